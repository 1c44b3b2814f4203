package com.ralnonia.legends.superheroes.network.client;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Server pushes the current Archer-vision lock target id to a specific client.
 * A lock id of -1 clears any existing lock on that client.
 */
public class ClientPacketArcherVisionLock {

	private final int entityId;

	public ClientPacketArcherVisionLock(int entityId) {
		this.entityId = entityId;
	}

	public static void encode(ClientPacketArcherVisionLock msg, FriendlyByteBuf buf) {
		buf.writeInt(msg.entityId);
	}

	public static ClientPacketArcherVisionLock decode(FriendlyByteBuf buf) {
		return new ClientPacketArcherVisionLock(buf.readInt());
	}

	/**
	 * Runs on the main thread through enqueueWork. If there is no local player yet, the id is
	 * dropped and not kept for later.
	 */
	public static void handle(ClientPacketArcherVisionLock msg, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			Minecraft mc = Minecraft.m_91087_();
			if (mc.f_91074_ == null) return;
			// The key must match NBT_LOCK_ID in ClientPacketArcherVisionLockHandler. A negative id
			// is stored as is, and that handler treats it as no lock.
			mc.f_91074_.getPersistentData().m_128405_("ArcherVisionLockId", msg.entityId);
		});
		ctx.get().setPacketHandled(true);
	}
}
