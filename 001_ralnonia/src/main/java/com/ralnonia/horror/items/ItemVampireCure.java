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
	public void func_94581_a(IIconRegister iconRegister) {
		 this.field_77791_bV = iconRegister.func_94245_a("horror:misc/vampirecure");
	}

	/**
	 * Called when the player finishes using this Item (E.g. finishes eating.). Not called when the player stops using
	 * the Item before the action is complete.
	 */
	@Override
	protected void func_77849_c(ItemStack stack, World world, EntityPlayer player)
	{
		// Players without the infection can still drink it; it is used up and they get the bottle
		// back.
		if (PlayerHelper.hasVampireInfection(player)) {
			PowersHandler.vampireInfection(player, false);
		}
		// Gives an empty glass bottle back, as a vanilla potion does.
		player.field_71071_by.func_70441_a(new ItemStack(Items.field_151069_bo));
	}

	/**
	 * returns the action that specifies what animation to play when the items is being used
	 */
	public EnumAction func_77661_b(ItemStack stack)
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
