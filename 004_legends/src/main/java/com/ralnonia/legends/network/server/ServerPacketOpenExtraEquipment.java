package com.ralnonia.legends.network.server;

import com.ralnonia.legends.client.gui.screen.ExtraEquipmentMenu;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

/** Sent when the extra-equipment key is pressed: the server opens the sender's extra-equipment menu. */
public class ServerPacketOpenExtraEquipment {

    public ServerPacketOpenExtraEquipment() {
    }

    public ServerPacketOpenExtraEquipment(FriendlyByteBuf buf) {
    }

    public void toBytes(FriendlyByteBuf buf) {
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // A dead or spectating player could not keep the menu open anyway.
            if (player != null && player.m_6084_() && !player.m_5833_()) {
                NetworkHooks.openScreen(player, new SimpleMenuProvider(
                        (id, inventory, viewer) -> new ExtraEquipmentMenu(id, inventory),
                        Component.m_237113_("Extra Equipment")));
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
