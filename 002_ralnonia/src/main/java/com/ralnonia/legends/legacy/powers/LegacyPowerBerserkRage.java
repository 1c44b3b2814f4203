/*
 * Defines a special-type power for the wolverine legacy that is armed by a key press and takes
 * effect through execute. keyPressed acts only when the cooldown for the power's key equals that
 * key's maximum, and then sets a duration of 1 and a cooldown of 1000. execute calls
 * PowersHandler.berserkRage with 10 when LegacyHelper.useAbility accepts the key and the player's
 * legacy class reports no weaknesses.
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

public class LegacyPowerBerserkRage extends LegacyPower {

    /**
     * Static, so every instance shares one list: addToLegacy passes it to addPowerToLegacy, and
     * getLegacies returns that same list.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "berserkRage";
    }

    @Override
    public String getDisplayName() {
        return "Berserk Rage";
    }

    @Override
    public PowerType getType() {
        return PowerType.special;
    }

    @Override
    public int getRank() {
        return 2;
    }

    @Override
    public String getCost() {
        return "100";
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        // Looks the key up by getName on every call, so changing that string changes which slot is
        // found.
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // A press while the cooldown differs from its maximum is ignored and gives no feedback.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            LegacyHelper.setDuration(player, getAssignedKey(player), 1);
            LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
        }
    }

    @Override
    public void execute(EntityPlayer player) {
        if (LegacyHelper.useAbility(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
            PowersHandler.berserkRage(player, 10);
        }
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
        return "In a fit of rage slash at victims, causing increased bleeding and damage. In this state, all punches will ground and stun opponents. Depending how many hits are successful, you will inflict around 200 durability damage. Increases strength to 15.";
    }

}
