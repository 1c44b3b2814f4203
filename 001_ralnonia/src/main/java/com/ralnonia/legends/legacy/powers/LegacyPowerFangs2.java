/*
 * Toggles the SPIDERMAN_FANGS flag for the webcrawler legacy. keyPressed checks for a full
 * cooldown on the slot found by name. It flips the flag through PowersHandler.spidermanFangs only
 * when field_72995_K is false, and it sets a 40 cooldown after every ready press.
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

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerFangs2 extends LegacyPower {

    /**
     * This static list is shared by all instances; it is handed to addPowerToLegacy with
     * webcrawler and returned by getLegacies.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "fangs2";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Fangs";
	}

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.customizable;
    }

    @Override
	public int getCost(EntityPlayer player) {
		return 0;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            if (!player.field_70170_p.field_72995_K){
                // Passing the negated flag means each ready press alternates the stored value.
                PowersHandler.spidermanFangs(player, !LegendsProperties.SPIDERMAN_FANGS.get(player));
            }

			// The cooldown is set regardless of field_72995_K once the cooldown check passes.
			LegacyHelper.setCooldown(player, getAssignedKey(player), 40);
		}
	}

	@Override
	public void execute(EntityPlayer player) {
	}

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Hide your fangs.";
    }
}
