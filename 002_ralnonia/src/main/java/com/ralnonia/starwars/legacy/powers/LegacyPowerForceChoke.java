/*
 * Defines a rank-4, hold-to-use power for the three Sith legacies, registered as a child of Force
 * Lift. Each hold call with at least 10 Force energy and no class weakness drains energy over time
 * and sets the key's duration to 2. Execute then runs PowersHandler.forceChoke with argument 1
 * while useAbility approves the key and no weakness applies.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForcePower;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForceChoke extends LegacyPower implements IForcePower {
	
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "forceChoke";
	}
	
	@Override
	public String getDisplayName(){
		return "Force Choke";
	}
	
	@Override
	public PowerType getType(){
		return PowerType.assignable;
	}
	
	@Override
	public int getRank() {
		return 4;
	}

	@Override
	public String getCost() {
		return "52";
	}
	
	@Override
	public int getDrainAmount() {
		return 10;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}
	
	@Override
	public void keyPressed(EntityPlayer player) {}
	
	@Override
	public void onHold(EntityPlayer player){
		// This hold test checks neither the cooldown nor canUseOtherForceAbilities, so only low
		// energy or a weakness can block it.
		if(PlayerHelper.getForceEnergy(player) >= this.getDrainAmount() && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)){
			// As in Force Absorb, the flag is true only when getTicks is a multiple of 10, for
			// example tick 20 but not tick 21.
			PlayerHelper.drainForceAmountOverTime(player, this.getDrainAmount(), (LegendsHelper.getTicks(player) % 10) == 0);
			LegacyHelper.setDuration(player, this.getAssignedKey(player), 2);
		}
	}

	@Override
	public void execute(EntityPlayer player) {
		if(LegacyHelper.useAbility(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)){
			PowersHandler.forceChoke(player, 1);
		}
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}
	
	@Override
	public LegacyPower getParent(){
		return LegacyRegistry.forceLift;
	}

	@Override
	public String getDescription() {
		return "Strangle a victim using only the Force.";
	}
}
