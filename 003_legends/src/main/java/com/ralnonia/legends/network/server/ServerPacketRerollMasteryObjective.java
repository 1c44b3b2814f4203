/*
 * Asks the server to reroll the sender's mastery objectives. On the server thread,
 * MasteryData.rerollObjectives decides whether a reroll happens, and the handler reports the
 * result by chat, playing a sound on success. The packet serializes one int objective index.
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
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketRerollMasteryObjective {
    /**
     * Written and read as a plain four-byte int.
     */
    private final int objectiveIndex;

    public ServerPacketRerollMasteryObjective(int objectiveIndex) {
        this.objectiveIndex = objectiveIndex;
    }

    public ServerPacketRerollMasteryObjective(FriendlyByteBuf buf) {
        this.objectiveIndex = buf.readInt();
    }

    public static void toBytes(ServerPacketRerollMasteryObjective msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.objectiveIndex);
    }

    public static void handle(ServerPacketRerollMasteryObjective msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) {
                return;
            }

            LegendsSuit suit = LegendsSuit.getSuit(player);
            // Both the worn suit and the mastery data must be present, or the request ends without
            // a message.
            MasteryData masteryData = MasteryUtil.getPlayerMasteryData(player);
            if (suit == null || masteryData == null) {
                return;
            }

            // The boolean result decides the outcome: false sends the red notice and plays no
            // sound.
            if (!masteryData.rerollObjectives()) {
                player.m_213846_(Component.m_237113_("No reroll is available right now.").m_130940_(ChatFormatting.RED));
                return;
            }

            player.m_213846_(Component.m_237113_("Objectives rerolled.").m_130940_(ChatFormatting.AQUA));
            // Played at the player's position with a slightly raised pitch of 1.15.
            player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11871_, SoundSource.PLAYERS, 0.8F, 1.15F);
        });
        ctx.get().setPacketHandled(true);
    }
}
