/*
 * Defines a stackable soul item. On right-click by a player who can collect souls, it adds one
 * unit of soul essence through AltarHelper and takes one item off the stack. For other players,
 * right-clicking does nothing.
 */
package com.ralnonia.legends.items;

import com.ralnonia.horror.client.gui.altar.AltarHelper;
import com.ralnonia.legends.management.PlayerHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemSoul extends Item
{
	public ItemSoul(String id)
	{
		// Stack height
		this.func_77625_d(64);
		this.func_77637_a(CreativeTabs.field_78026_f);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(final IIconRegister reg) 
	{ this.field_77791_bV = reg.func_94245_a("legends:misc/soul"); }
	
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
    {
        if (PlayerHelper.canCollectSouls(player))
        {
        	AltarHelper.addSoulEssence(player, 1);
        	// The stack count is lowered directly, so each click spends exactly one soul: a stack
        	// of 3 yields 3 essence over 3 clicks.
        	--itemstack.field_77994_a;
        }
        
        return itemstack;
    }
}
