/*
 * Defines a second weapon-wheel ability with the same structure as the web arsenal one but a
 * different tool set. Its slot 0 holds the WEB_GADGETS entry, and slots 1 to 7 hold gadget
 * abilities. WEB_SHOT sits in slot 1 on both wheels. getDescription lists the seven gadgets under
 * the same kind of header, in the order that initWheel assigns them.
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

public class WebGadgetsAbility extends LegendsWeaponWheelAbility {
	public WebGadgetsAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type){
		// The fifth argument to the parent is fixed at 0 here as well.
		super(name,category,categoryType, type, 0);
	}

	@Override
	public List<Component> getDescription() {
		// The first line shows the ability's display string in gray, and the header lines after it
		// are filled from getCategoryType, getType and getDefaultCost at call time.
		List<Component> list = new ArrayList<>();list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: "+ChatFormatting.BLUE+getCategoryType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: "+ChatFormatting.BLUE+ getType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
		// A blank spacer line, then a one-sentence summary, separates the header from the
		// per-gadget lines.
		list.add(Component.m_237113_(" "));list.add(Component.m_237113_(ChatFormatting.GRAY + "Switch between your Web Gadgets."));
		// The gadget lines follow wheel slots 1 to 7. This Web Shot text is identical to the one
		// on the arsenal wheel, so an edit must be made in both places.
		list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Web Shot: " + ChatFormatting.GRAY + "Rapid fire web shots. Apply 1 Web Stack(5 Max). Each stack increases there slowness amplifier by 2. At Max Web stacks, the target gets slowed, staggered, and 20% increased damage. After 5 Stacks wear off, the target gets a 8 second cooldown before getting webbed again."));
		list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Impact Web: " + ChatFormatting.GRAY + "Powerful web blast that almost instantly webs up enemies."));
		list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Web Bomb: " + ChatFormatting.GRAY + "Shoot a web bomb that explodes on impact, covering everyone nearby in webs."));
		list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Trip Mine: " + ChatFormatting.GRAY + "Places a Trip Mine that webs anything in it's path."));
		list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Concussive Blast: " + ChatFormatting.GRAY + "Emit a concussive blast, damaging and disorienting enemies in the area."));
		list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Electric Web: " + ChatFormatting.GRAY + "Fire an electric web at your enemies, shocking them and dealing damage."));
		list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Spider Drone: " + ChatFormatting.GRAY + "Summons a Spider Bot to assist you."));
		return list;
	}
	
	@Override
	public void initWheel(Player p) {
		// The parent setup runs before any slot is assigned.
		super.initWheel(p);
		this.setWheelAbility(p, 0, SuperHeroesAbilities.WEB_GADGETS.get(), new ItemStack(Items.f_42127_));
		this.setWheelAbility(p, 1, SuperHeroesAbilities.WEB_SHOT.get(), new ItemStack((ItemLike)SuperHeroesItems.WEB_SHOT.get()));
		this.setWheelAbility(p, 2, SuperHeroesAbilities.IMPACT_WEB.get(), new ItemStack((ItemLike)SuperHeroesItems.IMPACT_WEB.get()));
		this.setWheelAbility(p, 3, SuperHeroesAbilities.WEB_BOMB.get(), new ItemStack((ItemLike)SuperHeroesItems.WEB_BOMB.get()));
		// The ability is registered as SPIDER_TRIP_MINE, but its icon comes from the TRIP_MINE
		// item, so the two registry names differ.
		this.setWheelAbility(p, 4, SuperHeroesAbilities.SPIDER_TRIP_MINE.get(), new ItemStack((ItemLike)SuperHeroesItems.TRIP_MINE.get()));
		this.setWheelAbility(p, 5, SuperHeroesAbilities.CONCUSSIVE_BLAST.get(), new ItemStack((ItemLike)SuperHeroesItems.CONCUSSIVE_BLAST.get()));
		// The Electric Web slot uses the TASER_WEB item as its icon, so searching by the ability
		// name alone will not find its icon.
		this.setWheelAbility(p, 6, SuperHeroesAbilities.ELECTRIC_WEB.get(), new ItemStack((ItemLike)SuperHeroesItems.TASER_WEB.get()));
		// Slot 7 is the last index filled, giving eight slots in total counting slot 0.
		this.setWheelAbility(p, 7, SuperHeroesAbilities.SPIDER_BOT.get(), new ItemStack((ItemLike)SuperHeroesItems.SPIDER_BOT.get()));
	}
}
