/*
 * Defines the Fire Tornado, a special rank-4 power of the fire wielder legacy with cost "100" and
 * fireVortex as its parent. A key press at full cooldown sets duration 1 and cooldown 1000.
 * Execute then, if useAbility passes and no weakness applies, builds an EntityFireStorm for the
 * player. Only while field_72995_K is false does it place that entity at the player, add it
 * through func_72838_d and play the heatgun sound.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.entities.projectiles.EntityFireStorm;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerFireTornado extends LegacyPower {

	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	public String getName() {
		return "fireTornado";
	}
	public String getDisplayName() {
		return "Fire Tornado";
	}
	public PowerType getType() {
		return PowerType.special;
	}
	public int getRank() {
		return 4;
	}
	public String getCost() {
		return "100";
	}
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}
	public void keyPressed(EntityPlayer player) {

		// A press made while the cooldown is below its maximum leaves both duration and cooldown
		// untouched.
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
			LegacyHelper.setDuration(player, getAssignedKey(player), 1);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
		}
	}
	public void execute(EntityPlayer player) {

		if(!LegacyHelper.useAbility(player, getAssignedKey(player))) return;
		if(LegacyHelper.getLegacyClass(player).getWeaknesses(player)) return;

		// The entity is built on every passing call, but only the branch below positions it and
		// adds it.
		EntityFireStorm entity = new EntityFireStorm(player.field_70170_p, player);



		player.field_70170_p.func_82736_K();

		if (!player.field_70170_p.field_72995_K)
		{

			// Copies the player's three position fields and field_70177_z into the entity, with
			// 0.0F as the last argument, before it is added.
			entity.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, 0.0F);
			player.field_70170_p.func_72838_d(entity);
			{
				// The sound sits inside this branch, so it plays only when field_72995_K is false.
				player.field_70170_p.func_72956_a(player, "sum:heatgun", 1F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
			}
		}
	}
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
	}
	public List<LegendsLegacy> getLegacies() {return legacies;}
	public LegacyPower getParent() {
		return LegacyRegistry.fireVortex;
	}
	public String getDescription() {
		return "Create a tornado of fire, setting everything nearby ablaze. The tornado is controlled by the where you look and its height is whatever yours is. Everything within the radius of the tornado is set on fire and grounded while repeatedly taking damage. All players remaining within the tornado's range during its entire lifetime will have taken around 150 durability damage.";
	}
}
