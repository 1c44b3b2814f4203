// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;

/** A block about to be placed by a player (or by no one). */
public class BlockPlaceContext {
    private final Player player;

    public BlockPlaceContext(Player player) {
        this.player = player;
    }

    /** getHorizontalDirection: the way the placer faces, north with no placer */
    public Direction m_8125_() {
        return this.player == null ? Direction.NORTH : Direction.m_122364_(this.player.m_146908_());
    }

    /** getRotation: the placer's yaw */
    public float m_7074_() {
        return this.player == null ? 0.0F : this.player.m_146908_();
    }

    public Direction getHorizontalDirection() {
        return m_8125_();
    }
}
