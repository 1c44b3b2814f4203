/*
 * A one-per-stack drinkable item, drawn with a glint, that strips the player's vampire infection
 * when consumed. It then returns an empty glass bottle to the inventory. The cure and the bottle
 * both happen in the post-eating hook, so they only take effect once the item has actually been
 * consumed.
 */
package com.ralnonia.horror.items;

import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.handlers.PowersHandler;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemVampireCure extends ItemFood {

	public ItemVampireCure(int healAmount, float saturationModifier,
			boolean isWolfFav) {
		super(healAmount, saturationModifier, isWolfFav);
		this.func_77625_d(1);
		this.func_77637_a(HorrorCreativeTabs.itemsTab);
	}

	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg)
    {
        this.field_77791_bV = reg.func_94245_a("horror:misc/vampirecure");
    }
	
	
	//Take off the Vampire powers
    @Override
    protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer player)
    {
    	// Passing false to vampireInfection is what turns the infection off; the same call is the
    	// switch for both states.
    	PowersHandler.vampireInfection(player, false);
    	// As with the blood bottle, the empty bottle is lost if the inventory is full.
    	player.field_71071_by.func_70441_a(new ItemStack(Items.field_151069_bo));
    }
    
	//Always rendered with the enchantment glint
    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack itemstack)
    {
        return true;
    }
}
