/*
 * Block tile that does nothing per update. The override func_145845_h calls an empty updateTick
 * with a null Random. The render box is the infinite one, so the tile is never culled by its
 * bounds.
 */
package com.ralnonia.starwars.blocks.tile;

import java.util.Random;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class TileEntitySithArchives extends TileEntity {


    @Override
    public void func_145845_h() {
        this.updateTick(this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e, null);
    }

    public void updateTick(World world, int x, int y, int z, Random random) {

    }

    @Override
    @SuppressWarnings("UnnecessaryLocalVariable")
    public AxisAlignedBB getRenderBoundingBox() {
        AxisAlignedBB bb = INFINITE_EXTENT_AABB;
        return bb;
    }
}
