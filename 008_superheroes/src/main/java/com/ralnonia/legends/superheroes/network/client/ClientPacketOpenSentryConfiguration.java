/*
 * Asks the client to open SentryConfigurationScreen for one Iron Man sentry, carrying its UUID,
 * callsign, armor name and operating mode. The mode crosses the wire as an ordinal, and handle
 * opens the screen from the client main thread through open.
 */
package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.client.gui.screen.SentryConfigurationScreen;
import com.ralnonia.legends.superheroes.entities.IronManSentry;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketOpenSentryConfiguration {

	private final UUID sentryId;
	private final String callsign;
	private final String armorName;
	private final IronManSentry.OperatingMode mode;

	public ClientPacketOpenSentryConfiguration(UUID sentryId, String callsign, String armorName, IronManSentry.OperatingMode mode) {
		this.sentryId = sentryId;
		this.callsign = callsign;
		this.armorName = armorName;
		this.mode = mode;
	}

	public ClientPacketOpenSentryConfiguration(FriendlyByteBuf buffer) {
		this.sentryId = buffer.m_130259_();
		// The 32 and 128 limits match those in toBytes; change each pair together.
		this.callsign = buffer.m_130136_(32);
		this.armorName = buffer.m_130136_(128);
		IronManSentry.OperatingMode[] modes = IronManSentry.OperatingMode.values();
		int index = buffer.m_130242_();
		// The decoded ordinal is clamped into the enum's range. With three modes, 7 becomes 2 and
		// -1 becomes 0, so a value out of range picks an end mode instead of throwing.
		this.mode = modes[Math.max(0, Math.min(modes.length - 1, index))];
	}

	public void toBytes(FriendlyByteBuf buffer) {
		buffer.m_130077_(this.sentryId);
		buffer.m_130072_(this.callsign, 32);
		buffer.m_130072_(this.armorName, 128);
		// Sending the ordinal ties the wire format to the declaration order of OperatingMode on
		// both sides.
		buffer.m_130130_(this.mode.ordinal());
	}

	public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> this::open));
		context.setPacketHandled(true);
	}

	@OnlyIn(Dist.CLIENT)
	private void open() {
		Minecraft.m_91087_().m_91152_(new SentryConfigurationScreen(this.sentryId, this.callsign, this.armorName, this.mode));
	}
}
