/*
 * Defines a one-pixel-high plate block whose behaviour depends on type, and only type 0 has any.
 * For type 0, func_149915_a creates a TileEntityChunkLoader. On the server side, where
 * world.field_72995_K is false, the block calls loadChunks when added and unloadChunks before
 * being removed. It also passes the result of func_72864_z to setIsUpdating whenever a neighbour
 * changes.
 */
package com.ralnonia.legends.blocks;

import com.ralnonia.legends.blocks.tileentities.TileEntityChunkLoader;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class BlockChunkLoader extends BlockContainer {

	private int type;

	private IIcon side = null;

	public BlockChunkLoader(Material material, int type) {
		super(material);

		this.type = type;
		// The bounds span a full block width and 0.0625 in height.
		func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.0625F, 1.0F);
		func_149722_s();
		func_149647_a(CreativeTabs.field_78028_d);

	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		// Any type other than 0 gets a null tile entity.
		switch (type) {
		case 0:
			return new TileEntityChunkLoader();
		}
		return null;
	}
	
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor)
	{
		// The cast relies on func_149915_a having placed a TileEntityChunkLoader for type 0.
		if (!world.field_72995_K && this.type == 0)
		{
			((TileEntityChunkLoader) world.func_147438_o(x, y, z)).setIsUpdating(world.func_72864_z(x, y, z));
		}
	}
	
	@Override
    public void func_149726_b(World world, int x, int y, int z)
    {
        super.func_149726_b(world, x, y, z);
        
        if (!world.field_72995_K && this.type == 0)
        {
        	TileEntityChunkLoader tile = (TileEntityChunkLoader) world.func_147438_o(x, y, z);
        	tile.loadChunks();
        }
    }

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block oldBlock, int oldMetadata) {
		// Remove the force loaded chunk.
		if (!world.field_72995_K && this.type == 0) {
			// The tile is read before the superclass call, while it is still in place.
			TileEntityChunkLoader tile = (TileEntityChunkLoader) world.func_147438_o(x, y, z);
			tile.unloadChunks();
		}
		super.func_149749_a(world, x, y, z, oldBlock, oldMetadata);
	}
	
	@Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
    {
		// Returns null for every position.
		return null;
    }

}
