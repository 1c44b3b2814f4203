/*
 * Defines Shatterpoint, a stagger-type power with cost 40 and drain 50 offered only to the Jedi
 * consular. A key press needs a full cooldown and no weakness or ongoing force or saber move. It
 * then needs at least 50 energy and PlayerHelper.canUseOtherForceAbilities. On success it drains
 * 50, calls PowersHandler.shatterpoint with 5 and writes a cooldown of 400; if the energy or
 * ability check fails, a message is sent instead.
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

public class LegacyPowerShatterpoint extends LegacyPower implements IForcePower{
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "shatterpoint";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Shatterpoint";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.stagger;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 40;
	}

	@Override
	public int getDrainAmount() {
		return 50;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))){
			if(LegacyHelper.getLegacyClass(player).getWeaknesses(player) || PlayerHelper.isUsingForce(player) || PlayerHelper.isUsingLightsaberMove(player)){
				return;
			}
			// Example: 50 energy is enough and leaves 0. With 49 energy the weak message is sent
			// and the cooldown is not touched.
			if(PlayerHelper.getForceEnergy(player) >= getDrainAmount()){
				if(PlayerHelper.canUseOtherForceAbilities(player)){
					// The drain, the shatterpoint call and the cooldown have no field_72995_K
					// check, so they run on both sides, and the drain comes before the effect.
					PlayerHelper.drainForceAmount(player, getDrainAmount());
					PowersHandler.shatterpoint(player, 5);
					LegacyHelper.setCooldown(player, getAssignedKey(player), 400);
				}
				else{
					// Energy was sufficient here, but nothing is drained while other force
					// abilities are blocked.
					StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
				}
			}
			else{
				StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
			}
		}
	}

	@Override
	public void execute(EntityPlayer player) {
		
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		// The parent is forceValor for every class, and the offsets below are fixed at (-8, -3).
		return LegacyRegistry.forceValor;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Use the Force to perceive faults in your opponent, able to exploit them. Allows you to see a targets health," +
				" durability, and oxygen for 5 seconds, dealing 20 damage upon activation." +
				" Staggers target for 5 seconds. Damage is absolute, bypassing any damage reduction.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return -8;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -3;
	}	
}
