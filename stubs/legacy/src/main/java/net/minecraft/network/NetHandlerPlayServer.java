// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

/** The server's end of a player's connection. */
public class NetHandlerPlayServer {
    public final EntityPlayerMP field_147369_b;

    public NetHandlerPlayServer(EntityPlayerMP player) {
        this.field_147369_b = player;
    }

    /** Puts the player at the place and look given; the position packet puts the client's player there too. */
    public void func_147364_a(double x, double y, double z, float yaw, float pitch) {
        this.field_147369_b.func_70012_b(x, y, z, yaw, pitch);
        net.minecraft.client.Minecraft client = net.minecraft.client.Minecraft.func_71410_x();
        if (client != null && client.field_71439_g != null) {
            client.field_71439_g.func_70080_a(x, y, z, yaw, pitch);
        }
    }

    /** The packets sent to the player, in order; client and server share one process. */
    public final java.util.List<net.minecraft.network.Packet> sentPackets = new java.util.ArrayList<net.minecraft.network.Packet>();

    private final NetworkManager netManager = new NetworkManager();

    /** Sends the packet to the player's client, which handles it at once. */
    public void func_147359_a(net.minecraft.network.Packet packet) {
        this.sentPackets.add(packet);
        net.minecraft.client.Minecraft client = net.minecraft.client.Minecraft.func_71410_x();
        if (client != null) {
            packet.processOnClient(client);
        }
    }

    public NetworkManager func_147362_b() {
        return this.netManager;
    }
}
