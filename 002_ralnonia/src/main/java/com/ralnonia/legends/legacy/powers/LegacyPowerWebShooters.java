/*
 * Defines web shooters as an assignable rank-3 power of the webcrawler legacy, with cost string
 * "30". A press sets duration 1 and cooldown 20 on the player's slot, but only when that slot's
 * cooldown equals its maximum. execute then runs the web shooter effect when useAbility accepts
 * the slot and getWeaknesses returns false. The swinging, shift-release and grounding described in
 * getDescription are not handled in this class, since execute only dispatches to PowersHandler.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerWebShooters extends LegacyPower {
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "webShooters";
	}

	@Override
	public String getDisplayName() {
		return "Web Shooters";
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
		return "30";
	}

	@Override
	public int getAssignedKey(EntityPlayer aPlayer) {
		return LegacyHelper.findAbility(aPlayer, getName());
	}

	@Override
	public void keyPressed(EntityPlayer aPlayer) {
		// getAssignedKey looks the slot up anew in the check and in both setters, so all three use
		// whatever findAbility returns at that time.
		if(LegacyHelper.getCooldown(aPlayer, getAssignedKey(aPlayer)) == LegacyHelper.getCooldownMax(aPlayer, getAssignedKey(aPlayer))){
			LegacyHelper.setDuration(aPlayer, getAssignedKey(aPlayer), 1);
			LegacyHelper.setCooldown(aPlayer, getAssignedKey(aPlayer), 20);
		}
	}

	@Override
	public void execute(EntityPlayer aPlayer) {
		if(LegacyHelper.useAbility(aPlayer, getAssignedKey(aPlayer)) && !LegacyHelper.getLegacyClass(aPlayer).getWeaknesses(aPlayer)){
			PowersHandler.webShooters(aPlayer);
		}
	}

	@Override
	public void addToLegacy() {
		// Registers under webcrawler, the same legacy as the net, grenade, pull and recoil powers.
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription() {
		return "Shoot a strong webbing that can be swung from for quick travel. To web swing, shoot the web at a block and it will begin to pull you. Use your mouse to pivot your swing for more control. To quickly break the web, press shift. When swinging, you can hold the spacebar to get more vertical lift and press shift near glass to break it. Hitting targets with the web will ground them for 2 seconds and inflict 2 durability damage, while the web itself does 5 attack damage."; 
	}
}
