/*
 * Defines the "Demonic Form" power, which the player assigns to a key and which is offered only to
 * the vampire legacy. All of its work happens in keyPressed. The press counts only when the key's
 * cooldown equals its maximum, getWeaknesses returns false and Demonic Fury is not active. It then
 * morphs the player into MorphRegistry.vampireBeast with a bat sound and sets the cooldown to 100.
 * The static legacies list is shared by every instance, filled by addToLegacy and handed out by
 * getLegacies.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.morph.MorphRegistry;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerMorphVampireBeast extends LegacyPower {
	
	/**
	 * Static, so every instance of this power reads and fills the same list; addToLegacy appends
	 * to it, and getLegacies returns this same object rather than a copy.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "morphVampireBeast";
	}
	
	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Demonic Form";
	}
	
	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}
	
	@Override
	public int getRank(EntityPlayer player) {
		return 4;
	}
	
	@Override
	public int getCost(EntityPlayer player) {
		return 100;
	}
	
	@Override
	public int getAssignedKey(EntityPlayer player) {
		// The slot is found by name, so changing the string returned by getName changes which key
		// this power is looked up under.
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// A press does anything only when the stored cooldown for the key equals its maximum;
		// otherwise it falls through with no effect and no message.
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				// Demonic Fury must not be active. Otherwise only the chat warning is sent and no
				// cooldown is set.
				if (!StatHelper.isAbilityActive(player, Stat.demonicFury)) {
					// The morph and sound run only when player.field_70170_p.field_72995_K is
					// false, but setCooldown below sits outside this check and runs either way.
					if (!player.field_70170_p.field_72995_K) {
						MorphHelper.morph(player, MorphRegistry.vampireBeast);
						player.field_70170_p.func_72956_a(player, "mob.bat.takeoff", 3.0F, 0.7F);
					}
					LegacyHelper.setCooldown(player, this.getAssignedKey(player), 100);
				}
				else
					if (!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't morph while special is active."));
			}
		}
	}

	/**
	 * Empty because the whole effect is applied in keyPressed.
	 */
	@Override
	public void execute(EntityPlayer player) {
		
	}
	
	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
	}
	
	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Morph into your final form, the ultimate blood-sucking murder machine.";
	}

}
