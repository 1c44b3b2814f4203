/*
 * Defines Pyrokinetic Invisibility, an assignable fireWielder power costing 20 whose parent is
 * firePillar. A key press passes the cooldown gate and the legacy's weaknesses check, then
 * requires three other fire moves to be inactive. It then calls
 * PowersHandler.pyrokineticInvisibility with 30 and writes a cooldown of 1000. execute is empty,
 * so the key press is the only entry point.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerPyrokineticInvisibility extends LegacyPower {
	
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "pyrokineticInvisibility";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Pyrokinetic Invisibility";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 20;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		
		// The press is ignored silently unless the cooldown value for the slot that findAbility
		// returns for "pyrokineticInvisibility" equals that slot's maximum.
		if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
		
				// Only FIRE_TORNADO, FIRE_VORTEX and PYRO_KING block this move; each must be zero
				// or below, and a positive value in any of them leads to the refusal message.
				if(LegendsProperties.FIRE_TORNADO.get(player) <= 0 && LegendsProperties.FIRE_VORTEX.get(player) <= 0 && LegendsProperties.PYRO_KING.get(player) <= 0) {
					
					// The PowersHandler call runs only when field_72995_K is false, but the
					// cooldown of 1000 below is written either way. So a press that passes the
					// checks records its use whatever that flag is.
					if(!player.field_70170_p.field_72995_K) {
					
						PowersHandler.pyrokineticInvisibility(player, 30);
					}
					
					LegacyHelper.setCooldown(player, this.getAssignedKey(player), 1000);
				} else {
					// The message goes out only when field_72995_K is false; a blocked press
					// writes no cooldown, so it can be retried at once.
					if(!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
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
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.firePillar;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Make yourself invisible in fire for 30 seconds, concealing your identity as you move through the flames.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return -3;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return 0;
	}
}
