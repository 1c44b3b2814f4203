/*
 * Runs a timed dive-and-carry ability for a player. Each living tick, update reads the current
 * ability tick and hands control to the search, ascent, dive, carry or earth-setup handler. The
 * search locks a target or a destination, the ascent climbs toward a point 8 blocks above it, and
 * the dive steers in until contact starts a carry through a GrabEntity. The carry drags the target
 * and smashes blocks and bystanders, then releases and pins it while an OmniManEarthChunkEntity is
 * spawned above the player. Progress lives in per-player maps and sets keyed by stateKey and wiped
 * by clearState, and grabbing, block breaking and entity spawning are gated on the level's
 * f_46443_ flag being false.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.GrabEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.OmniManEarthChunkEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ConquererAbility extends LegendsAssignableAbility implements IRestictiveAbility {

    /**
     * Phase boundaries in ability ticks: search covers ticks up to SEARCH_TICKS, ascent runs up to
     * ASCENT_END_TICK, and the dive runs from tick 13 until a target is caught or a fallback
     * impact ends it.
     */
    private static final int SEARCH_TICKS = 5;
    private static final int ASCENT_END_TICK = 12;
    /**
     * These three count carry ticks, where the tick beginCarry runs is carry tick 1. Release
     * happens at carry tick 56. The earth setup then spawns the chunk when its own count reaches
     * 20 (76 − 56) and resets at 38 (94 − 56), the release tick counting as 1, so 19 and 37 ticks
     * after release.
     */
    private static final int RELEASE_AFTER_CARRY_TICK = 56;
    private static final int EARTH_DROP_AFTER_CARRY_TICK = 76;
    private static final int END_AFTER_CARRY_TICK = 94;
    /**
     * Total damage hurtPrimaryTarget may deal per activation. The opening 12-point hit in
     * beginCarry uses part of it, which leaves 38.
     */
    private static final float PRIMARY_DAMAGE_CAP = 50.0F;
    private static final double TARGETING_RANGE = 25.0D;
    private static final double CONTACT_RANGE = 2.5D;
    private static final double ASCENT_SPEED = 2.2D;
    private static final double DIVE_SPEED = 5.4D;
    private static final double CARRY_SPEED = 3.85D;
    private static final double EARTH_DROP_HEIGHT = 6.5D;
    private static final int EARTH_RETRIEVE_INVISIBILITY_TICKS = 23;
    /**
     * Drag damage lands at most once every 8 carry ticks, and only on ticks with neither a block
     * impact nor a collateral hit.
     */
    private static final int CARRY_DRAG_DAMAGE_INTERVAL = 8;
    private static final float CARRY_DRAG_DAMAGE = 1.25F;
    /**
     * Separate running cap for hurtCarryImpactTarget. At 3.5 per block smash, 11 full hits make
     * 38.5, and a 12th deals only the remaining 1.5.
     */
    private static final float CARRY_IMPACT_DAMAGE_CAP = 40.0F;
    /**
     * Base damage set on the earth chunk in spawnEarthDrop.
     */
    private static final float EARTH_DROP_DAMAGE = 15.0F;

    /**
     * Handed to LegendsAbilities.setAbility in onActivate. The duration also bounds the whole
     * sequence, because update resets once the tick reaches 120, and it sizes the grab lifetime.
     */
    private final int duration = 120;
    private final int damage = 24;
    private final int cooldown = 720;
    private final float range = 25;

    /**
     * All per-activation state is keyed by the player's UUID and logical side, so each user of
     * this instance is tracked separately. clearState wipes all of it together.
     */
    private final Map<UUID, Integer> trackedTargets = new ConcurrentHashMap<>();
    /**
     * Point the ascent aims 8 blocks above and the dive falls back to when no target is tracked.
     * The search sets it, the fallback destination fills it when nothing was found, and the dive
     * rewrites it every tick.
     */
    private final Map<UUID, Vec3> lockedDestinations = new ConcurrentHashMap<>();
    /**
     * Last normalized carry heading. It is reused when the look vector is unusable, and
     * findCollateralTarget and detonateCarryPath also read it.
     */
    private final Map<UUID, Vec3> carryDirections = new ConcurrentHashMap<>();
    /**
     * Ability tick at which beginCarry ran, from which carry ticks are counted. releaseStartTicks
     * holds the tick releaseHeldTarget ran, which is the base for earth-setup timing.
     */
    private final Map<UUID, Integer> carryStartTicks = new ConcurrentHashMap<>();
    private final Map<UUID, Integer> releaseStartTicks = new ConcurrentHashMap<>();
    /**
     * Carry ticks of the last smash and of the last drag hit. They are read with a default of -99,
     * so the first check of each always passes.
     */
    private final Map<UUID, Integer> lastCollisionTicks = new ConcurrentHashMap<>();
    private final Map<UUID, Integer> lastDragDamageTicks = new ConcurrentHashMap<>();
    /**
     * Consecutive no-grief carry ticks judged stuck. Eight in a row trigger a stronger recovery
     * push.
     */
    private final Map<UUID, Integer> stalledCarryTicks = new ConcurrentHashMap<>();
    /**
     * Running damage totals checked against PRIMARY_DAMAGE_CAP and CARRY_IMPACT_DAMAGE_CAP.
     */
    private final Map<UUID, Float> primaryDamageDealt = new ConcurrentHashMap<>();
    private final Map<UUID, Float> carryImpactDamageDealt = new ConcurrentHashMap<>();
    /**
     * Where the earth chunk lands if the target is gone by drop time. It is refreshed from the
     * target on every tick the target is tracked.
     */
    private final Map<UUID, Vec3> finisherPositions = new ConcurrentHashMap<>();
    private final Map<UUID, Vec3> finisherHoverPositions = new ConcurrentHashMap<>();
    /**
     * Phase flags. carryStarted switches update to the carry handler. releasedTargets switches
     * that handler to the earth setup and makes the release run once. earthDropped keeps the chunk
     * from spawning twice.
     */
    private final Set<UUID> carryStarted = ConcurrentHashMap.newKeySet();
    private final Set<UUID> releasedTargets = ConcurrentHashMap.newKeySet();
    private final Set<UUID> earthDropped = ConcurrentHashMap.newKeySet();

    public ConquererAbility(String name, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, effectType, categoryType, type, cost);
    }

    /**
     * Tooltip lines for the ability book: the description, then category, type, cost, damage,
     * duration, cooldown and range, with times formatted by BookOfLegends.getTimeConverstion, then
     * a blank line and a free-text summary.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration * 5)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + (int) this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Rise up, divebomb a target in view, drag them through structures at super speed, then pin them for a huge falling chunk of Earth."));
        return list;
    }

    /**
     * Fixed at 25, the same as TARGETING_RANGE, whatever entity is passed.
     */
    @Override
    public double getRange(LivingEntity entity) {
        return 25.0D;
    }

    /**
     * Reports the ability as restrictive exactly while it is active on the entity.
     */
    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        return isActive(entity);
    }

    /**
     * Refuses to start while EntityHelper.isMovementImpaired holds, before setAbility runs, so
     * nothing is set up. The message is shown only where f_46443_ is set.
     */
    public void onActivate(Player entity, Map<Integer, Boolean> keysPressed) {
        if (EntityHelper.isMovementImpaired(entity)) {
            if (entity.m_9236_().f_46443_) {
                entity.m_5661_(Component.m_237113_("Cannot use while immobilized!").m_130940_(ChatFormatting.RED), true);
            }
            return;
        }

        AnimationHelper.playAnimation(entity, SuperHeroesAnimations.POWER_DIVE);
        LegendsAbilities.setAbility(entity, this, this.duration, getDefaultCost(), this.damage, this.cooldown, this.range);
        // Runs after setAbility so flags left from an earlier use, such as carryStarted or
        // releasedTargets, cannot route the first update ticks into the wrong phase.
        clearState(entity);
        LegendsSounds.playSoundAtEntity(entity, LegendsSounds.WOOSH, 1.1F, 0.7F);
        LegendsSounds.playSoundAtEntity(entity, SuperHeroesSounds.OMNIMAN_THINK, 1.1F, 0.7F);
    }

    @Override
    public void onResetAbility(LivingEntity entity) {
        super.onResetAbility(entity);
        if (entity instanceof Player player && !player.m_9236_().f_46443_) {
            GrabEntity.releaseOwnedBy(player);
        }
        clearState(entity);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // Called on every living tick. Everything after the super call is skipped unless the
        // entity is a Player with this ability active.
        super.update(event);

        if (!(event.getEntity() instanceof Player entity) || !isActive(entity)) {
            return;
        }

        // Flight mode is switched off on every active tick, so the velocities set by the phase
        // handlers below drive all movement.
        entity.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent((cap) -> {
            ILegendsPlayer legendsPlayer = (ILegendsPlayer) cap;
            if (legendsPlayer.isInFlightMode()) {
                legendsPlayer.setFlightMode(false);
            }
        });

        if (isActive(entity) && !entity.m_9236_().f_46443_) {
            // Both 5-tick effects are renewed each active tick where f_46443_ is false, so they
            // wear off about 5 ticks after the ability ends.
            LegendsAbilities.addEffect(entity, MobEffects.f_19613_, 5, 5);
            LegendsAbilities.addEffect(entity, LegendsAbilities.STAGGERED.get(), 5, 1);
        }

        int tick = getCurrentTick(entity);
        LivingEntity target = getTrackedTarget(entity);
        if (target != null) {
            // Storing the chest position each tick gives spawnEarthDrop an aim point even if the
            // target later vanishes.
            finisherPositions.put(stateKey(entity), getTargetChestPos(target));
        }

        // Phases: search, ascent, dive, then carry and earth finisher once a target is grabbed
        if (!EntityHelper.isMobilityImpaired(entity)) {
            // When EntityHelper.isMobilityImpaired holds, no phase handler runs, but the tick
            // still advances. Example with contact at tick 20: search ticks 1–5, ascent 6–12, dive
            // 13–20, where beginCarry records carry tick 1. The carry handler runs ticks 21–74,
            // releases at 75 (carry tick 56), spawns the chunk at 94 and resets at 112.
            if (tick <= SEARCH_TICKS) {
                handleSearchPhase(entity);
            } else if (!carryStarted.contains(stateKey(entity))) {
                if (tick <= ASCENT_END_TICK) {
                    handleAscentPhase(entity);
                } else {
                    handleDivePhase(entity, target, tick);
                }
            } else {
                handleCarryAndFinisher(entity, target, tick);
            }
        }

        // This stop ignores the phase. A carry that starts after tick 28 is cut off before its
        // setup ends, and one that starts after tick 46 never reaches the chunk drop, since the
        // drop would fall after tick 120.
        if (tick >= this.duration) {
            resetTicks(entity, true);
        }
    }

    /**
     * Keeps the first target found during ticks 1–5 and locks its chest as the destination. If
     * nothing is found by tick 5, the fallback destination is stored instead. Meanwhile the player
     * is pushed up (0.65 when m_20096_ is true, else 0.28), and horizontal speed is cut to 18%
     * each tick.
     */
    private void handleSearchPhase(Player entity) {
        LivingEntity target = getTrackedTarget(entity);
        if (target == null) {
            target = findDiveTarget(entity, TARGETING_RANGE);
            if (target != null) {
                trackedTargets.put(stateKey(entity), target.m_19879_());
                lockedDestinations.put(stateKey(entity), getTargetChestPos(target));
            }
        }

        if (target == null && getCurrentTick(entity) == SEARCH_TICKS) {
            lockedDestinations.put(stateKey(entity), getFallbackDestination(entity));
        }

        double verticalVelocity = entity.m_20096_() ? 0.65D : 0.28D;
        PlayerUtil.setVelocity(entity, entity.m_20184_().f_82479_ * 0.18D, verticalVelocity, entity.m_20184_().f_82481_ * 0.18D, true);
        entity.f_19789_ = 0.0F;
    }

    /**
     * Flies at ASCENT_SPEED toward a point 8 blocks above the destination. The vertical speed is
     * never below 0.9, so the player keeps climbing even when the apex is below them, and at the
     * apex itself they simply rise at 1.05.
     */
    private void handleAscentPhase(Player entity) {
        Vec3 destination = lockedDestinations.get(stateKey(entity));
        if (destination == null) {
            destination = getFallbackDestination(entity);
            lockedDestinations.put(stateKey(entity), destination);
        }

        Vec3 apex = destination.m_82520_(0.0D, 8.0D, 0.0D);
        Vec3 toApex = apex.m_82546_(entity.m_20182_());
        if (toApex.m_82556_() <= 1.0E-4D) {
            PlayerUtil.setVelocity(entity, 0.0D, 1.05D, 0.0D, true);
        } else {
            Vec3 velocity = toApex.m_82541_().m_82490_(ASCENT_SPEED);
            PlayerUtil.setVelocity(entity, velocity.f_82479_, Math.max(0.9D, velocity.f_82480_), velocity.f_82481_, true);
        }
        entity.f_19789_ = 0.0F;
    }

    private void handleDivePhase(Player entity, LivingEntity trackedTarget, int tick) {
        // Re-aims each tick at the tracked target's current chest, or else the locked destination,
        // and writes it back so any later fallback uses the latest point. The velocity is the
        // heading scaled to DIVE_SPEED with an extra 0.18 downward.
        Vec3 destination = trackedTarget != null ? getTargetChestPos(trackedTarget) : lockedDestinations.get(stateKey(entity));
        if (destination == null) {
            destination = getFallbackDestination(entity);
        }
        lockedDestinations.put(stateKey(entity), destination);

        Vec3 diveVector = destination.m_82546_(entity.m_20182_());
        if (diveVector.m_82556_() > 1.0E-4D) {
            Vec3 velocity = diveVector.m_82541_().m_82490_(DIVE_SPEED);
            velocity = new Vec3(velocity.f_82479_, velocity.f_82480_ - 0.18D, velocity.f_82481_);
            PlayerUtil.setVelocity(entity, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, true);
            entity.f_19789_ = 0.0F;
        }

        // Contact with a valid entity within CONTACT_RANGE starts the carry and ends this tick's
        // dive.
        LivingEntity contactTarget = findContactTarget(entity, trackedTarget, CONTACT_RANGE);
        if (contactTarget != null) {
            trackedTargets.put(stateKey(entity), contactTarget.m_19879_());
            beginCarry(entity, contactTarget);
            return;
        }

        // The fallback impact triggers when m_82557_ to the destination is at most 7, on the
        // f_19862_ flag after tick 16, or on m_20096_ after tick 18.
        boolean impactFallback = entity.m_20182_().m_82557_(destination) <= 7.0D
                || (tick > ASCENT_END_TICK + 4 && entity.f_19862_)
                || (tick > ASCENT_END_TICK + 6 && entity.m_20096_());
        if (impactFallback) {
            // The heavy ground impact damages and slows nearby valid entities. A wider 3.8 contact
            // search then gives one more chance to grab, and with nothing in reach the ability
            // resets.
            spawnGroundImpact(entity, destination, true);
            LivingEntity fallbackTarget = findContactTarget(entity, null, 3.8D);
            if (fallbackTarget != null) {
                trackedTargets.put(stateKey(entity), fallbackTarget.m_19879_());
                beginCarry(entity, fallbackTarget);
            } else {
                resetTicks(entity, true);
            }
        }
    }

    private void handleCarryAndFinisher(Player entity, LivingEntity trackedTarget, int tick) {
        // Carry ticks count from carryStartTicks. The default makes carryTick 1 if no start was
        // ever stored.
        int carryStartTick = carryStartTicks.getOrDefault(stateKey(entity), tick);
        int carryTick = tick - carryStartTick + 1;

        if (!releasedTargets.contains(stateKey(entity))) {
            LivingEntity target = trackedTarget;
            // If the tracked id was lost, the living victim of the player's own GrabEntity is
            // adopted and re-tracked.
            if (target == null && !entity.m_9236_().f_46443_) {
                GrabEntity grab = GrabEntity.getOwnedBy(entity);
                if (grab != null && grab.getVictim() != null && grab.getVictim().m_6084_()) {
                    target = grab.getVictim();
                    trackedTargets.put(stateKey(entity), target.m_19879_());
                }
            }

            if (target == null) {
                resetTicks(entity, true);
                return;
            }

            // Where f_46443_ is false, the target must still be held. A grab that cannot be
            // re-established aborts the carry rather than dragging an ungrabbed target.
            if (!entity.m_9236_().f_46443_) {
                target = ensureCarriedTarget(entity, target);
                if (target == null) {
                    abortCarry(entity, null);
                    return;
                }
            }

            // Carry ticks 1–55 move and smash. Carry tick 56 releases, after which releasedTargets
            // routes later ticks to the earth setup.
            if (carryTick < RELEASE_AFTER_CARRY_TICK) {
                handleCarryPhase(entity, target, carryTick);
            } else {
                releaseHeldTarget(entity, target);
            }
            return;
        }

        handleEarthSetupPhase(entity, trackedTarget, tick);
    }

    private void beginCarry(Player entity, LivingEntity target) {
        // The grab comes first, where f_46443_ is false, and a refused grab aborts the whole
        // ability. Then the carry flags are set and any release or drop flags from an earlier
        // carry are cleared. The first heading points from player to target, falling back to the
        // look vector and then to (0, -0.2, 1).
        if (!entity.m_9236_().f_46443_ && !ensureGrabbedTarget(entity, target)) {
            abortCarry(entity, target);
            return;
        }

        UUID playerId = stateKey(entity);
        carryStarted.add(playerId);
        carryStartTicks.put(playerId, getCurrentTick(entity));
        releaseStartTicks.remove(playerId);
        releasedTargets.remove(playerId);
        earthDropped.remove(playerId);
        finisherPositions.put(playerId, getTargetChestPos(target));

        Vec3 carryDir = target.m_20182_().m_82546_(entity.m_20182_());
        if (carryDir.m_82556_() <= 1.0E-4D) {
            carryDir = entity.m_20154_();
        }
        if (carryDir.m_82556_() <= 1.0E-4D) {
            carryDir = new Vec3(0.0D, -0.2D, 1.0D);
        }
        carryDirections.put(playerId, carryDir.m_82541_());

        if (!entity.m_9236_().f_46443_) {
            // The opening 12-point hit goes through the primary cap. The slow, grounded and
            // staggered effects are added only when that hit lands, while the sounds play
            // regardless.
            if (hurtPrimaryTarget(entity, target, 12.0F, 60, false, true)) {
                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 30, 5);
                LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 30, 1);
                LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 15, 1);
            }
            LegendsSounds.playSoundAtEntity(entity, LegendsSounds.IMPACT, 1.2F, 0.75F);
            LegendsSounds.playSoundAtEntity(entity, SoundEvents.f_11892_, 1.0F, 0.8F);
        }
    }

    private void handleCarryPhase(Player entity, LivingEntity target, int carryTick) {
        // Each carry tick steers by the player's look and moves at CARRY_SPEED horizontally, then
        // deals with whatever is in the way. With disableAbilityGrief off it breaks the blocks
        // ahead; with it on it slides along or climbs walls instead.
        boolean disableAbilityGrief = LegendsGameRules.isEnabled(entity.m_9236_(), LegendsGameRules.disableAbilityGrief);
        // The difference between the current position and the f_19854_, f_19855_ and f_19856_
        // coordinates. An m_165925_ below 0.08 marks low progress.
        Vec3 actualTravel = entity.m_20182_().m_82492_(entity.f_19854_, entity.f_19855_, entity.f_19856_);

        Vec3 look = entity.m_20154_();
        double verticalLook = look.f_82480_;
        boolean noGriefGroundedCarry = disableAbilityGrief && entity.m_20096_();
        // With grief disabled and m_20096_ true, the vertical look is scaled to 30% and kept at
        // zero or above, so the carry cannot aim into the ground. Otherwise it is clamped to the
        // range -0.55 to 0.45.
        if (noGriefGroundedCarry) {
            verticalLook = Math.max(0.0D, verticalLook * 0.3D);
        } else {
            verticalLook = Math.max(-0.55D, Math.min(0.45D, verticalLook));
        }
        Vec3 direction = new Vec3(look.f_82479_, verticalLook, look.f_82481_);
        if (direction.m_82556_() <= 1.0E-4D) {
            direction = carryDirections.getOrDefault(stateKey(entity), new Vec3(0.0D, 0.0D, 1.0D));
        }
        direction = direction.m_82541_();
        if (disableAbilityGrief) {
            direction = getNoGriefCarryDirection(entity, direction);
        }
        carryDirections.put(stateKey(entity), direction);

        Vec3 currentVelocity = entity.m_20184_();
        // Blends the current vertical speed with the heading, then clamps the result to the range
        // -1.35 to 1.15. Example with grief allowed: a current 0.5 and a heading 0.3 give 0.1 +
        // 0.72 = 0.82. The grounded no-grief case uses at least 0.62 to lift off.
        double yVelocity = disableAbilityGrief
                ? (noGriefGroundedCarry
                ? Math.max(0.62D, direction.f_82480_ * 1.1D)
                : currentVelocity.f_82480_ * 0.35D + direction.f_82480_ * 2.0D)
                : currentVelocity.f_82480_ * 0.2D + direction.f_82480_ * 2.4D;
        yVelocity = Math.max(-1.35D, Math.min(1.15D, yVelocity));
        Vec3 velocity = new Vec3(direction.f_82479_ * CARRY_SPEED, yVelocity, direction.f_82481_ * CARRY_SPEED);
        PlayerUtil.setVelocity(entity, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, true);
        entity.f_19789_ = 0.0F;
        entity.f_19864_ = true;
        entity.f_19812_ = true;
        finisherPositions.put(stateKey(entity), getTargetChestPos(target));

        Vec3 targetTracePos = getTargetChestPos(target);
        // Blocks are broken before the impact test, so a cleared path still counts as an impact
        // this tick. With grief allowed, it also boosts horizontal speed to 4.2 and clears
        // f_19862_ and the stall count.
        int destroyedOnPassThrough = detonateCarryPath(entity, target, velocity);
        boolean lowProgress = actualTravel.m_165925_() < 0.08D;
        boolean blockImpact = destroyedOnPassThrough > 0 || hasCarryBlockImpact(entity, target, direction, velocity);
        if (!disableAbilityGrief && destroyedOnPassThrough > 0) {
            PlayerUtil.setVelocity(entity, direction.f_82479_ * 4.2D, velocity.f_82480_, direction.f_82481_ * 4.2D, true);
            entity.f_19789_ = 0.0F;
            entity.f_19864_ = true;
            entity.f_19862_ = false;
            stalledCarryTicks.remove(stateKey(entity));
        }
        boolean collisionHit = false;

        // Block smashes are tried only on even carry ticks, and triggerCarrySmash also spaces all
        // smashes at least 2 carry ticks apart. The smash point is 0.9 ahead of the target's
        // chest.
        if (blockImpact && carryTick % 2 == 0) {
            triggerCarrySmash(entity, target, targetTracePos.m_82549_(direction.m_82490_(0.9D)), true, carryTick);
            collisionHit = true;
        }

        // Without block griefing, slide along or hop over walls instead of getting stuck
        if (disableAbilityGrief) {
            // Blocked means f_19862_ is set, or there is a block impact while barely moving. The
            // recovery uses the side-stepping heading from getNoGriefWallRecoveryMotion and resets
            // the stall count.
            boolean wallBlocked = entity.f_19862_ || (blockImpact && lowProgress);
            if (wallBlocked) {
                Vec3 recoveryVelocity = getNoGriefWallRecoveryMotion(entity, direction);
                PlayerUtil.setVelocity(entity, recoveryVelocity.f_82479_, recoveryVelocity.f_82480_, recoveryVelocity.f_82481_, true);
                entity.f_19789_ = 0.0F;
                entity.f_19864_ = true;
                entity.f_19812_ = true;
                entity.f_19862_ = false;
                stalledCarryTicks.remove(stateKey(entity));
            } else {
                // Judged stuck when past carry tick 4, not in a grounded no-grief carry, asking
                // for an m_165925_ above 0.45, yet travelling under 0.08. Eight stuck ticks in a
                // row push at 1.2 times the recovery motion, and any unstuck tick resets the
                // count.
                boolean likelyStuck = carryTick > 4
                        && !noGriefGroundedCarry
                        && velocity.m_165925_() > 0.45D
                        && actualTravel.m_165925_() < 0.08D;
                if (likelyStuck) {
                    int stalled = stalledCarryTicks.getOrDefault(stateKey(entity), 0) + 1;
                    stalledCarryTicks.put(stateKey(entity), stalled);
                    if (stalled >= 8) {
                        Vec3 recoveryVelocity = getNoGriefWallRecoveryMotion(entity, direction).m_82490_(1.2D);
                        PlayerUtil.setVelocity(entity, recoveryVelocity.f_82479_, recoveryVelocity.f_82480_, recoveryVelocity.f_82481_, true);
                        entity.f_19789_ = 0.0F;
                        entity.f_19864_ = true;
                        entity.f_19812_ = true;
                        entity.f_19862_ = false;
                        stalledCarryTicks.remove(stateKey(entity));
                    }
                } else {
                    stalledCarryTicks.remove(stateKey(entity));
                }
            }
        } else {
            stalledCarryTicks.remove(stateKey(entity));
        }

        // A bystander in the path is smashed at a point 40% up its height. The held target takes
        // the smash damage and everyone else near that point takes area damage.
        LivingEntity collateralTarget = findCollateralTarget(entity, target);
        if (collateralTarget != null) {
            Vec3 collisionPoint = collateralTarget.m_20182_().m_82520_(0.0D, collateralTarget.m_20206_() * 0.4D, 0.0D);
            triggerCarrySmash(entity, target, collisionPoint, false, carryTick);
            collisionHit = true;
        }

        // Drag damage is the default for ticks on which nothing was smashed.
        if (!blockImpact && !collisionHit) {
            applyCarryDragDamage(entity, target, carryTick);
        }
    }

    private void handleEarthSetupPhase(Player entity, LivingEntity target, int tick) {
        UUID playerId = stateKey(entity);
        // The player is held in place each tick. While the target lives it is pinned, and
        // finisherPositions follows it, so the chunk aims at its latest spot.
        int releaseStart = releaseStartTicks.getOrDefault(playerId, tick);
        int setupTick = tick - releaseStart + 1;

        if (target != null && target.m_6084_()) {
            keepReleasedTargetPinned(target);
            finisherPositions.put(playerId, target.m_20182_());
        }

        PlayerUtil.setVelocity(entity, 0.0D, 0.0D, 0.0D, true);
        entity.f_19789_ = 0.0F;

        // The chunk spawns once, at setup count 20. The reset follows at count 38.
        if (!earthDropped.contains(playerId) && setupTick >= 20) {
            spawnEarthDrop(entity, target);
            earthDropped.add(playerId);
        }

        if (setupTick >= END_AFTER_CARRY_TICK - RELEASE_AFTER_CARRY_TICK) {
            resetTicks(entity, true);
        }
    }

    /**
     * Prefers the living victim of the player's existing grab and discards a grab whose victim is
     * missing or dead. It then tries a fresh grab on fallbackTarget and returns the living held
     * entity, re-tracked by id, or null when neither works.
     */
    private LivingEntity ensureCarriedTarget(Player entity, LivingEntity fallbackTarget) {
        GrabEntity grial = GrabEntity.getOwnedBy(entity);
        if (grial != null) {
            LivingEntity victim = grial.getVictim();
            if (victim != null && victim.m_6084_()) {
                trackedTargets.put(stateKey(entity), victim.m_19879_());
                return victim;
            }
            grial.releaseAndDiscard();
        }

        if (fallbackTarget != null && fallbackTarget.m_6084_() && ensureGrabbedTarget(entity, fallbackTarget)) {
            grial = GrabEntity.getOwnedBy(entity);
            LivingEntity victim = grial != null ? grial.getVictim() : null;
            if (victim != null && victim.m_6084_()) {
                trackedTargets.put(stateKey(entity), victim.m_19879_());
                return victim;
            }
        }
        return null;
    }

    private boolean ensureGrabbedTarget(Player entity, LivingEntity target) {
        // Returns true without grabbing where f_46443_ is set. An existing live grab counts only
        // if its victim is this target; a different victim makes this return false rather than
        // start a second grab. A stale grab is discarded before a new attempt.
        if (entity.m_9236_().f_46443_) {
            return true;
        }

        GrabEntity grial = GrabEntity.getOwnedBy(entity);
        if (grial != null) {
            LivingEntity victim = grial.getVictim();
            if (victim != null && victim.m_6084_()) {
                trackedTargets.put(stateKey(entity), victim.m_19879_());
                return victim == target;
            }
            grial.releaseAndDiscard();
        }

        if (!canGrab(entity, target)) {
            return false;
        }

        // The grab needs a landed 1-point bludgeoning hit first, so a target that refuses the
        // damage is not grabbed.
        if (!target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, entity, 40, false, false), 1.0F)) {
            return false;
        }

        target.m_8127_();
        // The grab lives for the rest of the ability, with a minimum of 1. Grabbed at tick 30, it
        // lives 120 − 30 + 1 = 91 ticks.
        int grabLife = Math.max(1, this.duration - getCurrentTick(entity) + 1);
        GrabEntity grab = new GrabEntity(entity.m_9236_(), entity, grabLife, 0.68D, 0.0F);
        grab.setMaxLife(grabLife);
        grab.setDamage(0.0F);
        grab.setVictim(target);
        grab.setHoldOffset(0.68D, 0.66D, 0.42D, 2.3D, -0.05D);
        grab.setMovementSync(0.68D, 0.74D, true);
        grab.setSpacingMode(false, false);
        grab.setReleaseConfig(0.0D, 0.1D, 0.0D, 0.0D, -1.1D);
        grab.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
        // If the level does not accept the new GrabEntity, the grab fails and the caller aborts.
        if (!entity.m_9236_().m_7967_(grab)) {
            return false;
        }
        trackedTargets.put(stateKey(entity), target.m_19879_());
        return true;
    }

    private void releaseHeldTarget(Player entity, LivingEntity fallbackTarget) {
        UUID playerId = stateKey(entity);
        // Runs once per carry, because a repeat add fails and returns early. It records the
        // release tick that setup timing counts from and frees the grab, preferring the grab's
        // victim over the passed target.
        if (!releasedTargets.add(playerId)) {
            return;
        }

        releaseStartTicks.put(playerId, getCurrentTick(entity));
        stalledCarryTicks.remove(playerId);

        LivingEntity target = fallbackTarget;
        if (!entity.m_9236_().f_46443_) {
            GrabEntity grial = GrabEntity.getOwnedBy(entity);
            if (grial != null) {
                LivingEntity victim = grial.getVictim();
                if (victim != null) {
                    target = victim;
                }
                grial.releaseAndDiscard();
            }
        }

        if (target != null && target.m_6084_()) {
            finisherPositions.put(playerId, target.m_20182_());
            target.m_8127_();
            // The released target is sent down at a speed of at least 1.0, and its 50-tick effects
            // cover the setup until the chunk drop.
            target.m_20334_(0.0D, Math.min(-1.0D, target.m_20184_().f_82480_), 0.0D);
            target.f_19789_ = 0.0F;
            target.f_19864_ = true;
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 50, 10);
            LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 50, 1);
            LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 50, 1);
        }

        Vec3 burstPos = resolveLevelHoverPosition(entity, entity.m_20182_(), entity.m_20186_());
        finisherHoverPositions.put(playerId, burstPos);

        // The effect for EARTH_RETRIEVE_INVISIBILITY_TICKS and the two particle bursts are applied
        // only where f_46443_ is false on a ServerLevel.
        if (!entity.m_9236_().f_46443_ && entity.m_9236_() instanceof ServerLevel serverLevel) {
            LegendsAbilities.addEffect(entity, MobEffects.f_19609_, EARTH_RETRIEVE_INVISIBILITY_TICKS, 1);
            serverLevel.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), entity.m_20186_() + 0.5D, entity.m_20189_(), 12, 0.3D, 0.3D, 0.3D, 0.04D);
            serverLevel.m_8767_(ParticleTypes.f_123796_, burstPos.f_82479_, burstPos.f_82480_ + 0.5D, burstPos.f_82481_, 12, 0.4D, 0.4D, 0.4D, 0.04D);
        }

        teleportPlayer(entity, entity.m_20182_());
        PlayerUtil.setVelocity(entity, 0.0D, 0.0D, 0.0D, true);
        LegendsSounds.playSoundAtEntity(entity, LegendsSounds.WOOSH, 1.1F, 1.0F);
    }

    private void abortCarry(Player entity, LivingEntity fallbackTarget) {
        // Frees the grab, again preferring its victim, and drops the target at a downward speed of
        // at least 0.55 with shorter effects than a normal release. It then ends the ability
        // through resetTicks.
        LivingEntity target = fallbackTarget;
        if (!entity.m_9236_().f_46443_) {
            GrabEntity grial = GrabEntity.getOwnedBy(entity);
            if (grial != null) {
                LivingEntity victim = grial.getVictim();
                if (victim != null) {
                    target = victim;
                }
                grial.releaseAndDiscard();
            }
        }

        if (target != null && target.m_6084_()) {
            target.m_8127_();
            target.m_20334_(0.0D, Math.min(-0.55D, target.m_20184_().f_82480_), 0.0D);
            target.f_19864_ = true;
            target.f_19789_ = 0.0F;
            if (!target.m_9236_().f_46443_) {
                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 25, 6);
                LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 15, 1);
                LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 25, 1);
            }
        }
        resetTicks(entity, true);
    }

    private void keepReleasedTargetPinned(LivingEntity target) {
        // Called on every setup tick. Motion is zeroed when m_20096_ is true, otherwise the target
        // is pushed down at a speed of at least 1.15. The 10-tick effects are renewed on each
        // call, so they outlast the pinning by about 10 ticks.
        if (target.m_20096_()) {
            target.m_20334_(0.0D, 0.0D, 0.0D);
        } else {
            target.m_20334_(0.0D, Math.min(target.m_20184_().f_82480_, -1.15D), 0.0D);
        }

        target.f_19864_ = true;
        target.f_19789_ = 0.0F;

        if (!target.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 10, 10);
            LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 10, 1);
            LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 10, 1);
        }
    }

    private void spawnEarthDrop(Player entity, LivingEntity target) {
        // Aims at the living target's position plus 0.2. Otherwise it uses the last stored
        // finisher position, and failing that, the player's position.
        Vec3 impactPos = target != null && target.m_6084_()
                ? target.m_20182_().m_82520_(0.0D, 0.2D, 0.0D)
                : finisherPositions.getOrDefault(stateKey(entity), entity.m_20182_());

        // The chunk starts EARTH_DROP_HEIGHT above the player's head with zero velocity, a hover
        // of 20 and the impact point set. Its constructor gets getDamage plus 16, and its base
        // damage is set to EARTH_DROP_DAMAGE.
        if (!entity.m_9236_().f_46443_) {
            float dropDamage = EARTH_DROP_DAMAGE;
            Vec3 spawnPos = entity.m_20182_().m_82520_(0.0D, entity.m_20206_() + EARTH_DROP_HEIGHT, 0.0D);
            OmniManEarthChunkEntity chunk = new OmniManEarthChunkEntity(entity.m_9236_(), entity, this.getDamage(entity) + 16F);
            entity.m_21195_(MobEffects.f_19609_);
            chunk.setThrowMode(true);
            chunk.setHoverState(Math.max(1, 20), EARTH_DROP_HEIGHT);
            chunk.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
            chunk.setBaseDamage(dropDamage);
            chunk.setImpactPos(impactPos);
            chunk.m_20334_(0.0D, 0.0D, 0.0D);
            entity.m_9236_().m_7967_(chunk);

            if (entity.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), entity.m_20186_() + entity.m_20206_() + EARTH_DROP_HEIGHT - 0.8D, entity.m_20189_(), 24, 1.35D, 0.5D, 1.35D, 0.03D);
                serverLevel.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_() + 1.1D, entity.m_20189_(), 3, 0.35D, 0.15D, 0.35D, 0.0D);
            }
        }
    }

    private void triggerCarrySmash(Player entity, LivingEntity target, Vec3 collisionPos, boolean blockCollision, int carryTick) {
        // Shared by block and bystander impacts, so the 2-tick gap applies to both together, and
        // it is recorded on either side. A block impact deals 3.5 to the held target and clears a
        // 5×5×5 cube; a bystander impact deals 2.75 and clears a 3×3×3 cube.
        UUID playerId = stateKey(entity);
        int lastCollision = lastCollisionTicks.getOrDefault(playerId, -99);
        if (carryTick - lastCollision < 2) {
            return;
        }
        lastCollisionTicks.put(playerId, carryTick);

        if (!entity.m_9236_().f_46443_) {
            if (hurtCarryImpactTarget(entity, target, blockCollision ? 3.5F : 2.75F, 70)) {
                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 30, 6);
                LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 15, 1);
            }
            shredBlocks(collisionPos, entity, blockCollision ? 2 : 1, blockCollision ? 2 : 1);
            spawnCarryBurst(entity, collisionPos, blockCollision);
            // Any other valid entity within 3.6 horizontally and 2.4 vertically of the point has
            // f_19802_ zeroed and takes 4.0 from a block impact or 2.5 from a bystander impact.
            for (LivingEntity living : entity.m_9236_().m_45976_(LivingEntity.class, new net.minecraft.world.phys.AABB(collisionPos.f_82479_ - 3.6D, collisionPos.f_82480_ - 2.4D, collisionPos.f_82481_ - 3.6D, collisionPos.f_82479_ + 3.6D, collisionPos.f_82480_ + 2.4D, collisionPos.f_82481_ + 3.6D))) {
                if (living != entity && living != target && isValidTarget(entity, living)) {
                    living.f_19802_ = 0;
                    living.m_6469_(LegendsDamageSource.bludgeoning(living.m_9236_(), living, entity, 40, false, true), blockCollision ? 4.0F : 2.5F);
                }
            }
            LegendsSounds.playSoundAtEntity(entity, SoundEvents.f_11892_, 1.0F, 0.8F);
        }
    }

    private void applyCarryDragDamage(Player entity, LivingEntity target, int carryTick) {
        // With the -99 default and an interval of 8, drag lands on the first eligible carry tick
        // and then at most every 8, for example at 2, 10 and 18. The timestamp is written only
        // where f_46443_ is false.
        UUID playerId = stateKey(entity);
        int lastDamageTick = lastDragDamageTicks.getOrDefault(playerId, -99);
        if (carryTick - lastDamageTick < CARRY_DRAG_DAMAGE_INTERVAL) {
            return;
        }

        if (!entity.m_9236_().f_46443_) {
            lastDragDamageTicks.put(playerId, carryTick);
            if (hurtCarryCollisionTarget(entity, target, CARRY_DRAG_DAMAGE, 35)) {
                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 12, 2);
            }
        }
    }

    private int detonateCarryPath(Player entity, LivingEntity target, Vec3 velocity) {
        // Returns how many blocks were removed ahead of the player and target. It returns zero
        // where f_46443_ is set or grief is disabled, and callers treat any positive count as an
        // impact.
        if (entity.m_9236_().f_46443_ || LegendsGameRules.isEnabled(entity.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
            return 0;
        }

        Vec3 direction = velocity.m_82556_() > 1.0E-4D ? velocity.m_82541_() : carryDirections.getOrDefault(stateKey(entity), entity.m_20154_());
        if (direction.m_82556_() <= 1.0E-4D) {
            direction = new Vec3(0.0D, 0.0D, 1.0D);
        }

        Vec3 entityCenter = entity.m_20182_().m_82520_(0.0D, entity.m_20206_() * 0.5D, 0.0D);
        Vec3 targetChest = getTargetChestPos(target);
        int destroyed = 0;

        // Each sweep box joins the current box with itself moved by velocity, grown by 2.9/1.9 for
        // the player and 2.5/1.6 for the target.
        net.minecraft.world.phys.AABB entitySweep = entity.m_20191_().m_82367_(entity.m_20191_().m_82383_(velocity)).m_82377_(2.9D, 1.9D, 2.9D);
        net.minecraft.world.phys.AABB targetSweep = target.m_20191_().m_82367_(target.m_20191_().m_82383_(velocity)).m_82377_(2.5D, 1.6D, 2.5D);
        destroyed += shredBlocksInAabb(entity, entitySweep);
        destroyed += shredBlocksInAabb(entity, targetSweep);

        // Samples 1.0 to 5.8 blocks ahead of the player's centre, and 0.6, 1.8, 3.0, 4.2 and 5.4
        // ahead of the target's chest (each step less 0.4, with a minimum of 0.6). Each sample
        // clears a 9×9×7 cube.
        double[] trailSteps = new double[] {1.0D, 2.2D, 3.4D, 4.6D, 5.8D};
        for (double dist : trailSteps) {
            Vec3 bodyCheck = entityCenter.m_82549_(direction.m_82490_(dist));
            Vec3 heldCheck = targetChest.m_82549_(direction.m_82490_(Math.max(0.6D, dist - 0.4D)));
            destroyed += shredBlocks(bodyCheck, entity, 4, 3);
            destroyed += shredBlocks(heldCheck, entity, 4, 3);
        }

        if (destroyed > 0) {
            spawnCarryBurst(entity, entityCenter.m_82549_(direction.m_82490_(2.0D)), true);
        }
        return destroyed;
    }

    private boolean hasCarryBlockImpact(Player entity, LivingEntity target, Vec3 direction, Vec3 velocity) {
        // Returns true at once if f_19862_ is set on the player or target. Otherwise it ray-casts
        // along the heading from 55% of the player's height and from the target's chest.
        if (entity.f_19862_ || target.f_19862_) {
            return true;
        }

        Vec3 probeDirection = direction.m_82556_() > 1.0E-4D ? direction : velocity;
        if (probeDirection.m_82556_() <= 1.0E-4D) {
            probeDirection = entity.m_20154_();
        }
        if (probeDirection.m_82556_() <= 1.0E-4D) {
            return false;
        }
        probeDirection = probeDirection.m_82541_();

        Vec3 entityOrigin = entity.m_20182_().m_82520_(0.0D, entity.m_20206_() * 0.55D, 0.0D);
        Vec3 targetOrigin = getTargetChestPos(target);
        // The probe length is the m_165924_ of velocity plus 0.5, clamped to between 0.9 and 2.2
        // blocks.
        double probeDistance = Math.max(0.9D, Math.min(2.2D, velocity.m_165924_() + 0.5D));

        return hitsBlock(entity, entityOrigin, probeDirection, probeDistance)
                || hitsBlock(entity, targetOrigin, probeDirection, probeDistance);
    }

    private boolean hitsBlock(Player entity, Vec3 origin, Vec3 direction, double distance) {
        // The clip uses collider shapes, ignores fluids and takes the player as context. Only a
        // BLOCK result counts.
        BlockHitResult trace = entity.m_9236_().m_45547_(new ClipContext(
                origin,
                origin.m_82549_(direction.m_82490_(distance)),
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE,
                entity));
        return trace.m_6662_() == HitResult.Type.BLOCK;
    }

    private Vec3 getNoGriefWallRecoveryMotion(Player entity, Vec3 direction) {
        // A horizontal push along the no-grief heading at 3.157 with a 0.72 lift, passed through
        // SuperHeroesPlayerHelper.resolveCollisionRecoveryVelocity with 0.35.
        Vec3 noGriefDirection = getNoGriefCarryDirection(entity, direction);
        Vec3 propulsion = new Vec3(noGriefDirection.f_82479_ * 3.157D, 0.72D, noGriefDirection.f_82481_ * 3.157D);
        return SuperHeroesPlayerHelper.resolveCollisionRecoveryVelocity(entity, propulsion, 0.35D);
    }

    // Flattens the carry direction and keeps only the axes with free space, falling back to a side step or backing off
    private Vec3 getNoGriefCarryDirection(Player entity, Vec3 direction) {
        Vec3 flat = new Vec3(direction.f_82479_, 0.0D, direction.f_82481_);
        if (flat.m_82556_() <= 1.0E-4D) {
            flat = new Vec3(entity.m_20154_().f_82479_, 0.0D, entity.m_20154_().f_82481_);
        }
        if (flat.m_82556_() <= 1.0E-4D) {
            flat = new Vec3(0.0D, 0.0D, 1.0D);
        }
        flat = flat.m_82541_();

        double probe = 0.55D;
        // Each axis is kept only if a 0.55 nudge that way, lifted 0.08, passes canCarryNudge.
        // Example: flat (0.6, 0, 0.8) with x blocked keeps (0, 0, 0.8), which normalizes to (0, 0,
        // 1).
        boolean x = Math.abs(flat.f_82479_) > 1.0E-4D && canCarryNudge(entity, new Vec3(Math.copySign(probe, flat.f_82479_), 0.08D, 0.0D));
        boolean z = Math.abs(flat.f_82481_) > 1.0E-4D && canCarryNudge(entity, new Vec3(0.0D, 0.08D, Math.copySign(probe, flat.f_82481_)));
        Vec3 slide = Vec3.f_82478_;
        if (x) {
            slide = slide.m_82520_(flat.f_82479_, 0.0D, 0.0D);
        }
        if (z) {
            slide = slide.m_82520_(0.0D, 0.0D, flat.f_82481_);
        }

        // With both axes blocked, it tries the perpendicular (-z, 0, x), then its opposite, and
        // last backs off along flat scaled by -0.65. The result's vertical part is never negative.
        if (slide.m_82556_() <= 1.0E-4D) {
            Vec3 side = new Vec3(-flat.f_82481_, 0.0D, flat.f_82479_);
            if (canCarryNudge(entity, side.m_82490_(probe).m_82520_(0.0D, 0.08D, 0.0D))) {
                slide = side;
            } else if (canCarryNudge(entity, side.m_82490_(-probe).m_82520_(0.0D, 0.08D, 0.0D))) {
                slide = side.m_82490_(-1.0D);
            } else {
                slide = flat.m_82490_(-0.65D);
            }
        }

        slide = slide.m_82541_();
        return new Vec3(slide.f_82479_, Math.max(0.0D, direction.f_82480_), slide.f_82481_).m_82541_();
    }

    private boolean canCarryNudge(Player entity, Vec3 offset) {
        // True when m_45756_ accepts the player's box shifted by offset.
        return entity.m_9236_().m_45756_(entity, entity.m_20191_().m_82383_(offset));
    }

    private void spawnGroundImpact(Player entity, Vec3 impactPos, boolean heavy) {
        if (!(entity.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        // Block particles use the block beneath the impact point, and are skipped when m_60795_
        // holds for it.
        BlockPos groundPos = BlockPos.m_274446_(impactPos).m_7495_();
        BlockState state = serverLevel.m_8055_(groundPos);
        double y = impactPos.f_82480_;
        if (!state.m_60795_()) {
            serverLevel.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, state), impactPos.f_82479_, y, impactPos.f_82481_, heavy ? 36 : 18, 0.95D, 0.14D, 0.95D, 0.06D);
        }
        serverLevel.m_8767_(ParticleTypes.f_123813_, impactPos.f_82479_, y + 0.2D, impactPos.f_82481_, heavy ? 6 : 3, 0.55D, 0.08D, 0.55D, 0.0D);
        serverLevel.m_8767_(ParticleTypes.f_123796_, impactPos.f_82479_, y + 0.1D, impactPos.f_82481_, heavy ? 24 : 10, 0.7D, 0.06D, 0.7D, 0.03D);

        // Each valid entity within 5.5 horizontally, from 1.5 below to 3.0 above, that passes
        // m_142582_ takes getDamage on a heavy impact or 6 less otherwise. A slow is added if the
        // hit lands.
        for (LivingEntity living : entity.m_9236_().m_45976_(LivingEntity.class, new net.minecraft.world.phys.AABB(impactPos.f_82479_ - 5.5D, y - 1.5D, impactPos.f_82481_ - 5.5D, impactPos.f_82479_ + 5.5D, y + 3.0D, impactPos.f_82481_ + 5.5D))) {
            if (living == entity || !isValidTarget(entity, living) || !entity.m_142582_(living)) {
                continue;
            }
            if (living.m_6469_(LegendsDamageSource.bludgeoning(living.m_9236_(), living, entity, 50, false, true), heavy ? this.getDamage(entity) : this.getDamage(entity) - 6.0F)) {
                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 20, heavy ? 4 : 2);
            }
        }

        LegendsSounds.playSoundAtEntity(entity, LegendsSounds.SHOCKWAVE, heavy ? 1.2F : 0.9F, 1.0F);
    }

    private Vec3 getSteeringDirection(Player entity) {
        Vec3 look = entity.m_20154_();
        Vec3 current = carryDirections.getOrDefault(stateKey(entity), new Vec3(0.0D, 0.0D, 1.0D));
        Vec3 target = new Vec3(look.f_82479_, Math.max(-0.26D, Math.min(0.18D, look.f_82480_ * 0.65D)), look.f_82481_);
        if (target.m_82556_() <= 1.0E-4D) {
            target = current;
        }
        if (target.m_82556_() <= 1.0E-4D) {
            target = new Vec3(0.0D, 0.0D, 1.0D);
        }
        Vec3 blended = current.m_82490_(0.45D).m_82549_(target.m_82541_().m_82490_(0.55D));
        if (blended.m_82556_() <= 1.0E-4D) {
            blended = target;
        }
        return blended.m_82541_();
    }

    private Vec3 resolvePlayerNoClipUp(Player entity, Vec3 desiredHoverPos) {
        net.minecraft.world.phys.AABB movingBox = entity.m_20191_().m_82383_(desiredHoverPos.m_82546_(entity.m_20182_()));
        if (entity.m_9236_().m_45756_(entity, movingBox)) {
            return desiredHoverPos;
        }

        // Step the box upward until it clears the blocks, up to 8 times
        double clearedUp = 0.0D;
        net.minecraft.world.phys.AABB testBox = movingBox;
        for (int i = 0; i < 8 && !entity.m_9236_().m_45756_(entity, testBox); i++) {
            double available = net.minecraft.world.phys.shapes.Shapes.m_193135_(
                    net.minecraft.core.Direction.Axis.Y,
                    testBox,
                    entity.m_9236_().m_186434_(entity, testBox),
                    1.0D
            );
            if (available <= 1.0E-6D) {
                break;
            }
            clearedUp += available;
            testBox = testBox.m_82386_(0.0D, available, 0.0D);
        }

        net.minecraft.world.phys.AABB finalBox = movingBox.m_82386_(0.0D, clearedUp, 0.0D);
        if (!entity.m_9236_().m_45756_(entity, finalBox)) {
            return entity.m_20182_();
        }

        return desiredHoverPos.m_82520_(0.0D, clearedUp, 0.0D);
    }

    private Vec3 resolveLevelHoverPosition(Player entity, Vec3 horizontalTarget, double verticalDestination) {
        Vec3 desiredHoverPos = new Vec3(horizontalTarget.f_82479_, verticalDestination, horizontalTarget.f_82481_);
        net.minecraft.world.phys.AABB movingBox = entity.m_20191_().m_82383_(desiredHoverPos.m_82546_(entity.m_20182_()));
        if (entity.m_9236_().m_45756_(entity, movingBox)) {
            return desiredHoverPos;
        }
        return entity.m_20182_();
    }

    private boolean hurtPrimaryTarget(Player entity, LivingEntity target, float requestedDamage, int iframes, boolean armorBypass, boolean shieldBypass) {
        // Clamps each request to what is left of PRIMARY_DAMAGE_CAP and adds to the total only
        // when the hit lands. Example: with 45 already dealt, a 12-point request deals 5, and
        // every later call returns false without hitting.
        float remaining = getRemainingPrimaryDamage(entity);
        if (remaining <= 0.0F) {
            return false;
        }

        float actualDamage = Math.min(requestedDamage, remaining);
        if (actualDamage <= 0.0F) {
            return false;
        }

        boolean hit = target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, entity, iframes, armorBypass, shieldBypass), actualDamage);
        if (hit) {
            UUID playerId = stateKey(entity);
            primaryDamageDealt.put(playerId, primaryDamageDealt.getOrDefault(playerId, 0.0F) + actualDamage);
        }
        return hit;
    }

    private boolean hurtCarryCollisionTarget(Player entity, LivingEntity target, float requestedDamage, int iframes) {
        // f_19802_ is zeroed before the hit and, after a landed hit, capped at 4.
        target.f_19802_ = 0;
        boolean hit = target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, entity, iframes, false, true), requestedDamage);
        if (hit) {
            target.f_19802_ = Math.min(target.f_19802_, 4);
        }
        return hit;
    }

    private boolean hurtCarryImpactTarget(Player entity, LivingEntity target, float requestedDamage, int iframes) {
        // Same clamping as hurtPrimaryTarget but against CARRY_IMPACT_DAMAGE_CAP, a separate
        // budget, delivered through hurtCarryCollisionTarget.
        UUID playerId = stateKey(entity);
        float remaining = Math.max(0.0F, CARRY_IMPACT_DAMAGE_CAP - carryImpactDamageDealt.getOrDefault(playerId, 0.0F));
        if (remaining <= 0.0F) {
            return false;
        }

        float actualDamage = Math.min(requestedDamage, remaining);
        if (actualDamage <= 0.0F) {
            return false;
        }

        boolean hit = hurtCarryCollisionTarget(entity, target, actualDamage, iframes);
        if (hit) {
            carryImpactDamageDealt.put(playerId, carryImpactDamageDealt.getOrDefault(playerId, 0.0F) + actualDamage);
        }
        return hit;
    }

    private float getRemainingPrimaryDamage(Player entity) {
        return Math.max(0.0F, PRIMARY_DAMAGE_CAP - primaryDamageDealt.getOrDefault(stateKey(entity), 0.0F));
    }

    private void spawnCarryBurst(Player entity, Vec3 impactPos, boolean heavy) {
        // Particles only, on a ServerLevel. The block particles come from the block at the point
        // itself, whereas spawnGroundImpact samples the block below.
        if (!(entity.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        BlockState state = serverLevel.m_8055_(BlockPos.m_274446_(impactPos));
        if (!state.m_60795_()) {
            serverLevel.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, state), impactPos.f_82479_, impactPos.f_82480_, impactPos.f_82481_, heavy ? 30 : 18, 0.8D, 0.35D, 0.8D, 0.06D);
        }
        serverLevel.m_8767_(ParticleTypes.f_123813_, impactPos.f_82479_, impactPos.f_82480_ + 0.1D, impactPos.f_82481_, heavy ? 5 : 3, 0.45D, 0.15D, 0.45D, 0.0D);
        serverLevel.m_8767_(ParticleTypes.f_123796_, impactPos.f_82479_, impactPos.f_82480_ + 0.05D, impactPos.f_82481_, heavy ? 20 : 10, 0.65D, 0.18D, 0.65D, 0.03D);
    }

    private int shredBlocks(Vec3 center, Player entity, int radiusXZ, int radiusY) {
        // Covers (2·radiusXZ+1)² × (2·radiusY+1) positions around the block containing center; for
        // example, radii 4 and 3 give 9 × 9 × 7 = 567. Nothing is removed off a ServerLevel or
        // with disableAbilityGrief on.
        if (!(entity.m_9236_() instanceof ServerLevel serverLevel) || LegendsGameRules.isEnabled(entity.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
            return 0;
        }

        BlockPos centerPos = BlockPos.m_274446_(center);
        return shredBlocksBetween(entity, serverLevel, centerPos.m_7918_(-radiusXZ, -radiusY, -radiusXZ), centerPos.m_7918_(radiusXZ, radiusY, radiusXZ));
    }

    private int shredBlocksInAabb(Player entity, net.minecraft.world.phys.AABB area) {
        if (!(entity.m_9236_() instanceof ServerLevel serverLevel) || LegendsGameRules.isEnabled(entity.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
            return 0;
        }

        // Block bounds come from the box's corners and include both ends, under the same gates as
        // shredBlocks.
        BlockPos min = BlockPos.m_274561_(area.f_82288_, area.f_82289_, area.f_82290_);
        BlockPos max = BlockPos.m_274561_(area.f_82291_, area.f_82292_, area.f_82293_);
        return shredBlocksBetween(entity, serverLevel, min, max);
    }

    // Replaces every breakable non-air block in the box with air and counts them
    private int shredBlocksBetween(Player entity, ServerLevel serverLevel, BlockPos min, BlockPos max) {
        int destroyed = 0;
        for (BlockPos pos : BlockPos.m_121940_(min, max)) {
            BlockState state = serverLevel.m_8055_(pos);
            if (state.m_60795_() || state.m_60800_(serverLevel, pos) < 0.0F) {
                continue;
            }

            // Uses flag 3. The count rises only when m_7731_ returns true, so a positive total
            // means blocks really changed.
            if (serverLevel.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3)) {
                destroyed++;
            }
        }
        return destroyed;
    }

    private void teleportPlayer(Player entity, Vec3 targetPos) {
        // Where f_46443_ is set, the player moves through m_7678_. A ServerPlayer goes through
        // f_8906_.m_9774_ instead, and any other player falls back to m_7678_, keeping yaw and
        // pitch in each case.
        if (entity.m_9236_().f_46443_) {
            entity.m_7678_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_, entity.m_146908_(), entity.m_146909_());
            return;
        }

        if (entity instanceof ServerPlayer serverPlayer) {
            serverPlayer.f_8906_.m_9774_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_, serverPlayer.m_146908_(), serverPlayer.m_146909_());
        } else {
            entity.m_7678_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_, entity.m_146908_(), entity.m_146909_());
        }
    }

    private LivingEntity findDiveTarget(Player entity, double range) {
        // Three passes, and the first hit wins. First, what EntityHelper.getPosLookingAt returns,
        // if it is a valid living entity passing m_142582_. Next, a ProjectileUtil ray along the
        // look over range, in a box grown 2.8. Last, the scan below, which also requires
        // SuperHeroesEntityHelper.hasClearPath.
        HitResult hitResult = EntityHelper.getPosLookingAt(entity, range);
        if (hitResult instanceof EntityHitResult result && result.m_82443_() instanceof LivingEntity livingEntity && isValidTarget(entity, livingEntity) && entity.m_142582_(livingEntity)) {
            return livingEntity;
        }

        Vec3 eye = entity.m_20299_(1.0F);
        Vec3 look = entity.m_20252_(1.0F).m_82541_();
        Vec3 end = eye.m_82549_(look.m_82490_(range));
        net.minecraft.world.phys.AABB raySearchBox = entity.m_20191_().m_82369_(look.m_82490_(range)).m_82400_(2.8D);
        EntityHitResult rayHit = ProjectileUtil.m_37287_(entity, eye, end, raySearchBox,
                candidate -> candidate instanceof LivingEntity living && isValidTarget(entity, living) && entity.m_142582_(living),
                range * range);
        if (rayHit != null && rayHit.m_82443_() instanceof LivingEntity rayTarget) {
            return rayTarget;
        }

        // Otherwise pick the visible target closest to the look direction
        LivingEntity best = null;
        double bestDot = 0.48D;
        double bestDistance = Double.MAX_VALUE;
        for (LivingEntity candidate : entity.m_9236_().m_45976_(LivingEntity.class, entity.m_20191_().m_82377_(range, 6.0D, range))) {
            if (!isValidTarget(entity, candidate) || !entity.m_142582_(candidate)) {
                continue;
            }
            if (!SuperHeroesEntityHelper.hasClearPath(entity, candidate)) {
                continue;
            }

            Vec3 toCandidate = candidate.m_20299_(1.0F).m_82546_(eye);
            // Distances here are squared and compared with range², which is 625 for the default
            // 25.
            double distance = toCandidate.m_82556_();
            if (distance <= 1.0E-4D || distance > range * range) {
                continue;
            }

            // Example: A at dot 0.90 and squared distance 400 is taken. B at 0.88 and 100 replaces
            // it, being within 0.03 and nearer, while bestDot stays 0.90. C at 0.86 is then
            // rejected. The outcome can depend on list order.
            double dot = look.m_82526_(toCandidate.m_82541_());
            // A candidate within 0.03 of the best dot wins if it is nearer. It must still reach
            // 0.48, and the best dot never drops this way.
            if (dot >= 0.48D && (dot > bestDot || (dot >= bestDot - 0.03D && distance < bestDistance))) {
                bestDot = Math.max(bestDot, dot);
                bestDistance = distance;
                best = candidate;
            }
        }

        return best;
    }

    private Vec3 getFallbackDestination(Player entity) {
        // Uses the looked-at position when getPosLookingAt returns anything but MISS, otherwise a
        // point TARGETING_RANGE along the look from the eye.
        HitResult fallback = EntityHelper.getPosLookingAt(entity, TARGETING_RANGE);
        if (fallback != null && fallback.m_6662_() != HitResult.Type.MISS) {
            return fallback.m_82450_();
        }

        Vec3 eye = entity.m_146892_();
        Vec3 look = entity.m_20154_().m_82541_();
        return eye.m_82549_(look.m_82490_(TARGETING_RANGE));
    }

    private LivingEntity findContactTarget(Player entity, LivingEntity tracked, double contactRange) {
        // Prefers the tracked target if it is alive, within contactRange by m_20270_ and passes
        // m_142582_. Otherwise it returns the first matching entity in list order, which need not
        // be the nearest.
        if (tracked != null && tracked.m_6084_() && entity.m_20270_(tracked) <= contactRange && entity.m_142582_(tracked)) {
            return tracked;
        }

        for (LivingEntity candidate : entity.m_9236_().m_45976_(LivingEntity.class, entity.m_20191_().m_82400_(contactRange))) {
            if (!entity.m_142582_(candidate) || !isValidTarget(entity, candidate)) {
                continue;
            }
            return candidate;
        }
        return null;
    }

    private LivingEntity findCollateralTarget(Player entity, LivingEntity heldTarget) {
        Vec3 direction = carryDirections.getOrDefault(stateKey(entity), entity.m_20154_());
        if (direction.m_82556_() <= 1.0E-4D) {
            direction = new Vec3(0.0D, 0.0D, 1.0D);
        }
        direction = direction.m_82541_();

        // Joins the player's box moved 2 along the heading and grown 1.35 with the held target's
        // box moved 2.4 and grown 1.7/1.0/1.7. The first valid entity other than player and held
        // target is returned.
        net.minecraft.world.phys.AABB searchBox = entity.m_20191_()
                .m_82369_(direction.m_82490_(2.0D))
                .m_82400_(1.35D)
                .m_82367_(heldTarget.m_20191_().m_82369_(direction.m_82490_(2.4D)).m_82377_(1.7D, 1.0D, 1.7D));

        for (LivingEntity candidate : entity.m_9236_().m_45976_(LivingEntity.class, searchBox)) {
            if (candidate == entity || candidate == heldTarget || !isValidTarget(entity, candidate)) {
                continue;
            }
            return candidate;
        }
        return null;
    }

    private LivingEntity getTrackedTarget(Player entity) {
        // Resolves the stored numeric id through m_6815_. An id that no longer gives a living
        // entity is removed, so later calls return null at once.
        Integer trackedId = trackedTargets.get(stateKey(entity));
        if (trackedId == null) {
            return null;
        }

        if (entity.m_9236_().m_6815_(trackedId) instanceof LivingEntity living && living.m_6084_()) {
            return living;
        }

        trackedTargets.remove(stateKey(entity));
        return null;
    }

    private Vec3 getTargetChestPos(LivingEntity target) {
        // Height × 0.55, capped at 1.15. A 1.8-tall entity gives 0.99 and a 3.0-tall one gives
        // 1.15.
        return target.m_20182_().m_82520_(0.0D, Math.min(target.m_20206_() * 0.55D, 1.15D), 0.0D);
    }

    private boolean canGrab(Player entity, LivingEntity target) {
        // Rejects dead targets, armor stands, anything already riding a GrabEntity or for which
        // m_20160_ holds, anything GrabEntity.canStartGrab refuses, bodies wider than 2.0 or
        // taller than 3.5, players with m_7500_ or m_5833_, and targets farther than 4.0.
        if (!target.m_6084_()) {
            return false;
        }
        if (target instanceof ArmorStand) {
            return false;
        }
        if (target.m_20202_() instanceof GrabEntity) {
            return false;
        }
        if (target.m_20160_()) {
            return false;
        }
        if (!GrabEntity.canStartGrab(entity, target)) {
            return false;
        }
        if (target.m_20205_() > 2.0F || target.m_20206_() > 3.5F) {
            return false;
        }
        if (target instanceof Player otherPlayer && (otherPlayer.m_7500_() || otherPlayer.m_5833_())) {
            return false;
        }
        return entity.m_20270_(target) <= 4.0D;
    }

    private boolean isValidTarget(Player entity, LivingEntity target) {
        // Shared filter for targeting and area damage. It requires the target to be alive and not
        // friendly per SuperHeroesEntityHelper, and rejects armor stands with m_31677_, animals
        // with m_21824_ whose m_269323_ is this player, and players with m_7500_ or m_5833_.
        if (!target.m_6084_()) {
            return false;
        }
        if (SuperHeroesEntityHelper.isFriendlyToPlayer(entity, target)) {
            return false;
        }
        if (target instanceof ArmorStand armorStand && armorStand.m_31677_()) {
            return false;
        }
        if (target instanceof TamableAnimal tamableAnimal && tamableAnimal.m_21824_() && tamableAnimal.m_269323_() == entity) {
            return false;
        }
        return !(target instanceof Player player) || (!player.m_7500_() && !player.m_5833_());
    }

    // Client-side entries use a distinct key, so both sides of one game keep separate state
    private static UUID stateKey(LivingEntity entity) {
        UUID id = entity.m_20148_();
        // Complementing both halves is one-to-one, so distinct players keep distinct keys on each
        // side.
        return entity.m_9236_().f_46443_ ? new UUID(~id.getMostSignificantBits(), ~id.getLeastSignificantBits()) : id;
    }

    private void clearState(LivingEntity entity) {
        // Removes the key from all fifteen collections. A per-player map or set that is left out
        // here would carry its values into the next activation.
        UUID playerId = stateKey(entity);
        trackedTargets.remove(playerId);
        lockedDestinations.remove(playerId);
        carryDirections.remove(playerId);
        carryStartTicks.remove(playerId);
        releaseStartTicks.remove(playerId);
        lastCollisionTicks.remove(playerId);
        lastDragDamageTicks.remove(playerId);
        stalledCarryTicks.remove(playerId);
        primaryDamageDealt.remove(playerId);
        carryImpactDamageDealt.remove(playerId);
        finisherPositions.remove(playerId);
        finisherHoverPositions.remove(playerId);
        carryStarted.remove(playerId);
        releasedTargets.remove(playerId);
        earthDropped.remove(playerId);
    }
}
