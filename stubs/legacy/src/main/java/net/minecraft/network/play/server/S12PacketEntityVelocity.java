// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

/** An entity's motion; the client's entity of that id takes it. */
public class S12PacketEntityVelocity extends Packet {
    private final int entityId;
    private final double motionX, motionY, motionZ;

    public S12PacketEntityVelocity(int entityId, double motionX, double motionY, double motionZ) {
        this.entityId = entityId;
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
    }

    @Override
    public void processOnClient(net.minecraft.client.Minecraft client) {
        net.minecraft.entity.Entity entity = client.field_71441_e == null ? null : client.field_71441_e.func_73045_a(this.entityId);
        if (entity != null) {
            entity.func_70016_h(this.motionX, this.motionY, this.motionZ);
        }
    }
}
