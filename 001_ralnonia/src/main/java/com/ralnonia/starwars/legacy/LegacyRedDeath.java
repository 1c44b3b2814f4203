/*
 * Turns a player's rank in this dark-side legacy into ability levels and a force-energy cap, and
 * builds the matching per-rank stat sheet as chat-formatted text lines. Both stats() and
 * getStats() read the rank from LegacyHelper.getRank and branch on the values 1 through 10. Any
 * other rank gets no ability calls and an empty sheet. From rank 5 upward both paths include
 * terror, and stats() takes its radius from getTerrorRadius. Powers live in one static list shared
 * by every instance, and getWeaknesses folds four player-state checks into a single flag.
 */
package com.ralnonia.starwars.legacy;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.legacy.LegacyClassNames;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyType;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForceLegacy;
import com.ralnonia.legends.management.interfaces.ILegacyTerror;
import com.ralnonia.legends.management.interfaces.ITerror;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Ranks run from 1 to 10, as getRanks reports, and each rank-dependent method below has one branch
 * for each of those ten values.
 */
public class LegacyRedDeath extends LegendsLegacy implements IForceLegacy, ITerror, ILegacyTerror {

	/**
	 * Static, so addPower and removePower on any instance change the same list that every
	 * LegacyRedDeath instance reads through getPowers; it starts empty.
	 */
	private static List<LegacyPower> powers = Lists.newArrayList();

	/**
	 * Per-instance buffer that getTakenKeys reuses. Callers receive this same list object, not a
	 * new one, so a caller that changes it alters what this instance holds until the next call
	 * rebuilds it.
	 */
	List<Integer> takenKeys = Lists.newArrayList();

	@Override
	public String getName() {
		// The identifier comes from the shared LegacyClassNames constant, while getDisplayName
		// below returns a human-readable literal.
		return LegacyClassNames.red_death;
	}

	@Override
	public String getDisplayName() {
		return "Red Death";
	}

	@Override
	public LegacyType getType(EntityPlayer player) {
		// Always dark, whichever player is passed in.
		return LegacyType.dark;
	}

	@Override
	public int getClassColor(EntityPlayer player) {
		return ClassColors.red;
	}

	/**
	 * Matches the highest branch in stats() and getStats(). Raising it without adding branches
	 * would leave the new ranks with no abilities applied and an empty stat sheet.
	 */
	public int getRanks() {
		return 10;
	}

	/**
	 * The rank argument is ignored, so every step costs the same 10: going from rank 1 to 2 costs
	 * as much as going from 9 to 10.
	 */
	public int getRankupCost(int rank) {
		return 10;
	}

	@Override
	public List<Integer> getTakenKeys() {
		// Clearing before adding keeps the list at exactly one entry, 6, however often this is
		// called. Without the clear, each call would append another 6.
		takenKeys.clear();
		takenKeys.add(6);
		return takenKeys;
	}

	@Override
	public void addPower(LegacyPower power) {
		// Duplicates are not filtered, so adding the same power twice stores it twice. List.remove
		// in removePower then takes out only the first entry that equals the argument.
		powers.add(power);
	}

	@Override
	public void removePower(LegacyPower power) {
		powers.remove(power);
	}

	@Override
	public List<LegacyPower> getPowers() {
		// Passes the shared static list through LegacyHelper.powersList and returns that result,
		// not the field itself.
		return LegacyHelper.powersList(powers);
	}

