/*
 * Defines the speedster class for players. Each call to stats applies passive buffs and registers
 * weaknesses, and the class supplies fixed text pages for its stats and description. A per-player
 * trail-colour index is turned into matching lightning trail, aura and stream colours. Registered
 * powers live in a static list shared by every instance and are read back through
 * LegacyHelper.powersList. Speed force strength depends on which of two speed upgrades the player
 * has learned, and lightning damage and grounding rise while the electro-blast property is
 * positive. setLightningColor copies the trail index into the LIGHTNING_COLOR property using its
 * own numbering.
 */
package com.ralnonia.superheroes.legacy;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.toggleable.ToggleableAbility;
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
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.interfaces.ISpeedster;
import com.ralnonia.legends.management.interfaces.IWallRunning;
import com.ralnonia.legends.management.lightning.Lightning;
import com.ralnonia.legends.management.lightning.LightningStream;
import com.ralnonia.legends.management.lightning.LightningTrail;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

import org.apache.commons.lang3.text.WordUtils;

/**
 * Implements the speedster, lightning and wall-running contracts on top of the base legacy class.
 * Every colour hook reads the same trail index, so trail, aura and stream colours stay in step for
 * a given player.
 */
public class LegacySpeedster extends LegendsLegacy implements ISpeedster, ILightning, IWallRunning
{
    /**
     * Static, so addPower and removePower called on any instance change one list shared by all
     * LegacySpeedster objects.
     */
    private static List<LegacyPower> powers = Lists.newArrayList();
    /**
     * Per-instance list, empty until the first getTakenKeys call fills it.
     */
    List<Integer> takenKeys = Lists.newArrayList();

    @Override
    public String getName() {
        return LegacyClassNames.speedster;
    }

    @Override
    public String getDisplayName() {
        return "Speedster";
    }

    @Override
    public LegacyType getType(EntityPlayer player) {
        return LegacyType.neutral;
    }

    @Override
    public int getClassColor(EntityPlayer player) {
        return ClassColors.yellow;
    }

    @Override
    public List<Integer> getTakenKeys() {
        // The list is filled only when it is empty, so repeated calls do not append 2 and 3 again.
        // The same list object is returned every time, so any caller that changes it changes what
        // later callers see.
        if (takenKeys.isEmpty()) {
            takenKeys.add(2);
            takenKeys.add(3);
        }
        return takenKeys;
    }

    @Override
    public void addPower(LegacyPower power) {
        // Adds to the static list rather than an instance field, even though it is written through
        // this.
        this.powers.add(power);
    }

    @Override
    public void removePower(LegacyPower power) {
        this.powers.remove(power);
    }

    @Override
    public List<LegacyPower> getPowers() {
        // Returns whatever LegacyHelper.powersList builds from the shared static list, not the
        // list itself.
        return LegacyHelper.powersList(powers);
    }

    @Override
    public ArrayList getDefaultPowers(EntityPlayer player) {
        // Always returns a new empty list, so the class grants no powers by default.
        ArrayList<LegacyPower> powers = new ArrayList<LegacyPower>();
        return powers;
    }

    @Override
    public void stats(EntityPlayer player) {
        // The strength amplifier grows by one for every three speed levels, using integer
        // division, and is capped. Speed 10 gives 1 + 10/3 = 4, while speed 70 gives 1 + min(23,
        // 20) = 21.
        StatusAbility.strengthSpeedster.run(player, 1 + Math.min((PlayerHelper.getSpeedLevel(player)/3), 20));
        // True when exactly one of the two speed upgrades is learned, whichever it is. That case
        // gives speed force 50, both upgrades give 60, and neither gives 40.
        if((LegacyHelper.hasLearnedPower(player, LegacyRegistry.speedUpgrade1) && !LegacyHelper.hasLearnedPower(player, LegacyRegistry.speedUpgrade2))
                ||(LegacyHelper.hasLearnedPower(player, LegacyRegistry.speedUpgrade2) && !LegacyHelper.hasLearnedPower(player, LegacyRegistry.speedUpgrade1))) {
            // Example: a player with only speedUpgrade2 learned lands here and gets magnitude 50.
            LegendsAbilities.speedForce(player, 50);
        } else if(LegacyHelper.hasLearnedPower(player, LegacyRegistry.speedUpgrade1) && LegacyHelper.hasLearnedPower(player, LegacyRegistry.speedUpgrade2)) {
            // Reached only when both upgrades are learned, because the first branch already
            // handled the one-upgrade case.
            LegendsAbilities.speedForce(player, 60);
        } else {
            LegendsAbilities.speedForce(player, 40);
        }
        // These magnitudes are fixed and are reapplied on every stats call, regardless of speed
        // level or upgrades.
        StatusAbility.jumpBoost.run(player, 6);
        LegendsAbilities.fortitude(player, 3);
        LegendsAbilities.mentalDefense(player, 3);
        LegendsAbilities.regeneration(player, 2);
        // This only switches wall running on when the power is learned; nothing here switches it
        // off.
        if(LegacyHelper.hasLearnedPower(player, LegacyRegistry.wallRunning))
            ToggleableAbility.wallRunning.set(player, true);
        // The weakness hooks run after the buffs on each call, and getWeaknesses later reports
        // whether one of them was triggered.
        LegendsWeaknesses.cold(player);
        LegendsWeaknesses.kinetic(player);
    }

