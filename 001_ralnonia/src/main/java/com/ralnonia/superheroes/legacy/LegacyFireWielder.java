/*
 * Defines a neutral, red-coloured fire class. stats() applies its fixed set of status effects,
 * abilities and a fall-damage immunity to a player each time it is called, while getStats and
 * getDescription build the text lines shown for the class. Learned powers are kept in a static
 * list shared by every instance, so addPower and removePower change what getPowers reports for all
 * of them. No default powers are given, and takenKeys starts empty.
 */
package com.ralnonia.superheroes.legacy;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.legacy.LegacyClassNames;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyType;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsStringFormatter;
import com.ralnonia.legends.management.interfaces.IFireEmbodiment;
import com.ralnonia.legends.management.interfaces.ISmokeAura;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

import org.apache.commons.lang3.text.WordUtils;

public class LegacyFireWielder extends LegendsLegacy implements ISmokeAura, IFireEmbodiment
{
	/**
	 * A single list for the whole class, read through LegacyHelper.powersList in getPowers.
	 */
	private static List<LegacyPower> powers = Lists.newArrayList();

	/**
	 * Per instance and never filled here; getTakenKeys hands out this live list, so changes made
	 * by callers persist.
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
	public List<Integer> getTakenKeys() {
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
		// This local list shadows the static powers field and is new on each call, so callers get
		// an empty list they can change without touching learned powers.
		ArrayList<LegacyPower> powers = new ArrayList<LegacyPower>();

		return powers;
	}

	@Override
	public void stats(EntityPlayer player) {

		// Fortitude 4 and fire resistance 2 are repeated as literal text in getStats, unlike the
		// StatusAbility entries whose amplifiers are read back. A change to either number here
		// needs the matching change there.
		StatusAbility.strength.run(player, 2);
		StatusAbility.speed.run(player, 1, -1);
		StatusAbility.jumpBoost.run(player, 1);
		LegendsAbilities.fortitude(player, 4);
		LegendsAbilities.fireResistance(player, 2);
		StatusAbility.heatEmission.run(player);
		LegendsImmunities.fallDamage(player);

	}

	@Override
	public ArrayList getStats(EntityPlayer player) {
		ArrayList<String> powers = new ArrayList();
		powers.clear();

		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), StatusAbility.health.getAmplifier(player)));
		// Descriptions are wrapped at 40 columns and split into separate list entries, matching
		// the hand-broken lines used for Fortitude and Fire Resistance.
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), StatusAbility.strength.getAmplifier(player)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
		// Speed gets the "(When Sprinting)" suffix appended to its formatted title.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), StatusAbility.speed.getAmplifier(player)) + " (When Sprinting)");
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);

		// Jump Boost gets a title only, with no description lines.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), StatusAbility.jumpBoost.getAmplifier(player)));
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "4");
		powers.add("Gives slight knockback resistance, fall");
		powers.add("damage mitigation, and reduction to");
		powers.add("certain damage types.");

		powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "2");
		powers.add("Resistant to both fire and lava.");

		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.heatEmission.getDisplayName(), StatusAbility.heatEmission.getAmplifier(player)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.heatEmission.getDescription(), 40), powers);

		// Immunities

		powers.add("");
		// The empty entry added before each heading leaves a blank line between sections.
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Fall Damage");

		// Weaknesses

		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("- Water");
		return powers;
	}

	@Override
	public ArrayList getDescription(EntityPlayer player) {
		ArrayList<String> list = new ArrayList<String>();
		list.clear();
		// A fixed three-line blurb that does not depend on the player.
		list.add("Fire Wielders are masters of");
		list.add("pyrokinesis, embodying fire");
		list.add("itself.");
		return list;
	}

}
