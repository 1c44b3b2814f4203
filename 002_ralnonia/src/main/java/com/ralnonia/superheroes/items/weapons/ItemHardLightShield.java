/*
 * A shield item that takes its attack modifier from a damage value given at construction, as the
 * gladiator sword does. A use lasts 72000 ticks with no use animation, hits have no extra effect,
 * and the per-tick hook runs ItemShield's handling first.
 */
package com.ralnonia.superheroes.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.items.weapons.ItemShield;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemHardLightShield extends ItemShield
{

	/** The amount of damage this weapon does. */
	protected final float		weaponDamage;

	public ItemHardLightShield(Item.ToolMaterial mat, float damage)
	{
		super(mat);
		// Read by func_111205_h, the only place this value feeds into combat.
		this.weaponDamage = damage;
		func_77625_d(1);
		func_77656_e(-1);
		func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg)
	{

		// Leaves field_77791_bV null instead of registering anything through reg.
		this.field_77791_bV = null;
	}

	@Override
	public Multimap func_111205_h() //Just letting me do damage.
	{
		Multimap multimap = HashMultimap.create();
		// A new map is built on each call and super is not called, so only this modifier is
		// returned, carrying weaponDamage with operation 0.
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", this.weaponDamage, 0));
		return multimap;
	}

	@Override
	public boolean func_77644_a(ItemStack itemStack, EntityLivingBase target, EntityLivingBase attacker)
	{
		// Returns true with no side effect on the target or attacker.
		return true;
	}

	@Override
	public boolean func_77662_d()
	{
		return true;
	}

	@Override
	public EnumAction func_77661_b(ItemStack itemStack)
	{
		// EnumAction.none means the long use below runs with no use animation.
		return EnumAction.none;
	}

	@Override
	public int func_77626_a(ItemStack itemStack)
	{
		return 72000;
	}

	@Override
	public int getEntityLifespan(ItemStack itemStack, World world)
	{
		// Forge reads this as the lifespan, in ticks, of the entity for this stack when it is
		// dropped; here it is 0.
		return 0;
	}

	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected)
	{
		// Calls super first so ItemShield's per-tick handling still runs for every entity.
		super.func_77663_a(itemstack, world, entity, slot, isSelected);

		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;

			if ((player.func_71039_bw()) && (player.func_71045_bC() != null) && (player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.hardlightShield))
			{

			}
		}
	}

	/**
	 * Called when the item's use duration has run out.
	 */
	public ItemStack func_77654_b(ItemStack itemStack, World world, EntityPlayer player)
	{

		return itemStack;
	}

}
