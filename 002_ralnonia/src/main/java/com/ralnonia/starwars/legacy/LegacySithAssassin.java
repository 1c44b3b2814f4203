/*
 * Defines a ten-rank dark-side class that gives a player ability levels and a force-energy cap by
 * rank, and supplies matching text lines for display. stats applies the values for one rank, and
 * getStats builds the display lines for the same rank from its own hard-coded table, so the two
 * must be edited together to stay in step. Powers are kept in one static list that every instance
 * shares: addPower appends to it, and getPowers hands it to LegacyHelper. getWeaknesses reports
 * whether any of four player conditions holds right now.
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
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

/**
 * A dark-type class with the red class color and ten ranks, and each rank-up costs the same
 * amount.
 */
public class LegacySithAssassin extends LegendsLegacy implements IForceLegacy {

	/**
	 * Static, so every instance of this class reads and appends to the same list of powers.
	 * ArrayList keeps duplicates, so adding the same power twice makes it appear twice.
	 */
	private static List<LegacyPower> powers = Lists.newArrayList();
	/**
	 * One list per instance, reused by getTakenKeys. Callers get this same object back on every
	 * call, so a reference they hold is cleared and refilled by the next call.
	 */
	List<Integer> takenKeys = Lists.newArrayList(); 
	@Override
	public String getName() {
		return LegacyClassNames.sith_assassin;
	}
	@Override
	public String getDisplayName() {
		return "Sith Assassin";
	}
	@Override
	public LegacyType getType(EntityPlayer player){
		return LegacyType.dark;		
	}
	@Override
	public int getClassColor(EntityPlayer player){
		return ClassColors.red;
	}
	@Override
	public int getRanks(){
		// Ten ranks, matching the rank 1 to 10 branches in stats and getStats. Any other rank
		// applies nothing and displays an empty list.
		return 10;
	}
	@Override
	public int getRankupCost(int rank){
		// Flat cost: the rank argument is ignored, so going from 1 to 2 costs the same as going
		// from 9 to 10.
		return 10;
	}
	@Override
	public List<Integer> getTakenKeys(){
		// Clearing first keeps the list at exactly one entry, key 6, however many times this is
		// called. Without it the list would grow by one 6 on each call.
		takenKeys.clear();
		takenKeys.add(6);
		return takenKeys;
	}
	@Override
	public void addPower(LegacyPower power) {
		powers.add(power);
	}
	@Override
	public List<LegacyPower> getPowers() {
		// The shared static list is passed through LegacyHelper.powersList rather than returned
		// directly.
		return LegacyHelper.powersList(powers);
	}
	@Override
	public void stats(EntityPlayer player, int rank){
		if(rank ==1){
			// At rank 1, strength is set only when the player has battle mind, and then to 8.
			// Without battle mind, no strength call is made at rank 1, and no speed call is made
			// at all.
			if(PlayerHelper.hasBattleMind(player))
				LegendsAbilities.strength(player, 8);
			LegendsAbilities.acrobatics(player, 1);
			LegendsAbilities.fortitude(player, 1);
			LegendsAbilities.mentalDefense(player, 1);
			// The force-energy cap rises by rank: 100, 105, 110, 120, 130, 140, 145, 150, 155, 160
			// for ranks 1 to 10.
			PlayerHelper.setMaxForceEnergy(player, 100);
		}else if(rank ==2){
			// From rank 2 to 8, strength without battle mind is rank minus one; with battle mind
			// it is a fixed higher value. Example: rank 5 gives 4 without battle mind and 8 with
			// it.
			LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 8 : 1);
			// The same speed call with arguments 2 and -1 is made at every rank from 2 to 10.
			LegendsAbilities.speed(player, 2, -1);
			LegendsAbilities.acrobatics(player, 1);
			LegendsAbilities.fortitude(player, 1);
			LegendsAbilities.mentalDefense(player, 1);
			PlayerHelper.setMaxForceEnergy(player, 105);
		}else if(rank ==3){
			LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 8 : 2);
			LegendsAbilities.speed(player, 2, -1);
			LegendsAbilities.acrobatics(player, 1);
			LegendsAbilities.fortitude(player, 1);
			LegendsAbilities.mentalDefense(player, 1);
			PlayerHelper.setMaxForceEnergy(player, 110);
		}
		else if(rank ==4){
			LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 8 : 3);
			LegendsAbilities.speed(player, 2, -1);
			LegendsAbilities.acrobatics(player, 1);
			LegendsAbilities.fortitude(player, 1);
			LegendsAbilities.mentalDefense(player, 1);
			PlayerHelper.setMaxForceEnergy(player, 120);
		}else if(rank ==5){
			LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 8 : 4);
			LegendsAbilities.speed(player, 2, -1);
			LegendsAbilities.acrobatics(player, 1);
			// Fortitude goes from 1 to 2 at rank 5 and stays at 2 up to rank 10.
			LegendsAbilities.fortitude(player, 2);
			LegendsAbilities.mentalDefense(player, 1);
			PlayerHelper.setMaxForceEnergy(player, 130);
		}else if(rank ==6){
			LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 8 : 5);
			LegendsAbilities.speed(player, 2, -1);
			LegendsAbilities.acrobatics(player, 1);
			LegendsAbilities.fortitude(player, 2);
			LegendsAbilities.mentalDefense(player, 1);
			PlayerHelper.setMaxForceEnergy(player, 140);
		}else if(rank ==7){
			LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 8 : 6);
			LegendsAbilities.speed(player, 2, -1);
			LegendsAbilities.acrobatics(player, 1);
			LegendsAbilities.fortitude(player, 2);
			// Mental defense goes from 1 to 2 at rank 7 and stays at 2 up to rank 10.
			LegendsAbilities.mentalDefense(player, 2);
			PlayerHelper.setMaxForceEnergy(player, 145);
		}else if(rank ==8){
			// From here, strength with battle mind rises above 8: 10 at rank 8, 15 at rank 9 and
			// 20 at rank 10.
			LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 10 : 7);
			LegendsAbilities.speed(player, 2, -1);
			LegendsAbilities.acrobatics(player, 1);
			LegendsAbilities.fortitude(player, 2);
			LegendsAbilities.mentalDefense(player, 2);
			PlayerHelper.setMaxForceEnergy(player, 150);
		}else if(rank ==9){
			// Without battle mind, strength stops rising at 8, so ranks 9 and 10 give the same
			// value.
			LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 15 : 8);
			LegendsAbilities.speed(player, 2, -1);
			LegendsAbilities.acrobatics(player, 1);
			LegendsAbilities.fortitude(player, 2);
			LegendsAbilities.mentalDefense(player, 2);
			PlayerHelper.setMaxForceEnergy(player, 155);
		}else if(rank ==10){
			LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 20 : 8);
			LegendsAbilities.speed(player, 2, -1);
			LegendsAbilities.acrobatics(player, 1);
			LegendsAbilities.fortitude(player, 2);
			LegendsAbilities.mentalDefense(player, 2);
			PlayerHelper.setMaxForceEnergy(player, 160);
		}
	}
	@Override
	public ArrayList getStats(int rank){
		ArrayList<String> stats = new ArrayList<String>();
		if(rank ==1){
			stats.clear();
			// The values are fixed strings and do not read the player, so strength shown from rank
			// 2 on is the non-battle-mind figure. For example, rank 10 displays 8 even when stats
			// applied 20.
			stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "100");
			// Health is shown as 20 at every rank, although stats makes no health call.
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "20");
			stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "1");
			stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "1");
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "1");
			stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "1");
		}else if(rank ==2){
			stats.clear();
			stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "105");
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "20");
			// Strength first appears in the list at rank 2, one step behind the rank, as in the
			// non-battle-mind branch of stats.
			stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "1");
			stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2");
			stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "1");
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "1");
			stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "1");
		}else if(rank ==3){
			stats.clear();
			stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "110");
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "20");
			stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2");
			stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2");
			stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "1");
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "1");
			stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "1");
		}
		else if(rank ==4){
			stats.clear();
			stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "120");
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "20");
			stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "3");
			stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2");
			stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "1");
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "1");
			stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "1");
		}else if(rank ==5){
			stats.clear();
			stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "130");
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "20");
			stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "4");
			stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2");
			stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "1");
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2");
			stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "1");
		}else if(rank ==6){
			stats.clear();
			stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "140");
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "20");
			stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "5");
			stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2");
			stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "1");
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2");
			stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "1");
		}else if(rank ==7){
			stats.clear();
			stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "145");
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "20");
			stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "6");
			stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2");
			stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "1");
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2");
			stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2");
		}else if(rank ==8){
			stats.clear();
			stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "150");
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "20");
			stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "7");
			stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2");
			stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "1");
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2");
			stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2");
		}else if(rank ==9){
			stats.clear();
			stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "155");
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "20");
			stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "8");
			stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2");
			stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "1");
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2");
			stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2");
		}else if(rank ==10){
			stats.clear();
			// Rank 10 differs from rank 9 in the display only by the force level, 160 instead of
			// 155.
			stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "160");
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "20");
			stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "8");
			stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2");
			stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "1");
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2");
			stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2");
		}
		else{
			// Out-of-range ranks, including 0 and negative values, give an empty list rather than
			// null.
			stats.clear();
		}
		return stats;
	}
	@Override
	public String getDescription(){
		// Fixed text returned at every rank.
		return "Sith Assassins are covert killers, operating from the shadows and specializing in various subjects. They are the dark side equivalent of the Jedi Sentinel.";
	}
	@Override
	public boolean getWeaknesses(EntityPlayer player){
		// True when any one condition holds: force energy at or below zero, meditating, using a
		// lightsaber, or absorbing. Evaluation stops at the first true condition, so the later
		// helpers are not called once an earlier one matches.
		return PlayerHelper.getForceEnergy(player) <= 0 || PlayerHelper.isMeditating(player)
				|| StarWarsHelper.isUsingLightsaber(player) || LightsaberHelper.isAbsorbing(player);
	}
}
