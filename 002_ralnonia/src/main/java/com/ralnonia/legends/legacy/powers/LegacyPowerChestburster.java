/*
 * Defines a rank-3 special speedster power whose internal name is chestburster while the name it
 * shows is Vibrating Hand. A press is accepted only when the key's cooldown equals its maximum,
 * and it sets a duration of 1 and a cooldown of 1000. execute calls PowersHandler.vibratingHand
 * once useAbility accepts the key, without checking the legacy class's weaknesses.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerChestburster extends LegacyPower {

    /**
     * Static list shared across instances; addToLegacy passes it to addPowerToLegacy and
     * getLegacies returns it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        // This string, not the display name, is what getAssignedKey passes to findAbility, so the
        // two names can differ.
        return "chestburster";
    }

    @Override
    public String getDisplayName() {
        // Shown text only; changing it does not affect the key lookup.
        return "Vibrating Hand";
    }

    @Override
    public PowerType getType() {
        return PowerType.special;
    }

    @Override
    public int getRank() {
        return 3;
    }

    @Override
    public String getCost() {
        return "100";
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // A press made before the cooldown is back at its maximum is ignored without feedback.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            LegacyHelper.setDuration(player, getAssignedKey(player), 1);
            LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
        }
    }

    @Override
    public void execute(EntityPlayer player) {
        if (LegacyHelper.useAbility(player, getAssignedKey(player))) {
            PowersHandler.vibratingHand(player);
        }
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
    public String getDescription() {
        return "Phase your hand through your target, nearly killing them. You automatically do 75% of the victim's heart health, regardless of their armor, and inflict 150 durability damage. The target is also grounded for 10 seconds and given slowness for an additional 5 seconds. The ability does 50 attack damage.";
    }

}
