/*
 * Forwards a client right-click to the Arachnobatics passive ability's handleEmptyRightClick on
 * the server thread, along with a flag for whether the switch-mode input was held.
 */
package com.ralnonia.legends.superheroes.network.server;

import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.passives.ArachnobaticsPassiveAbility;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketArachnobaticsRightClick {
	private final boolean switchModeHeld;

	public ServerPacketArachnobaticsRightClick(boolean switchModeHeld) {
		this.switchModeHeld = switchModeHeld;
	}

	public ServerPacketArachnobaticsRightClick(FriendlyByteBuf buf) {
		this.switchModeHeld = buf.readBoolean();
	}

	public void toBytes(FriendlyByteBuf buf) {
		buf.writeBoolean(this.switchModeHeld);
	}

	public void handle(Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			Player player = ctx.get().getSender();
			// The sender is read inside the queued work. Nothing happens unless the player
			// currently has the ARACHNOBATICS effect on them.
			if (player == null || !player.m_21023_(SuperHeroesAbilities.ARACHNOBATICS.get())) {
				return;
			}
			MobEffect ability = SuperHeroesAbilities.ARACHNOBATICS.get();
			// The registered effect is used only if it is an ArachnobaticsPassiveAbility; any
			// other registration is ignored without error.
			if (ability instanceof ArachnobaticsPassiveAbility arachnobatics) {
				arachnobatics.handleEmptyRightClick(player, this.switchModeHeld);
			}
		});
		ctx.get().setPacketHandled(true);
	}
}
