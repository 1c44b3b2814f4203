/*
 * Defines a Force power that acts while its key is held, for the jedi_sentinel and sith_assassin
 * legacies. While the key is held, onHold checks Force energy, the legacy's weakness flag and
 * whether other Force abilities may be used, then drains energy over time and keeps the key's
 * duration at 2. execute then calls LegacyHelper.useAbility and, if it succeeds, applies
 * PowersHandler.forceCloak with strength 2. keyPressed is empty, so the power only acts through
 * holding.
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

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForceCloak extends LegacyPower implements IForcePower{

	/**
	 * Shared by every instance of this class and filled by addToLegacy; getLegacies returns this
	 * same list.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	public LegacyPowerForceCloak() {}

	@Override
	public String getName() {
		return "forceCloak";
	}

	@Override
	public String getDisplayName() {
		return "Force Cloak";
	}

	@Override
	public PowerType getType() {
		return PowerType.assignable;
	}

	@Override
	public int getRank() {
		return 8;
	}

	@Override
	public String getCost() {
		return "30";
	}

	@Override
	public int getDrainAmount() {
		return 5;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
	}
	
	@Override
	public void onHold(EntityPlayer player){
		// No cooldown is checked here, so the power keeps draining while the checks pass. With a
		// drain of 5 it stops once energy is below 5.
		if(PlayerHelper.getForceEnergy(player) >= getDrainAmount() && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && PlayerHelper.canUseOtherForceAbilities(player)){
			// The flag is true when field_70173_aa is a multiple of 10. The other held powers read
			// LegendsHelper.getTicks instead.
			PlayerHelper.drainForceAmountOverTime(player, getDrainAmount(), player.field_70173_aa % 10 == 0);
			LegacyHelper.setDuration(player, this.getAssignedKey(player), 2);
		}
	}

	@Override
	public void execute(EntityPlayer player) {
		if(LegacyHelper.useAbility(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			PowersHandler.forceCloak(player, 2);
	}

	@Override
	public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription() {
		return "Use the Force to bend the light around you, making you barely visible.";
	}
}
