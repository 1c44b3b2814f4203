/*
 * Defines Howl Of Terror, an assignable werewolf power costing 30 with buryTheBeast as its parent.
 * keyPressed first refuses a werewolf that MorphHelper reports as not morphed. It then requires
 * the cooldown at its maximum, no active weakness, no animation in progress and eight other move
 * properties idle. Only then does it call PowersHandler.howlOfTerror and set the cooldown to 400.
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

public class LegacyPowerHowlOfTerror extends LegacyPower {

    /**
     * Static list shared by all instances; addToLegacy fills it with werewolf only.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "howlOfTerror";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Howl Of Terror";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 30;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // The form check runs before the cooldown check, so the message appears even during
        // cooldown. A legacy class other than werewolf skips this check entirely.
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf && !MorphHelper.isMorphed(player)) {
            if (!player.field_70170_p.field_72995_K)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in beast form to use ability."));
        } else if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            // An active weakness ends the press with no message and no cooldown change.
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                // TOSS is a boolean and must be false, while the seven numeric properties must be
                // zero or below. For example, RAMMING at 3 sends the press to the message branch.
                if (!PlayerHelper.isInAnimation(player) && LegendsProperties.SCATTERSHOT.get(player) <= 0 && !LegendsProperties.TOSS.get(player) && LegendsProperties.BACKHAND.get(player) <= 0 &&
                        LegendsProperties.RUBBLE.get(player) <= 0 && LegendsProperties.RAMMING.get(player) <= 0 && LegendsProperties.MOONLIGHT_MADNESS.get(player) <= 0 &&
                        LegendsProperties.AMBUSH.get(player) <= 0 && LegendsProperties.ROADKILL.get(player) <= 0) {
                    PowersHandler.howlOfTerror(player, 2);
                    // Reached only when every check passes, so a refused press can be retried
                    // immediately.
                    LegacyHelper.setCooldown(player, getAssignedKey(player),400);
                } else if (!player.field_70170_p.field_72995_K) {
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
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.buryTheBeast;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Release a terrifying roar, causing all targets in front of you to tremble in place.";
    }

    /**
     * Fixed tree position of 8, 5 for every player.
     */
    @Override
    public int getXOffset(EntityPlayer player) {
        return 8;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 5;
    }
}
