/*
 * Defines a light-side class for players that has ten ranks, each costing 10 to rank up, and one
 * taken key. For a given rank, stats pushes ability levels and a maximum force energy onto the
 * player, and getStats builds the matching colour-formatted text lines for display. Powers are
 * collected through addPower into a static list that every instance shares, and getPowers hands
 * that list through LegacyHelper. getWeaknesses reports a yes/no state that is read live from the
 * player on each call.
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

public class LegacyJediGuardian extends LegendsLegacy implements IForceLegacy
{
    /**
     * Static, so every instance of this class adds to and reads from one list. addPower appends
     * without checking for duplicates, so registering the same power twice lists it twice.
     */
    private static List<LegacyPower> powers = Lists.newArrayList();

    /**
     * One list per instance, reused by getTakenKeys on every call instead of building a new list
     * each time.
     */
    List<Integer> takenKeys = Lists.newArrayList();

    @Override
    public String getName()
    {
        return LegacyClassNames.jedi_guardian;
    }

    @Override
    public String getDisplayName()
    {
        return "Jedi Guardian";
    }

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

    /**
     * Rank numbers run from 1 to 10. stats and getStats only handle values in that range, and
     * other values fall through to no effect or an empty list.
     */
    @Override
    public int getRanks()
    {
        return 10;
    }

    /**
     * The cost is the same at every step: rank is ignored and 10 is returned, so going from rank 1
     * up to rank 10 takes nine steps and costs 90.
     */
    @Override
    public int getRankupCost(int rank)
    {
        return 10;
    }

    /**
     * Clears the shared field and refills it on each call, so the result always holds just the key
     * 6. A caller that keeps the returned list will see it reset by the next call.
     */
    @Override
    public List<Integer> getTakenKeys()
    {
        takenKeys.clear();
        takenKeys.add(6);
        return takenKeys;
    }

    /**
     * Appends to the static list, so a power added through any instance shows up in getPowers for
     * all of them.
     */
    @Override
    public void addPower(LegacyPower power)
    {
        powers.add(power);
    }

    @Override
    public List<LegacyPower> getPowers()
    {
        return LegacyHelper.powersList(powers);
    }

    /**
     * Applies the per-rank values by calling the ability setters and setMaxForceEnergy. Maximum
     * force energy follows 100 + 5 × (rank − 1), so rank 4 gives 115 and rank 10 gives 145. Any
     * rank outside 1 to 10 matches no branch and changes nothing.
     */
    @Override
    public void stats(EntityPlayer player, int rank)
    {
        // Rank 1 sets strength only when the player has battle mind, at 10. Without it, no
        // strength call is made at this rank.
        if (rank == 1)
        {
            if(PlayerHelper.hasBattleMind(player)) LegendsAbilities.strength(player, 10);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 1);
            LegendsAbilities.mentalDefense(player, 1);
            PlayerHelper.setMaxForceEnergy(player, 100);
        } else if (rank == 2)
        {
            // From rank 2 on, having battle mind raises strength to 10. Otherwise the table value
            // for the rank is used. For example, rank 5 without battle mind gives 5, and with it
            // gives 10.
            LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 10 : 1);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 1);
            LegendsAbilities.mentalDefense(player, 1);
            PlayerHelper.setMaxForceEnergy(player, 105);
        } else if (rank == 3)
        {
            LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 10 : 2);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 1);
            LegendsAbilities.mentalDefense(player, 1);
            PlayerHelper.setMaxForceEnergy(player, 110);
        } else if (rank == 4)
        {
            LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 10 : 3);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 1);
            LegendsAbilities.mentalDefense(player, 1);
            PlayerHelper.setMaxForceEnergy(player, 115);
        } else if (rank == 5)
        {
            // Fortitude rises from 1 to 2 at this rank and stays at 2 through rank 10.
            LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 10 : 5);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 2);
            LegendsAbilities.mentalDefense(player, 1);
            PlayerHelper.setMaxForceEnergy(player, 120);
        } else if (rank == 6)
        {
            LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 10 : 7);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 2);
            LegendsAbilities.mentalDefense(player, 1);
            PlayerHelper.setMaxForceEnergy(player, 125);
        } else if (rank == 7)
        {
            LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 10 : 8);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 2);
            // Mental defense rises from 1 to 2 at this rank and stays at 2 through rank 10.
            LegendsAbilities.mentalDefense(player, 2);
            PlayerHelper.setMaxForceEnergy(player, 130);
        } else if (rank == 8)
        {
            // From rank 8 the table value is already 10, so strength is set to 10 whether or not
            // the player has battle mind, and no check is made.
            LegendsAbilities.strength(player, 10);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 2);
            LegendsAbilities.mentalDefense(player, 2);
            PlayerHelper.setMaxForceEnergy(player, 135);
        } else if (rank == 9)
        {
            LegendsAbilities.strength(player, 10);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 2);
            LegendsAbilities.mentalDefense(player, 2);
            PlayerHelper.setMaxForceEnergy(player, 140);
        } else if (rank == 10)
        {
            LegendsAbilities.strength(player, 10);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 2);
            LegendsAbilities.mentalDefense(player, 2);
            PlayerHelper.setMaxForceEnergy(player, 145);
        }
    }

    /**
     * Builds display lines for a rank. Each line is a bold label, a reset, then the value in aqua.
     * No player is passed in, so the Strength line shows the rank's table value and never the
     * battle-mind value of 10 that stats may apply. A rank outside 1 to 10 returns an empty list.
     */
    @Override
    public ArrayList getStats(int rank)
    {
        ArrayList<String> stats = new ArrayList<>();
        if (rank == 1)
        {
            stats.clear();
            // The Force Level value in each branch matches the maximum force energy that stats
            // sets for the same rank. For example, rank 1 shows 100 and rank 10 shows 145.
            stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + 100);
            // Health is shown as 20 at every rank, but stats never sets a health value, so this
            // number comes only from the text here.
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 20);
            // Rank 1 has no Strength line, in step with stats, which gives strength at rank 1 only
            // through battle mind.
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 1);
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 1);
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 1);
        } else if (rank == 2)
        {
            stats.clear();
            stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 105);
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 20);
            // From rank 2 a Strength line is added, so ranks 2 to 10 each return six lines while
            // rank 1 returns five.
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 1);
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 1);
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 1);
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 1);
        } else if (rank == 3)
        {
            stats.clear();
            stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 110);
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 20);
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 2);
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 1);
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 1);
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 1);
        } else if (rank == 4)
        {
            stats.clear();
            stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 115);
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 20);
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 3);
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 1);
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 1);
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 1);
        } else if (rank == 5)
        {
            stats.clear();
            stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 120);
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 20);
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 5);
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 1);
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 2);
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 1);
        } else if (rank == 6)
        {
            stats.clear();
            stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 125);
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 20);
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 7);
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 1);
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 2);
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 1);
        } else if (rank == 7)
        {
            stats.clear();
            stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 130);
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 20);
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 8);
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 1);
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 2);
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 2);
        } else if (rank == 8)
        {
            stats.clear();
            stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 135);
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 20);
            // Ranks 8 to 10 show Strength 10. This matches the flat 10 that stats sets at these
            // ranks.
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 10);
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 1);
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 2);
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 2);
        } else if (rank == 9)
        {
            stats.clear();
            stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 140);
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 20);
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 10);
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 1);
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 2);
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 2);
        } else if (rank == 10)
        {
            stats.clear();
            stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 145);
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 20);
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 10);
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 1);
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 2);
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + 2);
        } else
        {
            // Any rank not matched above ends here, and the caller gets an empty list rather than
            // null.
            stats.clear();
        }
        return stats;
    }

    @Override
    public String getDescription()
    {
        return "Jedi Guardian is one of the three branches of the Jedi. A Guardian's skills are focused in combat and battle. They are the light side equivalent of the Sith Warrior.";
    }

    /**
     * Returns true as soon as any one of four player states holds: force energy at or below zero,
     * meditating, using a lightsaber, or absorbing. The checks are joined by short-circuit OR from
     * left to right, so when force energy is zero or negative the other three helpers are not
     * called.
     */
    @Override
    public boolean getWeaknesses(EntityPlayer player)
    {
        // Uses <= 0 rather than == 0, so a negative force energy counts the same as an empty one.
        return PlayerHelper.getForceEnergy(player) <= 0 || PlayerHelper.isMeditating(player) || StarWarsHelper.isUsingLightsaber(player) || LightsaberHelper.isAbsorbing(player);
    }
}
