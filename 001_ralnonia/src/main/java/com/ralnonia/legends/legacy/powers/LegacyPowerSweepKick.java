/*
 * Defines the Sweep Kick power for the weaponX and webcrawler legacy classes. A key press calls
 * PowersHandler.sweepKick with 10 and then sets a cooldown of 400 on the player's assigned key.
 * keyPressed first requires that key's cooldown to equal its maximum and the class's getWeaknesses
 * check to be false. It then refuses if any of a list of move counters in LegendsProperties is
 * above zero. The power's parent and its two offsets all depend on whether the player's legacy
 * class is weaponX.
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

/**
 * @PowerName Sweep Kick
 * @PowerDescription Sweep kick your opponents, stunning them. Deals 10 damage to all nearby targets.
 */
public class LegacyPowerSweepKick extends LegacyPower {
	
	/**
	 * Static, so every instance of this class shares one list. addToLegacy appends the two classes
	 * to it, and getLegacies returns this same list object.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "sweepKick";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Sweep Kick";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}
	
	@Override
    public int getCost(EntityPlayer player) {
        return 20;
    }
	
	@Override
	public int getAssignedKey(EntityPlayer player) {
		// Looks up the slot by the string from getName, so changing that string changes which slot
		// the cooldown calls in keyPressed read and write.
		return LegacyHelper.findAbility(player, getName());
	}
	
	@Override
	public void keyPressed(EntityPlayer player) {
		// The power fires only when the cooldown equals its maximum; any other value makes the
		// press do nothing and shows no message.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
			// Every counter must be zero or below. A single positive counter sends control to the
			// else branch and its refusal message instead of the kick.
			if (LegendsProperties.KICK_BACKFLIP.get(player).intValue() <= 0 && LegendsProperties.ROUNDHOUSE_KICK.get(player).intValue() <= 0 && LegendsProperties.WEB_BARRAGE.get(player).intValue() <= 0 && LegendsProperties.VENOMOUS_BITE.get(player).intValue() <= 0 && LegendsProperties.WEB_BULLET.get(player).intValue() <= 0 && LegendsProperties.VENOMOUS_BITE.get(player).intValue() <= 0 && LegendsProperties.STINGERS.get(player).intValue() <= 0 && LegendsProperties.MARK_OF_KAINE.get(player).intValue() <= 0 && LegendsProperties.VENOM_PUNCH.get(player).intValue() <= 0 && LegendsProperties.MEGA_VENOM_BLAST.get(player).intValue() <= 0 && LegendsProperties.FURY_SWIPES.get(player).intValue() <= 0 && LegendsProperties.STAB.get(player).intValue() <= 0 && LegendsProperties.SLICE.get(player).intValue() <= 0 && LegendsProperties.BERSERK_RAGE.get(player).intValue() <= 0 && LegendsProperties.POUNCE.get(player).intValue() <= 0 && LegendsProperties.TWIRL.get(player).intValue() <= 0 && LegendsProperties.TOOTH_AND_NAIL.get(player).intValue() <= 0) {
				PowersHandler.sweepKick(player, 10);
				// Nothing here checks field_72995_K, so the cooldown is set wherever the kick call
				// runs.
				LegacyHelper.setCooldown(player, getAssignedKey(player), 400);
			}
			else {
				// The refusal text is only sent, through func_145747_a, when
				// player.field_70170_p.field_72995_K is false.
				if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
			}
		}
	}
	
	@Override
	public void execute(EntityPlayer player) {
		// Leave blank.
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
		// Example: a weaponX player gets kickBackflip as the parent. Any other class, webcrawler
		// included, gets roundhouseKick.
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.weaponX) return LegacyRegistry.kickBackflip;
		else return LegacyRegistry.roundhouseKick;
	}
	
	@Override
	public String getDescription(EntityPlayer player) {
		return "Sweep kick your opponents, stunning them. Deals 10 damage to all nearby targets.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		// Uses the same class split as getParent: weaponX gives -4 and every other class gives -2.
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.weaponX) return -4;
		else return -2;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		// weaponX gives 4 and every other class gives 11, so the two trees place this power at
		// different positions.
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.weaponX) return 4;
		else return 11;
	}
}
