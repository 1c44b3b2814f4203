// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

public class S12PacketEntityVelocity extends Packet {
    public S12PacketEntityVelocity(int entityId, double motionX, double motionY, double motionZ) {
    }
}
