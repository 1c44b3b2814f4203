/*
 * Carries a nexus setting or repair request from an open NexusMenu to the server. The handler
 * first checks that the sender still has that exact menu open and that m_6875_ accepts them. It
 * then passes the request to the matching NexusBlockEntity method, replies with text through
 * m_5661_ depending on whether the change was accepted, and calls m_38946_ on the menu.
 */
package com.ralnonia.legends.network.server;

import com.ralnonia.legends.blocks.entity.NexusBlockEntity;
import com.ralnonia.legends.client.gui.screen.nexus.NexusMenu;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public record ServerPacketNexusSettings(int containerId, Action action, boolean enabled, int range, int color, String code) {
    public enum Action {
        FORCEFIELD,
        SECURITY,
        UNLOCK,
        REPAIR_MANA,
        REPAIR_HEALTH
    }

    /**
     * Reads in record-component order, matching toBytes. The code is capped at 8 characters on
     * both sides.
     */
    public ServerPacketNexusSettings(FriendlyByteBuf buffer) {
        this(buffer.m_130242_(), buffer.m_130066_(Action.class), buffer.readBoolean(), buffer.m_130242_(), buffer.m_130242_(), buffer.m_130136_(8));
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.m_130130_(containerId);
        buffer.m_130068_(action);
        buffer.writeBoolean(enabled);
        buffer.m_130130_(range);
        buffer.m_130130_(color);
        buffer.m_130072_(code, 8);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            // The request is dropped silently in three cases. The sender's f_36096_ may not be a
            // NexusMenu. Its f_38840_ may differ from containerId, which happens with a packet
            // meant for an earlier or different menu. Or m_6875_ may reject the player.
            if (player == null || !(player.f_36096_ instanceof NexusMenu menu)
                    || menu.f_38840_ != containerId
                    || !menu.m_6875_(player)) {
                return;
            }
            NexusBlockEntity nexus = menu.blockEntity;
            // The switch expression covers all five actions, and each returns whether the nexus
            // accepted it. Repair actions ignore enabled, range, color and code; only
            // REPAIR_HEALTH passes true.
            boolean accepted = switch (action) {
                case UNLOCK -> nexus.unlockWithCode(player, code);
                case SECURITY -> nexus.configureSecurity(player, enabled, code);
                case FORCEFIELD -> nexus.configureForcefield(player, enabled, range, color);
                case REPAIR_MANA -> nexus.repairForcefield(player, false);
                case REPAIR_HEALTH -> nexus.repairForcefield(player, true);
            };
            // Repairs get their own reply and return early, so they never reach the unlock or
            // settings wording below.
            if (action == Action.REPAIR_MANA || action == Action.REPAIR_HEALTH) {
                player.m_5661_(Component.m_237113_(accepted ? "Forcefield repaired." : "Repair needs access, an active damaged shield, and enough mana or health."), true);
                menu.m_38946_();
                return;
            }
            // The nested ternary picks one of four replies: unlock success or failure, and
            // settings saved or refused.
            player.m_5661_(Component.m_237113_(accepted
                    ? action == Action.UNLOCK ? "Nexus unlocked." : "Rune settings saved."
                    : action == Action.UNLOCK ? "Incorrect code, or wait two seconds before retrying." : "Only the owner can change active rune settings."), true);
            menu.m_38946_();
        });
        context.get().setPacketHandled(true);
    }
}
