/*
 * Lets a player take off equipped shades as an item. When the SHADES property is true and the
 * inventory has room, a key press adds one RegisterItems.shades stack, clears the property and
 * sets a cooldown of 40 on the assigned key. The power is customizable with cost 0 and is added to
 * seventeen legacies. Unlike the attack powers alongside it, it makes no weakness check.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerShades extends LegacyPower
{

    /**
     * Static list shared by all instances and filled by addToLegacy.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName()
    {
        return "shades";
    }

    @Override
    public String getDisplayName(EntityPlayer player)
    {
        return "Shades";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.customizable;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 0;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player)
    {

        // Acts only when the assigned key's cooldown equals its maximum.
        if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
        {
            // When SHADES is false the press does nothing at all: there is nothing to unequip, and
            // no message is sent.
            if(LegendsProperties.SHADES.get(player))
            {
               // Space is checked before the item is added, and the property is cleared only after
               // the add. A full inventory therefore keeps SHADES true and sends the red message
               // instead.
               if(LegendsHelper.inventoryHasSpaceForItem(player))
               {
                   // These three steps run with no check of field_72995_K, while the failure
                   // message below is sent only when that field is false.
                   player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.shades, 1));
                   LegendsProperties.SHADES.set(player, false);
                   LegacyHelper.setCooldown(player, getAssignedKey(player), 40);
               }
               else
               {
                   if (!player.field_70170_p.field_72995_K)
                   {
                       player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Not enough inventory space to unequip."));
                   }
               }
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy()
    {
        // Seventeen legacies, each registered by its own call with this power and the shared list.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.stark);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription(EntityPlayer player)
    {
        return "Unequips shades.";
    }
}
