/*
 * Defines a held Force power for three Sith legacies. When the cooldown equals its maximum and no
 * weakness applies, onHold drains energy over time and renews a duration of 4 while at least 20
 * energy remains. Once energy falls below 20, it starts a 500 cooldown instead, with no chat
 * message. execute then calls PowersHandler.forceDrain with 1 and the player's legacy rank.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForcePower;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForceDrain extends LegacyPower implements IForcePower{

	/**
	 * Class-wide, appended to by addToLegacy.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	public LegacyPowerForceDrain() {}

	@Override
	public String getName() {
		return "forceDrain";
	}

	@Override
	public String getDisplayName() {
		return "Force Drain";
	}

	@Override
	public PowerType getType() {
		return PowerType.assignable;
	}

	@Override
	public int getRank() {
		return 4;
	}

	@Override
	public String getCost() {
		return "40";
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
	}
	
	@Override
	public void onHold(EntityPlayer player){
		if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)){
			// No canUseOtherForceAbilities check is made, so only energy, cooldown and weakness
			// decide what happens.
			if(PlayerHelper.getForceEnergy(player) >= getDrainAmount())
			{
				// The third argument is true only when LegendsHelper.getTicks is a multiple of 10.
				PlayerHelper.drainForceAmountOverTime(player, getDrainAmount(), LegendsHelper.getTicks(player) % 10 == 0);
				LegacyHelper.setDuration(player, this.getAssignedKey(player), 4);
			}else{
				// For example, holding with 25 energy drains normally; once the energy is at 15,
				// the next call takes this branch and sets the cooldown to 500.
				LegacyHelper.setCooldown(player, getAssignedKey(player), 500);
			}
		}
	}

	@Override
	public void execute(EntityPlayer player) {
		// useAbility is called on every execute, before the weakness flag is read.
		if(LegacyHelper.useAbility(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			PowersHandler.forceDrain(player, 1, LegacyHelper.getRank(player));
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
		return "Revitalize yourself by draining the energy of your enemies. Takes your target's durability at a 1 to 1 ratio.";
	}
}
