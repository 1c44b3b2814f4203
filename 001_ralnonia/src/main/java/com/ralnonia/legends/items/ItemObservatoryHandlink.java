/*
 * Teleports the player to the space station in the outer-space dimension on right-click. A chain
 * of nested gates runs in a fixed order: not on a mission, then at least 10 tokens or creative
 * mode, then LegendsHelper.canUseHandlink, then an expired per-player cooldown in
 * LegendsProperties.OBSERVATORY_HANDLINK. Only when all four pass does it set a 200-tick cooldown,
 * take 10 tokens and travel. Any failing gate just sends a red chat message, and every path
 * returns the held stack unchanged.
 */
package com.ralnonia.legends.items;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.dimensions.DimensionHelper;
import com.ralnonia.legends.management.dimensions.RegisterDimensions;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.legends.tokens.TokenManager;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemObservatoryHandlink extends Item {

	public ItemObservatoryHandlink(String unlocalizedName)
	{
		// Writes the stack-size field directly instead of using the setter the other items call;
		// the effect is the same limit of one.
		this.field_77777_bU = 1;
		this.func_77637_a(CreativeTabs.field_78026_f);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg)
	{
		this.field_77791_bV = reg.func_94245_a("legends:blank");
	}
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
	{
		tooltip.add(LegendsChatFormat.blue + "Used to communicate with The Observatory");
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
	{
		// The mission check comes first, so a player on a mission gets only the mission message,
		// even if they lack tokens.
		if (!LegendsZones.isOnMission(player))
		{
			// Creative mode skips the token requirement. The removeTokens call below still runs
			// for such players.
			if (TokenManager.getTokens(player) >= 10 || player.field_71075_bZ.field_75098_d)
			{
				if (LegendsHelper.canUseHandlink(player))
				{
					// A stored value of 0 or below means the cooldown has expired. Arming it to
					// 200 before travelling blocks a second use until it drops again.
					if (LegendsProperties.OBSERVATORY_HANDLINK.get(player) <= 0)
					{
						// Cooldown in ticks before the next teleport attempt
						LegendsProperties.OBSERVATORY_HANDLINK.set(player, 200);
						
						// Tokens are taken before the dimension change, and this happens on client
						// and server alike. Only the travel itself is limited to server-side
						// players.
						TokenManager.removeTokens(player, 10, true);
						
						// Only the server-side player type can be moved between dimensions. On the
						// client this check fails and only the cooldown and token steps run.
						if (player instanceof EntityPlayerMP)
						{
							// Moves the player to the outer-space dimension at the coordinates
							// from LegendsZones.getSpaceStationLocation().
							DimensionHelper.travelTo((EntityPlayerMP)player, RegisterDimensions.outerspace.getID(), LegendsZones.getSpaceStationLocation().field_72450_a, LegendsZones.getSpaceStationLocation().field_72448_b, LegendsZones.getSpaceStationLocation().field_72449_c);
						}
						
						// Messages are sent only from the logical server, so each one appears once
						// rather than once per side.
						if (!player.field_70170_p.field_72995_K)
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.blue + "Requesting teleportation to The Observatory..."));
					}
					else
					{
						if (!player.field_70170_p.field_72995_K)
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must wait " + LegendsProperties.OBSERVATORY_HANDLINK.get(player) / 20 + " secs before another attempt."));
					}
				}
				else
				{
					// If the idle check fails, the cooldown is armed only when it had expired. A
					// player who fails the check must therefore still wait up to 200 ticks after
					// becoming idle.
					if (LegendsProperties.OBSERVATORY_HANDLINK.get(player) <= 0)
						LegendsProperties.OBSERVATORY_HANDLINK.set(player, Integer.valueOf(200));
					
					if (!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be idle to teleport."));
				}
				// Returned after any result of the idle and cooldown branches. The stack is never
				// consumed or changed.
				return itemstack;
			}
			else
			{
				if (!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Requires 10 tokens to teleport."));
				
				return itemstack;
			}
		}
		else
		{
			if (!player.field_70170_p.field_72995_K)
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You're currently on a mission."));
			
			return itemstack;
		}
    }
}
