/*
 * Defines a shield weapon on top of ItemShield that adds a fixed damage modifier and a gated use
 * action. The constructor stores the damage passed in, and func_111205_h turns it into one
 * attribute modifier on each call. func_77659_a starts use through func_71008_a, with the 72000
 * duration from func_77626_a, only when PlayerHelper.canPerformAbility(player, -1) allows it.
 * func_77654_b then hands the stack back unchanged. Hits always report true, and dropped copies
 * get a lifespan of 0.
 */
package com.ralnonia.superheroes.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.items.weapons.ItemShield;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.ICanUseRole;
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

public class ItemCapWinterSoldierShield extends ItemShield implements ICanUseRole
{
	protected final float weaponDamage;

	public ItemCapWinterSoldierShield(Item.ToolMaterial mat, float damage)
	{
		super(mat);
		this.weaponDamage = damage;
		this.func_77625_d(1);
		this.func_77656_e(-1);
		this.func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);

	}

	/**
	 * Retrieves the 'lifespan' of this item when it is dropped on the ground as an EntityItem, in ticks.
	 */
	public int getEntityLifespan(ItemStack itemStack, World world) {
		return 0;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg) {
		// Clears the icon field instead of registering one, so nothing is loaded from reg for this
		// item.
		this.field_77791_bV = null;
	}

	/**
	 * gets a map of attributes that are applied to the player when the item is in inventory.
	 */
	@Override
	public Multimap func_111205_h()
	{
		Multimap multimap = HashMultimap.create();
		// A new HashMultimap is built on each call and holds one modifier keyed by the name from
		// func_111108_a, so the value is the damage fixed at construction for every stack.
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(this.field_111210_e, "Weapon modifier", (double)this.weaponDamage, 0));

		return multimap;
	}

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
	{
		return true;
	}

	@Override
	public boolean func_77662_d()
	{
		return true;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.none;
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		return 72000;
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer) {
		// The duration passed on comes from func_77626_a, so changing 72000 there changes how long
		// use lasts; when the check fails, the stack is returned without starting anything.
		if (PlayerHelper.canPerformAbility(entityplayer, -1))
			entityplayer.func_71008_a(itemstack, this.func_77626_a(itemstack));
		return itemstack;
	}

	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected)
	{
		super.func_77663_a(itemstack, world, entity, slot, isSelected);
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

}
