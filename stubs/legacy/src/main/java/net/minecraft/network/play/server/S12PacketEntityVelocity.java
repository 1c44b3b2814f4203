// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

/** An entity's motion, each axis carried in 8000ths of a block a tick up to 3.9; the client's entity of that id takes it. */
public class S12PacketEntityVelocity extends Packet {
    private final int entityId, motionX, motionY, motionZ;

    public S12PacketEntityVelocity(int entityId, double motionX, double motionY, double motionZ) {
        this.entityId = entityId;
        this.motionX = (int) (Math.max(-3.9D, Math.min(3.9D, motionX)) * 8000.0D);
        this.motionY = (int) (Math.max(-3.9D, Math.min(3.9D, motionY)) * 8000.0D);
        this.motionZ = (int) (Math.max(-3.9D, Math.min(3.9D, motionZ)) * 8000.0D);
    }

    @Override
    public void processOnClient(net.minecraft.client.Minecraft client) {
        net.minecraft.entity.Entity entity = client.field_71441_e == null ? null : client.field_71441_e.func_73045_a(this.entityId);
        if (entity != null) {
            entity.func_70016_h(this.motionX / 8000.0D, this.motionY / 8000.0D, this.motionZ / 8000.0D);
        }
    }
}
