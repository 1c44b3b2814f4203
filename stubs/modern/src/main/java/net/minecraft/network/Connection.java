// Stand-in for the game's class: only the members this project calls.
package net.minecraft.network;

import net.minecraft.server.level.ServerPlayer;

/** The link between the client and the server for one player; here both ends live in one process. */
public class Connection {
    private final ServerPlayer player;

    public Connection(ServerPlayer player) {
        this.player = player;
    }

    /** The player on the server side of this link. */
    public ServerPlayer getPlayer() {
        return this.player;
    }
}
