/*
 * Copies the server's Iron Man energy shutdown state onto the local player's persistent data. An
 * active packet sets shutdownTag to 1, stores the freezing flag, and calls m_146917_ with
 * m_146891_ when freezing. An inactive packet removes both tags and calls m_146917_(0) only if the
 * player had been freezing before.
 */
package com.ralnonia.legends.superheroes.network.client;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketIronManShutdown {

	/**
	 * Public so that other code reads the same keys from the player's persistent data.
	 */
	public static final String shutdownTag = "IronManEnergyShutdown";
	public static final String freezingTag = "IronManFreezingShutdown";

	private final boolean active;
	private final boolean freezing;

	public ClientPacketIronManShutdown(boolean active, boolean freezing) {
		this.active = active;
		this.freezing = freezing;
	}

	public ClientPacketIronManShutdown(FriendlyByteBuf buffer) {
		this.active = buffer.readBoolean();
		this.freezing = buffer.readBoolean();
	}

	public void toBytes(FriendlyByteBuf buffer) {
		buffer.writeBoolean(this.active);
		buffer.writeBoolean(this.freezing);
	}

	public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> this::handleClient));
		context.setPacketHandled(true);
	}

	@OnlyIn(Dist.CLIENT)
	private void handleClient() {
		Player player = Minecraft.m_91087_().f_91074_;
		if (player == null) {
			return;
		}
		// Read before the branch because the inactive path removes freezingTag, and the old value
		// decides whether m_146917_ is reset to 0.
		boolean wasFreezing = player.getPersistentData().m_128471_(freezingTag);
		if (this.active) {
			player.getPersistentData().m_128405_(shutdownTag, 1);
			player.getPersistentData().m_128379_(freezingTag, this.freezing);
			if (this.freezing) {
				player.m_146917_(player.m_146891_());
			}
		} else {
			player.getPersistentData().m_128473_(shutdownTag);
			player.getPersistentData().m_128473_(freezingTag);
			if (wasFreezing) {
				player.m_146917_(0);
			}
		}
	}
}
