// Stand-in for the game's class: only the members this project calls.
package net.minecraft.server.level;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** A player as the server sees it. */
public class ServerPlayer extends Player {
    /** The player's connection; null until the player has joined. */
    public net.minecraft.server.network.ServerGamePacketListenerImpl f_8906_;

    public ServerPlayer(EntityType<? extends Player> type, Level level) {
        super(type, level);
    }
}
