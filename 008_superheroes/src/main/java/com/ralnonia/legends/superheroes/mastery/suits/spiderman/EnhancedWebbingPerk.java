/*
 * Strengthens mana-category abilities at the moment they are activated. The constructor subscribes
 * onActivateAbility to the Forge event bus, so every constructed instance listens for
 * ActivateLegendsAbilityEvent.Post. The handler checks for a worn suit, then mastery data, then
 * ownership of this perk, before changing the ability. Only the damage and cooldown changes are
 * coded here; the cocoon in the description is not.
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

public class EnhancedWebbingPerk extends Perk {
    public EnhancedWebbingPerk() {
        super("legends_superheroes", "enhanced_webbing");

        MinecraftForge.EVENT_BUS.addListener(this::onActivateAbility);
    }

    @Override
    public String getDisplayName() {
        return Component.m_237113_("Enhanced Webbing").getString();
    }

    @Override
    public Component getDescription() {
        return Component.m_237113_("Web Attacks do +5 Damage and 15% decrease cooldowns. Web Shield turns into Web Cocoon, protecting you from all incoming harm as you surround yourself in a dome/cocoon of webbing. Any damage towards the web cocoon will convert to AOE explosion damage as the cocoon explodes at the end. Can last up to 5 seconds, if it takes more than 30 damage will explode or if you press the ability again.");
    }

    /**
     * Runs after any ability activation; a player with no suit or no mastery data is skipped, and
     * which suit is worn is not checked.
     */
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
            if(event.getAbility().getCategoryType() == AbilityCategory.MANA){
                // Adds 5 to whatever getDamage reports for this player at this moment, e.g. 8.0
                // becomes 13.0.
                event.getAbility().setDamage(player, event.getAbility().getDamage(player) + 5.0F, true);
                // Scales by 0.85 in float, then the int cast truncates: 100 becomes 85, 33 becomes
                // 28 (from 28.05), and 1 becomes 0.
                event.getAbility().setCooldown(player, (int)((float)event.getAbility().getCooldown(player) * 0.85F), true);
                // The maximum goes through the same formula, e.g. 200 becomes 170.
                event.getAbility().setMaxCooldown(player, (int)((float)event.getAbility().getMaxCooldown(player) * 0.85F), true);
            }
        }
    }
}
