/*
 * Defines an assignable blood-force power for the drakyula and vrykir legacies, listed under
 * bloodClaws. On an accepted press it takes 5 blood, starts the whip through PowersHandler with
 * the value 5, and sets a cooldown of 200. The press must first pass, in order, the cooldown
 * check, the weakness test, an animation and property check, and the blood check. It has no
 * held-item check, unlike Blood Swords. The legacies are kept in a static list that addToLegacy
 * fills.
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
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerBloodWhip extends LegacyPower implements IBloodForcePower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "bloodWhip";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Blood Whip";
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
    public int getDrainAmount() {
        // Example: a meter of 5 passes and drops to 0, while a meter of 4 gets the weak message.
        return 5;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                // BLOOD_WHIP is not in this list, but BLOOD_SWORDS and BLOOD_CLAWS are. So the
                // whip cannot start while swords or claws are running, and Blood Swords checks
                // BLOOD_WHIP in return.
                if (!PlayerHelper.isInAnimation(player) &&
                        LegendsProperties.BLOOD_SWORDS.get(player) <= 0 && LegendsProperties.BLOOD_CLAWS.get(player) <= 0 && LegendsProperties.COMBAT.get(player) <= 0 && LegendsProperties.FAINT.get(player) <= 0 && LegendsProperties.SACRED_HAND.get(player) <= 0 && LegendsProperties.SHADOW_FORM.get(player) <= 0) {
                    if (PlayerHelper.getBloodAmount(player) >= getDrainAmount()) {
                        // Unlike Vortex and Wave, this deduction does not depend on field_72995_K.
                        PlayerHelper.decreaseBloodMeter(player, getDrainAmount());
                        // The 5 passed here matches the "5 seconds" in the description, so change
                        // the two together.
                        PowersHandler.bloodWhip(player, 5);
                        // A cooldown of 200 is set last, after the blood is taken and the effect
                        // has started.
                        LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
                    } else
                        HorrorHelper.sendBloodForceMessage(player, HorrorHelper.getWeakMessage());
                } else if (!player.field_70170_p.field_72995_K)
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
        // This is the only power here listed under bloodClaws.
        return LegacyRegistry.bloodClaws;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Construct a blood whip, lashing at your target for 5 seconds. Each lash deals 1 damage but you have a longer reach. Consumes 5 blood force energy.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 3;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 12;
    }

}
