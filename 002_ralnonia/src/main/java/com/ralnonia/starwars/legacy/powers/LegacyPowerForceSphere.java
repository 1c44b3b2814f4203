/*
 * Defines Force Sphere, a held power for sith_assassin whose parent is Force Deflection.
 * keyPressed does nothing; onHold drives it instead. onHold drains energy over time and refreshes
 * a duration of 2 while the player has at least 20 energy, no weakness, and permission. Once
 * energy falls below 20, it sets a cooldown of 500 instead. execute fires the sphere effect only
 * on ticks divisible by 10.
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

public class LegacyPowerForceSphere extends LegacyPower implements IForcePower {

	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "forceSphere";
	}

	@Override
	public String getDisplayName() {
		return "Force Sphere";
	}

	@Override
	public PowerType getType() {
		return PowerType.assignable;
	}

	@Override
	public int getRank() {
		return 6;
	}

	@Override
	public String getCost() {
		return "30";
	}

	@Override
	public int getDrainAmount() {
		return 20;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {}

	@Override
	public void onHold(EntityPlayer player) {
		// No cooldown test is made here, unlike the pressed powers, so each qualifying call
		// re-arms the duration.
		if (PlayerHelper.getForceEnergy(player) >= this.getDrainAmount()){
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				if (PlayerHelper.canUseOtherForceAbilities(player)) {
					// The boolean passed is true only on ticks that are multiples of 10, the same
					// rhythm execute uses; e.g. tick 40 gives true and tick 45 gives false.
					PlayerHelper.drainForceAmountOverTime(player, this.getDrainAmount(), LegendsHelper.getTicks(player) % 10 == 0);
					// The duration is reset to 2 on every qualifying call rather than added to.
					LegacyHelper.setDuration(player, this.getAssignedKey(player), 2);
				}
			}
		}else if (PlayerHelper.getForceEnergy(player) < this.getDrainAmount()) {
			LegacyHelper.setCooldown(player, this.getAssignedKey(player), 500);
		}
	}

	@Override
	public void execute(EntityPlayer player) {

		if (LegacyHelper.useAbility(player, getAssignedKey(player))){
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)){
				// Limits the sphere effect to one call per 10 ticks, whatever the hold rate.
				if (LegendsHelper.getTicks(player) % 10 == 0) {
					PowersHandler.forceSphere(player);
				}
			}
		}
	}


	@Override
	public void addToLegacy(){
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return this.legacies;
	}

    @Override
    public LegacyPower getParent() {
        return LegacyRegistry.forceDeflection;
    }

	@Override
	public String getDescription(){
		return "Create a sphere of red energy that can be used to harm opponents and deflect projectiles";
	}
}
