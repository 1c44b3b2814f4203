/*
 * Defines a customizable wolverine setting that flips whether the player has bone claws on each
 * key press, by passing the negation of hasBoneClaws to setBoneClaw. There is no cooldown gate and
 * execute has no body, so the press is the whole effect.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerClawType extends LegacyPower {

    /**
     * Static list shared across instances; addToLegacy passes it to addPowerToLegacy and
     * getLegacies returns it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "clawType";
    }

    @Override
    public String getDisplayName() {
        return "Claw Type";
    }

    @Override
    public PowerType getType() {
        return PowerType.customizable;
    }

    @Override
    public int getRank() {
        return 1;
    }

    @Override
    public String getCost() {
        return "0";
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // Each press inverts the flag, true to false and false to true, so repeated presses
        // alternate with no cooldown.
        PlayerHelper.setBoneClaw(player, !PlayerHelper.hasBoneClaws(player));
    }

    @Override
    public void execute(EntityPlayer player) {
    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.wolverine);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription() {
        // The run of newlines pads the text before its closing sentence.
        return "Should claws be adamantium or bone? Just changes appearance, no functionality difference.\n\n\n\n\n\n\n\n\n\n\n\n\nIt doesn't have to stay in your loadout. Unassign when changed to your liking.";
    }

}
