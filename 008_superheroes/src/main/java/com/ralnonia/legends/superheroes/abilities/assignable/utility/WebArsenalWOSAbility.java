/*
 * Defines a weapon-wheel ability that fills wheel slots 0 to 7 for a player whenever its wheel is
 * set up, pairing each slot with a registered ability and the item stack used as its icon. Slot 0
 * holds the registered WEB_ARSENAL_WOS entry, and slots 1 to 7 hold seven web tools.
 * getDescription builds a tooltip with a header of name, category, type and cost, followed by one
 * line for each of those seven tools in slot order.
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

public class WebArsenalWOSAbility extends LegendsWeaponWheelAbility {
	/**
	 * Passes the four arguments through unchanged and adds a constant 0 as the parent's fifth
	 * argument, so callers cannot choose that value.
	 */
	public WebArsenalWOSAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type){
		super(name,category,categoryType, type, 0);
	}

	@Override
	public String getAbbreviatedName() {
		return "Web Arsenal";
	}
	
	@Override
	public List<Component> getDescription() {
		// Each entry is one single-line text component. The header values are read from the
		// ability when the method is called, so later changes to category, type or cost show up
		// without editing these strings.
		List<Component> list = new ArrayList<>();list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: "+ChatFormatting.BLUE+getCategoryType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: "+ChatFormatting.BLUE+ getType().toString()));
		// The cost shown is always the default cost, whatever a player's own setup may be.
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
		// The single-space component is a blank separator between the header and the tool
		// descriptions.
		list.add(Component.m_237113_(" "));list.add(Component.m_237113_(ChatFormatting.GRAY + "Switch between Web of Shadows web tools built for setup, pressure, Spider Launch, Web Zip, Web Yank, Rising-Web, and Web Blizzard follow-ups."));
		// The entries from here down match wheel slots 1 to 7 in initWheel, in the same order, so
		// moving a slot means moving its line as well.
		list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Web Shot: " + ChatFormatting.GRAY + "Rapid fire web shots. Apply 1 Web Stack(5 Max). Each stack increases there slowness amplifier by 2. At Max Web stacks, the target gets slowed, staggered, and 20% increased damage. After 5 Stacks wear off, the target gets a 8 second cooldown before getting webbed again."));
		list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Web Cocoon: " + ChatFormatting.GRAY + "Strong control that counts as webbed setup without becoming a damage nuke."));
		list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Web Blast: " + ChatFormatting.GRAY + "Charged explosive web projectile that starts combos from range with AoE web stacks."));
		list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Web Bullet: " + ChatFormatting.GRAY + "Rapid ranged pressure that helps maintain webbed combo flow."));
		list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Blinding Web: " + ChatFormatting.GRAY + "Defensive control that creates openings for Web Zip, Web Yank, and repositioning."));
		list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Web Punch: " + ChatFormatting.GRAY + "Optional close-range web-wrapped fist pressure; it supports combos but does not gate the main flow."));
		list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Spider-Web: " + ChatFormatting.GRAY + "Area web field that makes enemies easier to zip, yank, launch, or control."));
		return list;
	}
	
	@Override
	public void initWheel(Player p) {
		// The parent's wheel setup runs first, and the eight slot assignments below then fill
		// indices 0 through 7.
		super.initWheel(p);
		// Slot 0 uses a vanilla item from Items as its icon, while slots 1 to 7 use this mod's own
		// items.
		this.setWheelAbility(p, 0, SuperHeroesAbilities.WEB_ARSENAL_WOS.get(), new ItemStack(Items.f_42127_));
		// Each mod item is cast to ItemLike so that it fits the ItemStack constructor, which
		// builds a fresh icon stack for every slot.
		this.setWheelAbility(p, 1, SuperHeroesAbilities.WEB_SHOT.get(), new ItemStack((ItemLike)SuperHeroesItems.WEB_SHOT.get()));
		this.setWheelAbility(p, 2, SuperHeroesAbilities.WEB_COCOON.get(), new ItemStack((ItemLike)SuperHeroesItems.WEB_COCOON.get()));
		this.setWheelAbility(p, 3, SuperHeroesAbilities.WEB_BLAST.get(), new ItemStack((ItemLike)SuperHeroesItems.WEB_BLAST.get()));
		this.setWheelAbility(p, 4, SuperHeroesAbilities.WEB_BULLET.get(), new ItemStack((ItemLike)SuperHeroesItems.WEB_BULLET.get()));
		this.setWheelAbility(p, 5, SuperHeroesAbilities.BLINDING_WEB.get(), new ItemStack((ItemLike)SuperHeroesItems.BLINDING_WEB.get()));
		this.setWheelAbility(p, 6, SuperHeroesAbilities.WEB_PUNCH.get(), new ItemStack((ItemLike)SuperHeroesItems.WEB_PUNCH.get()));
		this.setWheelAbility(p, 7, SuperHeroesAbilities.SPIDER_WEB.get(), new ItemStack((ItemLike)SuperHeroesItems.SPIDER_WEB.get()));
	}
}
