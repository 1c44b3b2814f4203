// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** The game's own blocks. */
public class Blocks {
    /** AIR: what a position holds when nothing was placed there */
    public static final Block f_50016_ = new Block(new BlockBehaviour.Properties());
}
