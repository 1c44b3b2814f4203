/*
 * Defines the Shadow Form power, learned through the class and shared by drakyula and vrykir, with
 * combat as prerequisite and fixed offsets (11, 0). A key press passes the cooldown gate and the
 * weakness check. It then needs the player able to move, not crawling and not morphed into a bat
 * or wolf before it calls PowersHandler.shadowForm and sets a cooldown of 100.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerShadowForm extends LegacyPower
{
  
  /**
   * Static list shared by all instances; addToLegacy adds drakyula and vrykir.
   */
  private static List<LegendsLegacy> legacies = Lists.newArrayList();
  
  @Override
  public String getName()
  {
    return "shadowForm";
  }
  
  @Override
  public String getDisplayName(EntityPlayer player)
  {
    return "Shadow Form";
  }
  
  @Override
  public PowerType getType(EntityPlayer player)
  {
    return PowerType.classLearned;
  }
  
  @Override
  public int getCost(EntityPlayer player)
  {
    return 50;
  }
  
  @Override
  public int getAssignedKey(EntityPlayer player)
  {
    return LegacyHelper.findAbility(player, getName());
  }
  
  @Override
  public void keyPressed(EntityPlayer player)
  {
    // Acts only when the assigned key's cooldown equals its maximum.
    if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
    {
      if (LegacyHelper.getLegacyClass(player).getWeaknesses(player))
      {
        return;
      }
      
      // Any failed condition here, or in the morph check below, ends the press with no message and
      // no change to the cooldown.
      if(!PlayerHelper.cantMove(player) && !PlayerHelper.isCrawling(player))
      {
        if(!MorphHelper.isBat(player) && !MorphHelper.isWolf(player))
        {
          // The effect runs only when field_72995_K is false, but the cooldown write below runs on
          // either value.
          if (!player.field_70170_p.field_72995_K)
          {
            PowersHandler.shadowForm(player, 40);
          }
          
          LegacyHelper.setCooldown(player, getAssignedKey(player), 100);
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
    LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
    LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
  }
  
  @Override
  public List<LegendsLegacy> getLegacies()
  {
    return legacies;
  }
  
  @Override
  public LegacyPower getParent(EntityPlayer player)
  {
    return LegacyRegistry.combat;
  }
  
  @Override
  public String getDescription(EntityPlayer player)
  {
    return "Disperse your body into a black mist, able to vanish into the shadows momentarily.";
  }
  
  @Override
  public int getXOffset(EntityPlayer player)
  {
    return 11;
  }
  
  @Override
  public int getYOffset(EntityPlayer player)
  {
    return 0;
  }
}
