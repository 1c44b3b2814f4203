/*
 * Handles a client request to unlock Character Mastery for the worn suit or to buy a shiny-chance
 * upgrade on it, carrying only the chosen Action. The handler first checks the feature switch and
 * then the worn suit, and only after both does it dispatch to unlockMastery or buyShinyChance.
 * Each path checks its conditions before taking any levels, so a refused request leaves the player
 * unchanged. While isCharacterMasteryEnabled returns false, every request ends with the yellow
 * unavailable notice.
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
     * Experience levels taken once to awaken a suit's mastery; checked before deduction, so a
     * player holding 9 levels is refused and keeps all 9.
     */
    private static final int UNLOCK_COST = 10;
    /**
     * Levels taken for each shiny-chance purchase; the 5-purchase cap is enforced by MasteryData,
     * not here.
     */
    private static final int SHINY_COST = 50;
    private static final Component CHARACTER_MASTERY_UNAVAILABLE = Component.m_237113_("Character Mastery isn't finished yet and will be released in a future release.").m_130940_(ChatFormatting.YELLOW);

    public enum Action {
        UNLOCK_MASTERY,
        BUY_SHINY_CHANCE
    }

    private final Action action;

    public ServerPacketMasteryGuideAction(Action action) {
        this.action = action;
    }

    public ServerPacketMasteryGuideAction(FriendlyByteBuf buf) {
        // Reads the Action that toBytes writes, so both sides must share the same enum constants
        // in the same order.
        this.action = buf.m_130066_(Action.class);
    }

    public static void toBytes(ServerPacketMasteryGuideAction msg, FriendlyByteBuf buf) {
        buf.m_130068_(msg.action);
    }

    public static void handle(ServerPacketMasteryGuideAction msg, Supplier<NetworkEvent.Context> ctx) {
        // The work runs later on the server thread through enqueueWork, while setPacketHandled
        // below marks the packet handled at once.
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) {
                return;
            }
            if (!isCharacterMasteryEnabled()) {
                player.m_213846_(CHARACTER_MASTERY_UNAVAILABLE);
                return;
            }

            LegendsSuit suit = LegendsSuit.getSuit(player);
            // A missing suit and a suit that cannot be mastered get the same red message, and
            // neither action runs.
            if (suit == null || !suit.canBeMastered()) {
                player.m_213846_(Component.m_237113_("No mastery path answers while you wear no awakened legend.").m_130940_(ChatFormatting.RED));
                return;
            }

            switch (msg.action) {
                case UNLOCK_MASTERY -> unlockMastery(player, suit);
                case BUY_SHINY_CHANCE -> buyShinyChance(player, suit);
            }
        });
        ctx.get().setPacketHandled(true);
    }

    private static boolean isCharacterMasteryEnabled() {
        // Character Mastery stays switched off until it is finished.
        return false;
    }

    private static void unlockMastery(ServerPlayer player, LegendsSuit suit) {
        if (MasteryUtil.hasMasteryCharacter(player, suit)) {
            player.m_213846_(Component.m_237113_("That mastery path is already awake.").m_130940_(ChatFormatting.YELLOW));
            return;
        }
        // Refuses before deducting, so the count can never go below zero from this cost.
        if (player.f_36078_ < UNLOCK_COST) {
            player.m_213846_(Component.m_237113_("The atlas demands " + UNLOCK_COST + " experience levels before it will wake this legend.").m_130940_(ChatFormatting.RED));
            return;
        }

        // Levels are deducted before the mastery record is added; both run only after the
        // already-awake and level checks pass.
        player.m_6749_(-UNLOCK_COST);
        MasteryUtil.addMasteryCharacter(player, new MasteryData(player, suit));
        player.m_213846_(Component.m_237113_("The atlas stirs. " + getSuitName(suit) + " mastery has awakened.").m_130940_(ChatFormatting.GOLD));
        player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11713_, SoundSource.PLAYERS, 1.0F, 0.8F);
    }

    private static void buyShinyChance(ServerPlayer player, LegendsSuit suit) {
        // A null result means this suit's mastery was never unlocked, which is handled before the
        // cap and cost checks.
        MasteryData masteryData = MasteryUtil.getPlayerMasteryDataForSuit(player, suit);
        if (masteryData == null) {
            player.m_213846_(Component.m_237113_("Awaken this mastery path before attempting the shiny rite.").m_130940_(ChatFormatting.RED));
            return;
        }
        if (!masteryData.canPurchaseShinyUpgrade()) {
            player.m_213846_(Component.m_237113_("This mastery path has already claimed all 5 shiny rites.").m_130940_(ChatFormatting.YELLOW));
            return;
        }
        if (player.f_36078_ < SHINY_COST) {
            player.m_213846_(Component.m_237113_("The shiny rite demands " + SHINY_COST + " experience levels.").m_130940_(ChatFormatting.RED));
            return;
        }

        // The purchase is recorded after the levels are paid, and the new total is read back
        // afterwards for the message.
        player.m_6749_(-SHINY_COST);
        masteryData.purchaseShinyUpgrade();
        player.m_213846_(Component.m_237113_(getSuitName(suit) + " shiny chance increased by 1%. Current total: " + formatPercent(masteryData.getTotalShinyChancePercent()) + "%.").m_130940_(ChatFormatting.AQUA));
        player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 0.8F, 1.0F);
    }

    private static String getSuitName(LegendsSuit suit) {
        // Alt variants are shown by their alt name, so chat messages match the form the player is
        // wearing.
        return suit.isAlt() ? suit.getAltName() : suit.getDisplayName();
    }

    /**
     * Drops a trailing ".0" from whole numbers: 3.0 becomes "3", while 2.5 falls through to
     * Float.toString and stays "2.5".
     */
    private static String formatPercent(float value) {
        if (value == (int) value) {
            return Integer.toString((int) value);
        }
        return Float.toString(value);
    }
}
