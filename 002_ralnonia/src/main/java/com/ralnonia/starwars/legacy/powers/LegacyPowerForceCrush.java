/*
 * Defines a held Force power for the sith_assassin legacy. onHold requires a cooldown equal to its
 * maximum, at least 10 energy and no weakness, then drains energy over time and keeps the duration
 * at 2. execute applies PowersHandler.forceCrush with strength 1 on each use and starts a 500
 * cooldown when field_82175_bq is set. After that, onHold stops draining until getCooldown again
 * equals getCooldownMax. onHold does not check canUseOtherForceAbilities.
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

public class LegacyPowerForceCrush extends LegacyPower implements IForcePower{

	/**
	 * Class-wide list filled by addToLegacy.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	public LegacyPowerForceCrush() {}

	@Override
	public String getName() {
		return "forceCrush";
	}

	@Override
	public String getDisplayName() {
		return "Force Crush";
	}

	@Override
	public PowerType getType() {
		return PowerType.assignable;
	}

	@Override
	public int getRank() {
		return 5;
	}

	@Override
	public String getCost() {
		return "50";
	}

	@Override
	public int getDrainAmount() {
		return 10;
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
		if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && PlayerHelper.getForceEnergy(player) >= getDrainAmount() && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)){
			// The third argument is true only on ticks divisible by 10 from
			// LegendsHelper.getTicks. For example, tick 40 passes true and tick 43 passes false.
			PlayerHelper.drainForceAmountOverTime(player, getDrainAmount(), LegendsHelper.getTicks(player) % 10 == 0);
			LegacyHelper.setDuration(player, this.getAssignedKey(player), 2);
		}
	}

	@Override
	public void execute(EntityPlayer player) {
		// The weakness flag is read only after useAbility has returned true, so useAbility is
		// called on every execute.
		if(LegacyHelper.useAbility(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)){
			PowersHandler.forceCrush(player, 1);
			// a punch while crushing starts the cooldown
			if(player.field_82175_bq)
				LegacyHelper.setCooldown(player, getAssignedKey(player), 500);
		}
	}

	@Override
	public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription() {
		return "The most advanced version of Force Wound, Force Crush crushes victims in the air, incapacitating them. It is closly related to Force Lift except when you punch, it crushes the victim, dealing 20 attack damage and causing them to bleed for 5 seconds.";
	}
}
