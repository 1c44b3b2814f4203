/*
 * Lets a client claim one pending mastery reward: a Mana or Stamina bonus, a perk, an upgrade or a
 * trait. The packet carries an Action and an optional selection id, encoded as a presence boolean
 * followed by the id string. handle queues the work, needs both a worn LegendsSuit and
 * MasteryData, and then dispatches on the action to one claim method. Each claim method asks
 * MasteryData to record the claim first and only then applies effects or messages the player, so a
 * refused claim changes nothing else.
 */
package com.ralnonia.legends.network.server;

import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.mastery.MasteryData;
import com.ralnonia.legends.mastery.Perk;
import com.ralnonia.legends.mastery.Trait;
import com.ralnonia.legends.mastery.Upgrade;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.MasteryUtil;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketClaimMasterySelection {

    private final Action action;
    /**
     * Only PERK, UPGRADE and TRAIT use this id; MANA and STAMINA send null.
     */
    @Nullable private final ResourceLocation selectionId;

    public ServerPacketClaimMasterySelection(Action action, @Nullable ResourceLocation selectionId) {
        this.action = action;
        this.selectionId = selectionId;
    }

    public ServerPacketClaimMasterySelection(FriendlyByteBuf buffer) {
        this.action = buffer.m_130066_(Action.class);
        // The boolean flag written by toBytes says whether an id string follows; without it a null
        // id could not be told apart on read.
        this.selectionId = buffer.readBoolean() ? ResourceLocation.parse(buffer.m_130277_()) : null;
    }

    public static void toBytes(ServerPacketClaimMasterySelection msg, FriendlyByteBuf buffer) {
        buffer.m_130068_(msg.action);
        buffer.writeBoolean(msg.selectionId != null);
        if (msg.selectionId != null) {
            buffer.m_130070_(msg.selectionId.toString());
        }
    }

    public static void handle(ServerPacketClaimMasterySelection msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) {
                return;
            }

            LegendsSuit suit = LegendsSuit.getSuit(player);
            MasteryData data = MasteryUtil.getPlayerMasteryData(player);
            // With no suit or no mastery data the request is dropped without any message.
            if (suit == null || data == null) {
                return;
            }

            switch (msg.action) {
                case MANA -> claimMana(player, data);
                case STAMINA -> claimStamina(player, data);
                case PERK -> claimPerk(player, suit, data, msg.selectionId);
                case UPGRADE -> claimUpgrade(player, suit, data, msg.selectionId);
                case TRAIT -> claimTrait(player, data, msg.selectionId);
            }
        });
        ctx.get().setPacketHandled(true);
    }

    /**
     * Mana is read before the claim so the refill starts from the pre-claim value. Example:
     * current 30 and a new max of 45 gives min(45, 30 + 5) = 35; if the max does not grow past 33,
     * the mana is capped at 33.
     */
    private static void claimMana(ServerPlayer player, MasteryData data) {
        int currentMana = AttributeHelper.getMana(player);
        // A false return means no +5 reward is pending, and nothing is changed.
        if (!data.claimManaReward(5)) {
            player.m_213846_(Component.m_237113_("No pending +5 Mana / +5 Stamina reward is available.")
                    .m_130940_(ChatFormatting.RED));
            return;
        }

        // The max is read only after the claim is recorded, then synced before current mana so the
        // capped value fits the new max.
        int newMaxMana = AttributeHelper.getAdjustedMaxMana(player);
        AttributeHelper.setMaxManaAndSync(player, newMaxMana);
        AttributeHelper.setManaAndSync(player, Math.min(newMaxMana, currentMana + 5));
        player.m_213846_(Component.m_237113_("Mastery Reward Claimed: +5 Max Mana.")
                .m_130940_(ChatFormatting.GREEN));
    }

    /**
     * Mirrors claimMana step for step, using the stamina getters and setters.
     */
    private static void claimStamina(ServerPlayer player, MasteryData data) {
        int currentStamina = AttributeHelper.getStamina(player);
        if (!data.claimStaminaReward(5)) {
            player.m_213846_(Component.m_237113_("No pending +5 Mana / +5 Stamina reward is available.")
                    .m_130940_(ChatFormatting.RED));
            return;
        }

        int newMaxStamina = AttributeHelper.getAdjustedMaxStamina(player);
        AttributeHelper.setMaxStaminaAndSync(player, newMaxStamina);
        AttributeHelper.setStaminaAndSync(player, Math.min(newMaxStamina, currentStamina + 5));
        player.m_213846_(Component.m_237113_("Mastery Reward Claimed: +5 Max Stamina.")
                .m_130940_(ChatFormatting.GREEN));
    }

    private static void claimPerk(
            ServerPlayer player,
            LegendsSuit suit,
            MasteryData data,
            @Nullable ResourceLocation selectionId
    ) {
        // A missing id is dropped silently, with no chat message.
        if (selectionId == null) {
            return;
        }

        Perk perk = Perk.getPerkFromId(selectionId);
        // The perk must be in the suit's available list for this player and data, so a known perk
        // id outside that list is refused before data.claimPerk runs.
        if (perk == null || !suit.getAvailablePerks(player, data).contains(perk)) {
            player.m_213846_(Component.m_237113_("That perk is not available for this character.")
                    .m_130940_(ChatFormatting.RED));
            return;
        }

        // When the claim fails, a red message appears only if getPerkClaimError returns one; an
        // empty Optional leaves the player without feedback.
        if (!data.claimPerk(perk)) {
            data.getPerkClaimError(perk).ifPresent(error ->
                    player.m_213846_(error.m_6881_().m_130940_(ChatFormatting.RED)));
            return;
        }

        player.m_213846_(Component.m_237113_("Hero Token spent: " + perk.getDisplayName())
                .m_130940_(ChatFormatting.GREEN));
    }

    private static void claimUpgrade(
            ServerPlayer player,
            LegendsSuit suit,
            MasteryData data,
            @Nullable ResourceLocation selectionId
    ) {
        if (selectionId == null) {
            return;
        }

        Upgrade upgrade = Upgrade.getUpgradeFromId(selectionId);
        // Same gate as for perks: the upgrade must exist and be offered by the current suit.
        if (upgrade == null || !suit.getAvailableUpgrades(player, data).contains(upgrade)) {
            player.m_213846_(Component.m_237113_("That upgrade is not available for this character.")
                    .m_130940_(ChatFormatting.RED));
            return;
        }

        if (!data.claimUpgrade(upgrade)) {
            data.getUpgradeClaimError(upgrade).ifPresent(error ->
                    player.m_213846_(error.m_6881_().m_130940_(ChatFormatting.RED)));
            return;
        }

        player.m_213846_(Component.m_237113_("Hero Token spent: " + upgrade.getDisplayName())
                .m_130940_(ChatFormatting.GREEN));
    }

    /**
     * Unlike perks and upgrades, traits are checked only for existence, not against the suit, and
     * the suit is not passed in.
     */
    private static void claimTrait(ServerPlayer player, MasteryData data, @Nullable ResourceLocation selectionId) {
        if (selectionId == null) {
            return;
        }

        Trait trait = Trait.getTraitFromID(selectionId);
        if (trait == null) {
            player.m_213846_(Component.m_237113_("That trait does not exist.")
                    .m_130940_(ChatFormatting.RED));
            return;
        }

        if (!data.claimTrait(trait)) {
            player.m_213846_(Component.m_237113_("No Master Trait claim is available for that selection.")
                    .m_130940_(ChatFormatting.RED));
            return;
        }

        player.m_213846_(Component.m_237113_("Mastery Reward Claimed: " + trait.getDisplayName())
                .m_130940_(ChatFormatting.GREEN));
    }

    /**
     * Both sides use this enum class for the action field, so adding or reordering constants has
     * to be done on client and server together.
     */
    public enum Action {
        MANA,
        STAMINA,
        PERK,
        UPGRADE,
        TRAIT
    }
}
