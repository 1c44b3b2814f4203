package com.ralnonia.legends.abilities;

import net.minecraft.world.entity.player.Player;

/**
 * Implemented by abilities that play an animation on the player while activating. Overriding is
 * off unless canOverride is changed.
 */
public interface IAnimatedAbility
{
    /**
     * Returns the animation's tag that this ability should play on the player during activation.
     * @param player The player using the ability
     * @return The animation's tag
     */
    String getAnimationTag(Player player);
    /**
     * Returns whether this ability will override any other animation players
     */
    default boolean canOverride()
    { return false; }
}
