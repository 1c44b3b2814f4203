/*
 * Fire barrage for the fireWielder legacy. When the cooldown equals its maximum, a key press arms
 * the slot with a duration of 50 and a cooldown of 160. When useAbility approves and getWeaknesses
 * returns false, execute builds a small fireball on the server aimed along the player's look
 * vector. It spawns the fireball, with sounds, only when getTicks is a multiple of 5. getParent
 * links this power to the fireball power.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.util.Vec3;

public class LegacyPowerFireBarrage extends LegacyPower {

	/**
	 * Static list shared by all instances, filled by addToLegacy.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();	
	
	/** Ability Info Below **/
	@Override
	public String getName() {
		return "fireBarrage";
	}
	@Override
	public String getDisplayName() {
		return "Fire Barrage";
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
		return "20";
	}
	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}
	@Override
	public void keyPressed(EntityPlayer player) {
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
			// This duration of 50 is much longer than the 1 or 4 the other powers use.
			LegacyHelper.setDuration(player, getAssignedKey(player), 50);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 160);
		}
	}
	@Override
	public void execute(EntityPlayer player) {
		if (LegacyHelper.useAbility(player, getAssignedKey(player))) {
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				// field_72995_K is the world's remote flag, so the fist swing, the fireball and
				// the sounds happen only on the server side.
				if (!player.field_70170_p.field_72995_K) {
					PlayerHelper.swingFist(player);
					// The fireball is built on every server pass, including ticks that then skip
					// spawning it; it starts at the player's position.
					final EntitySmallFireball fireball = new EntitySmallFireball(player.field_70170_p, player, player.field_70165_t, player.field_70163_u, player.field_70161_v);
					// The spawn height is moved 1.5 blocks above the player's y position.
					fireball.field_70163_u = player.field_70163_u + 1.5D;
					// Example: looking straight along +z gives motion (0, 0, 1) and acceleration
					// (0, 0, 0.1); the acceleration is always one tenth of the look vector. If the
					// look vector is null, the default motion from construction is kept.
					final Vec3 looking = player.func_70040_Z();
					if (looking != null) {
						fireball.field_70159_w = looking.field_72450_a;
						fireball.field_70181_x = looking.field_72448_b;
						fireball.field_70179_y = looking.field_72449_c;
						fireball.field_70232_b = fireball.field_70159_w * 0.1;
						fireball.field_70233_c = fireball.field_70181_x * 0.1;
						fireball.field_70230_d = fireball.field_70179_y * 0.1;
					}
					// only every fifth tick actually fires
					if (LegendsHelper.getTicks(player) % 5 == 0) {
						player.field_70170_p.func_72956_a(player, "sum:heatgun", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
						// Two sounds are played: the first at volume 1.0, the second at volume
						// 3.0, each with its own random pitch between about 1.33 and 2.0.
						player.field_70170_p.func_72956_a(player, "minecraft:mob.ghast.fireball", 3.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
						player.field_70170_p.func_72838_d(fireball);
					}
				}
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
	public LegacyPower getParent() {
		// Returns the fireball power from LegacyRegistry as this power's parent.
		return LegacyRegistry.fireball;
	}
	
	@Override
	public String getDescription() {
		return "Shoot a barrage of fire balls.";
	}	
}
