/*
 * Defines a special power costing 100 that is listed under chestburster and registered only for
 * the speedster legacy. On a key press it checks that the slot cooldown is at its maximum and that
 * none of nine other moves is active. It then fires PowersHandler.electroBlast and starts a 1000
 * cooldown. If any of those moves is active it gives a refusal text instead.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerElectroBlast extends LegacyPower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "electroBlast";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Electro-Blast";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.special;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 100;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            // Each property must be zero or below, except SPEEDSTER_LIGHTNING_THROW_WINDUP, which
            // only has to be below 1, and VIBRATING_HAND, which must be false. One active move,
            // for example NECK_SNAP at 5, sends control to the refusal branch.
            if (LegendsProperties.ARM_VORTEX.get(player) <= 0 && LegendsProperties.VORTEX_TRAP.get(player) <= 0 && LegendsProperties.THE_SPEED_FORCE.get(player) <= 0 &&  LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.get(player) < 1 && LegendsProperties.LIGHTNING_GAUNTLET.get(player) <= 0 && !LegendsProperties.VIBRATING_HAND.get(player) && LegendsProperties.HELMET_BARRAGE.get(player) <= 0 && LegendsProperties.SNAPPY_SHOCKWAVE.get(player) <= 0 &&  (LegendsProperties.NECK_SNAP.get(player) <= 0)) {
                if (!player.field_70170_p.field_72995_K) {
                    // The blast runs only where field_72995_K is false, with 3 as its argument.
                    PowersHandler.electroBlast(player, 3);
                }
                // The cooldown is set outside the field_72995_K test, so both sides move off the
                // maximum and reject a repeated press.
                LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
            } else {
                // As with the blast, the refusal text is only produced where field_72995_K is
                // false.
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);

    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.chestburster;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Project a powerful explosive arc of lightning able to stagger your opponent, dealing 90 damage. Grounds opponents for 10 seconds.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 2;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -2;
    }
}
