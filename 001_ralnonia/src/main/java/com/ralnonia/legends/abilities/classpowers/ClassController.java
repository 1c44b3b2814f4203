/*
 * Controller class move: run starts a roll and uses ROLLING_COOLDOWN as its per-player cooldown.
 */
package com.ralnonia.legends.abilities.classpowers;

import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public class ClassController extends ClassAbility {

	public ClassController(String name, String dis, String abilityName) {
		super(name, dis, abilityName);
	}

	@Override
	public String getDescription() {
		return "Can dodge attacks by rolling.";
	}

	@Override
	public LegendsProperties<Integer> cooldown(EntityPlayer player) {
		return LegendsProperties.ROLLING_COOLDOWN;
	}

	@Override
	public void run(EntityPlayer player) {
		// Besides the cooldown and movement checks, the roll is refused while flying, while
		// func_70090_H is true, under slowness or with the perception effect. It starts with
		// argument 10, and the cooldown resets to 50.
		if(getCooldown(player)<=0&&!PlayerHelper.cantMove(player)&&!PlayerHelper.isFlying(player)&&!player.func_70090_H()&&!LegendsEffects.hasSlowness(player)&&!player.func_82165_m(LegendsEffects.perception.field_76415_H))
		{
			TimedAbility.roll.start(player, 10);
			setCooldown(player, 50);
		}
	}

}
