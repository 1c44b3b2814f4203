/*
 * Implements a stagger power costing 40, registered under the webcrawler legacy, that calls
 * PowersHandler.spiderStingers with 1. A press needs the cooldown for the assigned key to be full
 * and the check on the player's legacy class to return false. It then walks a chain of ten move
 * properties that must each be 0 or less. Success sets a 200 cooldown. Any property above 0 sends
 * a red chat message, only when player.field_70170_p.field_72995_K is false, and sets no cooldown.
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

public class LegacyPowerStingers extends LegacyPower {

	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "stingers";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Stingers";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.stagger;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 40;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// When either half of this condition fails, the press is ignored silently.
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))  {
			// The chain checks KICK_BACKFLIP, SWEEP_KICK, ROUNDHOUSE_KICK, WEB_BARRAGE,
			// WEB_BULLET, VENOMOUS_BITE, STINGERS, MARK_OF_KAINE, VENOM_PUNCH and
			// MEGA_VENOM_BLAST. The first one above 0 decides which branch sends the message.
			if (LegendsProperties.KICK_BACKFLIP.get(player) <= 0) {
				if (LegendsProperties.SWEEP_KICK.get(player) <= 0) {
					if (LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0) {
						if (LegendsProperties.WEB_BARRAGE.get(player) <= 0) {
							if (LegendsProperties.WEB_BULLET.get(player) <= 0) {
								if (LegendsProperties.VENOMOUS_BITE.get(player) <= 0) {
									// This power's own property is part of the chain, so a press
									// made while STINGERS is still above 0 is refused like any
									// other busy move.
									if (LegendsProperties.STINGERS.get(player) <= 0) {
										if (LegendsProperties.MARK_OF_KAINE.get(player) <= 0) {
											if (LegendsProperties.VENOM_PUNCH.get(player) <= 0) {
												if (LegendsProperties.MEGA_VENOM_BLAST.get(player) <= 0) {
													// Called without the field_72995_K check that guards
													// the messages, so it runs on whichever side
													// keyPressed runs.
													PowersHandler.spiderStingers(player, 1);
													// 200 is set only on the success path; every refusal
													// leaves the cooldown full.
													LegacyHelper.setCooldown(player, this.getAssignedKey(player), 200);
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
				// Every inner failure sends the same text, so the message cannot tell the player
				// which move is blocking.
				if (!player.field_70170_p.field_72995_K) {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			}
		}
	}

	@Override
	public void execute(EntityPlayer player) {
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	/**
	 * Fixed answers that do not depend on the player passed in.
	 */
	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.organicWebs;
	}
	
	@Override
	public String getDescription(EntityPlayer player) {
		return "Develop retractable, razor-sharp stingers located below your wrists, able to release a polyamine venom causing minor paralysis. Stuns target in place, staggering them for 5 seconds. Deals 2 damage.";
	}

	
	@Override
	public int getXOffset(EntityPlayer player) {
		return 5;
	}
	
	@Override
	public int getYOffset(EntityPlayer player) {
		return -2;
	}
	
	
	

}
