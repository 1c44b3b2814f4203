/*
 * Defines Force Maelstrom, a special-type power with cost 100 and drain 0, granted only to
 * sith_warrior with forceLightning as parent. keyPressed uses the same outer gate as Force
 * Lightning: a full cooldown, the legacy class flag, and no Force or lightsaber move in progress.
 * After that it needs only canUseOtherForceAbilities, with no energy comparison. On success it
 * calls PowersHandler.forceMaelstrom with 150 where the player's field_70170_p.field_72995_K flag
 * is false. It then sets the slot's cooldown to 1000.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForcePower;
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForceMaelstrom extends LegacyPower implements IForcePower {

    /**
     * Static list shared by every instance and filled by addToLegacy.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "forceMaelstrom";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Force Maelstrom";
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
    public int getDrainAmount() {
        // Zero, so the drainForceAmount call in keyPressed passes 0.
        return 0;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        // Fixed for every class, paired with a Y offset of 8.
        return -3;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 8;
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player)) {
            // No energy threshold is tested here; a player blocked by canUseOtherForceAbilities
            // still receives the weak message.
            if (PlayerHelper.canUseOtherForceAbilities(player)) {
                PlayerHelper.drainForceAmount(player, getDrainAmount());
                // This if has no braces, so only the forceMaelstrom call depends on the flag; the
                // cooldown line runs in both cases.
                if (!player.field_70170_p.field_72995_K)
                    PowersHandler.forceMaelstrom(player, 150);
                // 1000 is five times the 200 used by Force Lift and Force Lightning.
                LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
            } else {
                StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
            }
        }
    }

    @Override
    public void onHold(EntityPlayer player) {

    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        // sith_warrior is the only class given this power.
        LegacyHelper.addPowerToLegacy(this, this.legacies, LegacyRegistry.sith_warrior);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return this.legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.forceLightning;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Create a protective Force Bubble around yourself and begin swirling objects around it, eventually releasing everything in a wild electric burst. Deals 80-85 damage, staggering targets in the process.";
    }
}
