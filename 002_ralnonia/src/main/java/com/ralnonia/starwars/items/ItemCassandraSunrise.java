/*
 * A drink built on ItemFood with the arguments 2 and true. One fits per stack, and after the base
 * eating step it calls LegendsEffects.addNausea on the player.
 */
package com.ralnonia.starwars.items;

import com.ralnonia.legends.effects.LegendsEffects;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemCassandraSunrise extends ItemFood {

	public ItemCassandraSunrise() {
		super(2, true);
		this.func_77625_d(1);
		this.func_77637_a(CreativeTabs.field_78039_h);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a("starwars:drinks/" + "cassandra_sunrise");
	}

	@Override
	protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer player) {
		// The base step runs first, so the nausea is added after whatever the food behaviour
		// applies, with 300 and 1 passed through unchanged.
		super.func_77849_c(itemstack, world, player);
		LegendsEffects.addNausea(player, 300, 1);
	}
}
