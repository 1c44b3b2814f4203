/*
 * Nether-based world provider that swaps in this mod's chunk manager and chunk provider, both
 * built from the provider's field_76579_a, and returns a fixed vector from func_76562_b on the
 * client.
 */
package com.ralnonia.legends.management.dimensions.hell;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.util.Vec3;
import net.minecraft.world.WorldProviderHell;
import net.minecraft.world.chunk.IChunkProvider;

public class WorldProviderLegendsHell extends WorldProviderHell {
    @Override
    public void func_76572_b() {
        this.field_76578_c = new WorldChunkManagerLegendsHell(this.field_76579_a);
        this.field_76575_d = true;
        this.field_76576_e = true;
    }

    @Override
    public IChunkProvider func_76555_c() {
        return new ChunkProviderLegendsHell(this.field_76579_a, this.field_76579_a.func_72905_C());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Vec3 func_76562_b(float celestialAngle, float partialTicks) {
        // Both arguments are ignored, so the vector stays (0.4, 0.45, 0.45) at every angle and
        // tick.
        return Vec3.func_72443_a(0.4D, 0.45D, 0.45D);
    }
}
