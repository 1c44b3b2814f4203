/*
 * Defines a claw-attack power offered to four legacies and triggered from its assigned key.
 * keyPressed checks, in order, that the key's cooldown is at its maximum, that the player's legacy
 * reports no weakness, that class-specific preconditions hold, and that no listed move timer is
 * running, then starts the attack and restarts the cooldown. The parent power and both offsets are
 * chosen per legacy class with one shared branching pattern. The static legacies list is filled by
 * addToLegacy and returned by getLegacies.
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
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerFurySwipes extends LegacyPower {
	/**
	 * Static, so every instance shares one list; it starts empty and is filled only through
	 * addToLegacy.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "furySwipes";
	}
	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Fury Swipes";
	}
	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}
	@Override
	public int getCost(EntityPlayer player) {
		return 30;
	}
	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// Nothing happens, not even a message, unless the cooldown stored for this power's key
		// equals that key's maximum; a weakness in the next check also ends the press silently.
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				// Weapon X needs the claws toggle on, and the werewolf branch below needs the
				// beast morph; other legacies skip both checks.
				if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.weaponX && !LegendsProperties.TOGGLE_CLAWS.get(player).booleanValue()) {
					// Chat feedback is posted only on the non-remote (server) side of the world.
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have claws out."));
					}
				}
				else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf && !MorphHelper.isMorphed(player)) {
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in beast form to use ability."));
					}
				}
				else if (PlayerHelper.isInAnimation(player) || LegendsProperties.KICK_BACKFLIP.get(player).intValue() > 0 || LegendsProperties.SWEEP_KICK.get(player).intValue() > 0 || LegendsProperties.ROUNDHOUSE_KICK.get(player).intValue() > 0 || LegendsProperties.STAB.get(player).intValue() > 0 || LegendsProperties.SLICE.get(player).intValue() > 0 || LegendsProperties.BERSERK_RAGE.get(player).intValue() > 0 || LegendsProperties.POUNCE.get(player).intValue() > 0 || LegendsProperties.TWIRL.get(player).intValue() > 0 || LegendsProperties.TOOTH_AND_NAIL.get(player).intValue() > 0 || LegendsProperties.BLOOD_CLAWS.get(player).intValue() > 0 || LegendsProperties.BLOOD_WHIP.get(player).intValue() > 0 || LegendsProperties.BLOOD_SWORDS.get(player).intValue() > 0 || LegendsProperties.MOONLIGHT_MADNESS.get(player).intValue() > 0 || LegendsProperties.TWIRL.get(player).intValue() > 0 || LegendsProperties.MOONLIGHT_MADNESS.get(player).intValue() > 0) {
					// Reached if an animation is playing or any listed move counter is above zero;
					// the press is refused without touching the cooldown.
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
				else {
					// Runs on both sides, unlike the chat messages; the 2 is passed straight to
					// the handler, and the cooldown for this key is then set to 200.
					PowersHandler.furySwipes(player, 2);
					LegacyHelper.setCooldown(player, this.getAssignedKey(player), 200);
				}
			}
		}
	}

	@Override
	public void execute(EntityPlayer player) {}

	@Override
	public void addToLegacy() {
		// Registers this power with each of the four legacies, passing the shared static list for
		// addPowerToLegacy to work on.
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {return legacies;}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		// Vrykir and drakyula lead to drakonianForm, werewolf to scentTracker, and every other
		// class, including weaponX, to adamantiumClaws.
		if (LegacyHelper.getLegacyClass(player) != LegacyRegistry.vrykir && LegacyHelper.getLegacyClass(player) != LegacyRegistry.drakyula) {
			if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf)
				return LegacyRegistry.scentTracker;
			else
				return LegacyRegistry.adamantiumClaws;
		}
		else
			return LegacyRegistry.drakonianForm;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Ferociously swipe at your opponent with your claws, causing them to bleed. Deals 10 base damage + 2 bleeding.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		// Same three-way split as getParent: with getYOffset, werewolf gives (3, 11), vrykir or
		// drakyula (15, 0), and any other class (-3, -3).
		if (LegacyHelper.getLegacyClass(player) != LegacyRegistry.vrykir && LegacyHelper.getLegacyClass(player) != LegacyRegistry.drakyula) {
			if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf)
				return 3;
			else
				return -3;
		}
		else
			return 15;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		if (LegacyHelper.getLegacyClass(player) != LegacyRegistry.vrykir && LegacyHelper.getLegacyClass(player) != LegacyRegistry.drakyula) {
			if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf)
				return 11;
			else
				return -3;
		}
		else
			return 0;
	}
}
