/*
 * Runs a fire bomb power for the fireWielder legacy, with concussiveFireBlast as parent.
 * keyPressed waits for a full cooldown and refuses with a warning while any of seven fire-move
 * counters is above zero. Otherwise it calls PowersHandler.fireBomb with 1 when field_72995_K is
 * false, then sets a 500 cooldown.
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

public class LegacyPowerFireBomb extends LegacyPower {

    /**
     * This static list is shared by all instances; it is handed to addPowerToLegacy with
     * fireWielder and returned by getLegacies.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "fireBomb";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Fire Bomb";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 40;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            // FIRE_BARRAGE and FIRE_VORTEX are checked here, while HEAT_WAVE and PYRO_KING are
            // not. A player with HEAT_WAVE at 2 and a full cooldown can still use this power.
            if (LegendsProperties.FIREBALL.get(player) > 0 ||
                    LegendsProperties.FIRE_BARRAGE.get(player) > 0 ||
                    LegendsProperties.CONCUSSIVE_FIRE_BLAST.get(player) > 0 ||
                    LegendsProperties.DUAL_FLAMETHROWERS.get(player) > 0 ||
                    LegendsProperties.FIRE_VORTEX.get(player) > 0 ||
                    LegendsProperties.FIRE_PILLAR.get(player) > 0 ||
                    LegendsProperties.FIRE_TORNADO.get(player) > 0){
                // The warning is sent only when field_72995_K is false, but the return happens
                // either way, so the cooldown stays full and the press can be retried.
                if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Another move already in use."));
                return;
            }
            if (!player.field_70170_p.field_72995_K) PowersHandler.fireBomb(player, 1);
            // The 500 cooldown is set after every accepted press regardless of field_72995_K. The
            // next press is accepted only when getCooldown again equals getCooldownMax for this
            // slot.
            LegacyHelper.setCooldown(player, getAssignedKey(player), 500);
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
    public LegacyPower getParent(EntityPlayer player) {return LegacyRegistry.concussiveFireBlast;}

    @Override
    public String getDescription(EntityPlayer player) {
        return "Shoot an explosive blast of fire, dealing 10 damage on impact to all those affected. Burns for an additional 2 seconds.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 5;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 3;
    }

}
