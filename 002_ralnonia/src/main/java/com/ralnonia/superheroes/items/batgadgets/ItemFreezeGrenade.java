/*
 * Turns a right-click by a player whose character is null or an IBatfamily into a call to
 * PowersHandler.freezeGrenade, and outside field_75098_d mode takes one grenade from the stack.
 */
package com.ralnonia.superheroes.items.batgadgets;

import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.interfaces.IBatfamily;
import com.ralnonia.superheroes.management.interfaces.IBatgadget;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemFreezeGrenade extends Item implements IBatgadget
{
	public ItemFreezeGrenade() {
		// Stacks to 64, and each throw outside field_75098_d mode takes one.
		this.func_77625_d(64);
		this.func_77637_a(SuperHeroesCreativeTabs.sumBatgadgetsTab);
	}

	@SuppressWarnings("rawtypes")
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List infoList, boolean b)
	{
		infoList.add("§9Right-Click to throw");
		infoList.add("§9- Freezes Target");
	}

	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player)
	{
		// getCharacter is called twice, and a null character passes, so a player without one may
		// also throw.
		if((LegendsHelper.getCharacter(player) instanceof IBatfamily) || (LegendsHelper.getCharacter(player) == null)){
			PowersHandler.freezeGrenade(player);
			if (!player.field_71075_bZ.field_75098_d)
			{
				// A stack of 3 goes to 2 after one throw; in field_75098_d mode it stays at 3.
				itemStack.field_77994_a--;
			}
		}
		return itemStack;
	}

	@Override
	public String getName() {
		return "Freeze Grenade";
	}

	@Override
	public int getCost() {
		return 10;
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg) {
		// Stores the sum:batgadgets/freeze_pellet icon in field_77791_bV.
		this.field_77791_bV = reg.func_94245_a("sum:batgadgets/freeze_pellet");
	}
}
