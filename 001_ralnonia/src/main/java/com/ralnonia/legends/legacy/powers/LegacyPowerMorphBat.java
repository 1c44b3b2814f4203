/*
 * Defines an assignable power costing 20 for the vampire legacy, placed under slash at (0, 5),
 * that turns the player into the bat morph. keyPressed needs a ready cooldown and getWeaknesses
 * false. It also needs no animation in progress, the player unmorphed or already a bat, and
 * MIST_FORM, SUPER_FLARE and SOLAR_DRAINAGE at zero or less. On success the morph and a takeoff
 * sound happen only where field_72995_K is false, while the 200 cooldown is set wherever
 * keyPressed runs.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.morph.MorphRegistry;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerMorphBat extends LegacyPower{

	/**
	 * Static list shared by all instances. addToLegacy adds the vampire legacy to it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "morphBat";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Bat Form";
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
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}
	
	@Override
	public void keyPressed(EntityPlayer player){
		//If the cooldown is up
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))){
			if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player)){
				// A player in any morph other than the bat fails here. A player who is already a
				// bat passes, so a second press calls MorphHelper.morph with the bat form again.
				if(!PlayerHelper.isInAnimation(player) && ((!MorphHelper.isMorphed(player) || (MorphHelper.isMorphed(player) && MorphHelper.isBat(player)))) && LegendsProperties.MIST_FORM.get(player) <= 0 && LegendsProperties.SUPER_FLARE.get(player) <= 0 && LegendsProperties.SOLAR_DRAINAGE.get(player) <= 0){
					if(!player.field_70170_p.field_72995_K){
						//Apply morph
						MorphHelper.morph(player, MorphRegistry.bat);
						player.field_70170_p.func_72956_a(player, "mob.bat.takeoff", 3.0F, 1.0F);
					}
					// Placed outside the side check, so the 200 cooldown is recorded wherever
					// keyPressed runs, not only where the morph is applied.
					LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
				}
				else if(!player.field_70170_p.field_72995_K){
					// Shown for every failure of the check above, including a running animation or
					// a positive MIST_FORM, SUPER_FLARE or SOLAR_DRAINAGE. It is not limited to a
					// wrong form.
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Can't morph from current form."));
				}
			}
		}
	}
	
	/**
	 * Empty; the morph is applied from keyPressed.
	 */
	@Override
	public void execute(EntityPlayer player){

	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
	}
	
	@Override
	public List<LegendsLegacy> getLegacies(){
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.slash;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Transform into a bat, granting yourself the ability to fly at the expense of defense. Can dive through attacks.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player) {
		return 0;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return 5;
	}




}
