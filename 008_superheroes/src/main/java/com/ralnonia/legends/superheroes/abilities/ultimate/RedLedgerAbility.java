/*
 * Runs a timed ultimate off the player's current tick. While the tick is below 10 it sprays
 * particles and gas damage at visible targets nearby. At tick 14 it launches a WidowBombEntity and
 * starts a backflip. After tick 14 it pushes the player up and back. onActivate stores duration,
 * cost, damage, cooldown and range through LegendsAbilities, and update reads them back with
 * getCurrentTick, getDamage and getRange on every living tick event while isActive holds.
 * getRestrictiveState returns exactly what isActive returns.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.projectiles.WidowBombEntity;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class RedLedgerAbility extends LegendsAssignableAbility implements IRestictiveAbility {
  private int duration = 20;
  private int damage = 100;
  /**
   * Holds the active time plus the wait, 20 + 1200 = 1220; the description subtracts duration
   * again and shows 1200 ticks.
   */
  private int cooldown = duration + 1200;
  private float range = 6;

  public RedLedgerAbility(String abilityName, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType useType, int defaultCost) {
    super(abilityName, effectType, categoryType, useType, defaultCost);
  }

  public List<Component> getDescription() {
    List<Component> list = new ArrayList<>();
    list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + damage));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
    list.add(Component.m_237113_(" "));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Release Widow\u2019s Kiss, an aerosol instant knockout gas she modified from your Widow Gauntlets, then throw out your signature widow bomb. Perform a backflip into invisibility for 2 seconds to escape the big explosion."));
    return list;
  }

  @Override
  public boolean getRestrictiveState(LivingEntity living) {
    return this.isActive(living);
  }

  public void onActivate(Player player, Map<Integer, Boolean> activeCap) {
    // All tuning values go to LegendsAbilities here, so update later reads damage and range
    // through getDamage and getRange rather than from the fields.
    LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
    AnimationHelper.playAnimation(player, SuperHeroesAnimations.SLEEPING_GAS);
  }

  @Override
  public void update(LivingEvent.LivingTickEvent event) {
    super.update(event);
    if (event.getEntity() instanceof Player player) {
      if (isActive(player)) {
        // The gas phase repeats on every tick while the counter is below 10: four particle streams
        // plus an area check.
        if (this.getCurrentTick(player) < 10) {
          RenderHelper.shootParticleFromEntity(player, LegendsParticles.LARGE_CAMP_SMOKE.get(), 6, this.getDistance(player), -0.55F);
          RenderHelper.shootParticleFromEntity(player, ParticleTypes.f_123796_, 10, this.getDistance(player), -0.55F);
          RenderHelper.shootParticleFromEntity(player, ParticleTypes.f_123762_, 10, this.getDistance(player), -0.55F);
          RenderHelper.shootParticleFromEntity(player, ParticleTypes.f_123755_, 10, this.getDistance(player), -0.55F);
          // Candidates come from a box query around the player sized by getRange, which is 6 when
          // set by onActivate.
          for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player)))) {
            if (player.m_142582_(target)) {
              // Skips the caster, entities for which m_7307_ with the player is true, and armor
              // stands where m_31677_ is true; other armor stands still qualify.
              if (target != player && !player.m_7307_(target) && (!(target instanceof ArmorStand) || !((ArmorStand) target).m_31677_())) {
                // The amount here is the constant 2, not the ability's damage, and the follow-up
                // effect only runs when this call returns true.
                if (target.m_6469_(LegendsDamageSource.air(target.m_9236_(), target, player, 40, true, false), 2)) {
                  // The capability read here belongs to the target, not the caster.
                  boolean rebreather = target.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(cap -> cap.isWearingRebreather()).orElse(false);
                  // A target without the SuperHeroesPlayerProvider capability yields an empty
                  // optional, which orElse turns into false, so mobs without it still get the
                  // effect and torpor.
                  if (!rebreather && !target.m_9236_().f_46443_) {
                    // 10 * 4 evaluates to 40 before being passed, and this call repeats on each
                    // gas tick that lands.
                    LegendsAbilities.addEffect(target, MobEffects.f_19597_, 10 * 4, 4);
                    EntityHelper.increaseTorpor(target, 10);
                  }
                }
              }
            }
          }
        }
        // Only tick 14 spawns the bomb, with the damage stored at activation, and only when
        // f_46443_ is false; the backflip animation and m_6674_ run whatever the flag holds.
        if (this.getCurrentTick(player) == 14) {
          if (!player.m_9236_().f_46443_) {
            WidowBombEntity bomb = new WidowBombEntity(player.m_9236_(), player, this.getDamage(player));
            bomb.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
            player.m_9236_().m_7967_(bomb);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1, 1);
          }
          AnimationHelper.playAnimation(player, LegendsAnimations.BACK_FLIP);
          player.m_6674_(InteractionHand.MAIN_HAND);
        }
        // The escape motion covers ticks after 14, and all of it is skipped while
        // EntityHelper.isMobilityImpaired reports true.
        if (this.getCurrentTick(player) > 14) {
          Vec3 v = player.m_20154_();
          // 1.3f is widened from float, so speed is about 1.2999999523 rather than exactly 1.3.
          final double speed = 1.3f;
          if (!EntityHelper.isMobilityImpaired(player)) {
            if (this.getCurrentTick(player) <= 18) {
              double maxJumpHeight = 6.0;
              double gravity = 0.08;
              // v = sqrt(2 * g * h) is the launch speed that reaches height h under constant
              // gravity g: sqrt(2 * 0.08 * 6.0) = sqrt(0.96), about 0.98 per tick.
              double maxVerticalVelocity = Math.sqrt(2.0 * gravity * maxJumpHeight);
              // Only raises upward velocity: adding the shortfall makes the vertical component
              // equal the cap exactly, and a player already rising faster is left alone.
              if (player.m_20184_().f_82480_ < maxVerticalVelocity) {
                player.m_20256_(player.m_20184_().m_82520_(0, maxVerticalVelocity - player.m_20184_().f_82480_, 0));
              }
            }
            if (this.getCurrentTick(player) <= 20) {
              // On ticks 15 through 20 this subtracts 1.3 times v's x and z from the current
              // velocity, pushing against the direction of v while keeping y unchanged.
              PlayerUtil.setVelocity(player, player.m_20184_().f_82479_ - v.f_82479_ * speed, player.m_20184_().f_82480_, player.m_20184_().f_82481_ - v.f_82481_ * speed, true);
            }
          }
        }
      }
    }
  }
}
