/*
 * Defines the Web Shooters power for the webcrawler legacy, an assignable ability costing 30. A
 * ready key press with weaknesses inactive first passes the same EMP and underwater malfunction
 * check as Web Bullet, which learning organicWebs bypasses. It then checks five move properties
 * and, if all are zero or below, calls PowersHandler.webShooters and sets a cooldown of 20. The
 * static legacies list is shared by every instance. The class overrides no getParent, and both of
 * its offsets are zero.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerWebShooters extends LegacyPower {

	/**
	 * Static and shared by all instances; filled by addToLegacy with the webcrawler legacy.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "webShooters";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Web Shooters";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 30;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// Only a key whose cooldown equals its maximum, with weaknesses off, gets past this check.
		// Otherwise the press does nothing.
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)){
			// An EMP hit or being underwater stops the shot unless organicWebs is learned. In that
			// case a message is sent and the method returns before any cooldown is set.
			if(LegendsWeaknesses.wasHitWithEMP(player) || LegendsMathHelper.isUnderwater(player)){
				if(!LegacyHelper.hasLearnedPower(player, LegacyRegistry.organicWebs)){
					if(!player.field_70170_p.field_72995_K){
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Web shooters have malfuctioned."));
					}
					return;
				}
			}
			// Only five move properties are checked here, fewer than Web Bullet's list. For
			// example, the shooters can fire while STINGERS is still above zero.
			if(LegendsProperties.KICK_BACKFLIP.get(player) <=0 && LegendsProperties.SWEEP_KICK.get(player) <=0 && LegendsProperties.ROUNDHOUSE_KICK.get(player) <=0
					&& LegendsProperties.WEB_BARRAGE.get(player) <=0 && LegendsProperties.VENOMOUS_BITE.get(player) <=0){
				PowersHandler.webShooters(player);
				// A cooldown of 20, a fifth of Web Bullet's 100, set only when the shot was fired.
				LegacyHelper.setCooldown(player, getAssignedKey(player), 20);
			}else{
				if(!player.field_70170_p.field_72995_K){
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			}
		}
	}

	/**
	 * Left empty. Firing happens in keyPressed.
	 */
	@Override
	public void execute(EntityPlayer player) {
		
		
		
	}

	@Override
	public void addToLegacy(){
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Fire your basic web fluid, allowing you to swing across large distances and pull targets towards you. Deals 5 damage. Damage decreases at a distance. Hold right-click to pull yourself towards your web. Press shift to release. Hurt targets as you swing adeptly into them. Has 10% chance to disarm opponents.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return 0;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return 0;
	}

}
