/*
 * Returns INFINITE_EXTENT_AABB as the render bounding box, in place of a box around the block, and
 * holds no other state.
 */
package com.ralnonia.starwars.client.gui.sabermodifier;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityLightsaberModifier extends TileEntity {

    @Override
    public AxisAlignedBB getRenderBoundingBox() {
        return INFINITE_EXTENT_AABB;
    }
}
