// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.network;

public abstract class Packet {
    /** What the client does with a packet the server sent it; nothing for those whose work is done elsewhere here. */
    public void processOnClient(net.minecraft.client.Minecraft client) {
    }
}
