/*
 * Gives the symbiote legacy an assignable knock-back power that morphs the player and calls
 * PowersHandler.armRecoil on a key press. Its gate has the same form as Arm Grab's. The slot found
 * by the name "tentacleRecoil" must have its cooldown at its maximum, and getWeaknesses must
 * return false. Web shooting must be off and every listed property must be zero or less. On
 * success it morphs, calls armRecoil with 1 and sets the cooldown to 200. A blocked press produces
 * a red chat notice.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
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

public class LegacyPowerArmRecoil extends LegacyPower
{
    /**
     * Static, so one list is shared across instances; addToLegacy fills it and getLegacies returns
     * it.
     */
    private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();
    
    @Override
    public String getName()
    {
        // This name, not "Arm Recoil", is what findAbility matches, so stored slot assignments
        // depend on it.
        return "tentacleRecoil";
    }

    @Override
    public String getDisplayName(EntityPlayer player)
    {
        return "Arm Recoil";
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
        // Nothing happens, and no message is shown, unless the cooldown equals its maximum.
        if (LegacyHelper.getCooldown(player, slot) == LegacyHelper.getCooldownMax(player, slot)) 
        {
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) 
            {
                // This list contains ARM_GRAB but not ARM_RECOIL, the mirror of Arm Grab's list.
                // That swap means each of the two powers blocks on the other.
                if (!StatHelper.isAbilityActive(player, Stat.webShooting) && LegendsProperties.SYMBIOTE_BITE.get(player) <= 0 && LegendsProperties.ARM_GRAB.get(player) <= 0 && LegendsProperties.TENTACLE_CHOKE.get(player) <= 0 && LegendsProperties.ARM_BLADES.get(player) <= 0 && LegendsProperties.SYMBIOTE_FANG.get(player) <= 0 && LegendsProperties.SLICE.get(player) <= 0 && LegendsProperties.PUNT.get(player) <= 0 && LegendsProperties.LIVING_WEAPON.get(player) <= 0 && LegendsProperties.SYMBIOTE_WAVE.get(player) <= 0 && LegendsProperties.ENTANGLEMENT.get(player) <= 0 && LegendsProperties.ENGAGEMENT.get(player) <= 0 && LegendsProperties.ACIDIC_SNACK.get(player) <= 0 && LegendsProperties.SYMBIOTE_SHIELD.get(player) <= 0) 
                {
                    // The morph comes first, then the effect, then the cooldown; the field_72995_K
                    // flag is not consulted for any of them.
                    MorphHelper.morphInto(player, MorphRegistry.symbiote);
                    PowersHandler.armRecoil(player, 1);
                    // A cooldown of 200 makes the equality test above fail until the value returns
                    // to the slot's maximum.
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
        // symbioteBite is the parent, and Arm Grab names this power as its own parent.
        return LegacyRegistry.symbioteBite;
    }

    @Override
    public String getDescription(EntityPlayer player) 
    {
        return "Extend your arm out, knocking back your target. Deals 2-4 damage, grounding the target for 5 seconds.";
    }

    @Override
    public int getXOffset(EntityPlayer player) 
    {
        // Both offsets are constants, -1 and 4, and do not depend on the player.
        return -1;
    }

    @Override
    public int getYOffset(EntityPlayer player) 
    {
        return 4;
    }
}
