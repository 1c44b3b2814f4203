/*
 * Drives a short aimed dash punch that homes on a target when SuperHeroesCombatHelper offers one
 * within 36. onActivate clears leftover state, calls suspendFlightForAbility, stores any such
 * target and starts the ability. update then runs each living tick: a windup that slows and turns
 * the player, a dash that sets velocity toward the target or the look direction and checks for
 * contact, and a reset once the dash runs out. A hit damages, launches and stuns the target, heals
 * the player and ends the ability early through resetTicks. resetTicks also restores flight
 * through clearState. Per-player state lives in paired server and client collections chosen by the
 * level's f_46443_ flag.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.utils.SuperHeroesCombatHelper;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SoaringPunchAbility extends LegendsAssignableAbility implements IAnimatedAbility, IDontProne{

  /**
   * Used as the Hestia's gift search radius, the kept-target range for a follow-up, the contact
   * validity range, and the range given to setAbility when a follow-up target exists.
   */
  private static final double HESTIA_RANGE = 36.0D;
  /**
   * Ticks up to and including 2 are windup, ticks 3 through 11 are the dash, and the first tick
   * above 11 ends the ability.
   */
  private static final int WINDUP_END_TICK = 2;
  private static final int DASH_END_TICK = 11;

  private final int duration = 20;
  private final float damage = 25;
  /**
   * The tooltip shows cooldown minus duration, here 40 ticks.
   */
  private final int cooldown = 60;
  private final float range = 20f;
  private final ResourceLocation impactFx = ResourceLocation.fromNamespaceAndPath("legends",
      "impact");
  /**
   * One ability instance serves every player, so all per-use state is keyed by player UUID and
   * cleared through clearState. Targets are stored by entity id and looked up again in the
   * player's current level. The client side keeps its own collections so that a client tick never
   * touches the server's state.
   */
  private final Map<UUID, Integer> trackedTargets = new HashMap<>();
  private final Set<UUID> hestiaFollowUps = new HashSet<>();
  private final Set<UUID> hitPlayers = new HashSet<>();
  private final Set<UUID> restoreFlightModes = new HashSet<>();
  private final Set<UUID> restoreVanillaFlight = new HashSet<>();
  private final Map<UUID, Integer> clientTrackedTargets = new HashMap<>();
  private final Set<UUID> clientHestiaFollowUps = new HashSet<>();
  private final Set<UUID> clientHitPlayers = new HashSet<>();
  private final Set<UUID> clientRestoreFlightModes = new HashSet<>();
  private final Set<UUID> clientRestoreVanillaFlight = new HashSet<>();

  public SoaringPunchAbility(String name, MobEffectCategory category, AbilityCategory categoryType,
      AbilityType type,
      int defaultCost) {
    super(name, category, categoryType, type, defaultCost);
  }

  public String getAbbreviatedName() {
    return "Soaring Punch";
  }

  public String getAnimationTag(Player player) {
    return SuperHeroesAnimations.INVINCIBLE_PUNCH.getName();
  }

  public List<Component> getDescription() {
    List<Component> list = new ArrayList<>();
    list.add(Component.m_237113_(
        ChatFormatting.GRAY + this.m_19482_().getString()));
    list.add(Component.m_237113_(
        ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType()));
    list.add(Component.m_237113_(
        ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType()));
    list.add(Component.m_237113_(
        ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
    list.add(Component.m_237113_(
        ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
    list.add(Component.m_237113_(
        ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
    list.add(Component.m_237113_(
        ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(
            this.cooldown - this.duration)));
    list.add(Component.m_237113_(
        ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
    list.add(Component.m_237113_(" "));
    list.add(Component.m_237113_(
        ChatFormatting.GRAY + "Surge forward with a flying punch, giving back 5 health on impact."));
    return list;
  }

  public void onActivate(Player player, Map<Integer, Boolean> abilities) {
    if (EntityHelper.isMovementImpaired(player)) {
      SuperHeroesPlayerHelper.sendAbilityError(player, "You cannot use Soaring Punch while immobilized.");
      return;
    }
    // The movement check above returns before this point, so a refused activation leaves state
    // untouched. Clearing before the new suspension lets flight suspended by an earlier use be
    // restored first, and drops any stale target or hit entry.
    clearState(player);
    SuperHeroesPlayerHelper.suspendFlightForAbility(player, flightModes(player), vanillaFlight(player));
    // A non-null target marks this use as a follow-up. That widens the kept-target range to 36,
    // raises the dash speed cap to 5.2, and makes setAbility record range 36 instead of 20.
    LivingEntity target = SuperHeroesCombatHelper.getHestiasGiftTarget(player, HESTIA_RANGE);
    if (target != null) {
      followUps(player).add(player.m_20148_());
      targets(player).put(player.m_20148_(), target.m_19879_());
    }
    AnimationHelper.playAnimation(player, SuperHeroesAnimations.INVINCIBLE_PUNCH);
    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0F, 0.82F);
    LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown,
        followUps(player).contains(player.m_20148_()) ? (float) HESTIA_RANGE : range);
  }

  @Override
  public void resetTicks(LivingEntity entity, boolean reSync) {
    super.resetTicks(entity, reSync);
    clearState(entity);
  }

  @Override
  public void update(LivingEvent.LivingTickEvent event) {
    super.update(event);
    if (!(event.getEntity() instanceof Player player) || !this.isActive(player)) {
      return;
    }

    int tick = getCurrentTick(player);
    player.f_19789_ = 0;
    // Once a hit is recorded for this player, the rest of the tick is skipped, so no further
    // steering, dash velocity or contact check runs.
    if (hits(player).contains(player.m_20148_())) {
      return;
    }

    // The target is re-fetched every tick, so one that leaves the level or stops passing
    // isValidTarget is dropped and the dash continues along the look direction.
    LivingEntity target = getTrackedTarget(player);
    Vec3 direction = getDirection(player, target);
    // Turning is capped at 20 degrees per tick during windup and 65 during the dash.
    aimPlayer(player, direction, tick <= WINDUP_END_TICK ? 20.0F : 65.0F);

    if (tick <= WINDUP_END_TICK) {
      // Windup keeps a fifth of the current velocity each tick, e.g. 1.0 becomes 0.2 and then
      // 0.04, so the player nearly halts before launching.
      Vec3 held = player.m_20184_().m_82490_(0.2D);
      PlayerUtil.setVelocity(player, held.f_82479_, held.f_82480_, held.f_82481_, true);
      return;
    }

    // Getting here past tick 11 means no hit landed, so resetTicks ends the ability and restores
    // flight.
    if (tick > DASH_END_TICK) {
      resetTicks(player, true);
      return;
    }

    // Speed is three quarters of the distance to the target, held between 2.8 and 4.0, or 5.2 for
    // a follow-up. A target 4 away gives 3.0, one 10 away gives 7.5 cut to 4.0 (5.2 as a
    // follow-up), and one 2 away gives 2.8. With no target the speed is a fixed 3.85.
    double speed = target == null ? 3.85D
        : Mth.m_14008_(player.m_20270_(target) * 0.75D, 2.8D,
            followUps(player).contains(player.m_20148_()) ? 5.2D : 4.0D);
    // The intended velocity goes through resolveCollisionRecoveryVelocity with 0.6 before it is
    // applied, and contact is tested against the returned velocity, not the raw one.
    Vec3 desired = SuperHeroesPlayerHelper.resolveCollisionRecoveryVelocity(player,
        direction.m_82490_(speed), 0.6D);
    PlayerUtil.setVelocity(player, desired.f_82479_, desired.f_82480_, desired.f_82481_, true);
    spawnFlightTrail(player);

    LivingEntity contact = findContact(player, desired, target);
    // Where f_46443_ is set, contact is still searched for but hitTarget is skipped.
    if (contact != null && !player.m_9236_().f_46443_) {
      hitTarget(player, contact, direction);
    }
  }

  /**
   * If the m_6469_ damage call returns false, nothing else happens and the dash goes on. Otherwise
   * the hit is recorded, and the target is launched along the dash direction flattened to
   * horizontal and stunned for 10. Sound and particles play, the player is healed and slowed, and
   * resetTicks ends the ability.
   */
  private void hitTarget(Player player, LivingEntity target, Vec3 direction) {
    target.f_19802_ = 0;
    if (!target.m_6469_(
        LegendsDamageSource.bludgeoning(target.m_9236_(), target, player,
            40, false, false),
        this.getDamage(player))) {
      return;
    }

    hits(player).add(player.m_20148_());
    Vec3 launch = new Vec3(direction.f_82479_, 0.0D, direction.f_82481_);
    // A dash straight up or down has no horizontal part, so the player's flat look direction is
    // used instead.
    if (launch.m_82556_() <= 1.0E-6D) {
      launch = SuperHeroesPlayerHelper.flatLook(player);
    }
    launch = launch.m_82541_();
    // Horizontal launch speed is 1.65 along the unit direction. Vertical speed is the target's
    // current value plus 0.15, but at least 0.38: 0.3 gives 0.45, and -0.1 gives 0.38.
    target.m_20334_(launch.f_82479_ * 1.65D, Math.max(0.38D, target.m_20184_().f_82480_ + 0.15D),
        launch.f_82481_ * 1.65D);
    target.f_19864_ = true;
    target.f_19789_ = 0;
    SuperHeroesPlayerHelper.stunTarget(target, 10);
    LegendsSounds.playSoundAtEntity(target, LegendsSounds.HEAVY_PUNCH, 1.2F, 0.82F);
    SuperHeroesPlayerHelper.sendEntityEffect(target, impactFx, 0);
    spawnImpactParticles(target);
    // Heals 5, the amount the description promises.
    player.m_5634_(5.0F);
    // The player keeps 0.3 of the launch direction horizontally and a fifth of their vertical
    // speed, and sinks no faster than 0.05.
    PlayerUtil.setVelocity(player, launch.f_82479_ * 0.3D,
        Math.max(-0.05D, player.m_20184_().f_82480_ * 0.2D),
        launch.f_82481_ * 0.3D, true);
    resetTicks(player, true);
  }

  /**
   * Prefers the tracked target whenever it is in contact. Otherwise it scans entities in the
   * player's box stretched by the velocity and grown by 1.15, and returns the nearest one in
   * contact by m_20280_, keeping the first found on ties. It returns null when none qualifies.
   */
  private LivingEntity findContact(Player player, Vec3 velocity, LivingEntity preferred) {
    if (preferred != null && isContact(player, preferred, velocity)) {
      return preferred;
    }
    AABB path = player.m_20191_().m_82369_(velocity).m_82400_(1.15D);
    LivingEntity closest = null;
    double closestDistance = Double.MAX_VALUE;
    for (LivingEntity candidate : player.m_9236_()
        .m_45976_(LivingEntity.class, path)) {
      if (!isContact(player, candidate, velocity)) {
        continue;
      }
      double distance = player.m_20280_(candidate);
      if (distance < closestDistance) {
        closestDistance = distance;
        closest = candidate;
      }
    }
    return closest;
  }

  private boolean isContact(Player player, LivingEntity target, Vec3 velocity) {
    // Contact means the target passes isValidTarget at 36 and its box, grown by 0.45, overlaps the
    // player's box swept by the velocity and grown by 1.05.
    return SuperHeroesCombatHelper.isValidTarget(player, target, HESTIA_RANGE)
        && player.m_20191_().m_82369_(velocity).m_82400_(1.05D).m_82381_(target.m_20191_().m_82400_(0.45D));
  }

  private LivingEntity getTrackedTarget(Player player) {
    Integer targetId = targets(player).get(player.m_20148_());
    if (targetId != null
        && player.m_9236_().m_6815_(targetId) instanceof LivingEntity target) {
      // Kept targets stay valid up to 36 for a follow-up and up to 26 otherwise.
      double allowedRange = followUps(player).contains(player.m_20148_()) ? HESTIA_RANGE : 26.0D;
      if (SuperHeroesCombatHelper.isValidTarget(player, target, allowedRange)) {
        return target;
      }
    }
    // Any failure removes both the target and the follow-up mark, so later ticks of this use fall
    // back to the look direction and the fixed 3.85 speed.
    targets(player).remove(player.m_20148_());
    followUps(player).remove(player.m_20148_());
    return null;
  }

  private Vec3 getDirection(Player player, LivingEntity target) {
    // Aims at the target's box centre, led by a quarter of its velocity: a target moving 0.4 per
    // tick along x is aimed 0.1 ahead. A near-zero result falls back to the look vector.
    Vec3 direction = target == null
        ? player.m_20154_()
        : target.m_20191_().m_82399_()
            .m_82549_(target.m_20184_().m_82490_(0.25D))
            .m_82546_(player.m_20191_().m_82399_());
    return direction.m_82556_() > 1.0E-6D ? direction.m_82541_() : player.m_20154_().m_82541_();
  }

  private void aimPlayer(Player player, Vec3 direction, float maxStep) {
    if (direction.m_82556_() <= 1.0E-6D) {
      return;
    }

    Vec3 normalized = direction.m_82541_();
    double horizontal = Math.sqrt(
        normalized.f_82479_ * normalized.f_82479_ + normalized.f_82481_ * normalized.f_82481_);
    // Yaw is measured from +z: a direction of (0,0,1) gives 90 minus 90 = 0, and (1,0,0) gives
    // -90. Pitch is negated, so an upward direction gives a negative pitch.
    float desiredYaw =
        (float) (Math.atan2(normalized.f_82481_, normalized.f_82479_) * (180.0D / Math.PI)) - 90.0F;
    float desiredPitch = (float) -(Math.atan2(normalized.f_82480_, horizontal) * (180.0D / Math.PI));
    // Each angle moves toward its goal by at most maxStep: from yaw 0 toward 100 it reaches 65 on
    // a dash tick or 20 on a windup tick. Pitch is then held within ±85.
    float yaw = player.m_146908_() + Mth.m_14036_(
        Mth.m_14177_(desiredYaw - player.m_146908_()), -maxStep, maxStep);
    float pitch = player.m_146909_() + Mth.m_14036_(
        Mth.m_14177_(desiredPitch - player.m_146909_()), -maxStep, maxStep);
    player.m_146922_(yaw);
    player.m_146926_(Mth.m_14036_(pitch, -85.0F, 85.0F));
    player.m_5616_(yaw);
    player.f_20883_ = yaw;
  }

  private void spawnFlightTrail(Player player) {
    // Particles come only from a ServerLevel: five at the player's mid-height with 0.11 spread.
    if (player.m_9236_() instanceof ServerLevel level) {
      level.m_8767_(ParticleTypes.f_123796_, player.m_20185_(),
          player.m_20186_() + player.m_20206_() * 0.5D, player.m_20189_(), 5, 0.11D, 0.11D, 0.11D,
          0.055D);
    }
  }

  private void spawnImpactParticles(LivingEntity target) {
    if (target.m_9236_() instanceof ServerLevel level) {
      level.m_8767_(ParticleTypes.f_123797_, target.m_20185_(),
          target.m_20186_() + target.m_20206_() * 0.55D, target.m_20189_(), 22, 0.28D, 0.28D, 0.28D,
          0.13D);
      level.m_8767_(ParticleTypes.f_123759_, target.m_20185_(),
          target.m_20186_() + target.m_20206_() * 0.55D, target.m_20189_(), 7, 0.18D, 0.18D, 0.18D,
          0.05D);
    }
  }

  /**
   * Runs on activation and from resetTicks. It removes this entity's target, follow-up and hit
   * entries from its side's collections and, for players, passes the flight sets to
   * restoreFlightAfterAbility.
   */
  private void clearState(LivingEntity entity) {
    UUID id = entity.m_20148_();
    targets(entity).remove(id);
    followUps(entity).remove(id);
    hits(entity).remove(id);
    if (entity instanceof Player player) {
      SuperHeroesPlayerHelper.restoreFlightAfterAbility(player, flightModes(player), vanillaFlight(player));
    }
  }

  /**
   * Each accessor returns the client collection when f_46443_ is set and the server one otherwise,
   * so each side tracks the same UUID on its own.
   */
  private Map<UUID, Integer> targets(LivingEntity entity) {
    return entity.m_9236_().f_46443_ ? clientTrackedTargets : trackedTargets;
  }

  private Set<UUID> followUps(LivingEntity entity) {
    return entity.m_9236_().f_46443_ ? clientHestiaFollowUps : hestiaFollowUps;
  }

  private Set<UUID> hits(LivingEntity entity) {
    return entity.m_9236_().f_46443_ ? clientHitPlayers : hitPlayers;
  }

  private Set<UUID> flightModes(LivingEntity entity) {
    return entity.m_9236_().f_46443_ ? clientRestoreFlightModes : restoreFlightModes;
  }

  private Set<UUID> vanillaFlight(LivingEntity entity) {
    return entity.m_9236_().f_46443_ ? clientRestoreVanillaFlight : restoreVanillaFlight;
  }
}
