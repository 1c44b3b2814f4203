/*
 * Defines the stark class, which has no passive effects, no default powers and no taken keys of
 * its own. It only supplies a stat page and a short description. Like the speedster class, it
 * keeps registered powers in a static list shared by all instances and reads them back through
 * LegacyHelper.powersList.
 */
package com.ralnonia.superheroes.legacy;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.legacy.LegacyClassNames;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyType;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsStringFormatter;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

import org.apache.commons.lang3.text.WordUtils;

public class LegacyStark extends LegendsLegacy
{
    /**
     * Static, so additions and removals made through any instance affect one shared list.
     */
    private static List<LegacyPower> powers = Lists.newArrayList();
    List<Integer> takenKeys = Lists.newArrayList();

    @Override
    public String getName() {
        return LegacyClassNames.stark;
    }

    @Override
    public String getDisplayName() {
        return "Stark";
    }

    @Override
    public LegacyType getType(EntityPlayer player) {
        return LegacyType.light;
    }

    @Override
    public int getClassColor(EntityPlayer player) {
        return ClassColors.blue;
    }

    @Override
    public List<Integer> getTakenKeys() {
        // Nothing in this class fills the list, so it stays empty unless a caller adds to the
        // returned object.
        return takenKeys;
    }

    @Override
    public void addPower(LegacyPower power) {
        // Adds to the static list even though it is written through this.
        this.powers.add(power);
    }

    @Override
    public void removePower(LegacyPower power) {
        this.powers.remove(power);
    }

    @Override
    public List<LegacyPower> getPowers() {
        return LegacyHelper.powersList(powers);
    }

    @Override
    public ArrayList getDefaultPowers(EntityPlayer player) {
        // Always returns a new empty list, so no powers are granted by default.
        ArrayList<LegacyPower> powers = new ArrayList<LegacyPower>();
        return powers;
    }

    @Override
    public void stats(EntityPlayer player) {}

    @Override
    public ArrayList getStats(EntityPlayer player) {
        // Only the health entry depends on the player, using the current amplifier and a
        // description wrapped at 40 characters. Every other line is fixed text.
        ArrayList<String> powers = new ArrayList<String>();
        powers.clear();
        // The run of spaces before the underlined heading indents the title on the page.
        powers.add(LegendsChatFormat.bold + "              " + LegendsChatFormat.underline + "STATS");
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), StatusAbility.health.getAmplifier(player)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
        powers.add(LegendsChatFormat.bold + "J.A.R.V.I.S");
        powers.add("Access to your A.I. assistant Jarvis. To");
        powers.add("access, type /jarvis to see a list of");
        powers.add("commands.");
        powers.add(LegendsChatFormat.bold + "The Futurist");
        powers.add("You are Iron Man and as such, carry");
        powers.add("armor rank ups across all armors. You");
        powers.add("can also craft new Iron Man armors");
        powers.add("without it costing any tokens nor gems,");
        powers.add("with each armor you craft granting you");
        powers.add("skill points based on its tier.");
        return powers;
    }

    @Override
    public ArrayList getDescription(EntityPlayer player) {
        // Fixed lore lines, one per entry, the same for every player.
        ArrayList<String> list = new ArrayList<String>();
        list.clear();
        list.add("An innovator, you use your genius to");
        list.add("create high tech suits of armor to");
        list.add("protect the world from evil. No matter");
        list.add("what situation you're in, you can build a");
        list.add("device to get you out of it.");
        return list;
    }

}
