/*
 * Defines the rank-2 symbiote power that morphs the player into the symbiote form and calls
 * PowersHandler.armBlades with 10. keyPressed sets a slot duration of just 1 and a cooldown of
 * 500, and only does so when the slot's cooldown is at its maximum. execute needs useAbility to
 * accept the slot and the legacy class check to return false before either step runs.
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
import com.ralnonia.legends.morph.MorphRegistry;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerArmBlades extends LegacyPower {

    /**
     * Static list shared by every instance and filled by addToLegacy.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "armBlades";
    }

    @Override
    public String getDisplayName() {
        return "Arm Blades";
    }

    @Override
    public PowerType getType() {
        return PowerType.assignable;
    }

    @Override
    public int getRank() {
        return 2;
    }

    @Override
    public String getCost() {
        return "50";
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // The duration of 1 is far shorter than the cooldown of 500, and a press while cooling
        // down is ignored.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            LegacyHelper.setDuration(player, getAssignedKey(player), 1);
            LegacyHelper.setCooldown(player, getAssignedKey(player), 500);
        }
    }

    @Override
    public void execute(EntityPlayer player) {
        if (LegacyHelper.useAbility(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
            // The morph comes before the blade call, so armBlades runs with the player already in
            // the symbiote form.
            MorphHelper.morphInto(player, MorphRegistry.symbiote);
            PowersHandler.armBlades(player, 10);
        }
    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription() {
        return "Turn your hands into giant blades, allowing you to quickly slice your opponent into pieces. " +
                "When attacking, you inflict bleeding and your attack speed increases. Lasts 15 seconds";
    }

}
