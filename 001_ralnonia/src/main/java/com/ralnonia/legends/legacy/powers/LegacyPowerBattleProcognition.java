/*
 * Battle precognition power whose presentation switches for a Vrykir player who is not Drakyula.
 * The display name, rank, description and subclass all test that same pair of conditions, so any
 * change to it must be made in each place. On a key press, when the power is ready and the player
 * is not weakened, it calls the precognition handler with 10 and sets a 1000 cooldown. For the
 * switched variant it plays a fireball sound first. execute is empty, so the whole effect comes
 * from the handler call.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerBattleProcognition extends LegacyPower {

	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		// findAbility uses this string as its key, not the display name, so the slot stays the
		// same whichever display name is shown.
		return "battlePrecognitionNormal";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		if (LegendsHelper.isVrykir(player) && !PlayerHelper.isDrakyula(player)) {
			return "Fire Blitz";
		}
		return "Battle Precognition";
	}


	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}
	
	@Override
	public int getRank(EntityPlayer player) {
		// The switched variant reports rank 4 instead of 2, while the cost stays 50 for both
		// variants.
		if (LegendsHelper.isVrykir(player) && !PlayerHelper.isDrakyula(player)) {
			return 4;
		}
		return 2;
	}
	
	@Override
	public int getCost(EntityPlayer player) {
		return 50;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}
	
	
	
	@Override
	public void keyPressed(EntityPlayer player) {
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
			// The sound plays only when the world's field_72995_K flag is false. The handler call
			// and the cooldown below run regardless of that flag.
			if (LegendsHelper.isVrykir(player) && !PlayerHelper.isDrakyula(player) && !player.field_70170_p.field_72995_K) {
				player.field_70170_p.func_72956_a(player, "mob.ghast.fireball", 2.0F, 1.0F);
			}
			PowersHandler.battlePrecognition(player, 10);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
		}
	}
	
	@Override
	public boolean hasSubclass(EntityPlayer player) {
		if (LegendsHelper.isVrykir(player) && !PlayerHelper.isDrakyula(player)) {
			return true;
		}
		return false;
	}
	
	@Override
	public LegacyPower getSubclass(EntityPlayer player) {
		if (LegendsHelper.isVrykir(player) && !PlayerHelper.isDrakyula(player)) {
			// Kept in step with hasSubclass: a non-null subclass is returned exactly when
			// hasSubclass is true, and null otherwise.
			return LegacyRegistry.calefaction;
		}
		return null;
	}

	@Override
	public void execute(EntityPlayer player) {

	}

	@Override
	public void addToLegacy() {
		// Only webcrawler and symbiote are registered here.
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		if (LegendsHelper.isVrykir(player) && !PlayerHelper.isDrakyula(player)) {
			return "You surround your fists in flames, anticipating your opponent's attacks and striking quickly. When in this state, you can defend against anything nearby, voiding most forms of damage.";
		}
		return "Allows you to anticipate opponent's attacks and strike quickly. When in this state, you can defend against anything nearby, voiding most forms of damage.";
	}

}
