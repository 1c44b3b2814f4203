/*
 * An ore block that drops the vibranium item and gives 3 to 7 experience, reporting the same 3 to
 * 7 range through ITokenDrop.dropAmount. It emits a little light and is listed in the creative tab
 * only when the superheroes pack is enabled.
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

	public BlockVibraniumOre(Material material) {
		super(material);

		this.setHarvestLevel("pickaxe", 3);
		this.func_149715_a(0.5F);
		if (LegendsPacks.superheroes)
			this.func_149647_a(SuperHeroesCreativeTabs.sumBlocksTab);
		else
			this.func_149647_a(null);
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		field_149761_L = iconRegister.func_94245_a("sum:vibraniumore");
	}
	
	/**
	 * Shared by getExpDrop and dropAmount; nextInt(5) yields 0–4, so each returns 3–7.
	 */
	private Random rand = new Random();
	
	@Override
    public int getExpDrop(IBlockAccess world, int metadata, int fortune)
    {
        return 3 + rand.nextInt(5);
    }

	@Override
	public Item func_149650_a(int metadata, Random rand, int fortune) {
		return RegisterItemsSuperHeroes.vibranium;
	}

	/**
	 * Get the quantity dropped based on the given fortune level
	 */
	public int func_149679_a(int fortune, Random rand) {
		// Fortune applies only when the drop differs from this block's own item. For fortune 2,
		// nextInt(4)-1 gives -1..2, clamped to 0..2, so 1–3 items are dropped.
		if (fortune > 0 && Item.func_150898_a(this) != this.func_149650_a(0, rand, fortune)) {
			int j = rand.nextInt(fortune + 2) - 1;

			if (j < 0) {
				j = 0;
			}

			return this.func_149745_a(rand) * (j + 1);
		}
		else {
			return this.func_149745_a(rand);
		}
	}
	
	@Override
	public int func_149745_a(Random random) {
		return 1;
	}

	@Override
	public int dropAmount() {
		return 3 + rand.nextInt(5);
	}
	
}
