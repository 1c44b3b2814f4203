/*
 * Equips the truncheon and the ankh together. Activation records the ability with a fixed 20-tick
 * duration and the damage, cooldown and range fields, and plays a sound. On the server it also
 * asks MKTruncheonModeAbility for the form the player already holds or carries, equips it in the
 * main hand, and makes sure the ankh is in the inventory.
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
import com.ralnonia.legends.utils.LegendsTextFormat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

public class MKWeaponsAbility extends LegendsAssignableAbility {

    /**
     * These are passed straight into setAbility on each activation. The 4-tick cooldown is also
     * what the tooltip shows.
     */
    private float damage = 0;
    private int cooldown = 4;
    private float range = 50;

    public MKWeaponsAbility(String name, MobEffectCategory mobEffectCategory,
            AbilityCategory tabType, AbilityType executionType) {
        super(name, mobEffectCategory, tabType, executionType, 0);
    }

    /**
     * Some lines mix ChatFormatting constants with inline section-sign colour codes, and each code
     * stays in effect until the next one.
     */
    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<Component>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Equip your Truncheon and Ankh."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE +
                "Truncheon:" + LegendsTextFormat.gray +
                "  Allows for quicker attack speed. Shift + §9Right-Click§7 to throw the truncheon."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE +
                "Ankh:" + LegendsTextFormat.gray +
                "  Khonshu's Sacred Ankh hold's many unique abilities. §9Right-Click§7 with the ankh" +
                " to throw it, once placed you can shoot it with a Crescent Dart to ricochet in a 5 block radius." +
                " Shift + §9Right-Click§7 to reveal all entities in a 15 block radius." +
                " When you are below 25% max health, the ankh will heal you for 25 hit points."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // The ability record and the sound run on both sides, while the item changes below happen
        // only when the level is not client side.
        LegendsAbilities.setAbility(player, this, 20, getDefaultCost(), damage, cooldown, range);
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11677_, 1, 1);
        if (!player.m_9236_().f_46443_) {
            // Equip the available truncheon form and make sure the ankh is in the inventory.
            MKTruncheonModeAbility.TruncheonMode mode = MKTruncheonModeAbility.getAvailableMode(player);
            // Falls back to the plain truncheon when no form is found in the hands or the
            // inventory. A form already in hand is therefore kept instead of being swapped out.
            WeaponEquipHelper.equipOrCreate(player, InteractionHand.MAIN_HAND,
                    mode == null ? SuperHeroesItems.TRUNCHEON.get() : mode.getItem());
            WeaponEquipHelper.ensureInInventory(player, SuperHeroesItems.ANKH.get());
        }
    }

}
