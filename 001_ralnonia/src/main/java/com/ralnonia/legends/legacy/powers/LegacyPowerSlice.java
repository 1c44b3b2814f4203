/*
 * Assignable power, costing 30, for the symbiote and weaponX legacies; a key press runs
 * PowersHandler.slice with 10 and sets a 200 cooldown on the slot found by findAbility. Before
 * that it needs a full cooldown, no active weakness, claws toggled on for weaponX players, and
 * none of a long list of other moves in progress, web shooting included. The parent and X offset
 * depend on whether the legacy is symbiote.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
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

public class LegacyPowerSlice extends LegacyPower {

	/**
	 * Shared static list, filled by addToLegacy with symbiote and weaponX.
	 */
	private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();
	
	@Override
	public String getName() {
		return "slice";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Slice";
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
		// A cooldown not at its maximum, or a reported weakness, ends the press with no message.
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == 	LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				// True for every non-weaponX legacy; a weaponX player passes only with
				// TOGGLE_CLAWS true, else the red "Must have claws out." message is sent when
				// field_72995_K is false.
				if ((LegacyHelper.getLegacyClass(player) == LegacyRegistry.weaponX && LegendsProperties.TOGGLE_CLAWS.get(player)) || LegacyHelper.getLegacyClass(player) != LegacyRegistry.weaponX) {
					// Seventeen move properties must each be zero or below, and StatHelper must
					// report Stat.webShooting inactive. One active move is enough to block: it
					// sends the red message and leaves the cooldown untouched.
					if (LegendsProperties.KICK_BACKFLIP.get(player) <= 0 && LegendsProperties.SWEEP_KICK.get(player) <= 0 && LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0 && LegendsProperties.FURY_SWIPES.get(player) <= 0 && LegendsProperties.STAB.get(player) <= 0 && LegendsProperties.BERSERK_RAGE.get(player) <= 0 && LegendsProperties.POUNCE.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.TOOTH_AND_NAIL.get(player) <= 0 && !StatHelper.isAbilityActive(player, Stat.webShooting) && LegendsProperties.SYMBIOTE_BITE.get(player) <= 0 && LegendsProperties.ARM_RECOIL.get(player) <= 0 && LegendsProperties.ARM_GRAB.get(player) <= 0 && LegendsProperties.TENTACLE_CHOKE.get(player) <= 0 && LegendsProperties.LIVING_WEAPON.get(player) <= 0 && LegendsProperties.ENTANGLEMENT.get(player) <= 0 && LegendsProperties.ENGAGEMENT.get(player) <= 0 && LegendsProperties.ACIDIC_SNACK.get(player) <= 0) {
						PowersHandler.slice(player, 10);
						
						// Written only on success.
						LegacyHelper.setCooldown(player, this.getAssignedKey(player), 200);
					} else if (!player.field_70170_p.field_72995_K) { player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use.")); }
				} else if (!player.field_70170_p.field_72995_K) { player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have claws out.")); }
			} 
		}
		
	}

	@Override
	public void execute(EntityPlayer player) {
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}
	
	@Override
	public LegacyPower getParent(EntityPlayer player) {
		// Symbiote chains from symbioteFang; weaponX and any other legacy chain from stab.
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.symbiote) {
			return LegacyRegistry.symbioteFang;
		} else {
			return LegacyRegistry.stab;
		}
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Slice your opponent, causing them to bleed out. Deals 6 damage + 4 bleeding.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player) {
		// Symbiote returns 1 and others -5, while getYOffset gives -5 in both cases.
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.symbiote) {
			return 1;
		} else {
			return -5;
		}
	}
	
	@Override
	public int getYOffset(EntityPlayer player) {
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.symbiote) {
			return -5;
		} else {
			return -5;
		}
	}

}
