/*
 * Defines an assignable power costing 15 that is registered for both the weaponX and webcrawler
 * legacies, and whose parent and offsets depend on which of the two the player has. A key press
 * passes the usual full-cooldown and weaknesses gates. It then needs every listed move property at
 * zero or less before it runs PowersHandler.kickBackflip with 10 and starts a 200 cooldown.
 * Otherwise a red busy message is sent.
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

public class LegacyPowerKickBackflip extends LegacyPower {

	/**
	 * Static and shared; addToLegacy adds to it twice, once for each legacy.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "kickBackflip";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Kick Backflip";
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
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) != LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
			return;
		if (LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			return;
		// The list mixes moves from both legacies, so an active webcrawler move also blocks the
		// kick for a weaponX player, and the reverse.
		if (LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0 &&
				LegendsProperties.WEB_BARRAGE.get(player) <= 0 &&
				LegendsProperties.VENOMOUS_BITE.get(player) <= 0 &&
				LegendsProperties.WEB_BULLET.get(player) <= 0 &&
				LegendsProperties.VENOMOUS_BITE.get(player) <= 0 &&
				LegendsProperties.STINGERS.get(player) <= 0 &&
				LegendsProperties.MARK_OF_KAINE.get(player) <= 0 &&
				LegendsProperties.VENOM_PUNCH.get(player) <= 0 &&
				LegendsProperties.MEGA_VENOM_BLAST.get(player) <= 0 &&
				LegendsProperties.SWEEP_KICK.get(player) <= 0 &&
				LegendsProperties.FURY_SWIPES.get(player) <= 0 &&
				LegendsProperties.STAB.get(player) <= 0 &&
				LegendsProperties.SLICE.get(player) <= 0 &&
				LegendsProperties.BERSERK_RAGE.get(player) <= 0 &&
				LegendsProperties.POUNCE.get(player) <= 0 &&
				LegendsProperties.TWIRL.get(player) <= 0 &&
				LegendsProperties.TOOTH_AND_NAIL.get(player) <= 0) {
			// Unlike the special powers, the handler and the cooldown run for both values of
			// field_72995_K; only the chat message below is limited to field_72995_K being false.
			PowersHandler.kickBackflip(player, 10);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
		}
		else 
			if (!player.field_70170_p.field_72995_K)
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
	}

	@Override
	public void execute(EntityPlayer player) {

	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
    LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}
	
	@Override
	public LegacyPower getParent(EntityPlayer player) {
	  // Any legacy other than weaponX, webcrawler included, gets uppercut; for example, a weaponX
	  // player gets roundhouseKick as the parent.
	  if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.weaponX) return LegacyRegistry.roundhouseKick;
	  return LegacyRegistry.uppercut;
	}
	
	@Override
	public String getDescription(EntityPlayer player) {
		return "Perform a kick backflip, knocking your opponent into the air. Deals 10 damage and grounds for 5 seconds.";
	}
	
	@Override
  public int getXOffset(EntityPlayer player) {
	  // A weaponX player gets (-3, 3) from the two offset methods; every other legacy gets (2,
	  // 11).
	  if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.weaponX) return -3;
    return 2;
  }

	@Override
	public int getYOffset(EntityPlayer player) {
	  if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.weaponX) return 3;
		return 11;
	}

}
