/*
 * Handles a client request to claim one mastery reward on the server: extra mana, extra stamina,
 * or a perk, upgrade or trait chosen by id. The decoder reads an Action, then an optional id that
 * is preceded by a boolean presence flag. handle needs a sending player with both a suit and
 * mastery data, then dispatches to one claim method. Each claim method checks the choice, asks
 * MasteryData to record the claim, and reports the result to the player in green or red chat text.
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

import net.minecraft.ChatFormatting;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketClaimMasterySelection {
  /**
   * Constants are encoded by position through the buffer's enum calls, so client and server must
   * declare them in the same order. Inserting a constant shifts every later value.
   */
  public enum Action {
    MANA,
    STAMINA,
    PERK,
    UPGRADE,
    TRAIT
  }
  
  private final Action action;
  
  private final ResourceLocation selectionId;
  
  public ServerPacketClaimMasterySelection(Action action, ResourceLocation selectionId) {
    this.action = action;
    this.selectionId = selectionId;
  }
  
  public ServerPacketClaimMasterySelection(FriendlyByteBuf buf) {
    this.action = buf.m_130066_(Action.class);
    // A false flag means no id was sent. MANA and STAMINA ignore the id, while PERK, UPGRADE and
    // TRAIT return silently when it is null.
    this.selectionId = buf.readBoolean()
        ? ResourceLocation.parse(buf.m_130277_())
        : null;
  }
  
  public static void toBytes(ServerPacketClaimMasterySelection msg, FriendlyByteBuf buf) {
    buf.m_130068_(msg.action);
    buf.writeBoolean(msg.selectionId != null);
    if (msg.selectionId != null) {
      buf.m_130070_(msg.selectionId.toString());
    }
  }
  
  public static void handle(ServerPacketClaimMasterySelection msg, Supplier<NetworkEvent.Context> ctx) {
    ctx.get().enqueueWork(() -> {
      ServerPlayer player = ctx.get().getSender();
      if (player == null) {
        return;
      }
      
      LegendsSuit suit = LegendsSuit.getSuit(player);
      MasteryData masteryData = MasteryUtil.getPlayerMasteryData(player);
      // Every action requires a suit, TRAIT included, even though claimTrait does not use it.
      if (suit == null || masteryData == null) {
        return;
      }
      
      switch (msg.action) {
        case MANA -> claimMana(player, masteryData);
        case STAMINA -> claimStamina(player, masteryData);
        case PERK -> claimPerk(player, suit, masteryData, msg.selectionId);
        case UPGRADE -> claimUpgrade(player, suit, masteryData, msg.selectionId);
        case TRAIT -> claimTrait(player, masteryData, msg.selectionId);
      }
    });
    ctx.get().setPacketHandled(true);
  }
  
  private static void claimMana(ServerPlayer player, MasteryData masteryData) {
    // Current mana is read before the claim, so the refill starts from the value the player had
    // when the request arrived.
    int currentMana = AttributeHelper.getMana(player);
    // A false result means nothing is pending. The same message covers both mana and stamina
    // failures.
    if (!masteryData.claimManaReward(5)) {
      player.m_213846_(Component.m_237113_("No pending +5 Mana / +5 Stamina reward is available.")
          .m_130940_(ChatFormatting.RED));
      return;
    }
    
    int adjustedMaxMana = AttributeHelper.getAdjustedMaxMana(player);
    AttributeHelper.setMaxManaAndSync(player, adjustedMaxMana);
    // The refill is capped by the new maximum. Example: mana 18 with an adjusted max of 25 becomes
    // 23, while mana 22 with a max of 25 stops at 25.
    AttributeHelper.setManaAndSync(player, Math.min(adjustedMaxMana, currentMana + 5));
    player.m_213846_(Component.m_237113_("Mastery Reward Claimed: +5 Max Mana.")
        .m_130940_(ChatFormatting.GREEN));
  }
  
  private static void claimStamina(ServerPlayer player, MasteryData masteryData) {
    int currentStamina = AttributeHelper.getStamina(player);
    if (!masteryData.claimStaminaReward(5)) {
      player.m_213846_(Component.m_237113_("No pending +5 Mana / +5 Stamina reward is available.")
          .m_130940_(ChatFormatting.RED));
      return;
    }
    
    int adjustedMaxStamina = AttributeHelper.getAdjustedMaxStamina(player);
    AttributeHelper.setMaxStaminaAndSync(player, adjustedMaxStamina);
    // Same cap as for mana: stamina 40 with an adjusted max of 42 becomes 42, not 45.
    AttributeHelper.setStaminaAndSync(player, Math.min(adjustedMaxStamina, currentStamina + 5));
    player.m_213846_(Component.m_237113_("Mastery Reward Claimed: +5 Max Stamina.")
        .m_130940_(ChatFormatting.GREEN));
  }
  
  private static void claimPerk(ServerPlayer player, LegendsSuit suit, MasteryData masteryData, ResourceLocation selectionId) {
    if (selectionId == null) {
      return;
    }
    
    Perk perk = Perk.getPerkFromId(selectionId);
    // Both existence and availability for the current suit are checked before any token is spent.
    // An unknown id and a perk outside the suit's list give the same message.
    if (perk == null || !suit.getAvailablePerks(player, masteryData).contains(perk)) {
      player.m_213846_(Component.m_237113_("That perk is not available for this character.")
          .m_130940_(ChatFormatting.RED));
      return;
    }
    
    // Any false result from claimPerk is reported as a missing Hero Token.
    if (!masteryData.claimPerk(perk)) {
      player.m_213846_(Component.m_237113_("You need 1 Hero Token to unlock that perk.")
          .m_130940_(ChatFormatting.RED));
      return;
    }
    
    player.m_213846_(Component.m_237113_("Hero Token spent: " + perk.getDisplayName())
        .m_130940_(ChatFormatting.GREEN));
  }
  
  private static void claimTrait(ServerPlayer player, MasteryData masteryData, ResourceLocation selectionId) {
    if (selectionId == null) {
      return;
    }
    
    // Unlike perks and upgrades, traits are not filtered by the suit here. Whether the claim is
    // allowed is decided entirely by MasteryData.claimTrait.
    Trait trait = Trait.getTraitFromID(selectionId);
    if (trait == null) {
      player.m_213846_(Component.m_237113_("That trait does not exist.")
          .m_130940_(ChatFormatting.RED));
      return;
    }
    
    if (!masteryData.claimTrait(trait)) {
      player.m_213846_(Component.m_237113_("No Master Trait claim is available for that selection.")
          .m_130940_(ChatFormatting.RED));
      return;
    }
    
    player.m_213846_(Component.m_237113_("Mastery Reward Claimed: " + trait.getDisplayName())
        .m_130940_(ChatFormatting.GREEN));
  }

  private static void claimUpgrade(ServerPlayer player, LegendsSuit suit, MasteryData masteryData, ResourceLocation selectionId) {
    if (selectionId == null) {
      return;
    }

    Upgrade upgrade = Upgrade.getUpgradeFromId(selectionId);
    // As in claimPerk, the upgrade must exist and appear in the suit's available upgrades for this
    // player's mastery data before claimUpgrade is tried.
    if (upgrade == null || !suit.getAvailableUpgrades(player, masteryData).contains(upgrade)) {
      player.m_213846_(Component.m_237113_("That upgrade is not available for this character.")
          .m_130940_(ChatFormatting.RED));
      return;
    }

    if (!masteryData.claimUpgrade(upgrade)) {
      player.m_213846_(Component.m_237113_("You need 1 Hero Token to unlock that upgrade.")
          .m_130940_(ChatFormatting.RED));
      return;
    }

    player.m_213846_(Component.m_237113_("Hero Token spent: " + upgrade.getDisplayName())
        .m_130940_(ChatFormatting.GREEN));
  }
}
