/*
 * Healer class entry with no run override or cooldown property; its readiness comes from the
 * healingCooldown stat effect instead.
 */
package com.ralnonia.legends.abilities.classpowers;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;

import net.minecraft.entity.player.EntityPlayer;

public class ClassHealer extends ClassAbility {

	public ClassHealer(String name, String dis, String abilityName) {
		super(name, dis, abilityName);
	}

	@Override
	public String getDescription() {
		return "Can heal allies by right-clicking them without an item in hand. While healing, you gain a regeneration buff. Move activates on other guilded players or mobs.";
	}

	@Override
	public int getCooldownMax(){ return 500; }

	@Override
	public int getCooldown(EntityPlayer player){ return (StatHelper.isAbilityActive(player, Stat.healingCooldown)?StatHelper.getEffect(player, Stat.healingCooldown).duration:0); }

	@Override
	public String getSpecifiedKey(EntityPlayer player){ return "Button 2"; }
}
