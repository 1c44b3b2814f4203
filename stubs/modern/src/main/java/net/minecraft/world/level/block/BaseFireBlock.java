// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** A fire. */
public class BaseFireBlock extends Block {
    public BaseFireBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /** getState: the fire that would be lit at the position */
    public static net.minecraft.world.level.block.state.BlockState m_49245_(net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos) {
        return Blocks.f_50083_.m_49966_();
    }
}
