/*
 * Defines a key-bound force power that throws the player's lit lightsaber. keyPressed only arms
 * the power: it checks that the cooldown is full, that no weakness is active, that there is enough
 * force energy, that a lightsaber is active and that other force abilities are allowed, then sets
 * a duration and cooldown on the player's key slot. execute runs afterwards, when
 * LegacyHelper.useAbility accepts that slot. It checks the same conditions again, drains energy
 * and hands the stack to PowersHandler. The static legacies list is filled by addToLegacy and
 * returned by getLegacies.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForcePower;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class LegacyPowerSaberThrow extends LegacyPower implements IForcePower {

	/**
	 * Static, so every instance of this power shares one list; only addToLegacy adds to it in this
	 * class.
	 */
	private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();
	
	@Override
	public String getName() {
		return "saberThrow";
	}

	@Override
	public String getDisplayName() {
		return "Saber Throw";
	}

	@Override
	public PowerType getType() {
		return PowerType.assignable;
	}

	@Override
	public int getRank() {
		return 3;
	}

	@Override
	public String getCost() {
		// Cost is returned as display text and kept equal to getDrainAmount, which is the number
		// actually drained.
		return "10";
	}

	@Override
	public int getDrainAmount() {
		return 10;
	}
	
	@Override
	public int getAssignedKey(EntityPlayer player) {
		// The slot is found by passing getName to LegacyHelper.findAbility, so changing the name
		// changes which slot is found.
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// Proceeds only when the slot's cooldown equals its maximum; otherwise the press is
		// ignored without any message.
		if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == 
				LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			
			// An active weakness also ends the press silently, before the energy check.
			if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
			
				// Energy must be at least 10; a shortfall sends the weak message instead.
				if(PlayerHelper.getForceEnergy(player) >= getDrainAmount()) {
					ItemStack stack = LightsaberHelper.getCurrentLightsaber(player);
					
					// The null check comes first so that isActive is never given a null stack.
					if(stack != null && ItemLightsaberBase.isActive(stack)) {
						
						if(PlayerHelper.canUseOtherForceAbilities(player)) {
						
							// Sets a duration of 1 and a cooldown of 100 on the slot; no energy is
							// drained here.
							LegacyHelper.setDuration(player, this.getAssignedKey(player), 1);
							LegacyHelper.setCooldown(player, this.getAssignedKey(player), 100);
						}
						else {
							StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
						}
					}
					else {
						StarWarsHelper.sendForceMessage(player, "No active lightsaber.");
					}
				}
				else {
					StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
				}
			}
		}
	}

	@Override
	public void onHold(EntityPlayer player) {

	}

	@Override
	public void execute(EntityPlayer player) {

		// Does anything only when useAbility on this power's slot returns true.
		if(LegacyHelper.useAbility(player, this.getAssignedKey(player))) {
			
			if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
		
				ItemStack stack = LightsaberHelper.getCurrentLightsaber(player);
				
				// Rechecks energy, an active saber and permission, because the player's state may
				// have changed since keyPressed; if any check fails, execute does nothing.
				if(PlayerHelper.getForceEnergy(player) >= getDrainAmount() && stack != null && 
						ItemLightsaberBase.isActive(stack) && PlayerHelper.canUseOtherForceAbilities(player)) {
					
					// Energy is drained before the item type is checked.
					PlayerHelper.drainForceAmount(player, this.getDrainAmount());
					
					// The double lightsaber is tested before the single one, and each goes to its
					// own PowersHandler throw method.
					if(stack.func_77973_b() == RegisterItemsStarWars.doubleLightsaber) {
						PowersHandler.saberThrowDouble(player, stack);
					}
					else if(stack.func_77973_b() == RegisterItemsStarWars.lightsaber) {
						PowersHandler.saberThrow(player, stack);
					}
				}
			}
		}
	}

	@Override
	public void addToLegacy() {
		// Grants the power to all six legacies: three jedi and three sith.
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
		
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
		
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription() {
		// Damage, durability and grounding figures here are display text only and are not computed
		// in this class.
		return "Use your telekinesis to throw your lightsaber and control it in the air. Deals 10 attack damage and inflicts 1-6 durability damage. Grounds target for 10 seconds.";
	}
}
