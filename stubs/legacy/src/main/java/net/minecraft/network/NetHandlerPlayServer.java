// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

/** The server's end of a player's connection. */
public class NetHandlerPlayServer {
    public final EntityPlayerMP field_147369_b;

    public NetHandlerPlayServer(EntityPlayerMP player) {
        this.field_147369_b = player;
    }

    /** Puts the player at the place and look given. */
    public void func_147364_a(double x, double y, double z, float yaw, float pitch) {
        this.field_147369_b.func_70012_b(x, y, z, yaw, pitch);
    }
}
