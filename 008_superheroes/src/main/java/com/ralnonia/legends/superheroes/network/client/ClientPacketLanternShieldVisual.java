/*
 * Sends one Lantern shield visual event for an entity to the client and hands it to
 * SuperHeroesClientEvents.handleLanternShieldVisual. It carries a type byte, a direction vector
 * and a strength value, all forwarded unchanged on the client main thread.
 */
package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.client.events.SuperHeroesClientEvents;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketLanternShieldVisual {

	/**
	 * Codes for the type byte. decode and handle pass the byte through as it arrives.
	 */
	public static final byte FULL_RESET = 0;
	public static final byte FULL_HIT = 1;
	public static final byte REACTIVE_HIT = 2;

	private final int entityId;
	private final byte type;
	private final Vec3 direction;
	private final float strength;

	public ClientPacketLanternShieldVisual(int entityId, byte type, Vec3 direction, float strength) {
		this.entityId = entityId;
		this.type = type;
		this.direction = direction;
		this.strength = strength;
	}

	public static void encode(ClientPacketLanternShieldVisual message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.entityId);
		buffer.writeByte(message.type);
		// Direction is narrowed from double to float for the wire, so the decoded Vec3 holds
		// float-rounded components.
		buffer.writeFloat((float) message.direction.f_82479_);
		buffer.writeFloat((float) message.direction.f_82480_);
		buffer.writeFloat((float) message.direction.f_82481_);
		buffer.writeFloat(message.strength);
	}

	public static ClientPacketLanternShieldVisual decode(FriendlyByteBuf buffer) {
		// Java evaluates constructor arguments left to right, so these nested reads take the int,
		// the byte, three floats and then strength in the order encode wrote them.
		return new ClientPacketLanternShieldVisual(buffer.readInt(), buffer.readByte(),
				new Vec3(buffer.readFloat(), buffer.readFloat(), buffer.readFloat()), buffer.readFloat());
	}

	public static void handle(ClientPacketLanternShieldVisual message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
				() -> () -> SuperHeroesClientEvents.handleLanternShieldVisual(message.entityId, message.type, message.direction, message.strength)));
		context.setPacketHandled(true);
	}
}
