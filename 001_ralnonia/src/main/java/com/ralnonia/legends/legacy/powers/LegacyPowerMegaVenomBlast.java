/*
 * Defines a special power costing 100 for the webcrawler legacy, placed under camouflage at (6,
 * -6). keyPressed checks three things in order: the cooldown is at its maximum, getWeaknesses is
 * false, and nine other move properties are zero or less. MARK_OF_KAINE is among those nine, so
 * this power cannot start while that move is running. On success it calls
 * PowersHandler.megaVenomBlast with 4 and sets the slot's cooldown to 1000. Only a busy-move
 * failure produces a chat warning.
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

public class LegacyPowerMegaVenomBlast extends LegacyPower{

	/**
	 * Static list shared by all instances. addToLegacy adds the webcrawler legacy to it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "megaVenomBlast";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Mega Venom Blast";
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
			if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player)){
				// Any of these nine properties above zero counts as that move being in progress
				// and blocks this one.
				if(LegendsProperties.KICK_BACKFLIP.get(player) <= 0 && LegendsProperties.SWEEP_KICK.get(player) <= 0 && LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0 &&
						LegendsProperties.WEB_BARRAGE.get(player) <= 0 && LegendsProperties.WEB_BULLET.get(player) <= 0 && LegendsProperties.VENOMOUS_BITE.get(player) <= 0 &&
						LegendsProperties.STINGERS.get(player) <= 0 && LegendsProperties.MARK_OF_KAINE.get(player) <= 0 && LegendsProperties.VENOM_PUNCH.get(player) <= 0){
					// Runs with no field_72995_K check, so it happens wherever keyPressed runs.
					// The value 4 is passed to PowersHandler unchanged.
					PowersHandler.megaVenomBlast(player, 4);
					LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
				}
				else if(!player.field_70170_p.field_72995_K){
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Another move already in use."));
				}
			}
		}
	}
	
	/**
	 * Empty; the blast is started from keyPressed.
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
		return LegacyRegistry.camouflage;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Release a omnidirectional blast of bioelectricity, dealing 80 damage to all nearby. Staggers targets for 2 seconds.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player) {
		return 6;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -6;
	}






}
