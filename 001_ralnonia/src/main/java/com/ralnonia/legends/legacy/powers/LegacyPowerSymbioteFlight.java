/*
 * Defines Flight Creation for the symbiote legacy, an assignable power with a cost of 80. It calls
 * PowersHandler.symbioteFlight with 60, the same figure as the 60 seconds in its description, and
 * then sets a cooldown of 1400. A press needs a ready key and getWeaknesses false. After that it
 * needs no running animation, no active webShooting, and no positive counter among the listed
 * moves. Its parent in the tree is camouflage.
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
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

/**
 * @PowerName Flight Creation
 * @PowerDescription Use your symbiote to form wings, allowing you to fly for 60 seconds.
 * 
 * @PowerTree
 * (class:Symbiote): -
 * ((camouflage)-
 * >symbioteFlight):
 */
public class LegacyPowerSymbioteFlight extends LegacyPower {
	
	/**
	 * Static, so the legacy list is one object shared by every instance. addToLegacy appends to it
	 * and getLegacies returns it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "symbioteFlight";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Flight Creation";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}
	
	@Override
    public int getCost(EntityPlayer player) {
        return 80;
    }
	
	@Override
	public int getAssignedKey(EntityPlayer player) {
		// Finds the slot from the name in getName. Both cooldown calls below depend on that
		// string.
		return LegacyHelper.findAbility(player, getName());
	}
	
	@Override
	public void keyPressed(EntityPlayer player) {
		// If the cooldown is below its maximum or getWeaknesses is true, the press does nothing
		// and shows no message.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
			// Of these powers, only this one also refuses while PlayerHelper.isInAnimation is
			// true.
			if (!PlayerHelper.isInAnimation(player) && !StatHelper.isAbilityActive(player, Stat.webShooting) && LegendsProperties.ARM_RECOIL.get(player).intValue() <= 0 && LegendsProperties.ARM_GRAB.get(player).intValue() <= 0 && LegendsProperties.TENTACLE_CHOKE.get(player).intValue() <= 0 && LegendsProperties.SYMBIOTE_FANG.get(player).intValue() <= 0 && LegendsProperties.SLICE.get(player).intValue() <= 0 && LegendsProperties.PUNT.get(player).intValue() <= 0 && LegendsProperties.LIVING_WEAPON.get(player).intValue() <= 0 && LegendsProperties.ENTANGLEMENT.get(player).intValue() <= 0 && LegendsProperties.ENGAGEMENT.get(player).intValue() <= 0 && LegendsProperties.ACIDIC_SNACK.get(player).intValue() <= 0) {
				if (!player.field_70170_p.field_72995_K) {
					// Flight starts only when player.field_70170_p.field_72995_K is false, and it
					// is given 60.
					PowersHandler.symbioteFlight(player, 60);
				}
				// The cooldown of 1400 is set outside the field_72995_K test, so it applies
				// whichever way the flag reads.
				LegacyHelper.setCooldown(player, getAssignedKey(player), 1400);
			}
			else {
				// The refusal message is shown only when field_72995_K is false.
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
	public LegacyPower getParent(EntityPlayer player) {
		// Always camouflage, whatever the player's class.
		return LegacyRegistry.camouflage;
	}
	
	@Override
	public String getDescription(EntityPlayer player) {
		return "Use your symbiote to form wings, allowing you to fly for 60 seconds.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		// Fixed offsets of -3 and -6.
		return -3;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -6;
	}
}
