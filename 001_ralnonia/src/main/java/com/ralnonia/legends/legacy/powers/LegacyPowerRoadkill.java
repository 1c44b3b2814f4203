/*
 * Werewolf power on a chosen key: for a werewolf who is not morphed it only warns; otherwise, with
 * a full cooldown and no weakness, it starts ROADKILL at 100 and sets a 600 cooldown, unless
 * another move is running.
 */
package com.ralnonia.legends.legacy.powers;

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
 * Assignable werewolf charge: sets ROADKILL, and the next hit while it runs deals 80 damage and
 * slows the target (HorrorCommonEventHandler). Needs beast form.
 */
public class LegacyPowerRoadkill extends LegacyAssignablePower {

	@Override
	public String getName() {
		return "roadkill";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Roadkill";
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 40;
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// Only werewolves are checked for morph; a player of any other class goes straight to the
		// cooldown check.
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf && !MorphHelper.isMorphed(player)) {
			if (!player.field_70170_p.field_72995_K)
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in beast form to use ability."));
		} else if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
			// Any running move blocks the charge: an animation, a positive RUBBLE, SCATTERSHOT,
			// BACKHAND, RAMMING, AMBUSH or ROADKILL count, or TOSS set; a charge already under way
			// can't be restarted.
			if (!PlayerHelper.isInAnimation(player) && LegendsProperties.RUBBLE.get(player) <= 0 && LegendsProperties.SCATTERSHOT.get(player) <= 0 && !LegendsProperties.TOSS.get(player) && LegendsProperties.BACKHAND.get(player) <= 0 && LegendsProperties.RAMMING.get(player) <= 0 && LegendsProperties.AMBUSH.get(player) <= 0 && LegendsProperties.ROADKILL.get(player) <= 0) {
				// The property is set only where the world is not remote; 100 ticks at 20 a second
				// matches the 5 seconds in the description.
				if (!player.field_70170_p.field_72995_K)
					LegendsProperties.ROADKILL.set(player, Integer.valueOf(100));
				// The 600 cooldown is set on both sides, outside the remote check.
				LegacyHelper.setCooldown(player, getAssignedKey(player), 600);
			}
			else if (!player.field_70170_p.field_72995_K)
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
		}
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
	}

	/**
	 * Parent power is leap.
	 */
	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.leap;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Charge forward on all fours. The next opponent you strike within 5 seconds is run down, taking 80 damage and being slowed.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return 10;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -2;
	}
}
