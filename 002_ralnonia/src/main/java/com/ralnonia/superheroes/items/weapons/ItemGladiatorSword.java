/*
 * A melee weapon whose attack modifier comes from a damage value given at construction, and whose
 * hits can apply bleeding through LegendsEffects. The constructor stores that value, func_111205_h
 * turns it into the one modifier the item reports, and func_77644_a rolls the bleed on every hit.
 * The other overrides return fixed answers for the dual-wield interfaces.
 */
package com.ralnonia.superheroes.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.interfaces.ICanUseRole;
import com.ralnonia.legends.management.interfaces.IDualWieldItem;
import com.ralnonia.legends.management.interfaces.ISingleDualWield;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;

public class ItemGladiatorSword extends ItemSword implements IDualWieldItem, ISingleDualWield, ICanUseRole
{

	/** The amount of damage this weapon does. */
	protected final float		weaponDamage;

	public ItemGladiatorSword(Item.ToolMaterial mat, float damage)
	{
		super(mat);
		// Final because func_111205_h reads it on every call; it is the only source of this item's
		// damage modifier.
		this.weaponDamage = damage;
		func_77625_d(1);
		func_77656_e(-1);
		func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg)
	{

	}
	
	public Multimap func_111205_h() //Just letting me do damage.
	{
		Multimap multimap = HashMultimap.create();
		// A fresh map is built on each call and super is never called, so this single modifier is
		// the whole map. It carries weaponDamage with operation 0, and the inherited sword
		// modifier is not added.
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", this.weaponDamage, 0));
		return multimap;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List tooltip, boolean advanced)
	{
		tooltip.add("§910% chance to cause Bleeding");
	}

	@Override
	public boolean func_77644_a(ItemStack itemStack, EntityLivingBase target, EntityLivingBase attacker)
	{
		// The roll lies in [1, 101), so bleeding fires only when Math.random() is below 0.09. For
		// example, 0.05 gives 6 and bleeds, while 0.09 gives 10 and does not.
		double bleedingChance = 1 + Math.random() * 100;
		if (bleedingChance < 10)
		{
			LegendsEffects.addBleeding(target, 30, 1);
		}
		return true;
	}

	@Override
	public boolean func_77662_d()
	{
		return true;
	}

	@Override
	public int getEntityLifespan(ItemStack itemStack, World world)
	{
		// Forge reads this as the lifespan, in ticks, of the entity for this stack when it is
		// dropped; here it is 0.
		return 0;
	}

	@Override
	public float getSwingProgress(EntityPlayer player, float partialTicks) {
		return player.func_70678_g(partialTicks);
	}

	@Override
	public boolean onEntitySwingOffHand(EntityPlayer player, ItemStack itemstack) {
		return false;
	}

	@Override
	public boolean onSwingEnd(EntityPlayer player, ItemStack itemstack, boolean right) {
		return false;
	}

}
