/*
 * Switches the player's selected willpower construct slot on the server. handle first checks that
 * the slot is between 0 and 7 and that the player has the willpower constructs ability, then looks
 * up the ability in that wheel slot. If the previously selected slot holds a different ability
 * that is active, it resets that ability. It then grants the new ability if the player lacks it,
 * and finally records the new slot.
 */
package com.ralnonia.legends.superheroes.network.server;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WillPowerConstructsAbility;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketSelectLanternConstruct {
	private final int slot;

	public ServerPacketSelectLanternConstruct(int slot) {
		this.slot = slot;
	}

	public ServerPacketSelectLanternConstruct(FriendlyByteBuf buf) {
		this.slot = buf.m_130242_();
	}

	public void toBytes(FriendlyByteBuf buf) {
		buf.m_130130_(this.slot);
	}

	public void handle(Supplier<NetworkEvent.Context> ctxSupplier) {
		NetworkEvent.Context ctx = ctxSupplier.get();
		ctx.enqueueWork(() -> {
			ServerPlayer player = ctx.getSender();
			if (player == null || this.slot < 0 || this.slot >= 8) {
				return;
			}
			if (!EntityHelper.hasAbility(player, SuperHeroesAbilities.WILLPOWER_CONSTRUCTS.get())) {
				return;
			}
			MobEffect ability = SuperHeroesAbilities.WILLPOWER_CONSTRUCTS.get();
			if (!(ability instanceof WillPowerConstructsAbility lanternWheel)) {
				return;
			}
			// An empty slot leaves everything unchanged, including the current selection.
			LegendsAssignableAbility selected = lanternWheel.getWheelAbility(player, this.slot);
			if (selected == null) {
				return;
			}
			// The previous ability is looked up before setSelectedSlot runs, so it still comes
			// from the old slot. Moving that call earlier would make previous always equal
			// selected, and the old ability would never be reset.
			LegendsAssignableAbility previous = lanternWheel.getWheelAbility(player, lanternWheel.getSelectedSlot(player));
			if (previous != null && previous != selected && previous.isActive(player)) {
				LegendsAbilities.resetAbility(player, previous, true);
			}
			if (!EntityHelper.hasAbility(player, selected)) {
				LegendsAbilities.addAbility(player, selected, -1, false);
			}
			lanternWheel.setSelectedSlot(player, this.slot);
		});
		ctx.setPacketHandled(true);
	}
}
