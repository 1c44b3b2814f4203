/*
 * Defines Shard for the symbiote legacy. A ready press with no listed symbiote move running morphs
 * the player into the symbiote, calls PowersHandler.symbioteShard, and sets a cooldown of 100.
 * Unlike Bite, the morph and the shard call do not depend on player.field_70170_p.field_72995_K;
 * only the refusal message does. The power sits under armBlades in the tree.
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
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.morph.MorphRegistry;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

/**
 * @PowerName Shard
 * @PowerDescription Shoot out a sharp symbiotic shard, grounding opponents on contact. Deals 10 damage.
 */
public class LegacyPowerSymbioteShard extends LegacyPower {
	
	/**
	 * Static list shared by all instances. addToLegacy fills it with the symbiote class, and
	 * getLegacies returns it unchanged.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "symbioteShard";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Shard";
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
		// Slot lookup by the name from getName, used by each cooldown call in keyPressed.
		return LegacyHelper.findAbility(player, getName());
	}
	
	@Override
	public void keyPressed(EntityPlayer player) {
		// The press does nothing unless the cooldown equals its maximum and getWeaknesses is
		// false.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
			// Unlike Bite, Fang and Flight, this test has no webShooting check, so an active
			// webShooting stat does not block a shard.
			if (LegendsProperties.SYMBIOTE_BITE.get(player).intValue() <= 0 && LegendsProperties.ARM_RECOIL.get(player).intValue() <= 0 && LegendsProperties.ARM_GRAB.get(player).intValue() <= 0 && LegendsProperties.TENTACLE_CHOKE.get(player).intValue() <= 0 && LegendsProperties.ARM_BLADES.get(player).intValue() <= 0 && LegendsProperties.SLICE.get(player).intValue() <= 0 && LegendsProperties.PUNT.get(player).intValue() <= 0 && LegendsProperties.LIVING_WEAPON.get(player).intValue() <= 0 && LegendsProperties.SYMBIOTE_WAVE.get(player).intValue() <= 0 && LegendsProperties.ENTANGLEMENT.get(player).intValue() <= 0 && LegendsProperties.ENGAGEMENT.get(player).intValue() <= 0 && LegendsProperties.ACIDIC_SNACK.get(player).intValue() <= 0 && LegendsProperties.SYMBIOTE_SHIELD.get(player).intValue() <= 0) {
				// The morph comes first, so symbioteShard runs with the player already in the
				// symbiote morph. Neither call is gated on field_72995_K.
				MorphHelper.morphInto(player, MorphRegistry.symbiote);
				PowersHandler.symbioteShard(player);
				// The cooldown of 100 is set straight after the shard, on the same unconditional
				// path.
				LegacyHelper.setCooldown(player, getAssignedKey(player), 100);
			}
			else {
				// Only the refusal text is limited to when field_72995_K is false.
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
		// The fixed parent armBlades places Shard under Arm Blades in the symbiote tree.
		return LegacyRegistry.armBlades;
	}
	
	@Override
	public String getDescription(EntityPlayer player) {
		return "Shoot out a sharp symbiotic shard, grounding opponents on contact. Deals 10 damage.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		// Fixed offsets of -3 and -4.
		return -3;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -4;
	}
}
