/*
 * Defines an assignable vampire power, listed under batSwarming, that costs no blood. An accepted
 * key press is refused while the player is morphed into anything other than the vampire beast, or
 * while MIST_FORM is above zero. Otherwise it starts the bloodlust effect with the value 5 (only
 * when field_72995_K is false), sets a cooldown of 500, and calls
 * PowersHandler.vampireFangs(player, true). It does not check weaknesses, animations or the blood
 * meter.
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
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerBloodlust extends LegacyPower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "bloodLust";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Bloodlust";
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
        if (LegacyHelper.getCooldown(player, getAssignedKey(player))==LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            // && binds tighter than ||, so the press is refused when the player is (morphed and
            // not the vampire beast) or when MIST_FORM is above zero. Example: a vampire-beast
            // morph with MIST_FORM 0 goes through, but any MIST_FORM above 0 refuses the press
            // even when the player is not morphed.
            if (MorphHelper.isMorphed(player) && !MorphHelper.isVampireBeast(player) || LegendsProperties.MIST_FORM.get(player) > 0) {
                if (!player.field_70170_p.field_72995_K)
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't use ability when morphed."));
            } else {
                // Only the bloodlust call depends on field_72995_K. The cooldown and the fangs
                // call below run whatever that flag is.
                if (!player.field_70170_p.field_72995_K)
                    PowersHandler.bloodLust(player, 5);
                LegacyHelper.setCooldown(player, getAssignedKey(player), 500);
                // Runs on every accepted press, after the cooldown is set, with true passed each
                // time.
                PowersHandler.vampireFangs(player, true);
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.batSwarming;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        // The 5 seconds in this text matches the value passed to bloodLust. The 20 damage is not
        // defined in this class.
        return "Your craving for blood spikes your adrenaline, increasing your speed and damage as you thrash out for blood. Each slash fills your blood meter while grounding your opponent for 5 seconds. Deals around 20 damage.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return -3;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 5;
    }

}
