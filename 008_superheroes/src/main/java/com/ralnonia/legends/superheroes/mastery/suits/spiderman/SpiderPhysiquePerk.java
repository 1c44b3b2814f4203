/*
 * Raises the damage of stamina-category abilities when they are activated. The constructor
 * subscribes onActivateAbility to the Forge event bus. The handler applies the change only when
 * the player wears a suit, has mastery data and owns this perk. Cooldowns are untouched, and the
 * other effects in the description are not coded here.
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

public class SpiderPhysiquePerk extends Perk {
    public SpiderPhysiquePerk() {
        super("legends_superheroes", "spider_physique");

        MinecraftForge.EVENT_BUS.addListener(this::onActivateAbility);
    }

    @Override
    public String getDisplayName() {
        return Component.m_237113_("Spider Physique").getString();
    }

    @Override
    public Component getDescription() {
        return Component.m_237113_("Physical Ability Attacks do +5 Damage. Maximum Spider's cooldown is decreased and each attack applies vulnerability. Spider Uppercut can follow with Spider's Bite. Arachnobatics' Handspring Launch automatically becomes Spider Cannon, improving its impact and applying Vulnerable, Grounded, and Staggered with a 35% chance to Prone without increasing its travel distance.");
    }

    public void onActivateAbility(final ActivateLegendsAbilityEvent.Post event){
        final Player player = event.getPlayer();
        final LegendsSuit suit = LegendsSuit.getSuit(player);
        if (suit == null) {
            return;
        }

        final MasteryData data = MasteryUtil.getPlayerMasteryData(player);
        if (data == null) {
            return;
        }

        if (data.getPerks().contains(this)) {
            // STAMINA is the only category this perk acts on; mana and utility abilities pass
            // through it unchanged.
            if(event.getAbility().getCategoryType() == AbilityCategory.STAMINA){
                // Adds a flat 5 to the current value, e.g. 7.5 becomes 12.5; nothing here caps the
                // result.
                event.getAbility().setDamage(player, event.getAbility().getDamage(player) + 5.0F, true);
            }
        }
    }
}
