// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** Redstone dust, carrying a signal of power 0 to 15. */
public class RedStoneWireBlock extends Block {
    /** POWER */
    public static final net.minecraft.world.level.block.state.properties.IntegerProperty f_55500_ = net.minecraft.world.level.block.state.properties.IntegerProperty.m_61631_("power", 0, 15);

    public RedStoneWireBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(net.minecraft.world.level.block.state.StateDefinition.Builder<Block, net.minecraft.world.level.block.state.BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(f_55500_);
    }
}
