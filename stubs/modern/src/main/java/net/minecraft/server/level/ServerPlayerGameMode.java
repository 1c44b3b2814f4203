// Stand-in for the game's class: only the members this project calls.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

/** How a server player plays: the game mode, read from the player. */
public class ServerPlayerGameMode {
    private final ServerPlayer player;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.player = player;
    }

    /** getGameModeForPlayer */
    public GameType m_9290_() {
        return this.player.m_5833_() ? GameType.SPECTATOR : this.player.m_7500_() ? GameType.CREATIVE : GameType.SURVIVAL;
    }

    /** isSurvival: survival or adventure */
    public boolean m_9294_() {
        GameType type = m_9290_();
        return type == GameType.SURVIVAL || type == GameType.ADVENTURE;
    }
}
