/*
 * Describes the Jedi Consular legacy: its name, light type and blue color, the status effects and
 * force-energy cap that stats applies, the conditions getWeaknesses reports, and the text lines
 * shown for its stats and description. Learned powers live in a static list shared by every
 * instance of this class. addPower and removePower change that list, and getPowers reads it
 * through LegacyHelper.powersList. getDefaultPowers builds a fresh starting set on each call. The
 * force potential, fortitude and mental defense numbers that getStats prints are literals that
 * mirror the arguments in stats, so the two methods must be edited together.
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

public class LegacyJediConsular extends LegendsLegacy implements IForceLegacy {

    /**
     * Static, so one list serves all LegacyJediConsular instances. add allows duplicates, and
     * remove drops only the first equal entry, leaving the list unchanged when none matches.
     */
    private static List<LegacyPower> powers = Lists.newArrayList();

    /**
     * getTakenKeys empties this per-instance list before returning it, so callers receive it empty
     * and anything added to it is cleared on the next call.
     */
    List<Integer> takenKeys = Lists.newArrayList();

    @Override
    public String getName() {
        return LegacyClassNames.jedi_consular;
    }

    @Override
    public String getDisplayName() {
        return "Jedi Consular";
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
        // This local shadows the static powers field, so the three defaults never enter the shared
        // list unless a caller passes them to addPower.
        ArrayList<LegacyPower> powers = new ArrayList<LegacyPower>();
        powers.add(LegacyRegistry.telepathy);
        powers.add(LegacyRegistry.crystalHarvesting);
        powers.add(LegacyRegistry.crystalPurification);
        return powers;
    }

    @Override
    public void stats(EntityPlayer player) {
        // The strength amplifier is 2 when hasBattleMind is true and 1 otherwise; getStats reads
        // it back from the player rather than repeating this choice.
        StatusAbility.strength.run(player, PlayerHelper.hasBattleMind(player) ? 2 : 1);
        StatusAbility.speed.run(player, 1, -1);
        StatusAbility.acrobatics.run(player, 1);
        // Fortitude 2, mental defense 3 and the force-energy cap of 180 appear again as literal
        // text in getStats.
        LegendsAbilities.fortitude(player, 2);
        LegendsAbilities.mentalDefense(player, 3);
        PlayerHelper.setMaxForceEnergy(player, 180);
    }

    @Override
    public boolean getWeaknesses(EntityPlayer player) {
        // True as soon as any one condition holds, checked left to right: energy at or below zero,
        // meditating, using a lightsaber, or deflecting.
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
        powers.add(LegendsChatFormat.bold + "Force Potential: " + LegendsChatFormat.reset + LegendsChatFormat.aqua
                + "180");

        // Health
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(),
                Integer.valueOf(StatusAbility.health.getAmplifier(player)), LegendsChatFormat.aqua));
        // Status descriptions are wrapped at 40 columns before addStringToList adds them to the
        // list.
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
        // The suffix is appended to the string after formatStatusTitle returns.
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
        // Acrobatics
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(),
                Integer.valueOf(StatusAbility.acrobatics.getAmplifier(player)), LegendsChatFormat.aqua));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40),
                powers);
        // Fortitude
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "2");
        // Fixed lines in place of a wrapped description, each written to fit within the same
        // 40-column width.
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");
        // Mental Defense
        powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "3");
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
        // The description is stored as pre-broken lines in display order, in a new list built on
        // every call.
        list.add("Jedi Consular is one of the three");
        list.add("branches of the Jedi. A Consular's skills");
        list.add("are focused in studying the mysteries of");
        list.add("the Force, often taking scholarly roles.");
        list.add("They try to resolve issues through");
        list.add("diplomatic means, though will not refrain");
        list.add("from using their lightsaber. They are the");
        list.add("light side equivalent of the Sith");
        list.add("Inquisitor.");
        return list;
    }
}
