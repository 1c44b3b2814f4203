/*
 * Carries a snapshot of Stark systems to the client and opens StarkMonitorsScreen with it. The
 * snapshot holds the monitor block position, up to 64 sentry entries and up to 64 suit display
 * entries. The sender builds it from StarkSystemsService.SentrySnapshot values, copying each into
 * a SentryEntry. The client rebuilds both lists from the buffer in the order toBytes writes them,
 * and handle then opens the screen on the main thread.
 */
package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.client.gui.screen.StarkMonitorsScreen;
import com.ralnonia.legends.superheroes.entities.IronManSentry;
import com.ralnonia.legends.superheroes.utils.server.StarkSystemsService;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketOpenStarkMonitorsScreen {

	private final BlockPos monitorPos;
	private final List<SentryEntry> sentries;
	private final List<DisplayEntry> displays;

	/**
	 * A wire-side copy of one sentry snapshot. toBytes writes the components in declaration order
	 * and the decoder reads them back in that order.
	 */
	public record SentryEntry(UUID id, String callsign, String armorName, String dimension, double distance,
	                          float health, float maxHealth, IronManSentry.OperatingMode mode,
	                          boolean donningReady, boolean local, int x, int y, int z, boolean live) {
	}

	/**
	 * One suit display. pieces travels through the m_130130_/m_130242_ pair and complete travels
	 * as a boolean.
	 */
	public record DisplayEntry(BlockPos pos, String suitName, int pieces, boolean complete) {
	}

	public ClientPacketOpenStarkMonitorsScreen(BlockPos monitorPos,
	                                           List<StarkSystemsService.SentrySnapshot> snapshots,
	                                           List<DisplayEntry> displays) {
		this.monitorPos = monitorPos.m_7949_();
		// Only the first 64 snapshots are kept, which matches the cap the decoder applies, so a
		// packet built here never announces more entries than the reader accepts.
		this.sentries = snapshots.stream()
				.limit(64)
				.map(snapshot -> new SentryEntry(snapshot.id(), snapshot.callsign(), snapshot.armorName(),
						snapshot.dimension(), snapshot.distance(), snapshot.health(), snapshot.maxHealth(),
						snapshot.mode(), snapshot.donningReady(), snapshot.local(), snapshot.x(), snapshot.y(),
						snapshot.z(), snapshot.live()))
				.toList();
		// Displays get the same 64 cap, and toList yields an unmodifiable list.
		this.displays = displays.stream().limit(64).toList();
	}

	public ClientPacketOpenStarkMonitorsScreen(FriendlyByteBuf buffer) {
		this.monitorPos = buffer.m_130135_();
		// The count is capped at 64 before the list is allocated. For example, an announced 100
		// makes the loop read 64 entries.
		int sentryCount = Math.min(64, buffer.m_130242_());
		List<SentryEntry> decodedSentries = new ArrayList<>(sentryCount);
		IronManSentry.OperatingMode[] modes = IronManSentry.OperatingMode.values();
		for (int i = 0; i < sentryCount; i++) {
			UUID id = buffer.m_130259_();
			String callsign = buffer.m_130136_(32);
			String armorName = buffer.m_130136_(128);
			String dimension = buffer.m_130136_(128);
			double distance = buffer.readDouble();
			float health = buffer.readFloat();
			float maxHealth = buffer.readFloat();
			// Clamped into the enum range: with N modes, any ordinal of N or more reads as the
			// last mode and a negative one reads as the first.
			int mode = Math.max(0, Math.min(modes.length - 1, buffer.m_130242_()));
			// Constructor arguments are evaluated left to right, so the six trailing reads take
			// donningReady, local, x, y, z and live in the order toBytes writes them.
			decodedSentries.add(new SentryEntry(id, callsign, armorName, dimension, distance, health,
					maxHealth, modes[mode], buffer.readBoolean(), buffer.readBoolean(), buffer.readInt(),
					buffer.readInt(), buffer.readInt(), buffer.readBoolean()));
		}
		// Both decoded lists are stored as unmodifiable copies, so the screen cannot change the
		// packet's data.
		this.sentries = List.copyOf(decodedSentries);

		// The display section starts right after the last sentry record, so any change to the
		// sentry layout shifts every read below.
		int displayCount = Math.min(64, buffer.m_130242_());
		List<DisplayEntry> decodedDisplays = new ArrayList<>(displayCount);
		for (int i = 0; i < displayCount; i++) {
			decodedDisplays.add(new DisplayEntry(buffer.m_130135_(), buffer.m_130136_(128),
					buffer.m_130242_(), buffer.readBoolean()));
		}
		this.displays = List.copyOf(decodedDisplays);
	}

	public void toBytes(FriendlyByteBuf buffer) {
		buffer.m_130064_(this.monitorPos);
		// Each list is preceded by its size, which tells the reader how many records follow.
		buffer.m_130130_(this.sentries.size());
		for (SentryEntry sentry : this.sentries) {
			buffer.m_130077_(sentry.id());
			buffer.m_130072_(sentry.callsign(), 32);
			buffer.m_130072_(sentry.armorName(), 128);
			buffer.m_130072_(sentry.dimension(), 128);
			buffer.writeDouble(sentry.distance());
			buffer.writeFloat(sentry.health());
			buffer.writeFloat(sentry.maxHealth());
			buffer.m_130130_(sentry.mode().ordinal());
			buffer.writeBoolean(sentry.donningReady());
			buffer.writeBoolean(sentry.local());
			buffer.writeInt(sentry.x());
			buffer.writeInt(sentry.y());
			buffer.writeInt(sentry.z());
			buffer.writeBoolean(sentry.live());
		}
		buffer.m_130130_(this.displays.size());
		for (DisplayEntry display : this.displays) {
			buffer.m_130064_(display.pos());
			buffer.m_130072_(display.suitName(), 128);
			buffer.m_130130_(display.pieces());
			buffer.writeBoolean(display.complete());
		}
	}

	public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> this::open));
		context.setPacketHandled(true);
	}

	@OnlyIn(Dist.CLIENT)
	private void open() {
		// The screen receives the monitor position and both decoded lists as they are.
		Minecraft.m_91087_().m_91152_(new StarkMonitorsScreen(this.monitorPos, this.sentries, this.displays));
	}
}
