/*
 * Triggers the spider sense clips: each method hands the user, the ability and one prebuilt
 * command to LegendsAzUtil.sendForAnimatedAbility, and the class has no client-only marker.
 */
package com.ralnonia.legends.superheroes.client.animation.abilities;

import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.abilities.azurelib.LegendsAzUtil;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;

import net.minecraft.world.entity.LivingEntity;

public class SpiderSenseDispatcher {

    private static final AzCommand SENSE = AzCommand.create("base_controller", "sense");
    /**
     * Both commands target the same controller and differ only in the clip name they send.
     */
    private static final AzCommand SENSE_LONG = AzCommand.create("base_controller", "sense_long");

    public static void sense(LivingEntity user, IAzAnimatedAbility AzAnimatedAbility) {
        LegendsAzUtil.sendForAnimatedAbility(user, AzAnimatedAbility, SENSE);
    }

    public static void senseLong(LivingEntity user, IAzAnimatedAbility AzAnimatedAbility) {
        LegendsAzUtil.sendForAnimatedAbility(user, AzAnimatedAbility, SENSE_LONG);
    }

}
