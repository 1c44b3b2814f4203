/*
 * Defines Saber Throw, an assignable power with cost 20 and drain 10, offered to three Jedi and
 * three Sith classes. A key press passes through nested checks in a fixed order. First come a full
 * cooldown and no weakness or ongoing force or saber move, which fail silently. Then it needs at
 * least 10 energy, a non-null active stack from LightsaberHelper.getCurrentLightsaber, and
 * PlayerHelper.canUseOtherForceAbilities; the first of these that fails picks the message shown.
 * On success it drains 10, hands the stack to the single- or double-saber throw in PowersHandler,
 * and writes a cooldown of 200.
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

public class LegacyPowerSaberThrow extends LegacyPower implements IForcePower{
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "saberThrow";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Saber Throw";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 20;
	}

	@Override
	public int getDrainAmount() {
		return 10;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))){
			if(LegacyHelper.getLegacyClass(player).getWeaknesses(player) || PlayerHelper.isUsingForce(player) || PlayerHelper.isUsingLightsaberMove(player)){
				return;
			}
			// Energy is tested before the saber, so a player with 5 energy and no saber sees the
			// weak message, not the lightsaber one.
			if(PlayerHelper.getForceEnergy(player) >= getDrainAmount()){
				ItemStack saber = LightsaberHelper.getCurrentLightsaber(player);
				// The null test must come first; && short-circuits, so ItemLightsaberBase.isActive
				// only ever receives a non-null stack.
				if(saber != null && ItemLightsaberBase.isActive(saber)){
					if(PlayerHelper.canUseOtherForceAbilities(player)){
						// The drain happens before the item-type branch and on both sides, because
						// this method has no field_72995_K guard.
						PlayerHelper.drainForceAmount(player, getDrainAmount());
						// Items are compared by identity with the registered item objects. A stack
						// whose item is neither doubleLightsaber nor lightsaber still has 10
						// drained and gets the 200 cooldown, but no throw call runs.
						if(saber.func_77973_b() == RegisterItemsStarWars.doubleLightsaber){
							PowersHandler.saberThrowDouble(player, saber);
						}
						else if(saber.func_77973_b() == RegisterItemsStarWars.lightsaber){
							PowersHandler.saberThrow(player, saber);
						}
						LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
					}
					else{
						// This is reached when energy and saber both pass but
						// canUseOtherForceAbilities is false. Nothing is drained and no cooldown
						// is set.
						StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
					}
				}
				else{
					StarWarsHelper.sendForceMessage(player, "No active lightsaber.");
				}
			}
			else{
				StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
			}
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
	public LegacyPower getParent(EntityPlayer player) {
		// A warrior, inquisitor or assassin gets forcePull. A guardian, consular, sentinel or any
		// other class gets forceLift. The same three-class test drives both offsets below.
		if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin){
			return LegacyRegistry.forcePull;
		}
		return LegacyRegistry.forceLift;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Use your telekinesis to throw your lightsaber and control it in the air, dealing 10 damage each hit." +
				" Grounds target for 5 seconds.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		// The three Sith classes get (5, -5); every other class gets (-5, 2).
		if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin){
			return 5;
		}
		return -5;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin){
			return -5;
		}
		return 2;
	}	
}
