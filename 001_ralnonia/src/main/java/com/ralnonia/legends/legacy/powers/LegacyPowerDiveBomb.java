/*
 * Defines the Dive Bomb power for the drakyula and vrykir legacies, usable only in drakonian form.
 * When the slot's cooldown equals its maximum and getWeaknesses is false, the handler checks three
 * things in turn: DRAKONIAN_FORM above zero, no animation, and WING_ATTACK not above zero. When
 * all pass, it calls PowersHandler.diveBomb with 2 and sets the cooldown to 200; each failing
 * check sends its own red message. Tree data places the node under furySwipes at (16, -2), with
 * cost 30.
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
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerDiveBomb extends LegacyPower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "diveBomb";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Dive Bomb";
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
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // The power is ready only when the cooldown equals its maximum. Any other value, or a true
        // getWeaknesses, drops the press with no message.
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) ==
                LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                // The form check comes before the move check, so a player outside drakonian form
                // always gets the form message, even while WING_ATTACK is active.
                if (LegendsProperties.DRAKONIAN_FORM.get(player)>0) {
                    // A positive WING_ATTACK counts as a move in use. For example, DRAKONIAN_FORM
                    // 5 with WING_ATTACK 1 yields the conflict message.
                    if (!PlayerHelper.isInAnimation(player) && LegendsProperties.WING_ATTACK.get(player)<=0) {
                        // Called with no side test, unlike Discharge's burst. The cooldown reset
                        // follows on the same side.
                        PowersHandler.diveBomb(player, 2);
                        LegacyHelper.setCooldown(player, this.getAssignedKey(player), 200);
                    } else {
                        if (!player.field_70170_p.field_72995_K) {
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                        }
                    }
                } else {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in drakonian form."));
                    }
                }
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {}

    @Override
    public void addToLegacy() {
        // One static list holds both registrations.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.furySwipes;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "When in your drakonian form, dive bomb an area, knocking back all nearby. Deals 10 damage to all affected.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 16;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -2;
    }

}
