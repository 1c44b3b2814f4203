package com.ralnonia.legends.blocks;

import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.interfaces.ITokenDrop;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Block for the prismarine crystals.
 */
public class BlockCrystal extends Block implements ITokenDrop
{
	public BlockCrystal(Material mat)
	{
		super(mat);
		this.setHarvestLevel("pickaxe", 3);
		this.func_149676_a(0.1F, 0.0F, 0.1F, 0.9F, 0.8F, 0.9F);
		this.func_149647_a(CreativeTabs.field_78030_b);
	}

	@Override
	public void func_149651_a(IIconRegister reg)
	{
		field_149761_L = reg.func_94245_a("legends:crystal");
	}

	/**
	 * Not rendered as a full cube.
	 */
	@Override
	public boolean func_149686_d()
	{
		return false;
	}

	@Override
	public int func_149645_b()
	{
		return 1;
	}

	/**
	 * No collision box, entities pass through the block.
	 */
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return null;
	}

	public boolean func_149662_c()
	{
		return false;
	}

	/**
	 * Shared generator for getExpDrop, whose parameters include no Random of their own.
	 */
	private Random rand = new Random();

	@Override
	public int getExpDrop(IBlockAccess world, int metadata, int fortune)
	{
		// Experience ranges 2 to 4, since nextInt(3) yields 0, 1 or 2.
		return 2 + rand.nextInt(3);
	}

	/**
	 * Drops either a prismarine shard or prismarine crystals, chosen at random.
	 */
	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		// Rolls for the shard item.
		if (rand.nextInt(2) == 0) return RegisterItems.prismarineShard;

		// Or else, returns the crystal item.
		return RegisterItems.prismarineCrystals;
	}

	@Override
	public int func_149745_a(Random rand)
	{
		// Drop count is 1 or 2, since nextInt(2) yields 0 or 1.
		return 1 + rand.nextInt(2);
	}

	@Override
	public int dropAmount()
	{
		// Fixed at 4, unlike the random drop count above.
		return 4;
	}
}
