/*
 * Special power for the vampire legacy. keyPressed first refuses use while the player is morphed
 * into anything other than the vampire beast, and says so in red chat text. Otherwise, when the
 * cooldown is at its maximum, it arms the slot with a duration of 4 and a cooldown of 1000.
 * execute then calls PowersHandler.demonicFury with 10 when useAbility succeeds and getWeaknesses
 * returns false.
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
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerDemonicFury extends LegacyPower {
  /**
   * Static list shared by every instance; addToLegacy fills it and getLegacies returns it.
   */
  private static List<LegendsLegacy> legacies = Lists.newArrayList();
  
  @Override
  public String getName() {
    return "demonicFury";
  }
  
  @Override
  public String getDisplayName(EntityPlayer player) {
    return "Demonic Fury";
  }
  
  @Override
  public PowerType getType(EntityPlayer player) {
    return PowerType.special;
  }
  
  @Override
  public int getHierarchy(EntityPlayer player) {
    return 2;
  }
  
  @Override
  public int getCost(EntityPlayer player) {
    return 100;
  }
  
  @Override
  public int getAssignedKey(EntityPlayer player) {
    return LegacyHelper.findAbility(player, getName());
  }
  
  @Override
  public void keyPressed(EntityPlayer player) {
    // Example: a player who is morphed but not the vampire beast gets the message and nothing is
    // armed. A player morphed as the vampire beast, or not morphed at all, falls through to the
    // cooldown check.
    if (MorphHelper.isMorphed(player) && 
      !MorphHelper.isVampireBeast(player)) {
      player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't use ability when morphed."));
    } else if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
      LegacyHelper.setDuration(player, getAssignedKey(player), 4);
      // The 1000 cooldown is written after the duration of 4, into the same slot.
      LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
    } 
  }
  
  @Override
  public void execute(EntityPlayer player) {
    // The && short-circuits, so getWeaknesses is checked only after useAbility has returned true.
    if (LegacyHelper.useAbility(player, getAssignedKey(player)) && 
      !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
      PowersHandler.demonicFury(player, 10); 
  }
  
  @Override
  public void addToLegacy() {
    LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
  }
  
  @Override
  public List<LegendsLegacy> getLegacies() {
    return legacies;
  }
  
  @Override
  public String getDescription(EntityPlayer player) {
    return "Use your inner rage to viciously attack your target, cutting them up swiftly. Depending on how many hits are successful, you inflict around 140 durability damage to your target, causing them to bleed in the process. Attacking in this state also increases your blood meter. Lasts for 10 seconds.";
  }
}
