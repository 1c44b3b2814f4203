/*
 * Spinnerets variant whose weapon wheel holds eight entries. Slot 0 is this ability itself with a
 * vanilla item icon, and slots 1 to 7 pair web sub-abilities with SuperHeroesItems stacks of the
 * same name. getDescription lists the same sub-abilities in wheel order, ending with Arachnid
 * Explosives, and initWheel fills the slots after the superclass has run its own setup.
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

public class SpinneretsANADAbility extends LegendsWeaponWheelAbility {

	public SpinneretsANADAbility(String name, MobEffectCategory icon, AbilityCategory categoryType,
			AbilityType type) {
		// Passes 0 as the default cost, which getDescription then shows on its Cost line.
		super(name, icon, categoryType, type, 0);
	}

	/**
	 * Builds the tooltip: name, category, type and cost headers, a blank spacer, a summary, then
	 * one purple-labelled line for each wheel entry from slot 1 to slot 7, in slot order.
	 */
	public List<Component> getDescription() {
		List<Component> list = new ArrayList<>();

		list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
		list.add(
				Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
		list.add(
				Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_(ChatFormatting.GRAY
				+ "Use your spinnerets in different ways to assist you in combat, this suit allows for an explosive upgrade."));
		list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Web Shot: " + ChatFormatting.GRAY
				+ "Rapid fire web shots. Apply 1 Web Stack(5 Max). Each stack increases there slowness amplifier by +1. At Max Web stacks, the target gets slowed, staggered, and 20% increased damage. After 5 Stacks wear off, the target gets a 8 second cooldown before getting webbed again."));
		list.add(Component.m_237113_(
				ChatFormatting.DARK_PURPLE + "Web Torpedo: " + ChatFormatting.GRAY
						+ "Powerful web torpedo that explodes and webs up enemies."));
		list.add(Component.m_237113_(
				ChatFormatting.DARK_PURPLE + "Web Cocoon: " + ChatFormatting.GRAY
						+ "Shoot out a sticky substance that almost instantly webs up enemies while making them take increased Damage."));
		list.add(Component.m_237113_(
				ChatFormatting.DARK_PURPLE + "Recoil Strand: " + ChatFormatting.GRAY
						+ "Fires a fast strand with heavy knockback. Deals 30 damage within 6 blocks, scaling to 20 damage at its 36-block maximum range."));
		list.add(Component.m_237113_(
				ChatFormatting.DARK_PURPLE + "Web Punch: " + ChatFormatting.GRAY
						+ "Web up your fist and punch your opponent with a webbed fist."));
		list.add(Component.m_237113_(
				ChatFormatting.DARK_PURPLE + "Blinding Web: " + ChatFormatting.GRAY
						+ "Shoot a blinding web at your opponents face, making them blind for 5 seconds."));
		list.add(Component.m_237113_(
				ChatFormatting.DARK_PURPLE + "Arachnid Explosives: " + ChatFormatting.GRAY
						+ "Shoot out 3 Arachnid Explosives that explode on impact."));

		return list;
	}

	@Override
	public void initWheel(Player player) {
		// Runs first, so the slot assignments below come after whatever the superclass sets up for
		// this player.
		super.initWheel(player);

		// Slot 0 refers back to SPINNERETS_ANAD itself and is shown with the vanilla item
		// Items.f_42127_ instead of a mod item.
		this.setWheelAbility(player, 0, SuperHeroesAbilities.SPINNERETS_ANAD.get(), new ItemStack(Items.f_42127_));
		// Slots 1 to 6 use the same ability and item pairs as the plain spinnerets wheel; each
		// ability entry is paired with the item registered under the same name.
		this.setWheelAbility(player, 1, SuperHeroesAbilities.WEB_SHOT.get(), new ItemStack(SuperHeroesItems.WEB_SHOT.get()));
		this.setWheelAbility(player, 2, SuperHeroesAbilities.WEB_TORPEDO.get(), new ItemStack(SuperHeroesItems.WEB_TORPEDO.get()));
		this.setWheelAbility(player, 3, SuperHeroesAbilities.WEB_COCOON.get(), new ItemStack(SuperHeroesItems.WEB_COCOON.get()));
		this.setWheelAbility(player, 4, SuperHeroesAbilities.RECOIL_STRAND.get(),
				new ItemStack(SuperHeroesItems.RECOIL_STRAND.get()));
		this.setWheelAbility(player, 5, SuperHeroesAbilities.WEB_PUNCH.get(), new ItemStack(SuperHeroesItems.WEB_PUNCH.get()));
		this.setWheelAbility(player, 6, SuperHeroesAbilities.BLINDING_WEB.get(),
				new ItemStack(SuperHeroesItems.BLINDING_WEB.get()));
		// Slot 7 is the one entry that differs from the plain spinnerets wheel, which puts
		// WEB_BULLET here.
		this.setWheelAbility(player, 7, SuperHeroesAbilities.ARACHNID_EXPLOSIVES.get(),
				new ItemStack(SuperHeroesItems.ARACHNID_EXPLOSIVES.get()));
	}

}
