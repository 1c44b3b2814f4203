/*
 * Implements a leap shared by the kryptonian, symbiote and werewolf legacies. keyPressed checks a
 * chain of gates in a fixed order. The assigned key's cooldown must equal its maximum and the
 * legacy's weaknesses must be off. A werewolf must be morphed, field_70122_E must be true and no
 * animation may be running. Nine other move counters must be zero or below. Only then does
 * PowersHandler.leap run, and the cooldown is reset to 50. The parent power and tree offsets
 * depend on which of the three legacies the player holds.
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
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerLeap extends LegacyPower {
	/**
	 * One list shared by all instances; addToLegacy adds three legacies to it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "leap";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Leap";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 15;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// Equality with the maximum is the ready test: any lower value means the key is still
		// cooling down, and the press is ignored without a message.
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				// Non-werewolves pass straight through; a werewolf passes only while
				// MorphHelper.isMorphed is true, otherwise the else near the end of the method
				// sends the beast-form message.
				if (LegacyHelper.getLegacyClass(player) != LegacyRegistry.werewolf || 
						MorphHelper.isMorphed(player)) {
					// If field_70122_E is false the press is dropped silently, because this if has
					// no else.
					if (player.field_70122_E) {
						if (!PlayerHelper.isInAnimation(player)) {
							// Each of these counters belongs to another move; any value above zero
							// stops the leap, and that counter's else branch sends "Another move
							// already in use."
							if (LegendsProperties.LIVING_WEAPON.get(player) <= 0) {
								if (LegendsProperties.ACIDIC_SNACK.get(player) <= 0) {
									if (LegendsProperties.MOONLIGHT_MADNESS.get(player) <= 0) {
										if (LegendsProperties.AMBUSH.get(player) <= 0) {
											if (LegendsProperties.RAMMING.get(player) <= 0) {
												if (LegendsProperties.ROADKILL.get(player) <= 0) {
													if (LegendsProperties.TOOTH_AND_NAIL.get(player) <= 0) {
														if (LegendsProperties.HEAT_ARRAY.get(player) <= 0) {
															if (LegendsProperties.SUPER_FLARE.get(player) <= 0) {
																// LegendsHelper.isWerewolf picks the first argument:
																// 2 for a werewolf, 5 for anyone else, with the
																// second argument 5 in both cases.
																if (LegendsHelper.isWerewolf(player)) {
																	PowersHandler.leap(player, 2, 5);
																} else {
																	PowersHandler.leap(player, 5, 5);
																}
																// Setting 50 drops the cooldown below its maximum,
																// so the ready test above fails until the cooldown
																// climbs back.
																LegacyHelper.setCooldown(player, this.getAssignedKey(player), 50);
															} else {
																// The message is sent only when
																// field_70170_p.field_72995_K is false, and every
																// busy branch below follows the same rule.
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
							// A running animation gets the same busy text as an active move
							// counter.
							if (!player.field_70170_p.field_72995_K) {
								player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
							}
						}
					}
		} else {
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in beast form to use ability."));
					}
				}
		}}
	}

	@Override
	public void execute(EntityPlayer player) {}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		// Only symbiote and werewolf have a parent here; kryptonian and any other legacy get null.
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.symbiote) {
			return LegacyRegistry.symbioteFang;
		} else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf) {
			return LegacyRegistry.spreadTheBeastblood;
		} else {
			return null;
		}
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Use the strength in your legs to boost yourself in the air.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		// Symbiote and the fallback both return -1; only werewolf differs, at 12.
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.symbiote) {
			return -1;
		} else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf) {
			return 12;
		} else {
			return -1;
		}
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		// Example: a werewolf sits at (12, 0), a symbiote at (-1, -5) and a kryptonian at (-1, 2).
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.symbiote) {
			return -5;
		} else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf) {
			return 0;
		} else {
			return 2;
		}
	}
}
