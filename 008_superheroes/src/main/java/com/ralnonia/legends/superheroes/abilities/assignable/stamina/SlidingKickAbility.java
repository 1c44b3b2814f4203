/*
 * Implements a ground-only sliding kick that players can assign. Activation plays the slide
 * animation and records the ability's duration, cost, damage, cooldown and range with
 * LegendsAbilities. While the ability stays active, each living tick update pushes the player
 * along their look direction during an early window and damages visible entities nearby, putting
 * three 40-tick effects on each one hit. A second push comes late in the run. getDescription
 * builds the tooltip lines from the same fields.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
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
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SlidingKickAbility extends LegendsAssignableAbility implements IAnimatedAbility {

  private int duration = 35;
  private int damage = 10;
  /**
   * The cooldown includes the 35-tick duration, giving 195; the description subtracts the duration
   * back out and shows 160 ticks.
   */
  private int cooldown = duration + 160;
  private float range = 2.5f;

  public SlidingKickAbility(String name, MobEffectCategory category, AbilityCategory categoryType,
      AbilityType type, int defaultCost) {
    super(name, category, categoryType, type, defaultCost);
  }

  public List<Component> getDescription() {
    List<Component> list = new ArrayList();
    list.add(
        Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
    list.add(Component.m_237113_(
        ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType()
            .toString()));
    list.add(Component.m_237113_(
        ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
    list.add(Component.m_237113_(
        ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
    list.add(
        Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
    list.add(Component.m_237113_(
        ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(
            this.duration)));
    list.add(Component.m_237113_(
        ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(
            this.cooldown - this.duration)));
    list.add(Component.m_237113_(
        ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
    list.add(Component.m_237113_(" "));
    list.add(Component.m_237113_(ChatFormatting.GRAY
        + "Slide underneath an opponent, knocking them prone for 2 seconds."));
    return list;
  }

  public String getAnimationTag(Player player) {
    return SuperHeroesAnimations.SLIDING_KICK.getName();
  }

  public void onActivate(Player player, Map<Integer, Boolean> abilities) {
    // The slide only starts when m_20096_ is true, the same check behind the "Must be on ground"
    // message. An airborne player on the client side gets neither the slide nor the message, since
    // only a ServerPlayer is told.
    if (player.m_20096_()) {
      AnimationHelper.playAnimation(player, SuperHeroesAnimations.SLIDING_KICK);
      LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage,
          this.cooldown, this.range);
    } else if (player instanceof ServerPlayer) {
      ServerPlayer serverPlayer = (ServerPlayer) player;
      serverPlayer.m_213846_(
          Component.m_237113_("Must be on ground to perform task.").m_130944_(new ChatFormatting[]{
              ChatFormatting.RED, ChatFormatting.ITALIC}));
    }
  }

  public SoundEvent getCastSound(LivingEntity entity) {
    return LegendsSounds.SWING;
  }

  public void update(LivingEvent.LivingTickEvent event) {
    super.update(event);
    if (event.getEntity() instanceof Player && this.isActive((Player) event.getEntity())) {
      Player player = (Player) event.getEntity();
      Vec3 vec = player.m_20154_();
      double boost = 0.75D;
      player.m_6210_();
      // The slide window is ticks 6 through 19 inclusive, since both bounds are strict; ticks up
      // to 5 and ticks 20 through 25 get no push and no hit scan.
      if (this.getCurrentTick(player) < 20 && this.getCurrentTick(player) > 5) {
        // Each window tick adds 0.75 of the look vector's x and z to the current velocity and
        // divides vertical speed by 5, e.g. -0.08 becomes -0.016. The push is skipped if movement
        // is impaired or m_20096_ is false.
        if (!EntityHelper.isMovementImpaired(player) && player.m_20096_()) {
          player.m_20334_(player.m_20184_().f_82479_ + vec.f_82479_ * boost,
              player.m_20184_().f_82480_ / 5.0D, player.m_20184_().f_82481_ + vec.f_82481_ * boost);
        }

        // The hit scan repeats on every window tick over the player's box grown by
        // getRange(player) on all sides. A target counts only if the player can see it, it is not
        // the player, m_7307_ is false for it, it is not an ArmorStand for which m_31677_ is true,
        // and the m_6469_ damage call succeeds; that call comes last, so filtered entities are
        // never hurt.
        for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class,
            player.m_20191_().m_82400_(this.getRange(player)))) {
          if (player.m_142582_(target) && target != player && !player.m_7307_(target) && (
              !(target instanceof ArmorStand) || !((ArmorStand) target).m_31677_()) && target.m_6469_(
              player.m_9236_().m_269111_().m_269075_(player), this.getDamage(player))) {
            // The three effects last 40 ticks, the 2 seconds the description promises at 20 ticks
            // per second, and are only added where the target's level has f_46443_ unset.
            if (!target.m_9236_().f_46443_) {
              LegendsAbilities.addEffect(target, LegendsAbilities.PRONE.get(), 40, 10);
              LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 10);
              LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 40, 10);
            }

            if (target instanceof Player) {
              Player playerTarget = (Player) target;
              // Player targets still standing on the ground also get a 0.22 upward nudge after
              // m_6135_, plus the prone animation.
              if (playerTarget.m_20096_()) {
                playerTarget.m_6135_();
                playerTarget.m_20334_(playerTarget.m_20184_().f_82479_,
                    playerTarget.m_20184_().f_82480_ + 0.22F, playerTarget.m_20184_().f_82481_);
                AnimationHelper.playAnimation(playerTarget, LegendsAnimations.PRONE);
              }
            }
          }
        }
      }

      // After tick 25 the player is pushed along the look direction again on each grounded,
      // unimpaired tick, this time keeping vertical speed unchanged.
      if (this.getCurrentTick(player) > 25 && !EntityHelper.isMovementImpaired(player)
          && player.m_20096_()) {
        player.m_6135_();
        player.m_20334_(player.m_20184_().f_82479_ + vec.f_82479_ * boost,
            player.m_20184_().f_82480_, player.m_20184_().f_82481_ + vec.f_82481_ * boost);
      }
    }

  }
}
