/*
 * Defines the Paralysis blood-force power, granted to the drakyula and vrykir legacies. A key
 * press passes gates in order: the key's cooldown must be full and the legacy's getWeaknesses
 * false, then the player must not be in an animation, then the blood amount must reach
 * getDrainAmount. Only when all pass does PowersHandler.paralysis run and the cooldown restart.
 * The other overrides return fixed values for name, type, cost, parents, description and offsets.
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

public class LegacyPowerParalysis extends LegacyPower implements IBloodForcePower {

    /**
     * Static, so every instance of this class shares one list; addToLegacy fills it and
     * getLegacies returns this same list.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "paralysis";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Paralysis";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.stagger;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 50;
    }

    @Override
    public int getDrainAmount() {
        return 0;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        // Finds the key slot by getName, so renaming the power changes which slot keyPressed reads
        // and sets the cooldown on.
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // The power is ready only when the current cooldown equals its maximum. If it is not
        // ready, or getWeaknesses is true, the press is ignored with no message.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
            if (!PlayerHelper.isInAnimation(player)) {
                // getDrainAmount returns 0, so this passes for any blood amount that is not
                // negative, and the weak message is reached only by a negative amount.
                if (PlayerHelper.getBloodAmount(player) >= getDrainAmount()) {
                    if (!player.field_70170_p.field_72995_K) {
                        PowersHandler.paralysis(player, 15);
                    }
                    // This sits outside the field_72995_K check, so the 400 cooldown is set on
                    // both sides while the paralysis itself runs on only one.
                    LegacyHelper.setCooldown(player, getAssignedKey(player), 400);
                } else {
                    HorrorHelper.sendBloodForceMessage(player, HorrorHelper.getWeakMessage());
                }
            } else if (!player.field_70170_p.field_72995_K) {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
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
        return LegacyRegistry.bloodStrangle;
    }

    @Override
    public LegacyPower getParent2(EntityPlayer player) {
        return LegacyRegistry.bloodAura;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Use your manipulation of blood to shut down your target's motor skills, causing temporary paralysis.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return -2;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -4;
    }
}
