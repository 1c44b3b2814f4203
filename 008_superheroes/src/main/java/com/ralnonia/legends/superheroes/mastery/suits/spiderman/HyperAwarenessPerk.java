/*
 * Shortens the cooldowns of utility-category abilities as they are activated. The constructor
 * registers onActivateAbility on the Forge event bus. The handler acts only when the player wears
 * a suit, has mastery data and holds this perk, and only then changes abilities whose category is
 * UTILITY. Damage is left unchanged, and the dodge and counter effects in the description are not
 * coded in this class.
 */
package com.ralnonia.legends.superheroes.mastery.suits.spiderman;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.ActivateLegendsAbilityEvent;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.mastery.MasteryData;
import com.ralnonia.legends.mastery.Perk;
import com.ralnonia.legends.utils.MasteryUtil;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;

public class HyperAwarenessPerk extends Perk {
    public HyperAwarenessPerk() {
        super("legends_superheroes", "hyper_awareness");

        MinecraftForge.EVENT_BUS.addListener(this::onActivateAbility);
    }

    @Override
    public String getDisplayName() {
        return Component.m_237113_("Hyper Awareness").getString();
    }

    @Override
    public Component getDescription() {
        return Component.m_237113_("Lowers cooldown on Utility abilities like Spider-Sense Passive, letting your Spider-Sense potential be unleashed having a 10% to blitz to an opponent while swinging your arm. Adds Perfect Dodge Utility to Spider-Man, allowing you to prepare to dodge an attack. If you dodge a melee or projectile attack, you will shoot back an impact web at the target. On successful dodge, you gain unstoppable for 3 seconds with 25% damage reduction.");
    }

    public void onActivateAbility(final ActivateLegendsAbilityEvent.Post event){
        final Player player = event.getPlayer();
        final LegendsSuit suit = LegendsSuit.getSuit(player);
        if (suit == null) {
            return;
        }

        // Mastery data is looked up only after a suit is found, so players without a suit skip the
        // lookup.
        final MasteryData data = MasteryUtil.getPlayerMasteryData(player);
        if (data == null) {
            return;
        }

        if (data.getPerks().contains(this)) {
            if(event.getAbility().getCategoryType() == AbilityCategory.UTILITY){
                // Multiplies by 0.85 in float, then truncates: a cooldown of 60 becomes 51, and 10
                // becomes 8 (from 8.5).
                event.getAbility().setCooldown(player, (int)((float)event.getAbility().getCooldown(player) * 0.85F), true);
                event.getAbility().setMaxCooldown(player, (int)((float)event.getAbility().getMaxCooldown(player) * 0.85F), true);
            }
        }
    }
}
