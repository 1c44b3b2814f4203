/*
 * Triggers six tentacle body clips, one method per clip, by forwarding the user, the ability and a
 * prebuilt command to LegendsAzUtil.sendForAnimatedAbility. The commands are created once when the
 * class loads and reused on every call. Unlike TentacleBodyAnimator, the class has no client-only
 * marker.
 */
package com.ralnonia.legends.superheroes.client.animation.abilities;

import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.abilities.azurelib.LegendsAzUtil;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;

import net.minecraft.world.entity.LivingEntity;

public class TentacleBodyDispatcher {

    /**
     * All six commands name base_controller, the only controller TentacleBodyAnimator registers,
     * and each clip name is looked up in the tentacle body animation file.
     */
    private static final AzCommand RAGE = AzCommand.create("base_controller", "rage");
    private static final AzCommand SYMBIOTIC_DASH = AzCommand.create("base_controller", "symbiotic_dash");
    private static final AzCommand SYMBIOTE_PUNCH = AzCommand.create("base_controller", "symbiote_punch");
    private static final AzCommand SYMBIOTE_STRIKE = AzCommand.create("base_controller", "symbiote_strike");
    private static final AzCommand TENDRIL_SPIKES = AzCommand.create("base_controller", "tendril_spikes");
    private static final AzCommand RETALIATION = AzCommand.create("base_controller", "retaliation");

    /**
     * Each method is a single forwarding call; no ability state, cooldown or order is checked
     * here.
     */
    public static void rage(LivingEntity user, IAzAnimatedAbility AzAnimatedAbility) {
        LegendsAzUtil.sendForAnimatedAbility(user, AzAnimatedAbility, RAGE);
    }

    public static void symbioticDash(LivingEntity user, IAzAnimatedAbility AzAnimatedAbility) {
        LegendsAzUtil.sendForAnimatedAbility(user, AzAnimatedAbility, SYMBIOTIC_DASH);
    }

    public static void symbiotePunch(LivingEntity user, IAzAnimatedAbility AzAnimatedAbility) {
        LegendsAzUtil.sendForAnimatedAbility(user, AzAnimatedAbility, SYMBIOTE_PUNCH);
    }

    public static void symbioteStrike(LivingEntity user, IAzAnimatedAbility AzAnimatedAbility) {
        LegendsAzUtil.sendForAnimatedAbility(user, AzAnimatedAbility, SYMBIOTE_STRIKE);
    }

    public static void tendrilSpikes(LivingEntity user, IAzAnimatedAbility AzAnimatedAbility) {
        LegendsAzUtil.sendForAnimatedAbility(user, AzAnimatedAbility, TENDRIL_SPIKES);
    }

    public static void retaliation(LivingEntity user, IAzAnimatedAbility AzAnimatedAbility) {
        LegendsAzUtil.sendForAnimatedAbility(user, AzAnimatedAbility, RETALIATION);
    }


}
