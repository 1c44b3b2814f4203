/*
 * Moves a player between the earth and wakanda dimensions, charging one Items.field_151166_bC (the
 * chat text calls it an emerald) for leaving earth. Each trip adds Stat.abilityCooldown with 100,
 * and no trip starts while that cooldown, Stat.staggered or Stat.frozen is active. Only an
 * EntityPlayerMP is actually moved, through DimensionHelper. The side where field_72995_K is true
 * sends a ConsumeItemPacket instead, asking the server to take the item.
 */
package com.ralnonia.superheroes.items;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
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

public class ItemWakandanMap extends Item{
	
	public ItemWakandanMap(){
		super();
		field_77777_bU = 1;
		func_77637_a(SuperHeroesCreativeTabs.sumItemsTab);
	}

    @SideOnly(Side.CLIENT)
    @Override
	public void func_94581_a(IIconRegister reg) {
		field_77791_bV = reg.func_94245_a("sum:misc/wakandan_map");
	}
    
	/**
	 * Travels between Earth and Wakanda; leaving Earth costs one emerald outside creative mode.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player) {
		// If any of the three effects is active, the method falls through and returns the stack
		// unchanged. Adding abilityCooldown in both travel branches is what blocks a second trip
		// straight after the first.
		if (!StatHelper.isAbilityActive(player, Stat.abilityCooldown) &&
				!StatHelper.isAbilityActive(player, Stat.staggered) &&
				!StatHelper.isAbilityActive(player, Stat.frozen)){
			if (player.field_71093_bK == RegisterDimensions.earth.getID()){
				// Example: with 0 of the item and field_75098_d false, the player only gets the
				// red message. It is sent where field_72995_K is false, so it shows once. With 1
				// or more, or with field_75098_d true, the trip goes ahead.
				if (LegendsHelper.getAmountInInventory(player, new ItemStack(Items.field_151166_bC)) < 1 && !player.field_71075_bZ.field_75098_d){
					if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Requires 1 emerald to travel."));
				}
				else {
					StatHelper.addEffect(player, Stat.abilityCooldown, 100, 0);
					// getProperTravelCoordinates is called once per axis, and x, y and z are read
					// from field_72450_a, field_72448_b and field_72449_c of separate results.
					if (player instanceof EntityPlayerMP) DimensionHelper.travelTo((EntityPlayerMP) player, RegisterSuperHeroesDimensions.wakanda.getID(), DimensionHelper.getProperTravelCoordinates((EntityPlayerMP) player).field_72450_a, 
							DimensionHelper.getProperTravelCoordinates((EntityPlayerMP) player).field_72448_b, DimensionHelper.getProperTravelCoordinates((EntityPlayerMP) player).field_72449_c);
					if (player.field_70170_p.field_72995_K) PacketsHandler.NETWORK.sendToServer(new ConsumeItemPacket(player, new ItemStack(Items.field_151166_bC), 1));
				}
			}
			else if (player.field_71093_bK == RegisterSuperHeroesDimensions.wakanda.getID()){
				StatHelper.addEffect(player, Stat.abilityCooldown, 100, 0);
				if (player instanceof EntityPlayerMP) DimensionHelper.travelTo((EntityPlayerMP) player, RegisterDimensions.earth.getID(), DimensionHelper.getProperTravelCoordinates((EntityPlayerMP) player).field_72450_a, 
						DimensionHelper.getProperTravelCoordinates((EntityPlayerMP) player).field_72448_b, DimensionHelper.getProperTravelCoordinates((EntityPlayerMP) player).field_72449_c);
			}
		}
		
		return itemstack;
	}
}
