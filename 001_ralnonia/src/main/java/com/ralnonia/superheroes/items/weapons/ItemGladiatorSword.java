/*
 * Defines a dual-wield sword that adds a fixed damage modifier and a chance of bleeding on each
 * hit. The constructor keeps the damage passed in, and func_111205_h returns a fresh multimap
 * holding one modifier with that value on each call. func_77644_a rolls the bleeding chance,
 * applies LegendsEffects.addBleeding(target, 50, 1) on success, and always returns true. For the
 * dual-wield interfaces, swing progress comes straight from the player's func_70678_g, and both
 * swing callbacks return false.
 */
package com.ralnonia.superheroes.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.LegendsChatFormat;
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
	protected final float weaponDamage;

	public ItemGladiatorSword(Item.ToolMaterial mat, float damage)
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
		// Returns 0 for every stack and world, whatever the item's state.
		return 0;
	}

	/**
	 * Registers nothing, so no icon is loaded from reg for this item.
	 */
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg) {
	}

	/**
	 * gets a map of attributes that are applied to the player when the item is in inventory.
	 */
	@Override
	public Multimap func_111205_h()
	{
		Multimap multimap = HashMultimap.create();
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(this.field_111210_e, "Weapon modifier", (double)this.weaponDamage, 0));

		return multimap;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean flag)
	{
		// The 10% shown here must stay in step with the threshold of 11 in func_77644_a, which
		// produces that chance.
		list.add(LegendsChatFormat.red + "10% chance to cause bleeding");
	}

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
	{
		// bleedingChance lies in [1, 101), so bleeding applies only when Math.random() returns
		// below 0.10.
		double bleedingChance = 1.0D + Math.random() * 100.0D;
		if (bleedingChance < 11)
			LegendsEffects.addBleeding(target, 50, 1);
		return true;
	}

	@Override
	public boolean func_77662_d()
	{
		return true;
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
	public boolean onSwingEnd(EntityPlayer player, ItemStack itemstack, boolean right)
	{
		return false;
	}
}
