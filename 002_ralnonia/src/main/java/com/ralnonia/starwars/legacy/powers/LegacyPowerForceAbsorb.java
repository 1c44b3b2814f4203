/*
 * Defines a rank-9, hold-to-use power granted only to the Jedi Consular legacy. A hold call goes
 * ahead only when the player has at least 10 Force energy, the class reports no weakness and other
 * Force abilities are allowed. It then drains energy over time and sets the key's duration to 2.
 * Execute applies PowersHandler.forceAbsorb with a second argument of 2 while useAbility approves
 * the key and no weakness is present.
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

public class LegacyPowerForceAbsorb extends LegacyPower implements IForcePower {
	
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "forceAbsorb";
	}
	
	@Override
	public String getDisplayName(){
		return "Force Absorb";
	}
	
	@Override
	public PowerType getType(){
		return PowerType.assignable;
	}
	
	@Override
	public int getRank() {
		return 9;
	}

	@Override
	public String getCost() {
		return "70";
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
	public void keyPressed(EntityPlayer player) { }
	
	@Override
	public void onHold(EntityPlayer player){
		if(PlayerHelper.getForceEnergy(player) >= this.getDrainAmount() && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && PlayerHelper.canUseOtherForceAbilities(player)){
			// The flag is true on every tenth tick from LegendsHelper.getTicks, so tick 30 gives
			// true and 31 gives false. This tells the drain helper which calls fall on that
			// boundary.
			PlayerHelper.drainForceAmountOverTime(player, this.getDrainAmount(), (LegendsHelper.getTicks(player) % 10) == 0);
			LegacyHelper.setDuration(player, this.getAssignedKey(player), 2);
		}
	}

	@Override
	public void execute(EntityPlayer player) {
		if(LegacyHelper.useAbility(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)){
			// The 2 is a fixed value rather than the player's rank, unlike Force Affliction.
			PowersHandler.forceAbsorb(player, 2);
		}
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription() {
		return "Transfers energy into the Force and dissipates it. All damage that would have been taken is absorbed.";
	}
}
