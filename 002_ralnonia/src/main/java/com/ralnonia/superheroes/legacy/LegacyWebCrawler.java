/*
 * Defines a four-rank legacy whose per-rank numbers appear twice: stats applies abilities and
 * immunities to a player and scans nearby entities for threats, while getStats builds the matching
 * lines for display. Powers added through addPower go into one static list shared by every
 * instance, and getPowers hands that list through LegacyHelper.powersList. Each rank of stats runs
 * the same scan, where a threat raises a spider-sense alert and, when the ability is active and
 * the action value is zero, starts an action of 20. Changing a rank's numbers means editing both
 * stats and getStats to keep them matching.
 */
package com.ralnonia.superheroes.legacy;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyClassNames;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyType;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IDarksider;
import com.ralnonia.legends.management.interfaces.IHostile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;

public class LegacyWebCrawler extends LegendsLegacy
{
	/**
	 * Static, so every instance reads and appends to this same list; an addPower call on any
	 * instance is seen by all, and a power added twice stays in twice since nothing checks for
	 * duplicates.
	 */
	private static List<LegacyPower> powers = Lists.newArrayList();
	
	/**
	 * Held per instance and starts empty; nothing in this class adds to it, so it holds keys only
	 * if a caller changes the list that getTakenKeys returns, which is this very object.
	 */
	List<Integer> takenKeys = Lists.newArrayList();
	
	@Override
	public String getName() 
	{
		return LegacyClassNames.webcrawler;
	}

	@Override
	public String getDisplayName() 
	{
		return "Web-Crawler";
	}

	@Override
	public LegacyType getType(EntityPlayer player) 
	{
		// The player argument is not used, so every player gets the neutral type.
		return LegacyType.neutral;
	}

	@Override
	public int getClassColor(EntityPlayer player)
	{
		return ClassColors.bright_red;
	}
	
	@Override
	public int getRanks() 
	{
		// Ranks run 1 to 4, matching the four branches in stats and getStats; any other rank makes
		// stats do nothing and getStats return an empty list.
		return 4;
	}
	
	@Override
	public int getRankupCost(int rank)
	{
		// The cost ignores the rank passed in, so moving from rank 1 to 2 costs 25 just as moving
		// from 3 to 4 does.
		return 25;
	}
	
	@Override
	public List<Integer> getTakenKeys() 
	{
		return takenKeys;
	}

	@Override
	public void addPower(LegacyPower power)
	{
		powers.add(power);
	}

	@Override
	public List<LegacyPower> getPowers()
	{
		// The result comes from LegacyHelper.powersList applied to the shared static list, so what
		// callers get depends on that helper and not on this instance.
		return LegacyHelper.powersList(powers);
	}
	
