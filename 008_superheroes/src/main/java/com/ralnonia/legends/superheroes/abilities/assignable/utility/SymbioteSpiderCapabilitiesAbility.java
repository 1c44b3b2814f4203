/*
 * Builds a four-slot weapon wheel that groups Spider-Sense, Symbiote's Rage and Camouflage under
 * one ability, and supplies the tooltip text describing them.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsWeaponWheelAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * A wheel ability of cost 0 whose slots point at other registered abilities.
 */
public class SymbioteSpiderCapabilitiesAbility extends LegendsWeaponWheelAbility {

    public SymbioteSpiderCapabilitiesAbility(String name, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType type) {
        super(name, effectType, categoryType, type, 0);
    }

    @Override
    public String getAbbreviatedName() {
        // Returned in place of the registered name where the abbreviated form is asked for.
        return "Sym Spider-Cap.";
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Channel your inner Symbiote Spider"));
        // These effect figures are display text only; nothing in this class applies them, so keep
        // them in step with the listed abilities.
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Spider-Sense: " + ChatFormatting.GRAY + "Heightens awareness, briefly revealing nearby enemies, including those in stealth, and highlighting potential environmental hazards. During this time, the user is immune to distortion and dodges any projectile and melee attacks, with incoming threats subtly highlighted for tactical advantage. The symbiote enhances the range of the Spider-Sense."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Symbiote's Rage: " + ChatFormatting.GRAY + "The Symbiote fuels the user with rage, increasing their damage reduction by 20%, attack damage by +5, and speed by 1."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Camouflage: " + ChatFormatting.GRAY + "Shroud yourself. You will be invisible to all players and mobs. Attacking will break the effect."));
        return list;
    }

    @Override
    public void initWheel(Player player) {
        // The super call runs first, then slots 0 to 3 are filled in order.
        super.initWheel(player);
        // Slot 0 points back to this ability's own registered instance, with the Items.f_42127_
        // stack as its icon.
        setWheelAbility(player, 0, SuperHeroesAbilities.SYMBIOTE_SPIDER_CAPABILITIES.get(), new ItemStack(Items.f_42127_));
        setWheelAbility(player, 1, SuperHeroesAbilities.SPIDER_SENSE.get(), new ItemStack(SuperHeroesItems.SPIDER_SENSE.get()));
        setWheelAbility(player, 2, SuperHeroesAbilities.SYMBIOTES_RAGE.get(), new ItemStack(SuperHeroesItems.SYMBIOTE_RAGE.get()));
        setWheelAbility(player, 3, SuperHeroesAbilities.CAMOUFLAGE.get(), new ItemStack(SuperHeroesItems.CAMO.get()));
    }
}
