// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** A redstone repeater, which a repeater beside it may lock. */
public class RepeaterBlock extends DiodeBlock {
    /** LOCKED */
    public static final net.minecraft.world.level.block.state.properties.BooleanProperty f_55797_ = net.minecraft.world.level.block.state.properties.BooleanProperty.m_61465_("locked");

    public RepeaterBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(net.minecraft.world.level.block.state.StateDefinition.Builder<Block, net.minecraft.world.level.block.state.BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(f_55797_);
    }
}
