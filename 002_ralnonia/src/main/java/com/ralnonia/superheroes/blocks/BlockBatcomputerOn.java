package com.ralnonia.superheroes.blocks;

import com.ralnonia.legends.main.Main;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityBatcomputer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Active form of the first batcomputer, as batcomputerOn2 is of batcomputer2: it drops and picks
 * as batcomputer, its owner opens GUI 77 with a click, and a sneaking click by the owner
 * deactivates it and puts batcomputer back with the same facing and tile entity.
 */
public class BlockBatcomputerOn extends BlockBatcomputerOn2
{
	public BlockBatcomputerOn(Material mat)
	{
		super(mat);
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		return Item.func_150898_a(RegisterBlocksSuperHeroes.batcomputer);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public Item func_149694_d(World world, int x, int y, int z)
	{
		return Item.func_150898_a(RegisterBlocksSuperHeroes.batcomputer);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata)
	{
		return new TileEntityBatcomputer();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int metadata, float hitX, float hitY, float hitZ)
	{
		String playerName = player.func_110124_au().toString();
		TileEntityBatcomputer tile = (TileEntityBatcomputer) world.func_147438_o(x, y, z);
		if (tile != null && (tile.getOwner().equals("") || tile.getOwner().equals(playerName)))
		{
			tile.setOwner(playerName);
			tile.setActivated(!player.func_70093_af());
			if (!world.field_72995_K)
			{
				if (!player.func_70093_af())
				{
					player.openGui(Main.modInstance, 77, world, x, y, z);
				}
				else
				{
					int meta = world.func_72805_g(x, y, z);
					world.func_147449_b(x, y, z, RegisterBlocksSuperHeroes.batcomputer);
					world.func_72921_c(x, y, z, meta, 2);
					tile.func_145829_t();
					world.func_147455_a(x, y, z, tile);
				}
			}
		}
		return true;
	}
}
