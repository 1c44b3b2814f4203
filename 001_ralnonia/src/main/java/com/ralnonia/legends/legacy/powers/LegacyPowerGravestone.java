/*
 * Defines a blood-force power for the drakyula and vrykir legacies that costs blood each time it
 * starts. keyPressed requires a full cooldown and no active weakness, then refuses if an animation
 * or any of six listed move timers is active. Otherwise it spends getDrainAmount blood, starts the
 * gravestone effect and sets a 400 cooldown. With too little blood it sends HorrorHelper's weak
 * message instead. Its parent is always bloodFlames and its offsets are fixed.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.horror.management.HorrorHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IBloodForcePower;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerGravestone extends LegacyPower implements IBloodForcePower {
	/**
	 * Shared by all instances and filled by addToLegacy.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "gravestone";
	}
	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Gravestone";
	}
	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.stagger;
	}
	@Override
	public int getCost(EntityPlayer player) {
		return 50;
	}
	@Override
	public int getDrainAmount() {
		return 5;
	}
	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				// This move check comes before the blood check, so a refused press never drains
				// blood or starts the cooldown.
				if (PlayerHelper.isInAnimation(player) || LegendsProperties.BLOOD_SWORDS.get(player).intValue() > 0 || LegendsProperties.BLOOD_CLAWS.get(player).intValue() > 0 || LegendsProperties.BLOOD_WHIP.get(player).intValue() > 0 || LegendsProperties.PLAGUE.get(player).intValue() > 0 || LegendsProperties.BLOOD_FLAMES.get(player).intValue() > 0 || LegendsProperties.SACRED_HAND.get(player).intValue() > 0) {
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
				else if (PlayerHelper.getBloodAmount(player) >= this.getDrainAmount()) {
					// Blood is removed before the effect starts; with 5 blood the check passes and
					// the meter drops to 0, while 4 falls through to the weak message below with
					// no cooldown.
					PlayerHelper.decreaseBloodMeter(player, this.getDrainAmount());
					PowersHandler.gravestone(player, 10);
					LegacyHelper.setCooldown(player, this.getAssignedKey(player), 400);
				}
				else {
					// Only the message is sent here; blood and cooldown stay unchanged.
					HorrorHelper.sendBloodForceMessage(player, HorrorHelper.getWeakMessage());
				}
			}
		}
	}

	@Override
	public void onHold(EntityPlayer player) {}

	@Override
	public void execute(EntityPlayer player) {}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {return legacies;}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.bloodFlames;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Turn your target's blood cold upon touch, encapsulating them in a block of ice. Staggers for 5 seconds. When activated, you have 10 seconds to tag the target. Consumes 5 blood force energy. Does not work on targets who have no blood.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return 7;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return 12;
	}
}
