/*
 * Defines the Battle Precognition power for the jedi_guardian and sith_warrior legacies.
 * keyPressed needs a full cooldown, a false weakness check and no ongoing force use or lightsaber
 * move. It then needs 50 energy and permission to use other force abilities; on success it drains
 * 50, calls PowersHandler.battlePrecognition with 10 and sets the cooldown to 500. Its parent and
 * both offsets depend on whether the player's class is one of three sith classes.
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
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerBattleProcognitionForce extends LegacyPower implements IForcePower {

public LegacyPowerBattleProcognitionForce() {}
	
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	public String getName() {
		return "battlePrecognitionForce";
	}

	public String getDisplayName(EntityPlayer player) {
		return "Battle Precognition";
	}

	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}

	public int getCost(EntityPlayer player) {
		return 50;
	}
	@Override
	public int getDrainAmount() {
		return 50;
	}

	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}

	public void keyPressed(EntityPlayer player) {
		if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			// A failed state check here returns with no message, unlike the energy and override
			// checks below.
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player)) {
				if(PlayerHelper.getForceEnergy(player) >= this.getDrainAmount()) {
					// Checked after energy, so a player low on energy gets the weak message even
					// when also overridden.
					if (PlayerHelper.canUseOtherForceAbilities(player)) {
						PlayerHelper.drainForceAmount(player, this.getDrainAmount());
						// No side check here, so the effect call runs on whichever side handles
						// the press.
						PowersHandler.battlePrecognition(player, 10);
						LegacyHelper.setCooldown(player, this.getAssignedKey(player), 500);
					} else StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
				} else {
					StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
				}
			}
		} 
	}

	public void execute(EntityPlayer player) {
		
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		// Sith warrior, inquisitor and assassin classes get forceSpeed as parent; any other class
		// gets battleMind.
		if(LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_warrior && LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_inquisitor && LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_assassin)
			return LegacyRegistry.battleMind;
		return LegacyRegistry.forceSpeed;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Use the Force to anticipate an opponent's attacks, countering with your combative skill. Voids most forms of damage for 10 seconds while making you immune to Distortion. Drains 50 energy.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		// Offsets follow the same class split as getParent: -5 and -7 outside the three sith
		// classes, 9 and 5 within them.
		if(LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_warrior && LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_inquisitor && LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_assassin)
			return -5;
		else return 9;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		if(LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_warrior && LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_inquisitor && LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_assassin)
			return -7;
		else return 5;
	}

}
