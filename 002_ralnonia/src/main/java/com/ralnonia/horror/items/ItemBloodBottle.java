/*
 * A drinkable item that stacks to one and, once consumed, puts an empty glass bottle back into the
 * player's inventory; on the client its icon is loaded from the horror texture domain.
 */
package com.ralnonia.horror.items;

import com.ralnonia.horror.management.HorrorCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemBloodBottle extends ItemFood {

	public ItemBloodBottle(int healAmount, float saturationModifier,
			boolean isWolfFav) {
		super(healAmount, saturationModifier, isWolfFav);
		// Capped at one per stack.
		this.func_77625_d(1);
		this.func_77637_a(HorrorCreativeTabs.itemsTab);
	}
	
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg)
    {
        this.field_77791_bV = reg.func_94245_a("horror:misc/bloodbottle");
    }

    @Override
    protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer player)
    {
    	// Runs after the item has been eaten. If the inventory has no room the add fails and this
    	// code does not drop the bottle, so it is lost.
    	player.field_71071_by.func_70441_a(new ItemStack(Items.field_151069_bo));
    }
}
