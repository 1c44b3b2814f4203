/*
 * Defines an assignable Force ability. A key press first checks that the bound key's cooldown is
 * at its maximum and that the player has enough Force energy. If so, and only where field_72995_K
 * is false, it drains 5 energy, calls PowersHandler.forcePull with 10 and stores a duration of 10.
 * The cooldown of 100 is set whatever the value of field_72995_K. Every cooldown and duration call
 * uses the key index from getAssignedKey, found by the name "forcePull". addToLegacy puts the
 * power into a static list for six legacy classes, and getParent names forceSight.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForcePower;
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForcePull extends LegacyPower implements IForcePower
{
    /**
     * Static, so every instance of this power shares one list, which is filled through addToLegacy
     * and handed out by getLegacies.
     */
    private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();

    public String getName()
    {
        return "forcePull";
    }

    public String getDisplayName(EntityPlayer player)
    {
        return "Force Pull";
    }

    public PowerType getType(EntityPlayer player)
    {
        return PowerType.assignable;
    }

    public int getCost(EntityPlayer player)
    {
        return 10;
    }

    public int getXOffset(EntityPlayer player)
    {
        // The three Sith classes get 7 and every other class gets 3, so a jedi_guardian yields 3.
        // getLegacyClass is called up to three times, so it must give the same class on each call.
        return LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_warrior && LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_inquisitor && LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_assassin ? 3 : 7;
    }

    public int getYOffset(EntityPlayer player)
    {
        // Uses the same class test as getXOffset. A sith_warrior ends up at (7, -4) and a
        // jedi_consular at (3, 0).
        return LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_warrior && LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_inquisitor && LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_assassin ? 0 : -4;
    }

    @Override
    public int getDrainAmount()
    {
        // Serves both as the minimum energy keyPressed requires and as the amount it drains.
        return 5;
    }

    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        // keyPressed passes this index to every cooldown and duration call, so the name must match
        // the one findAbility stores for the player.
        return LegacyHelper.findAbility(player, this.getName());
    }

    public void keyPressed(EntityPlayer player)
    {
        // The press goes ahead only if the bound key's cooldown equals its maximum, the legacy
        // class's own check for this player is false, and no Force power or lightsaber move is in
        // use. If any of these fails, the press is dropped without a message.
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player))
        {
            if (PlayerHelper.getForceEnergy(player) >= this.getDrainAmount())
            {
                if (PlayerHelper.canUseOtherForceAbilities(player))
                {
                    // The drain, the pull and the duration run only when the player's
                    // field_70170_p has field_72995_K false.
                    if (!player.field_70170_p.field_72995_K)
                    {
                        // Drains before pulling. The check above has already confirmed at least 5
                        // energy.
                        PlayerHelper.drainForceAmount(player, this.getDrainAmount());
                        PowersHandler.forcePull(player, 10);
                        // The duration of 10 is stored against the same key index as the cooldown
                        // below.
                        LegacyHelper.setDuration(player, this.getAssignedKey(player), 10);
                    }

                    // Sits outside the field_72995_K guard, so it runs in both cases. It stores
                    // 100, the value the opening gate later compares against getCooldownMax.
                    LegacyHelper.setCooldown(player, this.getAssignedKey(player), 100);
                }
                else
                {
                    // Reached when energy suffices but canUseOtherForceAbilities is false. Nothing
                    // is drained and no cooldown is set.
                    StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
                }
            }
            else
            {
                // Reached when energy is below 5. With 4 energy, for example, the player gets the
                // weak message and the cooldown stays unchanged.
                StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
            }
        }
    }

    /**
     * Empty, because all of this power's effects happen in keyPressed.
     */
    public void execute(EntityPlayer player)
    {
    }

    public void addToLegacy()
    {
        // Each call registers the power for one class through the shared static list. All six Jedi
        // and Sith classes listed here receive it.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
    }

    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }

    public LegacyPower getParent(EntityPlayer player)
    {
        return LegacyRegistry.forceSight;
    }

    public String getDescription(EntityPlayer player)
    {
        // Display text. Its 10 damage matches the value passed to forcePull.
        return "Use your telekinesis to pull objects towards you. Deals 10 damage.";
    }
}
