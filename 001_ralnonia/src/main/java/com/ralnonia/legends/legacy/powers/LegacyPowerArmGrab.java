/*
 * Gives the symbiote legacy an assignable grab power that morphs the player and calls
 * PowersHandler.armGrab on a key press. keyPressed finds the slot through the internal name
 * "tentacleGrab". It proceeds only when that slot's cooldown equals its maximum and the legacy
 * class's getWeaknesses returns false. Web shooting must be inactive and each listed symbiote move
 * property must be zero or less. On success it morphs, calls armGrab with 1 and sets the cooldown
 * to 200; otherwise it sends a red chat notice. The static legacies list is shared by all
 * instances and filled by addToLegacy.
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

public class LegacyPowerArmGrab extends LegacyPower
{
    /**
     * Static, so every instance reads and fills the same list.
     */
    private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();
    
    @Override
    public String getName()
    {
        // The internal name differs from the display name "Arm Grab"; findAbility is called with
        // this value. Renaming it would stop getAssignedKey from finding slots already stored
        // under "tentacleGrab".
        return "tentacleGrab";
    }

    @Override
    public String getDisplayName(EntityPlayer player)
    {
        return "Arm Grab";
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
        // A cooldown below or above its maximum makes the press a silent no-op.
        if (LegacyHelper.getCooldown(player, slot) == LegacyHelper.getCooldownMax(player, slot)) 
        {
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) 
            {
                // ARM_RECOIL and ARM_BLADES are in this list while ARM_GRAB is not, so the guard
                // blocks on those two sibling moves but not on this power's own property.
                if (!StatHelper.isAbilityActive(player, Stat.webShooting) && LegendsProperties.SYMBIOTE_BITE.get(player) <= 0 && LegendsProperties.ARM_RECOIL.get(player) <= 0 && LegendsProperties.TENTACLE_CHOKE.get(player) <= 0 && LegendsProperties.ARM_BLADES.get(player) <= 0 && LegendsProperties.SYMBIOTE_FANG.get(player) <= 0 && LegendsProperties.SLICE.get(player) <= 0 && LegendsProperties.PUNT.get(player) <= 0 && LegendsProperties.LIVING_WEAPON.get(player) <= 0 && LegendsProperties.SYMBIOTE_WAVE.get(player) <= 0 && LegendsProperties.ENTANGLEMENT.get(player) <= 0 && LegendsProperties.ENGAGEMENT.get(player) <= 0 && LegendsProperties.ACIDIC_SNACK.get(player) <= 0 && LegendsProperties.SYMBIOTE_SHIELD.get(player) <= 0 && LegendsProperties.SYMBIOTE_SHIELD.get(player) <= 0) 
                {
                    // The morph runs before the grab so the effect starts with the player already
                    // in symbiote form.
                    MorphHelper.morphInto(player, MorphRegistry.symbiote);
                    PowersHandler.armGrab(player, 1);
                    // Together with armGrab's argument of 1, this cooldown of 200 is the same pair
                    // Arm Recoil uses.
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
        // Arm Recoil in turn names symbioteBite as its parent, so the chain here runs
        // symbioteBite, then armRecoil, then this power.
        return LegacyRegistry.armRecoil;
    }

    @Override
    public String getDescription(EntityPlayer player) 
    {
        // The damage and duration in this text are literals and are not computed from the
        // arguments given to PowersHandler.
        return "Extend your arm out and grab your target, pulling them towards you. Does 10 damage, grounding the target for 5 seconds.";
    }

    @Override
    public int getXOffset(EntityPlayer player) 
    {
        return 0;
    }

    @Override
    public int getYOffset(EntityPlayer player) 
    {
        return 1;
    }
}
