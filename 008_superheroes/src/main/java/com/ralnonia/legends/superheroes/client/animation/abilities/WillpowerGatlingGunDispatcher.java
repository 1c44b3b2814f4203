/*
 * Drives the gatling gun clips through four methods, each forwarding the user, the ability and a
 * prebuilt command to LegendsAzUtil.sendForAnimatedAbility. No order is enforced among summon,
 * idle, shoot and end; each call sends one clip on its own, so callers must sequence the stages
 * themselves.
 */
package com.ralnonia.legends.superheroes.client.animation.abilities;

import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.abilities.azurelib.LegendsAzUtil;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;

import net.minecraft.world.entity.LivingEntity;

public class WillpowerGatlingGunDispatcher {

    private static final AzCommand SUMMON = AzCommand.create("base_controller", "summon");
    /**
     * All four commands share base_controller, the one controller the gatling gun animator
     * registers.
     */
    private static final AzCommand IDLE = AzCommand.create("base_controller", "idle");
    private static final AzCommand END = AzCommand.create("base_controller", "end");
    /**
     * The clip name is fire, while the method that sends it is called shoot.
     */
    private static final AzCommand FIRE = AzCommand.create("base_controller", "fire");

    public static void summon(LivingEntity user, IAzAnimatedAbility AzAnimatedAbility) {
        LegendsAzUtil.sendForAnimatedAbility(user, AzAnimatedAbility, SUMMON);
    }

    public static void idle(LivingEntity user, IAzAnimatedAbility AzAnimatedAbility) {
        LegendsAzUtil.sendForAnimatedAbility(user, AzAnimatedAbility, IDLE);
    }

    public static void end(LivingEntity user, IAzAnimatedAbility AzAnimatedAbility) {
        LegendsAzUtil.sendForAnimatedAbility(user, AzAnimatedAbility, END);
    }

    public static void shoot(LivingEntity user, IAzAnimatedAbility AzAnimatedAbility) {
        LegendsAzUtil.sendForAnimatedAbility(user, AzAnimatedAbility, FIRE);
    }


}
