/*
 * Equips a grapple gun in the main hand when the ability is activated. The cost is fixed at 0
 * through the constructor. onActivate first registers the ability through
 * LegendsAbilities.setAbility with a 20-tick duration and a 120-tick cooldown. It then leaves
 * early when the level's f_46443_ flag is true. Otherwise it picks GRAPPLING_GUN_V2_UTILITY, or
 * GRAPPLING_GUN_UTILITY for four Batman suit classes, and passes it to
 * WeaponEquipHelper.equipOrCreate.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.utils.WeaponEquipHelper;
import com.ralnonia.legends.utils.ArmorHelper;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;

public class SpawnGrappleGunAbility extends LegendsAssignableAbility {

    private int duration = 20;
    private int damage = 10;
    /**
     * Cooldown is 20 + 100 = 120 ticks, and the description shows 120 - 20 = 100 ticks.
     */
    private int cooldown = duration + 100;

    public SpawnGrappleGunAbility(String displayName, MobEffectCategory category, AbilityCategory abilityCategory, AbilityType type) {
        // Cost is always 0 here, unlike the other abilities that take it as a parameter.
        super(displayName, category, abilityCategory, type, 0);
    }

    public List<net.minecraft.network.chat.Component> getDescription() {
        List<net.minecraft.network.chat.Component> list = new java.util.ArrayList<>();

        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        // No Duration line is listed; only the wait left after the 20-tick duration is shown.
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(net.minecraft.network.chat.Component.m_237113_(" "));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Aim and release Use to grapple. Tap Attack to launch upward and over your grapple point, or hold and release for a charged leap. Click Use to toggle swinging. Jump leaves a wall perch; Sneak cuts the line."));
        return list;
    }

    public void onActivate(net.minecraft.world.entity.player.Player player, java.util.Map<Integer, Boolean> keys) {
        // setAbility runs before the f_46443_ check, so it happens whichever way that flag is set.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0F);
        // When f_46443_ is true nothing is equipped; the item lookup and equip below run only when
        // it is false.
        if (player.m_9236_().f_46443_) return;

        // This default stays unless the player is a character in one of the four listed Batman
        // suits. The && short-circuits, so getCharacter is called only after isPlayerACharacter
        // returns true.
        net.minecraft.world.item.Item grappleGun = com.ralnonia.legends.superheroes.items.SuperHeroesItems.GRAPPLING_GUN_V2_UTILITY.get();
        // Animated-series style Batman suits get the classic grapple gun instead
        if (ArmorHelper.isPlayerACharacter(player) && (ArmorHelper.getCharacter(player).getSuit() instanceof com.ralnonia.legends.superheroes.armors.suits.batman.BatmanBTAS
                || ArmorHelper.getCharacter(player).getSuit() instanceof com.ralnonia.legends.superheroes.armors.suits.batman.BatmanTNBA
                || ArmorHelper.getCharacter(player).getSuit() instanceof com.ralnonia.legends.superheroes.armors.suits.batman.BatmanJLU
                || ArmorHelper.getCharacter(player).getSuit() instanceof com.ralnonia.legends.superheroes.armors.suits.batman.Batman2004)) {
            grappleGun = com.ralnonia.legends.superheroes.items.SuperHeroesItems.GRAPPLING_GUN_UTILITY.get();
        }
        // The chosen item always goes to the main hand.
        WeaponEquipHelper.equipOrCreate(player, InteractionHand.MAIN_HAND, grappleGun);
    }
}
