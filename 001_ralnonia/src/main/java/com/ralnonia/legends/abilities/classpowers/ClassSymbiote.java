/*
 * Class power that starts the symbiote fang timed ability for 15 and sets a 50-count cooldown on
 * SYMBIOTE_FANG_COOLDOWN. It needs a symbiote per MorphHelper who can move, is not crawling or web
 * shooting, has no perception effect, and whose other symbiote and arm move properties are all at
 * or below zero.
 */
package com.ralnonia.legends.abilities.classpowers;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.entity.player.EntityPlayer;

public class ClassSymbiote extends ClassAbility {

    public ClassSymbiote(String name, String tag, String icon) {
        super(name, tag, icon);
    }

    @Override
    public String getDescription() {
        return "Reshape your body into a giant glob and charge your opponents, voiding damage as you bite them with your enlarged fangs.";
    }

    @Override
    public LegendsProperties<Integer> cooldown(EntityPlayer player) {
        return LegendsProperties.SYMBIOTE_FANG_COOLDOWN;
    }

    @Override
    public void run(EntityPlayer player) {
        // The property checks keep the fang from overlapping bite, arm recoil, grab, tentacle
        // choke, wave, engagement, entanglement and acidic snack. Any one still above zero blocks
        // the start, and the cooldown stays as it was.
        if (getCooldown(player) <= 0 && !PlayerHelper.cantMove(player) && !PlayerHelper.isCrawling(player) && MorphHelper.isSymbiote(player) && !StatHelper.isAbilityActive(player, Stat.webShooting) && LegendsProperties.SYMBIOTE_BITE.get(player) <= 0 && LegendsProperties.ARM_RECOIL.get(player) <= 0 && LegendsProperties.ARM_GRAB.get(player) <= 0 && LegendsProperties.TENTACLE_CHOKE.get(player) <= 0 &&  LegendsProperties.SYMBIOTE_WAVE.get(player) <= 0 && LegendsProperties.ENGAGEMENT.get(player) <= 0 && LegendsProperties.ENTANGLEMENT.get(player) <= 0 && LegendsProperties.ACIDIC_SNACK.get(player) <= 0 && !player.func_82165_m(LegendsEffects.perception.field_76415_H)) {
            TimedAbility.symbioteFang.start(player, 15);
            setCooldown(player, 50);
        }
    }
}
