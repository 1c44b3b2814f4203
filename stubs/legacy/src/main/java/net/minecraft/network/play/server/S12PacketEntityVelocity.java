// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

public class S12PacketEntityVelocity extends Packet {
    private final int entityId;
    private final int motionX;
    private final int motionY;
    private final int motionZ;

    public S12PacketEntityVelocity(int entityId, double motionX, double motionY, double motionZ) {
        this.entityId = entityId;
        this.motionX = (int) (clamp(motionX) * 8000.0D);
        this.motionY = (int) (clamp(motionY) * 8000.0D);
        this.motionZ = (int) (clamp(motionZ) * 8000.0D);
    }

    private static double clamp(double motion) {
        return Math.max(-3.9D, Math.min(3.9D, motion));
    }

    public int func_149412_c() {
        return this.entityId;
    }

    public int func_149411_d() {
        return this.motionX;
    }

    public int func_149410_e() {
        return this.motionY;
    }

    public int func_149409_f() {
        return this.motionZ;
    }
}
