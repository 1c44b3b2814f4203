/*
 * Shrinks a player by calling setInvincible, rewriting the CurrentSize tag on the item from
 * func_82169_q(2) to "Extra Small", and then calling PowersHandler.sizeAlteration.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.entity.player.EntityPlayer;

public class AbilityShrink extends TimedAbility {

	public AbilityShrink(String name, String display) {
		super(name, display);
	}

	public AbilityShrink(String name, String display, int defDur) {
		super(name, display, defDur);
	}

	@Override
	public String getDescription() {
		return "Shrink to the size of an insect, dodging attacks.";
	}

	@Override
	public void start(EntityPlayer player, int duration) {
		super.start(player, duration);

		// Each check guards the next chained call. Without that item, its tag, or a CurrentSize
		// key, the ability does nothing beyond super.start.
		if ((player.func_82169_q(2) != null) && (player.func_82169_q(2).func_77978_p() != null) && (player.func_82169_q(2).func_77978_p().func_74764_b("CurrentSize"))) {

			PlayerHelper.setInvincible(player, 1);
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", "Extra Small");
			PowersHandler.sizeAlteration(player);
		}
	}
}
