/*
 * A drinkable vial that fills a blood meter. Right-click starts the drink only while the stored
 * blood is below 100 and the player can move and is neither staggered nor frozen. When the drink
 * finishes, the server adds 5 to the meter and gives back an empty vial. At 100 or more,
 * right-click sends a chat message and no drink starts.
 */
package com.ralnonia.legends.items;

import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemBloodVial extends ItemFood {
	
	public ItemBloodVial(int heal, float sat, boolean wolf) {
		super(heal, sat, wolf);
		// Stacks to 16 and stays edible on a full hunger bar, so the blood check in right-click is
		// the only fullness limit.
		this.func_77625_d(16);
		this.func_77848_i();
		this.func_77637_a(HorrorCreativeTabs.itemsTab);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a("legends:misc/bloodvial");
	}
	
	@Override
    protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer player) {
		// Only the server adds the blood and the empty vial, so each happens once and not again on
		// the client.
		if (!world.field_72995_K) {
			PlayerHelper.increaseBloodMeter(player, 5, false);
			player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.vial));
		}
    }
	
	@Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player) {
		
		// A player at 100 blood gets the satiated message from the server; at 95 the drink starts
		// and would bring them to 100.
		if (PlayerHelper.getBloodAmount(player) < 100) {
			
			if (!PlayerHelper.cantMove(player) && 
					!StatHelper.isAbilityActive(player, Stat.staggered) &&
					!StatHelper.isAbilityActive(player, Stat.frozen)) {
				// This starts the use timer for the item's full use duration, and the eat callback
				// runs only when the timer ends.
				player.func_71008_a(itemstack, this.func_77626_a(itemstack));
			}
			
		}
		else {
			if (!world.field_72995_K)
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Your thirst for blood has been satiated."));
		}
		return itemstack;
	}
	
	@Override
    public EnumAction func_77661_b(ItemStack itemstack)
    {
       return EnumAction.drink;
    }

}
