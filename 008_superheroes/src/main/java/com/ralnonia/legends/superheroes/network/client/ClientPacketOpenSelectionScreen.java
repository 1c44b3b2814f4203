package com.ralnonia.legends.superheroes.network.client;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * Opens a selection screen on the client, with the ordinal of the choice now made.
 */
public abstract class ClientPacketOpenSelectionScreen {

    private final int current;

    protected ClientPacketOpenSelectionScreen(int current) {
        this.current = current;
    }

    protected ClientPacketOpenSelectionScreen(FriendlyByteBuf buffer) {
        this(buffer.readInt());
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.writeInt(this.current);
    }

    public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> this::open));
        context.setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    private void open() {
        Minecraft.m_91087_().m_91152_(this.screen(this.current));
    }

    /**
     * The screen to open, showing the given choice as the current one.
     */
    @OnlyIn(Dist.CLIENT)
    protected abstract Screen screen(int current);
}
