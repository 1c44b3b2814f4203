/*
 * Defines a special power costing 100 for the webcrawler legacy, placed under stingers at (4, -7).
 * keyPressed passes three gates in order: the slot's cooldown must equal its maximum, the legacy
 * class's getWeaknesses must return false, and seven kick, web and venom move properties must be
 * zero or less. Only then does it call PowersHandler.markOfKaine with 1 and set the cooldown to
 * 1000. Only a failure at the third gate sends a chat warning; the first two fail silently.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerMarkOfKaine extends LegacyPower{

	/**
	 * Static, so all instances share one list. addToLegacy adds the webcrawler legacy to it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "markOfKaine";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Mark Of Kaine";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.special;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 100;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}
	
	@Override
	public void keyPressed(EntityPlayer player){
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))){
			// When getWeaknesses returns true, the press is dropped with no message and no
			// cooldown change.
			if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player)){
				if(LegendsProperties.KICK_BACKFLIP.get(player) <= 0 && LegendsProperties.SWEEP_KICK.get(player) <= 0 && LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0 &&
					LegendsProperties.WEB_BARRAGE.get(player) <= 0 && LegendsProperties.WEB_BULLET.get(player) <= 0 && LegendsProperties.VENOMOUS_BITE.get(player) <= 0 && LegendsProperties.SPIDER_STINGERS.get(player) <= 0){
					// Called without any field_72995_K check, so it runs wherever keyPressed runs.
					// The 1000 cooldown is set in the same branch right after.
					PowersHandler.markOfKaine(player, 1);
					LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
				}
				else if(!player.field_70170_p.field_72995_K){
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Another move already in use."));
				}
			}
		}
	}
	
	/**
	 * Empty; the move is started directly from keyPressed.
	 */
	@Override
	public void execute(EntityPlayer player){
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
	}
	
	@Override
	public List<LegendsLegacy> getLegacies(){
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.stingers;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Enhance your fingers and hand to burn scars, ripping off the target's skin. Deals 90 damage, staggering the opponent for 5 seconds.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player) {
		return 4;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -7;
	}



}
