/*
 * Defines Rampage, an assignable power of the werewolf legacy costing 40, whose parent is
 * beastialStrength2. A key press passes a form check, the cooldown gate, the legacy's weaknesses
 * check, the field_70122_E test and a set of other-move checks, in that order. When all pass, it
 * starts TimedAbility.ramming with 5 and writes a cooldown of 500. Each refusal that has a message
 * sends it only when field_72995_K is false, and no refusal writes a cooldown.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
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

public class LegacyPowerRampage extends LegacyPower {
	
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "rampage";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Rampage";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 40;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		
		// Werewolf players must be morphed; for them an unmorphed press stops here with a message,
		// before the cooldown is even read. Players of any other legacy skip this test and go
		// straight to the else branch.
		if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf && !MorphHelper.isMorphed(player)) {
			
			if(!player.field_70170_p.field_72995_K) {
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in beast form to use ability."));
			}
			
		} else {
		
			// Between this test and the weaknesses test, a press that fails either one is dropped
			// without a message.
			if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player,this.getAssignedKey(player))) {
				if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
		
					// The field_70122_E flag must be true; otherwise the player gets the ground
					// message and no cooldown is written.
					if(player.field_70122_E) {
						// Blocked while PlayerHelper.isInAnimation is true, while the boolean TOSS
						// property is true, or while any of the five numeric properties is above
						// zero.
						if(!PlayerHelper.isInAnimation(player) && LegendsProperties.SCATTERSHOT.get(player) <= 0 && !LegendsProperties.TOSS.get(player) && LegendsProperties.BACKHAND.get(player) <= 0 &&  LegendsProperties.RUBBLE.get(player) <= 0 && LegendsProperties.MOONLIGHT_MADNESS.get(player) <=0 && LegendsProperties.LEAP.get(player) <= 0) {
		
							// The ramming start and the cooldown of 500 both run regardless of
							// field_72995_K.
							TimedAbility.ramming.start(player, 5);
		
							LegacyHelper.setCooldown(player, this.getAssignedKey(player), 500);
						} else {
							if(!player.field_70170_p.field_72995_K) {
								player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
							}
						}
					} else {
						if(!player.field_70170_p.field_72995_K) {
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be on ground to perform ability."));
						}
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
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
		
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}


	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.beastialStrength2;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Steady your footing and charge for opponents in an unstoppable rampage, "
				+ "knocking back anything standing in your way. Deals 5 damage each time you run into something. "
				+ "Lasts 5 seconds.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return -1;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return 1;
	}
}
