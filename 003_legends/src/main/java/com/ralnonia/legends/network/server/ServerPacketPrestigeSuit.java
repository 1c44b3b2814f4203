/*
 * Asks the server to prestige the mastery of the suit the sender is wearing; the packet carries no
 * data, so the constructor, the decoding constructor and toBytes are empty. On the server thread,
 * MasteryUtil.attemptPrestige decides the outcome, and the handler turns the PRESTIGED, RESPECCED
 * and NOT_MAX_LEVEL results into coloured chat messages.
 */
package com.ralnonia.legends.network.server;

import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.mastery.MasteryData;
import com.ralnonia.legends.utils.MasteryUtil;

import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketPrestigeSuit {

    public ServerPacketPrestigeSuit() {
    }

    public ServerPacketPrestigeSuit(FriendlyByteBuf buf) {
    }

    public static void toBytes(ServerPacketPrestigeSuit msg, FriendlyByteBuf buf) {
    }

    public static void handle(ServerPacketPrestigeSuit msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            LegendsSuit suit = LegendsSuit.getSuit(player);
            // A missing sender or suit ends the request without any message.
            if (player == null || suit == null) return;

            MasteryData.PrestigeResult result = MasteryUtil.attemptPrestige(player, suit);
            // Results other than the three listed cases send no message.
            switch (result) {
                case PRESTIGED -> player.m_213846_(Component.m_237113_("Prestiged " + suit.getDisplayName() + " mastery.").m_130940_(ChatFormatting.GOLD));
                case RESPECCED -> player.m_213846_(Component.m_237113_("Respec prestige complete. This rerun only grants build rewards for " + suit.getDisplayName() + " and gives +50% SP gain.").m_130940_(ChatFormatting.YELLOW));
                case NOT_MAX_LEVEL -> player.m_213846_(Component.m_237113_("Cannot prestige, you are not level 20.").m_130940_(ChatFormatting.RED));
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
