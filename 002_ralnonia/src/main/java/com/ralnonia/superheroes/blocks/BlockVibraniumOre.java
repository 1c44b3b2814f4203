/*
 * An ore block that needs a level 3 pickaxe, drops one vibranium item, gives 1 to 4 experience,
 * and reports 5 through ITokenDrop's dropAmount.
 */
package com.ralnonia.superheroes.blocks;

import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.legends.management.interfaces.ITokenDrop;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.world.IBlockAccess;

public class BlockVibraniumOre extends Block implements ITokenDrop {

	public BlockVibraniumOre(Material mat) {
		super(mat);
		this.setHarvestLevel("pickaxe", 3);
		this.func_149715_a(0.5f);
		// Gets the blocks tab only when the superheroes pack is enabled, and null otherwise.
		if (LegendsPacks.superheroes)
			this.func_149647_a(SuperHeroesCreativeTabs.sumBlocksTab);
		else
			this.func_149647_a(null);
	}

	public void func_149651_a(IIconRegister reg) {

		this.field_149761_L = reg.func_94245_a("sum:vibraniumore");

	}

	/**
	 * A generator of its own, used only for the experience roll.
	 */
	private Random rand = new Random();

	@Override
	public int getExpDrop(IBlockAccess iblock, int metadata, int fortune) {
		// nextInt(4) yields 0 to 3, so experience runs from 1 to 4.
		return (1 + this.rand.nextInt(4));
	}

	@Override
	public Item func_149650_a(int metadata, Random rand, int fortune) {
		return RegisterItemsSuperHeroes.vibranium;
	}

	@Override
	public int func_149745_a(Random rand) {
		return 1;
	}

	@Override
	public int dropAmount() {
		return 5;
	}
}
