/*
 * Defines the Weapon X legacy: identity values, an empty default power set, a stats routine that
 * reapplies abilities, immunities and weaknesses on each call, and the text lists shown to the
 * player. Fortitude and regeneration are granted only out of water, and a suffocation hit also
 * stops regeneration. Climbing and wounding both depend on the adamantium claws power being
 * learned and the claws toggle being on, while shapeshift and toss each depend on their own
 * learned power. The power list is static and shared by every instance.
 */
package com.ralnonia.superheroes.legacy;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.legacy.LegacyClassNames;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegacyType;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsStringFormatter;
import com.ralnonia.legends.management.interfaces.IClawsAndFangs;
import com.ralnonia.legends.management.interfaces.IFootClaws;
import com.ralnonia.legends.management.interfaces.IShapeshift;
import com.ralnonia.legends.management.interfaces.IToss;
import com.ralnonia.legends.management.interfaces.IWallClimber;
import com.ralnonia.legends.management.interfaces.IWounding;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

import org.apache.commons.lang3.text.WordUtils;

public class LegacyWeaponX extends LegendsLegacy implements IClawsAndFangs, IFootClaws, IWallClimber, IWounding, IShapeshift, IToss
{
	/**
	 * Shared by all instances, so addPower, removePower and getPowers all act on this one list.
	 */
	private static List<LegacyPower> powers = Lists.newArrayList();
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
	public void removePower(LegacyPower power) 
	{
		powers.remove(power);
	}

	@Override
	public List<LegacyPower> getPowers() 
	{
		return LegacyHelper.powersList(powers);
	}

	@Override
	public ArrayList getDefaultPowers(EntityPlayer player) 
	{
		// Weapon X starts with no default powers; a new empty list is returned on each call.
		ArrayList<LegacyPower> powers = new ArrayList<LegacyPower>();

		return powers;
	}

	@Override
	public void stats(EntityPlayer player) 
	{
		// These magnitudes are repeated as fixed text in getStats (fortitude 8, mental defense 1,
		// regeneration 5), so both places must change together.
		StatusAbility.strength.run(player, 4);
		StatusAbility.speed.run(player, 2, -1);
		StatusAbility.acrobatics.run(player, 9);

		LegendsAbilities.mentalDefense(player, 1);

		// While underwater, neither fortitude nor regeneration is applied on that call.
		if (!LegendsMathHelper.isUnderwater(player))
		{
			LegendsAbilities.fortitude(player, 8);

			// A suffocation hit cancels regeneration even out of water, while fortitude is still
			// applied.
			if (!LegendsWeaknesses.wasHitWithSuffocation(player)) 
				LegendsAbilities.regeneration(player, 5);
		}
		
		LegendsAbilities.enhancedVision(player);

		LegendsImmunities.poison(player);
		LegendsImmunities.hunger(player);
		LegendsImmunities.wither(player);

		LegendsWeaknesses.sound(player);
		LegendsWeaknesses.suffocation(player);
		
        // Pull the player down while in water unless flying
        if (player.func_70090_H() && !player.field_71075_bZ.field_75100_b)
            player.field_70181_x -= 0.004000000189989805;
	}

	@Override
	public ArrayList getStats(EntityPlayer player) 
	{
		ArrayList<String> powers = new ArrayList<String>();

		powers.clear();
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), StatusAbility.health.getAmplifier(player)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), StatusAbility.strength.getAmplifier(player)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), StatusAbility.speed.getAmplifier(player)) + " (When Sprinting)");
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);

		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), StatusAbility.acrobatics.getAmplifier(player)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);
		
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "8");
		powers.add("Gives slight knockback resistance, fall");
		powers.add("damage mitigation, and reduction to");
		powers.add("certain damage types.");
		
		powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "1");
		powers.add("Able to decrease the effects of mental");
		powers.add("attacks. Nausea effects are reduced if");
		powers.add("less than defence's magnitude.");
		
		powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "5");
		powers.add("Regenerates health and durability by a");
		powers.add("factor of the magnitude. Slowed when");
		powers.add("frozen. Nullified when in underwater.");
		
		powers.add(LegendsChatFormat.bold + "Enhanced Vision");
		powers.add("Able to see more clearly in the dark.");
		
		powers.add(LegendsChatFormat.bold + "Adamantium Skeleton");
		powers.add("Your adamantium skeleton decreases the");
		powers.add("amount of knockback received by attacks.");
		
		// The wounding entry appears as soon as adamantium claws are learned, but canWound also
		// requires the claws toggle, which this text describes as the claws being out.
		if (LegacyHelper.hasLearnedPower(player, LegacyRegistry.adamantiumClaws))
		{
			powers.add(LegendsChatFormat.bold + "Wounding: " + LegendsChatFormat.reset + "1");
			powers.add("Randomly causes bleeding per the");
			powers.add("magnitude of wounding when attacking foes.");
			powers.add("Claws must be out to inflict wounding.");
		}

		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Poison");
		powers.add("- Hunger");
		powers.add("- Wither");
		
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("- Sound");
		powers.add("- Drowning");
		powers.add("- Suffocation");
		powers.add("- Phasing (Bypasses damage reduction)");
		
		return powers;
	}

	@Override
	public ArrayList getDescription(EntityPlayer player) 
	{
		ArrayList<String> list = new ArrayList<String>();

		list.clear();
		list.add("Weapon X is a code name for a secret U.S.");
		list.add("Government project intended to induce");
		list.add("superpowers for military purposes.");
		list.add("Subjects of the program are given mutant");
		list.add("abilities, ranging from enhanced");
		list.add("regeneration to an indestructible");
		list.add("adamantium skeleton.");

		return list;
	}

	@Override
	public boolean isPassive(EntityPlayer player) 
	{
		// Unlike the symbiote legacy, this one reports itself as not passive.
		return false;
	}
	
	@Override
	public boolean isClimbing(EntityPlayer player) 
	{
		// This is the same condition as canWound: both need the learned claws power and
		// TOGGLE_CLAWS on, so turning the toggle off disables climbing and wounding together.
		return LegacyHelper.hasLearnedPower(player, LegacyRegistry.adamantiumClaws) && LegendsProperties.TOGGLE_CLAWS.get(player);
	}

	@Override
	public int getClimbingAmplifier(EntityPlayer player)
	{
		return 1;
	}

	@Override
	public boolean canWound(EntityPlayer player)
	{
		return LegacyHelper.hasLearnedPower(player, LegacyRegistry.adamantiumClaws) && LegendsProperties.TOGGLE_CLAWS.get(player);
	}
	
	@Override
	public int getWoundingAmplifier(EntityPlayer player)
	{
		// Wounding amplifier 1 is the value printed in the wounding entry of getStats.
		return 1;
	}

	@Override
	public boolean canShapeshift(EntityPlayer player)
	{
		return LegacyHelper.hasLearnedPower(player, LegacyRegistry.shapeshift);
	}

	@Override
	public boolean canToss(EntityPlayer player)
	{
		return LegacyHelper.hasLearnedPower(player, LegacyRegistry.toss);
	}
}
