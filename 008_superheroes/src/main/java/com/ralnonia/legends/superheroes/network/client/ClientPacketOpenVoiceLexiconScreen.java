/*
 * A message with no payload that opens the Voice Lexicon screen: decoding reads nothing and
 * encoding writes nothing.
 */
package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.client.gui.screen.VoiceLexiconScreen;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * Opens the Voice Lexicon settings screen on the client. It carries nothing.
 */
public class ClientPacketOpenVoiceLexiconScreen {

    public ClientPacketOpenVoiceLexiconScreen() {
    }

    public ClientPacketOpenVoiceLexiconScreen(FriendlyByteBuf buffer) {
    }

    public void toBytes(FriendlyByteBuf buffer) {
    }

    public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // enqueueWork moves the call from the network thread onto the main thread, and
        // unsafeRunWhenOn runs open only on the client, so the client-only screen code is not
        // reached on a server.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> this::open));
        context.setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    private void open() {
        Minecraft.m_91087_().m_91152_(new VoiceLexiconScreen());
    }
}
