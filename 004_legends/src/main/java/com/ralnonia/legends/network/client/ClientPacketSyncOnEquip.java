package com.ralnonia.legends.network.client;

import com.ralnonia.legends.utils.ArmorHelper;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent to a player wearing a character suit after a dimension change, so the client runs the
 * suit's equip hooks again for the player with this id.
 */
public class ClientPacketSyncOnEquip {
    private final int entityId;

    public ClientPacketSyncOnEquip(int entityId) {
        this.entityId = entityId;
    }

    public ClientPacketSyncOnEquip(FriendlyByteBuf buf) {
        this.entityId = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(this.entityId);
    }

    @OnlyIn(Dist.CLIENT)
    private void handleClient() {
        if (Minecraft.m_91087_().f_91073_ == null) return;
        Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(this.entityId);
        if (entity instanceof Player player && ArmorHelper.isPlayerACharacter(player)) {
            ArmorHelper.onEquip(player);
        }
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(this::handleClient);
        ctx.get().setPacketHandled(true);
    }
}
