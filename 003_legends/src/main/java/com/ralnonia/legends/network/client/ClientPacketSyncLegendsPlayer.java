/*
 * Carries one entity's serialized player data to the client and loads it into that entity's
 * LegendsPlayerProvider capability. toBytes writes the entity id and then the tag, and the buffer
 * constructor reads them back in that same order. handle resolves the entity on the main thread
 * and overwrites its capability from the tag.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.data.player.LegendsPlayerProvider;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketSyncLegendsPlayer {
  private final CompoundTag data;
  public int entityId;
  public ClientPacketSyncLegendsPlayer(int entityId, CompoundTag data) {
    this.entityId = entityId;
    this.data = data;
  }
  
  public ClientPacketSyncLegendsPlayer(FriendlyByteBuf buf) {
    this.entityId = buf.readInt();
    this.data = buf.m_130260_();
  }
  
  public void toBytes(FriendlyByteBuf buf) {
    buf.writeInt(this.entityId);
    buf.m_130079_(this.data);
  }
  
  public void handle(Supplier<NetworkEvent.Context> ctx) {
    ctx.get().enqueueWork(() -> {
      Minecraft mc = Minecraft.m_91087_();
      Entity entity = mc.f_91073_.m_6815_(this.entityId);
      // A missing id gives null, which fails this instanceof test. An unknown or non-living entity
      // is therefore skipped silently, and so is an entity without the capability.
      if (entity instanceof LivingEntity living) {
        living.getCapability(LegendsPlayerProvider.CAPABILITY)
            .ifPresent(cap -> cap.deserializeNBT(this.data));
      }
    });
    ctx.get().setPacketHandled(true);
  }
}
