/*
 * Carries one combat event with an opponent from the server to the client and hands it to
 * CompanionDirector. The sender builds it with the eight-argument constructor and toBytes, and the
 * client rebuilds it with the buffer constructor before handle runs. handle queues the work onto
 * the main thread, DistExecutor confines it to the physical client, and handleClient forwards
 * every field unchanged to the director singleton.
 */
package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.client.systems.companion.CompanionDirector;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketCompanionCombatIntel {

	private final UUID opponentId;
	private final String opponentName;
	private final float damage;
	private final float distance;
	private final boolean incoming;
	private final boolean playerOpponent;
	private final String abilityId;
	private final String abilityName;

	public ClientPacketCompanionCombatIntel(UUID opponentId, String opponentName, float damage, float distance,
			boolean incoming, boolean playerOpponent, String abilityId, String abilityName) {
		this.opponentId = opponentId;
		this.opponentName = opponentName;
		this.damage = damage;
		this.distance = distance;
		this.incoming = incoming;
		this.playerOpponent = playerOpponent;
		this.abilityId = abilityId;
		this.abilityName = abilityName;
	}

	/**
	 * Fields are read in exactly the order toBytes writes them. The 64 and 128 limits here match
	 * the ones passed on the write side, so change each pair together.
	 */
	public ClientPacketCompanionCombatIntel(FriendlyByteBuf buffer) {
		this.opponentId = buffer.m_130259_();
		this.opponentName = buffer.m_130136_(64);
		this.damage = buffer.readFloat();
		this.distance = buffer.readFloat();
		this.incoming = buffer.readBoolean();
		this.playerOpponent = buffer.readBoolean();
		this.abilityId = buffer.m_130136_(128);
		this.abilityName = buffer.m_130136_(128);
	}

	public void toBytes(FriendlyByteBuf buffer) {
		buffer.m_130077_(this.opponentId);
		buffer.m_130072_(this.opponentName, 64);
		buffer.writeFloat(this.damage);
		buffer.writeFloat(this.distance);
		buffer.writeBoolean(this.incoming);
		buffer.writeBoolean(this.playerOpponent);
		buffer.m_130072_(this.abilityId, 128);
		buffer.m_130072_(this.abilityName, 128);
	}

	public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The packet is marked handled right away, while the director update runs later on the
		// main thread rather than on the network thread.
		context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> this::handleClient));
		context.setPacketHandled(true);
	}

	/**
	 * Kept client-only because it reaches CompanionDirector; the DistExecutor call in handle is
	 * the only path into it.
	 */
	@OnlyIn(Dist.CLIENT)
	private void handleClient() {
		CompanionDirector.getInstance().receiveCombatIntel(this.opponentId, this.opponentName, this.damage,
				this.distance, this.incoming, this.playerOpponent, this.abilityId, this.abilityName);
	}
}
