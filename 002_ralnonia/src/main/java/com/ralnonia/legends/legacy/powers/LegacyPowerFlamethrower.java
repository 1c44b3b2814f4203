/*
 * Defines the Flamethrower, a rank-1 assignable power of the fire wielder legacy whose parent is
 * ashBreath. A key press at full cooldown sets duration 100 and cooldown 500. Each execute call
 * that passes useAbility and the weakness check plays the heatgun sound. On even ticks only, it
 * then adds two EntityFireBlast entities offset from the player, and it poses both arms on every
 * passing call.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.entities.projectiles.EntityFireBlast;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerFlamethrower extends LegacyPower {
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	public String getName() {
		return "flamethrower";
	}
	public String getDisplayName() {
		return "Flamethrower";
	}
	public PowerType getType() {
		return PowerType.assignable;
	}
	public int getRank() {
		return 1;
	}
	public String getCost() {
		return "40";
	}
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}
	public void keyPressed(EntityPlayer player) {
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
			LegacyHelper.setDuration(player, getAssignedKey(player), 100);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 500);
		}
	}
	public void execute(EntityPlayer player) {
		if(!LegacyHelper.useAbility(player, getAssignedKey(player))) return;
		if(LegacyHelper.getLegacyClass(player).getWeaknesses(player)) return;
		LegendsHelper.getTarget(player, 50.0);
		{
			// The sound is not tied to the tick count, so it plays on every passing call, even
			// when no blast is added.
			player.field_70170_p.func_72956_a(player, "sum:heatgun", 1F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
		}
		// Both blasts are built on every call but added only when the tick count is even; on odd
		// ticks they are dropped unused.
		EntityFireBlast blast = new EntityFireBlast(player.field_70170_p, player);
		EntityFireBlast secondBlast = new EntityFireBlast(player.field_70170_p, player);
		// Tick 8 adds both blasts and tick 9 adds neither; the second test repeats the same
		// condition.
		if(LegendsHelper.getTicks(player)%2 == 0) {
			// The first blast starts one unit up and one unit along field_70165_t from the player,
			// and the second is one up and one along field_70161_v, so the two start at different
			// points. Both take field_70177_z and field_70125_A as their last two arguments.
			blast.func_70080_a(player.field_70165_t + 1, player.field_70163_u + 1, player.field_70161_v, player.field_70177_z, player.field_70125_A);
			player.field_70170_p.func_72838_d(blast);
		}
		if(LegendsHelper.getTicks(player)%2 == 0) {
			secondBlast.func_70080_a(player.field_70165_t, player.field_70163_u + 1, player.field_70161_v + 1, player.field_70177_z, player.field_70125_A);
			player.field_70170_p.func_72838_d(secondBlast);
		}
		PowersHandler.aimingBothArms(player, 1, 0);
	}
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
	}
	public List<LegendsLegacy> getLegacies() {return legacies;}
	public LegacyPower getParent() {
		return LegacyRegistry.ashBreath;
	}
	public String getDescription() {
		return "Spew fire from your hands, setting opponents on fire. Does 10 durability damage.";
	}
}
