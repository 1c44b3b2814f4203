/*
 * Defines the drakyula-only Dragon's Claw power, placed in the tree under combat at (7, 0) with
 * cost 30. When the slot's cooldown equals its maximum, a key press calls
 * PowersHandler.dragonsClaw with 20 and sets the cooldown to 500. This happens only if no
 * animation runs and the BLOOD_SWORDS, BLOOD_WHIP, BLOOD_CLAWS and DRAKONIAN_FORM counters are all
 * zero or below; otherwise it sends a red conflict message.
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

public class LegacyPowerDragonsClaw extends LegacyPower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "dragonsClaw";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Dragon's Claw";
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
        // Any cooldown value other than the maximum drops the press silently.
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) ==
                LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
            // A positive DRAKONIAN_FORM counts as a move in use here, so the claw cannot start
            // while that counter is above zero. There is no getWeaknesses check in this handler.
            if (!PlayerHelper.isInAnimation(player) && LegendsProperties.BLOOD_SWORDS.get(player)<=0 && LegendsProperties.BLOOD_WHIP.get(player)<=0
                    && LegendsProperties.BLOOD_CLAWS.get(player)<=0 && LegendsProperties.DRAKONIAN_FORM.get(player)<=0) {
                // Called with no side test, and the 500 cooldown is set right after on the same
                // side.
                PowersHandler.dragonsClaw(player, 20);
                LegacyHelper.setCooldown(player, this.getAssignedKey(player), 500);
            } else {
                if (!player.field_70170_p.field_72995_K) {
                    // The conflict message is sent only when player.field_70170_p.field_72995_K is
                    // false.
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {}

    @Override
    public void addToLegacy() {
        // Registered only under drakyula, through the shared static list that getLegacies returns.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.combat;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Manifest a dragon-like claw on your hand, able to inflict wounding when attacking. Has a chance to fill your blood meter when target is bleeding. Lasts 20 seconds.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 7;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 0;
    }

}
