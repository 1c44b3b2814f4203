// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** A half block. */
public class SlabBlock extends Block {

    public SlabBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
