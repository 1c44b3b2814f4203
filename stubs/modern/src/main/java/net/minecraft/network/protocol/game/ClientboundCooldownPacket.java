// Stand-in for the game's class: only the members this project calls.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.item.Item;

/** Tells a client that its player's item cools down for so many ticks (0: no longer). */
public class ClientboundCooldownPacket implements Packet<Object> {
    private final Item item;
    private final int duration;

    public ClientboundCooldownPacket(Item item, int duration) {
        this.item = item;
        this.duration = duration;
    }

    public Item getItem() {
        return this.item;
    }

    public int getDuration() {
        return this.duration;
    }
}
