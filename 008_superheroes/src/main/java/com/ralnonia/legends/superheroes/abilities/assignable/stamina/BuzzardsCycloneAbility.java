/*
 * Runs a 40-tick spinning dash that hurts everything nearby. Activation through onActivate or
 * onActivateEntity registers the ability, plays the animation and plays the client effect. update
 * then drives the rest from the current tick: a sound burst every 5 ticks and a small hop on tick
 * 5. Ticks 6 to 34 add forward thrust and slash each eligible entity in range on every tick.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.PhotonEffectHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class BuzzardsCycloneAbility extends LegendsAssignableAbility {
	private static final ResourceLocation BUZZARD_CYCLONE = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "buzzard_cyclone");
	private int duration = 40;
	private int damage = 12;
	/**
	 * Adds up to 280 ticks in total, of which the description shows the 240 that follow the active
	 * phase.
	 */
	private int cooldown = duration + 240;
	private float range = 7;

	public BuzzardsCycloneAbility(String name, MobEffectCategory cat, AbilityCategory category, AbilityType type, int cost) {
		super(name, cat, category, type, cost);
	}

	@Override
	public boolean onActivateEntity(LivingEntity entity) {
		LegendsAbilities.setAbility(entity, this, duration, this.getDefaultCost(), damage, cooldown, range);
		AnimationHelper.playAnimation(entity, SuperHeroesAnimations.BUZZARD_CYCLONE);
		if (entity.m_9236_().f_46443_) {
			PhotonEffectHelper.playEntityEffect(entity, BUZZARD_CYCLONE, 2);
		}

		return true;
	}

	public String getAbbreviatedName() {
		return "Buz. Cyclone";
	}

	public List<Component> getDescription() {
		List<Component> list = new ArrayList<>();
		list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Use your Razor Sharped wings to spin in circles violently, dashing forward in the process."));
		return list;
	}

	public void onActivate(Player player, Map<Integer, Boolean> keys) {
		LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
		AnimationHelper.playAnimation(player, SuperHeroesAnimations.BUZZARD_CYCLONE);
		if (player.m_9236_().f_46443_) {
			PhotonEffectHelper.playEntityEffect(player, BUZZARD_CYCLONE, 2);
		}
	}

	@Override
	public void update(LivingEvent.LivingTickEvent e) {
		super.update(e);
		LivingEntity player = e.getEntity();
		if (this.isActive(player)) {
			// Fires on ticks 0, 5, 10 and so on, with four sounds layered each time.
			if (this.getCurrentTick(player) % 5 == 0) {
				LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 0.8f, 1);
				LegendsSounds.playSoundAtEntity(player, LegendsSounds.WIND_CONSTANT, 0.8f, 1);
				LegendsSounds.playSoundAtEntity(player, LegendsSounds.SLASH, 0.8f, 1);
				LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 0.8f, 1);
			}

			// Adds 0.2 upward only if grounded on tick 5, lifting the player just before the dash
			// phase begins.
			if (this.getCurrentTick(player) == 5) {
				if (player.m_20096_()) {
					player.m_20334_(player.m_20184_().f_82479_, player.m_20184_().f_82480_ + 0.2, player.m_20184_().f_82481_);
				}
			}

			// The dash and damage window is ticks 6 through 34, which leaves 5 quiet ticks at the
			// start and the end.
			if (this.getCurrentTick(player) < 35 && this.getCurrentTick(player) > 5) {
				if (!EntityHelper.isMovementImpaired(player)) {
					Vec3 vec = player.m_20154_();
					// Thrust adds to the existing velocity on every tick rather than replacing it.
					// On the ground each tick adds 0.3 times the look direction's horizontal
					// parts, and in the air 0.2. Vertical speed is left alone.
					double boost = player.m_20096_() ? 0.3f : 0.2f;
					player.m_20334_(player.m_20184_().f_82479_ + vec.f_82479_ * boost, player.m_20184_().f_82480_, player.m_20184_().f_82481_ + vec.f_82481_ * boost);
				}
				// Inflates the entity's box by the range on every side, which is 7 blocks with the
				// stored field value.
				List<LivingEntity> list = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player)));
				for (LivingEntity living : list) {
					// Requires line of sight, skips the user and its allies, and excludes armor
					// stands for which the marker check is true.
					if (player.m_142582_(living) && living != player && !player.m_7307_(living) && (!(living instanceof ArmorStand armor) || !armor.m_31677_())) {
						// The slashed sound only plays when the damage call reports a hit.
						if (living.m_6469_(LegendsDamageSource.slashing(living.m_9236_(), living, player, 40, false, true), this.getDamage(player))) {
							LegendsSounds.playSoundAtEntity(living, LegendsSounds.SLASHED, 1, 1);
						}
					}
				}
			}
		}
	}
}
