/*
 * Sends the symbiote tempest clip for an ability by passing a command built at class load to
 * LegendsAzUtil.sendForAnimatedAbility.
 */
package com.ralnonia.legends.superheroes.client.animation.abilities;

import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.abilities.azurelib.LegendsAzUtil;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;

import net.minecraft.world.entity.LivingEntity;

public class SymbioteBlastDispatcher {

    private static final AzCommand SYMBIOTE_TEMPEST = AzCommand.create("base_controller", "symbiote_tempest");

    /**
     * The method and its clip are named tempest, although the class and its animator are named
     * blast.
     */
    public static void symbioteTempest(LivingEntity user, IAzAnimatedAbility AzAnimatedAbility) {
        LegendsAzUtil.sendForAnimatedAbility(user, AzAnimatedAbility, SYMBIOTE_TEMPEST);
    }

}
