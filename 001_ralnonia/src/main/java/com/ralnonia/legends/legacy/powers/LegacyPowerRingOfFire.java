/*
 * Defines the "Ring of Fire" special power for the fire-wielder legacy. keyPressed starts it: when
 * the cooldown is at its maximum, it sets the arm pose, a duration of 5 and a cooldown of 1000.
 * execute later fires only while LegacyHelper.useAbility reports the key as in use. It then plays
 * a heat sound and spawns an EntityRingOfFire. Rank, hasSubclass and getSubclass all branch on the
 * same test, isVrykir and not isDrakyula. That test yields rank 4 and the calefaction subclass;
 * otherwise rank is 2 and there is no subclass.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.entities.projectiles.EntityRingOfFire;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerRingOfFire extends LegacyPower {
	
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "ringOfFire";
	}
	
	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Ring of Fire";
	}
	
	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.special;
	}
	
	@Override
	public int getRank(EntityPlayer player) {
		// Example: a Vrykir who is also Drakyula fails this test and gets rank 2, the same as a
		// non-Vrykir.
		if (LegendsHelper.isVrykir(player) && !PlayerHelper.isDrakyula(player)) {
			return 4;
		}
		return 2;
	}
	
	@Override
	public int getCost(EntityPlayer player) {
		return 100;
	}
	
	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// Unlike execute, the press itself does not check getWeaknesses; the duration and cooldown
		// are set even when the weakness would later block the fire.
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			PowersHandler.aimingBothArms(player, 1, 0);
			// The duration set here is what useAbility in execute is expected to read when
			// deciding whether to spawn the ring.
			LegacyHelper.setDuration(player, this.getAssignedKey(player), 5);
			LegacyHelper.setCooldown(player, this.getAssignedKey(player), 1000);
		}
	}

	@Override
	public void execute(EntityPlayer player) {
		// Both the useAbility gate and the weakness check must pass before anything is spawned.
		if (LegacyHelper.useAbility(player, this.getAssignedKey(player))) {
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				LegendsHelper.getTarget(player, 50.0);
				// nextFloat is in [0,1), so the divisor is in [0.8,1.2) and the pitch in (about
				// 1.33, 2.0]; nextFloat 0.5 gives 1.6 / 1.0 = 1.6.
				player.field_70170_p.func_72956_a(player, "sum:heatgun", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
				player.field_70170_p.func_72838_d(new EntityRingOfFire(player.field_70170_p, player));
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
	public boolean hasSubclass(EntityPlayer player) {
		if (LegendsHelper.isVrykir(player) && !PlayerHelper.isDrakyula(player)) {
			return true;
		}
		return false;
	}
	
	@Override
	public LegacyPower getSubclass(EntityPlayer player) {
		if (LegendsHelper.isVrykir(player) && !PlayerHelper.isDrakyula(player)) {
			// Returns null in every other case, so callers should consult hasSubclass first.
			return LegacyRegistry.calefaction;
		}
		return null;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Produce a flaming ring of fire that scorches anything in its path. Does 126 durability damage.";
	}

}
