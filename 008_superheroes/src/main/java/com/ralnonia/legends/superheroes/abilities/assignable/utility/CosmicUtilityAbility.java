/*
 * Groups the cosmic utility powers into one weapon-wheel ability. It supplies a short display name
 * and builds a tooltip of stat lines followed by one line per sub-ability. When the wheel is set
 * up for a player, it fills slots 0 through 7 with abilities and their icon stacks. Slot 0 holds
 * this ability itself and the other slots hold the sub-abilities described in the tooltip.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.LegendsWeaponWheelAbility;
import com.ralnonia.legends.items.LegendsItems;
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

public class CosmicUtilityAbility extends LegendsWeaponWheelAbility {

    public CosmicUtilityAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        // Unlike DetectiveModeAbility, this constructor takes no cost parameter and always passes
        // 0 in that position.
        super(name, category, type, executionType, 0);
    }

    public String getAbbreviatedName() {
        return "Cosmic Utility";
    }

    public List<Component> getDescription() {
        // The order of additions is the display order: header stats, a blank spacer, the summary,
        // then one entry per wheel sub-ability.
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        // Reports getDefaultCost rather than a literal, so this line follows whatever the parent
        // stores from the 0 passed in the constructor.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        // A single-space component acts as an empty separator line between the stat block and the
        // ability text.
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.AQUA + "Channel the Power Cosmic to access your utility abilities."));
        // The durations, amounts and counts in these strings are fixed text and are not read from
        // the abilities. If a sub-ability's values change, its line here must be edited by hand.
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Cosmic Bestowal: " + ChatFormatting.GRAY + "Grant a targeted being flight, enhanced Strength and Speed, and +2 Cosmic attack damage for 30 seconds. Crouch-use to bestow yourself and additionally restore 2 Mana and Stamina every second, though last 15 seconds less."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Interdimensional Teleportation: " + ChatFormatting.GRAY + "Crouch-use to set/clear a marker. Teleport to it across dimensions or follow your aim; up to 4 crouching teammates within 4 blocks can join. Slows pursuers at departure."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Intangibility: " + ChatFormatting.GRAY + "Become intangible and phase through solid blocks."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Anti-Gravity Force Field: " + ChatFormatting.GRAY + "6 seconds of projectile protection and forced-movement immunity. Increasingly resists enemies moving toward you as they approach the center, without slowing their retreat."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Microscopic Vision: " + ChatFormatting.GRAY + "Observe organisms and details at a microscopic scale."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Super Hearing: " + ChatFormatting.GRAY + "Perceive and visualize nearby sound waves."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Surfer Sword: " + ChatFormatting.GRAY + "Trade board flight for 20% damage reduction; Cosmic Impact becomes Cosmic Gash."));
        // The two-space indent and AQUA colour mark these entries as features of Surfer Sword,
        // listed directly above them.
        list.add(Component.m_237113_(ChatFormatting.AQUA + "  Cosmic Edge: " + ChatFormatting.GRAY + "Sword attacks cleave nearby enemies, apply Bleeding, and reduce Cosmic Impact's cooldown."));
        list.add(Component.m_237113_(ChatFormatting.AQUA + "  Power Drain: " + ChatFormatting.GRAY + "Sword attacks drain 2 Mana and Stamina from players with enough remaining, restoring 2 health."));
        list.add(Component.m_237113_(ChatFormatting.AQUA + "  Astral Reprisal: " + ChatFormatting.GRAY + "For the first half-second after entering Sword Mode, frontal attacks are perfectly blocked, reflected as Cosmic damage, and stagger the attacker."));
        list.add(Component.m_237113_(ChatFormatting.AQUA + "  Board Imprisonment: " + ChatFormatting.GRAY + "Dismiss Sword Mode and imprison an enemy inside your returning board."));
        list.add(Component.m_237113_(ChatFormatting.AQUA + "  Galactic Blade Rush: " + ChatFormatting.GRAY + "Warpdash becomes a controllable forward blade rush that repeatedly slashes, staggers, and bleeds enemies in your path."));
        return list;
    }

    @Override
    public void initWheel(Player player) {
        // Runs the parent's wheel setup before the eight slot assignments below.
        super.initWheel(player);
        // Slot indices run contiguously from 0 to 7, and each call builds a fresh ItemStack as
        // that slot's icon. Slot 0 points back to this same ability.
        setWheelAbility(player, 0, SuperHeroesAbilities.COSMIC_UTILITY.get(), new ItemStack(Items.f_42127_));
        setWheelAbility(player, 1, SuperHeroesAbilities.COSMIC_BESTOWAL.get(), new ItemStack(Items.f_42686_));
        setWheelAbility(player, 2, SuperHeroesAbilities.INTERDIMENSIONAL_TELEPORTATION.get(),
                new ItemStack(Items.f_42584_));
        setWheelAbility(player, 3, SuperHeroesAbilities.COSMIC_INTANGIBILITY.get(), new ItemStack(Items.f_42714_));
        setWheelAbility(player, 4, SuperHeroesAbilities.ANTI_GRAVITY_FORCE_FIELD.get(),
                new ItemStack(Items.f_42716_));
        // Slots 5 and 6 draw both ability and icon from the shared LegendsAbilities and
        // LegendsItems registries. The other slots use the SuperHeroes registries or vanilla
        // items.
        setWheelAbility(player, 5, LegendsAbilities.MICROSCOPIC_VISION.get(),
                new ItemStack(LegendsItems.MICROSCOPIC_VISION.get()));
        setWheelAbility(player, 6, LegendsAbilities.SUPER_HEARING.get(),
                new ItemStack(LegendsItems.SUPER_HEARING.get()));
        // Surfer Sword fills the last slot, 7. Its sword-mode features appear only as the indented
        // tooltip lines, not as separate wheel slots.
        setWheelAbility(player, 7, SuperHeroesAbilities.SURFER_SWORD.get(), new ItemStack(SuperHeroesItems.SURFER_SWORD.get()));
    }
}
