package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Morph into your vrykirian form.
 */
public class LegacyPowerVrykirianForm extends LegacyPower {

    /**
     * The internal name of the power.
     */
    @Override
    public String getName() {
        return "vrykirianForm";
    }

    /**
     * The nice name of the power.
     * @param player The player using the power.
     * @return The nice name of the power
     */
    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Vrykirian Form";
    }

    /**
     * Returns the type of the power.
     * @param player The player using the power.
     * @return The type of the power
     */
    @Override
    public PowerType getType(EntityPlayer player) {
        // Order matters here. A vrykir lord who is also Drakyula must fall through to the Drakyula
        // branch, so the first test excludes Drakyula explicitly.
        if (LegendsHelper.isVrykirLord(player) && !PlayerHelper.isDrakyula(player)) {
            return PowerType.classAbility;
        }
        else if (PlayerHelper.isDrakyula(player)) {
            // Drakyula players get this power as a modifier. Anyone else, including plain and
            // blooded vrykir, gets it as an assignable power.
            return PowerType.modifier;
        }
        return PowerType.assignable;
    }

    /**
     * The required rank to access the power.
     * @param player The player using the power.
     * @return The required rank to access the power
     */
    @Override
    public int getRank(EntityPlayer player) {
        return 1;
    }

    /**
     * How much the power costs.
     * @param player The player using the power.
     * @return The cost of the power
     */
    @Override
    public int getCost(EntityPlayer player) {
        // Vrykir players pay "10"; all others pay "0".
        if (LegendsHelper.isVrykir(player)) {
            return 10;
        }
        return 0;
    }

    /**
     * 0 for no assigned key.
     *
     * @return The key assigned for this power.
     */
    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    /**
     * The actions done upon the button being ONLY pressed. Only code separate from 'onHold()' should be put here.
     *
     * @param player
     */
    @Override
    public void keyPressed(EntityPlayer player) {
        // Same readiness rule as the other powers: the cooldown is at its maximum and the
        // weaknesses are not active.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
            // Each press flips the stored wing state by passing its negation, so two presses bring
            // it back to where it started.
            PowersHandler.drakyulaWings(player, !LegendsProperties.DRAKYULA_WINGS.get(player));
            // Plays the bat takeoff sound at volume 3.0 and pitch 0.7 on every successful toggle.
            player.field_70170_p.func_72956_a(player, "mob.bat.takeoff", 3.0F, 0.7F);
            // A short cooldown of 20 limits how fast the form can be flipped. All the work happens
            // on the press; execute is empty.
            LegacyHelper.setCooldown(player, getAssignedKey(player), 20);
        }
    }

    /**
     * The tick code for the power.
     *
     * @param player
     */
    @Override
    public void execute(EntityPlayer player) {

    }

    /**
     * The description of the power.
     *
     * @param player
     * @return The description of the power.
     */
    @Override
    public String getDescription(EntityPlayer player) {
        return "Morph into your vrykirian form.";
    }

    /**
     * The legacies using this power.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public void addToLegacy() {
        // Registered for vrykir, vrykir blooded, vrykir lord and Drakyula. getType decides whether
        // each one sees it as a class ability, a modifier or an assignable power.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykirBlooded);
        //Vrykir Lord
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykirLord);

        //Drakyula
        LegacyHelper.addPowerToLegacy(this,legacies, LegacyRegistry.drakyula);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }
}
