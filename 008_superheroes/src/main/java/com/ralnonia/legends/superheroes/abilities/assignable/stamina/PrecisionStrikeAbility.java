/*
 * Implements a knife or sai stab with a short lunge. Activation checks the weapon condition and
 * picks stronger stats when DEADEYE_FOCUS is active. It then registers the stats with
 * LegendsAbilities and starts the strike animation. execute runs on each tick of the active
 * strike: it stores the range as the distance and lunges on tick 5. On the server it damages
 * visible, unobstructed targets inside a box stretched along the view direction, on ticks 6 to 14.
 * Successful hits play stab and bleed sounds and apply bleeding to targets with blood, plus
 * stagger and slowdown.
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
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.items.BullseyeKnifeItem;
import com.ralnonia.legends.superheroes.items.BullseyeSaiItem;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class PrecisionStrikeAbility extends LegendsAssignableAbility {

	private int duration = 20;
	private int damage = 25;
	/**
	 * Cooldown is 20 + 40 = 60 ticks; the description subtracts the duration and shows 40.
	 */
	private int cooldown = duration + 40;
	private float range = 6.0F;

	public PrecisionStrikeAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
		super(name, category, type, executionType, cost);
	}

	@Override
	public boolean onActivateEntity(LivingEntity player) {
		// With DEADEYE_FOCUS active the stats become damage 25 + 5 = 30 and cooldown 60 / 2 = 30,
		// though the description always shows the base values. This method returns true whether or
		// not the weapon condition held.
		if (!player.m_21205_().m_41619_() && BullseyeKnifeItem.hasItem(player) || BullseyeSaiItem.hasItem(player)) {
			if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.DEADEYE_FOCUS.get())) {
				LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage + 5, cooldown / 2, range);
			} else {
				LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
			}
			AnimationHelper.playAnimation(player, SuperHeroesAnimations.PRECISION_STRIKE);
		}
		return true;
	}

	public List<Component> getDescription() {
		List<Component> list = new ArrayList<>();

		list.add(Component.m_237113_("" + ChatFormatting.GRAY + this.m_19482_().getString()));

		list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
		list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
		list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));

		list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
		list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
		list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
		list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));

		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Using your knife or Sai, you stab them in a critical area. Causing them to bleed out as you strike forward."));

		return list;
	}

	public void onActivate(Player player, Map<Integer, Boolean> keysPressed) {
		// Same stat choice as onActivateEntity. When the weapon condition fails, only a
		// ServerPlayer gets the red italic message.
		if (!player.m_21205_().m_41619_() && BullseyeKnifeItem.hasItem(player) || BullseyeSaiItem.hasItem(player)) {
			if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.DEADEYE_FOCUS.get())) {
				LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage + 5, cooldown / 2, range);
			} else {
				LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
			}
			AnimationHelper.playAnimation(player, SuperHeroesAnimations.PRECISION_STRIKE);
		} else if (player instanceof ServerPlayer serverPlayer) {
			serverPlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(new ChatFormatting[] { ChatFormatting.RED, ChatFormatting.ITALIC }));
		}
	}

	public SoundEvent getCastSound(LivingEntity entity) {
		return LegendsSounds.SWING;
	}

	@Override
	public void execute(LivingEntity entity) {
		super.execute(entity);
		// The distance from getRange is stored with setDistance before any scanning and also
		// scales the hit box below.
		double distance = this.getRange(entity);
		this.setDistance(entity, distance, false);
		LivingEntity player = entity;
		Vec3 viewVector = entity.m_20252_(1.0F);

		// Lunge forward at the start of the strike
		if (getCurrentTick(player) == 5 && !EntityHelper.isMovementImpaired(player)) {
			Vec3 vec = player.m_20154_();
			// The push is 0.6 when both the m_20142_ and m_20096_ checks are false, otherwise 0.5.
			// The look vector's X and Z times the push are added to the current motion, with 0.15
			// added upward, on tick 5 only.
			double boost = !player.m_20142_() && !player.m_20096_() ? 0.6f : 0.5d;
			player.m_20334_(player.m_20184_().f_82479_ + (vec.f_82479_ * boost), player.m_20184_().f_82480_ + 0.15f, player.m_20184_().f_82481_ + (vec.f_82481_ * boost));
		}

		if (!entity.m_9236_().f_46443_) {
			// The box is the entity's bounds stretched along the view vector times the distance,
			// for example 6 blocks ahead when looking level, covering the path of the lunge.
			AABB boundingBox = entity.m_20191_().m_82369_(viewVector.m_82542_(distance, distance, distance));
			for (LivingEntity living : entity.m_9236_().m_45976_(LivingEntity.class, boundingBox)) {
				// Scanning runs on every tick of the strike, but the tick check below limits
				// damage to ticks 6 through 14.
				if (entity.m_142582_(living) && living != entity && !entity.m_7307_(living)) {
					if (living instanceof ArmorStand armor && armor.m_31677_()) {
						continue;
					}
					// Skip targets with a block between them and the attacker
					Vec3 start = entity.m_146892_();
					Vec3 end = living.m_146892_();
					ClipContext clipContext = new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity);
					BlockHitResult blockHit = entity.m_9236_().m_45547_(clipContext);
					// A target counts when the eye-to-eye ray hits no block, or when the block it
					// hits is at the target's own block position.
					if (blockHit.m_6662_() == HitResult.Type.MISS || blockHit.m_82425_().equals(living.m_20183_())) {
						// The tick window is tested before the damage call, so no hit is attempted
						// outside it, and a target inside the window can be damaged on several
						// ticks.
						if (getCurrentTick(player) > 5 && getCurrentTick(player) < 15
								&& living.m_6469_(LegendsDamageSource.slashing(living.m_9236_(), living, player, 40, false, false), this.getDamage(player))) {
							LegendsSounds.playSoundAtEntity(living, LegendsSounds.KNIFE_STAB, 1, 1);
							LegendsSounds.playSoundAtEntity(living, LegendsSounds.BLEED, 1, 1);
							if (!living.m_9236_().f_46443_) {
								// Bleeding for 40 is set only on targets that report blood.
								// STAGGERED (20, 1) and MobEffects.f_19597_ (40, 4) apply either
								// way.
								if (EntityHelper.hasBlood(living)) {
									EntityHelper.setBleeding(living, 40);
								}
								LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 20, 1);
								LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 4);
							}
						}
					}
				}
			}
		}
	}
}
