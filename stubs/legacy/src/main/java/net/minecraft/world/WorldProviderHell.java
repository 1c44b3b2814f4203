// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world;

import net.minecraft.util.Vec3;

/** The nether's provider: a world of no surface, no day, with a fog colour of its own. */
public class WorldProviderHell extends WorldProvider {

    @Override
    protected void func_76572_b() {
        super.func_76572_b();
        this.field_76575_d = true;
        this.field_76576_e = true;
    }

    @Override
    public String func_80007_l() {
        return "Nether";
    }

    @Override
    public boolean func_76569_d() {
        return false;
    }

    /** The fog colour; the stand-in draws nothing, so it is a plain one. */
    public Vec3 func_76562_b(float celestialAngle, float partialTicks) {
        return Vec3.func_72443_a(0.0D, 0.0D, 0.0D);
    }
}
