/*
 * Gives the symbiote legacy an assignable power that turns a key press into the arm-blades effect.
 * The press needs two things: the slot's cooldown must equal its maximum, and the legacy class's
 * getWeaknesses must return false. It also needs eight symbiote move properties to be zero or
 * less. Unlike Arm Grab and Arm Recoil, the guard does not consult web shooting. On success it
 * morphs the player into the symbiote form, calls PowersHandler.armBlades with 10 and sets the
 * cooldown to 500. A blocked press sends a red chat notice. The static legacies list is shared by
 * all instances and filled through addToLegacy.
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
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.morph.MorphRegistry;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerArmBlades extends LegacyPower
{
    /**
     * Static, so one list serves every instance; getLegacies returns it as is.
     */
    private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();
    
    @Override
    public String getName()
    {
        // This string, not the display name, is the key findAbility uses to locate the slot.
        return "armBlades";
    }

    @Override
    public String getDisplayName(EntityPlayer player)
    {
        return "Arm Blades";
    }

    @Override
    public PowerType getType(EntityPlayer player)
    {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player)
    {
        return 30;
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
        // When the cooldown is anything but its maximum, the press is ignored silently.
        if (LegacyHelper.getCooldown(player, slot) == LegacyHelper.getCooldownMax(player, slot)) 
        {
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) 
            {
                // Only these eight properties are checked. If any one is above zero, the else
                // branch reports a conflict.
                if (LegendsProperties.SYMBIOTE_BITE.get(player) <= 0 && LegendsProperties.TENTACLE_CHOKE.get(player) <= 0 && LegendsProperties.SYMBIOTE_FANG.get(player) <= 0 && LegendsProperties.SYMBIOTE_WAVE.get(player) <= 0 && LegendsProperties.ENTANGLEMENT.get(player) <= 0 && LegendsProperties.ENGAGEMENT.get(player) <= 0 && LegendsProperties.ACIDIC_SNACK.get(player) <= 0 && LegendsProperties.SYMBIOTE_SHIELD.get(player) <= 0) 
                {
                    // Order is morph, then effect, then cooldown; none of the three depends on the
                    // field_72995_K flag.
                    MorphHelper.morphInto(player, MorphRegistry.symbiote);
                    PowersHandler.armBlades(player, 10);
                    // 500 is written as the new cooldown, half the 1000 that the special powers
                    // Area of Engagement and Armageddon use.
                    LegacyHelper.setCooldown(player, slot, 500);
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
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
    }

    @Override
    public List<LegendsLegacy> getLegacies() 
    {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) 
    {
        // symbioteWebSling is returned as the parent for every player.
        return LegacyRegistry.symbioteWebSling;
    }

    @Override
    public String getDescription(EntityPlayer player) 
    {
        // The "Lasts 10 seconds" text is a fixed literal and does not read the 10 passed to
        // PowersHandler.armBlades. If one is changed, the other must be edited by hand.
        return "Turn your hands into giant blades, allowing you to quickly slice your opponent into pieces. Increases damage by 2 every few hits with the potential to void basic melee attacks. Opponent's knockback is also decreased after being winded, allowing more blows to land. Lasts 10 seconds.";
    }

    @Override
    public int getXOffset(EntityPlayer player) 
    {
        return 0;
    }

    @Override
    public int getYOffset(EntityPlayer player) 
    {
        return -2;
    }
}
