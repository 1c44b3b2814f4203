// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** A redstone repeater or comparator: it passes a signal on from behind. */
public class DiodeBlock extends Block {
    /** POWERED */
    public static final net.minecraft.world.level.block.state.properties.BooleanProperty f_52496_ = net.minecraft.world.level.block.state.properties.BlockStateProperties.f_61448_;

    public DiodeBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(net.minecraft.world.level.block.state.StateDefinition.Builder<Block, net.minecraft.world.level.block.state.BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(f_52496_);
    }
}
