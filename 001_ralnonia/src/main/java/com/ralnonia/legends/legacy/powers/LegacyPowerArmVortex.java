/*
 * Gives the speedster legacy an assignable power that starts the armVortex timed ability on a key
 * press, without any morph. The press needs the slot's cooldown to equal its maximum,
 * getWeaknesses to return false, and none of the listed speedster moves to be active. It then
 * starts TimedAbility.armVortex with 3 and sets the cooldown to 200; otherwise it shows a red chat
 * notice. The description text is also read from TimedAbility.armVortex. The static legacies list
 * is shared by all instances.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.timed.TimedAbility;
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

public class LegacyPowerArmVortex extends LegacyPower
{
    /**
     * Static, so addToLegacy and getLegacies work on the same list for every instance.
     */
    private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();
    
    @Override
    public String getName()
    {
        return "armVortex";
    }

    @Override
    public String getDisplayName(EntityPlayer player)
    {
        return "Arm Vortex";
    }

    @Override
    public PowerType getType(EntityPlayer player)
    {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player)
    {
        return 20;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) 
    {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) 
    {
        int slot = getAssignedKey(player);
        // A press while the cooldown is not at its maximum is ignored without feedback.
        if (LegacyHelper.getCooldown(player, slot) == LegacyHelper.getCooldownMax(player, slot)) 
        {
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) 
            {
                // Three kinds of test are mixed here. SPEEDSTER_LIGHTNING_THROW_WINDUP uses < 1,
                // which differs from <= 0 only for fractional values such as 0.5. VIBRATING_HAND
                // is a boolean and must be false. The rest must be zero or less.
                if (LegendsProperties.VORTEX_TRAP.get(player) <= 0 && LegendsProperties.THE_SPEED_FORCE.get(player) <= 0 && LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.get(player) < 1 && LegendsProperties.LIGHTNING_GAUNTLET.get(player) <= 0 && !LegendsProperties.VIBRATING_HAND.get(player) && LegendsProperties.HELMET_BARRAGE.get(player) <= 0 && LegendsProperties.ELECTRO_BLAST.get(player) <= 0 && LegendsProperties.NECK_SNAP.get(player) <= 0 && LegendsProperties.SNAPPY_SHOCKWAVE.get(player) <= 0) 
                {
                    // The effect goes through the timed ability object rather than PowersHandler,
                    // and no morph is applied first.
                    TimedAbility.armVortex.start(player, 3);
                    LegacyHelper.setCooldown(player, slot, 200);
                }
                else if (!player.field_70170_p.field_72995_K) 
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
        }
    }

    @Override
    public void execute(EntityPlayer player)
    {
        
    }

    @Override
    public void addToLegacy() 
    {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
    }

    @Override
    public List<LegendsLegacy> getLegacies() 
    {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) 
    {
        return LegacyRegistry.wallRunning;
    }

    @Override
    public String getDescription(EntityPlayer player) 
    {
        // The tooltip follows whatever TimedAbility.armVortex reports, so edits belong there
        // rather than here.
        return TimedAbility.armVortex.getDescription();
    }

    @Override
    public int getXOffset(EntityPlayer player) 
    {
        // The offsets -4 and 9 are constants for any player.
        return -4;
    }

    @Override
    public int getYOffset(EntityPlayer player) 
    {
        return 9;
    }
}
