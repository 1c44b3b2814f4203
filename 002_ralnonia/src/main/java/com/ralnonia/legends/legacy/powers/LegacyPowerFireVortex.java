/*
 * Registers the Fire Vortex for the fire wielder legacy as a rank-3 special power with cost "100",
 * descending from blazingBolt. A key press counts only when the slot's cooldown stands at its
 * maximum; it then sets duration 1 and cooldown 1000. Execute acts only when
 * LegacyHelper.useAbility passes for the slot that findAbility returns for "fireVortex" and
 * getWeaknesses reports false.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.entities.projectiles.EntityFireVortex;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Special power that plays one sound and spawns an EntityFireVortex, the spawn happening on the
 * server side only.
 */
public class LegacyPowerFireVortex extends LegacyPower {

	/**
	 * Static and shared by every instance; addToLegacy passes it to LegacyHelper.addPowerToLegacy,
	 * and getLegacies returns this same list.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	public String getName() {
		return "fireVortex";
	}
	public String getDisplayName() {
		return "Fire Vortex";
	}
	public PowerType getType() {
		return PowerType.special;
	}
	public int getRank() {
		return 3;
	}
	public String getCost() {
		return "100";
	}
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}
	public void keyPressed(EntityPlayer player) {

		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
			LegacyHelper.setDuration(player, getAssignedKey(player), 1);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
		}
	}
	public void execute(EntityPlayer player) {

		if(!LegacyHelper.useAbility(player, getAssignedKey(player))) return;
		if(LegacyHelper.getLegacyClass(player).getWeaknesses(player)) return;

		LegendsHelper.getTarget(player, 50.0);
		{
			// The sound plays before the side test, so it plays on whichever side execute runs.
			// The pitch is 1.6 over a divisor from 0.8 to 1.2; for example, nextFloat 0.25 gives
			// 1.6 / 0.9, about 1.78.
			player.field_70170_p.func_72956_a(player, "sum:heatgun", 1F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
		}
		// Spawning happens only on calls where field_72995_K is false, giving one EntityFireVortex
		// per passing execute on that side.
		if(!player.field_70170_p.field_72995_K) {
			player.field_70170_p.func_72838_d(new EntityFireVortex(player.field_70170_p, player));
		}
	}
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
	}
	public List<LegendsLegacy> getLegacies() {return legacies;}
	public LegacyPower getParent() {
		return LegacyRegistry.blazingBolt;
	}
	public String getDescription() {
		return "Produce a explosive spiral ray of fire that destroys anything in its path. The ray deals 100 attack damage and does 150 durability damage to the target, setting them on fire for 10 seconds and grounding them for 5.";
	}
}
