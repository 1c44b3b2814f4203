/*
 * Defines Revitalize, an assignable power with cost 30 offered only to the Jedi consular. A key
 * press proceeds only with a full cooldown, no class weakness, and the player not already using
 * force or a lightsaber move. It then requires 50 force energy. When LegendsProperties.REVITALIZE
 * is false for the player, it calls PowersHandler.revitalize with 1 and writes a cooldown of 800.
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
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerRevitalize extends LegacyPower implements IForcePower{
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "revitalize";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Revitalize";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 30;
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
			// Any of these three conditions returns without a message, before the energy check.
			if(LegacyHelper.getLegacyClass(player).getWeaknesses(player) || PlayerHelper.isUsingForce(player) || PlayerHelper.isUsingLightsaberMove(player)){
				return;
			}
			// getDrainAmount() is only compared here; this method itself makes no drainForceAmount
			// call.
			if(PlayerHelper.getForceEnergy(player) >= getDrainAmount()){
				// When the property is true, nothing runs and no cooldown or message is set, so
				// such a press does nothing. With 60 energy and the property false, revitalize
				// starts and the cooldown becomes 800.
				if(!LegendsProperties.REVITALIZE.get(player).booleanValue()){
					// This call has no field_72995_K check, so it runs on both sides, unlike the
					// side-guarded calls in Rebuke and Saber Rush.
					PowersHandler.revitalize(player, 1);
					LegacyHelper.setCooldown(player, getAssignedKey(player), 800);
				}
			}
			else{
				StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
			}
		}
	}

	@Override
	public void onHold(EntityPlayer player) {
		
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
		return LegacyRegistry.forceDeflection;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Revitalize a target, healing them over time. Must be up close and looking at target." +
				" Indicated by repairing animation. The duration is dependent on how much force energy you have left." +
				" Right-click toggles off.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return 4;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -4;
	}	
}
