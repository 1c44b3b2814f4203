/*
 * Restores the shrinkTimes counter that is stored on the armor piece returned by func_82169_q(2),
 * but only while SuitCheckerHelper reports the player wearing the AntMan or the Wasp suit, and it
 * uses up one of the held items. A counter below 200 is reset to that character's shrinkTimesMax.
 * When the counter is 200 or more, or the key is missing, nothing is used up and the player only
 * gets a chat message.
 */
package com.ralnonia.superheroes.items;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.superheroes.characters.AntMan;
import com.ralnonia.superheroes.characters.Wasp;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemRegulator extends Item {

	public ItemRegulator() {
		super();
		
		field_77777_bU = 16;
		
		this.func_77637_a(SuperHeroesCreativeTabs.sumItemsTab);
	}
	
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
        this.field_77791_bV = iconRegister.func_94245_a("sum:misc/regulator");
    }	
	
	/**
	 * AntMan is tested first, so a player who passes both checks gets the AntMan maximum; a player
	 * wearing neither suit gets no change at all. Example: shrinkTimes 150 becomes
	 * AntMan.shrinkTimesMax and the held count drops by one, while 200 leaves both untouched.
	 */
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
    {
        
		if (SuitCheckerHelper.isWearingAntMan(player)) {
			if (player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("shrinkTimes") && player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") < 200) {
				player.func_82169_q(2).func_77978_p().func_74768_a("shrinkTimes", AntMan.shrinkTimesMax);
				itemstack.field_77994_a--;
				
				// Chat feedback only runs where field_72995_K is false, the opposite of the branch
				// in which ItemWakandanMap sends packets to the server.
				if (!player.field_70170_p.field_72995_K){
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Replaced regulator."));
				}
				
			} else {
				if (!player.field_70170_p.field_72995_K){
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Suit regulator doesn't appear to be damaged."));
				}
			}
		} else if (SuitCheckerHelper.isWearingWasp(player)) {
			// This is the same test and reset as the AntMan branch, except that the new value
			// comes from Wasp.shrinkTimesMax.
			if (player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("shrinkTimes") && player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") < 200) {
				player.func_82169_q(2).func_77978_p().func_74768_a("shrinkTimes", Wasp.shrinkTimesMax);
				itemstack.field_77994_a--;
				
				if (!player.field_70170_p.field_72995_K){
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Replaced regulator."));
				}
			} else {
				if (!player.field_70170_p.field_72995_K){
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Suit regulator doesn't appear to be damaged."));
				}
			}
		}
    	
        return itemstack;
    }	
}
