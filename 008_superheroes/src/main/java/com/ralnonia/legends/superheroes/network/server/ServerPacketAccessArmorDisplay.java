/*
 * Lets a player open an armor display's menu remotely through a powered monitor block. The client
 * sends the monitor and display positions. On the server thread, handle checks that the sender is
 * a non-spectator near the monitor, that the display is near the monitor, and that the monitor is
 * a powered StarkMonitorsBlock. Only then does it open a StarkArmorDisplayMenu for the display's
 * block entity, sending both positions along with the open-screen request.
 */
package com.ralnonia.legends.superheroes.network.server;

import com.ralnonia.legends.superheroes.blocks.StarkMonitorsBlock;
import com.ralnonia.legends.superheroes.blocks.entity.StarkArmorDisplayBlockEntity;
import com.ralnonia.legends.superheroes.client.gui.screen.StarkArmorDisplayMenu;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

public class ServerPacketAccessArmorDisplay {

    /**
     * Both limits are squared distances: 64 lets the player be up to 8 blocks from the monitor's
     * center, and 1024 lets the display be up to 32 blocks from the monitor.
     */
    private static final double PLAYER_RANGE_SQR = 64.0D;
    private static final double NETWORK_RANGE_SQR = 1024.0D;

    private final BlockPos monitorPos;
    private final BlockPos displayPos;

    public ServerPacketAccessArmorDisplay(BlockPos monitorPos, BlockPos displayPos) {
        // Positions are stored as immutable copies, so a mutable position handed in by the caller
        // cannot change after the packet is built.
        this.monitorPos = monitorPos.m_7949_();
        this.displayPos = displayPos.m_7949_();
    }

    public ServerPacketAccessArmorDisplay(FriendlyByteBuf buffer) {
        this(buffer.m_130135_(), buffer.m_130135_());
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.m_130064_(monitorPos);
        buffer.m_130064_(displayPos);
    }

    public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        ServerPlayer player = context.getSender();
        context.enqueueWork(() -> {
            if (player == null || player.m_5833_()
                    || player.m_20238_(monitorPos.m_252807_()) > PLAYER_RANGE_SQR
                    || displayPos.m_123331_(monitorPos) > NETWORK_RANGE_SQR) {
                return;
            }

            BlockState monitorState = player.m_9236_().m_8055_(monitorPos);
            if (!(monitorState.m_60734_() instanceof StarkMonitorsBlock) || !StarkMonitorsBlock.isPowered(monitorState)) {
                return;
            }

            BlockEntity blockEntity = player.m_9236_().m_7702_(displayPos);
            if (blockEntity instanceof StarkArmorDisplayBlockEntity display) {
                SimpleMenuProvider remoteDisplay = new SimpleMenuProvider((id, inventory, ignored) ->
                        new StarkArmorDisplayMenu(id, inventory, display, monitorPos), display.m_5446_());
                // The extra screen data is written display first, then monitor, and whatever reads
                // it on the client must read it in that same order.
                NetworkHooks.openScreen(player, remoteDisplay, (Consumer<FriendlyByteBuf>) buffer -> {
                    buffer.m_130064_(displayPos);
                    buffer.m_130064_(monitorPos);
                });
            }
        });
        context.setPacketHandled(true);
    }
}
