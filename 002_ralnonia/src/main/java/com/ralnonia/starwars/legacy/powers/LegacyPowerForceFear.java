/*
 * Defines a Force power that fires on a single key press, for three Sith legacies, following the
 * same steps as the Confusion power with its own values. keyPressed silently ignores the press
 * unless the cooldown equals its maximum and no weakness applies. It then needs 20 energy and
 * permission, drains 20 at once, sets a duration of 4, starts a 350 cooldown and plays the fear
 * sound at volume 0.2. execute applies PowersHandler.forceFear at the player's legacy rank after
 * useAbility succeeds.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForcePower;
import com.ralnonia.legends.management.sounds.StarWarsSounds;
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForceFear extends LegacyPower implements IForcePower{

	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	public LegacyPowerForceFear() {}

	@Override
	public String getName() {
		return "forceFear";
	}

	@Override
	public String getDisplayName() {
		return "Force Fear";
	}

	@Override
	public PowerType getType() {
		return PowerType.assignable;
	}

	@Override
	public int getRank() {
		return 2;
	}

	@Override
	public String getCost() {
		return "20";
	}

	@Override
	public int getDrainAmount() {
		return 20;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)){
			// Energy is checked first, so with 19 energy the weak message is sent even when other
			// abilities are also blocked.
			if(PlayerHelper.getForceEnergy(player) >= getDrainAmount())
			{
				// When canUseOtherForceAbilities is false, nothing is drained or set and only the
				// overridden message is sent.
				if(PlayerHelper.canUseOtherForceAbilities(player)){
					PlayerHelper.drainForceAmount(player, getDrainAmount());
					LegacyHelper.setDuration(player, this.getAssignedKey(player), 4);
					LegacyHelper.setCooldown(player, getAssignedKey(player), 350);
					// The sound plays only after the drain, duration and cooldown are set, so
					// failed attempts make no sound and only send the chat message.
					player.field_70170_p.func_72956_a(player, StarWarsSounds.force_fear, 0.2F, 1.0F);
				}else{
					StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
				}
				
			}else{
				StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
			}
		}
	}

	@Override
	public void execute(EntityPlayer player) {
		// useAbility is called before the weakness check on every execute.
		if(LegacyHelper.useAbility(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			PowersHandler.forceFear(player, LegacyHelper.getRank(player));
	}

	@Override
	public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription() {
		return "Use the Force to instill fear in enemies, grounding them while also causing disorientation for 10 seconds. Force Fear also give you a terror radius of 10 for 10 seconds.";
	}
}
