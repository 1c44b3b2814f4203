// Stand-in for the game's class: only the members this project calls.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

/** How a server player plays: the game mode, read from the player. */
public class ServerPlayerGameMode {
    private final ServerPlayer player;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.player = player;
    }

    private GameType gameModeForPlayer;

    /** changeGameModeForPlayer: false when the player was in that mode already */
    public boolean m_143473_(GameType type) {
        if (type == m_9290_()) {
            return false;
        }
        this.gameModeForPlayer = type;
        return true;
    }

    /** getGameModeForPlayer: the mode set, or else the one the player's flags tell */
    public GameType m_9290_() {
        if (this.gameModeForPlayer != null) {
            return this.gameModeForPlayer;
        }
        return this.player.m_5833_() ? GameType.SPECTATOR : this.player.m_7500_() ? GameType.CREATIVE : GameType.SURVIVAL;
    }

    /** isSurvival: survival or adventure */
    public boolean m_9294_() {
        GameType type = m_9290_();
        return type == GameType.SURVIVAL || type == GameType.ADVENTURE;
    }
}
