/*
 * Defines the Shadow Blitz power for drakyula, with scattershot as prerequisite and fixed offsets
 * (11, -6). keyPressed is empty; the work runs in keySidedPressed. There, a cooldown gate, a
 * weakness check, a test that player.field_70170_p.field_72995_K is false and
 * LegendsHelper.canUseHeightenedPerception must all pass before PowersHandler.shadowBlitz runs and
 * the cooldown is set to 1000.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerShadowBlitz extends LegacyPower
{
  
  /**
   * Static list shared by all instances; addToLegacy adds only drakyula to it.
   */
  private static List<LegendsLegacy> legacies = Lists.newArrayList();
  
  @Override
  public String getName()
  {
    return "shadowBlitz";
  }
  
  @Override
  public String getDisplayName(EntityPlayer player)
  {
    return "Shadow Blitz";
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
    return LegacyHelper.findAbility(player, getName());
  }
  
  @Override
  public void keyPressed(EntityPlayer player) { }
  
  @Override
  public void keySidedPressed(EntityPlayer player)
  {
    // Acts only when the assigned key's cooldown equals its maximum.
    if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
    {
      if (LegacyHelper.getLegacyClass(player).getWeaknesses(player))
      {
        return;
      }
  
      // Both the effect and the cooldown write sit inside this check, so when field_72995_K is
      // true the press changes nothing.
      if (!player.field_70170_p.field_72995_K)
      {
        // When canUseHeightenedPerception is false, the press ends silently with the cooldown
        // still at its maximum.
        if (LegendsHelper.canUseHeightenedPerception(player))
        {
          PowersHandler.shadowBlitz(player, 10);
          LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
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
  }
  
  @Override
  public List<LegendsLegacy> getLegacies()
  {
    return legacies;
  }
  
  @Override
  public LegacyPower getParent(EntityPlayer player)
  {
    return LegacyRegistry.scattershot;
  }
  
  @Override
  public String getDescription(EntityPlayer player)
  {
    return "Process information at a faster rate, causing your perception of time to be slowed down. While in this state, all nearby opponents are stunned for 10 seconds with the Distortion effect, allowing you to blitz them. Shift to quick exit. Other opponents with heightened perception can counter and enter it with you, clearing the Distortion.";
  }
  
  @Override
  public int getXOffset(EntityPlayer player)
  {
    return 11;
  }
  
  @Override
  public int getYOffset(EntityPlayer player)
  {
    return -6;
  }
}
