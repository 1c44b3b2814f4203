// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** A ladder, hung on the side it faces away from. */
public class LadderBlock extends Block {
    /** FACING */
    public static final net.minecraft.world.level.block.state.properties.DirectionProperty f_54337_ = net.minecraft.world.level.block.state.properties.BlockStateProperties.f_61374_;

    public LadderBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(net.minecraft.world.level.block.state.StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(f_54337_);
    }
}
