// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** An invisible block that gives off light of its level. */
public class LightBlock extends Block {
    /** LEVEL: the light level given off, 0 to 15 */
    public static final net.minecraft.world.level.block.state.properties.IntegerProperty f_153657_ = net.minecraft.world.level.block.state.properties.IntegerProperty.m_61631_("level", 0, 15);

    public LightBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(net.minecraft.world.level.block.state.StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(f_153657_);
    }
}
