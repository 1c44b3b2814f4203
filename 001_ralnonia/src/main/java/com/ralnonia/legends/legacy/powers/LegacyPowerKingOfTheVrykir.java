/*
 * Defines a stagger-type drakyula power costing 80, a child of bloodFountain. After the
 * full-cooldown and weaknesses gates, it checks only PlayerHelper.isInAnimation instead of a list
 * of move properties. When that is false, it plays two sounds and runs
 * PowersHandler.kingOfTheVrykir with 5 where field_72995_K is false, calls vampireFangs for both
 * values, and starts a 400 cooldown. A press during an animation gets a red busy message.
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

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerKingOfTheVrykir extends LegacyPower {

	/**
	 * Static list shared by all instances; addToLegacy adds the drakyula legacy to it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "kingOfTheVrykir";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "King Of The Vrykir";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.stagger;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 80;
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
		// This is the only busy check here, so move properties that other powers test do not block
		// this one.
		if (!PlayerHelper.isInAnimation(player)) {
			if (!player.field_70170_p.field_72995_K) {
				// func_72956_a is called on the entity with each sound string, the first at
				// 1.0F/1.0F and the hiss at 2.0F/1.0F; both sit inside the field_72995_K-false
				// block together with the handler.
				player.field_70170_p.func_72956_a(player, "legends:king_of_the_vrykir", 1.0F, 1.0F);
        player.field_70170_p.func_72956_a(player, "horror:hiss", 2.0F, 1.0F);
				PowersHandler.kingOfTheVrykir(player, 5);
			}
			// vampireFangs with true and the cooldown sit outside the block above, so they run for
			// both values of field_72995_K.
			PowersHandler.vampireFangs(player, true);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 400);
		}
		else 
			if (!player.field_70170_p.field_72995_K)
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
	}

	@Override
	public void onHold(EntityPlayer player) {
			
	}

	@Override
	public void execute(EntityPlayer player) {
			
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}
	
	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.bloodFountain;
	}
	
	@Override
	public String getDescription(EntityPlayer player) {
		return "Able to sense and control neural impulses, increase the surge of your impulses allowing you to blitz apponents while making yourself go numb to any type of physical injury. "
				+ "You are granted a form of battle precognition, able to detect the electrical discharges that travel along the nerve fibers within organisms. Staggers opponents upon hit while "
				+ "granting you a temporary immunity to Distortion. Lasts 10 seconds." ;
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return 0;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -7;
	}

}
