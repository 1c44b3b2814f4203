/*
 * Defines the free class ability named controller and shown as Roll, shared by fifteen legacies.
 * keyPressed adds two checks to the usual ones. Beyond a full cooldown, no wolf or bat morph, no
 * flying and func_70090_H false, the player must not be slowed per LegendsEffects.hasSlowness.
 * func_82165_m must also be false for the perception effect's field_76415_H. When all pass, it
 * starts the roll timed ability with 10 and sets the cooldown to 50. The empty execute leaves all
 * behaviour to that timed ability.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerClassController extends LegacyPower
{
    /**
     * Static and shared across instances; addToLegacy appends to it once per listed legacy.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    public String getName()
    {
        return "controller";
    }

    public String getDisplayName(EntityPlayer player)
    {
        return "Roll";
    }

    public PowerType getType(EntityPlayer player)
    {
        return PowerType.classAbility;
    }

    public int getCost(EntityPlayer player)
    {
        return 0;
    }

    /**
     * Looks up the slot by the name controller, not Roll, so saved slot assignments depend on
     * getName.
     */
    public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, this.getName());
    }

    public void keyPressed(EntityPlayer player)
    {
        // All seven conditions must hold. For example, a slowed player with a full cooldown gets
        // no roll, and the cooldown stays full so a later press can succeed.
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !MorphHelper.isWolf(player) && !MorphHelper.isBat(player) && !PlayerHelper.isFlying(player) && !player.func_70090_H() && !LegendsEffects.hasSlowness(player) && !player.func_82165_m(LegendsEffects.perception.field_76415_H))
        {
            if (!player.field_70170_p.field_72995_K)
            {
                // The roll begins only where field_72995_K is false, with 10 passed to start.
                TimedAbility.roll.start(player, 10);
            }

            // Runs regardless of field_72995_K, so the cooldown of 50 is applied on both sides
            // that handle the press.
            LegacyHelper.setCooldown(player, this.getAssignedKey(player), 50);
        }
    }

    public void execute(EntityPlayer player) {}

    public void addToLegacy()
    {
        // Each call registers this power with one legacy and records it in legacies; the fifteen
        // calls here make up the full set.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
    }

    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }

    public String getDescription(EntityPlayer player)
    {
        return "Can dodge attacks by rolling.";
    }
}
