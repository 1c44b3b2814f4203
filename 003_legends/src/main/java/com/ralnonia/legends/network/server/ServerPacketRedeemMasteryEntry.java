/*
 * Trades one mastery entry item of the worn suit for skill points, with an empty payload on the
 * wire. On the server thread the handler fetches the suit and the player's mastery data, asks the
 * suit which item to use and how much it is worth, and lets MasteryUtil.redeemMasteryEntryItem do
 * the exchange.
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
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketRedeemMasteryEntry {

    public ServerPacketRedeemMasteryEntry() {
    }

    public ServerPacketRedeemMasteryEntry(FriendlyByteBuf buf) {
    }

    public static void toBytes(ServerPacketRedeemMasteryEntry msg, FriendlyByteBuf buf) {
    }

    public static void handle(ServerPacketRedeemMasteryEntry msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) {
                return;
            }

            LegendsSuit suit = LegendsSuit.getSuit(player);
            // Fetched without a suit argument; both it and the suit must exist, or the request
            // ends silently.
            MasteryData masteryData = MasteryUtil.getPlayerMasteryData(player);
            if (suit == null || masteryData == null) {
                return;
            }

            // Both values are taken from the suit before redeeming, so the messages can name the
            // item and the amount.
            ItemStack entryItem = suit.getMasteryEntryItem(player, masteryData);
            int xpValue = suit.getMasteryEntryXpValue(player, masteryData);
            // An empty item or a value of zero or less means nothing is configured for this suit,
            // and redemption is never attempted.
            if (entryItem.m_41619_() || xpValue <= 0) {
                player.m_213846_(Component.m_237113_("No mastery entry item is configured for this character.").m_130940_(ChatFormatting.RED));
                return;
            }

            // A false result is reported as not holding one of the item.
            if (!MasteryUtil.redeemMasteryEntryItem(player, suit)) {
                player.m_213846_(Component.m_237113_("You need 1 " + entryItem.m_41786_().getString() + " to gain skill points.").m_130940_(ChatFormatting.RED));
                return;
            }

            // The xpValue shown is the one read before redeeming, so it matches the amount the
            // suit reported.
            player.m_213846_(Component.m_237113_("Redeemed 1 " + entryItem.m_41786_().getString() + " for +" + xpValue + " Skill Points.").m_130940_(ChatFormatting.GREEN));
            player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11871_, SoundSource.PLAYERS, 0.8F, 1.0F);
        });
        ctx.get().setPacketHandled(true);
    }
}
