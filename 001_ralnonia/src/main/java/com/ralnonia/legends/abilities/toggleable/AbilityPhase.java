/*
 * Toggles phasing for a player. set writes PHASING, and, when off cooldown, an immunity value plus
 * a cooldown of 100. Both writes happen only while IS_SPEED_FORCE_AURA_GONE is at or below zero
 * and field_72995_K is false. On every living update the handler calls set(false, 0) when the
 * player is phase-stunned while phasing, or when neither their character nor their legacy grants
 * the power.
 */
package com.ralnonia.legends.abilities.toggleable;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IIntangible;
import com.ralnonia.legends.management.interfaces.IPhase;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class AbilityPhase extends ToggleableAbility {

	public AbilityPhase(String name, String displayName) {
		super(name, displayName);
	}

	public AbilityPhase(String name, String displayName, boolean state) {
		super(name, displayName, state);
	}

	@Override
	public String getDescription() {
		return "Phase through solid objects. Grants invulnerability to attacks not electric, ice, sound, psychic, or blood force based for 1 second. Right-click to toggle off.";
	}

	/**
	 * A changed immunity is stored only while PHASING_COOLDOWN is at or below zero. Storing it
	 * restarts the cooldown at 100, so calls during the cooldown change only PHASING.
	 */
	public void set(EntityPlayer player, boolean state, int immunity) {
		super.set(player, state);
		if (LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) <= 0 && !player.field_70170_p.field_72995_K) {
			if (LegendsProperties.PHASING.get(player) != state) {
				LegendsProperties.PHASING.set(player, state);
			}
			
			if (LegendsProperties.PHASING_COOLDOWN.get(player) <= 0 && LegendsProperties.PHASING_DAMAGE_IMMUNITY.get(player) != immunity) {
				LegendsProperties.PHASING_DAMAGE_IMMUNITY.set(player, immunity);
				LegendsProperties.PHASING_COOLDOWN.set(player, 100);
			}
		}
	}

	@SubscribeEvent
	public void onReset(LivingEvent.LivingUpdateEvent event) {
		if (event.entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.entity;
			// Even here, immunity 0 is written only if the cooldown has run out.
			if (PlayerHelper.isPhaseStunned(player) && PlayerHelper.isPhasing(player)) {
				set(player, false, 0);
			}
			// && binds tighter than ||, giving three alternatives: no character and no active
			// legacy; a character implementing neither IPhase nor IIntangible; or an active legacy
			// with neither phase nor phasing learned. A character implementing IPhase is still
			// switched off when an active legacy lacks both powers. The call also runs when
			// phasing is already off.
			if ((LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player)) || (LegendsHelper.getCharacter(player) != null && (!(LegendsHelper.getCharacter(player) instanceof IPhase) && !(LegendsHelper.getCharacter(player) instanceof IIntangible)) || LegacyHelper.isActive(player) && (!LegacyHelper.hasLearnedPower(player, LegacyRegistry.phase) && !LegacyHelper.hasLearnedPower(player, LegacyRegistry.phasing))))
				set(player, false, 0);
		}
	}

}
