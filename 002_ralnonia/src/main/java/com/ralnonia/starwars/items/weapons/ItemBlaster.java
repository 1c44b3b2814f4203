/*
 * Defines a single-stack blaster weapon item in the Star Wars weapons tab that registers no icon
 * of its own, has no use animation and uses a very long use duration.
 */
package com.ralnonia.starwars.items.weapons;

import com.ralnonia.starwars.management.StarWarsCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemBlaster extends Item
{
	public ItemBlaster()
	{
		this.func_77625_d(1);
		this.func_77637_a(StarWarsCreativeTabs.weaponsTab);
	}

	/**
	 * The empty override leaves field_77791_bV unassigned, because no texture is registered here.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
	}

	@Override
	public boolean func_77662_d() {
		return true;
	}

	@Override
	public EnumAction func_77661_b(final ItemStack itemstack) {
		return EnumAction.none;
	}

	@Override
	public int func_77626_a(final ItemStack itemstack) {
		// A use duration of 100000 lasts far longer than any ordinary use.
		return 100000;
	}

	@Override
	public int getEntityLifespan(ItemStack itemStack, World world) {
		// Through Forge, a dropped blaster gets a lifespan of 0 ticks, so it does not persist as
		// an item on the ground.
		return 0;
	}
}
