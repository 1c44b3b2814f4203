/*
 * Registers the Weapon X legacy, which has four ranks, and supplies both its effects and its
 * displayed stat sheet. The method stats applies abilities to a player for a given rank, and
 * getStats builds the matching formatted text lines for that rank. The power list is static, so
 * powers added through any instance are shared by every instance. The taken-keys list belongs to
 * each instance and is handed out directly.
 */
package com.ralnonia.superheroes.legacy;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.legacy.LegacyClassNames;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyType;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;

public class LegacyWeaponX extends LegendsLegacy{

	/**
	 * Static, so addPower on any instance appends to one list that getPowers on every instance
	 * reads; there is no removal or duplicate check, so adding the same power twice stores it
	 * twice.
	 */
	private static List<LegacyPower> powers = Lists.newArrayList();
	/**
	 * Returned by reference from getTakenKeys, so a caller that changes the returned list changes
	 * this instance's list.
	 */
	List<Integer> takenKeys = Lists.newArrayList();

	@Override
	public String getName()
	{
		return LegacyClassNames.weapon_x;
	}

	@Override
	public String getDisplayName()
	{
		return "Weapon X";
	}

	@Override
	public LegacyType getType(EntityPlayer player)
	{
		return LegacyType.neutral;
	}

	@Override
	public int getClassColor(EntityPlayer player)
    {
    	return ClassColors.yellow;
    }

	@Override
	public int getRanks()
	{
		// Matches the branches in stats and getStats, which handle only ranks 1 through 4.
		return 4;
	}

	@Override
	public int getRankupCost(int rank)
	{
		// The rank argument is ignored, so every rank-up costs 25.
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
		// The static list is passed through LegacyHelper.powersList rather than returned directly.
		return LegacyHelper.powersList(powers);
	}

	@Override
	public void stats(EntityPlayer player, int rank)
	{
		// Runs before the rank branches, so any rank, including one outside 1 to 4, loses 0.014
		// from field_70181_x when func_70090_H is true and field_75100_b is false.
		if (player.func_70090_H())
		{
    		if (!player.field_71075_bZ.field_75100_b)
    		{
    			player.field_70181_x -= 0.014F;
    		}
    	}
    	// Called once per call for every rank, after the vertical adjustment and before any
    	// rank-specific ability.
    	LegendsWeaknesses.sound(player);

		if (rank == 1)
		{
			// With berserkRage active, strength is 15 at every rank; otherwise it rises with rank
			// as 5, 7, 10 and 13.
			LegendsAbilities.strength(player, AbilityHelper.isAbilityActive(player, Ability.berserkRage)?15:5);
			// At each rank the first argument equals the rank and the second stays at -1.
			LegendsAbilities.speed(player, 1, -1);
			LegendsAbilities.acrobatics(player, 1);

			// The regeneration and fortitude bonuses need two things: func_70090_H is false, and
			// func_147437_c holds one block above field_70163_u. The x and z coordinates are
			// floored, so a coordinate of -0.5 becomes -1.
			if ((!player.func_70090_H() && player.field_70170_p.func_147437_c((int)Math.floor(player.field_70165_t), (int)player.field_70163_u + 1, (int)Math.floor(player.field_70161_v))))
			{
				LegendsAbilities.regeneration(player, 2);
				LegendsAbilities.fortitude(player, 2);
			}

			// Enhanced vision and the three potion removals below are repeated unchanged in every
			// rank branch.
			LegendsAbilities.enhancedVision(player);
			// Each call removes an effect by the id held in field_76415_H of the named Potion
			// constant.
			player.func_82170_o(Potion.field_76436_u.field_76415_H);
			player.func_82170_o(Potion.field_76438_s.field_76415_H);
			player.func_82170_o(Potion.field_82731_v.field_76415_H);

			// Only rank 1 repeats this check, so at rank 1 the total drop is 0.014 + 0.004 = 0.018
			// per call, while ranks 2 to 4 lose only 0.014.
			if (player.func_70090_H())
    		{
        		if (!player.field_71075_bZ.field_75100_b)
        		{
        			player.field_70181_x -= 0.004F;
        		}
        	}
		}
		else if (rank == 2)
		{
			// Without berserkRage the value is 7; with it, 15 as at every rank.
			LegendsAbilities.strength(player, AbilityHelper.isAbilityActive(player, Ability.berserkRage)?15:7);
			LegendsAbilities.speed(player, 2, -1);
			LegendsAbilities.acrobatics(player, 2);
			// Mental defense starts at rank 2 and equals rank minus one, so rank 4 passes 3.
			LegendsAbilities.mentalDefense(player, 1);

			// Same test as in rank 1; passing it grants regeneration 3 and fortitude 4 at this
			// rank.
			if ((!player.func_70090_H() && player.field_70170_p.func_147437_c((int)Math.floor(player.field_70165_t), (int)player.field_70163_u + 1, (int)Math.floor(player.field_70161_v))))
			{
				LegendsAbilities.regeneration(player, 3);
				LegendsAbilities.fortitude(player, 4);
			}

			LegendsAbilities.enhancedVision(player);
			player.func_82170_o(Potion.field_76436_u.field_76415_H);
			player.func_82170_o(Potion.field_76438_s.field_76415_H);
			player.func_82170_o(Potion.field_82731_v.field_76415_H);
		}
		else if (rank == 3)
		{
			// Without berserkRage the value is 10.
			LegendsAbilities.strength(player, AbilityHelper.isAbilityActive(player, Ability.berserkRage)?15:10);
			LegendsAbilities.speed(player, 3, -1);
			LegendsAbilities.acrobatics(player, 3);
			LegendsAbilities.mentalDefense(player, 2);

			// Passing the same test at rank 3 grants regeneration 4 and fortitude 6.
			if ((!player.func_70090_H() && player.field_70170_p.func_147437_c((int)Math.floor(player.field_70165_t), (int)player.field_70163_u + 1, (int)Math.floor(player.field_70161_v))))
			{
				LegendsAbilities.regeneration(player, 4);
				LegendsAbilities.fortitude(player, 6);
			}

			LegendsAbilities.enhancedVision(player);
			player.func_82170_o(Potion.field_76436_u.field_76415_H);
			player.func_82170_o(Potion.field_76438_s.field_76415_H);
			player.func_82170_o(Potion.field_82731_v.field_76415_H);
		}
		else if (rank == 4)
		{
			// Without berserkRage the value is 13, two below the berserkRage value of 15.
			LegendsAbilities.strength(player, AbilityHelper.isAbilityActive(player, Ability.berserkRage)?15:13);
			LegendsAbilities.speed(player, 4, -1);
			LegendsAbilities.acrobatics(player, 4);
			LegendsAbilities.mentalDefense(player, 3);

			// Passing the same test at rank 4 grants regeneration 5 and fortitude 8.
			if ((!player.func_70090_H() && player.field_70170_p.func_147437_c((int)Math.floor(player.field_70165_t), (int)player.field_70163_u + 1, (int)Math.floor(player.field_70161_v))))
			{
				LegendsAbilities.regeneration(player, 5);
				LegendsAbilities.fortitude(player, 8);
			}

			LegendsAbilities.enhancedVision(player);
			player.func_82170_o(Potion.field_76436_u.field_76415_H);
			player.func_82170_o(Potion.field_76438_s.field_76415_H);
			player.func_82170_o(Potion.field_82731_v.field_76415_H);
		}
	}

