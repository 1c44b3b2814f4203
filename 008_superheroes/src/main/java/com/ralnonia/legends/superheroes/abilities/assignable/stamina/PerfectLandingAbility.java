/*
 * Runs a timed dive ability. Activation either locks onto an airborne target to chase, or fixes a
 * landing point on the ground. Each active tick then takes one of three paths: chasing the tracked
 * target, driving a captured target downward, or following an arched route to the landing point.
 * All three end in one area impact that deals damage and resets the ability. Per-player state sits
 * in concurrent collections keyed by stateKey, so the two sides' entries stay apart. Flight is
 * suspended on activation and given back through clearState, and damage and resets happen only on
 * the side where the world flag is false.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PerfectLandingAbility extends LegendsAssignableAbility {
    /**
     * Ticks the free-dive route takes. Progress is (tick+1)/13, so it reaches 1 at tick 12 and
     * stays clamped there for the remaining ticks.
     */
    private final int diveTravelTicks = 13;
    /**
     * Used as the half-width of the damage box and as the outer ring radius. An entity is hit if
     * its horizontal distance is within this plus half its m_20205_.
     */
    private final double impactRadius = 7.5;
    /**
     * Length of the active window given to setAbility. The dive paths force an impact at tick 28,
     * before this runs out, and the interception stun is sized from the ticks left of it.
     */
    private final int duration = 30;
    private final int damage = 20;
    private final int cooldown = 130;
    /**
     * Used both as the reach of the screen-target search and as the length of the ray that picks
     * the landing point.
     */
    private final float range = 18.0F;

    /**
     * All of these are keyed by the player, with the client and server sides kept apart by
     * stateKey. clearState empties them at every activation and at every resetTicks, so no entry
     * survives from one use to the next.
     */
    private final Map<UUID, Integer> trackedTargets = new ConcurrentHashMap<>();
    private final Map<UUID, Vec3> diveStarts = new ConcurrentHashMap<>();
    private final Map<UUID, Vec3> landingDestinations = new ConcurrentHashMap<>();
    private final Set<UUID> capturedTargets = ConcurrentHashMap.newKeySet();
    private final Set<UUID> impacts = ConcurrentHashMap.newKeySet();
    /**
     * Membership in these sets is handed to the flight helpers; flightModes and vanillaFlight
     * choose the server pair or the client pair.
     */
    private final Set<UUID> restoreFlightModes = ConcurrentHashMap.newKeySet();
    private final Set<UUID> restoreVanillaFlight = ConcurrentHashMap.newKeySet();
    private final Set<UUID> clientRestoreFlightModes = ConcurrentHashMap.newKeySet();
    private final Set<UUID> clientRestoreVanillaFlight = ConcurrentHashMap.newKeySet();

    public PerfectLandingAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory abilityCategory, AbilityType type, int defaultCost) {
        super(name, mobEffectCategory, abilityCategory, type, defaultCost);
    }

    /**
     * Builds the displayed lines: a first gray line from m_19482_, then stats taken from the fixed
     * fields rather than the per-use values passed to setAbility, a blank spacer, and the usage
     * text.
     */
    public List<Component> getDescription() {
        List<Component> components = new ArrayList<>();
        components.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        components.add(Component.m_237113_(" "));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Dive into the aimed landing point and bounce nearby enemies upward. Aim at an airborne enemy to intercept them and spike them into the ground instead."));
        return components;
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Clearing comes before the suspend call, so leftovers from an earlier use are restored
        // first and cannot mix with this activation's restore sets.
        clearState(player);
        SuperHeroesPlayerHelper.suspendFlightForAbility(player, flightModes(player), vanillaFlight(player));

        LivingEntity target = SuperHeroesPlayerHelper.findScreenTarget(player, range, .5, false);
        // A missing or grounded target falls back to the free dive, and its start and landing
        // point are fixed now, from the aim at the moment of activation.
        if (target != null && isAirborne(target)) {
            trackedTargets.put(stateKey(player), target.m_19879_());
        } else {
            diveStarts.put(stateKey(player), player.m_20191_().m_82399_());
            landingDestinations.put(stateKey(player), selectLandingDestination(player));
        }

        AnimationHelper.playAnimation(player, SuperHeroesAnimations.POWER_DIVE);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0F, 0.72F);
        // Called last, after the state and effects are set up; update acts only while isActive
        // holds for this player.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
    }

    @Override
    public void resetTicks(LivingEntity livingEntity, boolean playSounds) {
        // Clearing after the parent reset also restores suspended flight, so every path that ends
        // in resetTicks, finishImpact included, gives flight back.
        super.resetTicks(livingEntity, playSounds);
        clearState(livingEntity);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // The parent update runs for every entity; only active players go on to steer.
        if (!(event.getEntity() instanceof Player player) || !isActive(player))
            return;

        // Set to zero on every active tick, the same reset the code applies to targets it moves.
        player.f_19789_ = 0;
        // A tracked target that is lost returns null, so the rest of the use runs as a free dive,
        // starting from wherever the player is then.
        LivingEntity target = getTrackedTarget(player);
        if (target != null) {
            if (capturedTargets.contains(stateKey(player))) {
                spikeTarget(player, target);
            } else {
                interceptTarget(player, target);
            }
        } else {
            runFreeDive(player);
        }
    }

    private void interceptTarget(Player player, LivingEntity target) {
        // Aims at the target's point led by a quarter of its m_20184_ vector, measured from the
        // player.
        Vec3 intercept = target.m_20191_().m_82399_()
                .m_82549_(target.m_20184_().m_82490_(0.25))
                .m_82546_(player.m_20191_().m_82399_());
        // A zero-length offset cannot be normalized, so the player's m_20154_ vector is used
        // instead.
        if (intercept.m_82556_() <= 1.0E-6)
            intercept = player.m_20154_();

        // Speed is 0.82 times the distance, clamped to 3.2–6.0; 5 blocks away gives 4.1, and 2
        // blocks gives the 3.2 floor.
        double speed = Mth.m_14008_(intercept.m_82553_() * 0.82, 3.2, 6.0);
        Vec3 desired = intercept.m_82541_().m_82490_(speed);
        Vec3 velocity = SuperHeroesPlayerHelper.resolveCollisionRecoveryVelocity(player, desired, 0.55);
        PlayerUtil.setVelocity(player, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, true);
        aimPlayer(player, intercept, 70.0F);
        spawnClouds(player, 7);

        // Contact is checked against the player's box after this tick's velocity, grown by 1.25,
        // against the target's box grown by 0.6, or at a distance of 3 or less, so a fast step
        // cannot skip past the target.
        AABB playerNext = player.m_20191_().m_82369_(velocity).m_82400_(1.25);
        boolean targetHit = playerNext.m_82381_(target.m_20191_().m_82400_(.6)) || player.m_20270_(target) <= 3.0;
        // Only the non-client side sets the captured flag and moves the target; the client just
        // keeps steering.
        if (!targetHit || player.m_9236_().f_46443_)
            return;

        // From the next tick on, update calls spikeTarget instead of this method.
        capturedTargets.add(stateKey(player));
        target.m_20334_(0.0, -2.4, 0.0);
        target.f_19864_ = true;
        target.f_19789_ = 0.0F;
        // Stun covers the rest of the window plus 8; a capture at tick 10 gives 30-10+8 = 28
        // ticks.
        SuperHeroesPlayerHelper.stunTarget(target, duration - getCurrentTick(player) + 8);
        LegendsSounds.playSoundAtEntity(target, LegendsSounds.IMPACT, 1.0F, 0.82F);
    }

    /**
     * Sends the player down at -4.15 while closing 42% of the horizontal gap each tick. The target
     * is pushed down at -4.0 with only 12% of the gap, so the player stays on top as both fall.
     */
    private void spikeTarget(Player player, LivingEntity target) {
        Vec3 toTarget = target.m_20191_().m_82399_().m_82546_(player.m_20191_().m_82399_());
        Vec3 velocity = new Vec3(toTarget.f_82479_ * 0.42, -4.15, toTarget.f_82481_ * 0.42);
        velocity = SuperHeroesPlayerHelper.resolveCollisionRecoveryVelocity(player, velocity, 0.45);
        PlayerUtil.setVelocity(player, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, true);
        aimPlayer(player, new Vec3(toTarget.f_82479_, -1.0, toTarget.f_82481_), 70.0F);

        if (player.m_9236_().f_46443_)
            return;

        target.m_20334_(toTarget.f_82479_ * 0.12, -4.0, toTarget.f_82481_ * 0.12);
        target.f_19864_ = true;
        target.f_19789_ = 0.0F;
        // This short 8-tick stun is reapplied on every tick of the fall.
        SuperHeroesPlayerHelper.stunTarget(target, 8);

        // Impact comes when the target is flagged on ground, when hasGroundImpact sees a block
        // just below it, or at tick 28 at the latest, centred on the ground found under the
        // target.
        if (target.m_20096_() || hasGroundImpact(target) || getCurrentTick(player) >= 28)
            finishImpact(player, target, findGroundFeet(player, target.m_20191_().m_82399_()));
    }

    private void runFreeDive(Player player) {
        // computeIfAbsent covers a use that began as an interception but lost its target; start
        // and landing point then come from the current position and aim.
        Vec3 start = diveStarts.computeIfAbsent(stateKey(player), ignored -> player.m_20191_().m_82399_());
        Vec3 destination = landingDestinations.computeIfAbsent(stateKey(player), ignored -> selectLandingDestination(player));
        Vec3 destinationMid = destination.m_82520_(0.0, player.m_20206_() * 0.5, 0.0);
        int tick = getCurrentTick(player);
        // Tick 0 gives 1/13 ≈ 0.077. The route blends from start to the landing midpoint and is
        // lifted by a sine arch that peaks at 2.15 halfway.
        double progress = Mth.m_14008_((tick + 1.0) / (double) diveTravelTicks, 0.0, 1.0);
        Vec3 route = start.m_165921_(destinationMid, progress).m_82520_(0.0, Math.sin(progress * Math.PI) * 2.15, 0.0);

        Vec3 velocity = route.m_82546_(player.m_20191_().m_82399_());
        // Steps are capped at 3.15 for ticks 0–1 and 5.8 after, and never exceed the distance to
        // the route point; 10 blocks off at tick 1 moves 3.15.
        double maxStep = tick < 2 ? 3.15 : 5.8;
        Vec3 desired = velocity.m_82556_() > 1.0E-6 ? velocity.m_82541_().m_82490_(Math.min(maxStep, velocity.m_82553_())) : Vec3.f_82478_;
        Vec3 moveVelocity = SuperHeroesPlayerHelper.resolveCollisionRecoveryVelocity(player, desired, 0.5);
        PlayerUtil.setVelocity(player, moveVelocity.f_82479_, moveVelocity.f_82480_, moveVelocity.f_82481_, true);
        if (moveVelocity.m_82556_() > 1.0E-6)
            aimPlayer(player, moveVelocity, 55.0F);
        spawnClouds(player, 6);

        // Touching ground only counts after tick 2, so the ground at the take-off point cannot end
        // the dive at once.
        boolean reachedDestination = player.m_20191_().m_82399_().m_82554_(destinationMid) <= 2.15;
        boolean hitGroundEarly = tick > 2 && player.m_20096_();
        if (!player.m_9236_().f_46443_ && (reachedDestination || hitGroundEarly || tick >= 28)) {
            // Only a dive that reached its destination lands on the planned point; otherwise the
            // ground is searched below the player.
            Vec3 center = findGroundFeet(player, reachedDestination ? destinationMid : player.m_20191_().m_82399_());
            finishImpact(player, null, center);
        }
    }

    private void finishImpact(Player player, LivingEntity primaryTarget, Vec3 center) {
        // add returns false on a second call in the same use, so effects and damage happen once
        // per activation.
        if (!impacts.add(stateKey(player)))
            return;

        SuperHeroesPlayerHelper.spawnImpactEffects(player, center, true);
        spawnBlockParticles(player, center);
        spawnImpactRings(player, center);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.EXPLOSIVE_PUNCH, 1.25F, 0.62F);
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11913_, 0.55F, 0.75F);

        applyImpactDamage(player, primaryTarget, center);
        // Leaves the player with a small upward velocity before resetTicks clears state and
        // restores flight.
        PlayerUtil.setVelocity(player, 0.0, 0.1, 0.0, true);
        resetTicks(player, true);
    }

    private void applyImpactDamage(Player player, LivingEntity primaryTarget, Vec3 center) {
        // The box spans impactRadius sideways, 1.25 below the centre and 4 above; the circular
        // check below trims its corners.
        AABB area = new AABB(center.f_82479_ - impactRadius, center.f_82480_ - 1.25, center.f_82481_ - impactRadius,
                center.f_82479_ + impactRadius, center.f_82480_ + 4.0, center.f_82481_ + impactRadius);
        for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, area)) {
            // The captured target is hit even when isValidTarget would reject it.
            if (entity == player || (entity != primaryTarget && !SuperHeroesPlayerHelper.isValidTarget(player, entity)))
                continue;
            // A 0.6-wide entity counts up to 7.8 blocks away; dx=6, dz=5 gives 61 against 60.84,
            // so it is skipped.
            double maxHorizontalDistance = impactRadius + entity.m_20205_() * 0.5;
            double dx = entity.m_20185_() - center.f_82479_;
            double dz = entity.m_20189_() - center.f_82481_;
            if (dx * dx + dz * dz > maxHorizontalDistance * maxHorizontalDistance)
                continue;

            entity.f_19802_ = 0;
            // Knockback and stun apply only when m_6469_ returns true.
            if (entity.m_6469_(LegendsDamageSource.bludgeoning(entity.m_9236_(), entity, player, 55, false, true), getDamage(player))) {
                Vec3 knock = new Vec3(dx, 0.0, dz);
                // An entity exactly at the centre has no outward direction, so flatLook supplies
                // one.
                if (knock.m_82556_() <= 1.0E-6)
                    knock = SuperHeroesPlayerHelper.flatLook(player);
                knock = new Vec3(knock.f_82479_, 0.0, knock.f_82481_).m_82541_();
                // The captured target gets a 0.4 lift and 24 ticks of stun; everyone else bounces
                // up 1.25 and gets 12.
                double verticalKnock = entity == primaryTarget ? 0.4 : 1.25;
                entity.m_20334_(knock.f_82479_ * 1.05, verticalKnock, knock.f_82481_ * 1.05);
                entity.f_19864_ = true;
                entity.f_19789_ = 0.0F;
                SuperHeroesPlayerHelper.stunTarget(entity, entity == primaryTarget ? 24 : 12);
            }
        }
    }

    private LivingEntity getTrackedTarget(Player player) {
        Integer targetId = trackedTargets.get(stateKey(player));
        // Returns the entity only if the id still resolves to a LivingEntity for which m_6084_ is
        // true and m_7307_ is false; otherwise the id is dropped, so later ticks skip the lookup.
        if (targetId != null && player.m_9236_().m_6815_(targetId) instanceof LivingEntity entity && entity.m_6084_() && !player.m_7307_(entity))
            return entity;
        trackedTargets.remove(stateKey(player));
        return null;
    }

    private boolean isAirborne(LivingEntity target) {
        // A target counts as airborne only if it is not flagged on ground and no block sits just
        // beneath it.
        return !target.m_20096_() && !hasGroundImpact(target);
    }

    private boolean hasGroundImpact(LivingEntity target) {
        // Probes the block 0.08 below the bottom of the entity's box at its x and z. The result is
        // true when m_83281_ is false for that block's shape.
        BlockPos pos = BlockPos.m_274561_(target.m_20185_(), target.m_20191_().f_82289_ - 0.08, target.m_20189_());
        return !target.m_9236_().m_8055_(pos).m_60812_(target.m_9236_(), pos).m_83281_();
    }

    private Vec3 selectLandingDestination(Player player) {
        Vec3 eye = player.m_20299_(1.0F);
        Vec3 max = eye.m_82549_(player.m_20154_().m_82541_().m_82490_(range));
        // Casts a ray of length range from m_20299_ along the normalized m_20154_ vector, ignoring
        // fluids; a miss uses the ray's far end.
        BlockHitResult hit = player.m_9236_().m_45547_(new ClipContext(eye, max, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        Vec3 aimed = hit.m_6662_() == HitResult.Type.MISS ? max : hit.m_82450_();
        // Raising the point by 2 lets the column search begin above a hit on a block face.
        return findGroundFeet(player, aimed.m_82520_(0.0, 2.0, 0.0));
    }

    /**
     * Scans the block column downward from 2 above the point, capped at m_151558_ - 1, to
     * m_141937_. It stops at the first block for which m_83281_ is false and returns the top of
     * that shape; a shape topping at 0.5 on y=63 gives 63.5. Otherwise it returns the point
     * lowered by half the player's m_20206_.
     */
    private Vec3 findGroundFeet(Player player, Vec3 desiredMid) {
        Vec3 fallback = desiredMid.m_82520_(0.0, -player.m_20206_() * 0.5, 0.0);
        int blockX = Mth.m_14107_(desiredMid.f_82479_);
        int blockZ = Mth.m_14107_(desiredMid.f_82481_);
        int top = Math.min(player.m_9236_().m_151558_() - 1, Mth.m_14107_(desiredMid.f_82480_ + 2.0));
        for (int y = top; y >= player.m_9236_().m_141937_(); --y) {
            BlockPos pos = new BlockPos(blockX, y, blockZ);
            BlockState state = player.m_9236_().m_8055_(pos);
            VoxelShape shape = state.m_60812_(player.m_9236_(), pos);
            if (!shape.m_83281_())
                return new Vec3(desiredMid.f_82479_, y + shape.m_83297_(Direction.Axis.Y), desiredMid.f_82481_);
        }
        return fallback;
    }

    /**
     * Turns yaw and pitch toward the direction by at most maxStep degrees per call, using the
     * difference wrapped by m_14177_. A yaw 120 degrees off with maxStep 70 turns 70 now and the
     * remaining 50 next call; pitch also stays within ±85.
     */
    private void aimPlayer(Player player, Vec3 direction, float maxStep) {
        if (direction.m_82556_() <= 1.0E-6)
            return;

        Vec3 flat = direction.m_82541_();
        double horizontal = Math.sqrt(flat.f_82479_ * flat.f_82479_ + flat.f_82481_ * flat.f_82481_);
        float targetYaw = (float) (Math.atan2(flat.f_82481_, flat.f_82479_) * 180.0 / Math.PI) - 90.0F;
        float targetPitch = (float) -(Math.atan2(flat.f_82480_, horizontal) * 180.0 / Math.PI);
        float yaw = player.m_146908_() + Mth.m_14036_(Mth.m_14177_(targetYaw - player.m_146908_()), -maxStep, maxStep);
        float pitch = player.m_146909_() + Mth.m_14036_(Mth.m_14177_(targetPitch - player.m_146909_()), -maxStep, maxStep);
        player.m_146922_(yaw);
        player.m_146926_(Mth.m_14036_(pitch, -85.0F, 85.0F));
        player.m_5616_(yaw);
        player.f_20883_ = yaw;
    }

    private void spawnClouds(Player player, int count) {
        // Only a ServerLevel spawns these, so client-side calls do nothing.
        if (player.m_9236_() instanceof ServerLevel level)
            level.m_8767_(ParticleTypes.f_123796_, player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.5, player.m_20189_(), count, 0.14, 0.14, 0.14, 0.08);
    }

    private void spawnBlockParticles(Player player, Vec3 center) {
        if (!(player.m_9236_() instanceof ServerLevel level))
            return;

        // Uses the block just under the impact point and spawns nothing when m_60795_ is true for
        // it.
        BlockPos pos = BlockPos.m_274446_(center).m_7495_();
        BlockState state = level.m_8055_(pos);
        if (!state.m_60795_()) {
            level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, state), center.f_82479_, center.f_82480_ + 0.12,
                    center.f_82481_, 110, 4.65, 0.32, 4.65, 0.13);
        }
    }

    private void spawnImpactRings(Player player, Vec3 center) {
        if (!(player.m_9236_() instanceof ServerLevel level))
            return;

        // Two rings at 3.75 and 7.5 with max(28, ceil(10r)) points each, that is 38 and 75.
        for (double radius : new double[]{ impactRadius * 0.5, impactRadius }) {
            int particles = Math.max(28, (int) Math.ceil(radius * 10.0));
            for (int i = 0; i < particles; ++i) {
                double angle = Math.PI * 2.0 * i / particles;
                double x = center.f_82479_ + Math.cos(angle) * radius;
                double z = center.f_82481_ + Math.sin(angle) * radius;
                level.m_8767_(ParticleTypes.f_123796_, x, center.f_82480_ + 0.14, z, 1, 0.035, 0.02, 0.035, 0.02);
            }
        }
    }

    private static UUID stateKey(LivingEntity entity) {
        UUID id = entity.m_20148_();
        // On the client side the UUID's bits are inverted, which gives the same player a different
        // key there. Inverting twice restores the original, so the two sides' keys for one player
        // never coincide.
        return entity.m_9236_().f_46443_ ? new UUID(~id.getMostSignificantBits(), ~id.getLeastSignificantBits()) : id;
    }

    private void clearState(LivingEntity entity) {
        // Only per-use data is removed; the restore sets are left for restoreFlightAfterAbility to
        // handle.
        UUID id = stateKey(entity);
        trackedTargets.remove(id);
        diveStarts.remove(id);
        landingDestinations.remove(id);
        capturedTargets.remove(id);
        impacts.remove(id);
        if (entity instanceof Player player)
            SuperHeroesPlayerHelper.restoreFlightAfterAbility(player, flightModes(player), vanillaFlight(player));
    }

    // Each side restores only the flight it suspended itself.
    private Set<UUID> flightModes(LivingEntity entity) {
        return entity.m_9236_().f_46443_ ? clientRestoreFlightModes : restoreFlightModes;
    }

    private Set<UUID> vanillaFlight(LivingEntity entity) {
        // Same side choice as flightModes, for the second pair of restore sets.
        return entity.m_9236_().f_46443_ ? clientRestoreVanillaFlight : restoreVanillaFlight;
    }
}
