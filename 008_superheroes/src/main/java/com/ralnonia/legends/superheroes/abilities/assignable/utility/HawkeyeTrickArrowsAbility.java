/*
 * Defines the weapon-wheel ability that groups Hawkeye's arrow types: initWheel fills eight wheel
 * slots for the player, each pairing an ability with the item stack drawn for it. Slot 0 holds
 * this ability itself with a vanilla item, and slots 1 to 7 hold the individual arrow abilities
 * with their matching arrow items. Some of those, such as the normal, pulse and taser abilities,
 * set the player's arrow state when activated. The description lists the shared header lines and
 * then one line per arrow type.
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

public class HawkeyeTrickArrowsAbility extends LegendsWeaponWheelAbility {

    public HawkeyeTrickArrowsAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType abilityType) {
        // Passes 0 as the last base argument, as every ability class in this package does.
        super(name, category, type, abilityType, 0);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> description = new ArrayList<>();
        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        // A blank spacer and then a line carrying only the green formatting code separate the
        // header from the per-arrow entries.
        description.add(Component.m_237113_( " "));
        description.add(Component.m_237113_("" + ChatFormatting.GREEN));
        // The arrow entries run in the same order as wheel slots 1 to 7 in initWheel, so keep both
        // lists aligned when adding or removing an arrow type; only the Burst Shot line carries
        // text after its gray code.
        description.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Normal: " + ChatFormatting.GRAY));
        description.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Explosion: " + ChatFormatting.GRAY));
        description.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Nanite Pulse: " + ChatFormatting.GRAY));
        description.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Burst Shot: " + ChatFormatting.GRAY + "Imbeds into surface before detonating, dealing 20 damage"));
        description.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Implosion: " + ChatFormatting.GRAY));
        description.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Taser: " + ChatFormatting.GRAY));
        description.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Grapple: " + ChatFormatting.GRAY));
        return description;
    }

    @Override
    public void initWheel(Player player) {
        // Base setup runs before any slot is assigned; the calls below then fill slots 0 to 7 in
        // index order, each resolving its registered ability and item through get() at call time.
        super.initWheel(player);
        // Slot 0 points back at this trick-arrows entry and uses a vanilla item rather than an
        // arrow item from SuperHeroesItems.
        setWheelAbility(player, 0, SuperHeroesAbilities.HAWKEYE_TRICK_ARROWS.get(), new ItemStack(Items.f_42127_));
        setWheelAbility(player, 1, SuperHeroesAbilities.HAWKEYE_NORMAL_ARROW.get(), new ItemStack((ItemLike) SuperHeroesItems.HAWKEYE_NORMAL_ARROW.get()));
        setWheelAbility(player, 2, SuperHeroesAbilities.HAWKEYE_EXPLOSION_ARROW.get(), new ItemStack((ItemLike) SuperHeroesItems.HAWKEYE_EXPLOSION_ARROW.get()));
        setWheelAbility(player, 3, SuperHeroesAbilities.HAWKEYE_PULSE_ARROW.get(), new ItemStack((ItemLike) SuperHeroesItems.HAWKEYE_PULSE_ARROW.get()));
        setWheelAbility(player, 4, SuperHeroesAbilities.HAWKEYE_BURST_ARROW.get(), new ItemStack((ItemLike) SuperHeroesItems.HAWKEYE_BURST_ARROW.get()));
        setWheelAbility(player, 5, SuperHeroesAbilities.HAWKEYE_IMPLOSION_ARROW.get(), new ItemStack((ItemLike) SuperHeroesItems.HAWKEYE_IMPLOSION_ARROW.get()));
        setWheelAbility(player, 6, SuperHeroesAbilities.HAWKEYE_TASER_ARROW.get(), new ItemStack((ItemLike) SuperHeroesItems.HAWKEYE_TASER_ARROW.get()));
        setWheelAbility(player, 7, SuperHeroesAbilities.HAWKEYE_GRAPPLE_ARROW.get(), new ItemStack((ItemLike) SuperHeroesItems.HAWKEYE_GRAPPLE_ARROW.get()));
    }
}
