/*
 * Ammunition that stacks and has no use of its own: ItemExplosiveGelGun needs one in the inventory
 * to spray and removes one each time its 25 charges run out.
 */
package com.ralnonia.superheroes.items.batgadgets;

import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.interfaces.IBatgadget;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ItemExplosiveGelGunCanister extends Item implements IBatgadget
{
	public ItemExplosiveGelGunCanister() {
		this.func_77625_d(64);
		this.func_77637_a(SuperHeroesCreativeTabs.sumBatgadgetsTab);
	}

	@Override
	public String getName() {
		return "Explosive Gel Canister";
	}

	@Override
	public int getCost() {
		// At 1, the lowest cost of the IBatgadget items in this package.
		return 1;
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a("sum:batgadgets/gel_canister");
	}
}
