/*
 * Defines the Dash power, shared by the drakyula, vampire and vrykir legacies. A key press calls
 * PowersHandler.dash with 10 and sets a 200 cooldown, but only if four conditions all hold: the
 * slot's cooldown equals its maximum, PlayerHelper.cantMove is false, the player has no slowness,
 * and player.func_70090_H() is false. A failed gate ends the press silently, with no chat message.
 * Tree placement depends on legacy class: vrykir and drakyula get different parents and offsets
 * from the other classes.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerDash extends LegacyPower {

    /**
     * A single static list shared by all instances and filled through addToLegacy for three
     * legacies.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "dash";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Dash";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 25;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // The gates are nested in order. Unlike the other powers here, there is no getWeaknesses
        // or isInAnimation check and no chat feedback.
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
            if (!PlayerHelper.cantMove(player)) {
                if (!LegendsEffects.hasSlowness(player)) {
                    if (!player.func_70090_H()) {
                        // Called with no field_72995_K test, so it runs on whichever side handles
                        // the key press.
                        PowersHandler.dash(player, 10);
                        LegacyHelper.setCooldown(player, this.getAssignedKey(player), 200);
                    }
                }
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {}

    @Override
    public void addToLegacy() {
        // The same instance is registered under three legacies, all of which use the one static
        // list.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        // Vrykir and drakyula branch to batSwarming. Every other class, vampire included, gets
        // shadowstrider.
        return LegacyHelper.getLegacyClass(player) == LegacyRegistry.vrykir || LegacyHelper.getLegacyClass(player) == LegacyRegistry.drakyula ?
                LegacyRegistry.batSwarming : LegacyRegistry.shadowstrider;
    }

    @Override
    public LegacyPower getParent2(EntityPlayer player) {
        // Returns null for any class other than vrykir or drakyula, so callers must allow a
        // missing second parent. For example, a vampire gets shadowstrider as the first parent and
        // null as the second.
        return LegacyHelper.getLegacyClass(player) == LegacyRegistry.vrykir || LegacyHelper.getLegacyClass(player) == LegacyRegistry.drakyula ?
                LegacyRegistry.slash : null;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Use your speed to quickly dash from one point to another. Grants temporary invulnerability if not slowed.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        // Vrykir and drakyula place the node at (6, 11) and other classes at (9, 3), matching the
        // parent split above.
        return LegacyHelper.getLegacyClass(player) == LegacyRegistry.vrykir || LegacyHelper.getLegacyClass(player) == LegacyRegistry.drakyula ?
                    6 : 9;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return LegacyHelper.getLegacyClass(player) == LegacyRegistry.vrykir || LegacyHelper.getLegacyClass(player) == LegacyRegistry.drakyula ?
                    11 : 3;
    }

}