	@Override
	public void stats(EntityPlayer player, int rank)
	{
		// Each branch applies its rank's ability levels and immunities first and then runs the
		// same threat scan; only the numbers passed to LegendsAbilities differ between branches.
		if(rank == 1)
		{
			LegendsAbilities.strength(player, 2);
			LegendsAbilities.speed(player, 2, -1);
			LegendsAbilities.acrobatics(player, 1);
			LegendsAbilities.fortitude(player, 1);
			LegendsAbilities.wallClimbing(player, 2);
			LegendsAbilities.spiderSense(player, 5);
			
			// All four ranks grant the same three immunities, and like the abilities above they
			// are applied again on each call.
			LegendsImmunities.poison(player);
			LegendsImmunities.radiation(player);
			LegendsImmunities.fallDamage(player);
			
			// Collects nearby entities with a query built from the spider-sense range read three
			// times, the middle argument being half of it; for a range of 10 the arguments are 10,
			// 5 and 10.
			List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(PlayerHelper.getSpiderSenseRange(player), PlayerHelper.getSpiderSenseRange(player) / 2, PlayerHelper.getSpiderSenseRange(player)));
			
			for(int i = 0; i < list.size(); i++)
			{
				Entity nearbyEntity = (Entity) list.get(i);
				
				// Null entries and entities that are not EntityLivingBase are skipped before the
				// cast below, so that cast cannot fail.
				if(nearbyEntity != null && nearbyEntity instanceof EntityLivingBase)
				{
					EntityLivingBase entity = (EntityLivingBase) nearbyEntity;
					
					// A second check compares func_70032_d against the same range, so an entity
					// returned by the query but beyond the range is ignored.
					if(player.func_70032_d(entity) <= PlayerHelper.getSpiderSenseRange(player))
					{
						// Counts as a threat when it is an EntityMob, implements IHostile or
						// IDarksider, or is a player outside the scanning player's guild; living
						// entities fitting none of these, and players in the same guild, set
						// nothing off.
						if(entity instanceof EntityMob || entity instanceof IHostile || entity instanceof IDarksider || (entity instanceof EntityPlayer && !GuildHelper.isInSameGuild(player, (EntityPlayer) entity)))
						{
							// Called once for each threat found, so three hostile mobs in range
							// give three alerts in one pass.
							PowersHandler.spiderSenseAlert(player, 1);
			
							if(AbilityHelper.isAbilityActive(player, Ability.spiderSense))
							{
								// The action starts only when the action value reads 0, so later
								// threats in this pass or in later passes do not restart it while
								// it is nonzero; with the ability inactive, only the alert fires.
								if(PlayerHelper.getSpiderSenseAction(player) == 0)
						    	{
									PowersHandler.spiderSenseAction(player, 20);
						    	}
							}		
						}	
					}
				}
			}
		}
		else if(rank == 2)
		{
			// Same pattern as rank 1 with higher numbers: strength 5, speed 3, acrobatics 3,
			// fortitude 2 and spider-sense 10; the scan below repeats rank 1's.
			LegendsAbilities.strength(player, 5);
			LegendsAbilities.speed(player, 3, -1);
			LegendsAbilities.acrobatics(player, 3);
			LegendsAbilities.fortitude(player, 2);
			LegendsAbilities.wallClimbing(player, 2);
			LegendsAbilities.spiderSense(player, 10);
			
			LegendsImmunities.poison(player);
			LegendsImmunities.radiation(player);
			LegendsImmunities.fallDamage(player);
			
			List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(PlayerHelper.getSpiderSenseRange(player), PlayerHelper.getSpiderSenseRange(player) / 2, PlayerHelper.getSpiderSenseRange(player)));
			
