/*
 * Defines the Symbiote legacy, a class with four ranks. Its stats method grants abilities and
 * immunities by rank, applies heat and sound weaknesses unless the matching resistance powers are
 * learned, and checks nearby living entities to drive symbiotic awareness. getStats builds the
 * matching display text for each rank, and getWeaknesses reports a sound hit only while sound
 * resistance is unlearned. Powers registered through addPower go into one static list shared by
 * every instance, while taken keys are held per instance. morphs offers one morph name from
 * MorphRegistry.
 */
package com.ralnonia.superheroes.legacy;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyClassNames;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegacyType;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.interfaces.IDarksider;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.IMorph;
import com.ralnonia.legends.management.interfaces.ISymbiote;
import com.ralnonia.legends.morph.MorphRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;

public class LegacySymbiote
  extends LegendsLegacy
  implements IMorph, ISymbiote
{
  /**
   * Static, so every LegacySymbiote instance reads and appends to the same power list, and
   * addPower appends without checking for duplicates.
   */
  private static List<LegacyPower> powers = Lists.newArrayList();
  /**
   * Held per instance, unlike powers; getTakenKeys returns this list itself, so changes made by
   * callers show up here.
   */
  List<Integer> takenKeys = Lists.newArrayList();
  
  @Override
  public String getName()
  {
    return LegacyClassNames.symbiote;
  }

  @Override
  public String getDisplayName()
  {
    return "Symbiote";
  }

  @Override
  public LegacyType getType(EntityPlayer player)
  {
    // Neutral for every player; the argument is not read, and getClassColor below ignores its
    // player the same way.
    return LegacyType.neutral;
  }

  @Override
  public int getClassColor(EntityPlayer player)
  {
    return ClassColors.black;
  }

  @Override
  public int getRanks()
  {
    // Matches the four rank branches handled in stats and getStats.
    return 4;
  }

  @Override
  public int getRankupCost(int rank)
  {
    // The cost is flat: 25 for every rank argument, including values outside 1 to 4.
    return 25;
  }

  @Override
  public List<Integer> getTakenKeys()
  {
    return this.takenKeys;
  }

  @Override
  public void addPower(LegacyPower power)
  {
    powers.add(power);
  }

  @Override
  public List<LegacyPower> getPowers()
  {
    // The shared static list goes through LegacyHelper.powersList rather than being returned as it
    // is.
    return LegacyHelper.powersList(powers);
  }

  @Override
  public void stats(EntityPlayer player, int rank)
  {
    // Applied on every call before the rank branch, so even a rank outside 1 to 4 still gets
    // bulletproofing and the two weakness checks below.
    LegendsAbilities.bulletProof(player);
    // Each weakness is applied only while its resistance power is unlearned: learning
    // symbioteHeatResistance drops the heat weakness, and learning symbioteSoundResistance drops
    // the sound one.
    if (!LegacyHelper.hasLearnedPower(player, LegacyRegistry.symbioteHeatResistance)) {
      LegendsWeaknesses.heat(player);
    }
    if (!LegacyHelper.hasLearnedPower(player, LegacyRegistry.symbioteSoundResistance)) {
      LegendsWeaknesses.sound(player);
    }
    // Ranks 1 to 4 differ in strength (18, 20, 22, 24), speed (5 to 8, always with -1 as the
    // second argument), acrobatics, fortitude, regeneration and the scan reach. Water breathing,
    // vacuum adaptation and the five immunities are the same at every rank. Any other rank matches
    // no branch and gets none of them.
    if (rank == 1)
    {
      LegendsAbilities.strength(player, 18);
      LegendsAbilities.speed(player, 5, -1);
      LegendsAbilities.acrobatics(player, 1);
      LegendsAbilities.fortitude(player, 1);
      LegendsAbilities.regeneration(player, 1);
      LegendsAbilities.waterBreathing(player, 10);
      LegendsAbilities.vacuumAdaptation(player);
      LegendsImmunities.poison(player);
      LegendsImmunities.hunger(player);
      LegendsImmunities.wither(player);
      LegendsImmunities.radiation(player);
      LegendsImmunities.fallDamage(player);
      // sense hostile mobs and players outside the guild nearby
      List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(4.0D, 4.0D, 4.0D));
      // The 4.0 values above set this rank's reach; rank 2 uses 10.0 and ranks 3 and 4 use 20.0,
      // and the same figure goes to symbioticAwareness as its third argument.
      for (int i = 0; i < list.size(); i++)
      {
        Entity nearby = (Entity)list.get(i);
        // Entries that are null or not an EntityLivingBase are skipped, since the cast below needs
        // a living entity.
        if ((nearby != null) && ((nearby instanceof EntityLivingBase)))
        {
          EntityLivingBase living = (EntityLivingBase)nearby;
          // A match needs a distance of at most 20 and one of four kinds: an EntityMob, an
          // IHostile, an IDarksider, or another player whom GuildHelper does not place in the same
          // guild.
          if ((player.func_70032_d(living) <= 20.0F) && (((living instanceof EntityMob)) || ((living instanceof IHostile)) || ((living instanceof IDarksider)) || (((living instanceof EntityPlayer)) && (!GuildHelper.isInSameGuild(player, (EntityPlayer)living))))) {
            // Called once per matching entity, so three hostile mobs in range mean three calls in
            // the same stats pass; with none in range it is not called at all.
            PowersHandler.symbioticAwareness(player, 2, 4);
          }
        }
      }
    }
    else if (rank == 2)
    {
      LegendsAbilities.strength(player, 20);
      LegendsAbilities.speed(player, 6, -1);
      LegendsAbilities.acrobatics(player, 2);
      LegendsAbilities.fortitude(player, 2);
      LegendsAbilities.regeneration(player, 2);
      LegendsAbilities.waterBreathing(player, 10);
      LegendsAbilities.vacuumAdaptation(player);
      LegendsImmunities.poison(player);
      LegendsImmunities.hunger(player);
      LegendsImmunities.wither(player);
      LegendsImmunities.radiation(player);
      LegendsImmunities.fallDamage(player);
      List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0D, 10.0D, 10.0D));
      for (int i = 0; i < list.size(); i++)
      {
        Entity nearby = (Entity)list.get(i);
        if ((nearby != null) && ((nearby instanceof EntityLivingBase)))
        {
          EntityLivingBase living = (EntityLivingBase)nearby;
          // Same test as at rank 1; only the reach passed to symbioticAwareness changes, from 4 to
          // 10.
          if ((player.func_70032_d(living) <= 20.0F) && (((living instanceof EntityMob)) || ((living instanceof IHostile)) || ((living instanceof IDarksider)) || (((living instanceof EntityPlayer)) && (!GuildHelper.isInSameGuild(player, (EntityPlayer)living))))) {
            PowersHandler.symbioticAwareness(player, 2, 10);
          }
        }
      }
    }
    else if (rank == 3)
    {
      LegendsAbilities.strength(player, 22);
      LegendsAbilities.speed(player, 7, -1);
      LegendsAbilities.acrobatics(player, 4);
      LegendsAbilities.fortitude(player, 3);
      LegendsAbilities.regeneration(player, 2);
      LegendsAbilities.waterBreathing(player, 10);
      LegendsAbilities.vacuumAdaptation(player);
      LegendsImmunities.poison(player);
      LegendsImmunities.hunger(player);
      LegendsImmunities.wither(player);
      LegendsImmunities.radiation(player);
      LegendsImmunities.fallDamage(player);
      List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
      for (int i = 0; i < list.size(); i++)
      {
        Entity nearby = (Entity)list.get(i);
        if ((nearby != null) && ((nearby instanceof EntityLivingBase)))
        {
          EntityLivingBase living = (EntityLivingBase)nearby;
          // At ranks 3 and 4 the reach along each axis equals the 20 limit, so entities toward the
          // corners of the searched region fail the distance test. For example, one that is 15
          // blocks off on both x and z is about 21.2 away and does not count.
          if ((player.func_70032_d(living) <= 20.0F) && (((living instanceof EntityMob)) || ((living instanceof IHostile)) || ((living instanceof IDarksider)) || (((living instanceof EntityPlayer)) && (!GuildHelper.isInSameGuild(player, (EntityPlayer)living))))) {
            PowersHandler.symbioticAwareness(player, 2, 20);
          }
        }
      }
    }
    else if (rank == 4)
    {
      // Rank 4 keeps rank 3's reach of 20 and regeneration of 2, and raises only strength, speed,
      // acrobatics (4 to 5) and fortitude (3 to 5).
      LegendsAbilities.strength(player, 24);
      LegendsAbilities.speed(player, 8, -1);
      LegendsAbilities.acrobatics(player, 5);
      LegendsAbilities.fortitude(player, 5);
      LegendsAbilities.regeneration(player, 2);
      LegendsAbilities.waterBreathing(player, 10);
      LegendsAbilities.vacuumAdaptation(player);
      LegendsImmunities.poison(player);
      LegendsImmunities.hunger(player);
      LegendsImmunities.wither(player);
      LegendsImmunities.radiation(player);
      LegendsImmunities.fallDamage(player);
      List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
      for (int i = 0; i < list.size(); i++)
      {
        Entity nearby = (Entity)list.get(i);
        if ((nearby != null) && ((nearby instanceof EntityLivingBase)))
        {
          EntityLivingBase living = (EntityLivingBase)nearby;
          if ((player.func_70032_d(living) <= 20.0F) && (((living instanceof EntityMob)) || ((living instanceof IHostile)) || ((living instanceof IDarksider)) || (((living instanceof EntityPlayer)) && (!GuildHelper.isInSameGuild(player, (EntityPlayer)living))))) {
            PowersHandler.symbioticAwareness(player, 2, 20);
          }
        }
      }
    }
  }

  /**
   * Builds display lines only and applies nothing. The numbers repeat those that stats passes for
   * the same rank, and the awareness label reads Weak, Medium, Strong, Strong for ranks 1 to 4.
   * Any other rank yields an empty list.
   */
  @Override
  public ArrayList getStats(int rank)
  {
	
    // A new list is made on each call, so callers may keep or change the result without affecting
    // later calls.
    ArrayList<String> stats = new ArrayList<String>();
    if (rank == 1)
    {
      stats.clear();
      // Lines pair a bold label with a reset before the value, so only the label is bold; empty
      // strings act as spacers between sections.
      stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
      stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "18");
      stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "5 (When Sprinting)");
      stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + "1");
      stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "1");
      stats.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "1");
      stats.add(LegendsChatFormat.bold + "Water Breathing: " + LegendsChatFormat.reset + "10");
      stats.add(LegendsChatFormat.bold + "Vacuum Adaptation");
      stats.add(LegendsChatFormat.bold + "Bulletproof");
      stats.add(LegendsChatFormat.bold + "Symbiotic Awareness: " + LegendsChatFormat.reset + "Weak");
      stats.add("");
      stats.add(LegendsChatFormat.bold + "Immunities:");
      stats.add("- Poison");
      stats.add("- Hunger");
      stats.add("- Wither");
      stats.add("- Radiation");
      stats.add("- Fall Damage");
      stats.add("");
      // Both weaknesses are always listed, because this method takes no player and cannot check
      // the resistance powers that stats consults.
      stats.add(LegendsChatFormat.bold + "Weaknesses:");
      stats.add("- Sonic-Based Attacks");
      stats.add("- Heat-Based Attacks");
    }
    else if (rank == 2)
    {
      stats.clear();
      stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
      stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "20");
      stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "6 (When Sprinting)");
      stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + "2");
      stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "2");
      stats.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "2");
      stats.add(LegendsChatFormat.bold + "Water Breathing: " + LegendsChatFormat.reset + "10");
      stats.add(LegendsChatFormat.bold + "Vacuum Adaptation");
      stats.add(LegendsChatFormat.bold + "Bulletproof");
      stats.add(LegendsChatFormat.bold + "Symbiotic Awareness: " + LegendsChatFormat.reset + "Medium");
      stats.add("");
      stats.add(LegendsChatFormat.bold + "Immunities:");
      stats.add("- Poison");
      stats.add("- Hunger");
      stats.add("- Wither");
      stats.add("- Radiation");
      stats.add("- Fall Damage");
      stats.add("");
      stats.add(LegendsChatFormat.bold + "Weaknesses:");
      stats.add("- Sonic-Based Attacks");
      stats.add("- Heat-Based Attacks");
    }
    else if (rank == 3)
    {
      stats.clear();
      stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
      stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "22");
      stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "7 (When Sprinting)");
      stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + "4");
      stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "3");
      stats.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "2");
      stats.add(LegendsChatFormat.bold + "Water Breathing: " + LegendsChatFormat.reset + "10");
      stats.add(LegendsChatFormat.bold + "Vacuum Adaptation");
      stats.add(LegendsChatFormat.bold + "Bulletproof");
      stats.add(LegendsChatFormat.bold + "Symbiotic Awareness: " + LegendsChatFormat.reset + "Strong");
      stats.add("");
      stats.add(LegendsChatFormat.bold + "Immunities:");
      stats.add("- Poison");
      stats.add("- Hunger");
      stats.add("- Wither");
      stats.add("- Radiation");
      stats.add("- Fall Damage");
      stats.add("");
      stats.add(LegendsChatFormat.bold + "Weaknesses:");
      stats.add("- Sonic-Based Attacks");
      stats.add("- Heat-Based Attacks");
    }
    else if (rank == 4)
    {
      stats.clear();
      stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
      stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "24");
      stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "8 (When Sprinting)");
      stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + "5");
      stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "5");
      stats.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "2");
      stats.add(LegendsChatFormat.bold + "Water Breathing: " + LegendsChatFormat.reset + "10");
      stats.add(LegendsChatFormat.bold + "Vacuum Adaptation");
      stats.add(LegendsChatFormat.bold + "Bulletproof");
      stats.add(LegendsChatFormat.bold + "Symbiotic Awareness: " + LegendsChatFormat.reset + "Strong");
      stats.add("");
      stats.add(LegendsChatFormat.bold + "Immunities:");
      stats.add("- Poison");
      stats.add("- Hunger");
      stats.add("- Wither");
      stats.add("- Radiation");
      stats.add("- Fall Damage");
      stats.add("");
      stats.add(LegendsChatFormat.bold + "Weaknesses:");
      stats.add("- Sonic-Based Attacks");
      stats.add("- Heat-Based Attacks");
    }
    else
    {
      stats.clear();
    }
    return stats;
  }

  @Override
  public boolean getWeaknesses(EntityPlayer player)
  {
    // Only sound counts here: a sound hit reports a weakness unless symbioteSoundResistance is
    // learned, and heat is never checked by this method.
    return (DamageHelper.wasHitWithSound(player)) && (!LegacyHelper.hasLearnedPower(player, LegacyRegistry.symbioteSoundResistance));
  }

  @Override
  public String getDescription()
  {
    return "";
  }

  @Override
  public List<String> morphs(EntityPlayer player)
  {
    // A fresh list holding one entry, the symbiote morph's name; the player argument is not read.
    List<String> morphs = Lists.newArrayList();
    morphs.add(MorphRegistry.symbiote.getName());
    return morphs;
  }
}
