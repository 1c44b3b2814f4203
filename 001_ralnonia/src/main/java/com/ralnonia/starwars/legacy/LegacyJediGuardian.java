/*
 * Describes the Jedi Guardian legacy: its name, light type and blue color, the status effects and
 * force-energy cap set by stats, the conditions getWeaknesses reports, and the text lines for its
 * stats and description screens. Learned powers sit in a static list shared by every instance of
 * this class. That list is changed through addPower and removePower and read through
 * LegacyHelper.powersList in getPowers. getDefaultPowers builds a separate starting set on every
 * call. getStats prints force potential 145, fortitude 2 and mental defense 2 as literals that
 * must match the arguments passed in stats.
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

public class LegacyJediGuardian extends LegendsLegacy implements IForceLegacy {

    /**
     * Static, so every LegacyJediGuardian instance sees the same powers. Duplicates may be added,
     * and remove takes out only the first equal entry, doing nothing when none is present.
     */
    private static List<LegacyPower> powers = Lists.newArrayList();

    /**
     * Cleared by each getTakenKeys call before being returned, so the caller receives an empty
     * list.
     */
    List<Integer> takenKeys = Lists.newArrayList();

    @Override
    public String getName() {
        return LegacyClassNames.jedi_guardian;
    }

    @Override
    public String getDisplayName() {
        return "Jedi Guardian";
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

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public ArrayList getDefaultPowers(EntityPlayer player) {
        // This local hides the static powers field; the three registry powers are returned to the
        // caller without touching the shared list.
        ArrayList<LegacyPower> powers = new ArrayList<LegacyPower>();
        powers.add(LegacyRegistry.telepathy);
        powers.add(LegacyRegistry.crystalHarvesting);
        powers.add(LegacyRegistry.crystalPurification);
        return powers;
    }

    @Override
    public void stats(EntityPlayer player) {
        // Strength amplifier: 2 with battle mind, 1 without. getStats later reads the live
        // amplifier from the player.
        StatusAbility.strength.run(player, PlayerHelper.hasBattleMind(player) ? 2 : 1);
        StatusAbility.speed.run(player, 1, -1);
        StatusAbility.acrobatics.run(player, 1);
        // Fortitude 2, mental defense 2 and the energy cap of 145 are repeated as text in
        // getStats.
        LegendsAbilities.fortitude(player, 2);
        LegendsAbilities.mentalDefense(player, 2);
        PlayerHelper.setMaxForceEnergy(player, 145);
    }

    @Override
    public boolean getWeaknesses(EntityPlayer player) {
        // Evaluated in order and stops at the first true test: energy zero or below, meditating,
        // using a lightsaber, then deflecting.
        return PlayerHelper.getForceEnergy(player) <= 0 || PlayerHelper.isMeditating(player)
                || StarWarsHelper.isUsingLightsaber(player) || LightsaberHelper.isDeflecting(player);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public ArrayList getStats(EntityPlayer player) {
        // Cleanup
        ArrayList<String> powers = new ArrayList<String>();
        powers.clear();

        // Force Energy
        powers.add(LegendsChatFormat.bold + "Force Potential: " + LegendsChatFormat.reset + LegendsChatFormat.reset
                + LegendsChatFormat.aqua + "145");

        // Health
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(),
                Integer.valueOf(StatusAbility.health.getAmplifier(player)), LegendsChatFormat.aqua));
        // Health, strength, speed and acrobatics take their amplifier from the player and their
        // description from StatusAbility, wrapped at 40 columns.
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40),
                powers);
        // Strength
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(),
                Integer.valueOf(StatusAbility.strength.getAmplifier(player)), LegendsChatFormat.aqua));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40),
                powers);
        // Speed

        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(),
                Integer.valueOf(StatusAbility.speed.getAmplifier(player)), LegendsChatFormat.aqua)
                + " (When Sprinting)");
        // " (When Sprinting)" is joined to the string that formatStatusTitle returns.
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
        // Acrobatics
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(),
                Integer.valueOf(StatusAbility.acrobatics.getAmplifier(player)), LegendsChatFormat.aqua));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40),
                powers);
        // Fortitude
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.reset
                + LegendsChatFormat.aqua + "2");
        // Fortitude and mental defense use hand-split fixed lines, each kept within 40 characters.
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");
        // Mental Defense
        powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.reset
                + LegendsChatFormat.aqua + "2");
        powers.add("Able to decrease the effects of mental");
        powers.add("attacks. Nausea effects are reduced if");
        powers.add("less than defence's magnitude.");

        // Return
        return powers;
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public ArrayList getDescription(EntityPlayer player) {
        ArrayList<String> list = new ArrayList<String>();
        list.clear();
        // Pre-broken description lines, returned in display order in a fresh list.
        list.add("Jedi Guardian is one of the three");
        list.add("branches of the Jedi. A Guardian's skills");
        list.add("are focused in combat, acting as");
        list.add("The Order's knights. They are the light");
        list.add("side equivalent of the Sith Warrior.");
        return list;
    }
}
