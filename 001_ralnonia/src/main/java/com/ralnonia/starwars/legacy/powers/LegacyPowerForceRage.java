/*
 * Defines an assignable rage power that only the three Sith classes receive. On a key press it
 * checks that the cooldown is at its maximum and that the class's own check is false. Unlike the
 * pull and push powers, it does not check whether another Force power or a lightsaber move is
 * active. With at least 20 energy it drains 20, calls PowersHandler.forceRage with 10 and sets the
 * cooldown to 1000. getParent names forceSpeed.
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

public class LegacyPowerForceRage extends LegacyPower implements IForcePower
{
    /**
     * Static, so all instances share this list. addToLegacy fills it with the three Sith classes.
     */
    private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();

    public String getName()
    {
        return "forceRage";
    }

    public String getDisplayName(EntityPlayer player)
    {
        return "Force Rage";
    }

    public PowerType getType(EntityPlayer player)
    {
        return PowerType.assignable;
    }

    public int getCost(EntityPlayer player)
    {
        // The cost of 30 is a separate value from the 20 drained on use.
        return 30;
    }

    public int getXOffset(EntityPlayer player)
    {
        // Fixed offsets that do not depend on the player's class.
        return 5;
    }

    public int getYOffset(EntityPlayer player)
    {
        return 5;
    }

    @Override
    public int getDrainAmount()
    {
        // keyPressed compares energy against 20 and drains 20. With 19 energy the press sends the
        // weak message and drains nothing.
        return 20;
    }

    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        // The key index found by the name "forceRage", shared by every cooldown call in
        // keyPressed.
        return LegacyHelper.findAbility(player, this.getName());
    }

    public void keyPressed(EntityPlayer player)
    {
        // Only the cooldown and the class check gate this power, so it can fire while another
        // Force power or lightsaber move is in use.
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
        {
            if (PlayerHelper.getForceEnergy(player) >= this.getDrainAmount())
            {
                if (PlayerHelper.canUseOtherForceAbilities(player))
                {
                    // Runs the drain, the rage and the cooldown of 1000 in that order. No
                    // field_72995_K guard applies.
                    PlayerHelper.drainForceAmount(player, this.getDrainAmount());
                    // Passes 10, which matches the 10 seconds the description states.
                    PowersHandler.forceRage(player, 10);
                    LegacyHelper.setCooldown(player, this.getAssignedKey(player), 1000);
                }
                else
                {
                    // Sent when energy is enough but canUseOtherForceAbilities is false. No drain
                    // and no cooldown follow.
                    StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
                }
            }
            else
            {
                StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
            }
        }
    }

    /**
     * Empty, because nothing runs per tick for this power.
     */
    public void execute(EntityPlayer player)
    {
    }

    public void addToLegacy()
    {
        // Only the Sith classes are registered, so the Jedi classes never list this power.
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
        return LegacyRegistry.forceSpeed;
    }

    public String getDescription(EntityPlayer player)
    {
        // Display text only. Its percentages and timings are not computed in this class.
        return "Tap into your rage, augmenting your strength and speed as you regain Force energy quicker. Damage is reduced by 75% for 10 seconds.";
    }
}