			for(int i = 0; i < list.size(); i++)
			{
				Entity nearbyEntity = (Entity) list.get(i);
				
				if(nearbyEntity != null && nearbyEntity instanceof EntityLivingBase)
				{
					EntityLivingBase entity = (EntityLivingBase) nearbyEntity;
					
					if(player.func_70032_d(entity) <= PlayerHelper.getSpiderSenseRange(player))
					{
						if(entity instanceof EntityMob || entity instanceof IHostile || entity instanceof IDarksider || (entity instanceof EntityPlayer && !GuildHelper.isInSameGuild(player, (EntityPlayer) entity)))
						{
							PowersHandler.spiderSenseAlert(player, 1);
			
							if(AbilityHelper.isAbilityActive(player, Ability.spiderSense))
							{
								if(PlayerHelper.getSpiderSenseAction(player) == 0)
						    	{
									PowersHandler.spiderSenseAction(player, 20);
						    	}
							}		
						}	
					}
				}
			}
		}
		else if(rank == 3)
		{
			LegendsAbilities.strength(player, 10);
			LegendsAbilities.speed(player, 5, -1);
			LegendsAbilities.acrobatics(player, 4);
			LegendsAbilities.fortitude(player, 5);
			// Rank 3 is the first to add regeneration, at level 1, which rank 4 keeps.
			LegendsAbilities.regeneration(player, 1);
			LegendsAbilities.wallClimbing(player, 2);
			LegendsAbilities.spiderSense(player, 20);
			
			LegendsImmunities.poison(player);
			LegendsImmunities.radiation(player);
			LegendsImmunities.fallDamage(player);
			
			List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(PlayerHelper.getSpiderSenseRange(player), PlayerHelper.getSpiderSenseRange(player) / 2, PlayerHelper.getSpiderSenseRange(player)));
			
			for(int i = 0; i < list.size(); i++)
			{
				Entity nearbyEntity = (Entity) list.get(i);
				
				if(nearbyEntity != null && nearbyEntity instanceof EntityLivingBase)
				{
					EntityLivingBase entity = (EntityLivingBase) nearbyEntity;
					
					if(player.func_70032_d(entity) <= PlayerHelper.getSpiderSenseRange(player))
					{
						if(entity instanceof EntityMob || entity instanceof IHostile || entity instanceof IDarksider || (entity instanceof EntityPlayer && !GuildHelper.isInSameGuild(player, (EntityPlayer) entity)))
						{
							PowersHandler.spiderSenseAlert(player, 1);
			
							if(AbilityHelper.isAbilityActive(player, Ability.spiderSense))
							{
								if(PlayerHelper.getSpiderSenseAction(player) == 0)
						    	{
									PowersHandler.spiderSenseAction(player, 20);
						    	}
							}		
						}	
					}
				}
			}
		}
		else if(rank == 4)
		{
			// Rank 4 raises strength to 18 and speed to 7 but keeps spider-sense at 20, the same
			// as rank 3.
			LegendsAbilities.strength(player, 18);
			LegendsAbilities.speed(player, 7, -1);
			LegendsAbilities.acrobatics(player, 5);
			LegendsAbilities.fortitude(player, 5);
			LegendsAbilities.regeneration(player, 1);
			LegendsAbilities.wallClimbing(player, 2);
			LegendsAbilities.spiderSense(player, 20);
			
			LegendsImmunities.poison(player);
			LegendsImmunities.radiation(player);
			LegendsImmunities.fallDamage(player);
			
			List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(PlayerHelper.getSpiderSenseRange(player), PlayerHelper.getSpiderSenseRange(player) / 2, PlayerHelper.getSpiderSenseRange(player)));
			
			for(int i = 0; i < list.size(); i++)
			{
				Entity nearbyEntity = (Entity) list.get(i);
				
				if(nearbyEntity != null && nearbyEntity instanceof EntityLivingBase)
				{
					EntityLivingBase entity = (EntityLivingBase) nearbyEntity;
					
					if(player.func_70032_d(entity) <= PlayerHelper.getSpiderSenseRange(player))
					{
						if(entity instanceof EntityMob || entity instanceof IHostile || entity instanceof IDarksider || (entity instanceof EntityPlayer && !GuildHelper.isInSameGuild(player, (EntityPlayer) entity)))
						{
							PowersHandler.spiderSenseAlert(player, 1);
			
							if(AbilityHelper.isAbilityActive(player, Ability.spiderSense))
							{
								if(PlayerHelper.getSpiderSenseAction(player) == 0)
						    	{
									PowersHandler.spiderSenseAction(player, 20);
						    	}
							}		
						}	
					}
				}
			}
		}
	}
	
	/**
	 * Builds display lines for a rank without touching any player; the numbers are written by hand
	 * to mirror stats, so a change there needs the same change here.
	 */
	@Override
	public ArrayList getStats(int rank) 
	{
		ArrayList<String> stats = new ArrayList();
		
		if(rank == 1)
		{
			stats.clear();
			
			// Each line is a bold label, a reset, then the value; the health of 20 shown here is
			// not set anywhere in stats.
			stats.add(LegendsChatFormat.bold + 	 "Health: " 		+ LegendsChatFormat.reset + "20");
			stats.add(LegendsChatFormat.bold + 	 "Strength: " 	  	+ LegendsChatFormat.reset + "2");
			stats.add(LegendsChatFormat.bold + 	 "Speed: " 	    	+ LegendsChatFormat.reset + "2 (When Sprinting)");
			stats.add(LegendsChatFormat.bold + 	 "Acrobatics: "   	+ LegendsChatFormat.reset + "1");	
			stats.add(LegendsChatFormat.bold + 	 "Fortitude: " 	  	+ LegendsChatFormat.reset + "1");		
			stats.add(LegendsChatFormat.bold + 	 "Wall Climbing: "  + LegendsChatFormat.reset + "2");	
			stats.add(LegendsChatFormat.bold + 	 "Spider-Sense: " 	+ LegendsChatFormat.reset + "Weak");
			// Adds a blank line between the ability lines and the immunity heading.
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Immunities:");	
			stats.add("- Poison");
			stats.add("- Radiation");
			stats.add("- Fall Damage");
		}
		else if(rank == 2)
		{
			stats.clear();

			stats.add(LegendsChatFormat.bold + 	 "Health: " 		+ LegendsChatFormat.reset + "20");
			stats.add(LegendsChatFormat.bold + 	 "Strength: " 	  	+ LegendsChatFormat.reset + "5");
			stats.add(LegendsChatFormat.bold + 	 "Speed: " 	    	+ LegendsChatFormat.reset + "3 (When Sprinting)");
			stats.add(LegendsChatFormat.bold + 	 "Acrobatics: "   	+ LegendsChatFormat.reset + "3");	
			stats.add(LegendsChatFormat.bold + 	 "Fortitude: "  	+ LegendsChatFormat.reset + "2");	
			stats.add(LegendsChatFormat.bold + 	 "Wall Climbing: "	+ LegendsChatFormat.reset + "2");	
			stats.add(LegendsChatFormat.bold + 	 "Spider-Sense: " 	+ LegendsChatFormat.reset + "Medium");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Immunities:");	
			stats.add("- Poison");
			stats.add("- Radiation");
			stats.add("- Fall Damage");
		}	
		else if(rank == 3)
		{
			stats.clear();
			
			stats.add(LegendsChatFormat.bold + 	 "Health: " 		+ LegendsChatFormat.reset + "20");
			stats.add(LegendsChatFormat.bold + 	 "Strength: " 	  	+ LegendsChatFormat.reset + "10");
			stats.add(LegendsChatFormat.bold + 	 "Speed: " 	    	+ LegendsChatFormat.reset + "5 (When Sprinting)");
			stats.add(LegendsChatFormat.bold + 	 "Acrobatics: "   	+ LegendsChatFormat.reset + "4");	
			stats.add(LegendsChatFormat.bold + 	 "Fortitude: " 	  	+ LegendsChatFormat.reset + "5");
			stats.add(LegendsChatFormat.bold + 	 "Regeneration: " 	+ LegendsChatFormat.reset + "1");
			stats.add(LegendsChatFormat.bold + 	 "Wall Climbing: " 	+ LegendsChatFormat.reset + "2");	
			stats.add(LegendsChatFormat.bold + 	 "Spider-Sense: " 	+ LegendsChatFormat.reset + "Strong");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Immunities:");	
			stats.add("- Poison");
			stats.add("- Radiation");
			stats.add("- Fall Damage");
		}
		else if(rank == 4)
		{
			stats.clear();
			
			stats.add(LegendsChatFormat.bold + 	 "Health: " 		+ LegendsChatFormat.reset + "20");
			stats.add(LegendsChatFormat.bold + 	 "Strength: " 	  	+ LegendsChatFormat.reset + "18");
			stats.add(LegendsChatFormat.bold + 	 "Speed: " 	    	+ LegendsChatFormat.reset + "7 (When Sprinting)");
			stats.add(LegendsChatFormat.bold + 	 "Acrobatics: "   	+ LegendsChatFormat.reset + "5");	
			stats.add(LegendsChatFormat.bold + 	 "Fortitude: " 	  	+ LegendsChatFormat.reset + "5");
			stats.add(LegendsChatFormat.bold + 	 "Regeneration: "  	+ LegendsChatFormat.reset + "1");
			stats.add(LegendsChatFormat.bold + 	 "Wall Climbing: " 	+ LegendsChatFormat.reset + "2");
			// Shows Strong just as rank 3 does, matching the spider-sense level of 20 that both
			// ranks pass in stats.
			stats.add(LegendsChatFormat.bold + 	 "Spider-Sense: " 	+ LegendsChatFormat.reset + "Strong");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Immunities:");	
			stats.add("- Poison");
			stats.add("- Radiation");
			stats.add("- Fall Damage");
		}
		else
		{
			// A rank outside 1 to 4 yields an empty list rather than null.
			stats.clear();
		}
		
		// A new list is built on each call, so callers changing it do not affect later results.
		return stats;
	}

	@Override
	public String getDescription() 
	{
		return "";
	}
}
