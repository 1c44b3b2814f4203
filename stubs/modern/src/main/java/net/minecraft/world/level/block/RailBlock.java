// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** A plain rail, laid in one of its shapes. */
public class RailBlock extends Block {
    /** SHAPE */
    public static final net.minecraft.world.level.block.state.properties.EnumProperty<net.minecraft.world.level.block.state.properties.RailShape> f_55392_ =
            net.minecraft.world.level.block.state.properties.EnumProperty.create("shape", net.minecraft.world.level.block.state.properties.RailShape.class);

    public RailBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(net.minecraft.world.level.block.state.StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(f_55392_);
    }
}
