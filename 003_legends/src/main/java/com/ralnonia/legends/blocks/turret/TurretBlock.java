/*
 * Places a turret facing the direction taken from the placement context, creates a
 * TurretBlockEntity for it, and routes neighbor updates and ticking to that entity. Neighbor
 * changes run the inherited handling first and then notify the entity, and each tick goes to the
 * shared static AbstractTurretBlockEntity.tick.
 */
package com.ralnonia.legends.blocks.turret;

import com.ralnonia.legends.blocks.entity.LegendsBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class TurretBlock extends AbstractTurretBlock {

    public TurretBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING is set on the default state from the context's m_8125_ direction, and every other
        // property keeps its default value.
        return this.m_49966_().m_61124_(FACING, context.m_8125_());
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos,
            boolean movedByPiston) {
        super.m_6861_(state, level, pos, neighborBlock, neighborPos, movedByPiston);
        // The instanceof check skips notification when the position holds no turret entity, for
        // example while the block is being replaced.
        if (level.m_7702_(pos) instanceof TurretBlockEntity turretBlockEntity) {
            turretBlockEntity.onNeighborSignalChanged();
        }
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState blockState) {
        return new TurretBlockEntity(pos, blockState);
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state,
            BlockEntityType<T> blockEntityType) {
        // The helper hands out the ticker only when the requested type matches the registered
        // TURRET type, so the cast in the lambda only ever sees this mod's turret entities.
        return m_152132_(blockEntityType, LegendsBlockEntities.TURRET.get(),
                (tickLevel, tickPos, tickState, tickBlockEntity) -> AbstractTurretBlockEntity.tick(tickLevel, tickPos,
                        tickState,
                        (AbstractTurretBlockEntity) tickBlockEntity));
    }
}
