/*
 * Defines the "teleport" power for the drakyula and weaponX legacies. When its key is pressed with
 * a full cooldown, it checks that no weakness is active, that the player is not in an animation
 * and that TOOTH_AND_NAIL is not running. It then picks a teleport routine by legacy class and
 * restarts the cooldown. The parent power and both offsets also depend on the legacy class, so one
 * instance answers differently for each player.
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
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerTeleport extends LegacyPower
{
    /**
     * Static, so every instance shares it; addToLegacy fills it and getLegacies returns this same
     * list.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName()
    {
        return "teleport";
    }

    @Override
    public String getDisplayName(EntityPlayer player)
    {
        return "Teleport";
    }

    @Override
    public PowerType getType(EntityPlayer player)
    {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player)
    {
        return 50;
    }

    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        // Looks up the slot by this power's name. keyPressed calls this again for each cooldown
        // read and write, so all of them target the same slot.
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player)
    {
        // The move is ready only when the current cooldown equals its maximum. An active weakness
        // ends the call with no effect and no message.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
        {
            if (!PlayerHelper.isInAnimation(player) && LegendsProperties.TOOTH_AND_NAIL.get(player) <= 0)
            {
                if(LegendsHelper.isVrykir(player))
                {
                    // Vrykir players get a duration of 2 on this slot before the teleport runs.
                    LegacyHelper.setDuration(player, getAssignedKey(player), 2);
                }
                if(LegacyHelper.getLegacyClass(player)==LegacyRegistry.drakyula)
                {
                    PowersHandler.drakyulaTeleport(player);
                }
                else
                {
                    PowersHandler.localTeleport(player);
                }
                // Runs after either teleport branch, so both routines share the 200 cooldown.
                LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
            }
            else if (!player.field_70170_p.field_72995_K)
            {
                // Reached when an animation or TOOTH_AND_NAIL blocks the move. The warning is
                // skipped when the world flag is set, but the move stays blocked either way.
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
        }
    }

    @Override
    public void execute(EntityPlayer player){}

    @Override
    public void addToLegacy()
    {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
    }

    @Override
    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player)
    {
        // Drakyula gets discharge here, with offsets 14 and 4. Any other class, such as weaponX,
        // gets recover with offsets 2 and 2.
        if(LegacyHelper.getLegacyClass(player)==LegacyRegistry.drakyula)
        {
            return LegacyRegistry.discharge;
        }
        return LegacyRegistry.recover;
    }

    @Override
    public int getXOffset(EntityPlayer player)
    {
        if(LegacyHelper.getLegacyClass(player)==LegacyRegistry.drakyula)
        {
            return 14;
        }
        return 2;
    }

    @Override
    public int getYOffset(EntityPlayer player)
    {
        if(LegacyHelper.getLegacyClass(player)==LegacyRegistry.drakyula)
        {
            return 4;
        }
        return 2;
    }

    @Override
    public String getDescription(EntityPlayer player)
    {
        return "Teleport a short distance away, evading attacks.";
    }
}
