/*
 * Handles the rubble key. A werewolf that is not in beast form is refused with a message.
 * Otherwise, a press with the cooldown at its maximum starts the throw, provided no animation and
 * none of the listed moves is running. A started throw sets the key's cooldown to 300, and the
 * player's legacy decides the parent and the vertical offset.
 */
package com.ralnonia.legends.legacy.powers;

import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

/**
 * Assignable throw for kryptonian and werewolf: PowersHandler.rubble starts the RUBBLE counter, and
 * the tick handler throws the rubble. A werewolf must be in beast form.
 */
public class LegacyPowerRubble extends LegacyAssignablePower {

	@Override
	public String getName() {
		return "rubble";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Rubble";
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 30;
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// The beast-form test runs before the cooldown check, so an unmorphed werewolf gets this
		// message even when the key is not ready.
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf && !MorphHelper.isMorphed(player)) {
			// Chat messages are sent only when field_72995_K is false, so only one side sends
			// them.
			if (!player.field_70170_p.field_72995_K)
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in beast form to use ability."));
		} else if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
			// Besides the animation check, seven move states must be idle. TOSS is a flag that
			// must be off, and the rest are counters that must be zero or below; RUBBLE is among
			// them, so a throw in progress blocks another one.
			if (!PlayerHelper.isInAnimation(player) && LegendsProperties.RUBBLE.get(player) <= 0 && LegendsProperties.SCATTERSHOT.get(player) <= 0 && !LegendsProperties.TOSS.get(player) && LegendsProperties.BACKHAND.get(player) <= 0 && LegendsProperties.RAMMING.get(player) <= 0 && LegendsProperties.AMBUSH.get(player) <= 0 && LegendsProperties.ROADKILL.get(player) <= 0) {
				PowersHandler.rubble(player, 2);
				// The cooldown is set only when a throw actually starts.
				LegacyHelper.setCooldown(player, getAssignedKey(player), 300);
			}
			else if (!player.field_70170_p.field_72995_K)
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
		}
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		// A werewolf learns this power below lunarAffinity, and a kryptonian below groundPound.
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf) return LegacyRegistry.lunarAffinity;
		return LegacyRegistry.groundPound;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Tear a piece of rubble from the ground, throwing it at your opponent. Deals 10 damage.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf) return 9;
		return 9;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		// The y offset is 8 for a werewolf and -7 for a kryptonian.
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf) return 8;
		return -7;
	}
}
