package com.ralnonia.legends.superheroes.network.server;

import com.ralnonia.legends.superheroes.items.RevolverItem;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

/**
 * A left click while aiming a revolver: the server fires the revolver in the sender's main hand,
 * which checks its own ammo and cooldowns. It carries nothing.
 */
public class ServerPacketFireRevolverBullet {
    public ServerPacketFireRevolverBullet() {
    }

    public ServerPacketFireRevolverBullet(FriendlyByteBuf buffer) {
    }

    public void toBytes(FriendlyByteBuf buffer) {
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            if (player == null) return;
            ItemStack stack = player.m_21205_();
            if (stack.m_41720_() instanceof RevolverItem revolver) {
                revolver.m_5551_(stack, player.m_9236_(), player, 0);
            }
        });
        context.get().setPacketHandled(true);
    }
}
