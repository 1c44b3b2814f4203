/*
 * Handles the roundhouse kick key. A press fires the kick only when the key's cooldown equals its
 * maximum and every listed move counter is at zero or below, and the kick then restarts that
 * cooldown. The legacy the player holds decides the power's parent and its offsets, so weaponX and
 * webcrawler each place it differently.
 */
package com.ralnonia.legends.legacy.powers;

import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

/**
 * Assignable kick shared by weaponX and webcrawler. Blocked while any other move counter runs.
 */
public class LegacyPowerRoundhouseKick extends LegacyAssignablePower {

	@Override
	public String getName() {
		return "roundhouseKick";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Roundhouse Kick";
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 15;
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// Nothing happens unless the key's cooldown equals its maximum and the legacy class's own
		// blocking check returns false. If either condition fails, the press is dropped without a
		// message.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
			// All seventeen counters must be zero or below. This kick's own ROUNDHOUSE_KICK is one
			// of them, so a kick that is still running blocks a second one.
			if (LegendsProperties.KICK_BACKFLIP.get(player) <= 0 && LegendsProperties.SWEEP_KICK.get(player) <= 0 && LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0 && LegendsProperties.WEB_BARRAGE.get(player) <= 0 && LegendsProperties.WEB_BULLET.get(player) <= 0 && LegendsProperties.VENOMOUS_BITE.get(player) <= 0 && LegendsProperties.STINGERS.get(player) <= 0 && LegendsProperties.MARK_OF_KAINE.get(player) <= 0 && LegendsProperties.VENOM_PUNCH.get(player) <= 0 && LegendsProperties.MEGA_VENOM_BLAST.get(player) <= 0 && LegendsProperties.FURY_SWIPES.get(player) <= 0 && LegendsProperties.STAB.get(player) <= 0 && LegendsProperties.SLICE.get(player) <= 0 && LegendsProperties.BERSERK_RAGE.get(player) <= 0 && LegendsProperties.POUNCE.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.TOOTH_AND_NAIL.get(player) <= 0) {
				// PowersHandler.roundHouseKick performs the kick, and 10 matches the damage the
				// description gives.
				PowersHandler.roundHouseKick(player, 10);
				// The cooldown is set to 200 only after a kick fires; a blocked press leaves it as
				// it was.
				LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
			}
			else if (!player.field_70170_p.field_72995_K)
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
		}
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		// Under weaponX this power sits below recover. Any other legacy, here webcrawler, puts it
		// below kickBackflip.
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.weaponX) return LegacyRegistry.recover;
		return LegacyRegistry.kickBackflip;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Perform a roundhouse kick, knocking your opponent back. Deals 10 damage.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.weaponX) return -2;
		return 0;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.weaponX) return 2;
		return 12;
	}
}
