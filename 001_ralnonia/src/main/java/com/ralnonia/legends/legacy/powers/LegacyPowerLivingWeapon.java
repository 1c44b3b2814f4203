/*
 * Defines a stagger power costing 40 for the symbiote legacy, placed under symbioteShield at tree
 * offset (8, -1). All of its behaviour runs in keyPressed. A press needs the assigned slot's
 * cooldown to equal its maximum, and none of a list of other symbiote moves may be running. If
 * that holds, the player is morphed into the symbiote form and PowersHandler.livingWeapon is
 * called with 2, but only where player.field_70170_p.field_72995_K is false. The slot's cooldown
 * is then set to 400.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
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

public class LegacyPowerLivingWeapon extends LegacyPower{

	/**
	 * Static, so every instance shares one list. addToLegacy fills it through
	 * LegacyHelper.addPowerToLegacy, and getLegacies returns it as is.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "livingWeapon";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Living Weapon";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.stagger;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 40;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		// Looks up by name which key slot the player has bound this power to. The cooldown reads
		// and writes in keyPressed all use this slot.
		return LegacyHelper.findAbility(player, this.getName());
	}
	
	@Override
	public void keyPressed(EntityPlayer player){
		// A cooldown equal to its maximum means the power is ready. Any other value ignores the
		// press silently, with no chat message.
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))){
			// Each listed property counts as idle at zero or below. Any positive value, or an
			// active webShooting ability, blocks the move and leads to the warning below.
			if(!StatHelper.isAbilityActive(player, Stat.webShooting) && LegendsProperties.SYMBIOTE_BITE.get(player) <= 0 && 
					LegendsProperties.ARM_RECOIL.get(player) <= 0 && LegendsProperties.ARM_GRAB.get(player) <= 0 &&
					LegendsProperties.TENTACLE_CHOKE.get(player) <= 0 && LegendsProperties.ARM_BLADES.get(player) <= 0 &&
					LegendsProperties.SYMBIOTE_FANG.get(player) <= 0 && LegendsProperties.SLICE.get(player) <= 0 &&
					LegendsProperties.PUNT.get(player) <= 0 && LegendsProperties.SYMBIOTE_WAVE.get(player) <= 0 &&
					LegendsProperties.ENTANGLEMENT.get(player) <= 0 && LegendsProperties.ENGAGEMENT.get(player) <= 0 && LegendsProperties.ACIDIC_SNACK.get(player) <= 0){
				// The morph and the PowersHandler call run only where field_72995_K is false.
				if(!player.field_70170_p.field_72995_K){
					MorphHelper.morphInto(player, MorphRegistry.symbiote);
					PowersHandler.livingWeapon(player, 2);
				}
				// Sits outside the side check above, so the 400 cooldown is recorded wherever
				// keyPressed runs.
				LegacyHelper.setCooldown(player, getAssignedKey(player), 400);
			}
			else if(!player.field_70170_p.field_72995_K){
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Another move already in use."));
			}
		}
	}
	
	/**
	 * Empty; the power's effect is started from keyPressed instead.
	 */
	@Override
	public void execute(EntityPlayer player){

	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
	}
	
	@Override
	public List<LegendsLegacy> getLegacies(){
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.symbioteShield;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Anchor yourself to the ground as you release tendrils in all directions, staggerings opponents for 10 damage.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player) {
		return 8;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -1;
	}





}
