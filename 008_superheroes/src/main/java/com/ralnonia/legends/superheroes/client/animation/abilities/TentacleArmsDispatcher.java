/*
 * Triggers the three tentacle arm swing clips. Each method forwards the user, the ability and one
 * static command to LegendsAzUtil.sendForAnimatedAbility, and the caller picks the swing by
 * picking the method.
 */
package com.ralnonia.legends.superheroes.client.animation.abilities;

import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.abilities.azurelib.LegendsAzUtil;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;

import net.minecraft.world.entity.LivingEntity;

public class TentacleArmsDispatcher {

    private static final AzCommand FIRST_SWING = AzCommand.create("base_controller", "first_swing");
    /**
     * The clip sent is double_swing_left, so doubleSwing plays that named clip rather than one
     * called double_swing.
     */
    private static final AzCommand DOUBLE_SWING = AzCommand.create("base_controller", "double_swing_left");
    private static final AzCommand LEFT_SWING = AzCommand.create("base_controller", "left_swing");

    /**
     * Nothing here tracks which swing came last; sequencing is left to the caller.
     */
    public static void firstSwing(LivingEntity user, IAzAnimatedAbility AzAnimatedAbility) {
        LegendsAzUtil.sendForAnimatedAbility(user, AzAnimatedAbility, FIRST_SWING);
    }

    public static void doubleSwing(LivingEntity user, IAzAnimatedAbility AzAnimatedAbility) {
        LegendsAzUtil.sendForAnimatedAbility(user, AzAnimatedAbility, DOUBLE_SWING);
    }

    public static void leftSwing(LivingEntity user, IAzAnimatedAbility AzAnimatedAbility) {
        LegendsAzUtil.sendForAnimatedAbility(user, AzAnimatedAbility, LEFT_SWING);
    }

}
