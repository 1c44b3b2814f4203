/*
 * Defines the Time Remnant power for the speedster legacy. It holds fixed metadata: cost 80, the
 * assignable type, speedTransfer as parent, and fixed offsets. keyPressed checks that the power is
 * ready and not blocked. On the side where player.field_70170_p.field_72995_K is false, it calls
 * PowersHandler.timeRemanant with the player's trail type and then puts the assigned key on a 1200
 * cooldown. The static legacies list is shared by every instance, and getLegacies returns that
 * same list.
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
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerTimeRemnant extends LegacyPower {

    /**
     * Shared by all instances of this class and starts empty. addToLegacy passes it to
     * LegacyHelper.addPowerToLegacy with the speedster legacy, so getLegacies shows whatever that
     * call added.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "timeRemnant";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Time Remnant";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }
    @Override
    public int getCost(EntityPlayer player) {
        return 80;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        // The slot is found by the getName string, so changing "timeRemnant" changes which slot
        // findAbility matches.
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // All four checks must pass: the slot's cooldown equals its maximum, the legacy reports no
        // weakness, the player is not phasing, and IS_SPEED_FORCE_AURA_GONE is zero or less. If
        // any one fails, nothing happens and no message is shown.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) &&
                !LegacyHelper.getLegacyClass(player).getWeaknesses(player) &&
                !PlayerHelper.isPhasing(player) &&
                LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) <= 0) {
            if (!player.field_70170_p.field_72995_K) {
                // Only the speedster legacy has to meet the speed level minimum; any other legacy
                // goes straight to the activation in the else branch.
                if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.speedster) {
                    // For example, a speedster at level 24 fails this test, gets the red text
                    // passed to func_145747_a, and no cooldown is set, so they can press again at
                    // once. Level 25 passes.
                    if (PlayerHelper.getSpeedLevel(player) >= 25) {
                        PowersHandler.timeRemanant(player, PlayerHelper.getSpeedsterTrailType(player));
                        // The cooldown is set only after the handler call and only inside the
                        // field_72995_K check, so the side that skips that block never sets it
                        // here.
                        LegacyHelper.setCooldown(player, getAssignedKey(player), 1200);
                    }
                    else
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Speed Level must be at least 25."));
                }
                else {
                    PowersHandler.timeRemanant(player, PlayerHelper.getSpeedsterTrailType(player));
                    LegacyHelper.setCooldown(player, getAssignedKey(player), 1200);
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
        return LegacyRegistry.speedTransfer;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Generate a time remnant of yourself to aid you in battle for 30 seconds. Your remnant deals 5 damage per hit (1 to a player) and will attack anything you do. " +
                "Must be at Speed Level 25 or above. Shift to call remnant to you if it's in battle. " +
                "However, there is a 10% chance a time wraith will follow, wanting to claim your soul.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 3;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -5;
    }
}
