/*
 * Base for assignable abilities that change only the armor texture path, not the model, and add no
 * state beyond the assignable base.
 */
package com.ralnonia.legends.abilities.assignable;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.armors.LegendsSuit;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public abstract class ArmorTextureChangeAbility extends LegendsAssignableAbility
{
	/// ////////////////////////////////////////////////////////////////////////////
	// Class Constructor
	//-------------------------------------------------------------------------------
	
	public ArmorTextureChangeAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType execution, int cost)
	{
		super(name, category, type, execution, cost);
	}
	
	/**
	 * Unlike the model-change variant, the suit is passed in, so one ability can return a
	 * different path for each suit and slot.
	 */
	@OnlyIn(Dist.CLIENT)
	public abstract String getModelTexture(Entity entity, EquipmentSlot slot, LegendsSuit suit);
}
