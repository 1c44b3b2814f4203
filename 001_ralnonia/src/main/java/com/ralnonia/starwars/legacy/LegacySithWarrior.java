/*
 * Defines the Sith Warrior dark-side legacy class. It uses the same effect set as the other Sith
 * classes but has the smallest Force energy cap, 145. stats() applies strength, speed, acrobatics,
 * fortitude and mental defense to a player, and getStats() reports them as text. Powers given at
 * runtime are kept in a static list shared across all instances and read through
 * LegacyHelper.powersList. The Force Potential, Fortitude and Mental Defense figures shown are
 * literals tied by hand to the values in stats().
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

public class LegacySithWarrior extends LegendsLegacy implements IForceLegacy {

	/**
	 * Because this list is static, every instance adds to and removes from one shared list.
	 */
	private static List<LegacyPower> powers = Lists.newArrayList();

	@Override
	public String getName() {
		return LegacyClassNames.sith_warrior;
	}

	@Override
	public String getDisplayName() {
		return "Sith Warrior";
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
		// The list is emptied on every call, so callers always receive an empty list and share one
		// object.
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
		// The local shadows the static field. A new three-entry list is returned per call, so
		// callers may modify it without touching other calls.
		ArrayList<LegacyPower> powers = new ArrayList();
		powers.add(LegacyRegistry.telepathy);
		powers.add(LegacyRegistry.crystalHarvesting);
		powers.add(LegacyRegistry.crystalCorruption);
		return powers;
	}

    @Override
    public void stats(EntityPlayer player) {
		// The strength amplifier is 2 with battle mind and 1 without.
		StatusAbility.strength.run(player, PlayerHelper.hasBattleMind(player) ? 2 : 1);
		StatusAbility.speed.run(player, 1, -1);
		StatusAbility.acrobatics.run(player, 1);
		LegendsAbilities.fortitude(player, 2);
		LegendsAbilities.mentalDefense(player, 2);
		// A cap of 145, mirrored by the "145" text in getStats.
		PlayerHelper.setMaxForceEnergy(player, 145);
    }

	@Override
	public boolean getWeaknesses(EntityPlayer player) {
		// The first true condition decides the result. Zero or negative Force energy is tested
		// before meditation, lightsaber use and deflecting.
		return PlayerHelper.getForceEnergy(player) <= 0 || PlayerHelper.isMeditating(player) || StarWarsHelper.isUsingLightsaber(player) || LightsaberHelper.isDeflecting(player);
	}

	@Override
	public ArrayList getStats(EntityPlayer player) {
		ArrayList<String> powers = new ArrayList();
		powers.clear();
		// Typed in by hand, not read from the cap set in stats().
		powers.add(LegendsChatFormat.bold + "Force Potential: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "145");
		// Amplifiers are read from the player at call time. Descriptions are wrapped at 40
		// characters, and their lines are added after each title.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), StatusAbility.health.getAmplifier(player), LegendsChatFormat.yellow));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), StatusAbility.strength.getAmplifier(player), LegendsChatFormat.yellow));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
		// The sprinting note is appended after the title is formatted.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), StatusAbility.speed.getAmplifier(player), LegendsChatFormat.yellow) + " (When Sprinting)");
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), StatusAbility.acrobatics.getAmplifier(player), LegendsChatFormat.yellow));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);
		// A literal "2", kept in step with fortitude(player, 2) in stats().
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.yellow + "2");
		powers.add("Gives slight knockback resistance, fall");
		powers.add("damage mitigation, and reduction to");
		powers.add("certain damage types.");
		// A literal "2", matching mentalDefense(player, 2).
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
		// The description is broken into lines of about 40 characters by hand.
		list.add("Sith Warriors are combat specialists,");
		list.add("focusing their efforts in aggressive combat");
		list.add("and battle tactics. They are the dark side");
		list.add("equivalent of the Jedi Guardian.");
		return list;
	}
}
