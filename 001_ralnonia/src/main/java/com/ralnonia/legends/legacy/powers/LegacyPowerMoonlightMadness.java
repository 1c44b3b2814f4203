/*
 * Defines a special power costing 100 for the werewolf legacy, placed under ambush at (-1, -3).
 * keyPressed first rejects an unmorphed werewolf-legacy player with a chat message; players of
 * other legacies skip that test. After that it needs a ready cooldown, getWeaknesses false, no
 * animation in progress, TOSS false, and the numeric werewolf move properties zero or less. On
 * success it calls PowersHandler.moonlightMadness with 4 and sets the cooldown to 1000.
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
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerMoonlightMadness extends LegacyPower{

	/**
	 * Static list shared by all instances. addToLegacy adds the werewolf legacy to it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "moonlightMadness";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Moonlight Madness";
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
		// This check and the cooldown check form one if/else-if. An unmorphed werewolf therefore
		// gets this message even while the power is on cooldown, and the cooldown is left
		// unchanged.
		if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf && !MorphHelper.isMorphed(player)){
			if(!player.field_70170_p.field_72995_K){
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Must be in beast form to use ability."));
			}
		}
		else if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))){
			if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player)){
				// TOSS is read as a boolean, while the other properties are counts where zero or
				// below means idle. PlayerHelper.isInAnimation must also be false.
				if(!PlayerHelper.isInAnimation(player) && LegendsProperties.SCATTERSHOT.get(player) <= 0 && !LegendsProperties.TOSS.get(player) && LegendsProperties.BACKHAND.get(player) <= 0 && LegendsProperties.RUBBLE.get(player) <= 0 &&
					LegendsProperties.RAMMING.get(player) <= 0 && LegendsProperties.AMBUSH.get(player) <= 0 && LegendsProperties.WEREWOLF_BITE.get(player) <= 0 &&
					LegendsProperties.FURY_SWIPES.get(player) <= 0 && LegendsProperties.BRUTALITY.get(player) <= 0 && LegendsProperties.BACKHAND.get(player) <= 0 &&
					LegendsProperties.BLOCK.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0){
					// Runs with no field_72995_K check. The 1000 cooldown is set directly after,
					// in the same branch.
					PowersHandler.moonlightMadness(player, 4);
					LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
				}
				else if(!player.field_70170_p.field_72995_K){
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Another move already in use."));
				}
			}
		}
	}
	
	/**
	 * Empty; the effect is started from keyPressed.
	 */
	@Override
	public void execute(EntityPlayer player){
		
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
	}
	
	@Override
	public List<LegendsLegacy> getLegacies(){
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.ambush;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Enter a temporary fit of beastial raw power. Your physical strength and speed are heightened while in this state, able to overpower your prey. Deals 90 damage + bleed.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player) {
		return -1;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -3;
	}


}
