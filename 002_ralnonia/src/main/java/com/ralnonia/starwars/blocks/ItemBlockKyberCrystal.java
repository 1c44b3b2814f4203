/*
 * The item form of the kyber crystal block, named and tinted from the colour ID that CrystalHelper
 * reads off each stack.
 */
package com.ralnonia.starwars.blocks;

import com.ralnonia.starwars.management.CrystalHelper;
import com.ralnonia.starwars.management.LightsaberColors;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

public class ItemBlockKyberCrystal extends ItemBlock
{

	public ItemBlockKyberCrystal(Block block) {
		super(block);
		// Zero max damage with subtypes on keeps stacks of different metadata apart.
		func_77656_e(0);
		func_77627_a(true);
	}
	
	@Override
	public String func_77653_i(ItemStack stack)
    {
        return LightsaberColors.getColorName(CrystalHelper.getCrystalColorID(stack)) + " " + StatCollector.func_74837_a("tile.kyberCrystal.name");
    }
	
	@SideOnly(Side.CLIENT)
	@Override
	public int func_82790_a(ItemStack stack, int metadata)
	{
		// The ID is wrapped by the colour table's length; with 12 colours, for example, ID 13
		// picks index 1.
		return LightsaberColors.getColors()[CrystalHelper.getCrystalColorID(stack) % LightsaberColors.getColors().length];
	}
}
