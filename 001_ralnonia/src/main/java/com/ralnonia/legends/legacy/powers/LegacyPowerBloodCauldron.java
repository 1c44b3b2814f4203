/*
 * Drakyula power that spends blood on use. When it is ready and the player is not weakened, it
 * checks the blood meter against getDrainAmount and takes that amount. Then, where the world flag
 * is false, it plays the cauldron sound and sets the BLOOD_CAULDRON property to 100. It reports
 * flameThrower as its parent and meets the blood-force interface through getDrainAmount and an
 * empty onHold.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.horror.management.HorrorHelper;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IBloodForcePower;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerBloodCauldron extends LegacyPower implements IBloodForcePower {

	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "bloodCauldron";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Blood Cauldron";
	}


	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}
	
	@Override
	public int getRank(EntityPlayer player) {
		return 2;
	}
	
	@Override
	public int getCost(EntityPlayer player) {
		return 10;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}
	
	@Override
	public void keyPressed(EntityPlayer player) {
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
			// With a drain of 10, a meter at 10 passes, and one at 9 falls to the else branch.
			if (PlayerHelper.getBloodAmount(player)>= getDrainAmount()) {
				PlayerHelper.decreaseBloodMeter(player, getDrainAmount());
				if (!player.field_70170_p.field_72995_K) {
					player.field_70170_p.func_72956_a(player, "legends:blood_cauldron", 1.0F, 1.0F);
					LegendsProperties.BLOOD_CAULDRON.set(player, 100);

				}
				// Set only after a successful drain, so a failed attempt leaves the cooldown full
				// and the key can be pressed again straight away.
				LegacyHelper.setCooldown(player, getAssignedKey(player), 400);
			} else {
				// The weak message is sent instead of any effect, so no blood is taken and no
				// cooldown starts.
				HorrorHelper.sendBloodForceMessage(player, HorrorHelper.getWeakMessage());
			}
		}
	}

	@Override
	public void execute(EntityPlayer player) {
	}
	
	@Override
	public void onHold(EntityPlayer player) {

	}

	@Override
	public int getDrainAmount() {
		// getCost returns the matching 10, so change both together.
		return 10;
	}
	
	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.flameThrower;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Use your learned calefaction powers to begin boiling your victims blood from the inside.";
	}

}
