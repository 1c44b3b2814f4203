package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.client.gui.screen.EnergyOutputScreen;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * Opens the energy output selection screen on the client, with the ordinal of the output now
 * selected.
 */
public class ClientPacketOpenEnergyOutputScreen {

	private final int currentState;

	public ClientPacketOpenEnergyOutputScreen(int currentState) {
		this.currentState = currentState;
	}

	public ClientPacketOpenEnergyOutputScreen(FriendlyByteBuf buffer) {
		this(buffer.readInt());
	}

	public void toBytes(FriendlyByteBuf buffer) {
		buffer.writeInt(this.currentState);
	}

	public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> this::open));
		context.setPacketHandled(true);
	}

	@OnlyIn(Dist.CLIENT)
	private void open() {
		Minecraft.m_91087_().m_91152_(new EnergyOutputScreen(this.currentState));
	}
}
