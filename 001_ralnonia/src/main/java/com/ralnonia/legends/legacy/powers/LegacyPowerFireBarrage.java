/*
 * Runs a fire barrage power for the fireWielder legacy, with fireball as parent. keyPressed waits
 * for a full cooldown, then refuses while any of eight fire-move counters is above zero, sending a
 * chat warning when field_72995_K is false. Otherwise it calls PowersHandler.fireBarrage with 1
 * and sets a 200 cooldown. No weakness test is made.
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

public class LegacyPowerFireBarrage extends LegacyPower {

    /**
     * This static list is shared by all instances; addToLegacy passes it to addPowerToLegacy with
     * fireWielder, and getLegacies returns it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "fireBarrage";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Fire Barrage";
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
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            // A counter above 0 blocks the press even with a full cooldown; for example,
            // FIRE_PILLAR at 3 stops it. This set of counters is written out here and differs from
            // the fire bomb power's set, so a new fire move has to be added to each list by hand.
            if (LegendsProperties.FIREBALL.get(player) > 0 ||
                    LegendsProperties.CONCUSSIVE_FIRE_BLAST.get(player) > 0 ||
                    LegendsProperties.DUAL_FLAMETHROWERS.get(player) > 0 ||
                    LegendsProperties.FIRE_BOMB.get(player) > 0 ||
                    LegendsProperties.HEAT_WAVE.get(player) > 0 ||
                    LegendsProperties.PYRO_KING.get(player) > 0 ||
                    LegendsProperties.FIRE_PILLAR.get(player) > 0 ||
                    LegendsProperties.FIRE_TORNADO.get(player) > 0){
                if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Another move already in use."));
                // Returning here leaves the cooldown at its maximum, so the player can try again
                // as soon as the other move's counter reaches zero.
                return;
            }
            if (!player.field_70170_p.field_72995_K) PowersHandler.fireBarrage(player, 1);
            // The 200 cooldown is set whether or not fireBarrage ran under the field_72995_K test.
            LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
        }
    }

    @Override
    public void execute(EntityPlayer player) {
    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {return LegacyRegistry.fireball;}

    @Override
    public String getDescription(EntityPlayer player) {
        return "Shoot a barrage of fire balls. Deals 10 damage in total.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 2;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 9;
    }
}
