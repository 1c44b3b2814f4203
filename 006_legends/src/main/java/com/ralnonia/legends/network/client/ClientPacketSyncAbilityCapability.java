/*
 * Copies an entity's ability capability data to the client. The sender's CompoundTag is encoded
 * with AbilitySyncCodec; on arrival it is passed to deserializeNBT on the
 * AbilityCapabilityProvider.CAPABILITY of the matching living entity. In both directions, the
 * entity id comes first as a fixed-width int, followed by the codec payload.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.data.ability.AbilityCapabilityProvider;
import com.ralnonia.legends.network.AbilitySyncCodec;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketSyncAbilityCapability {
    public int entityId;
    private final CompoundTag data;

    public ClientPacketSyncAbilityCapability(int entityId, CompoundTag data) {
        this.entityId = entityId;
        this.data = data;
    }

    public ClientPacketSyncAbilityCapability(FriendlyByteBuf buf) {
        this.entityId = buf.readInt();
        this.data = AbilitySyncCodec.read(buf);
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(entityId);
        AbilitySyncCodec.write(buf, data);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91073_ == null) {
                return;
            }
            Entity entity = mc.f_91073_.m_6815_(entityId);

            // Unknown ids and non-living entities are skipped. For entities without the
            // capability, ifPresent makes the call a no-op.
            if (entity instanceof LivingEntity livingEntity) {
                livingEntity.getCapability(AbilityCapabilityProvider.CAPABILITY)
                        .ifPresent(capability -> capability.deserializeNBT(this.data));
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
