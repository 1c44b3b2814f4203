/*
 * A double-bladed thrown lightsaber that keeps all of EntityLightsaber's flight, return and impact
 * behaviour and only widens its size from 2F to 4F.
 */
package com.ralnonia.starwars.entities.projectiles;

import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityLightsaberDouble extends EntityLightsaber
{

	public EntityLightsaberDouble(World world) {
		super(world);
		this.func_70105_a(4.0F, 0.5F);
		this.field_70155_l=10D;
		this.field_70158_ak=true;
	}
	
	public EntityLightsaberDouble(World world, EntityLivingBase player, ItemStack lightsaber)
	{
		// The parent constructor has already set the shooter, stack, damage and render fields;
		// here they are set again alongside the wider size.
		super(world, player, lightsaber);
		this.shootingEntity = player;
		this.lightsaber = lightsaber;
		this.func_70105_a(4.0F, 0.5F);
		this.field_70155_l=10D;
		this.field_70158_ak=true;
		this.damage = (float) ((ItemLightsaberBase) this.getLightsaberItem().func_77973_b()).getAttackDamage(this.getLightsaberItem());
	}
	

}
