/*
 * Copies a server-built tag into the PlayerAuthNProvider capability of one living entity on the
 * client. It follows the same layout as the main player sync: the entity id, then the tag, read
 * back in write order. The capability update runs as queued main-thread work, while the packet is
 * marked handled straight away.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.data.player.PlayerAuthNProvider;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketSyncLegendsPlayerAuthN {
  private final CompoundTag data;
  public int entityId;
  public ClientPacketSyncLegendsPlayerAuthN(int entityId, CompoundTag data) {
    this.entityId = entityId;
    this.data = data;
  }
  
  public ClientPacketSyncLegendsPlayerAuthN(FriendlyByteBuf buf) {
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
      // The work does nothing when the entity id is not in the current level, when the entity is
      // not living, or when it lacks this capability.
      if (entity instanceof LivingEntity living) {
        living.getCapability(PlayerAuthNProvider.CAPABILITY)
            .ifPresent(cap -> cap.deserializeNBT(this.data));
      }
    });
    ctx.get().setPacketHandled(true);
  }
}
