/*
 * An ultimate ability that, once activated, buffs the user for a fixed window and acts through the
 * shared tick and event hooks. While it is active, incoming damage drops to a quarter unless the
 * source carries the bypass tag, and each attack the user lands adds a hit scaled by their melee
 * damage. Each tick in the window it also heals the user slightly and re-applies short debuffs to
 * every nearby living entity that passes the sight and ally checks. onActivate registers the
 * timing through LegendsAbilities.setAbility, and onHurt, onPlayerAttack, update and
 * isOffhandActive all gate on isActive, so none of them act outside that window.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class BullyMaguireAbility extends LegendsAssignableAbility implements IDontProne, IOffhandAbility {

	/**
	 * Length of the active window in ticks. It is passed to setAbility and sets the buff lengths;
	 * update checks its tick range against a literal 200 instead of this field.
	 */
	private int duration = 200;

	/**
	 * Passed to setAbility as is; the hit actually dealt in onPlayerAttack comes from getDamage.
	 */
	private int damage = 0;

	/**
	 * Set in the constructor so that it counts the active window plus the wait after it.
	 */
	private int cooldown;

	private float range = 15f;

	public BullyMaguireAbility(String displayName, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType type) {
		super(displayName, effectType, categoryType, type, 0);
		// Field initializers have run by now, so this gives 200 + 1200 = 1400 ticks.
		cooldown = duration + 1200;
	}

	public List<Component> getDescription() {
		List<Component> list = new ArrayList<>();
		list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
		// Fixed text, not derived from damage or getDamage.
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "122-132"));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
		// Shows only the wait after the window ends: 1400 - 200 = 1200 ticks.
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Your symbiote feeds your ego, granting you an unnatural boldness. Increases damage reduction to 75% as all nearby enemies are staggered in place, mesmerized by your swagger. Regenerates an additional 20 durability over time."));
		return list;
	}

	public void onActivate(Player player, Map<Integer, Boolean> movements) {
		// Registers duration, cost, damage, cooldown and range for this player; isActive and
		// getCurrentTick in the other hooks read this state.
		LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), this.damage, this.cooldown, this.range);
		LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BULLY_MAGUIRE, 5f, 1f);
		AnimationHelper.playAnimation(player, SuperHeroesAnimations.BULLY_MAGUIRE);
		if (!player.m_9236_().f_46443_) {
			// The two buffs end 15 and 5 ticks before the window closes (185 and 195 ticks), while
			// freeze immunity lasts the full 200 ticks at amplifier 10.
			LegendsAbilities.addEffect(player, MobEffects.f_19613_, duration - 15, 1);
			LegendsAbilities.addEffect(player, MobEffects.f_19597_, duration - 5, 1);
			LegendsAbilities.addEffect(player, LegendsAbilities.FREEZE_IMMUNITY.get(), duration, 10);
		}
	}

	@Override
	public void onHurt(LivingHurtEvent event) {
		super.onHurt(event);
		if (isActive(event.getEntity())) {
			// Tagged sources pass at full strength; any other amount is quartered, so a 20-point
			// hit becomes 5, the 75% reduction the description promises.
			if (!event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
				event.setAmount(event.getAmount() * 0.25f);
			}
		}
	}

	@Override
	public void onPlayerAttack(AttackEntityEvent event) {
		super.onPlayerAttack(event);
		if (isActive(event.getEntity()))
			if (!event.getEntity().m_9236_().m_5776_()) {
				// Adds a hit with the dance damage source; its amount comes from getDamage, not
				// from the damage field.
				setAttack(event.getEntity(), true, true);
				event.getTarget().m_6469_(SuperHeroesDamageSource.dance(event.getEntity().m_9236_(), event.getTarget(), event.getEntity(), 40, false, false), getDamage(event.getEntity()));
			}
	}

	@Override
	public float getDamage(LivingEntity living) {
		// Scales with the attacker's current melee damage, so gear and effects change the hit.
		return (float) (EntityHelper.getMeleeDamage(living));
	}

	@Override
	public void update(LivingEvent.LivingTickEvent event) {
		super.update(event);
		if (event.getEntity() instanceof Player player)
			if (isActive(player) && getCurrentTick(player) >= 0 && getCurrentTick(player) <= 200) {
				// Runs on even ticks only: ten heals of 0.1 per 20 ticks adds 1 health per second,
				// capped at max health.
				if (getCurrentTick(player) % 2 == 0) {
					player.m_21153_(Math.min(player.m_21233_(), player.m_21223_() + 0.1f));
				}

				// Inflating the bounding box by range makes a cube reaching 15 blocks past each
				// face, not a sphere, so corner targets farther than 15 blocks still count.
				for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range))) {
					if (player.m_142582_(living)) {
						if (living != player && !player.m_7307_(living)) {
							// Armor stands for which m_31677_ is true are skipped entirely.
							if (living instanceof ArmorStand stand)
								if (stand.m_31677_())
									continue;
							if (!living.m_9236_().f_46443_) {
								// Each debuff lasts only 10 ticks but is re-applied every tick, so
								// it holds while the target stays in range and sight and lapses
								// about half a second after.
								LegendsAbilities.addEffect(living, MobEffects.f_19597_, 10, 15);
								LegendsAbilities.addEffect(living, LegendsAbilities.GROUNDED.get(), 10, 1);
								LegendsAbilities.addEffect(living, MobEffects.f_19613_, 10, 3);
								LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 10, 1);
							}
							// Nearby players play the same animation, but only when no animation
							// is already running, so a current one is not cut off.
							if (living instanceof Player player1)
								if (!AnimationHelper.isInAnimation(player1))
								AnimationHelper.playAnimation(player1, SuperHeroesAnimations.BULLY_MAGUIRE);
						}
					}
				}
			}
	}

	/**
	 * The offhand counts as active for exactly the ability's window.
	 */
	public boolean isOffhandActive(LivingEntity living) {
		return isActive(living);
	}

	public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks) {
		// Zero swing progress keeps the offhand still for the whole window.
		return 0;
	}
}
