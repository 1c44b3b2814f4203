/*
 * A single-count item that, when used, sends the player to the outerspace dimension at the
 * location LegendsZones reports, at a cost of 10 tokens from TokenManager. The use hook first
 * checks a set of player conditions, or a single bypass flag. It then removes tokens, moves an
 * EntityPlayerMP through DimensionHelper and reports the result in chat. The other hooks set a
 * blank icon and one description line.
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

	public ItemObservatoryHandlink(String name) {
		// Writes 1 straight into the inherited field_77777_bU instead of calling func_77625_d as
		// the other items do.
		super.field_77777_bU = 1;
		func_77637_a(CreativeTabs.field_78026_f);

	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg){
		this.field_77791_bV = reg.func_94245_a("legends:blank");
	}

	@Override
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced) {
		list.add(LegendsChatFormat.blue + "Used to communicate with The Observatory");
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player){
		// Travel needs all of these: at least 10 tokens, field_70122_E true,
		// LegendsHelper.isMoving false, LegendsProperties int 51 equal to 0, and field_70737_aN
		// equal to 0. The field_71075_bZ.field_75098_d flag on its own skips every one of these
		// checks, so a player with 9 tokens is refused unless that flag is set.
		if ((TokenManager.getTokens(player) >= 10 && player.field_70122_E && !LegendsHelper.isMoving(player) && LegendsProperties.getInt(player, 51) == 0 && player.field_70737_aN == 0) || player.field_71075_bZ.field_75098_d){
			// Ten tokens are removed on the bypass path as well. What the true argument does is
			// decided inside TokenManager.
			TokenManager.removeTokens(player, 10, true);

			// Only an EntityPlayerMP is moved. The target is the outerspace dimension ID at the
			// three coordinates of LegendsZones.getSpaceStationLocation(), which is called once
			// per axis.
			if (player instanceof EntityPlayerMP){
				DimensionHelper.travelTo((EntityPlayerMP) player, RegisterDimensions.outerspace.getID(), LegendsZones.getSpaceStationLocation().field_72450_a, LegendsZones.getSpaceStationLocation().field_72448_b, LegendsZones.getSpaceStationLocation().field_72449_c);
			}


			// Both chat messages are sent only when the player's world has field_72995_K false.
			if (!player.field_70170_p.field_72995_K){
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.blue+ "Requesting teleportation to The Observatory..."));
			}
		}else if (!player.field_70170_p.field_72995_K){
			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+ "Requires 10 tokens to teleport."));
		}
		// The stack is returned unchanged, whether or not travel happened.
		return itemstack;
	}
}
