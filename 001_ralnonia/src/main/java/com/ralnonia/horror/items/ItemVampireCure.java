package com.ralnonia.horror.items;

import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.PlayerHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemVampireCure extends ItemFood {

	public ItemVampireCure(int healAmount, float saturationModifier, boolean isWolfFav) {
		super(healAmount, saturationModifier, isWolfFav);
		this.func_77625_d(1);
		// Always edible, so it can be drunk on a full hunger bar. The registry builds it with zero
		// heal and zero saturation, so curing is its only effect.
		this.func_77848_i();
		this.func_77637_a(HorrorCreativeTabs.itemsTab);
    }

	@SideOnly( Side.CLIENT )
	public void func_94581_a(IIconRegister par1IconRegister) {
		 this.field_77791_bV = par1IconRegister.func_94245_a("horror:misc/vampirecure");
	}

	/**
	 * Called when the player finishes using this Item (E.g. finishes eating.). Not called when the player stops using
	 * the Item before the action is complete.
	 */
	@Override
	protected void func_77849_c(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
	{
		// Players without the infection can still drink it; it is used up and they get the bottle
		// back.
		if (PlayerHelper.hasVampireInfection(par3EntityPlayer)) {
			PowersHandler.vampireInfection(par3EntityPlayer, false);
		}
		// Gives an empty glass bottle back, as a vanilla potion does.
		par3EntityPlayer.field_71071_by.func_70441_a(new ItemStack(Items.field_151069_bo));
	}

	/**
	 * returns the action that specifies what animation to play when the items is being used
	 */
	public EnumAction func_77661_b(ItemStack par1ItemStack)
	{
		return EnumAction.drink;
	}

	@SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack)
    {
        // Always shows the enchantment glint.
        return true;
    }
	
}
