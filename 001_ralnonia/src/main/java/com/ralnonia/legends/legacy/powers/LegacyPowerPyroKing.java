/*
 * Defines Pyro-King, a special power of the fireWielder legacy that costs 100. A key press has to
 * pass three checks in turn: the cooldown gate, the legacy's weaknesses check, and a test that ten
 * other fire moves all sit at zero or below. When it passes, it calls PowersHandler.pyroKing with
 * 20 and writes a cooldown of 1000. The static legacies list is filled by addToLegacy and returned
 * by getLegacies, so every instance shares one list. execute is empty, so this power does its work
 * only when the key is pressed.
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

public class LegacyPowerPyroKing extends LegacyPower {
	
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "pyroKing";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Pyro-King";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.special;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 100;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		// The key is looked up by the name "pyroKing" on each call, so every cooldown read and
		// write below goes to whatever slot LegacyHelper.findAbility finds at that moment.
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		
		// Nothing happens, not even a message, unless the key's cooldown value equals its maximum
		// and getWeaknesses for the player's legacy returns false.
		if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
		
				// Each of the ten properties must be zero or below, so any one of these moves with
				// a positive value blocks Pyro-King; HEAT_WAVE and PYROKINETIC_INVISIBILITY are
				// among them.
				if(LegendsProperties.FIREBALL.get(player) <=0 && LegendsProperties.FIRE_BARRAGE.get(player)<=0 && LegendsProperties.DUAL_FLAMETHROWERS.get(player) <= 0 && LegendsProperties.FIRE_BOMB.get(player) <= 0 && LegendsProperties.ASH_BREATH.get(player)<= 0 && LegendsProperties.FIRE_BREATH.get(player) <= 0 && LegendsProperties.FIRE_VORTEX.get(player) <= 0 && LegendsProperties.HEAT_WAVE.get(player) <= 0 && LegendsProperties.PYROKINETIC_INVISIBILITY.get(player) <= 0 && LegendsProperties.FIRE_TORNADO.get(player) <= 0) {
					// This call and the cooldown write run whatever the field_72995_K value is;
					// only the refusal message below depends on it.
					PowersHandler.pyroKing(player, 20);
					LegacyHelper.setCooldown(player, this.getAssignedKey(player), 1000);
				} else {
					// The refusal message is built and sent only when field_72995_K is false, and
					// no cooldown is written in this branch.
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
		return LegacyRegistry.heatWave;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Produce flames well over 900 degrees fahrenheit, engulfing your opponent in a crippling inferno. "
				+ "Burns any target regardless of their fire resistance and staggers them for 5 seconds. "
				+ "Deals 90 damage plus burn. Damage is reduced at a distance.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return 0;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -1;
	}
}
