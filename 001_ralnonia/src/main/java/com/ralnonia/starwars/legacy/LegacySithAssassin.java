/*
 * Defines the Sith Assassin dark-side legacy class. stats() applies its fixed status abilities and
 * caps Force energy at 160, while getStats() and getDescription() build the text lines shown for
 * the class. Powers added or removed at runtime go into a static list shared by every instance,
 * and getPowers() passes that list through LegacyHelper.powersList. The numbers getStats() prints
 * for Force Potential, Fortitude and Mental Defense are literals, so they must be changed together
 * with the matching calls in stats().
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

public class LegacySithAssassin extends LegendsLegacy implements IForceLegacy {

	/**
	 * Static, so addPower and removePower on any instance change this same list. It starts empty,
	 * and getDefaultPowers never reads it.
	 */
	private static List<LegacyPower> powers = Lists.newArrayList();

	@Override
	public String getName() {
		return LegacyClassNames.sith_assassin;
	}

	@Override
	public String getDisplayName() {
		return "Sith Assassin";
	}

	@Override
	public LegacyType getType(EntityPlayer player) {
		return LegacyType.dark;
	}

	@Override
	public int getClassColor(EntityPlayer player) {
		return ClassColors.red;
	}

	/**
	 * The same list object is handed out on every call, so all callers share it.
	 */
	List<Integer> takenKeys = Lists.newArrayList();
	@Override
	public List<Integer> getTakenKeys() {
		// The list is cleared before it is returned, so it is always empty at that moment and
		// anything a caller put in it earlier is discarded.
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
		// This local shadows the static powers field. Each call builds a new list holding the same
		// three registry entries.
		ArrayList<LegacyPower> powers = new ArrayList();
		powers.add(LegacyRegistry.telepathy);
		powers.add(LegacyRegistry.crystalHarvesting);
		powers.add(LegacyRegistry.crystalCorruption);
		return powers;
	}

    @Override
    public void stats(EntityPlayer player) {
		// The strength amplifier is 2 when the player has battle mind and 1 otherwise, so the
		// strength line in getStats depends on the same check.
		StatusAbility.strength.run(player, PlayerHelper.hasBattleMind(player) ? 2 : 1);
		StatusAbility.speed.run(player, 2, -1);
		StatusAbility.acrobatics.run(player, 1);
		LegendsAbilities.fortitude(player, 2);
		LegendsAbilities.mentalDefense(player, 2);
		// Must stay equal to the "160" printed as Force Potential in getStats.
		PlayerHelper.setMaxForceEnergy(player, 160);
    }

	@Override
	public boolean getWeaknesses(EntityPlayer player) {
		// The checks run left to right and stop at the first true one. A player at or below zero
		// Force energy therefore returns true without the meditation or lightsaber checks running.
		return PlayerHelper.getForceEnergy(player) <= 0 || PlayerHelper.isMeditating(player) || StarWarsHelper.isUsingLightsaber(player) || LightsaberHelper.isDeflecting(player);
	}

	@Override
	public ArrayList getStats(EntityPlayer player) {
		ArrayList<String> powers = new ArrayList();
		powers.clear();
		// This is a literal value; it does not read the cap set by setMaxForceEnergy.
		powers.add(LegendsChatFormat.bold + "Force Potential: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "160");
		// Each status title takes its amplifier from the player at call time. Each description is
		// wrapped at 40 characters before its lines are appended.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), StatusAbility.health.getAmplifier(player), LegendsChatFormat.yellow));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), StatusAbility.strength.getAmplifier(player), LegendsChatFormat.yellow));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
		// The sprinting note is appended after formatting, so it sits outside whatever
		// formatStatusTitle produces.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), StatusAbility.speed.getAmplifier(player), LegendsChatFormat.yellow) + " (When Sprinting)");
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), StatusAbility.acrobatics.getAmplifier(player), LegendsChatFormat.yellow));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);
		// Unlike the status entries above, Fortitude and Mental Defense are fixed text matching
		// the value 2 passed in stats(). Their descriptions are split by hand to about the same
		// 40-character width.
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2");
		powers.add("Gives slight knockback resistance, fall");
		powers.add("damage mitigation, and reduction to");
		powers.add("certain damage types.");
		powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2");
		powers.add("Able to decrease the effects of mental");
		powers.add("attacks. Nausea effects are reduced if");
		powers.add("less than defence's magnitude.");
		return powers;
	}

	@Override
	public ArrayList getDescription(EntityPlayer player) {
		ArrayList<String> list = new ArrayList();
		list.clear();
		// These lines are broken by hand to stay near the 40-character width used for the wrapped
		// stat descriptions.
		list.add("Sith Assassins are covert killers,");
		list.add("operating from the shadows while");
		list.add("specializing in various subjects. They");
		list.add("neither master field combat nor Force");
		list.add("teachings, instead utilizing both to");
		list.add("become the ultimate assassins. They are");
		list.add("the dark side equivalent of the Jedi");
		list.add("Sentinel.");
		return list;
	}
}
