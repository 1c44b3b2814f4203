/*
 * Summons a sword and shield into the player's hands. Activation registers the ability for 20
 * ticks with the stored cost, damage, cooldown and range, and plays a cast sound. The server
 * places the sword in the main hand and the shield in the off hand. The tooltip reports the same
 * cooldown that activation passes on.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.WeaponEquipHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class WWWeaponsAbility extends LegendsAssignableAbility {


    /**
     * These three values are handed straight to setAbility on each activation. The cooldown of 40
     * ticks is also what the tooltip converts for display.
     */
    private float damage = 0;
    private int cooldown = 40;
    private float range = 50;


    public WWWeaponsAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory abilityCategory, AbilityType abilityType) {
        super(name, mobEffectCategory, abilityCategory, abilityType, 0);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Summon the iconic sword and shield of the Amazon's"));
        return list;
    }


    public void onActivate(Player player, Map<Integer, Boolean> args) {
        // Registers a 20-tick activation. The sound call runs on both client and server, before
        // any side check.
        LegendsAbilities.setAbility(player, this, 20, getDefaultCost(), damage, cooldown, range);
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11677_, 1.0f, 1.0f);
        // Only the server equips the items, so each is placed once. The main-hand sword is handled
        // first, then the off-hand shield, each through equipOrCreate.
        if (!player.m_9236_().f_46443_) {
            WeaponEquipHelper.equipOrCreate(player, InteractionHand.MAIN_HAND, SuperHeroesItems.AMAZON_SWORD.get());
            WeaponEquipHelper.equipOrCreate(player, InteractionHand.OFF_HAND, SuperHeroesItems.AMAZON_SHIELD.get());
        }
    }


}
