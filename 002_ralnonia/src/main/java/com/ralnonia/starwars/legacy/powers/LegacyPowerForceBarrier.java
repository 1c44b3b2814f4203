/*
 * Defines a rank-6, hold-to-use power open to all six Jedi and Sith legacies, registered as a
 * child of Force Deflection. Each hold call needs the cooldown at its maximum, at least 20 Force
 * energy, no class weakness and permission to use other abilities. When all hold, it drains energy
 * over time and sets the key's duration to 2. Execute applies PowersHandler.forceBarrier only on
 * every tenth tick while useAbility approves the key. A hold call made while energy is below 20
 * sets a cooldown of 500 instead.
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

public class LegacyPowerForceBarrier extends LegacyPower implements IForcePower {
	
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "forceBarrier";
	}
	
	@Override
	public String getDisplayName(){
		return "Force Barrier";
	}
	
	@Override
	public PowerType getType(){
		return PowerType.assignable;
	}
	
	@Override
	public int getRank() {
		return 6;
	}

	@Override
	public String getCost() {
		return "50";
	}
	
	@Override
	public int getDrainAmount() {
		return 20;
	}
	
	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {}
	
	@Override
	public void onHold(EntityPlayer player){
		if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && PlayerHelper.getForceEnergy(player) >= this.getDrainAmount() && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)){
			// Without permission for other Force abilities, the hold is ignored with no message
			// and no cooldown change.
			if(PlayerHelper.canUseOtherForceAbilities(player)){
				PlayerHelper.drainForceAmountOverTime(player, this.getDrainAmount(), (LegendsHelper.getTicks(player) % 10) == 0);
				LegacyHelper.setDuration(player, this.getAssignedKey(player), 2);
			}
		}else if(PlayerHelper.getForceEnergy(player) < this.getDrainAmount()){
			LegacyHelper.setCooldown(player, this.getAssignedKey(player), 500);
		}
	}
	
	@Override
	public void execute(EntityPlayer player) {
		if(LegacyHelper.useAbility(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)){
			// Limits the barrier effect to ticks divisible by 10: tick 40 runs it, while ticks 41
			// to 49 do not.
			if(LegendsHelper.getTicks(player) % 10 == 0){
				PowersHandler.forceBarrier(player);
			}
		}
	}
	
	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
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
		return LegacyRegistry.forceDeflection;
	}

	@Override
	public String getDescription() {
		return "Create a shield from force energy that can be used to protect those inside as well as repel those outside. Only guild members are allowed inside the barrier.";
	}
}
