/*
 * Sends the ordinal of a truncheon mode chosen on the client. handle maps it back to an
 * MKTruncheonModeAbility.TruncheonMode and calls selectMode on the server thread.
 */
package com.ralnonia.legends.superheroes.network.server;

import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.MKTruncheonModeAbility;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketSelectTruncheonMode {
	private final int selectedMode;

	public ServerPacketSelectTruncheonMode(int selectedMode) {
		this.selectedMode = selectedMode;
	}

	public ServerPacketSelectTruncheonMode(FriendlyByteBuf buf) {
		this.selectedMode = buf.m_130242_();
	}

	public void toBytes(FriendlyByteBuf buf) {
		buf.m_130130_(this.selectedMode);
	}

	public void handle(Supplier<NetworkEvent.Context> ctxSupplier) {
		NetworkEvent.Context ctx = ctxSupplier.get();
		ctx.enqueueWork(() -> {
			ServerPlayer player = ctx.getSender();
			MKTruncheonModeAbility.TruncheonMode[] modes = MKTruncheonModeAbility.TruncheonMode.values();
			// Indices outside 0 to modes.length - 1 are ignored. No check is made here that the
			// player has the truncheon ability before selectMode is called.
			if (player == null || this.selectedMode < 0 || this.selectedMode >= modes.length) {
				return;
			}
			MobEffect ability = SuperHeroesAbilities.MK_TRUNCHEON_MODE.get();
			if (ability instanceof MKTruncheonModeAbility truncheonAbility) {
				truncheonAbility.selectMode(player, modes[this.selectedMode]);
			}
		});
		ctx.setPacketHandled(true);
	}
}
