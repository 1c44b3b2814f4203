// Stand-in for the game's class: only the members this project calls.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

/** Tells clients an entity's motion. Both sides share this process, so the packet holds the entity. */
public class ClientboundSetEntityMotionPacket implements Packet<ClientGamePacketListener> {
    private final Entity entity;

    public ClientboundSetEntityMotionPacket(Entity entity) {
        this.entity = entity;
    }

    public Entity entity() {
        return this.entity;
    }
}
