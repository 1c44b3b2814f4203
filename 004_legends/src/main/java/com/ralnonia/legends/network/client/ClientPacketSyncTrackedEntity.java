/*
 * Syncs a tracked entity's capability data to the client: player data, authentication data,
 * ability data and equipment, each optional. Every section goes on the wire as a presence flag
 * followed by its content. The client deserializes each present section into the matching
 * capability if the entity has one. The sending side holds ability data as prebuilt bytes, while
 * the receiving side decodes them with AbilitySyncCodec into a tag, so each instance uses only one
 * of the two ability fields.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.data.ability.AbilityCapabilityProvider;
import com.ralnonia.legends.data.equipment.LegendsEquipmentProvider;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.data.player.PlayerAuthNProvider;
import com.ralnonia.legends.network.AbilitySyncCodec;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketSyncTrackedEntity
{
    public int entityId;
    @Nullable private final CompoundTag player;
    @Nullable private final CompoundTag authN;
    @Nullable private final CompoundTag equipment;
    /**
     * Set only on the sending side; decoded instances leave it null.
     */
    @Nullable private final byte[] abilityPayload;
    /**
     * Set only on decoded instances and always null on the sending side.
     */
    @Nullable private final CompoundTag ability;

    /**
     * The parameter order puts the ability bytes before equipment, matching the wire order.
     */
    public ClientPacketSyncTrackedEntity(int entityId, @Nullable CompoundTag player, @Nullable CompoundTag authN,
                                         @Nullable byte[] abilityPayload, @Nullable CompoundTag equipment)
    {
        this.entityId = entityId;
        this.player = player;
        this.authN = authN;
        this.abilityPayload = abilityPayload;
        this.ability = null;
        this.equipment = equipment;
    }

    public ClientPacketSyncTrackedEntity(FriendlyByteBuf buf)
    {
        this.entityId = buf.readInt();
        this.player = buf.readBoolean() ? buf.m_130260_() : null;
        this.authN = buf.readBoolean() ? buf.m_130260_() : null;
        this.abilityPayload = null;
        this.ability = buf.readBoolean() ? AbilitySyncCodec.read(buf) : null;
        this.equipment = buf.readBoolean() ? buf.m_130260_() : null;
    }

    public void toBytes(FriendlyByteBuf buf)
    {
        buf.writeInt(this.entityId);
        writeOptionalNbt(buf, player);
        writeOptionalNbt(buf, authN);
        buf.writeBoolean(abilityPayload != null);
        // The raw bytes follow the flag with no length prefix, so they must be exactly what
        // AbilitySyncCodec.read consumes, or the equipment section that follows will be misread.
        if (abilityPayload != null) buf.writeBytes(abilityPayload);
        writeOptionalNbt(buf, equipment);
    }

    private static void writeOptionalNbt(FriendlyByteBuf buf, @Nullable CompoundTag tag)
    {
        buf.writeBoolean(tag != null);
        if (tag != null) buf.m_130079_(tag);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx)
    {
        ctx.get().enqueueWork(() ->
        {
            Minecraft mc = Minecraft.m_91087_();
            // Without a level or a matching entity, the whole update is dropped.
            if (mc.f_91073_ == null) return;
            Entity ent = mc.f_91073_.m_6815_(this.entityId);
            if (ent == null) return;

            if (this.player != null)
            {
                // Sections are applied independently, so a capability the entity lacks is skipped
                // without affecting the others.
                ent.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(e -> e.deserializeNBT(this.player));
            }

            if (this.authN != null)
            {
                ent.getCapability(PlayerAuthNProvider.CAPABILITY).ifPresent(e -> e.deserializeNBT(this.authN));
            }

            if (this.ability != null)
            {
                ent.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(e -> e.deserializeNBT(this.ability));
            }
            if (this.equipment != null)
            {
                ent.getCapability(LegendsEquipmentProvider.CAPABILITY).ifPresent(e -> e.deserializeNBT(this.equipment));
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
