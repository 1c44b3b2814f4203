/*
 * Defines the Wing Attack power shared by the drakyula and vrykir legacies, an assignable ability
 * costing 35. keyPressed nests four checks: the cooldown is ready, DRAKONIAN_FORM is above zero,
 * no animation is playing, and DIVE_BOMB is zero or below. Only then does it call
 * PowersHandler.wingAttack with 2 and set a cooldown that depends on the legacy. Each failed check
 * after the cooldown sends its own red chat message. getParent and getParent2 name diveBomb and
 * bloodBreath, and getDescription adds the drakonian-form condition for drakyula only.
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

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerWingAttack extends LegacyPower {

	/**
	 * Static list holding both legacies that addToLegacy registers.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "wingAttack";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Wing Attack";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 35;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// There is no weakness check here, unlike Web Bullet, Web Shooters, Web Cocoon and X-Ray
		// Vision.
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))){
			// Drakonian form is required for both legacies, though only drakyula's description
			// mentions it.
			if(LegendsProperties.DRAKONIAN_FORM.get(player) > 0){
				// A running animation gets the same "Another move already in use." message as an
				// active dive bomb.
				if(!PlayerHelper.isInAnimation(player)){
					if(LegendsProperties.DIVE_BOMB.get(player) <=0){
						PowersHandler.wingAttack(player, 2);
						// Vrykir and drakyula get a cooldown of 600. Any other legacy class that
						// reaches here gets 200.
						if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.vrykir || LegacyHelper.getLegacyClass(player) == LegacyRegistry.drakyula){
							LegacyHelper.setCooldown(player, getAssignedKey(player), 600);
						}else{
							LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
						}
					}else{
						if(!player.field_70170_p.field_72995_K){
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
						}
					}
					
				}else{
					if(!player.field_70170_p.field_72995_K){
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
			}else{
				if(!player.field_70170_p.field_72995_K){
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in drakonian form."));
				}
			}
		}
	}

	@Override
	public void execute(EntityPlayer player) {
		
		
		
	}

	@Override
	public void addToLegacy(){
		// Called twice with the same static list, so both legacies are recorded in it.
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player){
		return LegacyRegistry.diveBomb;
	}
	
	@Override
	public LegacyPower getParent2(EntityPlayer player){
		// A second parent beside the one from getParent.
		return LegacyRegistry.bloodBreath;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		// Compared by identity against the registry entry. Vrykir and any other class get the
		// shorter text.
		if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.drakyula){
			return "When in your drakonian form, use your powerful wings to generate a gust of wind, knocking opponents back. Deals 12 damage.";
		}
		return "Use your powerful wings to generate a gust of wind, knocking opponents back. Deals 12 damage.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return 18;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -4;
	}

}
