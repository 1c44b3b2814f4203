/*
 * Defines a special speedster power costing 100. A key press must pass the full-cooldown gate and
 * the weaknesses gate. It then checks ten move properties, and when none of those moves is active
 * it starts PowersHandler.infiniteMassPunch and a 1000 cooldown. A press that is blocked by
 * another move gets a red chat message instead. Two parents are reported: timeRemnant and
 * snappyShockwave.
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
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerInfiniteMassPunch extends LegacyPower {

	/**
	 * Static, so every instance shares this one list; addToLegacy fills it and getLegacies returns
	 * this same list.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "infiniteMassPunch";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Infinite Mass Punch";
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
		// The slot comes from LegacyHelper.findAbility matched on getName(), so renaming that
		// string changes which slot is found; keyPressed calls this three times per successful
		// press.
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// A press goes on only when the slot's cooldown equals its maximum; any other value
		// returns quietly, with no chat message.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) != LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
			return;
		if (LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			return;
		// Every numeric property must be zero or less, except the lightning throw windup which
		// needs only to be below 1, and VIBRATING_HAND must be false; one active move sends the
		// press to the else branch.
		if (LegendsProperties.ARM_VORTEX.get(player) <= 0 &&
				LegendsProperties.VORTEX_TRAP.get(player) <= 0 &&
				LegendsProperties.THE_SPEED_FORCE.get(player) <= 0 &&
				LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.get(player) < 1 &&
				LegendsProperties.LIGHTNING_GAUNTLET.get(player) <= 0 &&
				!LegendsProperties.VIBRATING_HAND.get(player) &&
				LegendsProperties.HELMET_BARRAGE.get(player) <= 0 &&
				LegendsProperties.ELECTRO_BLAST.get(player) <= 0 &&
				LegendsProperties.NECK_SNAP.get(player) <= 0 &&
				LegendsProperties.SNAPPY_SHOCKWAVE.get(player) <= 0) {
			if (!player.field_70170_p.field_72995_K)
				PowersHandler.infiniteMassPunch(player);
			
			// The cooldown is set for both values of field_72995_K, while the punch handler runs
			// only when it is false.
			LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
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
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}
	
	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.timeRemnant;
	}
	
	@Override
	public LegacyPower getParent2(EntityPlayer player) {
		return LegacyRegistry.snappyShockwave;
	}
	
	@Override
	public String getDescription(EntityPlayer player) {
		return "Using your speed and momentum, deliver a devastating super punch. Upon activation, you have 10 seconds to hit your target. " +
		    "Upon impact, a massive shockwave is generated, dealing 80 damage to everything nearby and an additional 20 damage to the direct target. " + 
		    "Staggers the direct target for 5 seconds.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return 4;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -6;
	}

}
