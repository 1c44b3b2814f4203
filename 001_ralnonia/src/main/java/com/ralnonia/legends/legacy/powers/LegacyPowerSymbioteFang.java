/*
 * Defines Symbiote Fang, a class-learned symbiote power with a cost of 50. It starts
 * TimedAbility.symbioteFang with 15 and sets a cooldown of 50. Its gate is stricter than the other
 * powers': the key must be ready, getWeaknesses false, the player able to move, not crawling, and
 * already a symbiote according to MorphHelper.isSymbiote. It then refuses if webShooting is active
 * or any listed move counter is positive. Its parent in the tree is camouflage.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.timed.TimedAbility;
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

/**
 * @PowerName Symbiote Fang
 * @PowerDescription Reshape your body into a giant glob and charge your opponents, voiding damage as you bite them with your enlarged fangs.
 * 
 * @PowerTree
 * (class:Symbiote): -
 * ((camouflage)-
 * >symbioteFang):
 */
public class LegacyPowerSymbioteFang extends LegacyPower {
	
	/**
	 * Static list shared by all instances, filled by addToLegacy and returned as-is by
	 * getLegacies.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "symbioteFang";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Symbiote Fang";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.classLearned;
	}
	
	@Override
    public int getCost(EntityPlayer player) {
        return 50;
    }
	
	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}
	
	@Override
	public void keyPressed(EntityPlayer player) {
		// A failure in this first test returns silently. This power never morphs the player
		// itself, so isSymbiote must already be true before a press does anything.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !PlayerHelper.cantMove(player) && !PlayerHelper.isCrawling(player) && MorphHelper.isSymbiote(player)) {
			// The exclusion list belongs to this power alone. Adding or removing a counter here
			// changes which running moves can overlap the fang.
			if (!StatHelper.isAbilityActive(player, Stat.webShooting) && LegendsProperties.SYMBIOTE_BITE.get(player).intValue() <= 0 && LegendsProperties.ARM_RECOIL.get(player).intValue() <= 0 && LegendsProperties.ARM_GRAB.get(player).intValue() <= 0 && LegendsProperties.TENTACLE_CHOKE.get(player).intValue() <= 0 && LegendsProperties.SYMBIOTE_WAVE.get(player).intValue() <= 0 && LegendsProperties.ENGAGEMENT.get(player).intValue() <= 0 && LegendsProperties.ENTANGLEMENT.get(player).intValue() <= 0 && LegendsProperties.ACIDIC_SNACK.get(player).intValue() <= 0 && LegendsProperties.SYMBIOTE_SHIELD.get(player).intValue() <= 0) {
				if (!player.field_70170_p.field_72995_K) {
					// The timed ability starts only when player.field_70170_p.field_72995_K is
					// false, and 15 is passed to start as its length.
					TimedAbility.symbioteFang.start(player, 15);
				}
				// The cooldown is set outside the field_72995_K test, so it is applied whichever
				// way that flag reads.
				LegacyHelper.setCooldown(player, getAssignedKey(player), 50);
			}
			else {
				// The red refusal text is sent only when field_72995_K is false.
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
		// Flight Creation has the same fixed parent, camouflage, so both powers hang under it.
		return LegacyRegistry.camouflage;
	}
	
	@Override
	public String getDescription(EntityPlayer player) {
		return "Reshape your body into a giant glob and charge your opponents, voiding damage as you bite them with your enlarged fangs.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return 0;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		// Fixed offsets, 0 and -4, because the symbiote is the only class this power joins.
		return -4;
	}
}
