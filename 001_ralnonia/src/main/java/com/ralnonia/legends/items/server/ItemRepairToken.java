/*
 * Defines a consumable token that, on right-click, repairs each damaged worn armor piece and
 * spends one token. Whether it may be used is decided by LegendsHelper.canUseRepairToken. On
 * success a cooldown is stored through PlayerHelper. On refusal the server tells the player why,
 * using that same cooldown value.
 */
package com.ralnonia.legends.items.server;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemRepairToken extends Item
{
	public ItemRepairToken(String id)
	{
		super();
		func_77625_d(64);
		func_77637_a(CreativeTabs.field_78037_j);
	}
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg) 
	{
		field_77791_bV = reg.func_94245_a("legends:misc/repairtoken");
	}
	public void func_77624_a(ItemStack stack, EntityPlayer viewer, List lines, boolean advanced) 
	{
			lines.add(LegendsChatFormat.red+LegendsChatFormat.bold+"Right-Click to repair armor");
	}
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// Only this check gates the repair, and the token is not spent when it fails.
		if (LegendsHelper.canUseRepairToken(player))
		{
			// Set before repairing. At the divide-by-20 used in the refusal message below, 300
			// reads as 15 seconds.
			PlayerHelper.setRepairTokenCooldown(player,300);
			// Slots 3 down to 0 are handled the same way, and empty or undamaged slots are
			// skipped. The setter's argument reduces to minus the maximum damage whatever the
			// current damage is, so damage 40 of 363 gives -(40+363-40) = -363.
			if (player.func_82169_q(3)!=null && player.func_82169_q(3).func_77960_j()!=0)
				player.func_82169_q(3).func_77964_b(-(player.func_82169_q(3).func_77960_j()+player.func_82169_q(3).func_77958_k()-player.func_82169_q(3).func_77960_j()));
			
			if (player.func_82169_q(2)!=null && player.func_82169_q(2).func_77960_j()!=0)
				player.func_82169_q(2).func_77964_b(-(player.func_82169_q(2).func_77960_j()+player.func_82169_q(2).func_77958_k()-player.func_82169_q(2).func_77960_j()));
			
			if (player.func_82169_q(1)!=null && player.func_82169_q(1).func_77960_j()!=0)
				player.func_82169_q(1).func_77964_b(-(player.func_82169_q(1).func_77960_j()+player.func_82169_q(1).func_77958_k()-player.func_82169_q(1).func_77960_j()));
			
			if (player.func_82169_q(0)!=null && player.func_82169_q(0).func_77960_j()!=0)
				player.func_82169_q(0).func_77964_b(-(player.func_82169_q(0).func_77960_j()+player.func_82169_q(0).func_77958_k()-player.func_82169_q(0).func_77960_j()));
			
			// Takes one token from the held stack after the armor is handled.
			stack.field_77994_a--;
		}
		else if (!player.field_70170_p.field_72995_K)
		{
			// A positive cooldown is reported in whole seconds by integer division, so 299 reads
			// as 14. Any other refusal is reported as needing to stay idle.
			if (PlayerHelper.getRepairTokenCooldown(player)>0)
			{
				player.func_145747_a(new net.minecraft.util.ChatComponentText(LegendsChatFormat.red+"Must wait "+PlayerHelper.getRepairTokenCooldown(player)/20+" seconds before using another token."));
			}
			else
			{
				player.func_145747_a(new net.minecraft.util.ChatComponentText(LegendsChatFormat.red+"Must remain idle to repair."));
			}
		}
		// Returns the same stack in both outcomes, with its size reduced only on success.
		return stack;
	}
}
