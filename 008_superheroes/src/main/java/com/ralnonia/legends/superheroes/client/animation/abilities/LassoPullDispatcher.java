/*
 * Triggers the lasso throw clip by handing the user, the ability and a command built at class load
 * to LegendsAzUtil.sendForAnimatedAbility.
 */
package com.ralnonia.legends.superheroes.client.animation.abilities;

import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.abilities.azurelib.LegendsAzUtil;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;

import net.minecraft.world.entity.LivingEntity;

public class LassoPullDispatcher {

    /**
     * The controller name must match the one LassoPullAnimator registers.
     */
    private static final AzCommand LASSO_THROW = AzCommand.create("base_controller", "lasso_throw");

    public static void lassoThrow(LivingEntity user, IAzAnimatedAbility AzAnimatedAbility) {
        LegendsAzUtil.sendForAnimatedAbility(user, AzAnimatedAbility, LASSO_THROW);
    }


}
