/*
 * Defines the Web Bullet power for the webcrawler legacy. It is an assignable ability that costs
 * 20 and, on a key press, fires through PowersHandler.webBullet and then sets a 100 cooldown.
 * keyPressed checks three things in order. First, the key's cooldown must be at its maximum and
 * the legacy's weaknesses must be inactive. Second, an EMP hit or being underwater blocks the shot
 * unless organicWebs is learned. Third, every listed move property must be zero or below. The
 * static legacies list is filled by addToLegacy and shared by every instance, and getParent names
 * blindingWeb.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerWebBullet extends LegacyPower {

	/**
	 * Static, so every instance shares the one list that addToLegacy fills and getLegacies
	 * returns.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "webBullet";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Web Bullet";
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
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// A press is ignored with no message when the cooldown is below its maximum for the
		// assigned key or when the legacy's weaknesses are active.
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)){
			// Having learned organicWebs lets the shot go ahead despite an EMP hit or water.
			// Without it, the press ends here and no cooldown is set.
			if(LegendsWeaknesses.wasHitWithEMP(player) || LegendsMathHelper.isUnderwater(player)){
				if(!LegacyHelper.hasLearnedPower(player, LegacyRegistry.organicWebs)){
					if(!player.field_70170_p.field_72995_K){
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Web shooters have malfuctioned."));
					}
					return;
				}
			}
			// Each property above zero counts as another move in progress. The shot fires only
			// when all of them are zero or negative.
			if(LegendsProperties.KICK_BACKFLIP.get(player) <=0 && LegendsProperties.SWEEP_KICK.get(player) <=0 && LegendsProperties.ROUNDHOUSE_KICK.get(player) <=0
					&& LegendsProperties.WEB_BARRAGE.get(player) <=0 && LegendsProperties.VENOMOUS_BITE.get(player) <=0 && LegendsProperties.VENOMOUS_BITE.get(player) <=0
					&& LegendsProperties.STINGERS.get(player) <=0 && LegendsProperties.MARK_OF_KAINE.get(player) <=0 && LegendsProperties.VENOM_PUNCH.get(player) <=0
					&& LegendsProperties.MEGA_VENOM_BLAST.get(player) <=0){
				// The cooldown is set after the shot and only on success, so a refused press
				// leaves the key ready.
				PowersHandler.webBullet(player, 1);
				LegacyHelper.setCooldown(player, getAssignedKey(player), 100);
			}else{
				// The message is sent only when the world's remote flag is false, so only one side
				// sends it.
				if(!player.field_70170_p.field_72995_K){
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			}
		}
	}

	/**
	 * Left empty. All of the power's action happens in keyPressed.
	 */
	@Override
	public void execute(EntityPlayer player) {
		
		
		
	}

	@Override
	public void addToLegacy(){
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player){
		return LegacyRegistry.blindingWeb;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Shoot several balls of web at your opponent, dealing 10 damage.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return -8;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return 3;
	}

}
