/*
 * A block hidden from creative tabs, drawn with the legends:invisible texture, that is neither
 * opaque nor a normal cube. For the registered invisible block, faces between two positions of
 * equal metadata are hidden and faces where metadata differs are drawn.
 */
package com.ralnonia.legends.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.Facing;
import net.minecraft.world.IBlockAccess;

public class BlockInvisible extends Block {

	public BlockInvisible(Material mat) {
		super(mat);
		func_149647_a(null);
	}

	public void func_149651_a(IIconRegister reg)
    {
        this.field_149761_L = reg.func_94245_a("legends:invisible");
    }

    @Override
    public boolean func_149662_c()
    {
        return false;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_149701_w()
    {
        return 0;
    }

    @Override
    public boolean func_149686_d()
    {
        return false;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_149646_a(IBlockAccess access, int x, int y, int z, int side)
    {
        Block block = access.func_147439_a(x, y, z);
        if (this == RegisterBlocks.invisible) {
            // The Facing offsets step back from the neighbour position to this block, so a face is
            // drawn whenever the two metadata values differ, even between two invisible blocks.
            if (access.func_72805_g(x, y, z) != access.func_72805_g(x - Facing.field_71586_b[side], y - Facing.field_71587_c[side], z - Facing.field_71585_d[side])) return true;
            if (block == this) return false;
        }
        // For other instances, faces toward the same block are hidden and every other case defers
        // to the parent.
        return block == this ? false : super.func_149646_a(access, x, y, z, side);
    }

}
