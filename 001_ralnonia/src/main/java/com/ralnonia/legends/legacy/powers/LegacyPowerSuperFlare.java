/*
 * Implements a special power costing 100, registered under the kryptonian legacy, that triggers
 * PowersHandler.superFlare. A press needs the cooldown for the assigned key to be full and the
 * check on the player's legacy class to return false. It then needs the player out of animation
 * and eight move properties at 0 or less. The effect runs only where
 * player.field_70170_p.field_72995_K is false, while the 1000 cooldown is set on both sides. Each
 * failed inner check sends a red chat message, also only when that flag is false.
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

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerSuperFlare extends LegacyPower {

	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "superFlare";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Super Flare";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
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
		// A failure in either half of this condition drops the press with no message and no
		// cooldown.
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))  {
			// Being in an animation produces the same "Another move already in use." text as a
			// busy move property.
			if (!PlayerHelper.isInAnimation(player)) {
				// HEAT_VISION, FREEZE_BREATH, SUPER_BREATH, TWIRL, RUBBLE, RECKLESSNESS,
				// KRYPTONIAN_COMBAT and HEAT_ARRAY must each be 0 or less. The first one above 0
				// picks the message branch.
				if (LegendsProperties.HEAT_VISION.get(player) <= 0) {
					if (LegendsProperties.FREEZE_BREATH.get(player) <= 0) {
						if (LegendsProperties.SUPER_BREATH.get(player) <= 0) {
							if (LegendsProperties.TWIRL.get(player) <= 0) {
								if (LegendsProperties.RUBBLE.get(player) <= 0) {
									if (LegendsProperties.RECKLESSNESS.get(player) <= 0) {
										if (LegendsProperties.KRYPTONIAN_COMBAT.get(player) <= 0) {
											if (LegendsProperties.HEAT_ARRAY.get(player) <= 0) {
												LegendsHelper.getTarget(player, 50.0);
												// The effect is skipped when the flag is true, yet
												// the next line still sets the cooldown. This means
												// both sides record the use.
												if (!player.field_70170_p.field_72995_K) {
													PowersHandler.superFlare(player, 6);
												}
												// 1000 is set only on this success path; a refused
												// press leaves the cooldown full for another try.
												LegacyHelper.setCooldown(player, this.getAssignedKey(player), 1000);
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
				// None of the refusal branches set a cooldown, so after the cause clears the very
				// next press can succeed.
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
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	/**
	 * Constant results; the player argument is never read.
	 */
	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.heightenedPerception;
	}
	
	@Override
	public String getDescription(EntityPlayer player) {
		// The damage and duration figures here are display text only; keyPressed passes nothing to
		// PowersHandler except 6.
		return "Unleash the solar energy stored in every one of your cells, creating a solar flare. "
				+ "This intense heat blast is a more powerful form of heat vision, "
				+ "but also temporarily drains your powers after use."
				+ " "
				+ "Deals 100 maximum damage to direct target and 88 to all in the blast zone. "
				+ "Burns all targets for 10 seconds while staggering them. "
				+ "While using, you are temporarily invulnerable.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player) {
		return 14;
	}
	
	@Override
	public int getYOffset(EntityPlayer player) {
		return -4;
	}
	
	

}
