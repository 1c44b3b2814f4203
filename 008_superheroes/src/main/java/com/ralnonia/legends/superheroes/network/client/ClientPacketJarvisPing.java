/*
 * Tells the client to start a Jarvis ping. It carries the owner UUID, an optional target UUID, a
 * world position and a duration, and handle passes all four straight to JarvisPingRenderer.start
 * on the client main thread.
 */
package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.client.systems.misc.JarvisPingRenderer;

import java.util.UUID;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketJarvisPing {

	private final UUID ownerId;
	@Nullable private final UUID targetId;
	private final Vec3 position;
	private final int duration;

	public ClientPacketJarvisPing(UUID ownerId, @Nullable UUID targetId, Vec3 position, int duration) {
		this.ownerId = ownerId;
		this.targetId = targetId;
		this.position = position;
		this.duration = duration;
	}

	/**
	 * A boolean flag comes before the optional UUID, so a null target costs one byte and decodes
	 * as null again. The read order follows toBytes field for field.
	 */
	public ClientPacketJarvisPing(FriendlyByteBuf buffer) {
		this.ownerId = buffer.m_130259_();
		this.targetId = buffer.readBoolean() ? buffer.m_130259_() : null;
		this.position = new Vec3(buffer.readDouble(), buffer.readDouble(), buffer.readDouble());
		// Duration uses the m_130242_/m_130130_pair rather than readInt/writeInt, so both sides
		// must keep that pairing.
		this.duration = buffer.m_130242_();
	}

	public void toBytes(FriendlyByteBuf buffer) {
		buffer.m_130077_(this.ownerId);
		buffer.writeBoolean(this.targetId != null);
		if (this.targetId != null) {
			buffer.m_130077_(this.targetId);
		}
		buffer.writeDouble(this.position.f_82479_);
		buffer.writeDouble(this.position.f_82480_);
		buffer.writeDouble(this.position.f_82481_);
		buffer.m_130130_(this.duration);
	}

	public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
				() -> () -> JarvisPingRenderer.start(this.ownerId, this.targetId, this.position, this.duration)));
		context.setPacketHandled(true);
	}
}
