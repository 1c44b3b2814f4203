/*
 * Defines an ability that throws one javelin projectile at whatever the player is looking at,
 * after playing a throw animation and sound. The fixed values at the top feed both the tooltip and
 * setAbility. onActivate stores damage 20 and cooldown 174, each passed through the
 * NovaPrimePassiveAbility scaling helpers. Only after that does it build the javelin, whose damage
 * is read back through getDamage(player).
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.passives.NovaPrimePassiveAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.NovaJavelinEntity;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class NovaForceJavelinAbility extends LegendsAssignableAbility {
	/**
	 * These are fixed tuning values. Duration, cooldown and range go to setAbility, damage and
	 * range appear in the tooltip, and range is also what getRange reports.
	 */
	private final int duration = 14;
	private final int damage = 20;
	private final int cooldown = 174;
	private final float range = 50;

	public NovaForceJavelinAbility(String name, MobEffectCategory effectCategory, AbilityCategory categoryType,
								   AbilityType type, int defaultCost) {
		super(name, effectCategory, categoryType, type, defaultCost);
	}

	/**
	 * The tooltip is rebuilt on each call: one gray-label, blue-value line per stat, then a blank
	 * spacer, then the flavour sentence.
	 */
	public List<Component> getDescription() {
		List<Component> desc = new ArrayList<>();
		desc.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
		desc.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
		desc.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
		desc.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
		desc.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
		desc.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(160)));
		desc.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
		desc.add(Component.m_237113_(" "));
		desc.add(Component.m_237113_(ChatFormatting.GRAY + "Throw a Nova Force javelin upward before it dives and homes into a target."));
		return desc;
	}

	/**
	 * Returns the same 50 for any entity; the argument is not consulted.
	 */
	@Override
	public double getRange(LivingEntity entity) {
		return this.range;
	}

	public void onActivate(Player player, Map<Integer, Boolean> keyPresses) {
		AnimationHelper.playAnimation(player, SuperHeroesAnimations.SHIELD_THROW_RIGHT);
		LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING_ALT, 1.15F, 0.82F);
		// setAbility runs before the javelin is created, so the getDamage(player) call below comes
		// after the scaled damage has been passed in.
		LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(),
				NovaPrimePassiveAbility.scaleNovaEnergyDamage(player, 20.0F),
				NovaPrimePassiveAbility.scaleNovaCooldown(player, this.cooldown), this.range);
		// The animation, sound and setAbility run whatever f_46443_ is. The target search and the
		// spawn happen only when it is false, adding one javelin per call.
		if (!player.m_9236_().f_46443_) {
			// The search reaches 50.0D, the same as range. The result goes to the javelin as is,
			// together with the flattened look from flatLook.
			LivingEntity target = SuperHeroesPlayerHelper.findLookTarget(player, 50.0D, 1.45D, 0.55D, false);
			NovaJavelinEntity javelin = new NovaJavelinEntity(player.m_9236_(), player, this.getDamage(player), target,
					SuperHeroesPlayerHelper.flatLook(player));
			player.m_9236_().m_7967_(javelin);
		}
	}
}
