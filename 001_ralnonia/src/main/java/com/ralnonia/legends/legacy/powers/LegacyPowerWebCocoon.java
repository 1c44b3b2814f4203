/*
 * Defines the Web Cocoon power for the symbiote legacy, a stagger-type ability costing 50. On a
 * ready key press, with weaknesses inactive and none of twelve symbiote move properties above
 * zero, it morphs the player into the symbiote form, calls PowersHandler.webCocoon and sets a 400
 * cooldown. If any of those properties is above zero, it reports that another move is in use
 * instead. The static legacies list is shared by every instance and filled by addToLegacy, and
 * getParent names symbioteWebSling.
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
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.morph.MorphRegistry;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerWebCocoon extends LegacyPower {

	/**
	 * One list shared by all instances; addToLegacy adds the symbiote legacy to it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "webCocoon";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Web Cocoon";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.stagger;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 50;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// There is no EMP or underwater check here, unlike the web shooter powers. Only cooldown
		// readiness and the legacy's weaknesses gate the press.
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)){
			// The cocoon fires only when every one of these twelve move properties is zero or
			// below.
			if(LegendsProperties.SYMBIOTE_BITE.get(player) <=0 && LegendsProperties.ARM_RECOIL.get(player) <=0 && LegendsProperties.ARM_GRAB.get(player) <=0
					&& LegendsProperties.TENTACLE_CHOKE.get(player) <=0 && LegendsProperties.ARM_BLADES.get(player) <=0 && LegendsProperties.SYMBIOTE_FANG.get(player) <=0
					&& LegendsProperties.SLICE.get(player) <=0 && LegendsProperties.PUNT.get(player) <=0 && LegendsProperties.LIVING_WEAPON.get(player) <=0
					&& LegendsProperties.ENTANGLEMENT.get(player) <=0 && LegendsProperties.ENGAGEMENT.get(player) <=0 && LegendsProperties.ACIDIC_SNACK.get(player) <=0){
				// The morph comes first, so whatever webCocoon does runs with the player already
				// in the symbiote form.
				MorphHelper.morphInto(player, MorphRegistry.symbiote);
				PowersHandler.webCocoon(player);
				// Set only after both calls, so a press blocked by a running move leaves the key
				// ready.
				LegacyHelper.setCooldown(player, getAssignedKey(player), 400);
			}else{
				if(!player.field_70170_p.field_72995_K){
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			}
		}
	}

	/**
	 * Left empty. The cocoon is started from keyPressed.
	 */
	@Override
	public void execute(EntityPlayer player) {
		
		
		
	}

	@Override
	public void addToLegacy(){
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player){
		return LegacyRegistry.symbioteWebSling;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Shoot out a symbiotic chunk that traps enemies in place, encapsulating them in a cocoon for 5 seconds. Prevents players from using their abilities while trapped.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return -3;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -3;
	}

}
