/*
 * Provides a control block whose POWERED state follows the level's signal at its position, both at
 * placement and on each neighbour change. While unpowered, using it only shows the player a status
 * message. While powered, the server gathers nearby armor display entities and the player's sentry
 * snapshots. It sends them in one ClientPacketOpenStarkMonitorsScreen to that player alone. The
 * block itself keeps no data beyond its state and a StarkMonitorsBlockEntity.
 */
package com.ralnonia.legends.superheroes.blocks;

import com.ralnonia.legends.superheroes.blocks.entity.StarkArmorDisplayBlockEntity;
import com.ralnonia.legends.superheroes.blocks.entity.StarkMonitorsBlockEntity;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketOpenStarkMonitorsScreen;
import com.ralnonia.legends.superheroes.utils.server.StarkSystemsService;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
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

import org.jetbrains.annotations.Nullable;

public class StarkMonitorsBlock extends BaseEntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;

    public StarkMonitorsBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_((BlockState)((BlockState)((BlockState)this.f_49792_.m_61090_())
                .m_61124_(FACING, Direction.NORTH))
                .m_61124_(POWERED, false));
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        // POWERED is read at placement, so a block set down beside an active signal starts powered
        // without waiting for a neighbour change.
        return (BlockState)((BlockState)this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_()))
                .m_61124_(POWERED, context.m_43725_().m_276867_(context.m_8083_()));
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
        if (!level.f_46443_) {
            boolean powered = level.m_276867_(pos);
            // The state is written with flag 2 only when the signal actually differs, which avoids
            // a redundant block update on every neighbour change.
            if (powered != state.m_61143_(POWERED)) {
                level.m_7731_(pos, (BlockState)state.m_61124_(POWERED, powered), 2);
            }
        }

        super.m_6861_(state, level, pos, neighborBlock, neighborPos, movedByPiston);
    }

    public boolean canConnectRedstone(BlockState state, BlockGetter level, BlockPos pos, @Nullable Direction direction) {
        // All sides except DOWN accept a connection, and a null direction does too.
        return direction != Direction.DOWN;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!isPowered(state)) {
            if (!level.f_46443_) {
                // The message is a translation key sent only from the side where f_46443_ is
                // unset, so the player sees it once.
                player.m_5661_(Component.m_237115_("message.legends_superheroes.stark_monitors.power_required"), true);
            }

            return InteractionResult.m_19078_(level.f_46443_);
        } else {
            if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
                // Collect up to 64 armor displays within a 32-block radius
                List<ClientPacketOpenStarkMonitorsScreen.DisplayEntry> displays = new ArrayList<>();
                // The box spans 65 by 25 by 65 positions, so the 32-block limit applies
                // horizontally while height is capped at 12 above and below.
                BlockPos.m_121990_(pos.m_7918_(-32, -12, -32), pos.m_7918_(32, 12, 32))
                        .filter(scanPos -> scanPos.m_123331_(pos) <= 1024.0D)
                        .filter(scanPos -> level.m_7702_(scanPos) instanceof StarkArmorDisplayBlockEntity)
                        .limit(64L)
                        .forEach(scanPos -> {
                            // The filter has already found a display entity at this position, so
                            // the cast reads that same entity again.
                            StarkArmorDisplayBlockEntity display = (StarkArmorDisplayBlockEntity)level.m_7702_(scanPos);
                            // The last field is true only when getPieceCount() is exactly 4, e.g.
                            // 3 pieces gives false.
                            displays.add(new ClientPacketOpenStarkMonitorsScreen.DisplayEntry(scanPos.m_7949_(), display.getDisplayedSuitName(), display.getPieceCount(), display.getPieceCount() == 4));
                        });
                // The packet holds the monitor position, the sentry snapshots StarkSystemsService
                // returns for this player, and the display list.
                SuperHeroesNetworkManager.sendToPlayer(
                        new ClientPacketOpenStarkMonitorsScreen(pos, StarkSystemsService.getOwnedSentrySnapshots(serverPlayer), displays),
                        serverPlayer
                );
            }

            return InteractionResult.m_19078_(level.f_46443_);
        }
    }

    public static boolean isPowered(BlockState state) {
        // Returns false for a state without POWERED instead of reading a property it lacks.
        return state.m_61138_(POWERED) && state.m_61143_(POWERED);
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return (BlockState)state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(new Property[]{FACING, POWERED});
    }

    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new StarkMonitorsBlockEntity(pos, state);
    }
}
