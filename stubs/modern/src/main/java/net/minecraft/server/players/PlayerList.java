// Stand-in for the game's class: only the members this project calls.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

/** The players connected to the server. */
public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();

    /** Called by the server when a player joins or leaves. */
    public void add(ServerPlayer player) {
        this.players.add(player);
    }

    public void remove(ServerPlayer player) {
        this.players.remove(player);
    }

    /** getPlayers */
    public List<ServerPlayer> m_11314_() {
        return this.players;
    }

    /** getPlayer, by UUID; null when not connected */
    public ServerPlayer m_11259_(UUID id) {
        for (ServerPlayer player : this.players) {
            if (player.m_20148_().equals(id)) {
                return player;
            }
        }
        return null;
    }

    /** getPlayerByName, ignoring case; null when not connected */
    public ServerPlayer m_11255_(String name) {
        for (ServerPlayer player : this.players) {
            if (player.m_36316_() != null && player.m_36316_().getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }
}
