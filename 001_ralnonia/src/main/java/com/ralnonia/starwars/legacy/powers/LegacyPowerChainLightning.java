/*
 * Defines Chain Lightning, a special power for the sith_assassin legacy whose parent is
 * forceLightning. A key press needs a full cooldown, a false weakness check, no ongoing force use
 * or lightsaber move, and permission to use other force abilities. It then calls
 * PowersHandler.chainLightning with 1 on the server only and sets the cooldown to 1000. Unlike the
 * other active powers here, it neither checks nor drains force energy.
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
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerChainLightning extends LegacyPower implements IForcePower {

	public LegacyPowerChainLightning() {}
	
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	public String getName() {
		return "lightningChain";
	}

	public String getDisplayName(EntityPlayer player) {
		return "Chain Lightning";
	}

	public PowerType getType(EntityPlayer player) {
		return PowerType.special;
	}
	
	@Override
	public int getCost(EntityPlayer player) {
		// Cost 100 is kept apart from the drain amount, which is zero.
		return 100;
	}

	@Override
	public int getDrainAmount() {
		return 0;
	}

	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}

	public void keyPressed(EntityPlayer player) {
		if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player)) {
				// No energy test comes before this, since the drain amount is 0 and nothing is
				// drained.
				if(PlayerHelper.canUseOtherForceAbilities(player)) {
					// The lightning runs only on the server, while the cooldown is set on
					// whichever side handles the press.
					if(!player.field_70170_p.field_72995_K) {
						PowersHandler.chainLightning(player, 1);
					}
					LegacyHelper.setCooldown(player, this.getAssignedKey(player), 1000);
				} else {
					StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
				}
			}
		}
	}

	public void execute(EntityPlayer player) {
		
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.forceLightning;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Send lightning through multiple nearby enemies, paralyzing and grounding them. Deals 80 damage, staggering them for 5 seconds.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return -3;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return 8;
	}

}
