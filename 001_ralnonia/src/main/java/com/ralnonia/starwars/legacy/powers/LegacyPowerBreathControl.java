/*
 * Defines Breath Control, a passive power offered to six legacies, three jedi and three sith. Its
 * drain is zero and both keyPressed and execute are empty, so nothing in this class acts on the
 * player. The class supplies registration, its name and description, and a parent and offsets that
 * differ for the three sith classes.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.interfaces.IForcePower;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerBreathControl extends LegacyPower implements IForcePower {
	
	public LegacyPowerBreathControl() {}
	
	/**
	 * Static, so all instances share the list that addToLegacy fills and getLegacies returns.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	public String getName() {
		return "forceBreathControl";
	}

	public String getDisplayName(EntityPlayer player) {
		return "Breath Control";
	}

	public PowerType getType(EntityPlayer player) {
		return PowerType.passive;
	}

	public int getCost(EntityPlayer player) {
		return 10;
	}

	@Override
	public int getDrainAmount() {
		return 0;
	}

	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}

	/**
	 * Pressing a key does nothing for this power.
	 */
	public void keyPressed(EntityPlayer player) {
	}

	@Override
	public void execute(EntityPlayer player) {
		
	}

	@Override
	public void addToLegacy() {
		// Registers this power with each of the six legacies through LegacyHelper, passing the
		// shared list every time.
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
 	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		// The three sith classes take dualWielding as parent; all other classes take forceSight.
		if(LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_warrior && LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_inquisitor && LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_assassin)
			return LegacyRegistry.forceSight;
		return LegacyRegistry.dualWielding;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Increases your lung capacity underwater by allowing the Force to constantly flow through you.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		// Offsets use the same class split: -2 and -3 outside the three sith classes, -3 and -6
		// within them.
		if(LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_warrior && LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_inquisitor && LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_assassin)
			return -2;
		else return -3;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		if(LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_warrior && LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_inquisitor && LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_assassin)
			return -3;
		else return -6;
	}

}
