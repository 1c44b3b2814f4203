/*
 * Sends a Stark systems command from the client: an action, an optional sentry id, and either
 * coordinates or a short text. The public constructors fill the unused parts with zeros or an
 * empty string. The buffer form writes a presence flag before the optional UUID, and handle passes
 * everything to StarkSystemsService.performAction on the server thread.
 */
package com.ralnonia.legends.superheroes.network.server;

import com.ralnonia.legends.superheroes.utils.server.StarkSystemsService;

import java.util.UUID;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketStarkSystemsAction {

	@Nullable
	private final UUID sentryId;
	private final StarkSystemsService.Action action;
	private final int x;
	private final int y;
	private final int z;
	private final String text;

	public ServerPacketStarkSystemsAction(@Nullable UUID sentryId, StarkSystemsService.Action action) {
		this(sentryId, action, 0, 0, 0, "");
	}

	public ServerPacketStarkSystemsAction(@Nullable UUID sentryId, StarkSystemsService.Action action, int x, int y, int z) {
		this(sentryId, action, x, y, z, "");
	}

	public ServerPacketStarkSystemsAction(@Nullable UUID sentryId, StarkSystemsService.Action action, String text) {
		this(sentryId, action, 0, 0, 0, text);
	}

	private ServerPacketStarkSystemsAction(@Nullable UUID sentryId, StarkSystemsService.Action action,
			int x, int y, int z, String text) {
		this.sentryId = sentryId;
		this.action = action;
		this.x = x;
		this.y = y;
		this.z = z;
		// A null text becomes an empty string, so toBytes never has to write null.
		this.text = text == null ? "" : text;
	}

	public ServerPacketStarkSystemsAction(FriendlyByteBuf buffer) {
		this.sentryId = buffer.readBoolean() ? buffer.m_130259_() : null;
		StarkSystemsService.Action[] actions = StarkSystemsService.Action.values();
		int actionIndex = buffer.m_130242_();
		// Out-of-range action indices are clamped rather than rejected. With five actions, -2
		// becomes index 0 and 9 becomes index 4, so a bad index still runs a real action.
		this.action = actions[Math.max(0, Math.min(actions.length - 1, actionIndex))];
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
		// Both sides use the same 32-character limit for the text.
		this.text = buffer.m_130136_(32);
	}

	public void toBytes(FriendlyByteBuf buffer) {
		buffer.writeBoolean(this.sentryId != null);
		if (this.sentryId != null) {
			buffer.m_130077_(this.sentryId);
		}
		buffer.m_130130_(this.action.ordinal());
		buffer.writeInt(this.x);
		buffer.writeInt(this.y);
		buffer.writeInt(this.z);
		buffer.m_130072_(this.text, 32);
	}

	public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		ServerPlayer player = context.getSender();
		// When there is no sender, nothing is queued, but the packet is still marked handled.
		if (player != null) {
			context.enqueueWork(() -> StarkSystemsService.performAction(player, this.sentryId,
					this.action, this.x, this.y, this.z, this.text));
		}
		context.setPacketHandled(true);
	}
}
