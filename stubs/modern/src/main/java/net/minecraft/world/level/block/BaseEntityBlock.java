// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** A block with a block entity; drawn by that entity's renderer unless it says otherwise. */
public abstract class BaseEntityBlock extends Block implements EntityBlock {

    protected BaseEntityBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        return RenderShape.INVISIBLE;
    }

    /** newBlockEntity, under either name */
    @Override
    public BlockEntity m_142194_(net.minecraft.core.BlockPos pos, BlockState state) {
        return newBlockEntity(pos, state);
    }

    public BlockEntity newBlockEntity(net.minecraft.core.BlockPos pos, BlockState state) {
        return null;
    }

    /** createTickerHelper: the ticker, when the asked type is the expected one */
    @SuppressWarnings("unchecked")
    protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> m_152132_(BlockEntityType<A> type,
            BlockEntityType<E> expected, BlockEntityTicker<? super E> ticker) {
        return expected == type ? (BlockEntityTicker<A>) ticker : null;
    }

    protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> createTickerHelper(BlockEntityType<A> type,
            BlockEntityType<E> expected, BlockEntityTicker<? super E> ticker) {
        return m_152132_(type, expected, ticker);
    }
}
