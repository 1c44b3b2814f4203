/*
 * Assassin class move, which starts the evanesce timed ability and stores its per-player cooldown
 * in ASSASSIN_COOLDOWN.
 */
package com.ralnonia.legends.abilities.classpowers;

import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public class ClassAssassin extends ClassAbility {

	public ClassAssassin(String name, String dis, String abilityName) {
		super(name, dis, abilityName);
	}

	@Override
	public String getDescription() {
		return "Vanish in thin air, voiding incoming attacks before reappearing moments later elsewhere.";
	}

	@Override
	public LegendsProperties<Integer> cooldown(EntityPlayer player) {
		return LegendsProperties.ASSASSIN_COOLDOWN;
	}

	@Override
	public void run(EntityPlayer player) {
		// Uses the same gate as the aerial dive plus a crawling check, and every condition must
		// hold, so a crawling player cannot start it even with the cooldown at 0. The reset value
		// of 50 equals the inherited getCooldownMax.
		if(getCooldown(player)<=0&&!PlayerHelper.cantMove(player)&&!PlayerHelper.isCrawling(player)&&!player.func_82165_m(LegendsEffects.perception.field_76415_H))
		{
			TimedAbility.evanesce.start(player, 1);
			setCooldown(player,50);
		}
	}

}
