/*
 * Copies equipment capability data onto an entity on the client. The sender supplies an entity id
 * and a CompoundTag; on handling the id is resolved and, if it names a LivingEntity with the
 * LegendsEquipmentProvider capability, the tag is passed to that capability's deserializeNBT.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.data.equipment.LegendsEquipmentProvider;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketSyncLegendsEquipment {
    public int entityId;
    private final CompoundTag data;

    public ClientPacketSyncLegendsEquipment(int entityId, CompoundTag data) {
        this.entityId = entityId;
        this.data = data;
    }

    public ClientPacketSyncLegendsEquipment(FriendlyByteBuf buf) {
        this.entityId = buf.readInt();
        // Must mirror toBytes: the int id first, then the tag.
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
            // Ids that resolve to no LivingEntity, and living entities without the capability, are
            // skipped.
            if (entity instanceof LivingEntity living) {
                living.getCapability(LegendsEquipmentProvider.CAPABILITY).ifPresent(cap -> {
                    cap.deserializeNBT(this.data);
                });
            }
        });
        ctx.get().setPacketHandled(true);
    }


}
