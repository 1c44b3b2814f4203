/*
 * Sends the index of an energy output state chosen on the client. handle turns it back into an
 * ISuperHeroesPlayer.EnergyOutputState and passes it to ChangeEnergyOutputAbility.selectOutput on
 * the server thread.
 */
package com.ralnonia.legends.superheroes.network.server;

import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ChangeEnergyOutputAbility;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketSelectEnergyOutput {
	private final int selectedState;

	public ServerPacketSelectEnergyOutput(int selectedState) {
		this.selectedState = selectedState;
	}

	public ServerPacketSelectEnergyOutput(FriendlyByteBuf buf) {
		this.selectedState = buf.m_130242_();
	}

	public void toBytes(FriendlyByteBuf buf) {
		buf.m_130130_(this.selectedState);
	}

	public void handle(Supplier<NetworkEvent.Context> ctxSupplier) {
		NetworkEvent.Context ctx = ctxSupplier.get();
		ctx.enqueueWork(() -> {
			ServerPlayer player = ctx.getSender();
			ISuperHeroesPlayer.EnergyOutputState[] values = ISuperHeroesPlayer.EnergyOutputState.values();
			// The index is checked against the enum's current size, so an out-of-range value such
			// as -1 or values.length is dropped rather than throwing. Because the index is an enum
			// ordinal, reordering the enum changes which state each index selects.
			if (player == null || this.selectedState < 0 || this.selectedState >= values.length) {
				return;
			}
			MobEffect ability = SuperHeroesAbilities.CHANGE_ENERGY_OUTPUT.get();
			if (ability instanceof ChangeEnergyOutputAbility changeEnergyOutputAbility) {
				changeEnergyOutputAbility.selectOutput(player, values[this.selectedState]);
			}
		});
		ctx.setPacketHandled(true);
	}
}
