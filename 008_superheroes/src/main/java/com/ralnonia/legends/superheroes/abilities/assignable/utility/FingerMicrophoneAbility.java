/*
 * Records a timed ability use with LegendsAbilities, taking its duration, cost, damage, cooldown
 * and range from this object, and gives LegendsSounds.EMP as its cast sound. getDescription shows
 * the cooldown as the part left after the duration is taken out. onActivate passes the full
 * combined value. The class makes no item or world changes of its own; its only action is the
 * setAbility call.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class FingerMicrophoneAbility extends LegendsAssignableAbility {

	/**
	 * Also the base that the constructor adds to when it sets cooldown, so changing this value
	 * shifts the stored cooldown too.
	 */
	private int duration = 200;
	private int damage = 0;
	/**
	 * Set in the constructor to duration plus 300. With the default duration of 200 it holds 500,
	 * and setAbility receives that total.
	 */
	private int cooldown;
	/**
	 * Shown only on the tooltip. onActivate passes getRange(player) to setAbility and does not
	 * read this field.
	 */
	private float range = 25.0F;

	public FingerMicrophoneAbility(String registryName, MobEffectCategory effectCategory, AbilityCategory category, AbilityType type) {
		super(registryName, effectCategory, category, type , 0);
		// The field initializer for duration has already run when the constructor body executes,
		// so 200 is added here, not 0.
		this.cooldown = duration + 300;
	}

	@Override
	public List<Component> getDescription() {
		final List<Component> specs = new ArrayList<Component>();
		specs.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + this.m_19482_().getString()));
		specs.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
		specs.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
		specs.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
		specs.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
		// Subtracts the duration back out, so 500 - 200 shows 300. That is the remainder after the
		// duration, not the 500 passed to setAbility.
		specs.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
		specs.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Range: " + ChatFormatting.BLUE + this.range));
		specs.add(Component.m_237113_(" "));
		specs.add(Component.m_237113_(ChatFormatting.GRAY + ""));
		return specs;
	}

	@Override
	public SoundEvent getCastSound(LivingEntity player) {
		return LegendsSounds.EMP;
	}

	@Override
	public void onActivate(Player player, Map<Integer, Boolean> extra) {
		// damage is an int widened to float, so with its default of 0 the damage slot receives
		// 0.0. The cooldown slot gets the full 500.
		LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), (float)this.damage, this.cooldown, (float)getRange(player));
	}
}
