/*
 * Toggles vampire fangs for the drakyula, vampire and vrykir legacies on a fixed slot. keyPressed
 * needs a full cooldown, the player unmorphed or in vampire beast form, and a MIST_FORM counter of
 * zero or less. It then flips VAMPIRE_FANGS through PowersHandler and sets a 40 cooldown.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerFangs extends LegacyPower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "fangs";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Fangs";
	}

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.specialization;
    }

    @Override
	public int getCost(EntityPlayer player) {
		return 0;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		// This is a constant 13, not a findAbility lookup, so the cooldown is always read and
		// written on slot 13 whatever the player's layout.
		return 13;
	}

	@Override
	public void keyPressed(EntityPlayer player) {
        // Being morphed blocks the toggle unless MorphHelper.isVampireBeast is true. A MIST_FORM
        // value of 1 or more blocks it in every case.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && (!MorphHelper.isMorphed(player) || MorphHelper.isVampireBeast(player)) && LegendsProperties.MIST_FORM.get(player) <= 0) {
            if (!player.field_70170_p.field_72995_K){
                // The new state is the negation of the stored flag, so each accepted press flips
                // it from false to true and back.
                PowersHandler.vampireFangs(player, !LegendsProperties.VAMPIRE_FANGS.get(player));
            }

			// The cooldown is set regardless of field_72995_K once the checks above pass.
			LegacyHelper.setCooldown(player, getAssignedKey(player), 40);
		}
	}

	@Override
	public void execute(EntityPlayer player) {
	}

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Toggle your fangs.";
    }
}
