/*
 * Skull tile entity that sends each update call to an empty tick hook and reports an infinite
 * render box, so its bounds never limit where it can be drawn.
 */
package com.ralnonia.kaiju.blocks.tileentities;

import java.util.Random;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class TileEntityGodzillaSkull extends TileEntity {

    /**
     * Allows the entity to update its state.
     */
    @Override
    public void func_145845_h()
    {
        // The tile's own world and coordinate fields become the hook's arguments; random is always
        // null, so an override must not call it.
        updateTick(this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e, null);

    }

    public void updateTick(World world, int x, int y, int z, Random random){}

    @Override
    public AxisAlignedBB getRenderBoundingBox()
    {
        // An infinite box keeps the renderer from culling this tile by its block bounds.
        return TileEntity.INFINITE_EXTENT_AABB;
    }
}
