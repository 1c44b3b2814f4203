/*
 * Defines the Fire Bomb power of the fire wielder legacy. A key press arms it; each later execute
 * call that gets past LegacyHelper.useAbility and the legacy class's weakness check plays two
 * sounds, adds an EntityFireBomb built from the player and poses both arms through PowersHandler.
 * The slot used everywhere comes from LegacyHelper.findAbility by the name "fireBomb", so that
 * string must match what is stored for the player.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.entities.projectiles.EntityFireBomb;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerFireBomb extends LegacyPower {
	/**
	 * Static, so every instance of this class shares one list; addToLegacy hands it to
	 * LegacyHelper.addPowerToLegacy, and getLegacies returns that same list object.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "fireBomb";
	}
	@Override
	public String getDisplayName() {
		return "Fire Bomb";
	}
	@Override
	public PowerType getType() {
		return PowerType.assignable;
	}
	@Override
	public int getRank() {
		return 3;
	}
	@Override
	public String getCost() {
		return "40";
	}
	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}
	@Override
	public void keyPressed(EntityPlayer player) {
		// The press arms the power only when the slot's cooldown equals its maximum; any earlier
		// press changes nothing. When armed, duration 4 and cooldown 300 are written to the slot
		// that findAbility returns.
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
			LegacyHelper.setDuration(player, getAssignedKey(player), 4);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 300);
		}
	}
	@Override
	public void execute(EntityPlayer player) {
		if(!LegacyHelper.useAbility(player, getAssignedKey(player))) return;
		if(LegacyHelper.getLegacyClass(player).getWeaknesses(player)) return;
		LegendsHelper.getTarget(player, 50.0);
		{
			// The pitch is 1.6 divided by a value from 0.8 up to 1.2 for nextFloat in [0,1), so it
			// lies between about 1.33 and 2.0; nextFloat 0.5 gives 1.6 / 1.0 = 1.6.
			player.field_70170_p.func_72956_a(player, "sum:heatgun", 1F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
		}
		{
			player.field_70170_p.func_72956_a(player, "minecraft:mob.ghast.fireball", 3.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
		}
		player.field_70170_p.func_72838_d(new EntityFireBomb(player.field_70170_p, player));
		PowersHandler.aimingBothArms(player, 1, 0);
	}
	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
	}
	@Override
	public List<LegendsLegacy> getLegacies() {return legacies;}
	@Override
	public LegacyPower getParent() {
		return LegacyRegistry.blazingBolt;
	}
	@Override
	public String getDescription() {
		return "Shoot an explosion of fire from your hands, dealing 25 attack damage and inflicting 15 durability damage. The bomb also sets those affected on fire for 3 seconds.";
	}
}
