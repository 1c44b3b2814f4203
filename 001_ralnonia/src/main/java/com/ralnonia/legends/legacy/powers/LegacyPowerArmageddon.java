/*
 * Gives the drakyula legacy a special power that triggers PowersHandler.armageddon on a key press.
 * The press needs two things: the slot's cooldown must equal its maximum, and the legacy class's
 * getWeaknesses must return false. The player must also not be in an animation, per PlayerHelper,
 * and SACRED_HAND must be zero or less. The effect call with 6 is made only while the world flag
 * field_72995_K is false, but the cooldown of 1000 is set either way. The power has two parents,
 * scorchedEarth and bloodSwords. A blocked press sends a red chat notice.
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
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerArmageddon extends LegacyPower
{
    /**
     * Static, so every instance shares the list that addToLegacy fills and getLegacies returns.
     */
    private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();
    
    @Override
    public String getName()
    {
        return "armageddon";
    }

    @Override
    public String getDisplayName(EntityPlayer player)
    {
        return "Armageddon";
    }

    @Override
    public PowerType getType(EntityPlayer player)
    {
        return PowerType.special;
    }

    @Override
    public int getCost(EntityPlayer player)
    {
        return 100;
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
        // Any cooldown other than the maximum makes the press a silent no-op.
        if (LegacyHelper.getCooldown(player, slot) == LegacyHelper.getCooldownMax(player, slot)) 
        {
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) 
            {
                // Only the animation state and SACRED_HAND gate this power, not the long property
                // lists the symbiote powers check.
                if (!PlayerHelper.isInAnimation(player) && LegendsProperties.SACRED_HAND.get(player) <= 0) 
                {
                    // Only the effect sits behind this flag test. setCooldown below runs whether
                    // or not armageddon was called, so the slot's cooldown changes in both cases.
                    if (!player.field_70170_p.field_72995_K) 
                    {
                        PowersHandler.armageddon(player, 6);
                    }
                    LegacyHelper.setCooldown(player, slot, 1000); 
                }
                else if (!player.field_70170_p.field_72995_K) 
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
        }
    }

    /**
     * onHold has an empty body, so holding the key adds nothing; the whole effect starts from
     * keyPressed.
     */
    @Override
    public void onHold(EntityPlayer player)
    {
        
    }
    
    @Override
    public void execute(EntityPlayer player)
    {
        
    }

    @Override
    public void addToLegacy() 
    {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
    }

    @Override
    public List<LegendsLegacy> getLegacies() 
    {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) 
    {
        return LegacyRegistry.scorchedEarth;
    }

    /**
     * A second parent, bloodSwords, is reported alongside scorchedEarth from getParent.
     */
    @Override
    public LegacyPower getParent2(EntityPlayer player) 
    {
        return LegacyRegistry.bloodSwords;
    }

    @Override
    public String getDescription(EntityPlayer player) 
    {
        // The damage and duration figures are literal text and are not derived from the 6 passed
        // to PowersHandler.armageddon.
        return "Conjure a ball of intense heat before releasing an ever expanding wall of flames with the destructive capabilities of an atomic bomb, capable of leveling entiring cities. Deals 80 base damage to all caught in the blast zone, burning and staggering them for 5 seconds. The further away the target is from the origin of the blast, the less damage it does.";
    }

    @Override
    public int getXOffset(EntityPlayer player) 
    {
        return -5;
    }

    @Override
    public int getYOffset(EntityPlayer player) 
    {
        return 6;
    }
}
