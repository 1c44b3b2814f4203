package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.client.gui.screen.TruncheonModeScreen;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * Opens the truncheon mode selection screen on the client, with the ordinal of the mode now
 * set, or -1 when no truncheon is held.
 */
public class ClientPacketOpenTruncheonModeScreen {

	private final int currentModeOrdinal;

	public ClientPacketOpenTruncheonModeScreen(int currentModeOrdinal) {
		this.currentModeOrdinal = currentModeOrdinal;
	}

	public ClientPacketOpenTruncheonModeScreen(FriendlyByteBuf buffer) {
		this(buffer.readInt());
	}

	public void toBytes(FriendlyByteBuf buffer) {
		buffer.writeInt(this.currentModeOrdinal);
	}

	public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> this::open));
		context.setPacketHandled(true);
	}

	@OnlyIn(Dist.CLIENT)
	private void open() {
		Minecraft.m_91087_().m_91152_(new TruncheonModeScreen(this.currentModeOrdinal));
	}
}
