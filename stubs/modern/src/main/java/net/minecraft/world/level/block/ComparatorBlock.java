// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** A redstone comparator. */
public class ComparatorBlock extends DiodeBlock {
    public ComparatorBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
