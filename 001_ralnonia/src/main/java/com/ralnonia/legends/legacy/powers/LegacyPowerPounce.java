/*
 * Defines Pounce, an assignable power shared by the vampire and weaponX legacies; its parent,
 * description and offsets depend on the player's legacy class. A key press needs a full cooldown
 * and getWeaknesses false, then no animation and eight melee-move properties at zero or below; a
 * press blocked by another move gets a red warning. TimedAbility.pounce starts with 1 and the 100
 * cooldown is set only when field_72995_K is false and the player is neither slowed nor under the
 * perception effect.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerPounce extends LegacyPower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "pounce";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Pounce";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 20;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
            // Any of these eight properties above zero means a melee move is running, which sends
            // the warning below instead of pouncing.
            if (!PlayerHelper.isInAnimation(player) && LegendsProperties.KICK_BACKFLIP.get(player) <= 0 && LegendsProperties.SWEEP_KICK.get(player) <= 0 && LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0 && LegendsProperties.FURY_SWIPES.get(player) <= 0 && LegendsProperties.STAB.get(player) <= 0 && LegendsProperties.SLICE.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.TOOTH_AND_NAIL.get(player) <= 0) {
                // Slowness or perception blocks the pounce without a message, a start or a
                // cooldown, so the key stays ready for another press.
                if (!player.field_70170_p.field_72995_K && !LegendsEffects.hasSlowness(player) && !player.func_82165_m(LegendsEffects.perception.field_76415_H)) {
                    TimedAbility.pounce.start(player, 1);
                    // Unlike Paralysis and Punt, this is inside the side check, so the cooldown is
                    // set only on the side that starts the pounce.
                    LegacyHelper.setCooldown(player, getAssignedKey(player), 100);
                }
            } else if (!player.field_70170_p.field_72995_K) {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        // This compares by reference to the registry entry. Any class other than vampire, weaponX
        // included, takes the else branch and gets combat as parent.
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.vampire) {
            return LegacyRegistry.bloodLust;
        } else
            return LegacyRegistry.combat;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.vampire) {
            return "Pounce forwards, knocking over anyone in your way. Slows affected targets for 2 seconds. Grounds for 5 seconds. Deals 2 damage.";
        } else
            return "Pounce forwards, knocking over anyone in your way. Stuns affected targets for 2 seconds. Grounds for 5 seconds. Deals 4 damage.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        // For example, a vampire gets offsets (-6, 0) with bloodLust as parent, while a weaponX
        // player gets (3, -3) with combat. Changing one branch leaves the other legacy's values as
        // they are.
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.vampire) {
            return -6;
        } else
            return 3;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.vampire) {
            return 0;
        } else
            return -3;
    }
}
