// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block;

import java.util.function.Supplier;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** Stairs shaped after a base block. */
public class StairBlock extends Block {
    /** FACING */
    public static final net.minecraft.world.level.block.state.properties.DirectionProperty f_56841_ = net.minecraft.world.level.block.state.properties.BlockStateProperties.f_61374_;
    private final Supplier<BlockState> baseState;

    public StairBlock(Supplier<BlockState> baseState, BlockBehaviour.Properties properties) {
        super(properties);
        this.baseState = baseState;
    }

    @Override
    protected void m_7926_(net.minecraft.world.level.block.state.StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(f_56841_);
    }
}
