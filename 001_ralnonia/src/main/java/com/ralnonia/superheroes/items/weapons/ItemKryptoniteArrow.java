/*
 * Lets a Green Arrow character select the kryptonite arrow by right-clicking this item, as long as
 * one of four matching bows is somewhere in the inventory. The choice is stored in
 * LegendsProperties.CURRENT_ARROW_NAME rather than on the item, and the stack is returned
 * unchanged, so it is never consumed.
 */
package com.ralnonia.superheroes.items.weapons;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.characters.GreenArrow;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemKryptoniteArrow extends Item{

	public ItemKryptoniteArrow(){
		this.func_77625_d(1);
		this.func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
	}
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg){}
    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List tooltip, boolean advanced) {
    	tooltip.add(LegendsChatFormat.blue + "Right-Click to load into bow");
    }
    @Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player) {
    	// Every condition must hold: the character is a GreenArrow, func_71045_bC() is non-null,
    	// and the inventory contains at least one of the four bow types. Otherwise the click does
    	// nothing at all.
    	if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof GreenArrow && player.func_71045_bC() != null && (player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.greenArrowBow) || player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.greenArrowCWBow) || player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.greenArrowCompoundBow) || player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.greenArrowNew52Bow))){
    		player.field_70170_p.func_72956_a(player, "random.bow", 0.5F, 0.8F);
			// This overwrites any arrow name chosen earlier, and clicking again just sets the same
			// value.
			LegendsProperties.CURRENT_ARROW_NAME.set(player, "greenarrow_kryptonite");
		}
	return itemstack;
    }
}
