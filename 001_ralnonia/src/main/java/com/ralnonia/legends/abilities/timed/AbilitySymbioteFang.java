/*
 * Starts a symbiote charge attack for a player in symbiote form. It writes the given duration into
 * SYMBIOTE_FANG and plays its sound. start refuses to begin while web shooting or any of the other
 * listed symbiote abilities still has a positive counter, so these moves can't overlap.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.entity.player.EntityPlayer;

public class AbilitySymbioteFang extends TimedAbility {

    public AbilitySymbioteFang(String name, String display_name) {
        super(name, display_name);
    }

    public AbilitySymbioteFang(String name, String display_name, int duration) {
        super(name, display_name, duration);
    }

    @Override
    public String getDescription() {
        return "Reshape your body into a giant glob and charge your opponents, voiding damage as you bite them with your enlarged fangs.";
    }

    @Override
    public void start(EntityPlayer player, int duration) {
        super.start(player, duration);
        // Every condition must hold: the player can move, isn't crawling, is a symbiote, and isn't
        // web shooting. All eight listed counters must be 0 or less, the perception effect must be
        // absent, and the code must run server-side.
        if(!PlayerHelper.cantMove(player) && !PlayerHelper.isCrawling(player) && MorphHelper.isSymbiote(player) && !StatHelper.isAbilityActive(player, Stat.webShooting) && LegendsProperties.SYMBIOTE_BITE.get(player) <= 0 && LegendsProperties.ARM_RECOIL.get(player) <= 0 && LegendsProperties.ARM_GRAB.get(player) <= 0 && LegendsProperties.TENTACLE_CHOKE.get(player) <= 0 && LegendsProperties.SYMBIOTE_WAVE.get(player) <= 0 && LegendsProperties.ENGAGEMENT.get(player) <= 0 && LegendsProperties.ENTANGLEMENT.get(player) <= 0 && LegendsProperties.ACIDIC_SNACK.get(player) <= 0 && !player.func_82165_m(LegendsEffects.perception.field_76415_H) && !player.field_70170_p.field_72995_K) {
            // The duration is written unscaled. A repeated start with the same value leaves the
            // property untouched but still plays the sound.
            if (LegendsProperties.SYMBIOTE_FANG.get(player) != duration) {
                LegendsProperties.SYMBIOTE_FANG.set(player, duration);
            }
            // The sound is emitted at volume 2.0 on every accepted start, whether or not the
            // counter changed.
            player.field_70170_p.func_72956_a(player, "sum:symbiotefang", 2.0f, 1.0f);
        }
    }
}
