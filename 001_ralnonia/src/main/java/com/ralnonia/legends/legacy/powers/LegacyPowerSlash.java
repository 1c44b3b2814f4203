/*
 * Assignable melee power, costing 10, used by the drakyula, vampire, vrykir and werewolf legacies.
 * keyPressed checks, in order, a full cooldown on the slot from findAbility, no active weakness,
 * no running animation and five blood or rage move properties at zero or below. It then calls
 * PowersHandler.slash with 10 and sets a 200 cooldown. Werewolf players must also be unmorphed
 * before any of this is checked. The parent and tree offsets are chosen per legacy in the same
 * three groups.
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

public class LegacyPowerSlash extends LegacyPower {

	/**
	 * Static and shared; addToLegacy puts four legacies in it.
	 */
	private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();
	
	@Override
	public String getName() {
		return "slash";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Slash";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 10;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		
		 // Werewolves alone go through the morph check; the else branch runs the same gates for
		 // the other legacies without it.
		 if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf) {
			 // A morphed werewolf gets the bold red message (when field_72995_K is false) whatever
			 // its cooldown; there is no slash and no cooldown change.
			 if (!(MorphHelper.isMorphed(player))) {
				 if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == 	LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
						// A true getWeaknesses ends the press silently, with no message.
						if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
							// Needs isInAnimation false plus BLOOD_DRAIN, VAMPIRE_BITE,
							// VRYKIR_BITE, MOONLIGHT_MADNESS and ROADKILL each zero or below.
							// Otherwise a red message is sent when field_72995_K is false and the
							// cooldown is not touched, so the key can be retried at once.
							if (!PlayerHelper.isInAnimation(player) && LegendsProperties.BLOOD_DRAIN.get(player) <= 0 && LegendsProperties.VAMPIRE_BITE.get(player) <= 0 && LegendsProperties.VRYKIR_BITE.get(player) <= 0 && LegendsProperties.MOONLIGHT_MADNESS.get(player) <= 0 && LegendsProperties.ROADKILL.get(player) <= 0) {
								PowersHandler.slash(player, 10);
									
								// The cooldown is only written after slash runs, so every blocked
								// path leaves it as it was.
								LegacyHelper.setCooldown(player, this.getAssignedKey(player), 200);
							} else if (!(player.field_70170_p.field_72995_K)) { player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use.")); }
						} 
					}
			 } else if (!(player.field_70170_p.field_72995_K)) { player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Must be in humanoid form to use ability.")); }
		 } else {
			 if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == 	LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
				if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
					if (!PlayerHelper.isInAnimation(player) && LegendsProperties.BLOOD_DRAIN.get(player) <= 0 && LegendsProperties.VAMPIRE_BITE.get(player) <= 0 && LegendsProperties.VRYKIR_BITE.get(player) <= 0 && LegendsProperties.MOONLIGHT_MADNESS.get(player) <= 0 && LegendsProperties.ROADKILL.get(player) <= 0) {
						PowersHandler.slash(player, 10);
							
						LegacyHelper.setCooldown(player, this.getAssignedKey(player), 200);
					} else if (!(player.field_70170_p.field_72995_K)) { player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use.")); }
				} 
			}
		 }
				
	}
	
	@Override
	public void execute(EntityPlayer player) {
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}
	
	@Override
	public LegacyPower getParent(EntityPlayer player) {
		// Vrykir and drakyula chain from bloodDrain, werewolf from backhand, and vampire or any
		// other legacy from shadowstrider.
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.vrykir || LegacyHelper.getLegacyClass(player) == LegacyRegistry.drakyula) {
			return LegacyRegistry.bloodDrain;
		} else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf) {
			return LegacyRegistry.backhand;
		} else {
			return LegacyRegistry.shadowstrider;
		}
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Slice your opponent, causing them to bleed out. Deals 6 damage + 4 bleeding.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player) {
		// Same grouping as getParent: 4 for vrykir or drakyula, 1 for werewolf, 3 otherwise;
		// getYOffset pairs these with 11, 6 and 3.
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.vrykir || LegacyHelper.getLegacyClass(player) == LegacyRegistry.drakyula) {
			return 4;
		} else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf) {
			return 1;
		} else {
			return 3;
		}
	}
	
	@Override
	public int getYOffset(EntityPlayer player) {
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.vrykir || LegacyHelper.getLegacyClass(player) == LegacyRegistry.drakyula) {
			return 11;
		} else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf) {
			return 6;
		} else {
			return 3;
		}
	}

}
