/*
 * Defines one dark-side class of the legacy system: its identity, colour, ten-rank progression,
 * the per-rank stat bonuses applied to a player and the matching text shown for each rank. The
 * framework reads the fixed properties through the LegendsLegacy and IForceLegacy overrides, and
 * calls stats to apply the bonuses for a player's current rank. Powers are registered through
 * addPower into a list shared by every instance, and getPowers hands that list to LegacyHelper.
 * Both the stat bonuses and the display lines are chosen by a chain of rank checks, so ranks
 * outside 1 to 10 get no bonuses and an empty display list.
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
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForceLegacy;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

import static com.ralnonia.legends.management.LegendsChatFormat.bold;
import static com.ralnonia.legends.management.LegendsChatFormat.reset;
import static com.ralnonia.legends.management.LegendsChatFormat.yellow;

public class LegacySithWarrior extends LegendsLegacy implements IForceLegacy
{
    /**
     * Static, so every instance of this class shares one power list, and each addPower call
     * appends to it even if the same power was added before.
     */
    private static List<LegacyPower> powers = Lists.newArrayList();
    /**
     * Per instance and reused: getTakenKeys empties and refills this same list on each call
     * instead of making a new one.
     */
    List<Integer> takenKeys = Lists.newArrayList();

    @Override
    public String getName()
    {
        return LegacyClassNames.sith_warrior;
    }

    @Override
    public String getDisplayName()
    {
        return "Sith Warrior";
    }

    @Override
    public LegacyType getType(EntityPlayer player)
    {
        return LegacyType.dark;
    }

    @Override
    public int getClassColor(EntityPlayer player)
    {
        return ClassColors.red;
    }

    /**
     * Ranks run from 1 to 10, which matches the branches handled in stats and getStats.
     */
    @Override
    public int getRanks()
    {
        return 10;
    }

    /**
     * The cost is flat, so every rank-up costs 10 whatever rank is passed, including values
     * outside 1 to 10.
     */
    @Override
    public int getRankupCost(int rank)
    {
        return 10;
    }

    @Override
    public List<Integer> getTakenKeys()
    {
        // Clearing first keeps the list at exactly one entry no matter how often this is called.
        // Any caller still holding the earlier returned list sees it reset, because the same
        // object is returned each time.
        takenKeys.clear();
        takenKeys.add(6);
        return takenKeys;
    }

    @Override
    public void addPower(LegacyPower power)
    {
        powers.add(power);
    }

    /**
     * Passes the shared static list to LegacyHelper, so the result reflects powers added through
     * any instance of this class.
     */
    @Override
    public List<LegacyPower> getPowers()
    {
        return LegacyHelper.powersList(powers);
    }

    /**
     * Applies the bonuses for exactly one rank per call, chosen by equality checks. A rank outside
     * 1 to 10 matches no branch and changes nothing. Max force energy follows 95 + 5 × rank, so
     * rank 1 gives 100 and rank 10 gives 145. Fortitude rises to 2 from rank 5 and mental defense
     * rises to 2 from rank 7.
     */
    @Override
    public void stats(EntityPlayer player, int rank)
    {
        // Rank 1 is the only rank with no strength bonus unless the player has battle mind, in
        // which case strength gets 10.
        if(rank == 1) {
            if(PlayerHelper.hasBattleMind(player)) LegendsAbilities.strength(player, 10);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 1);
            LegendsAbilities.mentalDefense(player, 1);
            PlayerHelper.setMaxForceEnergy(player, 100);
        }
        else if(rank == 2) {
            // From rank 2 to 7 battle mind gives a flat 10 strength. Without it the bonus climbs
            // 1, 2, 3, 5, 7, 8, so at rank 4 a player without battle mind gets 3 and one with it
            // gets 10.
            LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 10 : 1);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 1);
            LegendsAbilities.mentalDefense(player, 1);
            PlayerHelper.setMaxForceEnergy(player, 105);
        }
        else if(rank == 3) {
            LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 10 : 2);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 1);
            LegendsAbilities.mentalDefense(player, 1);
            PlayerHelper.setMaxForceEnergy(player, 110);
        }
        else if(rank == 4) {
            LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 10 : 3);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 1);
            LegendsAbilities.mentalDefense(player, 1);
            PlayerHelper.setMaxForceEnergy(player, 115);
        }
        else if(rank == 5) {
            LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 10 : 5);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 2);
            LegendsAbilities.mentalDefense(player, 1);
            PlayerHelper.setMaxForceEnergy(player, 120);
        }
        else if(rank == 6) {
            LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 10 : 7);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 2);
            LegendsAbilities.mentalDefense(player, 1);
            PlayerHelper.setMaxForceEnergy(player, 125);
        }
        else if(rank == 7) {
            LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 10 : 8);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 2);
            LegendsAbilities.mentalDefense(player, 2);
            PlayerHelper.setMaxForceEnergy(player, 130);
        }
        else if(rank == 8) {
            // From rank 8 the battle-mind bonus rises above 10 (12, 15, then 20 at rank 10).
            // Without battle mind strength stays at 10 for ranks 8 to 10.
            LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 12 : 10);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 2);
            LegendsAbilities.mentalDefense(player, 2);
            PlayerHelper.setMaxForceEnergy(player, 135);
        }
        else if(rank == 9) {
            LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 15 : 10);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 2);
            LegendsAbilities.mentalDefense(player, 2);
            PlayerHelper.setMaxForceEnergy(player, 140);
        }
        else if(rank == 10) {
            LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 20 : 10);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 2);
            LegendsAbilities.mentalDefense(player, 2);
            PlayerHelper.setMaxForceEnergy(player, 145);
        }
    }

    /**
     * Builds the display lines for a rank. No player is passed, so the strength shown is always
     * the value without battle mind, and health is always listed as 20. Each line is a bold label,
     * a format reset and a yellow value.
     */
    @Override
    public ArrayList getStats(int rank)
    {
        ArrayList<String> stats = new ArrayList<String>();
        // Rank 1 lists no Strength line, matching stats, where rank 1 gives strength only with
        // battle mind.
        if(rank == 1) {
            stats.clear();
            stats.add(bold + "Force Level: " + reset + yellow + "100");
            stats.add(bold + "Health: " + reset + yellow + "20");
            stats.add(bold + "Acrobatics: " + reset + yellow + "1");
            stats.add(bold + "Fortitude: " + reset + yellow + "1");
            stats.add(bold + "Mental Defense: " + reset + yellow + "1");
        }
        else if(rank == 2) {
            stats.clear();
            stats.add(bold + "Force Level: " + reset + yellow + "105");
            stats.add(bold + "Health: " + reset + yellow + "20");
            stats.add(bold + "Strength: " + reset + yellow + "1");
            stats.add(bold + "Acrobatics: " + reset + yellow + "1");
            stats.add(bold + "Fortitude: " + reset + yellow + "1");
            stats.add(bold + "Mental Defense: " + reset + yellow + "1");
        }
        else if(rank == 3) {
            stats.clear();
            stats.add(bold + "Force Level: " + reset + yellow + "110");
            stats.add(bold + "Health: " + reset + yellow + "20");
            stats.add(bold + "Strength: " + reset + yellow + "2");
            stats.add(bold + "Acrobatics: " + reset + yellow + "1");
            stats.add(bold + "Fortitude: " + reset + yellow + "1");
            stats.add(bold + "Mental Defense: " + reset + yellow + "1");
        }
        else if(rank == 4) {
            stats.clear();
            stats.add(bold + "Force Level: " + reset + yellow + "115");
            stats.add(bold + "Health: " + reset + yellow + "20");
            stats.add(bold + "Strength: " + reset + yellow + "3");
            stats.add(bold + "Acrobatics: " + reset + yellow + "1");
            stats.add(bold + "Fortitude: " + reset + yellow + "1");
            stats.add(bold + "Mental Defense: " + reset + yellow + "1");
        }
        else if(rank == 5) {
            stats.clear();
            stats.add(bold + "Force Level: " + reset + yellow + "120");
            stats.add(bold + "Health: " + reset + yellow + "20");
            stats.add(bold + "Strength: " + reset + yellow + "5");
            stats.add(bold + "Acrobatics: " + reset + yellow + "1");
            stats.add(bold + "Fortitude: " + reset + yellow + "2");
            stats.add(bold + "Mental Defense: " + reset + yellow + "1");
        }
        else if(rank == 6) {
            stats.clear();
            stats.add(bold + "Force Level: " + reset + yellow + "125");
            stats.add(bold + "Health: " + reset + yellow + "20");
            stats.add(bold + "Strength: " + reset + yellow + "7");
            stats.add(bold + "Acrobatics: " + reset + yellow + "1");
            stats.add(bold + "Fortitude: " + reset + yellow + "2");
            stats.add(bold + "Mental Defense: " + reset + yellow + "1");
        }
        else if(rank == 7) {
            stats.clear();
            stats.add(bold + "Force Level: " + reset + yellow + "130");
            stats.add(bold + "Health: " + reset + yellow + "20");
            stats.add(bold + "Strength: " + reset + yellow + "8");
            stats.add(bold + "Acrobatics: " + reset + yellow + "1");
            stats.add(bold + "Fortitude: " + reset + yellow + "2");
            stats.add(bold + "Mental Defense: " + reset + yellow + "2");
        }
        else if(rank == 8) {
            stats.clear();
            stats.add(bold + "Force Level: " + reset + yellow + "135");
            stats.add(bold + "Health: " + reset + yellow + "20");
            stats.add(bold + "Strength: " + reset + yellow + "10");
            stats.add(bold + "Acrobatics: " + reset + yellow + "1");
            stats.add(bold + "Fortitude: " + reset + yellow + "2");
            stats.add(bold + "Mental Defense: " + reset + yellow + "2");
        }
        else if(rank == 9) {
            stats.clear();
            stats.add(bold + "Force Level: " + reset + yellow + "140");
            stats.add(bold + "Health: " + reset + yellow + "20");
            stats.add(bold + "Strength: " + reset + yellow + "10");
            stats.add(bold + "Acrobatics: " + reset + yellow + "1");
            stats.add(bold + "Fortitude: " + reset + yellow + "2");
            stats.add(bold + "Mental Defense: " + reset + yellow + "2");
        }
        else if(rank == 10) {
            stats.clear();
            stats.add(bold + "Force Level: " + reset + yellow + "145");
            stats.add(bold + "Health: " + reset + yellow + "20");
            stats.add(bold + "Strength: " + reset + yellow + "10");
            stats.add(bold + "Acrobatics: " + reset + yellow + "1");
            stats.add(bold + "Fortitude: " + reset + yellow + "2");
            stats.add(bold + "Mental Defense: " + reset + yellow + "2");
        }
        else {
            stats.clear();
        }
        return stats;
    }

    @Override
    public String getDescription()
    {
        return "Sith Warriors are combat specialists, focusing their efforts in combat and battle. They are the dark side equivalent" +
                                " of the Jedi Guardian.";
    }

    /**
     * Returns true when any of four conditions holds for the player: force energy at or below
     * zero, meditating, using a lightsaber, or absorbing through LightsaberHelper.
     */
    @Override
    public boolean getWeaknesses(EntityPlayer player)
    {
        // The checks are joined with short-circuit OR, so the later helper calls run only while
        // the earlier ones are false. An energy value of exactly 0 already counts, as does a
        // negative one.
        return PlayerHelper.getForceEnergy(player) <= 0 || PlayerHelper.isMeditating(player) || StarWarsHelper.isUsingLightsaber(player)
                || LightsaberHelper.isAbsorbing(player);
    }
}
