/*
 * Defines the drakyula-only Discharge power. A key press triggers PowersHandler.lightningBurst
 * with 10 and sets the cooldown to 500 when three conditions hold: the slot's cooldown equals its
 * maximum, getWeaknesses is false, and the player is not in an animation. If an animation is
 * running, it sends a red conflict message instead. The remaining methods supply tree data: cost
 * 50, parent shadowForm and offset (16, 3).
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

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerDischarge extends LegacyPower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "discharge";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Discharge";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 50;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // The readiness test compares the current cooldown with its maximum. Any other value ends
        // the press silently, as does a true getWeaknesses result.
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) ==
                LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                if (!PlayerHelper.isInAnimation(player)) {
                    // The burst starts only when player.field_70170_p.field_72995_K is false.
                    if (!player.field_70170_p.field_72995_K) {
                        PowersHandler.lightningBurst(player, 10);
                    }
                    // This line sits outside the side test above, so a press handled where
                    // field_72995_K is true still sets the cooldown to 500 even though no burst is
                    // started there.
                    LegacyHelper.setCooldown(player, this.getAssignedKey(player), 500);
                } else {
                    // The conflict message uses the same side test as the burst, so it is sent
                    // from the side that starts the burst.
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {}

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.shadowForm;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Through the art of electrogenesis, release a surge of electrical energy from your body, striking all enemies nearby. Deals 10 damage to all affected.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 16;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 3;
    }

}
