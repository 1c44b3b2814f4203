/*
 * Defines the Phase power, a class-learned power with cost 30 and no force drain, offered to
 * consulars, sentinels, inquisitors and assassins. A key press is accepted only when the key's
 * cooldown equals its maximum, the class reports no weakness and the player is not phase-stunned.
 * It then turns on ToggleableAbility.phase and writes a cooldown of 100. The parent power and both
 * offsets are chosen by comparing the player's legacy class with LegacyRegistry entries.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.toggleable.ToggleableAbility;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForcePower;
import com.ralnonia.legends.management.sounds.StarWarsSounds;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerPhase extends LegacyPower implements IForcePower{
	/**
	 * Static, so every LegacyPowerPhase instance shares and returns this one list. addToLegacy
	 * passes it to LegacyHelper.addPowerToLegacy together with each class.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "phase";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Phase";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.classLearned;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 30;
	}

	@Override
	public int getDrainAmount() {
		return 0;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// Nothing happens unless the cooldown for the assigned key equals its maximum. No energy
		// is checked, because getDrainAmount is 0 and this method never reads it.
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))){
			if(LegacyHelper.getLegacyClass(player).getWeaknesses(player) || PlayerHelper.isPhaseStunned(player)){
				return;
			}
			// The sound plays only for consulars and sentinels, only when LegacyHelper.isActive is
			// true, and only where player.field_70170_p.field_72995_K is false. Inquisitors and
			// assassins phase without it, and the toggle below runs either way.
			if(LegacyHelper.isActive(player)){
				if((LegacyHelper.getLegacyClass(player) == LegacyRegistry.jedi_consular || LegacyHelper.getLegacyClass(player) == LegacyRegistry.jedi_sentinel) && !player.field_70170_p.field_72995_K){
					player.field_70170_p.func_72956_a(player, StarWarsSounds.force_generic, 1.0F, 1.0F);
				}
			}
			// The toggle and the cooldown write below have no side check, so they run on both
			// sides. For example, a sentinel whose key is ready gets the sound, phase set with 20,
			// and a cooldown of 100.
			ToggleableAbility.phase.set(player, true, 20);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 100);
		}
	}

	@Override
	public void onHold(EntityPlayer player) {
		
	}

	@Override
	public void execute(EntityPlayer player) {
		
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		// A sentinel gets forceCloak, and an inquisitor or assassin gets forceLeap. Every other
		// class, consular included, falls through to shatterpoint.
		if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.jedi_sentinel){
			return LegacyRegistry.forceCloak;
		}
		else if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin){
			return LegacyRegistry.forceLeap;
		}
		return LegacyRegistry.shatterpoint;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Pass through solid objects. Grants invulnerability to attacks not electric, ice, sound, psychic, or blood force based for 1 second. Right-click to toggle off.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		// Consulars and any unlisted class take the defaults, giving (-8, -6). A sentinel gets
		// (-9, -1), an inquisitor (-9, 1) and an assassin (-5, 7).
		if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.jedi_sentinel || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor){
			return -9;
		}
		else if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin){
			return -5;
		}
		return -8;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.jedi_sentinel){
			return -1;
		}
		else if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor){
			return 1;
		}
		else if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin){
			return 7;
		}
		return -6;
	}	
}