	@Override
	public ArrayList getStats(int rank)
	{
		// Builds display text only and applies nothing to a player. Each line puts a bold label
		// before a reset and then the value, so only the label shows bold.
		ArrayList<String> stats = new ArrayList<String>();
		if (rank == 1)
		{
			stats.clear();
			// Health shows 20 at every rank, and strength shows the value used without
			// berserkRage.
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
			stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "5");
			// The speed line carries the rank number with a note that it applies when sprinting.
			stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "1 (When Sprinting)");
			stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + "1");
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "2");
			stats.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "2");
			stats.add(LegendsChatFormat.bold + "Enhanced Vision");
			// Empty strings act as blank separator lines between the stat, immunity, weakness and
			// special-info sections.
			stats.add("");
			// The immunity, weakness and special-info blocks are identical across all four ranks;
			// only the numeric lines above them change.
			stats.add(LegendsChatFormat.bold + "Immunities:");
			stats.add("- Poison");
			stats.add("- Hunger");
			stats.add("- Wither");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Weaknesses:");
			stats.add("- Drowning");
			stats.add("- Suffocation");
			stats.add("- Sound-Based Attacks");
			stats.add("- Carbonadium");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Special Info:");
			stats.add("Adamantium claws can be used to counter");
			stats.add("lightsaber hits.");
		}
		else if (rank == 2)
		{
			stats.clear();
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
			stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "7");
			stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "2 (When Sprinting)");
			stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + "2");
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "4");
			// Mental defense first appears in the list at rank 2, matching the point where stats
			// starts applying it.
			stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "1");
			stats.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "3");
			stats.add(LegendsChatFormat.bold + "Enhanced Vision");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Immunities:");
			stats.add("- Poison");
			stats.add("- Hunger");
			stats.add("- Wither");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Weaknesses:");
			stats.add("- Drowning");
			stats.add("- Suffocation");
			stats.add("- Sound-Based Attacks");
			stats.add("- Carbonadium");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Special Info:");
			stats.add("Adamantium claws can be used to counter");
			stats.add("lightsaber hits.");
		}
		else if (rank == 3)
		{
			stats.clear();
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
			stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "10");
			stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "3 (When Sprinting)");
			stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + "3");
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "6");
			stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "2");
			stats.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "4");
			stats.add(LegendsChatFormat.bold + "Enhanced Vision");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Immunities:");
			stats.add("- Poison");
			stats.add("- Hunger");
			stats.add("- Wither");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Weaknesses:");
			stats.add("- Drowning");
			stats.add("- Suffocation");
			stats.add("- Sound-Based Attacks");
			stats.add("- Carbonadium");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Special Info:");
			stats.add("Adamantium claws can be used to counter");
			stats.add("lightsaber hits.");
		}
		else if (rank == 4)
		{
			stats.clear();
			stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
			stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "13");
			stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "4 (When Sprinting)");
			stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + "4");
			stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "7");
			// Rank 4 lists mental defense 3 and regeneration 5, the same values that stats passes
			// at this rank.
			stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "3");
			stats.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "5");
			stats.add(LegendsChatFormat.bold + "Enhanced Vision");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Immunities:");
			stats.add("- Poison");
			stats.add("- Hunger");
			stats.add("- Wither");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Weaknesses:");
			stats.add("- Drowning");
			stats.add("- Suffocation");
			stats.add("- Sound-Based Attacks");
			stats.add("- Carbonadium");
			stats.add("");
			stats.add(LegendsChatFormat.bold + "Special Info:");
			stats.add("Adamantium claws can be used to counter");
			stats.add("lightsaber hits.");
		}
		else
		{
			// Any rank outside 1 to 4, including 0 or a negative value, yields an empty list.
			stats.clear();
		}
		return stats;
	}

	@Override
	public String getDescription()
	{
		// Returns an empty string as the description.
		return "";
	}

}
