/*
 * Describes the Jedi Sentinel legacy: its name, light type and blue color, the status effects and
 * force-energy cap that stats applies, the conditions getWeaknesses reports, and the lines shown
 * on its stats and description screens. A static powers list is shared by every instance of this
 * class. addPower and removePower edit it, and getPowers returns it through
 * LegacyHelper.powersList. getDefaultPowers builds its own fresh three-entry list. getStats prints
 * force potential 160, fortitude 2 and mental defense 2 as fixed text that must track the numbers
 * in stats whenever those change.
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

public class LegacyJediSentinel extends LegendsLegacy implements IForceLegacy {

    /**
     * One list for all LegacyJediSentinel instances because it is static. Repeated adds keep
     * duplicates, and remove takes out only the first equal entry.
     */
    private static List<LegacyPower> powers = Lists.newArrayList();

    /**
     * getTakenKeys clears this list before every return, so callers always get it empty.
     */
    List<Integer> takenKeys = Lists.newArrayList();

    @Override
    public String getName() {
        return LegacyClassNames.jedi_sentinel;
    }

    @Override
    public String getDisplayName() {
        return "Jedi Sentinel";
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
        // Shadows the static powers field; the defaults stay out of the shared list unless passed
        // to addPower.
        ArrayList<LegacyPower> powers = new ArrayList<LegacyPower>();
        powers.add(LegacyRegistry.telepathy);
        powers.add(LegacyRegistry.crystalHarvesting);
        powers.add(LegacyRegistry.crystalPurification);
        return powers;
    }

    @Override
    public void stats(EntityPlayer player) {
        // Strength becomes 2 with battle mind and 1 otherwise. getStats shows whatever amplifier
        // the player then has, not this literal.
        StatusAbility.strength.run(player, PlayerHelper.hasBattleMind(player) ? 2 : 1);
        // Speed is run with a first amount of 2; getStats reads the amplifier back from the player
        // rather than hard-coding it.
        StatusAbility.speed.run(player, 2, -1);
        StatusAbility.acrobatics.run(player, 1);
        // Fortitude 2, mental defense 2 and the cap of 160 reappear as literal text in getStats.
        LegendsAbilities.fortitude(player, 2);
        LegendsAbilities.mentalDefense(player, 2);
        PlayerHelper.setMaxForceEnergy(player, 160);
    }

    @Override
    public boolean getWeaknesses(EntityPlayer player) {
        // Reports true when any test passes, checked left to right: force energy zero or negative,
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
                + "160");

        // Health
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(),
                Integer.valueOf(StatusAbility.health.getAmplifier(player)), LegendsChatFormat.aqua));
        // Each status description is wrapped at 40 columns and handed to addStringToList together
        // with the list.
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
        // The sprinting note is appended after formatStatusTitle has built the title.
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
        // Acrobatics
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(),
                Integer.valueOf(StatusAbility.acrobatics.getAmplifier(player)), LegendsChatFormat.aqua));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40),
                powers);
        // Fortitude
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "2");
        // Hand-split fixed lines, none longer than 40 characters, used instead of a wrapped
        // description.
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");
        // Mental Defense
        powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "2");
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
        // The description is kept as ready-broken lines, added in reading order to a new list on
        // each call.
        list.add("Jedi Sentinel is one of the three");
        list.add("branches of the Jedi. Sentinels seek a");
        list.add("balance between Guardians and Consulars,");
        list.add("possessing moderate combat skills while");
        list.add("still retaining a somewhat extensive");
        list.add("knowledge of the Force. They blend both");
        list.add("schools of teaching, while also possessing");
        list.add("some non-Force based skills. They are the");
        list.add("light side equivalent of the Sith Assassin.");
        return list;
    }
}
