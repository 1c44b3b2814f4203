/*
 * Defines a dark-side legacy class with ten ranks, each costing a flat 10 to rank up. stats pushes
 * one rank's ability values and maximum Force energy onto a player through LegendsAbilities and
 * PlayerHelper, while getStats builds formatted text lines for the same rank; the two are separate
 * hand-written tables with matching numbers. Powers go into one static list shared by every
 * instance, filled through addPower and read back through LegacyHelper.powersList. getWeaknesses
 * reports whether the player is currently in any of four listed states.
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

public class LegacySithInquisitor extends LegendsLegacy implements IForceLegacy
{
    /**
     * Static, so every instance of this class reads and writes the same list; it starts empty and
     * only grows through addPower.
     */
    private static List<LegacyPower> powers = Lists.newArrayList();
    /**
     * One list per instance, reused by getTakenKeys, so any caller holding an earlier result sees
     * it cleared and refilled on the next call.
     */
    List<Integer> takenKeys = Lists.newArrayList();

    public LegacySithInquisitor()
    {
    }

    public String getName()
    {
        return LegacyClassNames.sith_inquisitor;
    }

    public String getDisplayName()
    {
        return "Sith Inquisitor";
    }

    public LegacyType getType(EntityPlayer player)
    {
        // The player argument is ignored; the type is dark for everyone.
        return LegacyType.dark;
    }

    public int getClassColor(EntityPlayer player)
    {
        // Same colour for every player, whatever their state.
        return ClassColors.red;
    }

    /**
     * Ten ranks, matching the branches for ranks 1 through 10 in stats and getStats.
     */
    public int getRanks()
    {
        return 10;
    }

    /**
     * The rank argument is ignored, so every rank costs 10.
     */
    public int getRankupCost(int rank)
    {
        return 10;
    }

    public List<Integer> getTakenKeys()
    {
        // Clearing first keeps repeated calls from piling up entries: each call returns a list
        // holding exactly one value, 6, instead of 6, 6, 6 after three calls.
        takenKeys.clear();
        takenKeys.add(6);
        return takenKeys;
    }

    public void addPower(LegacyPower power)
    {
        // this.powers resolves to the static field, so a power added through one instance shows up
        // in getPowers on every other instance.
        this.powers.add(power);
    }

    public List<LegacyPower> getPowers()
    {
        // Hands the shared static list to LegacyHelper.powersList and returns that helper's
        // result.
        return LegacyHelper.powersList(this.powers);
    }

    /**
     * Applies the values for exactly one rank; any rank outside 1 to 10 matches no branch and
     * leaves the player untouched.
     */
    public void stats(EntityPlayer player, int rank)
    {
        if(rank==1)
        {
            // At rank 1, strength is granted only with battle mind, giving 5; without it the
            // player gets no strength call at all, which is why getStats lists no Strength line
            // for rank 1.
            if(PlayerHelper.hasBattleMind(player))
            {
                LegendsAbilities.strength(player, 5);
            }
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 1);
            LegendsAbilities.mentalDefense(player, 1);
            // Maximum Force energy climbs by 10 per rank from 110 to 160 at rank 6, then by 5 per
            // rank to 180 at rank 10.
            PlayerHelper.setMaxForceEnergy(player, 110);
        }
        else if(rank==2)
        {
            // Rank 2 makes no strength call for any player, with or without battle mind.
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 1);
            LegendsAbilities.mentalDefense(player, 1);
            PlayerHelper.setMaxForceEnergy(player, 120);
        }
        else if(rank==3)
        {
            // From rank 3 on, the first value applies without battle mind and the second with it;
            // for example rank 3 gives 1 normally and 5 with battle mind, and rank 5 gives 3
            // versus 10.
            LegendsAbilities.strength(player, !PlayerHelper.hasBattleMind(player) ? 1 : 5);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 1);
            LegendsAbilities.mentalDefense(player, 1);
            PlayerHelper.setMaxForceEnergy(player, 130);
        }
        else if(rank==4)
        {
            LegendsAbilities.strength(player, !PlayerHelper.hasBattleMind(player) ? 2 : 5);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 1);
            LegendsAbilities.mentalDefense(player, 1);
            PlayerHelper.setMaxForceEnergy(player, 140);
        }
        else if(rank==5)
        {
            LegendsAbilities.strength(player, !PlayerHelper.hasBattleMind(player) ? 3 : 10);
            LegendsAbilities.acrobatics(player, 1);
            // Fortitude steps from 1 to 2 here and stays at 2 through rank 10.
            LegendsAbilities.fortitude(player, 2);
            LegendsAbilities.mentalDefense(player, 1);
            PlayerHelper.setMaxForceEnergy(player, 150);
        }
        else if(rank==6)
        {
            LegendsAbilities.strength(player, !PlayerHelper.hasBattleMind(player) ? 4 : 10);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 2);
            LegendsAbilities.mentalDefense(player, 1);
            PlayerHelper.setMaxForceEnergy(player, 160);
        }
        else if(rank==7)
        {
            // Rank 7 repeats rank 6's strength values, 4 or 10; only mental defense and Force
            // energy change at this rank.
            LegendsAbilities.strength(player, !PlayerHelper.hasBattleMind(player) ? 4 : 10);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 2);
            // Mental defense rises to 2 at rank 7 and to 3 from rank 8 onward.
            LegendsAbilities.mentalDefense(player, 2);
            PlayerHelper.setMaxForceEnergy(player, 165);
        }
        else if(rank==8)
        {
            LegendsAbilities.strength(player, !PlayerHelper.hasBattleMind(player) ? 5 : 12);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 2);
            LegendsAbilities.mentalDefense(player, 3);
            PlayerHelper.setMaxForceEnergy(player, 170);
        }
        else if(rank==9)
        {
            LegendsAbilities.strength(player, !PlayerHelper.hasBattleMind(player) ? 5 : 15);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 2);
            LegendsAbilities.mentalDefense(player, 3);
            PlayerHelper.setMaxForceEnergy(player, 175);
        }
        else if(rank==10)
        {
            // The top rank gives 5 without battle mind, the same as ranks 8 and 9, but 20 with it,
            // up from 12 at rank 8 and 15 at rank 9.
            LegendsAbilities.strength(player, !PlayerHelper.hasBattleMind(player) ? 5 : 20);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 2);
            LegendsAbilities.mentalDefense(player, 3);
            PlayerHelper.setMaxForceEnergy(player, 180);
        }
    }

    /**
     * Returns a raw ArrayList of display strings, each a bold label, a reset, then the value in
     * yellow. Health always reads 20, and Strength shows only the values used without battle mind,
     * so a battle-mind player at rank 5 sees 3 while stats applied 10.
     */
    public ArrayList getStats(int rank)
    {
        ArrayList stats = new ArrayList();
        if(rank==1)
        {
            stats.clear();
            // Each Force Level figure here has to match the number passed to setMaxForceEnergy for
            // the same rank in stats, since nothing links the two tables.
            stats.add(LegendsChatFormat.bold+"Force Level: "+LegendsChatFormat.reset+ LegendsChatFormat.yellow+"110");
            stats.add(LegendsChatFormat.bold+"Health: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"20");
            stats.add(LegendsChatFormat.bold+"Acrobatics: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"1");
            stats.add(LegendsChatFormat.bold+"Fortitude: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"1");
            stats.add(LegendsChatFormat.bold+"Mental Defense: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"1");
        }
        else if(rank==2)
        {
            stats.clear();
            stats.add(LegendsChatFormat.bold+"Force Level: "+LegendsChatFormat.reset+ LegendsChatFormat.yellow+"120");
            stats.add(LegendsChatFormat.bold+"Health: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"20");
            stats.add(LegendsChatFormat.bold+"Acrobatics: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"1");
            stats.add(LegendsChatFormat.bold+"Fortitude: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"1");
            stats.add(LegendsChatFormat.bold+"Mental Defense: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"1");
        }
        else if(rank==3)
        {
            stats.clear();
            stats.add(LegendsChatFormat.bold+"Force Level: "+LegendsChatFormat.reset+ LegendsChatFormat.yellow+"130");
            stats.add(LegendsChatFormat.bold+"Health: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"20");
            // Strength first appears at rank 3, so ranks 1 and 2 return five lines and ranks 3 to
            // 10 return six.
            stats.add(LegendsChatFormat.bold+"Strength: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"1");
            stats.add(LegendsChatFormat.bold+"Acrobatics: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"1");
            stats.add(LegendsChatFormat.bold+"Fortitude: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"1");
            stats.add(LegendsChatFormat.bold+"Mental Defense: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"1");
        }
        else if(rank==4)
        {
            stats.clear();
            stats.add(LegendsChatFormat.bold+"Force Level: "+LegendsChatFormat.reset+ LegendsChatFormat.yellow+"140");
            stats.add(LegendsChatFormat.bold+"Health: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"20");
            stats.add(LegendsChatFormat.bold+"Strength: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"2");
            stats.add(LegendsChatFormat.bold+"Acrobatics: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"1");
            stats.add(LegendsChatFormat.bold+"Fortitude: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"1");
            stats.add(LegendsChatFormat.bold+"Mental Defense: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"1");
        }
        else if(rank==5)
        {
            stats.clear();
            stats.add(LegendsChatFormat.bold+"Force Level: "+LegendsChatFormat.reset+ LegendsChatFormat.yellow+"150");
            stats.add(LegendsChatFormat.bold+"Health: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"20");
            stats.add(LegendsChatFormat.bold+"Strength: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"3");
            stats.add(LegendsChatFormat.bold+"Acrobatics: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"1");
            stats.add(LegendsChatFormat.bold+"Fortitude: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"2");
            stats.add(LegendsChatFormat.bold+"Mental Defense: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"1");
        }
        else if(rank==6)
        {
            stats.clear();
            stats.add(LegendsChatFormat.bold+"Force Level: "+LegendsChatFormat.reset+ LegendsChatFormat.yellow+"160");
            stats.add(LegendsChatFormat.bold+"Health: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"20");
            stats.add(LegendsChatFormat.bold+"Strength: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"4");
            stats.add(LegendsChatFormat.bold+"Acrobatics: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"1");
            stats.add(LegendsChatFormat.bold+"Fortitude: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"2");
            stats.add(LegendsChatFormat.bold+"Mental Defense: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"1");
        }
        else if(rank==7)
        {
            stats.clear();
            stats.add(LegendsChatFormat.bold+"Force Level: "+LegendsChatFormat.reset+ LegendsChatFormat.yellow+"165");
            stats.add(LegendsChatFormat.bold+"Health: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"20");
            stats.add(LegendsChatFormat.bold+"Strength: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"4");
            stats.add(LegendsChatFormat.bold+"Acrobatics: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"1");
            stats.add(LegendsChatFormat.bold+"Fortitude: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"2");
            stats.add(LegendsChatFormat.bold+"Mental Defense: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"2");
        }
        else if(rank==8)
        {
            stats.clear();
            stats.add(LegendsChatFormat.bold+"Force Level: "+LegendsChatFormat.reset+ LegendsChatFormat.yellow+"170");
            stats.add(LegendsChatFormat.bold+"Health: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"20");
            stats.add(LegendsChatFormat.bold+"Strength: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"5");
            stats.add(LegendsChatFormat.bold+"Acrobatics: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"1");
            stats.add(LegendsChatFormat.bold+"Fortitude: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"2");
            stats.add(LegendsChatFormat.bold+"Mental Defense: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"3");
        }
        else if(rank==9)
        {
            stats.clear();
            stats.add(LegendsChatFormat.bold+"Force Level: "+LegendsChatFormat.reset+ LegendsChatFormat.yellow+"175");
            stats.add(LegendsChatFormat.bold+"Health: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"20");
            stats.add(LegendsChatFormat.bold+"Strength: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"5");
            stats.add(LegendsChatFormat.bold+"Acrobatics: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"1");
            stats.add(LegendsChatFormat.bold+"Fortitude: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"2");
            stats.add(LegendsChatFormat.bold+"Mental Defense: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"3");
        }
        else if(rank==10)
        {
            stats.clear();
            stats.add(LegendsChatFormat.bold+"Force Level: "+LegendsChatFormat.reset+ LegendsChatFormat.yellow+"180");
            stats.add(LegendsChatFormat.bold+"Health: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"20");
            stats.add(LegendsChatFormat.bold+"Strength: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"5");
            stats.add(LegendsChatFormat.bold+"Acrobatics: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"1");
            stats.add(LegendsChatFormat.bold+"Fortitude: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"2");
            stats.add(LegendsChatFormat.bold+"Mental Defense: "+LegendsChatFormat.reset+LegendsChatFormat.yellow+"3");
        }
        else
        {
            // Ranks outside 1 to 10, such as 0 or 11, return an empty list rather than null.
            stats.clear();
        }
        return stats;
    }

    public String getDescription()
    {
        return "Sith Inquisitors focus on strengthening their Force abilities, rather than brute strength. They are the dark side equivalent of the Jedi Consular.";
    }

    public boolean getWeaknesses(EntityPlayer player)
    {
        // True if any one of four conditions holds: Force energy at or below zero, meditating,
        // using a lightsaber, or absorbing. Because || short-circuits, later helpers are not
        // called once an earlier check returns true; for example, a player with 0 Force energy is
        // reported without the meditation or lightsaber checks running.
        return PlayerHelper.getForceEnergy(player)<=0 || PlayerHelper.isMeditating(player) || StarWarsHelper.isUsingLightsaber(player) || LightsaberHelper.isAbsorbing(player);
    }
}
