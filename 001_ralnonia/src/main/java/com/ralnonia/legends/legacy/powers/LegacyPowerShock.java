/*
 * Defines the "Shock" power, which the player assigns to a key and which the Vrykir Lord and
 * Drakyula legacies can take. When the key's cooldown equals its maximum, keyPressed sets the
 * LIGHTNING property to 10 and sets the cooldown to 50. execute does nothing here. Rank,
 * hasSubclass and getSubclass branch on isVrykir and isDrakyula. A Vrykir who is not Drakyula gets
 * rank 4 and the electrogenesis subclass.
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
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerShock extends LegacyPower {
	
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "shock";
	}
	
	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Shock";
	}
	
	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}
	
	@Override
	public int getRank(EntityPlayer player) {
		// The Drakyula check comes first, so a player who is both Vrykir and Drakyula gets 2, not
		// 4; the `!isDrakyula` in the next test is therefore always true when reached.
		if (PlayerHelper.isDrakyula(player)) {
			return 2;
		}
		if (LegendsHelper.isVrykir(player) && !PlayerHelper.isDrakyula(player)) {
			return 4;
		}
		// Example: a player who is neither gets rank 1.
		return 1;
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
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			// The property is written only when field_72995_K is false, while the cooldown below
			// is set in either case. No weakness check is made on this path.
			if (!player.field_70170_p.field_72995_K) {
				LegendsProperties.LIGHTNING.set(player, Integer.valueOf(10));
			}
			LegacyHelper.setCooldown(player, this.getAssignedKey(player), 50);
		}
	}

	@Override
	public void execute(EntityPlayer player) {
		
	}
	
	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykirLord);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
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
			// Any other player gets null, matching hasSubclass returning false.
			return LegacyRegistry.electrogenesis;
		}
		return null;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Expel electric energy through your fingertips.";
	}

}
