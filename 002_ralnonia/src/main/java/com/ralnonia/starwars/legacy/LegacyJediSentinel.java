/*
 * Defines one ranked light-side class for players: fixed identity values, a ten-rank table of
 * attribute boosts applied to a player by stats(), and a matching list of display lines built by
 * getStats(). Both methods branch on the same rank numbers 1 through 10, and getRanks() reports
 * that count, so any new rank needs a branch in each method. Powers are added to one static list
 * shared by every instance and read back through LegacyHelper.powersList. getWeaknesses() reports
 * whether any of four player conditions currently holds.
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

public class LegacyJediSentinel extends LegendsLegacy implements IForceLegacy
{
    /**
     * Static, so every instance of this class adds to and reads from the same list; addPower does
     * no duplicate check, so registering one power twice stores it twice.
     */
    private static List<LegacyPower> powers = Lists.newArrayList();

    /**
     * Instance list reused by getTakenKeys rather than made anew, so every caller gets the same
     * object and its contents are reset on each later call.
     */
    List<Integer> takenKeys = Lists.newArrayList();

    @Override
    public String getName()
    {
        return LegacyClassNames.jedi_sentinel;
    }

    @Override
    public String getDisplayName()
    {
        return "Jedi Sentinel";
    }

    /**
     * Type and class color are fixed; the player argument is not read, so every player gets light
     * and blue.
     */
    @Override
    public LegacyType getType(EntityPlayer player)
    {
        return LegacyType.light;
    }

    @Override
    public int getClassColor(EntityPlayer player)
    {
        return ClassColors.blue;
    }

    @Override
    public int getRanks()
    {
        // Matches the ten rank branches in stats and getStats; ranks outside 1 to 10 apply nothing
        // there and yield an empty list.
        return 10;
    }

    @Override
    public int getRankupCost(int rank)
    {
        // The cost is a flat 10 for every rank; the rank argument is not read.
        return 10;
    }

    @Override
    public List<Integer> getTakenKeys()
    {
        // Clearing first keeps repeated calls from growing the list: without it, three calls would
        // leave it holding 6, 6, 6 instead of a single 6.
        takenKeys.clear();
        takenKeys.add(6);
        return takenKeys;
    }

    @Override
    public void addPower(LegacyPower power)
    {
        powers.add(power);
    }

    @Override
    public List<LegacyPower> getPowers()
    {
        // Hands the shared static list to the helper instead of returning the field itself.
        return LegacyHelper.powersList(powers);
    }

    @Override
    public void stats(EntityPlayer player, int rank)
    {
        // Rank 1 calls strength only for a player with battle mind, giving 8; without it no
        // strength is applied at all, which is why getStats omits the Strength line at rank 1.
        if(rank == 1)
        {
            if(PlayerHelper.hasBattleMind(player))
                LegendsAbilities.strength(player, 8);
            // Speed takes a level and a second argument of -1 at every rank; the level is 1 at
            // rank 1 and 2 from rank 2 on.
            LegendsAbilities.speed(player, 1, -1);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 1);
            LegendsAbilities.mentalDefense(player, 1);
            // Max force energy climbs with rank: 100, 105, 110, 120, 130, 140, 145, 150, 155, 160
            // for ranks 1 to 10, steps of 5 or 10.
            PlayerHelper.setMaxForceEnergy(player, 100);
        }
        else if(rank == 2)
        {
            // For ranks 2 to 7, battle mind sets strength to 8; otherwise strength is rank minus
            // one, e.g. rank 4 gives 3 and rank 7 gives 6.
            LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 8 : 1);
            LegendsAbilities.speed(player, 2, -1);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 1);
            LegendsAbilities.mentalDefense(player, 1);
            PlayerHelper.setMaxForceEnergy(player, 105);
        }
        else if(rank == 3)
        {
            LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 8 : 2);
            LegendsAbilities.speed(player, 2, -1);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 1);
            LegendsAbilities.mentalDefense(player, 1);
            PlayerHelper.setMaxForceEnergy(player, 110);
        }
        else if(rank == 4)
        {
            LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 8 : 3);
            LegendsAbilities.speed(player, 2, -1);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 1);
            LegendsAbilities.mentalDefense(player, 1);
            PlayerHelper.setMaxForceEnergy(player, 120);
        }
        else if(rank == 5)
        {
            LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 8 : 4);
            LegendsAbilities.speed(player, 2, -1);
            LegendsAbilities.acrobatics(player, 1);
            // Fortitude rises from 1 to 2 here at rank 5 and stays at 2 through rank 10.
            LegendsAbilities.fortitude(player, 2);
            LegendsAbilities.mentalDefense(player, 1);
            PlayerHelper.setMaxForceEnergy(player, 130);
        }
        else if(rank == 6)
        {
            LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 8 : 5);
            LegendsAbilities.speed(player, 2, -1);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 2);
            LegendsAbilities.mentalDefense(player, 1);
            PlayerHelper.setMaxForceEnergy(player, 140);
        }
        else if(rank == 7)
        {
            LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 8 : 6);
            LegendsAbilities.speed(player, 2, -1);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 2);
            // Mental defense rises from 1 to 2 here at rank 7 and stays at 2 through rank 10.
            LegendsAbilities.mentalDefense(player, 2);
            PlayerHelper.setMaxForceEnergy(player, 145);
        }
        else if(rank == 8)
        {
            // From rank 8 on, battle mind is no longer checked and strength is fixed: 7 at rank 8,
            // then 8 at ranks 9 and 10, the same for every player.
            LegendsAbilities.strength(player, 7);
            LegendsAbilities.speed(player, 2, -1);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 2);
            LegendsAbilities.mentalDefense(player, 2);
            PlayerHelper.setMaxForceEnergy(player, 150);
        }
        else if(rank == 9)
        {
            LegendsAbilities.strength(player, 8);
            LegendsAbilities.speed(player, 2, -1);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 2);
            LegendsAbilities.mentalDefense(player, 2);
            PlayerHelper.setMaxForceEnergy(player, 155);
        }
        else if(rank == 10)
        {
            // Rank 10 differs from rank 9 only in max force energy, 160 against 155.
            LegendsAbilities.strength(player, 8);
            LegendsAbilities.speed(player, 2, -1);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 2);
            LegendsAbilities.mentalDefense(player, 2);
            PlayerHelper.setMaxForceEnergy(player, 160);
        }
    }

    /**
     * Builds a new list on each call, so callers may keep or change it freely. Each line is a bold
     * label, a reset, then the value in aqua. Values follow the base table in stats, not the
     * battle mind branch, so a rank 3 player with battle mind is shown Strength 2 though stats
     * applies 8.
     */
    @Override
    public ArrayList getStats(int rank)
    {
        ArrayList<String> stats = new ArrayList<>();

        if(rank == 1)
        {
            stats.clear();
            stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "100");
            // Health is listed as 20 at every rank; stats makes no health call, so this value
            // exists only in the display.
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "20");
            // Rank 1 has six lines and every other rank has seven, the extra one being Strength.
            stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
        }
        else if(rank == 2)
        {
            stats.clear();
            stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "105");
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "20");
            // From rank 2 the Strength line appears and shows rank minus one up to rank 9, then
            // stays at 8 for rank 10.
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
            stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "2");
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
        }
        else if(rank == 3)
        {
            stats.clear();
            stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "110");
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "20");
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "2");
            stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "2");
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
        }
        else if(rank == 4)
        {
            stats.clear();
            stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "120");
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "20");
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "3");
            stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "2");
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
        }
        else if(rank == 5)
        {
            stats.clear();
            stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "130");
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "20");
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "4");
            stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "2");
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
            // Fortitude is shown as 2 from rank 5 on, matching the change in stats at the same
            // rank.
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "2");
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
        }
        else if(rank == 6)
        {
            stats.clear();
            stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "140");
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "20");
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "5");
            stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "2");
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "2");
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
        }
        else if(rank == 7)
        {
            stats.clear();
            stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "145");
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "20");
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "6");
            stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "2");
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "2");
            // Mental Defense is shown as 2 from rank 7 on, matching stats.
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "2");
        }
        else if(rank == 8)
        {
            stats.clear();
            stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "150");
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "20");
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "7");
            stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "2");
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "2");
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "2");
        }
        else if(rank == 9)
        {
            stats.clear();
            stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "155");
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "20");
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "8");
            stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "2");
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "2");
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "2");
        }
        else if(rank == 10)
        {
            stats.clear();
            // Force Level here repeats the max force energy set in stats for the same rank, so
            // both must be changed together.
            stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "160");
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "20");
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "8");
            stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "2");
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "2");
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "2");
        }
        else
        {
            // Any rank outside 1 to 10, including 0 or a negative, returns an empty list.
            stats.clear();
        }

        return stats;
    }

    @Override
    public String getDescription()
    {
        // Fixed text, the same for every player and rank.
        return "Jedi Sentinel is one of the three branches of the Jedi. Sentinels seek a balance between Guardians and Consulars, possessing moderate combat skills while still retaining a somewhat extensive knowledge of the Force. They blend both schools of teaching, while also possessing some non-Force based skills. They are the light side equivalent of the Sith Assassin.";
    }

    @Override
    public boolean getWeaknesses(EntityPlayer player)
    {
        // True when any one condition holds: force energy at or below zero, meditating, using a
        // lightsaber, or absorbing. The checks short-circuit in this order, so later ones are
        // skipped once an earlier one is true.
        return (PlayerHelper.getForceEnergy(player) <= 0) ||
                PlayerHelper.isMeditating(player) ||
                StarWarsHelper.isUsingLightsaber(player) ||
                LightsaberHelper.isAbsorbing(player);
    }
}
