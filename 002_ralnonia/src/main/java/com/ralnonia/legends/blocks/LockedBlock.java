/*
 * Container block whose tile-entity factory returns null for every world and value passed to it.
 */
package com.ralnonia.legends.blocks;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class LockedBlock extends BlockContainer {

    public LockedBlock(Material mat) {
        super(mat);
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
      return null;
    }

}
