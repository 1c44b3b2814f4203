/*
 * Implements Lightning Gauntlet for the speedster legacy, with lightningInjection as its parent
 * power. A key press only does something when field_70170_p.field_72995_K is false. The cooldown
 * and weakness gates come first, then ten other move states are checked in order. The first active
 * state ends the press with "Another move already in use." If all are clear,
 * PowersHandler.lightningGauntlet runs with 4 and the cooldown is set to 400.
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

public class LegacyPowerLightningGauntlet extends LegacyPower {
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	@Override
	public String getName() {
		return "lightningGauntlet";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Lightning Gauntlet";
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
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// The key's cooldown must equal its maximum; anything lower ignores the press silently.
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				// All the code below runs only when field_72995_K is false, so the field_72995_K
				// checks inside the else branches always pass and every busy branch sends its
				// message.
				if (!player.field_70170_p.field_72995_K) {
					// The order only decides which check stops the press first; all ten must be
					// clear before the gauntlet fires.
					if (LegendsProperties.ARM_VORTEX.get(player) <= 0) {
						if (LegendsProperties.VORTEX_TRAP.get(player) <= 0) {
							if (LegendsProperties.THE_SPEED_FORCE.get(player) <= 0) {
								// This counter is tested with < 1 instead of <= 0; for
								// whole-number values both block at 1 and above and allow 0 or
								// below.
								if (LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.get(player) < 1) {
									// The move's own LIGHTNING_GAUNTLET counter is checked too, so
									// it cannot start again while that counter is still positive.
									if (LegendsProperties.LIGHTNING_GAUNTLET.get(player) <= 0) {
										// VIBRATING_HAND is a flag, not a counter: true blocks the
										// move.
										if (!LegendsProperties.VIBRATING_HAND.get(player)) {
											if (LegendsProperties.HELMET_BARRAGE.get(player) <= 0) {
												if (LegendsProperties.ELECTRO_BLAST.get(player) <= 0) {
													if (LegendsProperties.NECK_SNAP.get(player) <= 0) {
														if (LegendsProperties.SNAPPY_SHOCKWAVE.get(player) <= 0) {
															PowersHandler.lightningGauntlet(player, 4);
															// After the reset to 400, further presses do nothing
															// until getCooldown climbs back to getCooldownMax.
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
						if (!player.field_70170_p.field_72995_K) {
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
						}
					}
				}
			}
		}
	}

	@Override
	public void execute(EntityPlayer player) {}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.lightningInjection;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Channel your Speed Force energy through your arm and out your fingertips, zapping nearby opponents. Deals 10 damages while slowing the target down.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return 2;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return 1;
	}
}
