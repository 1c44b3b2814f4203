/*
 * Relays a display stand screen button press to the server as a container id and a button id,
 * written and read in the same order. On the main thread the press is forwarded to the sender's
 * open menu only when it is a DisplayStandMenu whose container id matches the packet and which
 * passes its m_6875_ check; any other press is ignored.
 */
package com.ralnonia.legends.network.server;

import com.ralnonia.legends.client.gui.screen.DisplayStandMenu;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketDisplayStandButton {

    private final int containerId;
    private final int buttonId;

    public ServerPacketDisplayStandButton(int containerId, int buttonId) {
        this.containerId = containerId;
        this.buttonId = buttonId;
    }

    public ServerPacketDisplayStandButton(FriendlyByteBuf buffer) {
        containerId = buffer.m_130242_();
        buttonId = buffer.m_130242_();
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.m_130130_(containerId);
        buffer.m_130130_(buttonId);
    }

    public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null) return;
            AbstractContainerMenu currentMenu = player.f_36096_;
            // Matching containerId drops presses sent for a menu that has since been closed or
            // replaced by another one.
            if (currentMenu instanceof DisplayStandMenu menu && menu.f_38840_ == this.containerId && menu.m_6875_(player)) {
                menu.m_6366_(player, buttonId);
            }
        });
        context.setPacketHandled(true);
    }
}
