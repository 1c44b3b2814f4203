/*
 * Runs a timed combo for a player: in the first ten ticks the player surges forward and the
 * nearest valid entity in a forward sweep is struck and tracked. The player then blinks up to that
 * entity, hits it again, carries it along the launch line and drives it down into a ground impact
 * that damages everything around the landing point. update drives the sequence each tick from the
 * ability's current tick, and most phases are timed from the tick of the first hit; hit logic runs
 * only when f_46443_ is false, while movement runs on both sides. Per-player state is kept in maps
 * and sets keyed by the player's UUID and is wiped by clearState on activation and on every reset.
 * Flight is suspended on activation and restored in clearState, using restore sets kept separately
 * for each side.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.client.PhotonEffectHelper;

import java.util.ArrayList;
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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class GeyserAbility extends LegendsAssignableAbility {
    private static final ResourceLocation PARTICLE = ResourceLocation.fromNamespaceAndPath("legendsmod", "impact");

    /**
     * Absolute tick limit for landing the first hit. The delays below are offsets from the tick of
     * that hit; for a first hit at tick 3, the dash covers ticks 4 to 7, the second hit comes at
     * tick 8, the carry runs to tick 16 and the drive down runs from tick 17 to tick 28.
     */
    private static final int UPPERCUT_WINDOW_END_TICK = 10;
    private static final int DASH_START_DELAY = 1;
    private static final int SECOND_HIT_DELAY = 5;
    private static final int AIR_HOLD_END_DELAY = 13;
    private static final int SLAM_START_DELAY = 14;
    private static final int SLAM_END_DELAY = 25;

    private final int duration = 38;
    private final int damage = 10;
    /**
     * The cooldown handed to setAbility is 80 + 38 = 118 ticks, so it includes the 38-tick
     * duration; the tooltip shows only the 80-tick part.
     */
    private final int cooldown = 10 * 8 + 38;
    private final float range = 4.5f;

    /**
     * Player UUID to the entity id of the struck target. It is resolved again every tick through
     * getTrackedTarget.
     */
    private final Map<UUID, Integer> trackedTargets = new ConcurrentHashMap<>();
    /**
     * Tick at which each player's first hit landed. Every phase after the first hit is timed from
     * this value.
     */
    private final Map<UUID, Integer> firstUppercutTicks = new ConcurrentHashMap<>();
    /**
     * Flat unit vector per player. It holds the look direction from the first tick, and is
     * replaced by the direction toward the target once the first hit lands.
     */
    private final Map<UUID, Vec3> launchDirections = new ConcurrentHashMap<>();
    /**
     * Marks of the form "uuid:entityId:first|second". Each uppercut can land only once per player
     * and target within one activation.
     */
    private final Set<String> uppercutHits = ConcurrentHashMap.newKeySet();
    /**
     * Players whose slam has already fired, so finishSlam runs at most once per activation.
     */
    private final Set<UUID> slammed = ConcurrentHashMap.newKeySet();
    /**
     * Plain HashSets that SuperHeroesPlayerHelper fills on suspend and reads on restore. Client
     * and server each have their own pair.
     */
    private final Set<UUID> restoreFlightModes = new HashSet<>();
    private final Set<UUID> restoreVanillaFlight = new HashSet<>();
    private final Set<UUID> clientRestoreFlightModes = new HashSet<>();
    private final Set<UUID> clientRestoreVanillaFlight = new HashSet<>();

    public GeyserAbility(String name, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(name, effectType, categoryType, type, defaultCost);
    }

    @Override
    public List<Component> getDescription() {
        // Builds the tooltip lines. The cooldown line converts only 10 * 8 ticks, not the value
        // stored in cooldown.
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + this.m_19482_().getString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Category: " + String.valueOf(ChatFormatting.BLUE) + this.getCategoryType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Type: " + String.valueOf(ChatFormatting.BLUE) + this.getType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cost: " + String.valueOf(ChatFormatting.BLUE) + this.getDefaultCost()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Damage: " + String.valueOf(ChatFormatting.BLUE) + this.damage));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Duration: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cooldown: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(10 * 8)));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Range: " + String.valueOf(ChatFormatting.BLUE) + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Surge forward in a rising wave, carry the target ahead, then spike them into a forward ground burst."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> optionalParams) {
        // Wipes anything left from an earlier activation before the flight state is recorded and
        // the ability timer starts.
        clearState(player);
        // Suspends flight and records it in this side's restore sets. clearState later reads the
        // same sets to restore it.
        SuperHeroesPlayerHelper.suspendFlightForAbility(player, this.flightModes(player), this.vanillaFlight(player));
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.GEYSER);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.1F, 0.8f);
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean onKey) {
        super.resetTicks(entity, onKey);
        // Every way the ability ends, including finishSlam and a miss, passes through here, so all
        // per-player state and suspended flight are released.
        clearState(entity);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player && this.isActive(player)) {
            int tick = this.getCurrentTick(player);
            // Movement runs on both sides, because velocity is set for the player on either side.
            // Target logic below runs only when f_46443_ is false.
            movePlayer(player, tick);

            if (!player.m_9236_().f_46443_) {
                LivingEntity target = getTrackedTarget(player);
                // Keeps searching for a first hit every tick up to tick 10 until a target is
                // tracked. hitFirstUppercut records the target, so it is read again at once.
                if (target == null && tick <= UPPERCUT_WINDOW_END_TICK) {
                    hitUppercutWindow(player);
                    target = getTrackedTarget(player);
                }

                if (target != null) {
                    int firstHitTick = getFirstUppercutTick(player);
                    // Dash phase: first hit + 1 up to, but not including, first hit + 5.
                    if (tick >= firstHitTick + DASH_START_DELAY && tick < firstHitTick + SECOND_HIT_DELAY) {
                        dashToAirborneTarget(player, target);
                    }
                    // Fires every tick from first hit + 5 on, but the "second" mark lets the hit
                    // land only once.
                    if (tick >= firstHitTick + SECOND_HIT_DELAY) {
                        hitSecondUppercut(player, target);
                    }
                    if (tick >= firstHitTick + DASH_START_DELAY && tick <= firstHitTick + AIR_HOLD_END_DELAY) {
                        // The carry overlaps the dash and runs through first hit + 13. liftTick
                        // counts from 0 at first hit + 1.
                        carryTargetUp(player, target, tick - firstHitTick - DASH_START_DELAY);
                    }
                    if (tick >= firstHitTick + SLAM_START_DELAY && tick <= firstHitTick + SLAM_END_DELAY) {
                        // slamTick runs from 0 to 11 over the drive-down window.
                        driveTargetDown(player, target, tick - firstHitTick - SLAM_START_DELAY);
                    }

                    // A slam fires from first hit + 14 on, as soon as shouldSlam holds. The add on
                    // slammed only returns true the first time, which keeps the burst from
                    // repeating.
                    if (tick >= firstHitTick + SLAM_START_DELAY && shouldSlam(player, target) && this.slammed.add(player.m_20148_())) {
                        finishSlam(player, target);
                    }
                } else if (tick > AIR_HOLD_END_DELAY) {
                    this.resetTicks(player, true);
                }
            }
        }
    }

    /**
     * Sets the player's velocity by phase. With no first hit, the surge applies only through tick
     * 10; ticks 11 to 13 keep the player's current motion. The drive-down velocity uses a strict
     * upper bound, so it stops at first hit + 24 while driveTargetDown still runs at first hit +
     * 25.
     */
    private void movePlayer(Player player, int tick) {
        Vec3 direction = this.launchDirection(player);
        Integer firstHitTick = this.firstUppercutTicks.get(player.m_20148_());
        if (firstHitTick == null && tick <= UPPERCUT_WINDOW_END_TICK) {
            PlayerUtil.setVelocity(player, direction.f_82479_ * 1.45, 0.38, direction.f_82481_ * 1.45, true);
        } else if (firstHitTick != null && tick >= firstHitTick + DASH_START_DELAY && tick < firstHitTick + SECOND_HIT_DELAY) {
            PlayerUtil.setVelocity(player, direction.f_82479_ * 0.95, 0.42, direction.f_82481_ * 0.95, true);
        } else if (firstHitTick != null && tick >= firstHitTick + SECOND_HIT_DELAY && tick <= firstHitTick + AIR_HOLD_END_DELAY) {
            PlayerUtil.setVelocity(player, direction.f_82479_ * 0.58, 0.25, direction.f_82481_ * 0.58, true);
        } else if (firstHitTick != null && tick >= firstHitTick + SLAM_START_DELAY && tick < firstHitTick + SLAM_END_DELAY) {
            PlayerUtil.setVelocity(player, direction.f_82479_ * 0.72, -2.2, direction.f_82481_ * 0.72, true);
        }

        // For the whole 38-tick duration this zeroes f_19789_ each tick and, when f_46443_ is
        // false, reapplies a 3-tick effect so it never runs out mid-combo.
        if (tick <= this.duration) {
            player.f_19789_ = 0.0F;
            if (!player.m_9236_().f_46443_) {
                LegendsAbilities.addEffect(player, MobEffects.f_19591_, 3, 1);
            }
        }
    }

    private void hitUppercutWindow(Player player) {
        Vec3 direction = this.launchDirection(player);
        // Search box: the player's box grown by 2.35 and 1.65 and stretched along the launch
        // direction by the 4.5 range. isInUppercutAoe narrows the result further.
        AABB box = player.m_20191_().m_82377_(2.35, 1.65, 2.35).m_82369_(direction.m_82490_((double) this.range));
        LivingEntity target = null;
        double bestScore = Double.MAX_VALUE;
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, box)) {
            if (!SuperHeroesPlayerHelper.isValidTarget(player, living) || !this.isInUppercutAoe(player, living, direction)) {
                continue;
            }
            // Picks the closest candidate by squared distance. On a tie, the first one found is
            // kept because the comparison is strict.
            double score = player.m_20280_(living);
            if (score < bestScore) {
                bestScore = score;
                target = living;
            }
        }

        if (target != null) {
            this.hitFirstUppercut(player, target);
        }
    }

    /**
     * Compares body midpoints. A target passes if it is close, with flat distance at most 2.4 and
     * height gap at most 2.2, or if it lies within 6.2 flat and 2.6 vertically and not behind the
     * player. A dot product above -0.05 allows just over 90 degrees either side of the launch
     * direction. A target straight above or below can pass only through the close test.
     */
    private boolean isInUppercutAoe(Player player, LivingEntity target, Vec3 direction) {
        Vec3 offset = target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.5, 0.0).m_82546_(player.m_20182_().m_82520_(0.0, player.m_20206_() * 0.5, 0.0));
        Vec3 flatOffset = new Vec3(offset.f_82479_, 0.0, offset.f_82481_);
        boolean nearby = flatOffset.m_82553_() <= 2.4 && Math.abs(offset.f_82480_) <= 2.2;
        boolean sweptForward = false;
        if (flatOffset.m_82556_() > 0.000001) {
            sweptForward = flatOffset.m_82553_() <= 6.2 && Math.abs(offset.f_82480_) <= 2.6 && direction.m_82526_(flatOffset.m_82541_()) > -0.05;
        }
        return nearby || sweptForward;
    }

    private void hitFirstUppercut(Player player, LivingEntity target) {
        String mark = player.m_20148_() + ":" + target.m_19879_() + ":first";
        // The mark is added before damage is applied. If the damage call returns false, that
        // target is not tried again as a first hit in this activation.
        if (!this.uppercutHits.add(mark)) {
            return;
        }

        Vec3 direction = target.m_20182_().m_82546_(player.m_20182_());
        Vec3 flatDirection = new Vec3(direction.f_82479_, 0.0, direction.f_82481_);
        // Locks the launch direction onto the flat line from the player to the target. When the
        // two share the same x and z, the cached look direction is kept instead.
        if (flatDirection.m_82556_() > 0.000001) {
            this.launchDirections.put(player.m_20148_(), flatDirection.m_82541_());
        }
        direction = this.launchDirection(player);

        // Tracking, the stun and knockback are applied only if the damage call returns true. A
        // rejected hit leaves no target, so the window search goes on.
        if (target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 35, false, true), 7.0F)) {
            if (target.m_9236_().f_46443_) {
                PhotonEffectHelper.playEntityEffect(target, PARTICLE, 2);
            }
            this.trackedTargets.put(player.m_20148_(), target.m_19879_());
            // The current tick stored here becomes the base for every later phase offset.
            this.firstUppercutTicks.put(player.m_20148_(), this.getCurrentTick(player));
            SuperHeroesPlayerHelper.stunTarget(target, 24);
            // Launches the target 0.85 along the line and 0.72 up, which the dash then follows.
            target.m_20256_(direction.m_82490_(0.85).m_82520_(0.0, 0.72, 0.0));
            target.f_19864_ = true;
            target.f_19789_ = 0.0F;
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.IMPACT, 1.0F, 0.95F);
            this.spawnHitParticles(target, 12);
        }
    }

    private void hitSecondUppercut(Player player, LivingEntity target) {
        String mark = player.m_20148_() + ":" + target.m_19879_() + ":second";
        if (!this.uppercutHits.add(mark)) {
            return;
        }

        Vec3 direction = this.launchDirection(player);
        if (target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 35, false, true), 8.0F)) {
            if (target.m_9236_().f_46443_) {
                PhotonEffectHelper.playEntityEffect(target, PARTICLE, 2);
            }
            SuperHeroesPlayerHelper.stunTarget(target, 24);
            // The second hit pushes the target less steeply than the first, 0.9 along the line and
            // 0.38 up, so the carry phase can keep it close.
            target.m_20256_(direction.m_82490_(0.9).m_82520_(0.0, 0.38, 0.0));
            target.f_19864_ = true;
            target.f_19789_ = 0.0F;
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.IMPACT, 1.0F, 0.75F);
            this.spawnHitParticles(target, 14);
        }
    }

    private void dashToAirborneTarget(Player player, LivingEntity target) {
        Vec3 direction = this.launchDirection(player);
        Vec3 targetMid = target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.5, 0.0);
        // Aims for a point 0.70 behind the target's midpoint along the launch line and 0.15 lower.
        Vec3 desiredMid = targetMid.m_82546_(direction.m_82490_(0.70)).m_82520_(0.0, -0.15, 0.0);
        Vec3 oldMid = player.m_20182_().m_82520_(0.0, player.m_20206_() * 0.5, 0.0);
        Vec3 delta = desiredMid.m_82546_(oldMid);
        // Caps each tick's blink at 1.95 blocks. A 3-block gap closes as 1.95 then 1.05; a gap of
        // 1 block or less closes in one tick. A zero gap leaves the player in place and spawns no
        // particles.
        Vec3 step = delta.m_82556_() > 0.000001 ? delta.m_82541_().m_82490_(Math.min(1.95, delta.m_82553_())) : Vec3.f_82478_;
        if (step.m_82556_() > 0.000001) {
            movePlayerToMid(player, oldMid.m_82549_(step), targetMid);
            spawnDashParticles(player, 7);
        }

        // Keeps pushing the target forward and up while the player catches it.
        target.m_20256_(direction.m_82490_(0.65).m_82520_(0.0, 0.34, 0.0));
        target.f_19864_ = true;
        target.f_19789_ = 0.0F;
        SuperHeroesPlayerHelper.stunTarget(target, 8);
    }

    private void carryTargetUp(Player player, LivingEntity target, int liftTick) {
        Vec3 direction = this.launchDirection(player);
        // Holds the target 0.52 ahead of its own position, raised by max(0.08, 0.34 - 0.03 *
        // liftTick). That is 0.34 at liftTick 0 and 0.19 at liftTick 5, and it settles at 0.08
        // from liftTick 9 on.
        Vec3 mid = target.m_20182_().m_82549_(direction.m_82490_(0.52)).m_82520_(0.0, target.m_20206_() * 0.5 + Math.max(0.08, 0.34 - liftTick * 0.03), 0.0);
        Vec3 desiredFeet = mid.m_82520_(0.0, -target.m_20206_() * 0.5, 0.0);
        // The target is moved only to a spot that SuperHeroesPlayerHelper reports as free of
        // collisions, so the carry does not push it into blocks.
        Vec3 safeFeet = SuperHeroesPlayerHelper.resolveCollisionSafeFeet(target, desiredFeet);
        SuperHeroesPlayerHelper.moveTargetToFeet(target, safeFeet, player.m_146908_());
        target.m_20256_(direction.m_82490_(0.58).m_82520_(0.0, 0.28, 0.0));
        target.f_19864_ = true;
        target.f_19789_ = 0.0F;
        SuperHeroesPlayerHelper.stunTarget(target, 8);
    }

    private void driveTargetDown(Player player, LivingEntity target, int slamTick) {
        Vec3 direction = this.launchDirection(player);
        Vec3 targetMid = target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.5, 0.0);
        // The endpoint is the ground under a point 3.4 blocks ahead, made collision-safe first, so
        // the slam lands forward of the target rather than straight below it.
        Vec3 forwardMid = targetMid.m_82549_(direction.m_82490_(3.4));
        Vec3 reachableFeet = SuperHeroesPlayerHelper.resolveCollisionSafeFeet(target, forwardMid.m_82520_(0.0, -target.m_20206_() * 0.5, 0.0));
        Vec3 groundFeet = SuperHeroesPlayerHelper.findGroundFeetBelow(target, reachableFeet.m_82520_(0.0, target.m_20206_() * 0.5, 0.0));
        Vec3 groundMid = groundFeet.m_82520_(0.0, target.m_20206_() * 0.5, 0.0);
        // Squared progress eases the motion in. slamTick 5 gives (5/11)^2, about 0.21 of the
        // remaining gap, and slamTick 11 gives the whole gap. Because targetMid is re-read each
        // tick, every step interpolates from where the target is now.
        double progress = Math.max(0.0, Math.min(1.0, slamTick / (double) (SLAM_END_DELAY - SLAM_START_DELAY)));
        Vec3 desiredMid = targetMid.m_82549_(groundMid.m_82546_(targetMid).m_82490_(progress * progress));
        Vec3 desiredFeet = desiredMid.m_82520_(0.0, -target.m_20206_() * 0.5, 0.0);
        Vec3 safeFeet = SuperHeroesPlayerHelper.resolveCollisionSafeFeet(target, desiredFeet);
        SuperHeroesPlayerHelper.moveTargetToFeet(target, safeFeet, player.m_146908_());
        target.m_20256_(direction.m_82490_(0.72).m_82520_(0.0, -1.75, 0.0));
        target.f_19864_ = true;
        target.f_19789_ = 0.0F;
        SuperHeroesPlayerHelper.stunTarget(target, 8);

        // Keeps the player 0.75 behind and 1.35 above the target's new midpoint, facing it, so the
        // player rides the slam down.
        movePlayerToMid(player, desiredMid.m_82546_(direction.m_82490_(0.75)).m_82520_(0.0, 1.35, 0.0), desiredMid);
        this.spawnDownParticles(target, 6);
    }

    private void finishSlam(Player player, LivingEntity target) {
        Vec3 groundFeet = SuperHeroesPlayerHelper.findGroundFeetBelow(target, target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.5, 0.0));
        // Pins the target 0.05 above the found ground and stops its motion before the burst
        // damage.
        SuperHeroesPlayerHelper.moveTargetToFeet(target, groundFeet.m_82520_(0.0, 0.05, 0.0), player.m_146908_());
        target.m_20256_(Vec3.f_82478_);

        SuperHeroesPlayerHelper.spawnImpactEffects(player, groundFeet, true);
        this.spawnBlockParticles(player, groundFeet);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.EXPLOSIVE_PUNCH, 1.35F, 0.6F);
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11913_, 0.55F, 0.72F);

        // Adds 5 to the player's damage when a block with a collision shape sits just under the
        // landing point. It is the same test shouldSlam uses.
        float impactDamage = this.getDamage(player) + (hasGroundImpact(player, groundFeet) ? 5.0F : 0.0F);
        this.applyImpactDamage(player, target, groundFeet, 2.35, impactDamage);
        this.resetTicks(player, true);
    }

    private void applyImpactDamage(Player player, LivingEntity primaryTarget, Vec3 center, double radius, float damage) {
        // Box spans the given radius on x and z, from 0.5 below the center to 2.2 above it.
        AABB box = new AABB(center.f_82479_ - radius, center.f_82480_ - 0.5, center.f_82481_ - radius, center.f_82479_ + radius, center.f_82480_ + 2.2, center.f_82481_ + radius);
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, box)) {
            // The primary target is hit even if isValidTarget would reject it. The player is
            // always skipped.
            if (living == player || living != primaryTarget && !SuperHeroesPlayerHelper.isValidTarget(player, living)) {
                continue;
            }

            Vec3 livingMid = living.m_20182_().m_82520_(0.0, living.m_20206_() * 0.5, 0.0);
            // Compares midpoints at matching heights against the radius plus half the entity's
            // width. For a 0.6-wide entity and radius 2.35, the cutoff is 2.65.
            if (livingMid.m_82554_(center.m_82520_(0.0, living.m_20206_() * 0.5, 0.0)) > radius + living.m_20205_() * 0.5) {
                continue;
            }

            if (living.m_6469_(LegendsDamageSource.bludgeoning(living.m_9236_(), living, player, 65, false, true), damage)) {
                if (living.m_9236_().f_46443_) {
                    PhotonEffectHelper.playEntityEffect(living, PARTICLE, 2);
                }
                Vec3 away = living.m_20182_().m_82546_(center);
                // An entity sitting exactly at the center has no direction away from it. It is
                // knocked along the launch line instead.
                if (away.m_82556_() <= 0.000001) {
                    away = this.launchDirection(player);
                }
                living.m_20256_(away.m_82541_().m_82490_(0.9).m_82520_(0.0, 0.35, 0.0));
                living.f_19864_ = true;
                living.f_19789_ = 0.0F;
                // The slammed target is stunned for 40 ticks, and bystanders for 24.
                SuperHeroesPlayerHelper.stunTarget(living, living == primaryTarget ? 40 : 24);
            }
        }
    }

    private boolean shouldSlam(Player player, LivingEntity target) {
        // Triggers the slam when the target reports m_20096_, when there is solid collision just
        // below its feet, or when it touches another valid entity. It is forced at first hit + 25,
        // the last tick of the drive-down, so the combo always ends in a slam.
        return target.m_20096_() || this.hasGroundImpact(player, target.m_20182_()) || this.findCollateral(player, target) != null || this.getCurrentTick(player) >= this.getFirstUppercutTick(player) + SLAM_END_DELAY;
    }

    /**
     * Returns the first valid entity, other than the player and the target, within 0.7
     * horizontally and 0.35 vertically of the target's box. Later matches are ignored.
     */
    private LivingEntity findCollateral(Player player, LivingEntity target) {
        LivingEntity collateral = null;
        AABB box = target.m_20191_().m_82377_(0.7, 0.35, 0.7);
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, box)) {
            if (collateral == null && living != player && living != target && SuperHeroesPlayerHelper.isValidTarget(player, living)) {
                collateral = living;
            }
        }
        return collateral;
    }

    /**
     * Checks the block 0.08 below the given feet for a non-empty collision shape. Outside a
     * ServerLevel the check always reports no impact.
     */
    private boolean hasGroundImpact(Player player, Vec3 feet) {
        boolean hasImpact = false;
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            BlockPos pos = BlockPos.m_274561_(feet.f_82479_, feet.f_82480_ - 0.08, feet.f_82481_);
            hasImpact = !serverLevel.m_8055_(pos).m_60812_(serverLevel, pos).m_83281_();
        }
        return hasImpact;
    }

    private void movePlayerToMid(Player player, Vec3 midPos, Vec3 facePos) {
        Vec3 oldMid = player.m_20182_().m_82520_(0.0, player.m_20206_() * 0.5, 0.0);
        // The move is reduced through resolveCollisionRecoveryVelocity, with factor 0.85, so the
        // player does not end inside blocks.
        Vec3 safeMid = this.resolveSafePlayerMid(player, oldMid, midPos);
        Vec3 feetPos = safeMid.m_82520_(0.0, -player.m_20206_() * 0.5, 0.0);
        Vec3 faceDelta = facePos.m_82546_(safeMid);
        double horizontal = Math.sqrt(faceDelta.f_82479_ * faceDelta.f_82479_ + faceDelta.f_82481_ * faceDelta.f_82481_);
        // The yaw is the atan2 heading minus 90 degrees. Facing +z gives 90 - 90 = 0, and facing
        // +x gives 0 - 90 = -90. The pitch is negative when looking upward. A zero horizontal
        // offset keeps the current angles.
        float yaw = horizontal <= 0.000001 ? player.m_146908_() : (float) (Math.atan2(faceDelta.f_82481_, faceDelta.f_82479_) * 180.0 / Math.PI) - 90.0F;
        float pitch = horizontal <= 0.000001 ? player.m_146909_() : (float) -(Math.atan2(faceDelta.f_82480_, horizontal) * 180.0 / Math.PI);

        // Server players are moved through their f_8906_ handler and other players directly.
        // Either way the velocity is zeroed afterward, so no leftover motion carries on after the
        // jump.
        if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.f_8906_.m_9774_(feetPos.f_82479_, feetPos.f_82480_, feetPos.f_82481_, yaw, pitch);
        } else {
            player.m_7678_(feetPos.f_82479_, feetPos.f_82480_, feetPos.f_82481_, yaw, pitch);
        }

        player.m_20256_(Vec3.f_82478_);
        player.f_19864_ = true;
        player.f_19789_ = 0.0F;
    }

    private Vec3 resolveSafePlayerMid(Player player, Vec3 startMid, Vec3 desiredMid) {
        Vec3 movement = desiredMid.m_82546_(startMid);
        Vec3 safeMovement = SuperHeroesPlayerHelper.resolveCollisionRecoveryVelocity(player, movement, 0.85);
        return startMid.m_82549_(safeMovement);
    }

    private Vec3 launchDirection(Player player) {
        // Caches the flat look direction on first use in each activation. Even before any hit, the
        // surge therefore keeps the heading the player had at the start.
        return this.launchDirections.computeIfAbsent(player.m_20148_(), uuid -> SuperHeroesPlayerHelper.flatLook(player));
    }

    private LivingEntity getTrackedTarget(Player player) {
        LivingEntity target = null;
        Integer targetId = this.trackedTargets.get(player.m_20148_());
        if (targetId != null) {
            // A target that is no longer found in the player's level, or fails m_6084_, is dropped
            // from tracking and null is returned.
            if (player.m_9236_().m_6815_(targetId) instanceof LivingEntity living && living.m_6084_()) {
                target = living;
            } else {
                this.trackedTargets.remove(player.m_20148_());
            }
        }
        return target;
    }

    private int getFirstUppercutTick(Player player) {
        // Falls back to tick 10 when no first hit is stored. The phase offsets then count from the
        // end of the hit window.
        return this.firstUppercutTicks.getOrDefault(player.m_20148_(), UPPERCUT_WINDOW_END_TICK);
    }

    private void spawnHitParticles(LivingEntity target, int count) {
        if (target.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123797_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.55, target.m_20189_(), count, 0.22, 0.22, 0.22, 0.12);
        }
    }

    private void spawnDashParticles(Player player, int count) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123796_, player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.5, player.m_20189_(), count, 0.14, 0.14, 0.14, 0.08);
        }
    }

    private void spawnDownParticles(LivingEntity target, int count) {
        if (target.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123796_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.60, target.m_20189_(), count, 0.18, 0.18, 0.18, 0.10);
        }
    }

    private void spawnBlockParticles(Player player, Vec3 groundFeet) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            // Reads the block one below the landing point and skips particles when that block
            // state reports m_60795_.
            BlockPos pos = BlockPos.m_274446_(groundFeet).m_7495_();
            BlockState state = serverLevel.m_8055_(pos);
            if (!state.m_60795_()) {
                serverLevel.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, state), groundFeet.f_82479_, groundFeet.f_82480_ + 0.12, groundFeet.f_82481_, 34, 0.85, 0.20, 0.85, 0.12);
            }
        }
    }

    private void clearState(LivingEntity entity) {
        UUID id = entity.m_20148_();
        this.trackedTargets.remove(id);
        if (entity instanceof Player player) {
            // Restores flight before the other maps are cleared, using the restore sets of the
            // side this runs on.
            SuperHeroesPlayerHelper.restoreFlightAfterAbility(player, this.flightModes(player), this.vanillaFlight(player));
        }
        this.firstUppercutTicks.remove(id);
        this.launchDirections.remove(id);
        this.slammed.remove(id);
        // Marks start with the player's UUID string, so a prefix match drops that player's first
        // and second hit marks together.
        this.uppercutHits.removeIf(mark -> mark.startsWith(id.toString()));
    }

    // Each side restores only the flight it suspended itself.
    private Set<UUID> flightModes(LivingEntity entity) {
        return entity.m_9236_().f_46443_ ? this.clientRestoreFlightModes : this.restoreFlightModes;
    }

    /**
     * Same side split as flightModes, for the vanilla flight flag.
     */
    private Set<UUID> vanillaFlight(LivingEntity entity) {
        return entity.m_9236_().f_46443_ ? this.clientRestoreVanillaFlight : this.restoreVanillaFlight;
    }
}
