/*
 * Implements Lightning Throw, a special-type power for the speedster legacy that costs 100, with
 * sonicPunch as its parent power. Once the cooldown is full, a key press branches on legacy class.
 * A speedster needs speed level 25 or more and nine other move states clear before
 * PowersHandler.lightningThrowSpecial runs; any other legacy fires at once. Either way the
 * cooldown resets to 1000. No getWeaknesses or outer field_72995_K check applies, so only the chat
 * messages depend on that flag.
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

public class LegacyPowerLightningThrow extends LegacyPower {
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "lightningThrow";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Lightning Throw";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		// Returns PowerType.special, where the other keyed powers in these files return
		// assignable.
		return PowerType.special;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 100;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// The cooldown must equal its maximum; a lower value ignores the press with no message.
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.speedster) {
				// For example, speed level 24 sends "Speed Level must be at least 25." and nothing
				// fires, while 25 goes on to the move checks.
				if (PlayerHelper.getSpeedLevel(player) >= 25) {
					// The first active move state ends the press with the busy message; all nine
					// must be clear for the throw.
					if (LegendsProperties.VORTEX_TRAP.get(player) <= 0) {
						if (LegendsProperties.THE_SPEED_FORCE.get(player) <= 0) {
							// ARM_VORTEX is tested with < 1 while the others use <= 0; for
							// whole-number values both block at 1 and above.
							if (LegendsProperties.ARM_VORTEX.get(player) < 1) {
								if (LegendsProperties.LIGHTNING_GAUNTLET.get(player) <= 0) {
									// VIBRATING_HAND is a flag: true blocks the throw.
									if (!LegendsProperties.VIBRATING_HAND.get(player)) {
										if (LegendsProperties.HELMET_BARRAGE.get(player) <= 0) {
											if (LegendsProperties.ELECTRO_BLAST.get(player) <= 0) {
												if (LegendsProperties.NECK_SNAP.get(player) <= 0) {
													if (LegendsProperties.SNAPPY_SHOCKWAVE.get(player) <= 0) {
														PowersHandler.lightningThrowSpecial(player);
														// Resetting to 1000 keeps the ready test failing
														// until the cooldown climbs back to its maximum.
														LegacyHelper.setCooldown(player, this.getAssignedKey(player), 1000);
													} else {
														// Each busy message is sent only when
														// field_70170_p.field_72995_K is false, although the
														// checks themselves run whatever that flag is.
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
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Speed Level must be at least 25."));
					}
				}
			} else {
				// Non-speedsters skip both the speed level and every move-state check, going
				// straight to the throw with the same 1000 cooldown.
				PowersHandler.lightningThrowSpecial(player);
				LegacyHelper.setCooldown(player, this.getAssignedKey(player), 1000);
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
		return LegacyRegistry.sonicPunch;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Use the Speed Force to generate enough energy to throw a bolt of lightning at your target. Deals around 95 damage while staggering them for 5 seconds. Speed Level must be at least 25.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return -3;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return 1;
	}
}
