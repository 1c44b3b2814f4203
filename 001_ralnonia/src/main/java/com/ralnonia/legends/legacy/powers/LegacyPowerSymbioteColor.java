/*
 * Defines the Coloration power, a customizable symbiote power with a cost of 0. Each ready key
 * press moves the player's symbiote type string one step along the cycle black, green, orange,
 * red, white, purple and back to black. Unlike the attack powers, it checks only the cooldown. It
 * does not look at other running moves or at getWeaknesses, and it does not override getParent or
 * the offsets.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

/**
 * @PowerName Coloration
 * @PowerDescription Have your symbiote change its coloring.<p><p>Black<p>Green<p>Orange<p>Red<p>White<p>Purple
 */
public class LegacyPowerSymbioteColor extends LegacyPower {
	
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "symbioteColor";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Coloration";
	}
	
	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.customizable;
	}
	
	@Override
    public int getCost(EntityPlayer player) {
        return 0;
    }
	
	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}
	
	@Override
	public void keyPressed(EntityPlayer player) {
		// This is the only gate, so a press during cooldown changes nothing.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
			// Each branch reads the type again, but only one branch of the else-if chain can run.
			// A press therefore moves exactly one step; for example "red" becomes "white".
			if (PlayerHelper.getSymbioteType(player).equals("black")) {
				PlayerHelper.setSymbioteType(player, "green");
			}
			else if (PlayerHelper.getSymbioteType(player).equals("green")) {
				PlayerHelper.setSymbioteType(player, "orange");
			}
			else if (PlayerHelper.getSymbioteType(player).equals("orange")) {
				PlayerHelper.setSymbioteType(player, "red");
			}
			else if (PlayerHelper.getSymbioteType(player).equals("red")) {
				PlayerHelper.setSymbioteType(player, "white");
			}
			else if (PlayerHelper.getSymbioteType(player).equals("white")) {
				PlayerHelper.setSymbioteType(player, "purple");
			}
			else if (PlayerHelper.getSymbioteType(player).equals("purple")) {
				PlayerHelper.setSymbioteType(player, "black");
			}
			// This is set after the chain even when the stored type matches none of the six names
			// and is left unchanged, so that press still costs a cooldown of 40.
			LegacyHelper.setCooldown(player, getAssignedKey(player), 40);
		}
	}
	
	@Override
	public void execute(EntityPlayer player) {
		// Leave blank.
	}
	
	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
	}
	
	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}
	
	@Override
	public String getDescription(EntityPlayer player) {
		// The \n separators list the six colours in the same order the key press cycles through
		// them.
		return "Have your symbiote change its coloring.\n\nBlack\nGreen\nOrange\nRed\nWhite\nPurple";
	}
}
