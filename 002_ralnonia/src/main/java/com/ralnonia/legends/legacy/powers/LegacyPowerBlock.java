/*
 * Defines a rank-1 assignable block power that six legacies share. keyPressed accepts a press only
 * when the key's cooldown equals its maximum and the player is neither a wolf morph nor a bat
 * morph; it then sets a duration of 1 and a cooldown of 25. execute calls PowersHandler.block with
 * 1 whenever useAbility accepts the key, and it does not check the legacy class's weaknesses.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerBlock extends LegacyPower {

    /**
     * Static list shared by all instances; every addPowerToLegacy call in addToLegacy receives
     * this same list.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "block";
    }

    @Override
    public String getDisplayName() {
        return "Block";
    }

    @Override
    public PowerType getType() {
        return PowerType.assignable;
    }

    @Override
    public int getRank() {
        return 1;
    }

    @Override
    public String getCost() {
        return "15";
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // While the player is morphed into a wolf or a bat, the press is dropped silently, even
        // when the cooldown equals its maximum.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))
                && !MorphHelper.isWolf(player) && !MorphHelper.isBat(player)) {
            LegacyHelper.setDuration(player, getAssignedKey(player), 1);
            LegacyHelper.setCooldown(player, getAssignedKey(player), 25);
        }
    }

    @Override
    public void execute(EntityPlayer player) {
        if (LegacyHelper.useAbility(player, getAssignedKey(player))) {
            PowersHandler.block(player, 1);
        }
    }

    @Override
    public void addToLegacy() {
        // Six registrations run back to back with one list. Whether a second addToLegacy call
        // would add duplicates depends on addPowerToLegacy.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.wolverine);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription() {
        return "Raise your hands up to defend against incoming attacks, reducing damage by 50%.";
    }

}
