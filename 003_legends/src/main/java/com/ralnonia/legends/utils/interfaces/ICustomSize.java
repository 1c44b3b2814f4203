/*
 * Supplies replacement width, height and eye height for a given player.
 */
package com.ralnonia.legends.utils.interfaces;

import net.minecraft.world.entity.player.Player;

public interface ICustomSize {

    float getNewWidth(Player phasingModel);

    float getNewHeight(Player phasingModel);

    float getNewEyeHeight(Player phasingModel);
}
