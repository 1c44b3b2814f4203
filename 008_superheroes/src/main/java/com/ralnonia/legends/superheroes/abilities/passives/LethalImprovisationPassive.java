/*
 * Defines a passive with no icon whose only behaviour here is its tooltip. getDescription builds a
 * fixed list: the name, the category, a blank spacer, and four gray lines about throwing items and
 * weapon damage.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;

public class LethalImprovisationPassive extends LegendsPassiveAbility {

	public LethalImprovisationPassive(String name, MobEffectCategory type)
	{
		super(name, type);
	}
	
	@Override
	public List<Component> getDescription()
	{
		List<Component> desc = new ArrayList<Component>();
		desc.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
		desc.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
		// A single space gives an empty-looking spacer line between the header and the ability
		// text.
		desc.add(Component.m_237113_(" "));
		desc.add(Component.m_237113_(ChatFormatting.GRAY + "Anything in Bullseye’s hands becomes a weapon."));
		desc.add(Component.m_237113_(ChatFormatting.GRAY + "Right-click to throw any non-usable item."));
		desc.add(Component.m_237113_(ChatFormatting.GRAY + "Weapons deal increased damage based on material."));
		desc.add(Component.m_237113_(ChatFormatting.GRAY + "Durability and enchantments are preserved."));
		return desc;
	}

	@Override
	public boolean shouldRenderIcon() 
	{
		return false;
	}

}