	/**
	 * Reads the rank again on every call and applies that rank's levels. A rank outside 1–10, such
	 * as 0 or 11, matches no branch, so only the trail colour is set.
	 */
	@Override
	public void stats(EntityPlayer player) {
		int ranks = LegacyHelper.getRank(player);
		// Runs before the rank check, so trail colour value 2 is applied at every rank, including
		// ranks that have no branch.
		LegacyHelper.setSpeedsterTrailColor(player, 2);
		// At ranks 1 and 2, strength is applied only when PlayerHelper.hasBattleMind is true, at
		// level 5; without it no strength call is made. These two ranks differ only in the force
		// cap, 155 against 160.
		if (ranks == 1) {
			if (PlayerHelper.hasBattleMind(player))
				LegendsAbilities.strength(player, 5);
			LegendsAbilities.acrobatics(player, 1);
			LegendsAbilities.fortitude(player, 1);
			LegendsAbilities.mentalDefense(player, 1);
			PlayerHelper.setMaxForceEnergy(player, 155);
		} else if (ranks == 2) {
			if (PlayerHelper.hasBattleMind(player))
				LegendsAbilities.strength(player, 5);
			LegendsAbilities.acrobatics(player, 1);
			LegendsAbilities.fortitude(player, 1);
			LegendsAbilities.mentalDefense(player, 1);
			PlayerHelper.setMaxForceEnergy(player, 160);
		} else if (ranks == 3) {
			// From rank 3 onward strength is always applied, picking either the battle-mind value
			// or a lower base. Here that is 5 or 1.
			LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 5 : 1);
			LegendsAbilities.acrobatics(player, 1);
			LegendsAbilities.fortitude(player, 2);
			LegendsAbilities.mentalDefense(player, 1);
			// The force cap follows 150 + 5 × rank at every rank: rank 3 gives 165, rank 7 gives
			// 185 and rank 10 gives 200.
			PlayerHelper.setMaxForceEnergy(player, 165);
		} else if (ranks == 4) {
			LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 5 : 2);
			LegendsAbilities.acrobatics(player, 1);
			LegendsAbilities.fortitude(player, 3);
			LegendsAbilities.mentalDefense(player, 1);
			PlayerHelper.setMaxForceEnergy(player, 170);
		} else if (ranks == 5) {
			// Rank 5 is the first rank where the battle-mind strength rises to 10, and the first
			// rank that applies terror.
			LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 10 : 3);
			LegendsAbilities.acrobatics(player, 1);
			LegendsAbilities.fortitude(player, 3);
			LegendsAbilities.mentalDefense(player, 1);
			PlayerHelper.setMaxForceEnergy(player, 175);
			// The radius comes from getTerrorRadius, not a literal, so changing that method
			// changes the effect for ranks 5 through 10 together.
			LegendsAbilities.terror(player, this.getTerrorRadius(player));
		} else if (ranks == 6) {
			LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 10 : 4);
			LegendsAbilities.acrobatics(player, 1);
			LegendsAbilities.fortitude(player, 4);
			LegendsAbilities.mentalDefense(player, 1);
			PlayerHelper.setMaxForceEnergy(player, 180);
			LegendsAbilities.terror(player, this.getTerrorRadius(player));
		} else if (ranks == 7) {
			LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 10 : 4);
			LegendsAbilities.acrobatics(player, 1);
			LegendsAbilities.fortitude(player, 4);
			LegendsAbilities.mentalDefense(player, 2);
			PlayerHelper.setMaxForceEnergy(player, 185);
			LegendsAbilities.terror(player, this.getTerrorRadius(player));
		} else if (ranks == 8) {
			LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 12 : 5);
			LegendsAbilities.acrobatics(player, 2);
			LegendsAbilities.fortitude(player, 4);
			LegendsAbilities.mentalDefense(player, 3);
			PlayerHelper.setMaxForceEnergy(player, 190);
			LegendsAbilities.terror(player, this.getTerrorRadius(player));
		} else if (ranks == 9) {
			LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 15 : 5);
			LegendsAbilities.acrobatics(player, 2);
			LegendsAbilities.fortitude(player, 4);
			LegendsAbilities.mentalDefense(player, 3);
			PlayerHelper.setMaxForceEnergy(player, 195);
			LegendsAbilities.terror(player, this.getTerrorRadius(player));
		} else if (ranks == 10) {
			// At rank 10 the battle-mind strength reaches 20, four times the base of 5. The base
			// has stayed at 5 since rank 8.
			LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 20 : 5);
			LegendsAbilities.acrobatics(player, 2);
			LegendsAbilities.fortitude(player, 5);
			LegendsAbilities.mentalDefense(player, 3);
			PlayerHelper.setMaxForceEnergy(player, 200);
			LegendsAbilities.terror(player, this.getTerrorRadius(player));
		}
	}

	/**
	 * Each line joins LegendsChatFormat codes (bold label, reset, yellow value) with a number. The
	 * numbers are literals written apart from those in stats(), so changing a value in one method
	 * means changing it by hand in the other.
	 */
	@Override
	public ArrayList getStats(EntityPlayer player) {
		int ranks = LegacyHelper.getRank(player);

		// A new, empty list on each call, so callers may keep or change it. The stats.clear() at
		// the start of each branch leaves this already-empty list unchanged, and the result holds
		// only what the chosen branch adds.
		ArrayList<String> stats = new ArrayList<String>();
		if (ranks == 1) {
			stats.clear();
			// Force Level follows the same 150 + 5 × rank figure that stats() passes to
			// setMaxForceEnergy; for example, rank 1 lists 155.
			stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 155);
			// Health is listed as 20 at every rank, and nothing in this class sets health.
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 20);
			stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 1);
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 1);
			stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 1);
			// Empty strings act as blank spacer lines between the numeric block and the Immunities
			// and Weaknesses sections. Those sections have the same text at every rank.
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Immunities:");
			stats.add("- Mind Trick");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Weaknesses:");
			stats.add("- Chosen One");
			stats.add("- High Ground");
			stats.add("- Electric Judgement");
		} else if (ranks == 2) {
			stats.clear();
			stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 160);
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 20);
			// Speed is added as a string with a suffix, not as a number: 1 at rank 2, then 2 from
			// rank 3 through 10. Rank 1 has no speed line.
			stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "1 (When Sprinting)");
			stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 1);
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 1);
			stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 1);
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Immunities:");
			stats.add("- Mind Trick");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Weaknesses:");
			stats.add("- Chosen One");
			stats.add("- High Ground");
			stats.add("- Electric Judgement");
		} else if (ranks == 3) {
			stats.clear();
			stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 165);
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 20);
			// The Strength line first appears at rank 3 and shows the base value passed to
			// stats(), not the battle-mind value. At rank 3 it reads 1, where a battle-mind player
			// gets 5.
			stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 1);
			stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2 (When Sprinting)");
			stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 1);
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 2);
			stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 1);
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Immunities:");
			stats.add("- Mind Trick");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Weaknesses:");
			stats.add("- Chosen One");
			stats.add("- High Ground");
			stats.add("- Electric Judgement");
		} else if (ranks == 4) {
			stats.clear();
			stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 170);
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 20);
			stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 2);
			stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2 (When Sprinting)");
			stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 1);
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 3);
			stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 1);
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Immunities:");
			stats.add("- Mind Trick");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Weaknesses:");
			stats.add("- Chosen One");
			stats.add("- High Ground");
			stats.add("- Electric Judgement");
		} else if (ranks == 5) {
			stats.clear();
			stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 175);
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 20);
			// For example, rank 5 lists Strength 3, which is the non-battle-mind branch of the 10
			// : 3 choice in stats().
			stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 3);
			stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2 (When Sprinting)");
			stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 1);
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 3);
			stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 1);
			// Terror Radius appears from rank 5, the same rank at which stats() starts applying
			// terror. It is written as the literal 10, not read from getTerrorRadius.
			stats.add(LegendsChatFormat.bold + "Terror Radius: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 10);
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Immunities:");
			stats.add("- Mind Trick");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Weaknesses:");
			stats.add("- Chosen One");
			stats.add("- High Ground");
			stats.add("- Electric Judgement");
		} else if (ranks == 6) {
			stats.clear();
			stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 180);
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 20);
			stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 4);
			stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2 (When Sprinting)");
			stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 1);
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 4);
			stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 1);
			stats.add(LegendsChatFormat.bold + "Terror Radius: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 10);
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Immunities:");
			stats.add("- Mind Trick");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Weaknesses:");
			stats.add("- Chosen One");
			stats.add("- High Ground");
			stats.add("- Electric Judgement");
		} else if (ranks == 7) {
			stats.clear();
			stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 185);
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 20);
			stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 4);
			stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2 (When Sprinting)");
			stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 1);
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 4);
			// Mental Defense steps from 1 to 2 at rank 7 and to 3 at rank 8, matching the values
			// stats() passes to mentalDefense at those ranks.
			stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 2);
			stats.add(LegendsChatFormat.bold + "Terror Radius: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 10);
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Immunities:");
			stats.add("- Mind Trick");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Weaknesses:");
			stats.add("- Chosen One");
			stats.add("- High Ground");
			stats.add("- Electric Judgement");
		} else if (ranks == 8) {
			stats.clear();
			stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 190);
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 20);
			stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 5);
			stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2 (When Sprinting)");
			stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 2);
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 4);
			stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 3);
			stats.add(LegendsChatFormat.bold + "Terror Radius: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 10);
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Immunities:");
			stats.add("- Mind Trick");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Weaknesses:");
			stats.add("- Chosen One");
			stats.add("- High Ground");
			stats.add("- Electric Judgement");
		} else if (ranks == 9) {
			stats.clear();
			stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 195);
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 20);
			stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 5);
			stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2 (When Sprinting)");
			stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 2);
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 4);
			stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 3);
			stats.add(LegendsChatFormat.bold + "Terror Radius: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 10);
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Immunities:");
			stats.add("- Mind Trick");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Weaknesses:");
			stats.add("- Chosen One");
			stats.add("- High Ground");
			stats.add("- Electric Judgement");
		} else if (ranks == 10) {
			stats.clear();
			stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 200);
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 20);
			stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 5);
			stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2 (When Sprinting)");
			stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 2);
			// Rank 10 is the only rank that lists Fortitude 5, matching the fortitude(player, 5)
			// call in the rank-10 branch of stats().
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 5);
			stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 3);
			stats.add(LegendsChatFormat.bold + "Terror Radius: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + 10);
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Immunities:");
			stats.add("- Mind Trick");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Weaknesses:");
			stats.add("- Chosen One");
			stats.add("- High Ground");
			stats.add("- Electric Judgement");
		} else {
			// Ranks outside 1–10, such as 0 or 11, give an empty list.
			stats.clear();
		}
		return stats;
	}

	@Override
	public ArrayList getDefaultPowers(EntityPlayer player) {
		// No powers are granted by default at any rank. The list is new and empty on each call.
		return new ArrayList();
	}

	@Override
	public ArrayList getDescription(EntityPlayer player) {
		// One fixed line, the same for every player; the text does not depend on the argument.
		ArrayList description = new ArrayList();
		description.add("The dark side is a pathway to many abilities some consider to be unnatural.");
		return description;
	}

	/**
	 * Returns true when any one condition holds: force energy at or below zero, meditating, using
	 * a lightsaber, or deflecting. The checks short-circuit left to right, so later helpers are not
	 * called once an earlier one is true.
	 */
	@Override
	public boolean getWeaknesses(EntityPlayer player) {
		return PlayerHelper.getForceEnergy(player) <= 0 || PlayerHelper.isMeditating(player) || StarWarsHelper.isUsingLightsaber(player) || LightsaberHelper.isDeflecting(player);
	}


	@Override
	public int getTerrorRadius(EntityPlayer player) {
		// Fixed at 10 for every player and rank. stats() passes this value to
		// LegendsAbilities.terror for ranks 5 and above, while getStats shows the same 10 as its
		// own literal.
		return 10;
	}
}
