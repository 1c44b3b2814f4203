/*
 * Fires a concussive fire blast projectile for the fireWielder legacy. When the cooldown equals
 * its maximum, keyPressed arms the player's slot with a duration of 4 and a cooldown of 60. When
 * useAbility allows it and getWeaknesses returns false, execute raises the right arm, plays a
 * sound and spawns an EntityConcussiveFireBlast with the player as its shooter.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.entities.projectiles.EntityConcussiveFireBlast;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerConcussiveFireBlast extends LegacyPower {

	/**
	 * Static list shared by all instances of this class, filled by addToLegacy.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	/** Ability Info Below **/
	@Override
	public String getName() {
		return "concussiveFireBlast";
	}
	@Override
	public String getDisplayName() {
		return "Concussive Blast";
	}
	@Override
	public PowerType getType() {
		return PowerType.assignable;
	}
	@Override
	public int getRank() {
		return 1;
	}
	@Override
	public String getCost() {
		return "10";
	}
	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}
	@Override
	public void keyPressed(EntityPlayer player) {
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
			// The duration is written before the cooldown, and both go to the slot found by
			// getAssignedKey.
			LegacyHelper.setDuration(player, getAssignedKey(player), 4);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 60);
		}
	}
	@Override
	public void execute(EntityPlayer player) {
		if (LegacyHelper.useAbility(player, getAssignedKey(player))) {
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				LegendsHelper.getTarget(player, 50.0);
				PowersHandler.aimingRightArm(player, 1, 0);
				// The pitch is 1.6 divided by a random factor between 0.8 and 1.2, so it falls
				// between about 1.33 and 2.0; a random draw of 0.5 gives 1.6 / 1.0 = 1.6.
				player.field_70170_p.func_72956_a(player, "sum:heatgun", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
				// A new projectile is built on every successful pass, taking the player's world
				// and the player as its shooter.
				player.field_70170_p.func_72838_d(new EntityConcussiveFireBlast(player.field_70170_p, player));
			}
		}
	}
	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
	}
	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}	
	
	@Override
	public String getDescription() {
		return "Shoot a concussive fire blast from your hand, grounding the opponent and knocking them back. Inflicts 3 durability damage.";
	}	
}
