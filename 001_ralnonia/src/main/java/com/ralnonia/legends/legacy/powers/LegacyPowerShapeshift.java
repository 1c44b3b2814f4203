/*
 * Assignable power, costing 50, that changes a symbiote or weaponX player into the target picked
 * by PlayerHelper.getShapeshiftTargetID. The key slot found by LegacyHelper.findAbility drives
 * keyPressed. keyPressed needs a full cooldown, no active weakness, field_72995_K false and no
 * other listed move running, then restarts the cooldown at 200. The parent, description and Y
 * offset in the tree depend on whether the player's legacy is symbiote.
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

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerShapeshift extends LegacyPower {

	/**
	 * Shared by all instances; addToLegacy adds both the symbiote and weaponX legacies to it.
	 */
	private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();
	
	@Override
	public String getName() {
		return "shapeshift";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Shapeshift";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 50;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		// Looks up which key slot the player bound to "shapeshift"; keyPressed reads and writes
		// the cooldown under this slot.
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// Proceeds only when the slot's cooldown equals its maximum; any other press returns
		// silently, as does one with an active weakness or field_72995_K true.
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
			if (!player.field_70170_p.field_72995_K) {
				// All thirteen move properties must be zero or below. If any is positive, the
				// player gets a red chat message and the cooldown is left unchanged, so the key
				// can be pressed again at once.
				if (LegendsProperties.SYMBIOTE_FANG.get(player) <= 0 && LegendsProperties.SYMBIOTE_WAVE.get(player) <= 0 && LegendsProperties.LIVING_WEAPON.get(player) <= 0 && LegendsProperties.ENTANGLEMENT.get(player) <= 0 && LegendsProperties.ENGAGEMENT.get(player) <= 0 && LegendsProperties.PUNT.get(player) <= 0 && LegendsProperties.SYMBIOTE_BITE.get(player) <= 0 && LegendsProperties.ARM_BLADES.get(player) <= 0 && LegendsProperties.SYMBIOTE_SHIELD.get(player) <= 0 && LegendsProperties.ARM_GRAB.get(player) <= 0 && LegendsProperties.ARM_RECOIL.get(player) <= 0 && LegendsProperties.TENTACLE_CHOKE.get(player) <= 0 && LegendsProperties.SLICE.get(player) <= 0) {
					PowersHandler.shapeshift(player, PlayerHelper.getShapeshiftTargetID(player));
					
					// Writes 200 into the slot's cooldown; the check above passes again only once
					// getCooldown matches getCooldownMax once more.
					LegacyHelper.setCooldown(player, this.getAssignedKey(player), 200);
				} else {
					if (!(player.field_70170_p.field_72995_K)) { player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use.")); }
				}
			}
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
		// Symbiote players see camouflage as the parent; every other legacy, weaponX included,
		// gets teleport.
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.symbiote) {
			return LegacyRegistry.camouflage;
		} else {
			return LegacyRegistry.teleport;
		}
	}

	@Override
	public String getDescription(EntityPlayer player) {
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.symbiote) {
			return "Use your symbiote to morph your appearance, disguising yourself. Your nametag is hidden when disguised. To set your disguise, use the Select Disguise ability in Customization. If not updating on multiplayer, relaunch on singleplayer first.";
		} else {
			return "Shapeshift into other humanoids, disguising yourself. Your nametag is hidden when disguised. To set your disguise, use the Select Disguise ability in Customization. If not updating on multiplayer, relaunch on singleplayer first.";
		}
	}
	
	@Override
	public int getXOffset(EntityPlayer player) {
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.symbiote) {
			return 3;
		} else {
			return 3;
		}
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.symbiote) {
			return -6;
		} else {
			return 3;
		}
	}

}
