/*
 * A single-stack drink. On the server it gives a caffeine boost of 8 * 1200 ticks and puts a
 * vanilla item stack into the inventory once the drink finishes. Right-click starts drinking only
 * when the player can move and is neither staggered nor frozen. This override makes no hunger
 * check.
 */
package com.ralnonia.legends.items;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.PlayerHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemCoffee extends ItemFood {

	public ItemCoffee(int heal, float sat, boolean wolf) {
		super(heal, sat, wolf);
		this.func_77625_d(1);
		this.func_77637_a(CreativeTabs.field_78039_h);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a("legends:misc/coffee");
	}
	
	@Override
    protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer player) {
		if (!world.field_72995_K) {
			// 8 * 1200 = 9600 ticks, which at 20 ticks per second is 480 seconds, or eight
			// minutes; 0 is passed as the last value.
			LegendsEffects.addCaffeineBoost(player, 8 * 1200, 0);
			player.field_71071_by.func_70441_a(new ItemStack(Items.field_151133_ar));
		}
    }
	
	@Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player) {
		
		if (!PlayerHelper.cantMove(player) && !StatHelper.isAbilityActive(player, Stat.staggered) &&
				!StatHelper.isAbilityActive(player, Stat.frozen)) {
			// Drinking only begins the use timer, so the boost comes from the eat callback after
			// the full duration.
			player.func_71008_a(itemstack, this.func_77626_a(itemstack));
		}
		return itemstack;
	}
	
	@Override
    public EnumAction func_77661_b(ItemStack itemstack)
    {
       return EnumAction.drink;
    }

}
