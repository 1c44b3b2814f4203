/*
 * Defines an assignable power costing 80 that is listed under shadowForm and registered for the
 * drakyula and vrykir legacies. A key press goes through keyPressed, which looks up the player's
 * slot for this power by name. The press needs that slot's cooldown to equal its maximum, the
 * legacy class's getWeaknesses to be false and TELEKINETIC_FLIGHT to be zero or below before
 * PowersHandler.drakonianForm is called. The legacies list is static, so every instance shares the
 * one list that addToLegacy fills.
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

public class LegacyPowerDrakonianForm extends LegacyPower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "drakonianForm";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Drakonian Form";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 80;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // getAssignedKey is looked up again for each call here. Any cooldown value other than the
        // maximum makes the whole press a no-op with no message.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            // When getWeaknesses returns true the press is dropped silently, unlike the
            // TELEKINETIC_FLIGHT case below, which gives a message.
            if(!(LegacyHelper.getLegacyClass(player).getWeaknesses(player))) {
                if (LegendsProperties.TELEKINETIC_FLIGHT.get(player) <= 0) {
                    // No field_72995_K test guards this branch, so the call, the func_72956_a call
                    // with "mob.bat.takeoff" and the cooldown reset all run wherever keyPressed
                    // runs. 60 is the argument handed to drakonianForm.
                    PowersHandler.drakonianForm(player, 60);
                    player.field_70170_p.func_72956_a(player, "mob.bat.takeoff", 3.0F, 0.7F);
                    // Setting the cooldown to 1700 moves it off its maximum, and that is what
                    // makes the check above reject the next press.
                    LegacyHelper.setCooldown(player, getAssignedKey(player), 1700);
                } else {
                    // The refusal text is only produced where field_72995_K is false.
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
            }
        }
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
        return LegacyRegistry.shadowForm;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        // Only drakyula gets the text with claws and 15%. Every other legacy class, vrykir
        // included, gets the 10%/5% text.
        if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.drakyula) {
            return "Tap into your inner dragon blood. Form giant dragon-like wings on your back and razor sharp claws, granting you temporary flight and the ability to inflict wounding. While in this form, your skin becomes as tough as an elder dragon's hide, causing damage to be reduced by 15%.";
        } else {
            return "Tap into your inner dragon blood, passed down through Drakyula from Tenebris, Father of the Primordial Dragons. Form giant dragon-like wings on your back, granting you temporary flight. While in this form, your skin becomes as tough as a dragon's hide, causing damage to be reduced by 10%. During the day this is reduced to 5%, unless Blood Aura is activated." ;
        }
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 13;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -1;
    }
}
