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

    /** The player's operator level, 0 to 4; the server sets it from its operator list. */
    private int permissionLevel;

    public void setPermissionLevel(int permissionLevel) {
        this.permissionLevel = permissionLevel;
    }

    /** hasPermissions */
    public boolean m_20310_(int level) {
        return this.permissionLevel >= level;
    }
}
