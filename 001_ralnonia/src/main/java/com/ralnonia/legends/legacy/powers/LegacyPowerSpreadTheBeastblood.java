/*
 * Implements an assignable power costing 10 that lets a morphed werewolf-legacy player trigger
 * PowersHandler.spreadTheBeastblood. A key press first needs the cooldown for the assigned key to
 * be full. It then runs a chain of checks: the player is morphed, is not in an animation, and has
 * no competing move property active. Each failed check sends a red chat message, and only on the
 * branch where player.field_70170_p.field_72995_K is false. Only a full pass sets the long 24000
 * cooldown.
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

public class LegacyPowerSpreadTheBeastblood extends LegacyPower {

	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "spreadTheBeastblood";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Spread The Beastblood";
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
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// Nothing happens, not even a message, unless the cooldown for the assigned key is at its
		// maximum.
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			// The morph check comes first, so an unmorphed player gets the beast-form message even
			// when another move is also active.
			if (MorphHelper.isMorphed(player)) {
				if (!PlayerHelper.isInAnimation(player)) {
					// SCATTERSHOT, BACKHAND, RUBBLE, RAMMING and MOONLIGHT_MADNESS must all be 0
					// or less and TOSS must be false. Any one failing gives the same message and
					// sets no cooldown, so the player can press again at once.
					if (LegendsProperties.SCATTERSHOT.get(player) <= 0) {
						if (!LegendsProperties.TOSS.get(player)) {
							if (LegendsProperties.BACKHAND.get(player) <= 0) {
								if (LegendsProperties.RUBBLE.get(player) <= 0) {
									if (LegendsProperties.RAMMING.get(player) <= 0) {
										if (LegendsProperties.MOONLIGHT_MADNESS.get(player) <= 0) {
											// The effect runs only when the flag is false, but the
											// cooldown on the next line is set on both branches.
											// This keeps the cooldown in step wherever keyPressed
											// runs.
											if (!player.field_70170_p.field_72995_K) {
												PowersHandler.spreadTheBeastblood(player, 10);
											}
											// 24000 is the largest cooldown among these powers. It
											// is set only after every check has passed.
											LegacyHelper.setCooldown(player, this.getAssignedKey(player), 24000);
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
					// A player still in an animation gets the same "Another move" text as a busy
					// move property.
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
			} else {
				if (!player.field_70170_p.field_72995_K) {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in beast form to use ability."));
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

	/**
	 * This method and the two offset methods return constants and never read the player argument.
	 */
	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.concussiveRoar;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Scratch your victim, infecting them with the beastblood.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player) {
		return 11;
	}
	
	@Override
	public int getYOffset(EntityPlayer player) {
		return 1;
	}
	
	

}
