/*
 * Defines a single-use item that sets the player's RING_OF_EMBODIMENT flag to true and takes one
 * from the stack. It does so only once per player while that flag stays set.
 */
package com.ralnonia.horror.items.weapons;

import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.interfaces.IRing;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemRingOfEmodiment extends Item implements IRing {
	public ItemRingOfEmodiment() {
		this.field_77777_bU = 1;
		this.func_77637_a(HorrorCreativeTabs.weaponsTab);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(final IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a("legends:blank");
	}

	@Override
	public ItemStack func_77659_a(final ItemStack itemstack, final World world, final EntityPlayer player) {
		// All three conditions must hold: field_72995_K is false, the flag is not yet set, and the
		// world's useLegendsItem game rule is on. A second use with the flag already true leaves
		// the stack as it was.
		if (!player.field_70170_p.field_72995_K
				&& (!LegendsProperties.RING_OF_EMBODIMENT.get(player).booleanValue())
				&& (world.func_82736_K().func_82766_b(LegendsGameRules.useLegendsItem))) {
			LegendsProperties.RING_OF_EMBODIMENT.set(player, true);
			itemstack.field_77994_a--;
		}
		return itemstack;
	}
}
