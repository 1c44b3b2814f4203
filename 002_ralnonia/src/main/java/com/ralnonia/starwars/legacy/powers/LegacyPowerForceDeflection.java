/*
 * Defines a held Force power open to six legacies, three Jedi and three Sith. While the key is
 * held, onHold checks for at least 10 energy, no weakness and permission to use other Force
 * abilities. It then drains energy over time and renews a duration of 2. execute calls useAbility
 * and, when it returns true, calls PowersHandler.forceDeflect with strength 2. There is no
 * cooldown, so holding continues while the checks pass.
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

public class LegacyPowerForceDeflection extends LegacyPower implements IForcePower{

	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	public LegacyPowerForceDeflection() {}

	@Override
	public String getName() {
		return "forceDeflection";
	}

	@Override
	public String getDisplayName() {
		return "Force Deflection";
	}

	@Override
	public PowerType getType() {
		return PowerType.assignable;
	}

	@Override
	public int getRank() {
		return 4;
	}

	@Override
	public String getCost() {
		return "30";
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
	}
	
	@Override
	public void onHold(EntityPlayer player){
		if(PlayerHelper.getForceEnergy(player) >= getDrainAmount() && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && PlayerHelper.canUseOtherForceAbilities(player)){
			// The flag passed is true once every 10 ticks of LegendsHelper.getTicks, for example
			// at 30 but not at 31 through 39.
			PlayerHelper.drainForceAmountOverTime(player, getDrainAmount(), LegendsHelper.getTicks(player) % 10 == 0);
			// The duration is set back to 2 on each call that passes the checks above.
			LegacyHelper.setDuration(player, this.getAssignedKey(player), 2);
		}
	}

	@Override
	public void execute(EntityPlayer player) {
		if(LegacyHelper.useAbility(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			PowersHandler.forceDeflect(player, 2);
	}

	@Override
	public void addToLegacy() {
		// Each call adds this power to one legacy and records it in the shared list that
		// getLegacies returns.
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
	public String getDescription() {
		return "Deflect incoming objects and projectiles with the Force, voiding damage from them.";
	}
}
