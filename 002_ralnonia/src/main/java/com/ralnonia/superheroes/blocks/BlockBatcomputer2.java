package com.ralnonia.superheroes.blocks;

import com.ralnonia.legends.main.Main;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityBatcomputer2;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Resting form of batcomputer2. A click by its owner (or by anyone while unclaimed) claims it,
 * switches it to batcomputerOn2 with the same facing and tile entity, and opens GUI 78.
 */
public class BlockBatcomputer2 extends BlockBatcomputerOn2
{
	public BlockBatcomputer2(Material mat)
	{
		super(mat);
		this.func_149647_a(SuperHeroesCreativeTabs.sumBlocksTab);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int metadata, float hitX, float hitY, float hitZ)
	{
		String playerName = player.func_110124_au().toString();
		TileEntityBatcomputer2 tile = (TileEntityBatcomputer2) world.func_147438_o(x, y, z);
		if (tile != null && !player.func_70093_af() && (tile.getOwner().equals("") || tile.getOwner().equals(playerName)))
		{
			tile.setOwner(playerName);
			tile.setActivated(true);
			if (!world.field_72995_K)
			{
				int meta = world.func_72805_g(x, y, z);
				world.func_147449_b(x, y, z, RegisterBlocksSuperHeroes.batcomputerOn2);
				world.func_72921_c(x, y, z, meta, 2);
				tile.func_145829_t();
				world.func_147455_a(x, y, z, tile);
				player.openGui(Main.modInstance, 78, world, x, y, z);
			}
		}
		return true;
	}
}
