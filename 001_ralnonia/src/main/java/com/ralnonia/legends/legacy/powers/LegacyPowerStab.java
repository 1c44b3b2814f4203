/*
 * Implements a stagger power costing 30, registered under weaponX, that calls PowersHandler.stab.
 * A press passes the first gate only if the cooldown for the assigned key is full and the check on
 * the player's legacy class returns false. It then needs claws out, or any legacy class other than
 * weaponX, and nine move properties all at 0 or less. Success sets a 400 cooldown. Each failed
 * inner check sends a red chat message, and only when player.field_70170_p.field_72995_K is false.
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

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerStab extends LegacyPower {

	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "stab";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Stab";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.stagger;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 30;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// If either half of this condition fails, the press is dropped silently, with no message
		// and no cooldown.
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))  {
			// Java binds && before ||, so this reads as (weaponX and TOGGLE_CLAWS) or (not
			// weaponX). A weaponX player with TOGGLE_CLAWS false fails; a player of any other
			// legacy class passes whatever TOGGLE_CLAWS holds.
			if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.weaponX && LegendsProperties.TOGGLE_CLAWS.get(player)|| LegacyHelper.getLegacyClass(player) != LegacyRegistry.weaponX) {
				// KICK_BACKFLIP, SWEEP_KICK, ROUNDHOUSE_KICK, FURY_SWIPES, SLICE, BERSERK_RAGE,
				// POUNCE, TWIRL and TOOTH_AND_NAIL must each be 0 or less. The first one above 0
				// picks the message branch, and no cooldown is set.
				if (LegendsProperties.KICK_BACKFLIP.get(player) <= 0) {
					if (LegendsProperties.SWEEP_KICK.get(player) <= 0) {
						if (LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0) {
							if (LegendsProperties.FURY_SWIPES.get(player) <= 0) {
								if (LegendsProperties.SLICE.get(player) <= 0) {
									if (LegendsProperties.BERSERK_RAGE.get(player) <= 0) {
										if (LegendsProperties.POUNCE.get(player) <= 0) {
											if (LegendsProperties.TWIRL.get(player) <= 0) {
												if (LegendsProperties.TOOTH_AND_NAIL.get(player) <= 0) {
													// Unlike the chat messages, this call is not wrapped
													// in the field_72995_K check, so it runs on
													// whichever side keyPressed runs.
													PowersHandler.stab(player, 20);
													// Set only on success, so a blocked press leaves the
													// cooldown full and the player can retry at once.
													LegacyHelper.setCooldown(player, this.getAssignedKey(player), 400);
												} else {
													if (!player.field_70170_p.field_72995_K) {
														player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
													}
												}
											} else {
												if (!player.field_70170_p.field_72995_K) {
													player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
												}
											}
										} else {
											if (!player.field_70170_p.field_72995_K) {
												player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
											}
										}
									} else {
										if (!player.field_70170_p.field_72995_K) {
											player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
										}
									}
								} else {
									if (!player.field_70170_p.field_72995_K) {
										player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
									}
								}
							} else {
								if (!player.field_70170_p.field_72995_K) {
									player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
								}
							}
						} else {
							if (!player.field_70170_p.field_72995_K) {
								player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
							}
						}
					} else {
						if (!player.field_70170_p.field_72995_K) {
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
						}
					}
				} else {
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
			} else {
				// Reached only by a weaponX player whose TOGGLE_CLAWS is false.
				if (!player.field_70170_p.field_72995_K) {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have claws out."));
				}
			}
		}
	}

	@Override
	public void execute(EntityPlayer player) {
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	/**
	 * This method and the offset methods return constants that ignore the player.
	 */
	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.furySwipes;
	}
	
	@Override
	public String getDescription(EntityPlayer player) {
		return "Use your claws to stab your opponent, stunning them in place. Deals 10 damage. When stabbing, you are immune to certain damage types, such as melee. Staggers for 5 seconds.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player) {
		return -4;
	}
	
	@Override
	public int getYOffset(EntityPlayer player) {
		return -4;
	}
	
	

}
