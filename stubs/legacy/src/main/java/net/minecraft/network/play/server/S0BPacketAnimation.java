// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;

public class S0BPacketAnimation extends Packet {
    public S0BPacketAnimation(Entity entity, int type) {
    }
}
