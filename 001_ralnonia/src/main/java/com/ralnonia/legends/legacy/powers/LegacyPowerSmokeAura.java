/*
 * Free customizable power for the fireWielder legacy whose key press toggles the player's smoke
 * aura. With a full cooldown on the slot from findAbility and no active weakness, it passes the
 * negation of the current SMOKE_AURA value to PowersHandler.smokeAura, then sets a 40 cooldown.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerSmokeAura extends LegacyPower {

	/**
	 * Shared static list; addToLegacy adds fireWielder.
	 */
	private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();
	
	@Override
	public String getName() {
		return "smokeAura";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Smoke Aura";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.customizable;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 0;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		
		
			 if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == 	LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
				 if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
					 // The toggle only runs when field_72995_K is false, but the cooldown below is
					 // set on either side once the first two checks pass.
					 if (!player.field_70170_p.field_72995_K) {
						 // A current SMOKE_AURA of true sends false and the reverse, so allowed
						 // presses alternate the value requested.
						 PowersHandler.smokeAura(player, !LegendsProperties.SMOKE_AURA.get(player));
					 }
					LegacyHelper.setCooldown(player, this.getAssignedKey(player), 40);
			 	}
			 }
				
	}
	
	@Override
	public void execute(EntityPlayer player) {
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Surround yourself in smoke. Just a visual, doesn't have any functionality.";
	}

}
