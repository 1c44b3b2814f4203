/*
 * Defines a special kryptonian power costing 100, with recklessness as its parent. After the
 * full-cooldown and weaknesses gates, a press needs the player out of animation and five move
 * properties at zero or less. It then runs PowersHandler.kryptonianCombat with 4 and sets a 1000
 * cooldown. Otherwise it sends a red busy message.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerKryptonianCombatant extends LegacyPower {

	/**
	 * Static and shared by all instances; addToLegacy adds the kryptonian legacy to it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "kryptonianCombatant";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Kryptonian Combatant";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.special;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 100;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) != LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
			return;
		if (LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			return;
		// isInAnimation is tested first, so a player who is mid-animation is refused and gets the
		// busy message even when all five properties are clear.
		if (!PlayerHelper.isInAnimation(player) && 
				LegendsProperties.TWIRL.get(player) <= 0 &&
				LegendsProperties.RUBBLE.get(player) <= 0 &&
				LegendsProperties.SUPER_FLARE.get(player) <= 0 &&
				LegendsProperties.RECKLESSNESS.get(player) <= 0 &&
				LegendsProperties.HEAT_ARRAY.get(player) <= 0) {
			// The handler and setCooldown both sit inside this branch, so when field_72995_K is
			// true a press that passes every check changes nothing, while InfiniteMassPunch sets
			// its cooldown for both values.
			if (!player.field_70170_p.field_72995_K) {
				PowersHandler.kryptonianCombat(player, 4);
				LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
			}
		}
		else 
			if (!player.field_70170_p.field_72995_K)
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
	}

	@Override
	public void execute(EntityPlayer player) {
			
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}
	
	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.recklessness;
	}
	
	@Override
	public String getDescription(EntityPlayer player) {
		return "Use superior combative skills and tactics to outmaneuver your opponent. When in combat, stagger your opponents using pressure points. "
				+ "Deals around 80-90 damage over 4 seconds.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		// The offsets are fixed at (-9, -4) for every player.
		return -9;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -4;
	}

}
