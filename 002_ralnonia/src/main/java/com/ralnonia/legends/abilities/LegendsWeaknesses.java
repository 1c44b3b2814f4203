package com.ralnonia.legends.abilities;

import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Static helpers that apply and query the player's weakness effects, one per element. Every adder
 * and every check respects PlayerHelper.areAbilitiesVoid.
 */
public class LegendsWeaknesses {

	//ADD
	public static void heat(EntityPlayer player) {
		// A player whose abilities are void gets no weakness effect. All thirteen adders pass the
		// same 10 and 0, so change them together to keep the weaknesses uniform.
		if(!PlayerHelper.areAbilitiesVoid(player))
			AbilityHelper.addEffect(player, Ability.heatWeakness.id, 10, 0);
	}
	public static void cold(EntityPlayer player) {
		if(!PlayerHelper.areAbilitiesVoid(player))
			AbilityHelper.addEffect(player, Ability.coldWeakness.id, 10, 0);
	}
	public static void water(EntityPlayer player) {
		if(!PlayerHelper.areAbilitiesVoid(player))
			AbilityHelper.addEffect(player, Ability.waterWeakness.id, 10, 0);
	}
	public static void air(EntityPlayer player) {
		if(!PlayerHelper.areAbilitiesVoid(player))
			AbilityHelper.addEffect(player, Ability.airWeakness.id, 10, 0);
	}
	public static void electric(EntityPlayer player) {
		if(!PlayerHelper.areAbilitiesVoid(player))
			AbilityHelper.addEffect(player, Ability.electricWeakness.id, 10, 0);
	}
	public static void sound(EntityPlayer player) {
		if(!PlayerHelper.areAbilitiesVoid(player))
			AbilityHelper.addEffect(player, Ability.soundWeakness.id, 10, 0);
	}
	public static void psychic(EntityPlayer player) {
		if(!PlayerHelper.areAbilitiesVoid(player))
			AbilityHelper.addEffect(player, Ability.psychicWeakness.id, 10, 0);
	}
	public static void magic(EntityPlayer player) {
		if(!PlayerHelper.areAbilitiesVoid(player))
			AbilityHelper.addEffect(player, Ability.magicWeakness.id, 10, 0);
	}
	public static void force(EntityPlayer player) {
		if(!PlayerHelper.areAbilitiesVoid(player))
			AbilityHelper.addEffect(player, Ability.forceWeakness.id, 10, 0);
	}
	public static void nightmare(EntityPlayer player) {
		if(!PlayerHelper.areAbilitiesVoid(player))
			AbilityHelper.addEffect(player, Ability.nightmareWeakness.id, 10, 0);
	}
	public static void willpower(EntityPlayer player) {
		if(!PlayerHelper.areAbilitiesVoid(player))
			AbilityHelper.addEffect(player, Ability.willpowerWeakness.id, 10, 0);
	}
	public static void emp(EntityPlayer player) {
		if(!PlayerHelper.areAbilitiesVoid(player))
			AbilityHelper.addEffect(player, Ability.empWeakness.id, 10, 0);
	}
	public static void sunlight(EntityPlayer player) {
		if(!PlayerHelper.areAbilitiesVoid(player))
			AbilityHelper.addEffect(player, Ability.sunlightWeakness.id, 10, 0);
	}
	
	//BOOLEANS
	public static boolean isWeakToHeat(EntityPlayer player) {
	     // The player counts as weak only while the effect is active and abilities are not void,
	     // so voiding hides a weakness that is still applied. Because && short-circuits, the void
	     // check runs only when the effect is active.
	     return AbilityHelper.isAbilityActive(player, Ability.heatWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	public static boolean isWeakToCold(EntityPlayer player) {
	     return AbilityHelper.isAbilityActive(player, Ability.coldWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	public static boolean isWeakToWater(EntityPlayer player) {
	     return AbilityHelper.isAbilityActive(player, Ability.waterWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	public static boolean isWeakToAir(EntityPlayer player) {
	     return AbilityHelper.isAbilityActive(player, Ability.airWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	public static boolean isWeakToElectric(EntityPlayer player) {
	     return AbilityHelper.isAbilityActive(player, Ability.electricWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	public static boolean isWeakToSound(EntityPlayer player) {
	     return AbilityHelper.isAbilityActive(player, Ability.soundWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	public static boolean isWeakToPsychic(EntityPlayer player) {
	     return AbilityHelper.isAbilityActive(player, Ability.psychicWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	public static boolean isWeakToMagic(EntityPlayer player) {
	     return AbilityHelper.isAbilityActive(player, Ability.magicWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	public static boolean isWeakToForce(EntityPlayer player) {
	     return AbilityHelper.isAbilityActive(player, Ability.forceWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	public static boolean isWeakToNightmare(EntityPlayer player) {
	     return AbilityHelper.isAbilityActive(player, Ability.nightmareWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	public static boolean isWeakToWillpower(EntityPlayer player) {
	     return AbilityHelper.isAbilityActive(player, Ability.willpowerWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	public static boolean isWeakToEMP(EntityPlayer player) {
	     return AbilityHelper.isAbilityActive(player, Ability.empWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
	public static boolean isWeakToSunlight(EntityPlayer player) {
	     return AbilityHelper.isAbilityActive(player, Ability.sunlightWeakness) && !PlayerHelper.areAbilitiesVoid(player);
	}
}
