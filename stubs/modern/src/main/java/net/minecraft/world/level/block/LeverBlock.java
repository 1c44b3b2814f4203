// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/** A lever, switched on and off by hand. */
public class LeverBlock extends FaceAttachedHorizontalDirectionalBlock {
    /** POWERED */
    public static final BooleanProperty f_54622_ = BlockStateProperties.f_61448_;

    public LeverBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
