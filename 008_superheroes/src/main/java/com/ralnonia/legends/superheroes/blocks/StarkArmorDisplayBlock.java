/*
 * Places a storage block that faces away from the placer and hands its behaviour to a
 * StarkArmorDisplayBlockEntity at the same position. Using it calls the entity's quickTransfer
 * when player.m_6144_() holds. Otherwise it opens the entity's screen for the player on the
 * server. If the block is replaced by a different block, the entity drops its contents. Comparator
 * output also comes from the entity.
 */
package com.ralnonia.legends.superheroes.blocks;

import com.ralnonia.legends.superheroes.blocks.entity.StarkArmorDisplayBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class StarkArmorDisplayBlock extends BaseEntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty OCCUPIED = BooleanProperty.m_61465_("occupied");

    public StarkArmorDisplayBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Every placed state starts facing NORTH with OCCUPIED false, and m_5573_ overrides only
        // FACING.
        this.m_49959_((BlockState)((BlockState)((BlockState)((BlockState)this.f_49792_.m_61090_())
                .m_61124_(FACING, Direction.NORTH))
                .m_61124_(OCCUPIED, false)));
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        return (BlockState)this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        BlockEntity blockEntity = level.m_7702_(pos);
        // Without a display entity at pos, PASS is returned so the interaction is not consumed.
        if (!(blockEntity instanceof StarkArmorDisplayBlockEntity display)) {
            return InteractionResult.PASS;
        } else if (player.m_6144_()) {
            return display.quickTransfer(player);
        } else {
            // The screen opens only where f_46443_ is unset and the player is a ServerPlayer; the
            // display serves as the menu provider, and pos is written to the opening data.
            if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
                NetworkHooks.openScreen(serverPlayer, display, pos);
            }

            // Both sides return the value InteractionResult.m_19078_ derives from the same
            // f_46443_ flag.
            return InteractionResult.m_19078_(level.f_46443_);
        }
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // A state change that keeps this block, such as a new FACING or OCCUPIED value, does not
        // drop anything.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof StarkArmorDisplayBlockEntity display) {
                // Runs before super.m_6810_ while level.m_7702_ still returns the display.
                display.dropContents();
            }
        }

        super.m_6810_(state, level, pos, newState, movedByPiston);
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return (BlockState)state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // The constructor and both state-setting methods set these two properties, so each must be
        // registered here.
        builder.m_61104_(new Property[]{FACING, OCCUPIED});
    }

    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new StarkArmorDisplayBlockEntity(pos, state);
    }

    public boolean m_7278_(BlockState state) {
        return true;
    }

    public int m_6782_(BlockState state, Level level, BlockPos pos) {
        BlockEntity blockEntity = level.m_7702_(pos);
        // Reads 0 whenever no display entity is present.
        return blockEntity instanceof StarkArmorDisplayBlockEntity display ? display.getComparatorOutput() : 0;
    }

    /**
     * Returns true for every side, including a null direction.
     */
    public boolean canConnectRedstone(BlockState state, BlockGetter level, BlockPos pos, @Nullable Direction direction) {
        return true;
    }
}
