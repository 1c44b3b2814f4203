/*
 * Toggles the VAMPIRE_EYES property between 0 and 1 on each accepted key press. It is a
 * customizable power with no cost, attached to LegacyRegistry.vampire. The value is read through
 * PlayerHelper.getVampireEyes and written through LegendsProperties.VAMPIRE_EYES.set. No
 * field_72995_K check appears here, so the toggle runs on whichever side calls keyPressed.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerVampiricEyes extends LegacyPower
{
    /**
     * Static list shared by every instance. It is filled by addToLegacy and returned directly.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName()
    {
        return "vampiricEyes";
    }

    @Override
    public String getDisplayName(EntityPlayer player)
    {
        return "Vampiric Eyes";
    }

    @Override
    public PowerType getType(EntityPlayer player)
    {
        return PowerType.customizable;
    }

    @Override
    public int getCost(EntityPlayer player)
    {
        return 0;
    }

    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player)
    {
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
        {
            // For example, 0 becomes 1 and 1 becomes 0. Any other value, such as 2, matches
            // neither branch and is left as it is.
            if (PlayerHelper.getVampireEyes(player) == 0)
                LegendsProperties.VAMPIRE_EYES.set(player, 1);
            else if (PlayerHelper.getVampireEyes(player) == 1)
                LegendsProperties.VAMPIRE_EYES.set(player, 0);
            // Set after either branch, so a press that leaves the value unchanged still passes 40
            // to setCooldown.
            LegacyHelper.setCooldown(player, getAssignedKey(player), 40);
        }
    }

    @Override
    public void execute(EntityPlayer player) {}

    @Override
    public void addToLegacy()
    {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
    }

    @Override
    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }

    @Override
    public String getDescription(EntityPlayer player)
    {
        return "Toggles vampiric eyes.";
    }
}
