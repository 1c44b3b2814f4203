/*
 * Defines the Blood Fountain power for the drakyula and vrykir legacies. A key press has to pass
 * these gates in order: the slot's cooldown must equal its maximum, the legacy must report no
 * weakness, the player must not be in an animation, and the blood amount must cover the drain.
 * Only then is PowersHandler.bloodFountain called and the cooldown reset. Unlike the other
 * blood-force powers here, it takes no blood and its drain amount is 0.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.horror.management.HorrorHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IBloodForcePower;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerBloodFountain extends LegacyPower implements IBloodForcePower {

    /**
     * Static, so every instance of this class shares one list; addToLegacy fills it and
     * getLegacies returns that same list object.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "bloodFountain";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Blood Fountain";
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
    public int getDrainAmount() {
        // With 0 here, the blood test in keyPressed passes for any blood amount of zero or more,
        // and keyPressed never subtracts blood.
        return 0;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        // The slot is looked up by the getName string on every call, and keyPressed calls this up
        // to four times per press.
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            // When the legacy reports a weakness the press is dropped, and the player gets no
            // message.
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                if (!PlayerHelper.isInAnimation(player)) {
                    if (PlayerHelper.getBloodAmount(player) >= getDrainAmount()) {
                        // The effect runs only where field_72995_K is false, but the cooldown
                        // below is set outside this test, so both sides mark the slot as used.
                        if (!player.field_70170_p.field_72995_K) {
                            PowersHandler.bloodFountain(player, 2);
                        }
                        LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
                    } else {
                        HorrorHelper.sendBloodForceMessage(player, HorrorHelper.getWeakMessage());
                    }
                } else if (!player.field_70170_p.field_72995_K) {
                    // Sent only where field_72995_K is false, and no cooldown is set on this path,
                    // so the slot stays ready.
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
        }
    }

    @Override
    public void onHold(EntityPlayer player) {
    }

    @Override
    public void execute(EntityPlayer player) {
    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.paralysis;
    }

    @Override
    public LegacyPower getParent2(EntityPlayer player) {
        // Drakyula players get null here, meaning no second parent; a player of any other legacy
        // gets heightenedPerception.
        return LegacyHelper.getLegacyClass(player) == LegacyRegistry.drakyula ? null : LegacyRegistry.heightenedPerception;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Cause your victim's blood vessels to burst, spewing blood out of their orifices. Deals 88 damage, staggering them for 5 seconds.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return -1;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -6;
    }
}
