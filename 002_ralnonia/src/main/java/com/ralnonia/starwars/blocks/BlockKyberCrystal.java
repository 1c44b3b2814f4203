package com.ralnonia.starwars.blocks;

import com.ralnonia.legends.blocks.BlockModelContainer;
import com.ralnonia.starwars.blocks.tile.TileEntityKyberCrystal;
import com.ralnonia.starwars.management.CrystalHelper;
import com.ralnonia.starwars.management.StarWarsCreativeTabs;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A kyber crystal formation. Its colour lives in the tile entity: the crystal caves write it when
 * they grow one, a placed formation takes it from the stack's "color" tag, and a broken one drops
 * a kyber crystal of that colour.
 */
public class BlockKyberCrystal extends BlockModelContainer
{
	public BlockKyberCrystal()
	{
		super(Material.field_151592_s);
		func_149715_a(0.5F);
		func_149647_a(StarWarsCreativeTabs.blocksTab);
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		TileEntityKyberCrystal tile = (TileEntityKyberCrystal) world.func_147438_o(x, y, z);
		if (tile != null)
		{
			tile.setColor(CrystalHelper.getCrystalColorID(stack));
		}
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		if (!world.field_72995_K && tile instanceof TileEntityKyberCrystal)
		{
			world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, CrystalHelper.createCrystal(((TileEntityKyberCrystal) tile).getColor())));
		}
		super.func_149749_a(world, x, y, z, block, meta);
	}

	@Override
	public int func_149745_a(Random random)
	{
		// The crystal is dropped from the tile's colour when the block breaks.
		return 0;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityKyberCrystal();
	}
}
