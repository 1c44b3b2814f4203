/*
 * Defines the Sith Inquisitor dark-side legacy class. It matches the other Sith classes except for
 * slower speed, stronger mental defense and a larger Force energy cap of 180. stats() applies the
 * per-player effects, and getStats() and getDescription() return the display lines. Runtime powers
 * live in a static list that every instance shares and that getPowers() filters through
 * LegacyHelper.powersList. Several figures in getStats() are typed in by hand and must follow any
 * change to stats().
 */
package com.ralnonia.starwars.legacy;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.legacy.LegacyClassNames;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegacyType;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsStringFormatter;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForceLegacy;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

import org.apache.commons.lang3.text.WordUtils;

public class LegacySithInquisitor extends LegendsLegacy implements IForceLegacy {

	/**
	 * Class-wide rather than per-player: a power added through one instance is seen through all of
	 * them.
	 */
	private static List<LegacyPower> powers = Lists.newArrayList();

	@Override
	public String getName() {
		return LegacyClassNames.sith_inquisitor;
	}

	@Override
	public String getDisplayName() {
		return "Sith Inquisitor";
	}

	@Override
	public LegacyType getType(EntityPlayer player) {
		return LegacyType.dark;
	}

	@Override
	public int getClassColor(EntityPlayer player) {
		return ClassColors.red;
	}

	List<Integer> takenKeys = Lists.newArrayList();
	@Override
	public List<Integer> getTakenKeys() {
		// Clearing on each call means the returned list is always empty, and it is the same object
		// each time.
		takenKeys.clear();
		return takenKeys;
	}

	@Override
	public void addPower(LegacyPower power) {
		powers.add(power);
	}

	@Override
	public void removePower(LegacyPower power) {
		powers.remove(power);
	}

	@Override
	public List<LegacyPower> getPowers() {
		return LegacyHelper.powersList(powers);
	}

	@Override
	public ArrayList getDefaultPowers(EntityPlayer player) {
		// A fresh local list, not the static field of the same name. It always holds telepathy,
		// crystal harvesting and crystal corruption, in that order.
		ArrayList<LegacyPower> powers = new ArrayList();
		powers.add(LegacyRegistry.telepathy);
		powers.add(LegacyRegistry.crystalHarvesting);
		powers.add(LegacyRegistry.crystalCorruption);
		return powers;
	}

	@Override
	public void stats(EntityPlayer player) {
    	// Battle mind raises strength from amplifier 1 to 2.
    	StatusAbility.strength.run(player, PlayerHelper.hasBattleMind(player) ? 2 : 1);
		// Speed amplifier 1 here, compared with 2 for the assassin. The getStats line reads the
		// amplifier back from the player, so it follows this call without a literal.
		StatusAbility.speed.run(player, 1, -1);
		StatusAbility.acrobatics.run(player, 1);
		LegendsAbilities.fortitude(player, 2);
		// Mental defense 3 must match the "3" literal in getStats.
		LegendsAbilities.mentalDefense(player, 3);
		// The 180 cap is repeated as text in the Force Potential line below.
		PlayerHelper.setMaxForceEnergy(player, 180);
    }

	@Override
	public boolean getWeaknesses(EntityPlayer player) {
		// True if any one check holds. The Force energy test comes first, so an empty pool ends
		// evaluation before the meditation and lightsaber checks.
		return PlayerHelper.getForceEnergy(player) <= 0 || PlayerHelper.isMeditating(player) || StarWarsHelper.isUsingLightsaber(player) || LightsaberHelper.isDeflecting(player);
	}

	@Override
	public ArrayList getStats(EntityPlayer player) {
		ArrayList<String> powers = new ArrayList();
		powers.clear();
		// Hardcoded; changing the cap in stats() leaves this line showing 180.
		powers.add(LegendsChatFormat.bold + "Force Potential: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "180");
		// The amplifier is taken from the player's current state, and the description is wrapped
		// to 40-character lines before being appended.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), StatusAbility.health.getAmplifier(player), LegendsChatFormat.yellow));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), StatusAbility.strength.getAmplifier(player), LegendsChatFormat.yellow));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
		// The sprinting note is concatenated onto the already formatted title.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), StatusAbility.speed.getAmplifier(player), LegendsChatFormat.yellow) + " (When Sprinting)");
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), StatusAbility.acrobatics.getAmplifier(player), LegendsChatFormat.yellow));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);
		// A fixed "2" that mirrors the fortitude call in stats(), followed by hand-split
		// description lines.
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2");
		powers.add("Gives slight knockback resistance, fall");
		powers.add("damage mitigation, and reduction to");
		powers.add("certain damage types.");
		// A fixed "3" that mirrors mentalDefense(player, 3).
		powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "3");
		powers.add("Able to decrease the effects of mental");
		powers.add("attacks. Nausea effects are reduced if");
		powers.add("less than defence's magnitude.");
		return powers;
	}

	@Override
	public ArrayList getDescription(EntityPlayer player) {
		ArrayList<String> list = new ArrayList();
		list.clear();
		// These lines are broken by hand to about 40 characters, like the wrapped stat text.
		list.add("Sith Inquisitors focus on strengthening");
		list.add("their Force abilities, rather than");
		list.add("utilizing brute strength. They are the");
		list.add("dark side equivalent of the Jedi Consular.");
		return list;
	}
}
