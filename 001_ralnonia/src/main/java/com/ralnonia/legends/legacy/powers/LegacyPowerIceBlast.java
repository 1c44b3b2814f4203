/*
 * Defines Ice Blast, an assignable drakyula power costing 40 with bloodbending as its parent.
 * keyPressed requires the cooldown at its maximum, no active weakness and no animation. It then
 * calls PowersHandler.iceBlast and sets the cooldown to 200. onHold and execute are empty.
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

public class LegacyPowerIceBlast extends LegacyPower {

    /**
     * Static list shared by all instances; addToLegacy fills it with drakyula only.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "iceBlast";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Ice Blast";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 40;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            // A true weakness result skips everything, with no message and no cooldown change.
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                if (!PlayerHelper.isInAnimation(player)) {
                    // Only the iceBlast call depends on player.field_70170_p.field_72995_K being
                    // false. The setCooldown call below sits outside this if, so it runs whichever
                    // value that flag has.
                    if (!player.field_70170_p.field_72995_K)
                        PowersHandler.iceBlast(player, 1);
                    LegacyHelper.setCooldown(player, getAssignedKey(player),200);
                } else if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
        }
    }

    /**
     * Overridden with an empty body, so holding the key does nothing in this class.
     */
    @Override
    public void onHold(EntityPlayer player) {

    }

    @Override
    public void execute(EntityPlayer player) {

    }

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
        return LegacyRegistry.bloodbending;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Through the art of glaciokinesis, generate a blast of ice from your body, slowing targets on impact. Deals 10 damage in total.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        // Fixed tree position of -6, 3 for every player.
        return -6;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 3;
    }
}
