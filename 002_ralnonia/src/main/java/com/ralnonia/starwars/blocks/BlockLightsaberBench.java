package com.ralnonia.starwars.blocks;

import com.ralnonia.legends.blocks.BlockModelContainer;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.interfaces.IInteractableBlock;
import com.ralnonia.starwars.client.gui.saberforge.TileEntityLightsaberBench;
import com.ralnonia.starwars.management.StarWarsCreativeTabs;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The Jedi lightsaber bench: a click opens the saber bench screen (GUI 220) on its tile entity.
 */
public class BlockLightsaberBench extends BlockModelContainer implements IInteractableBlock
{
	private final int guiID;

	public BlockLightsaberBench(Material mat)
	{
		this(mat, 220);
	}

	/** A bench like this one whose click opens the screen guiID. */
	protected BlockLightsaberBench(Material mat, int guiID)
	{
		super(mat);
		this.guiID = guiID;
		setHarvestLevel("pickaxe", 2);
		func_149752_b(5.0F);
		func_149647_a(StarWarsCreativeTabs.blocksTab);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// GuiHandler opens the screen only while this position holds the block it belongs to.
		if (!world.field_72995_K)
		{
			player.openGui(Main.modInstance, this.guiID, world, x, y, z);
		}
		return true;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityLightsaberBench();
	}
}
