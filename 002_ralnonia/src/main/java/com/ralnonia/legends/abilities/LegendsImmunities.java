/*
 * Grants immunities with one static method per harm, and each does nothing when
 * PlayerHelper.areAbilitiesVoid reports the player's abilities as void. Three kinds of action
 * appear: removing a potion effect from the player by its id, adding a 10-tick immunity stat
 * through StatHelper.addEffect at amplifier 0, or removing a harmful stat through
 * removeEffectAndSync. The potion removals cover both Potion entries and the mod's own
 * LegendsEffects entries.
 */
package com.ralnonia.legends.abilities;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;

public class LegendsImmunities {

	public static void poison(EntityPlayer player) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			player.func_82170_o(Potion.field_76436_u.field_76415_H);
	}

	public static void nausea(EntityPlayer player) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			player.func_82170_o(Potion.field_76431_k.field_76415_H);
	}

	public static void hunger(EntityPlayer player) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			player.func_82170_o(Potion.field_76438_s.field_76415_H);
	}

	public static void fatigue(EntityPlayer player) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			player.func_82170_o(Potion.field_76419_f.field_76415_H);
	}

	public static void wither(EntityPlayer player) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			player.func_82170_o(Potion.field_82731_v.field_76415_H);
	}

	public static void weakness(EntityPlayer player) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			player.func_82170_o(Potion.field_76437_t.field_76415_H);
	}

	public static void instantDamage(EntityPlayer player) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			player.func_82170_o(Potion.field_76433_i.field_76415_H);
	}

	/**
	 * Unlike the potion methods, radiation, suffocation, fallDamage and telepathy remove nothing
	 * here; they only add an immunity stat.
	 */
	public static void radiation(EntityPlayer player) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.radiationImmunity, 10, 0);
	}

	public static void suffocation(EntityPlayer player) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.suffocationImmunity, 10, 0);
	}

	/**
	 * Both marks bleeding immunity and removes any bleeding stat; the removal goes through the
	 * syncing call while the immunity add does not.
	 */
	public static void bleeding(EntityPlayer player) {
		if (!PlayerHelper.areAbilitiesVoid(player)) {
			StatHelper.addEffect(player, Stat.bleedingImmunity, 10, 0);
			StatHelper.removeEffectAndSync(player, Stat.bleeding);
		}
	}

	public static void blindness(EntityPlayer player) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			player.func_82170_o(Potion.field_76440_q.field_76415_H);
	}

	public static void smokescreen(EntityPlayer player) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			player.func_82170_o(LegendsEffects.smokeScreen.field_76415_H);
	}

	public static void slowness(EntityPlayer player) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			player.func_82170_o(LegendsEffects.slowness.field_76415_H);
	}
	
	public static void fallDamage(EntityPlayer player) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.fallDamageImmunity, 10, 0);
	}
	
	/**
	 * Only removes fearToxin; no immunity stat is added, so this call clears only the effect
	 * present at the time.
	 */
	public static void fearToxin(EntityPlayer player) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.removeEffectAndSync(player, Stat.fearToxin);
	}

	public static void telepathy(EntityPlayer player) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.telepathicImmunity, 10, 0);
	}
}
