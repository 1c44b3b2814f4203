/*
 * Triggers the symbiote grab clip by handing the user, the ability and a reused command to
 * LegendsAzUtil.sendForAnimatedAbility.
 */
package com.ralnonia.legends.superheroes.client.animation.abilities;

import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.abilities.azurelib.LegendsAzUtil;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;

import net.minecraft.world.entity.LivingEntity;

public class SymbioteGrabDispatcher {

    /**
     * The controller string must equal the one SymbioteGrabAnimator registers.
     */
    private static final AzCommand SYMBIOTE_GRAB = AzCommand.create("base_controller", "symbiote_grab");



    public static void symbioteGrab(LivingEntity user, IAzAnimatedAbility AzAnimatedAbility) {
        LegendsAzUtil.sendForAnimatedAbility(user, AzAnimatedAbility, SYMBIOTE_GRAB);
    }


}
