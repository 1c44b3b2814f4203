/*
 * Defines the Bite power for the symbiote legacy. When its key is ready and no listed symbiote
 * move is running, it morphs the player into MorphRegistry.symbiote, calls
 * PowersHandler.symbioteBite with 20, and sets a cooldown of 200. The morph and the bite run only
 * when player.field_70170_p.field_72995_K is false, but the cooldown is set either way. A blocked
 * press only sends a red chat message.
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
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.morph.MorphRegistry;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

/**
 * @PowerName Bite
 * @PowerDescription Viciously bite your opponent, stunning them as they bleed out. Deals 10 damage. Satiates hunger.
 */
public class LegacyPowerSymbioteBite extends LegacyPower {
	
	/**
	 * Static list shared by every instance of this class. addToLegacy fills it with the symbiote
	 * class, and getLegacies hands back the same object.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "symbioteBite";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Bite";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}
	
	@Override
    public int getCost(EntityPlayer player) {
        return 20;
    }
	
	@Override
	public int getAssignedKey(EntityPlayer player) {
		// Resolves the slot by the name returned from getName. keyPressed calls this once for each
		// cooldown read and write.
		return LegacyHelper.findAbility(player, getName());
	}
	
	@Override
	public void keyPressed(EntityPlayer player) {
		// A press counts only when the cooldown equals its maximum and the class's getWeaknesses
		// returns false. Otherwise it returns silently.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
			// An active webShooting stat blocks the bite in the same way as any LegendsProperties
			// counter above zero.
			if (!StatHelper.isAbilityActive(player, Stat.webShooting) && LegendsProperties.ARM_RECOIL.get(player).intValue() <= 0 && LegendsProperties.ARM_GRAB.get(player).intValue() <= 0 && LegendsProperties.TENTACLE_CHOKE.get(player).intValue() <= 0 && LegendsProperties.ARM_BLADES.get(player).intValue() <= 0 && LegendsProperties.SYMBIOTE_FANG.get(player).intValue() <= 0 && LegendsProperties.SLICE.get(player).intValue() <= 0 && LegendsProperties.PUNT.get(player).intValue() <= 0 && LegendsProperties.LIVING_WEAPON.get(player).intValue() <= 0 && LegendsProperties.ENTANGLEMENT.get(player).intValue() <= 0 && LegendsProperties.ENGAGEMENT.get(player).intValue() <= 0 && LegendsProperties.ACIDIC_SNACK.get(player).intValue() <= 0 && LegendsProperties.SYMBIOTE_SHIELD.get(player).intValue() <= 0) {
				if (!player.field_70170_p.field_72995_K) {
					// The morph happens before the bite call, so symbioteBite runs with the player
					// already set to the symbiote morph.
					MorphHelper.morphInto(player, MorphRegistry.symbiote);
					PowersHandler.symbioteBite(player, 20);
				}
				// This sits outside the field_72995_K test, so the cooldown of 200 is set even
				// where the morph and the bite are skipped.
				LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
			}
			else {
				// The refusal text is sent only when field_72995_K is false.
				if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
			}
		}
	}
	
	@Override
	public void execute(EntityPlayer player) {
		// Leave blank.
	}
	
	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
	}
	
	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}
	
	@Override
	public String getDescription(EntityPlayer player) {
		return "Viciously bite your opponent, stunning them as they bleed out. Deals 10 damage. Satiates hunger.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		// Symbiote is the only class, so both offsets are fixed instead of branching as Sweep
		// Kick's do.
		return 0;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return 5;
	}
}
