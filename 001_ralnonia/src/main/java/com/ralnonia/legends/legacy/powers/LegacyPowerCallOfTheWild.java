/*
 * Implements Call Of The Wild, the werewolf legacy's special power, costing 100 and placed under
 * huntingSeason. A key press is ignored unless the cooldown is at its maximum and getWeaknesses is
 * false. A werewolf must then be morphed. No animation may be running, and none of five move
 * counters may be above zero. On success it calls PowersHandler.callOfTheWild and sets the
 * cooldown to 1000; each refusal after the first test sends a red chat message.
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
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerCallOfTheWild extends LegacyPower
{
    /**
     * Static, shared across instances, and filled by the single werewolf registration in
     * addToLegacy.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "callOfTheWild";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Call Of The Wild";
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
        // Readiness and weakness are combined in one test, so if either fails the key press is
        // ignored silently.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))
                && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
            // Only a werewolf must be morphed; a player of another legacy holding this power skips
            // straight to the move checks.
            if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf && !MorphHelper.isMorphed(player)) {
                if (!player.field_70170_p.field_72995_K)
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in beast form to use ability."));
            }
            else {
                // Each listed counter above zero means that move is still active. For example,
                // LEAP at 3 refuses with the red message even when no animation is playing.
                if (!PlayerHelper.isInAnimation(player) &&
                        LegendsProperties.RUBBLE.get(player) <= 0 &&
                        LegendsProperties.RAMMING.get(player) <= 0 &&
                        LegendsProperties.MOONLIGHT_MADNESS.get(player) <= 0 &&
                        LegendsProperties.LEAP.get(player) <= 0 &&
                        LegendsProperties.ROADKILL.get(player) <= 0) {
                    PowersHandler.callOfTheWild(player);
                    // Set after the call and only on this path, so a refused press keeps the power
                    // ready.
                    LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
                }
                else if (!player.field_70170_p.field_72995_K)
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) { }

    @Override
    public void addToLegacy() {
        // Registered only with the werewolf legacy.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
    }

    @Override
    public List<LegendsLegacy> getLegacies() { return legacies; }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.huntingSeason;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Call the aid of other werewolves in an attempt to overwhelm your prey." +
                " Summons two werewolves for 5 seconds, each dealing 10 damage per hit and staggering the opponent in place.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 9;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 0;
    }
}
