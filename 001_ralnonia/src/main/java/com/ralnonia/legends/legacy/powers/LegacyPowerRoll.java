/*
 * Defines the "Roll" power, a dodge that the player assigns to a key and that ten legacies can
 * take. keyPressed gates on a full cooldown and on the player being neither a wolf nor a bat
 * morph. It then calls PowersHandler.roll with 10, but only if the player is on the ground, or is
 * airborne with Acrobatics active and func_70090_H false. In both cases the roll runs only when
 * field_72995_K is false.
 */
package com.ralnonia.legends.legacy.powers;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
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

public class LegacyPowerRoll extends LegacyPower {
	
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "roll";
	}
	
	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Roll";
	}
	
	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}
	
	@Override
	public int getRank(EntityPlayer player) {
		return 1;
	}
	
	@Override
	public int getCost(EntityPlayer player) {
		// Drakyula players pay nothing for this power; every other player pays 15.
		if (PlayerHelper.isDrakyula(player)) return 0;
		return 15;
	}
	
	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			// Wolf and bat morphs skip the whole block, including the cooldown, so a press in
			// those forms costs nothing.
			if (!MorphHelper.isWolf(player) && !MorphHelper.isBat(player)) {
				// The first branch needs field_70122_E true; the else branch below covers
				// field_70122_E false, which is allowed only with Acrobatics active.
				if(player.field_70122_E) {
					if(!player.field_70170_p.field_72995_K)
						PowersHandler.roll(player, 10);
				}
				else if (StatHelper.isAbilityActive(player, Stat.acrobatics)) {
					if(!player.func_70090_H() && !player.field_70122_E) {
						if(!player.field_70170_p.field_72995_K)
							PowersHandler.roll(player, 10);
					}
				}
				// The cooldown of 50 is set after the branches, so a press that produced no roll
				// also uses it; an airborne press without Acrobatics is one such case.
				LegacyHelper.setCooldown(player, this.getAssignedKey(player), 50);
			}
		}
	}

	/**
	 * Empty; the roll happens in keyPressed.
	 */
	@Override
	public void execute(EntityPlayer player) {
		
	}
	
	@Override
	public void addToLegacy() {
		// Ten calls register the same static list with ten legacies; each addPowerToLegacy call
		// receives the list and the target legacy.
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykirBlooded);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykirLord);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
	}
	
	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Quickly roll, dodging incoming attacks.";
	}

}
