/*
 * Gives a player a four-rank power set and lists the matching stats as formatted text. stats()
 * applies the rank's values through LegendsAbilities and LegendsImmunities, and getStats() builds
 * the display lines for the same rank. Only strength and fortitude rise with rank; speed,
 * acrobatics, fire resistance and fall-damage immunity stay the same at every rank. The powers
 * list is static and so shared by every instance, while takenKeys belongs to each instance.
 */
package com.ralnonia.superheroes.legacy;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.legacy.LegacyClassNames;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyType;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyFireWielder extends LegendsLegacy {

	/**
	 * Static, so addPower from any instance appends to this one list, and repeated adds of the
	 * same power are kept as duplicates.
	 */
	private static List<LegacyPower> powers = Lists.newArrayList();
	/**
	 * Starts empty. getTakenKeys hands out this same list object, so a caller that changes it
	 * changes this instance's state.
	 */
	List<Integer> takenKeys = Lists.newArrayList();

	@Override
	public String getName() {
		return LegacyClassNames.fire_wielder;
	}

	@Override
	public String getDisplayName() {
		return "Fire Wielder";
	}

	@Override
	public LegacyType getType(EntityPlayer player) {
		return LegacyType.neutral;
	}

	@Override
	public int getClassColor(EntityPlayer player) {
		return ClassColors.red;
	}

	@Override
	public int getRanks() {
		// Valid ranks are 1 to 4, matching the branches in stats() and getStats().
		return 4;
	}

	@Override
	public int getRankupCost(int rank) {
		// The rank argument is ignored, so every rank-up costs 25.
		return 25;
	}

	@Override
	public List<Integer> getTakenKeys() {
		return takenKeys;
	}

	@Override
	public void addPower(LegacyPower power) {
		powers.add(power);
	}

	@Override
	public List<LegacyPower> getPowers() {
		return LegacyHelper.powersList(powers);
	}

	/**
	 * Any rank outside 1 to 4 applies nothing. For example, rank 3 gives fortitude 3 and strength
	 * 10, rank 4 gives fortitude 4 and strength 20, and every rank passes 1 and -1 to speed.
	 */
	@Override
	public void stats(EntityPlayer player, int rank) {

		// Rank 1
		if (rank == 1) {
			LegendsAbilities.fortitude(player, 1);
			LegendsAbilities.fireResistance(player, 2);
			LegendsAbilities.strength(player, 1);
			LegendsAbilities.speed(player, 1, -1);
			LegendsAbilities.acrobatics(player, 1);
			LegendsImmunities.fallDamage(player);
			// Rank 2
		} else if (rank == 2) {
			LegendsAbilities.fortitude(player, 2);
			LegendsAbilities.fireResistance(player, 2);
			LegendsAbilities.strength(player, 5);
			LegendsAbilities.speed(player, 1, -1);
			LegendsAbilities.acrobatics(player, 1);
			LegendsImmunities.fallDamage(player);
			// Rank 3
		} else if (rank == 3) {
			LegendsAbilities.fortitude(player, 3);
			LegendsAbilities.fireResistance(player, 2);
			LegendsAbilities.strength(player, 10);
			LegendsAbilities.speed(player, 1, -1);
			LegendsAbilities.acrobatics(player, 1);
			LegendsImmunities.fallDamage(player);
			// Rank 4
		} else if (rank == 4) {
			LegendsAbilities.fortitude(player, 4);
			LegendsAbilities.fireResistance(player, 2);
			LegendsAbilities.strength(player, 20);
			LegendsAbilities.speed(player, 1, -1);
			LegendsAbilities.acrobatics(player, 1);
			LegendsImmunities.fallDamage(player);
		}

	}

	/**
	 * Each value shown here is typed in by hand to match stats(), so a change to one must be made
	 * in the other as well. Any rank outside 1 to 4 returns an empty list.
	 */
	@Override
	public ArrayList getStats(int rank) {
		ArrayList stats = new ArrayList();
		if (rank == 1) {
			// The list was just created and is still empty, so clearing it has no effect.
			stats.clear();
			// Each line puts a bold label, then a reset, then the value. The int is added after
			// Strings, so it is appended as text; rank 1 gives the label followed by "20".
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + 20);
			stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + 1);
			// The String on the left turns the concatenation into text, so the 1 and the suffix
			// read "1 (When Sprinting)" rather than being summed.
			stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + 1 + " (When Sprinting)");
			stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + 1);
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + 1);
			stats.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + 2);
			// The empty strings are blank separator lines between the stat, immunity and weakness
			// groups.
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Immunities:");
			stats.add("- Fall Damage");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Weaknesses:");
			stats.add("- Water-Based Attacks");
		} else if (rank == 2) {
			stats.clear();
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + 20);
			stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + 5);
			stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + 1 + " (When Sprinting)");
			stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + 1);
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + 2);
			stats.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + 2);
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Immunities:");
			stats.add("- Fall Damage");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Weaknesses:");
			stats.add("- Water-Based Attacks");
		} else if (rank == 3) {
			stats.clear();
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + 20);
			stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + 10);
			stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + 1 + " (When Sprinting)");
			stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + 1);
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + 3);
			stats.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + 2);
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Immunities:");
			stats.add("- Fall Damage");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Weaknesses:");
			stats.add("- Water-Based Attacks");
		} else if (rank == 4) {
			stats.clear();
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + 20);
			stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + 20);
			stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + 1 + " (When Sprinting)");
			stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + 1);
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + 4);
			stats.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + 2);
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Immunities:");
			stats.add("- Fall Damage");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Weaknesses:");
			stats.add("- Water-Based Attacks");
		} else {
			stats.clear();
		}
		return stats;
	}

	@Override
	public boolean getWeaknesses(EntityPlayer player) {
		// Returns false for every player and every rank.
		return false;
	}

	@Override
	public String getDescription() {
		// Returns an empty description.
		return "";
	}
}
