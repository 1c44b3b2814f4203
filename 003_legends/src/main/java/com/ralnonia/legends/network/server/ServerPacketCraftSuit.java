/*
 * Crafts a chosen suit at a Nexus block on the server and equips it on the sender. The packet
 * carries the suit id, a transmuting flag and the block's position. handle checks that the sender
 * is in reach of that position, that a NexusBlockEntity is there, that the id resolves, that no
 * armor is worn and that materials suffice. It then consumes materials, clears abilities, equips
 * the suit, uses a core charge and sets a cooldown based on the tier.
 */
package com.ralnonia.legends.network.server;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.blocks.entity.NexusBlockEntity;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.CraftingHelper;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketCraftSuit {
  private ResourceLocation id;
  private BlockPos blockEntityId;
  private boolean isTransmuting;
  
  public ServerPacketCraftSuit(LegendsSuit character, boolean transmuting, BlockEntity blockEntity) {
    this.id = character.getRegistryName();
    this.isTransmuting = transmuting;
    this.blockEntityId = blockEntity.m_58899_();
  }
  
  public ServerPacketCraftSuit(FriendlyByteBuf buf) {
    this.id = buf.m_130281_();
    this.isTransmuting = buf.readBoolean();
    this.blockEntityId = buf.m_130135_();
  }
  
  public void toBytes(FriendlyByteBuf buf) {
    buf.m_130085_(this.id);
    buf.writeBoolean(this.isTransmuting);
    buf.m_130064_(this.blockEntityId);
  }
  
  public void handle(Supplier<NetworkEvent.Context> ctx) {
    ctx.get().enqueueWork(() -> {
      ServerPlayer player = ctx.get().getSender();
      if (player == null) return;
      // The reach test runs before the block entity is fetched, so a distant position is dropped
      // without reading the level.
      if (!isWithinReach(player, blockEntityId)) return;
      BlockEntity be = player.m_9236_().m_7702_(blockEntityId);
      if (!(be instanceof NexusBlockEntity nexus)) return;
      // Craft the selected suit and equip it on the player
      LegendsSuit suit = LegendsSuit.getSuitFromID(this.id);
      if (suit == null) return;
      if (!ArmorHelper.isntWearingArmor(player) || !CraftingHelper.hasMaterials(player, suit, this.isTransmuting)) return;
      // Materials are consumed only once the player wears no armor and hasMaterials passes.
      CraftingHelper.consumeMaterials(player, suit.getRecipe(player, this.isTransmuting));
      if (ArmorHelper.isntWearingArmor(player)) {
        LegendsAbilities.clearAbilities(player);
        ArmorHelper.equipArmor(player, LegendsSuit.getSuitFromID(this.id));
        ArmorHelper.onEquip(player);
        nexus.consumeCoreUse();
        // BASIC sets 6000 cooldown ticks and ADVANCED sets 1200. Any other tier keeps its current
        // cooldown.
        switch (nexus.getTier()) {
          case BASIC -> nexus.setCooldownTicks(6000);
          case ADVANCED -> nexus.setCooldownTicks(1200);
          default -> {
          }
        }
      }
    });
    ctx.get().setPacketHandled(true);
  }
  
  private static boolean isWithinReach(ServerPlayer player, BlockPos pos) {
    if (pos == null) return false;
    // Measures to the block's centre, with each coordinate offset by 0.5, and accepts results up
    // to 64.0. A null position always fails.
    return player.m_20275_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D) <= 64.0D;
  }
}
