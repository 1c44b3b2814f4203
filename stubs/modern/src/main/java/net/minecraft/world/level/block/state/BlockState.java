// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

/** One state of a block. */
public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    /** getBlock */
    public Block m_60734_() {
        return this.block;
    }
}
