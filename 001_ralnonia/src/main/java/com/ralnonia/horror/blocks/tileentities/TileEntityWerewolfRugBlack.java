package com.ralnonia.horror.blocks.tileentities;

import java.util.Random;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileEntityWerewolfRugBlack extends TileEntity
{

    public TileEntityWerewolfRugBlack()
    {

    }

    @Override
    public void func_145845_h()
    {
        // The Random passed is always null, so updateTick must not use rand without a null
        // check.
        this.updateTick(field_145850_b, field_145851_c, field_145848_d, field_145849_e, null);
    }

    public void updateTick(World world, int x, int y, int z, Random rand) {

    }

}
