/*
 * Tags one enemy the player is aiming at with a timed explosive after a short forward vault.
 * onActivate picks a target within range, turns it down if the target's capability already shows
 * attached-explosive ticks above zero, and stores the pairing in the targets map, keyed by player
 * UUID. Then, on each living tick while the ability is active, update steers the player's
 * horizontal velocity during the vault window. On the one tick equal to attachTick, where the
 * level's f_46443_ flag is false, it writes fuseTicks into the target's capability and plays
 * particles, sounds and a message. resetTicks removes the player's entry from the map.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.data.living.ILegendsLiving;
import com.ralnonia.legends.data.living.LegendsLivingEntityProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.joml.Vector3f;

public class AttachExplosiveAbility extends LegendsAssignableAbility implements IAnimatedAbility {
  /**
   * Attachment runs only on the tick whose getCurrentTick value equals this number. With the
   * default of 2, steering starts on tick 1 and the explosive goes on one tick later.
   */
  private int attachTick = 2;
  /**
   * Steering applies on every tick up to and including this value.
   */
  private int vaultTicks = 10;
  /**
   * Written into the target's attached-explosive tick count on attach. The description shows it
   * through getTimeConverstion.
   */
  private int fuseTicks = 30;
  private double targetDot = 0.45D;
  private double vaultSpeed = 0.62D;
  /**
   * This is a squared distance, so 64 allows up to 8 blocks at attach time, even though the target
   * is picked within range 6.
   */
  private double maxAttachDistanceSqr = 64.0D;

  private int duration = 20;
  private int damage = 30;
  /**
   * Works out to 20 + 120 = 140. The description shows cooldown - duration, which is 120 ticks.
   */
  private int cooldown = duration + 120;
  private float range = 6.0f;

  /**
   * One locked target per player UUID, shared by every player using this instance. It is filled in
   * onActivate, read in resolveTarget, and cleared on a failed attach or in resetTicks.
   */
  private final Map<UUID, UUID> targets = new HashMap<>();

  public AttachExplosiveAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
    super(name, category, type, executionType, cost);
  }

  @Override
  public String getAbbreviatedName() {
    return "ATT Explosive";
  }

  @Override
  public List<Component> getDescription() {
    List<Component> list = new ArrayList<>();
    list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + (this.getCategoryType().toString())));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + (this.getType().toString())));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + (this.getDefaultCost())));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + (this.damage)));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Fuse: " + ChatFormatting.BLUE + (BookOfLegends.getTimeConverstion(this.fuseTicks))));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + (BookOfLegends.getTimeConverstion(this.cooldown - this.duration))));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + (this.range)));
    list.add(Component.m_237113_(""));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Aim at a nearby enemy and vault toward them, attaching a small explosive. A hit marker and visible blinking fuse confirm the attachment."));
    return list;
  }

  @Override
  public String getAnimationTag(Player player) {
    return SuperHeroesAnimations.ATTACH_EXPLOSIVE.getName();
  }

  @Override
  public void onActivate(Player player, Map<Integer, Boolean> keyCodes) {
    // A null result means nothing qualified under range and targetDot, so no lock, animation or
    // cost is applied.
    LivingEntity target = SuperHeroesPlayerHelper.findScreenTarget(player, this.range, this.targetDot, true);
    if (target == null) {
      if (player instanceof ServerPlayer serverPlayer) {
        // The text says 6 blocks literally rather than reading range.
        serverPlayer.m_213846_(Component.m_237113_("Aim at an enemy within 6 blocks.")
          .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
      }
      return;
    }

    // This early check stops the player spending the ability on a target that is already ticking.
    // attachToLockedTarget checks again because the fuse state can change before attachTick.
    if (hasAttachedExplosive(target)) {
      if (player instanceof ServerPlayer serverPlayer) {
        serverPlayer.m_213846_(Component.m_237113_("That target already has an explosive attached.")
          .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
      }
      return;
    }

    // put replaces any earlier lock held by this player.
    this.targets.put(player.m_20148_(), target.m_20148_());
    AnimationHelper.playAnimation(player, SuperHeroesAnimations.ATTACH_EXPLOSIVE);
    LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
  }

  @Override
  public void update(LivingEvent.LivingTickEvent event) {
    super.update(event);
    // Non-players and inactive players return here, after the base update has run.
    if (!(event.getEntity() instanceof Player player) || !isActive(player)) return;

    int tick = getCurrentTick(player);
    // Steering runs with no side check, unlike the attach step below.
    updateVaultMovement(player, tick);

    if (!player.m_9236_().f_46443_ && tick == this.attachTick) {
      attachToLockedTarget(player);
    }
  }

  private void updateVaultMovement(Player player, int tick) {
    // Steering also stops on any tick where EntityHelper reports the player's movement as
    // impaired.
    if (tick > this.vaultTicks || EntityHelper.isMovementImpaired(player)) return;

    if (tick == 1 && player.m_20096_()) {
      player.m_6135_();
    }

    Vec3 look = player.m_20154_();
    // Dropping the vertical part keeps the vault level. A near-zero result, such as when looking
    // straight up, has no direction to steer toward, so the method returns early.
    Vec3 forward = new Vec3(look.f_82479_, 0.0D, look.f_82481_);
    if (forward.m_82556_() <= 1.0E-6D) return;
    forward = forward.m_82541_();

    Vec3 movement = player.m_20184_();
    // Each tick moves horizontal velocity 55% of the way toward forward * vaultSpeed. For example,
    // with x = 0 and forward x = 1, the first tick gives 0.341 and the second gives 0.341 + (0.62
    // - 0.341) * 0.55 ≈ 0.494. Vertical velocity is kept.
    double blend = 0.55D;
    double x = movement.f_82479_ + (forward.f_82479_ * this.vaultSpeed - movement.f_82479_) * blend;
    double z = movement.f_82481_ + (forward.f_82481_ * this.vaultSpeed - movement.f_82481_) * blend;
    player.m_20334_(x, movement.f_82480_, z);
    player.f_19789_ = 0.0F;
  }

  private void attachToLockedTarget(Player player) {
    LivingEntity target = resolveTarget(player);
    // Any failure in resolveTarget, or a target more than 8 blocks away, drops the lock and tells
    // the player the target escaped.
    if (target == null || player.m_20280_(target) > this.maxAttachDistanceSqr) {
      this.targets.remove(player.m_20148_());
      if (player instanceof ServerPlayer serverPlayer) {
        serverPlayer.m_5661_(Component.m_237113_("Target escaped before the explosive attached.").m_130940_(ChatFormatting.RED), true);
      }
      return;
    }

    // The map returns false if the target already has fuse ticks, so a running fuse is never
    // reset. orElse(false) covers entities without the capability. In both cases no feedback
    // plays.
    boolean attached = target.getCapability(LegendsLivingEntityProvider.CAPABILITY).map(capability -> {
      ILegendsLiving cap = (ILegendsLiving) capability;
      if (cap.getAttachedExplosiveTicks() > 0) {
        return false;
      }
      cap.setAttachedExplosiveTicks(this.fuseTicks);
      return true;
    }).orElse(false);

    if (!attached) return;
    playAttachmentFeedback(player, target);
  }

  private LivingEntity resolveTarget(Player player) {
    UUID targetId = this.targets.get(player.m_20148_());
    // Returns null if there is no lock or the level is not a ServerLevel. The target must also
    // resolve to a LivingEntity that passes m_6084_.
    if (targetId == null || !(player.m_9236_() instanceof ServerLevel serverLevel)) return null;

    Entity entity = serverLevel.m_8791_(targetId);
    if (entity instanceof LivingEntity living && living.m_6084_()) {
      return living;
    }
    return null;
  }

  /**
   * Entities without the capability count as having no explosive.
   */
  private boolean hasAttachedExplosive(LivingEntity target) {
    return target.getCapability(LegendsLivingEntityProvider.CAPABILITY)
      .map(capability -> ((ILegendsLiving) capability).getAttachedExplosiveTicks() > 0)
      .orElse(false);
  }

  private void playAttachmentFeedback(Player player, LivingEntity target) {
    if (!(target.m_9236_() instanceof ServerLevel serverLevel)) return;

    // Effects sit 62% of the m_20206_ value above m_20186_.
    double y = target.m_20186_() + target.m_20206_() * 0.62D;
    // 18 red dust particles spread around the target, plus 5 more of a second type.
    serverLevel.m_8767_(new DustParticleOptions(new Vector3f(1.0F, 0.08F, 0.0F), 1.15F),
      target.m_20185_(), y, target.m_20189_(), 18, 0.28D, 0.35D, 0.28D, 0.04D);
    serverLevel.m_8767_(ParticleTypes.f_123762_, target.m_20185_(), y, target.m_20189_(),
      5, 0.2D, 0.25D, 0.2D, 0.015D);
    serverLevel.m_5594_(null, target.m_20183_(), SoundEvents.f_12524_, SoundSource.PLAYERS, 1.0F, 1.35F);
    LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11686_, 0.8F, 1.25F);

    if (player instanceof ServerPlayer serverPlayer) {
      serverPlayer.m_5661_(Component.m_237113_("Explosive attached: ")
        .m_130940_(ChatFormatting.GREEN)
        .m_7220_(target.m_5446_().m_6881_().m_130940_(ChatFormatting.YELLOW)), true);
    }
  }

  @Override
  public void resetTicks(LivingEntity entity, boolean playSounds) {
    super.resetTicks(entity, playSounds);
    // Clearing the entry here means a later activation cannot pick up a stale target.
    this.targets.remove(entity.m_20148_());
  }
}
