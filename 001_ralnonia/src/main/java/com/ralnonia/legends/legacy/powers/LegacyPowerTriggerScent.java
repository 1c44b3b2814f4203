/*
 * Defines Trigger Scent, a special weaponX power that costs 100 and has mentalDefense as its
 * parent. keyPressed needs a ready cooldown and no weakness, and then only BERSERK_RAGE and
 * TOOTH_AND_NAIL being zero or less. It then calls PowersHandler.triggerScent with 10 and sets a
 * 1000 cooldown; a blocked press only shows a message.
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
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerTriggerScent extends LegacyPower {

    /**
     * Shared by all instances, filled by addToLegacy with the weaponX legacy, and returned
     * directly by getLegacies.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "triggerScent";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Trigger Scent";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.special;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 100;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // A cooldown below its maximum or an active weakness ends the press silently.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) &&
                !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
            // Only two properties block this move, and there is no isInAnimation check, so it can
            // start during moves that block Toss or Tooth And Nail. For example, TOOTH_AND_NAIL at
            // 1 sends the press to the message branch.
            if (LegendsProperties.BERSERK_RAGE.get(player) <= 0 &&
                    LegendsProperties.TOOTH_AND_NAIL.get(player) <= 0) {
                // Called on whichever side keyPressed runs; the cooldown is set only after this
                // call.
                PowersHandler.triggerScent(player, 10);
                LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
            }
            else if (!player.field_70170_p.field_72995_K) {
                // The message is sent only when player.field_70170_p.field_72995_K is false, and
                // the cooldown is left as it was, so the player can retry once the blocking move
                // ends.
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.mentalDefense;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Your target is laced with trigger scent, causing you to enter a involuntary primal rage as they are staggered for 10 seconds. " +
                "Damage done to them is doubled as damage done to you is reduced by 50% for 10 seconds. " +
                "The player you are looking at when activated is chosen as your target.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return -6;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 6;
    }
}
