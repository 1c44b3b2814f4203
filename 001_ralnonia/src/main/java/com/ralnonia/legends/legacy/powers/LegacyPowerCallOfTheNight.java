/*
 * Implements Call Of The Night, the vampire legacy's special power, costing 100 and placed under
 * fulFill. A key press first needs the cooldown at its maximum. It then refuses in mist form or in
 * any morph other than the vampire beast, and finally refuses during an animation. Only when every
 * check passes does it call PowersHandler.callOfTheNight and set the cooldown to 1000.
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

public class LegacyPowerCallOfTheNight extends LegacyPower
{
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "callOfTheNight";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Call Of The Night";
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
        // Nothing happens, not even a message, while the cooldown is below its maximum. Unlike the
        // werewolf powers, getWeaknesses is not consulted here.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            // Unmorphed players and vampire-beast morphs pass. For example, a non-beast morph, or
            // MIST_FORM at 1, is refused with the red message.
            if ((MorphHelper.isMorphed(player) && !MorphHelper.isVampireBeast(player)) || LegendsProperties.MIST_FORM.get(player) > 0) {
                if (!player.field_70170_p.field_72995_K)
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't use ability when morphed."));
            }
            else {
                // Only the shared animation flag blocks at this point; no per-move
                // LegendsProperties counters are checked.
                if (!PlayerHelper.isInAnimation(player)) {
                    PowersHandler.callOfTheNight(player);
                    // Reset only on success, so a refused press leaves the power ready. This is
                    // the same 1000 used by Call Of The Wild, the other special power here.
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
        // Registered only with the vampire legacy, into the static list returned by getLegacies.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
    }

    @Override
    public List<LegendsLegacy> getLegacies() { return legacies; }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        // Fixed parent, the same for every player regardless of legacy.
        return LegacyRegistry.fulFill;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Get aid from other vampires, temporarily assisting you in battle." +
                " Summons two vampires for 6 seconds, each dealing 10 damage per hit and staggering the opponent in place.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 9;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -3;
    }
}
