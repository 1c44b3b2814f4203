/*
 * Moves the player between the earth dimension and the wakanda dimension when the item is used.
 * Leaving earth needs at least one Items.field_151166_bC in the inventory, or field_75098_d set on
 * field_71075_bZ. The return trip has no cost, and in any other dimension nothing happens. Only
 * EntityPlayerMP is teleported, while the cost is requested through a ConsumeItemPacket sent from
 * the other side.
 */
package com.ralnonia.superheroes.items;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.dimensions.DimensionHelper;
import com.ralnonia.legends.management.dimensions.RegisterDimensions;
import com.ralnonia.legends.packets.ConsumeItemPacket;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.superheroes.dimensions.management.RegisterSuperHeroesDimensions;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemWakandanMap extends Item {

	public ItemWakandanMap() {
		super();
		
		field_77777_bU = 1;
		
		this.func_77637_a(SuperHeroesCreativeTabs.sumItemsTab);
	}
	
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
        this.field_77791_bV = iconRegister.func_94245_a("sum:misc/wakandan_map");
    }	
    
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player) {		
		
		if (player.field_71093_bK == RegisterDimensions.earth.getID()) {
			// Example: with zero of the item and field_75098_d false, the player gets the chat
			// message; with one of the item, or with the flag set, the trip goes ahead.
			if (LegendsHelper.getAmountInInventory(player, new ItemStack(Items.field_151166_bC)) >= 1 || player.field_71075_bZ.field_75098_d) {
				if (player instanceof EntityPlayerMP)
				{
					// The destination x, y and z each come from a separate call to
					// DimensionHelper.getProperTravelCoordinates for this player.
					DimensionHelper.travelTo(((EntityPlayerMP)player), RegisterSuperHeroesDimensions.wakanda.getID(), DimensionHelper.getProperTravelCoordinates((EntityPlayerMP)player).field_72450_a, DimensionHelper.getProperTravelCoordinates((EntityPlayerMP)player).field_72448_b, DimensionHelper.getProperTravelCoordinates((EntityPlayerMP)player).field_72449_c);
				}

				// The client sends the consume packet whenever the check passes, even when the flag alone
				// allowed the trip. The map itself is never used up.
				if (player.field_70170_p.field_72995_K)
				{
					PacketsHandler.NETWORK.sendToServer(new ConsumeItemPacket(player, new ItemStack(Items.field_151166_bC), 1));
				}
				
			} else {
				// The message is only sent where field_72995_K is false, the opposite of the
				// packet branch above.
				if (!player.field_70170_p.field_72995_K)
				{
                	player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Requires 1 emerald to travel."));
				}	
			}
		} else if (player.field_71093_bK == RegisterSuperHeroesDimensions.wakanda.getID()) {
			// The way back to earth has no cost check and sends no packet.
			if (player instanceof EntityPlayerMP)
			{
				DimensionHelper.travelTo(((EntityPlayerMP)player), RegisterDimensions.earth.getID(), DimensionHelper.getProperTravelCoordinates((EntityPlayerMP)player).field_72450_a, DimensionHelper.getProperTravelCoordinates((EntityPlayerMP)player).field_72448_b, DimensionHelper.getProperTravelCoordinates((EntityPlayerMP)player).field_72449_c);
			}			
		}
		
		return itemstack;
	}		
}
