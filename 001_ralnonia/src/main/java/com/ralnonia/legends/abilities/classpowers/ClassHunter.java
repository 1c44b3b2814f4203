/*
 * Hunter class move: run starts the pounce timed ability and is gated by POUNCE_COOLDOWN.
 */
package com.ralnonia.legends.abilities.classpowers;

import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public class ClassHunter extends ClassAbility {

	public ClassHunter(String name, String dis, String abilityName) {
		super(name, dis, abilityName);
	}

	@Override
	public String getDescription() {
		return "Pounce at opponents, countering their attack. Stuns affect targets for 2 second. Grounds for 5 seconds. Deals 4 damage.";
	}

	@Override
	public int getCooldownMax(){ return 100; }
	@Override
	public LegendsProperties<Integer> cooldown(EntityPlayer player){ return LegendsProperties.POUNCE_COOLDOWN; }
	
	@Override
	public void run(EntityPlayer player) {
		// Blocks the pounce under slowness or with the perception effect, as well as during the
		// cooldown or when the player can't move.
		if(getCooldown(player)<=0&&!PlayerHelper.cantMove(player)&&!LegendsEffects.hasSlowness(player)&&!player.func_82165_m(LegendsEffects.perception.field_76415_H))
		{
			TimedAbility.pounce.start(player, 1);
			setCooldown(player, 100);
		}
	}
}
