// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.multiplayer;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** The client's end of the connection; here only its player list. */
public class ClientPacketListener {
    private final Map<UUID, PlayerInfo> playerInfo = new ConcurrentHashMap<>();

    /** getPlayerInfo: the list entry of the player, or null when the player is not listed */
    public PlayerInfo m_104949_(UUID id) {
        return this.playerInfo.get(id);
    }

    /** Lists a player, as the player list update from the server does. */
    public void addPlayer(PlayerInfo info) {
        this.playerInfo.put(info.m_105312_().getId(), info);
    }
}
