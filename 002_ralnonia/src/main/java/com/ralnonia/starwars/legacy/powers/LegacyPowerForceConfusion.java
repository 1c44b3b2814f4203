/*
 * Defines a Force power that fires on a single key press, for three Jedi legacies. keyPressed
 * first needs a cooldown equal to its maximum and no weakness, then needs enough energy and
 * permission to use other Force abilities. On success it drains 10 energy at once, sets the
 * duration to 4, starts a 350 cooldown and plays a sound. execute then runs
 * PowersHandler.forceConfusion at the player's legacy rank when useAbility returns true. Failing
 * the energy or permission check sends a chat message, while failing the first check returns
 * silently.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForcePower;
import com.ralnonia.legends.management.sounds.StarWarsSounds;
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForceConfusion extends LegacyPower implements IForcePower{

	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	public LegacyPowerForceConfusion() {}

	@Override
	public String getName() {
		return "forceConfusion";
	}

	@Override
	public String getDisplayName() {
		return "Force Confusion";
	}

	@Override
	public PowerType getType() {
		return PowerType.assignable;
	}

	@Override
	public int getRank() {
		return 2;
	}

	@Override
	public String getCost() {
		return "16";
	}

	@Override
	public int getDrainAmount() {
		return 10;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// The press is acted on only when getCooldown equals getCooldownMax for this key. Any
		// other value, or a true weakness flag, ignores the press without a message.
		if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)){
			// Energy is tested before permission, so a player who is both short of energy and
			// overridden sees the weak message.
			if(PlayerHelper.getForceEnergy(player) >= getDrainAmount())
			{
				if(PlayerHelper.canUseOtherForceAbilities(player)){
					PlayerHelper.drainForceAmount(player, getDrainAmount());
					LegacyHelper.setDuration(player, this.getAssignedKey(player), 4);
					LegacyHelper.setCooldown(player, getAssignedKey(player), 350);
					player.field_70170_p.func_72956_a(player, StarWarsSounds.force_confusion, 0.5f, 1.0F);
				}else{
					StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
				}
				
			}else{
				StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
			}
		}
	}

	@Override
	public void execute(EntityPlayer player) {
		// useAbility runs first on every call; the weakness flag is read only after it returns
		// true.
		if(LegacyHelper.useAbility(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			PowersHandler.forceConfusion(player, LegacyHelper.getRank(player));
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription() {
		return "Use the Force to confuse an opponent, taking advantage of them. Does 5 durability damage and grounds the target. Lasts for 10 seconds.";
	}
}