    @Override
    public boolean getWeaknesses(EntityPlayer player) {
        // Any one of three conditions is enough: a cold hit, a kinetic hit, or a
        // speed-force-aura-gone counter above zero.
        return LegendsWeaknesses.wasHitWithCold(player) || LegendsWeaknesses.wasHitWithKinetic(player) || LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) > 0;
    }

    @Override
    public ArrayList getStats(EntityPlayer player) {
        // Builds the stat page one line per entry. Only the health and strength titles read the
        // player's current amplifiers, and their descriptions are wrapped at 40 characters. Every
        // other value, including the speed force number, is fixed text that does not follow what
        // stats applied.
        ArrayList<String> powers = new ArrayList<String>();
        powers.clear();
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), StatusAbility.health.getAmplifier(player)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), StatusAbility.strength.getAmplifier(player)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
        powers.add(LegendsChatFormat.bold + "Speed Force: " + LegendsChatFormat.reset + "40");
        powers.add("A cosmic force based around velocity and");
        powers.add("one of The Seven Forces of the Universe.");
        powers.add("It is the representation of reality in");
        powers.add("motion, being the very cosmic force that");
        powers.add("pushes space and time forward. At Speed");
        powers.add("20 or higher, the Speed Force allows you");
        powers.add("to attack opponents at high velocities,");
        powers.add("able to punch your target faster than");
        powers.add("normal at a wider range. When in the");
        powers.add("Speed Force, damage is reduced by half");
        powers.add("while regeneration increases to 3.");
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), StatusAbility.jumpBoost.getAmplifier(player)));
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "5");
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");
        powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "3");
        powers.add("Able to decrease the effects of mental");
        powers.add("attacks. Nausea effects are reduced if");
        powers.add("less than defence's magnitude.");
        powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "2");
        powers.add("Regenerates health and durability by a");
        powers.add("factor of the magnitude. Slowed when");
        powers.add("frozen.");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
        powers.add("Resistant to fire but not lava.");
        // Empty strings act as blank lines that separate the immunities and weaknesses sections.
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Poison (When Vibrating)");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("When hit with a move of a typing you are");
        powers.add("weak to, you may be unable to use some of");
        powers.add("your abilities for an additional 2");
        powers.add("seconds.");
        powers.add("- Cold");
        powers.add("- Kinetic");
        powers.add("- Slowness");
        powers.add("- Time Wraith");

        return powers;
    }

    @Override
    public ArrayList getDescription(EntityPlayer player) {
        // Fixed lore text with one display line per entry, the same for every player.
        ArrayList<String> list = new ArrayList<String>();
        list.clear();
        list.add("Speedsters tap into the Speed Force, the");
        list.add("very cosmic force that pushes time and");
        list.add("space forwards, granting them incredible");
        list.add("feats of super speed and time");
        list.add("manipulation.");
        return list;
    }

    @Override
    public LightningTrail getTrailColor(EntityPlayer player) {
        // Maps trail index 0 to 8 onto a trail colour in a fixed order. Any other index, such as
        // -1 or 9, falls back to yellow, the same result as index 0. The index is fetched again
        // for each comparison.
        if (LegacyHelper.getSpeedsterTrailColor(player) == 0) {
            return LightningTrail.yellow;
        } else if (LegacyHelper.getSpeedsterTrailColor(player) == 1) {
            return LightningTrail.gold;
        } else if (LegacyHelper.getSpeedsterTrailColor(player) == 2) {
            return LightningTrail.red;
        } else if (LegacyHelper.getSpeedsterTrailColor(player) == 3) {
            return LightningTrail.blue;
        } else if (LegacyHelper.getSpeedsterTrailColor(player) == 4) {
            return LightningTrail.lightblue;
        } else if (LegacyHelper.getSpeedsterTrailColor(player) == 5) {
            return LightningTrail.white;
        } else if (LegacyHelper.getSpeedsterTrailColor(player) == 6) {
            return LightningTrail.purple;
        } else if (LegacyHelper.getSpeedsterTrailColor(player) == 7) {
            return LightningTrail.pink;
        } else if (LegacyHelper.getSpeedsterTrailColor(player) == 8) {
            return LightningTrail.green;
        }
        return LightningTrail.yellow;
    }

    @Override
    public Lightning getAuraColor(EntityLivingBase player) {
        // Entities that are not players have no trail index and always get yellow.
        if (player instanceof  EntityPlayer)
        {
            if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) player) == 0) {
                return Lightning.yellow;
            } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) player) == 1) {
                return Lightning.gold;
            } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) player) == 2) {
                return Lightning.red;
            } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) player) == 3) {
                return Lightning.blue;
            } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) player) == 4) {
                return Lightning.lightblue;
            } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) player) == 5) {
                return Lightning.white;
            } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) player) == 6) {
                return Lightning.purple;
            } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) player) == 7) {
                return Lightning.pink;
            } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) player) == 8) {
                return Lightning.green;
            }
        }
        return Lightning.yellow;
    }

    @Override
    public LightningStream getLightningColor(EntityPlayer player) {
        // Uses the same index-to-colour order as getTrailColor but returns stream colours, so
        // index 2 gives a red trail and a red stream.
        if (LegacyHelper.getSpeedsterTrailColor(player) == 0) {
            return LightningStream.yellow;
        } else if (LegacyHelper.getSpeedsterTrailColor(player) == 1) {
            return LightningStream.gold;
        } else if (LegacyHelper.getSpeedsterTrailColor(player) == 2) {
            return LightningStream.red;
        } else if (LegacyHelper.getSpeedsterTrailColor(player) == 3) {
            return LightningStream.blue;
        } else if (LegacyHelper.getSpeedsterTrailColor(player) == 4) {
            return LightningStream.lightblue;
        } else if (LegacyHelper.getSpeedsterTrailColor(player) == 5) {
            return LightningStream.white;
        } else if (LegacyHelper.getSpeedsterTrailColor(player) == 6) {
            return LightningStream.purple;
        } else if (LegacyHelper.getSpeedsterTrailColor(player) == 7) {
            return LightningStream.pink;
        } else if (LegacyHelper.getSpeedsterTrailColor(player) == 8) {
            return LightningStream.green;
        }
        return LightningStream.yellow;
    }

    @Override
    public Lightning getLightningAuraColor(EntityLivingBase entity)
    {
        // Identical mapping to getAuraColor, and both return Lightning values for the same index.
        // Non-players fall through to yellow.
        if (entity instanceof  EntityPlayer)
        {
            if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) entity) == 0) {
                return Lightning.yellow;
            } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) entity) == 1) {
                return Lightning.gold;
            } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) entity) == 2) {
                return Lightning.red;
            } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) entity) == 3) {
                return Lightning.blue;
            } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) entity) == 4) {
                return Lightning.lightblue;
            } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) entity) == 5) {
                return Lightning.white;
            } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) entity) == 6) {
                return Lightning.purple;
            } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) entity) == 7) {
                return Lightning.pink;
            } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) entity) == 8) {
                return Lightning.green;
            }
        }
        return Lightning.yellow;
    }

    @Override
    public LightningStream getLightningStreamColor(EntityLivingBase entity)
    {
        // Entity-based version of getLightningColor with the same order. Non-players, and players
        // with an index outside 0 to 8, get yellow.
        if (entity instanceof  EntityPlayer)
        {
            if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) entity) == 0) {
                return LightningStream.yellow;
            } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) entity) == 1) {
                return LightningStream.gold;
            } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) entity) == 2) {
                return LightningStream.red;
            } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) entity) == 3) {
                return LightningStream.blue;
            } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) entity) == 4) {
                return LightningStream.lightblue;
            } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) entity) == 5) {
                return LightningStream.white;
            } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) entity) == 6) {
                return LightningStream.purple;
            } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) entity) == 7) {
                return LightningStream.pink;
            } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) entity) == 8) {
                return LightningStream.green;
            }
        }
        return LightningStream.yellow;
    }

    @Override
    public int getLightningDamage(EntityPlayer player)
    {
        // Damage rises from 2 to 15 while the electro blast property is above zero.
        if (LegendsProperties.ELECTRO_BLAST.get(player) > 0)
        {
            return 15;
        }
        return 2;
    }

    @Override
    public int getLightningGrounding(EntityPlayer player)
    {
        // Grounding doubles from 5 to 10 while electro blast is active, using the same property
        // test as getLightningDamage.
        if (LegendsProperties.ELECTRO_BLAST.get(player) > 0)
        {
            return 10;
        }
        return 5;
    }

    @Override
    public boolean getLightningSlowness(EntityPlayer player)
    {
        // Constant: lightning from this class always reports slowness, whatever the player's
        // state.
        return true;
    }

    @Override
    public boolean isShootingLightningWithBothHands(EntityPlayer player)
    {
        // Constant: this class always reports one-handed lightning.
        return false;
    }

    @Override
    public void setLightningColor(EntityPlayer player) {
        // The stored LIGHTNING_COLOR value differs from the trail index for the first five
        // entries: trail 0 stores 1, 1 stores 2, 2 stores 3, 3 stores 4 and 4 stores 0. Indexes 5
        // to 8 store the same number, and an index outside 0 to 8 leaves the property unchanged.
        if (LegacyHelper.getSpeedsterTrailColor(player) == 0) {
            if (LegendsProperties.LIGHTNING_COLOR.get(player) != 1) {}
            LegendsProperties.LIGHTNING_COLOR.set(player, 1);
        } else if (LegacyHelper.getSpeedsterTrailColor(player) == 1) {
            if (LegendsProperties.LIGHTNING_COLOR.get(player) != 2) {}
            LegendsProperties.LIGHTNING_COLOR.set(player, 2);
        } else if (LegacyHelper.getSpeedsterTrailColor(player) == 2) {
            if (LegendsProperties.LIGHTNING_COLOR.get(player) != 3) {}
            LegendsProperties.LIGHTNING_COLOR.set(player, 3);
        } else if (LegacyHelper.getSpeedsterTrailColor(player) == 3) {
            if (LegendsProperties.LIGHTNING_COLOR.get(player) != 4) {}
            LegendsProperties.LIGHTNING_COLOR.set(player, 4);
        } else if (LegacyHelper.getSpeedsterTrailColor(player) == 4) {
            if (LegendsProperties.LIGHTNING_COLOR.get(player) != 0) {}
            LegendsProperties.LIGHTNING_COLOR.set(player, 0);
        } else if (LegacyHelper.getSpeedsterTrailColor(player) == 5) {
            if (LegendsProperties.LIGHTNING_COLOR.get(player) != 5) {}
            LegendsProperties.LIGHTNING_COLOR.set(player, 5);
        } else if (LegacyHelper.getSpeedsterTrailColor(player) == 6) {
            if (LegendsProperties.LIGHTNING_COLOR.get(player) != 6) {}
            LegendsProperties.LIGHTNING_COLOR.set(player, 6);
        } else if (LegacyHelper.getSpeedsterTrailColor(player) == 7) {
            if (LegendsProperties.LIGHTNING_COLOR.get(player) != 7) {}
            LegendsProperties.LIGHTNING_COLOR.set(player, 7);
        } else if (LegacyHelper.getSpeedsterTrailColor(player) == 8) {
            if (LegendsProperties.LIGHTNING_COLOR.get(player) != 8) {}
            LegendsProperties.LIGHTNING_COLOR.set(player, 8);
        }
    }
}
