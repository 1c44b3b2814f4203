/*
 * Carries an entity id and an ability id, and resets that assignable ability on the entity. It
 * mirrors the remove-ability packet but accepts any LivingEntity instead of only players. The
 * handler looks the entity up through the Minecraft client instance's level field.
 */
package com.ralnonia.legends.network.server;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketResetAbility {
    public int entityId;
    public ResourceLocation effectID;

    public ServerPacketResetAbility(int entityId, ResourceLocation effectID) {
        this.entityId = entityId;
        this.effectID = effectID;
    }

    public ServerPacketResetAbility(FriendlyByteBuf buf) {
        this.entityId = buf.readInt();
        // Read in the same order toBytes writes: an int id, then a ResourceLocation.
        this.effectID = buf.m_130281_();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(this.entityId);
        buf.m_130085_(this.effectID);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            Entity entity = (Minecraft.m_91087_()).f_91073_.m_6815_(entityId);
            // Any living entity qualifies; entities that are missing or not living are ignored.
            if (entity != null && entity instanceof LivingEntity living) {
                LegendsAbility ability = LegendsAbilities.getAbilityFromID(living, effectID);
                if (ability != null && ability instanceof LegendsAssignableAbility)
                    LegendsAbilities.resetAbility(living, (LegendsAssignableAbility) ability, false);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
