/*
 * Defines a light-side playable class with ten ranks that each cost 10 to reach. `stats` applies
 * per-rank attribute values through the ability helpers and sets the player's maximum force
 * energy. `getStats` builds formatted text lines that show those values without any battle-mind
 * bonus. Powers go into a single list that every instance shares, and that list is handed out
 * through `LegacyHelper.powersList`. `getWeaknesses` reports when the player is out of force
 * energy, meditating, using a lightsaber or absorbing.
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

public class LegacyJediConsular
        extends LegendsLegacy
        implements IForceLegacy {

    /**
     * Reused by every call to `getTakenKeys`, which empties and refills it, so a caller always
     * gets this same list object back with one entry, 6.
     */
    List<Integer> takenKeys = Lists.newArrayList();
    /**
     * Static, so every instance of this class reads and writes the same powers. `addPower` appends
     * without a duplicate check, so registering one power twice stores it twice.
     */
    private static List<LegacyPower> powers = Lists.newArrayList();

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
        // The player argument is not read; every player of this class gets the light type.
        return LegacyType.light;
    }

    @Override
    public int getClassColor(EntityPlayer player) {
        // Constant colour, whatever player is passed.
        return ClassColors.blue;
    }

    @Override
    public int getRanks() {
        // Ten ranks, which matches the branches in `stats` and `getStats`; those handle ranks 1
        // through 10 only.
        return 10;
    }

    @Override
    public int getRankupCost(int rank) {
        // A flat cost that ignores the rank, so moving up from any rank costs 10.
        return 10;
    }

    @Override
    public List<Integer> getTakenKeys() {
        // The list is cleared before the key is added. Without that, each call would append
        // another 6 and the list would grow by one entry per call.
        takenKeys.clear();
        takenKeys.add(6);
        return takenKeys;
    }

    @Override
    public void addPower(LegacyPower power) {
        // Writes to the static list, so a power added through any instance shows up in every
        // instance's `getPowers`.
        powers.add(power);
    }

    @Override
    public List<LegacyPower> getPowers() {
        // Returns whatever `LegacyHelper.powersList` produces from the shared list, not the field
        // itself.
        return LegacyHelper.powersList(powers);
    }

    @Override
    public void stats(EntityPlayer player, int rank) {
        // Each rank has its own fixed set of values. A rank below 1 or above 10 matches no branch,
        // so nothing is applied. Maximum force energy rises by 10 per rank up to rank 6 (110 to
        // 160), then by 5 per rank (165, 170, 175, 180 at rank 10).
        if (rank == 1) {
            // At ranks 1 and 2, strength is only touched when the player has battle mind, and then
            // it is 5. Without battle mind the strength call is skipped entirely.
            if (PlayerHelper.hasBattleMind(player))
                LegendsAbilities.strength(player, 5);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 1);
            LegendsAbilities.mentalDefense(player, 1);
            PlayerHelper.setMaxForceEnergy(player, 110);
        } else if (rank == 2) {
            if (PlayerHelper.hasBattleMind(player))
                LegendsAbilities.strength(player, 5);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 1);
            LegendsAbilities.mentalDefense(player, 1);
            PlayerHelper.setMaxForceEnergy(player, 120);
        } else if (rank == 3) {
            // From rank 3 on, strength is always applied, with battle mind choosing the larger
            // value. For example, a rank 3 player gets 5 with battle mind and 1 without.
            LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 5 : 1);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 1);
            LegendsAbilities.mentalDefense(player, 1);
            PlayerHelper.setMaxForceEnergy(player, 130);
        } else if (rank == 4) {
            LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 5 : 2);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 1);
            LegendsAbilities.mentalDefense(player, 1);
            PlayerHelper.setMaxForceEnergy(player, 140);
        } else if (rank == 5) {
            // At ranks 5 to 7 the battle-mind value rises to 10, while the plain value is 3 at
            // rank 5 and 4 at ranks 6 and 7. Fortitude also steps up to 2 from this rank.
            LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 10 : 3);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 2);
            LegendsAbilities.mentalDefense(player, 1);
            PlayerHelper.setMaxForceEnergy(player, 150);
        } else if (rank == 6) {
            LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 10 : 4);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 2);
            LegendsAbilities.mentalDefense(player, 1);
            PlayerHelper.setMaxForceEnergy(player, 160);
        } else if (rank == 7) {
            LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 10 : 4);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 2);
            // Mental defense rises to 2 only at rank 7, then to 3 from rank 8.
            LegendsAbilities.mentalDefense(player, 2);
            PlayerHelper.setMaxForceEnergy(player, 165);
        } else if (rank == 8) {
            // Ranks 8 to 10 give strength 5 whether or not the player has battle mind. A
            // battle-mind player therefore goes from 10 at rank 7 to 5 at rank 8.
            LegendsAbilities.strength(player, 5);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 2);
            LegendsAbilities.mentalDefense(player, 3);
            PlayerHelper.setMaxForceEnergy(player, 170);
        } else if (rank == 9) {
            LegendsAbilities.strength(player, 5);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 2);
            LegendsAbilities.mentalDefense(player, 3);
            PlayerHelper.setMaxForceEnergy(player, 175);
        } else if (rank == 10) {
            LegendsAbilities.strength(player, 5);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 2);
            LegendsAbilities.mentalDefense(player, 3);
            PlayerHelper.setMaxForceEnergy(player, 180);
        }
    }

    @Override
    public ArrayList getStats(int rank) {
        // Builds a fresh list on every call, so callers never share the result. A rank outside 1
        // to 10 falls to the final branch and yields an empty list. Health is always shown as 20,
        // a value `stats` does not set.
        ArrayList<String> stats = new ArrayList<String>();
        if (rank == 1) {
            stats.clear();
            // Each line is a bold label, a reset to end the bold, then the value in aqua as plain
            // text. The value is written as a string literal, so it has to be edited by hand to
            // stay in step with `stats`.
            stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + "110");
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + "20");
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
        } else if (rank == 2) {
            stats.clear();
            // Ranks 1 and 2 list no Strength line, because strength is only granted there with
            // battle mind and these lines do not depend on the player.
            stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "120");
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "20");
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
        } else if (rank == 3) {
            stats.clear();
            stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "130");
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "20");
            // The Strength line first appears at rank 3. Its value is the one `stats` applies
            // without battle mind, here 1 rather than 5.
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
        } else if (rank == 4) {
            stats.clear();
            stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "140");
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "20");
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "2");
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
        } else if (rank == 5) {
            stats.clear();
            stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "150");
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "20");
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "3");
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "2");
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
        } else if (rank == 6) {
            stats.clear();
            stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "160");
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "20");
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "4");
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "2");
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
        } else if (rank == 7) {
            stats.clear();
            stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "165");
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "20");
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "4");
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "2");
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "2");
        } else if (rank == 8) {
            stats.clear();
            stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "170");
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "20");
            // From rank 8 the shown strength of 5 matches what `stats` applies for every player,
            // with or without battle mind.
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "5");
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "2");
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "3");
        } else if (rank == 9) {
            stats.clear();
            stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "175");
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "20");
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "5");
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "2");
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "3");
        } else if (rank == 10) {
            stats.clear();
            stats.add(LegendsChatFormat.bold + "Force Level: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "180");
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "20");
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "5");
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "1");
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "2");
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + "3");
        } else {
            // Any rank outside 1 to 10 returns an empty list instead of failing.
            stats.clear();
        }
        return stats;
    }

    @Override
    public String getDescription() {
        // A fixed description that does not depend on rank or player.
        return
                "Jedi Consular is one of the three branches of the Jedi. " +
                "A Consular's skills are focused in studying the mysteries " +
                "of the Force. They try to resolve issues through diplomatic " +
                "means, though will not refrain from using their lightsaber. " +
                "They are the light side equivalent of the Sith Inquisitor.";
    }

    @Override
    public boolean getWeaknesses(EntityPlayer player) {
        // The checks are joined with short-circuit OR and run in the order written, so once force
        // energy is zero or below, the later helpers are not called. Energy of exactly 0 already
        // counts as true.
        return PlayerHelper.getForceEnergy(player) <= 0
                || PlayerHelper.isMeditating(player)
                || StarWarsHelper.isUsingLightsaber(player)
                || LightsaberHelper.isAbsorbing(player);
    }
}
