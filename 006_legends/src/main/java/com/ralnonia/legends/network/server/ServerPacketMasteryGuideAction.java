/*
 * Handles two mastery atlas purchases paid in experience levels: awakening mastery for the worn
 * suit and buying a step of shiny chance for it. handle requires a worn suit that can be mastered,
 * then dispatches on the action. Each purchase checks its preconditions in order, sends a colored
 * chat message for any refusal, and deducts levels only once every check passes. On success it
 * adds or updates mastery data, announces the result and plays a sound at the player's position.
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

public class ServerPacketMasteryGuideAction {

    /**
     * Costs in levels; the refusal messages spell out 10 and 50 as literal text, so changing a
     * cost means changing its message too.
     */
    private static final int UNLOCK_COST = 10;
    private static final int SHINY_COST = 50;

    private final Action action;

    public ServerPacketMasteryGuideAction(Action action) {
        this.action = action;
    }

    public ServerPacketMasteryGuideAction(FriendlyByteBuf buf) {
        this.action = buf.m_130066_(Action.class);
    }

    public static void toBytes(ServerPacketMasteryGuideAction msg, FriendlyByteBuf buf) {
        buf.m_130068_(msg.action);
    }

    public static void handle(ServerPacketMasteryGuideAction msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) return;

            LegendsSuit suit = LegendsSuit.getSuit(player);
            if (suit == null || !suit.canBeMastered()) {
                player.m_213846_(Component.m_237113_("No mastery path answers while you wear no awakened legend.").m_130940_(ChatFormatting.RED));
                return;
            }

            // There is a case for each of the two Action constants, so every decoded action
            // reaches a purchase.
            switch (msg.action) {
                case UNLOCK_MASTERY -> unlockMastery(player, suit);
                case BUY_SHINY_CHANCE -> buyShinyChance(player, suit);
            }
        });
        ctx.get().setPacketHandled(true);
    }

    /**
     * An already awakened path is reported before the level check, so a player short of levels
     * still learns it is unlocked instead of being asked to pay.
     */
    private static void unlockMastery(ServerPlayer player, LegendsSuit suit) {
        if (MasteryUtil.hasMasteryCharacter(player, suit)) {
            player.m_213846_(Component.m_237113_("That mastery path is already awake.").m_130940_(ChatFormatting.YELLOW));
            return;
        }

        if (player.f_36078_ < UNLOCK_COST) {
            player.m_213846_(Component.m_237113_("The atlas demands 10 experience levels before it will wake this legend.").m_130940_(ChatFormatting.RED));
            return;
        }

        // The negative cost goes to m_6749_ only after both checks pass, and the new MasteryData
        // for this suit is registered right after it.
        player.m_6749_(-UNLOCK_COST);
        MasteryUtil.addMasteryCharacter(player, new MasteryData(player, suit));
        player.m_213846_(Component.m_237113_("The atlas stirs. " + getSuitName(suit) + " mastery has awakened.").m_130940_(ChatFormatting.GOLD));
        player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11713_, SoundSource.PLAYERS, 1.0F, 0.8F);
    }

    private static void buyShinyChance(ServerPlayer player, LegendsSuit suit) {
        // Requires existing mastery data for this specific suit; without it the player is told to
        // awaken the path first.
        MasteryData masteryData = MasteryUtil.getPlayerMasteryDataForSuit(player, suit);
        if (masteryData == null) {
            player.m_213846_(Component.m_237113_("Awaken this mastery path before attempting the shiny rite.").m_130940_(ChatFormatting.RED));
            return;
        }

        // The cap on rites is decided by canPurchaseShinyUpgrade; the message itself states 5.
        if (!masteryData.canPurchaseShinyUpgrade()) {
            player.m_213846_(Component.m_237113_("This mastery path has already claimed all 5 shiny rites.").m_130940_(ChatFormatting.YELLOW));
            return;
        }

        if (player.f_36078_ < SHINY_COST) {
            player.m_213846_(Component.m_237113_("The shiny rite demands 50 experience levels.").m_130940_(ChatFormatting.RED));
            return;
        }

        player.m_6749_(-SHINY_COST);
        masteryData.purchaseShinyUpgrade();
        // The total is read from getTotalShinyChancePercent after the purchase and shown against
        // 250.
        player.m_213846_(Component.m_237113_(
                getSuitName(suit) + " shiny chance increased by 1. Current total: " + formatChance(masteryData.getTotalShinyChancePercent()) + "/250."
        ).m_130940_(ChatFormatting.AQUA));
        player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 0.8F, 1.0F);
    }

    private static String getSuitName(LegendsSuit suit) {
        // Alternate suits are named by their alt name in messages, all others by their display
        // name.
        return suit.isAlt() ? suit.getAltName() : suit.getDisplayName();
    }

    /**
     * Whole values print without a decimal part, so 3.0 becomes "3", while 2.5 stays "2.5" through
     * Float.toString.
     */
    private static String formatChance(float value) {
        if (value == (int) value) {
            return Integer.toString((int) value);
        }
        return Float.toString(value);
    }

    public enum Action {
        UNLOCK_MASTERY,
        BUY_SHINY_CHANCE
    }
}
