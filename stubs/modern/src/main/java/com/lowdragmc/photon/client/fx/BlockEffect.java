// Stand-in for the Photon mod's class: only the members this project calls.
package com.lowdragmc.photon.client.fx;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/** An effect placed at a block. */
public class BlockEffect extends FXEffect {
    public final BlockPos pos;

    public BlockEffect(FX fx, Level level, BlockPos pos) {
        super(fx, level);
        this.pos = pos;
    }

    /** whether the effect ends once the block at its place changes */
    private boolean checkState = true;

    public void setCheckState(boolean checkState) {
        this.checkState = checkState;
    }
}
