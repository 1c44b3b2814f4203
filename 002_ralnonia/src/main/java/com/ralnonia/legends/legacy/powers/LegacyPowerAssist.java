/*
 * Defines the rank-1 power that calls PowersHandler.assist with 6, aimed at another player or a
 * pet. keyPressed sets a duration of 1 and a cooldown of 400 when the slot's cooldown is at its
 * maximum. execute then calls assist while useAbility accepts the slot, with no legacy class check
 * and no morph. Unlike the others, this power is added to seven legacies, all sharing one static
 * list.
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

public class LegacyPowerAssist extends LegacyPower {

    /**
     * Shared by every instance. addToLegacy adds each of the seven legacies to it in turn.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "assist";
    }

    @Override
    public String getDisplayName() {
        return "Assist";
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
        return "30";
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // A press counts only when the cooldown is at its maximum, so nothing changes during the
        // 400 cooldown.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            LegacyHelper.setDuration(player, getAssignedKey(player), 1);
            LegacyHelper.setCooldown(player, getAssignedKey(player), 400);
        }
    }

    @Override
    public void execute(EntityPlayer player) {
        // Only useAbility gates the assist, so any of the seven legacies can use it in any state.
        if (LegacyHelper.useAbility(player, getAssignedKey(player))) {
            PowersHandler.assist(player, 6);
        }
    }

    @Override
    public void addToLegacy() {
        // Each call adds this power to one more legacy through the same shared list. Adding or
        // removing a line here changes which legacies offer Assist.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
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
        return "Assist a guild member by repairing their suit over time. Must be up close and looking at ally. Indicated by repairing animation. " +
                "If done for full duration, will repair 20 durability. Can also be used to heal pets.";
    }

}
