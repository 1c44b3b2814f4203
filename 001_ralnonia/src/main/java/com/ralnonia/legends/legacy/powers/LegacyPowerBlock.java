/*
 * Guard power with a short cooldown. On a key press, when the power is ready and the player is
 * neither in wolf nor bat form, it calls the block handler with 1 and sets the cooldown to 25.
 * Unlike most powers here, it has no weakness check.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerBlock extends LegacyPower {

	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "block";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Block";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}
	
	@Override
	public int getRank(EntityPlayer player) {
		return 1;
	}
	
	@Override
	public int getCost(EntityPlayer player) {
		// Drakyula players pay 0, and everyone else pays 15.
		if (PlayerHelper.isDrakyula(player)) {
			return 0;
		}
		return 15;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}
	
	@Override
	public void keyPressed(EntityPlayer player) {
		// A wolf or bat morph blocks the whole press, including the cooldown reset. The key can be
		// pressed again once the player leaves that form.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !MorphHelper.isWolf(player) && !MorphHelper.isBat(player)) {
			// The handler runs only when the world's field_72995_K flag is false. The cooldown
			// below is set whatever the flag, so each accepted press records the power as spent.
			if (!player.field_70170_p.field_72995_K) {
				PowersHandler.block(player, 1);
			}
			LegacyHelper.setCooldown(player, getAssignedKey(player), 25);
		}
	}

	@Override
	public void execute(EntityPlayer player) {

	}

	@Override
	public void addToLegacy() {
		// Ten legacies share this power. Symbiote, which is listed under assist, is left out here.
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykirBlooded);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykirLord);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Raise your hands up to defend against incoming attacks, reducing damage by 50%.";
	}

}
