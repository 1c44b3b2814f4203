package com.ralnonia.legends.client.renders;

import net.minecraft.world.entity.LivingEntity;

/**
 * A player model that remembers the arguments of its last setupAnim call for a player, so code
 * drawing on top of it can pose its own parts the same way.
 */
public interface IPlayerModel {
    LivingEntity livingEntity();

    float limbSwing();

    float limbSwingAmount();

    float ageInTicks();

    float netHeadYaw();

    float headPitch();
}
