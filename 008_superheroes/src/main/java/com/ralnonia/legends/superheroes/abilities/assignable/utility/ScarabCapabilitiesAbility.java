/*
 * Groups the Scarab powers behind a single weapon-wheel ability. The tooltip summarises six
 * sub-abilities, and initWheel fills slots 0 through 6. Each slot pairs a registered ability with
 * an item stack that serves as its wheel icon, and slot 0 holds this capabilities ability itself.
 * The base initWheel runs before any slot is assigned.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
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
import net.minecraft.world.level.ItemLike;

public class ScarabCapabilitiesAbility extends LegendsWeaponWheelAbility {

    public ScarabCapabilitiesAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        // The trailing 0 is passed unchanged to the weapon-wheel base constructor.
        super(name, category, type, executionType, 0);
    }

    @Override
    public String getAbbreviatedName() {
        // Short label used where the full name does not fit.
        return "Scarab CAP.";
    }

    @Override
    public List<Component> getDescription() {
        // The first line is the effect's display name. Each later line pairs a cyan power name
        // with its gray summary, in the same order as wheel slots 1 through 6.
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Access Khaji Da's tactical and infiltration protocols."));
        list.add(Component.m_237113_(ChatFormatting.DARK_AQUA + "Scarab Sight: " + ChatFormatting.GRAY + "See nearby lifeforms through solid cover."));
        list.add(Component.m_237113_(ChatFormatting.DARK_AQUA + "Scarab Scan: " + ChatFormatting.GRAY + "Run a tactical HUD pulse that maps contacts, threats, and terrain."));
        list.add(Component.m_237113_(ChatFormatting.DARK_AQUA + "Alien Cloak: " + ChatFormatting.GRAY + "Remain camouflaged while attacking for +5 damage."));
        list.add(Component.m_237113_(ChatFormatting.DARK_AQUA + "Bleed Shift: " + ChatFormatting.GRAY + "Phase-dive, cross solid cover, and prime a re-entry ambush."));
        list.add(Component.m_237113_(ChatFormatting.DARK_AQUA + "Infiltrator Mode: " + ChatFormatting.GRAY + "Let Khaji Da adaptively pursue, suppress, intercept, and evade."));
        list.add(Component.m_237113_(ChatFormatting.DARK_AQUA + "Voice Lexicon: " + ChatFormatting.GRAY + "Configure Khaji Da's online chat translation interface."));
        return list;
    }

    @Override
    public void initWheel(Player player) {
        // The base setup runs first, so the seven assignments below are applied after it.
        super.initWheel(player);
        // Ability suppliers are resolved with get() on every call. Slots 2 and 3 use items
        // registered by this module, and the rest use vanilla items.
        setWheelAbility(player, 0, SuperHeroesAbilities.SCARAB_CAPABILITIES.get(), new ItemStack(Items.f_42127_));
        setWheelAbility(player, 1, SuperHeroesAbilities.SCARAB_SIGHT.get(), new ItemStack(Items.f_151059_));
        setWheelAbility(player, 2, SuperHeroesAbilities.SCARAB_SCAN.get(), new ItemStack((ItemLike) SuperHeroesItems.SCANNER_SWEEP.get()));
        setWheelAbility(player, 3, SuperHeroesAbilities.ALIEN_CLOAK.get(), new ItemStack((ItemLike) SuperHeroesItems.CAMO.get()));
        setWheelAbility(player, 4, SuperHeroesAbilities.BLEED_SHIFT.get(), new ItemStack(Items.f_42584_));
        setWheelAbility(player, 5, SuperHeroesAbilities.INFILTRATOR_MODE.get(), new ItemStack(Items.f_42393_));
        setWheelAbility(player, 6, SuperHeroesAbilities.VOICE_LEXICON.get(), new ItemStack(Items.f_220224_));
    }

}
