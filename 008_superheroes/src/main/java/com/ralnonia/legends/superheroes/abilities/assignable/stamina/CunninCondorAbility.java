/*
 * A timed ability whose update method runs a tick-by-tick script while it is active. On ticks 1 to
 * 6 it clips nearby valid entities with a slashing hit. If anything was caught, the user leaps,
 * hangs and then dives onto the averaged target position; if nothing was caught, it plays a fixed
 * forward-then-backward evade. Per-user state is split between in-memory collections keyed by UUID
 * (caught entity ids, the previous anchor, the flight-restore flag) and tags in the user's
 * persistent data (forward direction, tracked target, catch tick, impact flag). Activation clears
 * this state before storing a fresh forward direction, and resetTicks clears it again and gives
 * back flight mode if activation took it away.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class CunninCondorAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    /**
     * Entity ids clipped during the capture window, per user UUID. An id already in the set is
     * never hit again by capture in the same activation, and the whole set is averaged into the
     * tracked target.
     */
    private final Map<UUID, Set<Integer>> caughtTargets = new ConcurrentHashMap<>();
    /**
     * Anchor from the previous active tick, used with the current anchor to build the swept impact
     * box. It is null on the first active tick after clearTracking.
     */
    private final Map<UUID, Vec3> previousPositions = new ConcurrentHashMap<>();
    /**
     * Users whose flight mode was switched off by suspendFlight and must get it back in
     * resetTicks.
     */
    private final Set<UUID> restoreFlight = ConcurrentHashMap.newKeySet();

    /**
     * Keys into the user's persistent data. clearTracking removes every one of these eleven keys.
     */
    private final String tagHasTargets = "legends_superheroes.cunnin_condor.has_targets";
    private final String tagTargetX = "legends_superheroes.cunnin_condor.target_x";
    private final String tagTargetY = "legends_superheroes.cunnin_condor.target_y";
    private final String tagTargetZ = "legends_superheroes.cunnin_condor.target_z";
    private final String tagTargetVelocityX = "legends_superheroes.cunnin_condor.target_velocity_x";
    private final String tagTargetVelocityY = "legends_superheroes.cunnin_condor.target_velocity_y";
    private final String tagTargetVelocityZ = "legends_superheroes.cunnin_condor.target_velocity_z";
    private final String tagForwardX = "legends_superheroes.cunnin_condor.forward_x";
    private final String tagForwardZ = "legends_superheroes.cunnin_condor.forward_z";
    private final String tagCatchTick = "legends_superheroes.cunnin_condor.catch_tick";
    private final String tagImpactDone = "legends_superheroes.cunnin_condor.impact_done";

    /**
     * These values are handed to LegendsAbilities.setAbility on activation. The dive is forced by
     * pounce tick 16 and the catch tick is at most 6, so a dive ends by tick 22, inside the
     * 28-tick duration.
     */
    private final int duration = 28;
    private final int damage = 16;
    private final int cooldown = 128;
    private final float range = 4.5F;

    /**
     * The dive speed bounds are passed to Mth.m_14008_ in update. diveCatchRange widens the swept
     * box and is also the plain distance cutoff for impact. maxTargetLeadTicks bounds how far
     * ahead the target velocity is projected.
     */
    private final double diveMinSpeed = 3.4D;
    private final double diveMaxSpeed = 7.25D;
    private final double diveCatchRange = 3.25D;
    private final double maxTargetLeadTicks = 4.0D;

    public CunninCondorAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType state, int cost) {
        super(name, category, type, state, cost);
    }

    /**
     * Same setup as onActivate, but without the sound, and flight is suspended only for players.
     * Tracking is cleared before the forward direction is stored, because clearTracking would
     * otherwise erase the new direction.
     */
    public boolean onActivateEntity(LivingEntity living) {
        LegendsAbilities.setAbility(living, this, this.duration, this.getDefaultCost(), (float) this.damage, this.cooldown, this.range);
        this.clearTracking(living);
        this.storeForwardDirection(living);
        if (living instanceof Player) {
            this.suspendFlight((Player) living);
        }

        return true;
    }

    /**
     * Builds the description lines one stat per line, then a blank separator line, then the
     * flavour text.
     */
    public List<Component> getDescription() {
        List<Component> result = new ArrayList<>();
        result.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        result.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        result.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        result.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        result.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        result.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        result.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(100)));
        result.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        result.add(Component.m_237113_(" "));
        result.add(Component.m_237113_(ChatFormatting.GRAY + "Flap your wings downward in front of you, stunning anything clipped by the strike before you surge up and dive back onto them. If nothing is caught, the move becomes a backward evade."));
        return result;
    }

    public String getAbbreviatedName() {
        return "C. Condor";
    }

    /**
     * The ability restricts the entity for exactly as long as it is active on it.
     */
    public boolean getRestrictiveState(LivingEntity living) {
        return this.isActive(living);
    }

    /**
     * The order matches onActivateEntity: old tracking is cleared before the new forward direction
     * is written. suspendFlight runs last and records whether flight must come back.
     */
    public void onActivate(Player player, Map<Integer, Boolean> settings) {
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), (float) this.damage, this.cooldown, this.range);
        this.clearTracking(player);
        this.storeForwardDirection(player);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 0.9F, 1.0F);
        this.suspendFlight(player);
    }

    public void resetTicks(LivingEntity living, boolean message) {
        super.resetTicks(living, message);
        // Removing the UUID reads the flag and clears it in one step, so each suspension leads to
        // at most one restore.
        boolean shouldRestoreFlight = this.restoreFlight.remove(living.m_20148_());
        this.clearTracking(living);
        if (living instanceof Player player) {
            if (shouldRestoreFlight) {
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent((ILegendsPlayer cap) -> {
                    // Flight mode is turned back on only if it is currently off and m_6084_ holds
                    // for the player.
                    if (!cap.isInFlightMode() && player.m_6084_()) {
                        cap.setFlightMode(true);
                    }

                });
            }
        }

    }

    /**
     * Per-tick driver. Each active tick it resets f_19789_, records the anchor, forces flight mode
     * off and refreshes targets. It then takes either the evade branch (no tracked target) or the
     * pounce and dive sequence timed from the catch tick.
     */
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity player = event.getEntity();
        if (this.isActive(player)) {
            player.f_19789_ = 0.0F;
            int tick = this.getCurrentTick(player);
            Vec3 anchorPos = this.getEntityAnchor(player);
            // put stores this tick's anchor and returns the previous one. When there is none, both
            // corners of the swept box become the current anchor.
            Vec3 lastAnchor = this.previousPositions.put(player.m_20148_(), anchorPos);
            if (lastAnchor == null) {
                lastAnchor = anchorPos;
            }

            // Flight mode is forced off on every active tick, not only at activation. Only
            // suspendFlight decides whether resetTicks restores it.
            if (player instanceof Player realPlayer) {
                realPlayer.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent((ILegendsPlayer cap) -> {
                    if (cap.isInFlightMode()) {
                        cap.setFlightMode(false);
                    }

                });
            }

            if (tick == 1) {
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.0F, 1.15F);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0F, 1.0F);
            }

            // Capture refreshes the tracked target itself. After tick 6 the target is refreshed
            // only while the has-targets flag is true. Once that flag goes false it cannot become
            // true again, so the user stays in the evade branch.
            if (tick >= 1 && tick <= 6) {
                this.captureTargets(player, tick);
            } else if (this.hasTrackedTargets(player)) {
                this.updateTrackedTarget(player);
            }

            // Evade script by tick: up to tick 5, a forward dash with lift; ticks 6 to 15, forward
            // while sinking at −0.35; ticks 16 to 22, a backward launch that weakens over time;
            // from tick 23, only the impact flag is set. While movement is impaired, that tick's
            // scripted velocity is skipped.
            if (!this.hasTrackedTargets(player)) {
                if (EntityHelper.isMovementImpaired(player)) {
                    return;
                }

                Vec3 forward = this.getStoredForwardDirection(player);
                if (tick <= 5) {
                    double forwardSpeed = tick <= 2 ? 2.5D : 2.75D;
                    double liftSpeed = tick <= 2 ? 0.65D : 0.32D;
                    PlayerUtil.setVelocity(player, forward.f_82479_ * forwardSpeed, liftSpeed, forward.f_82481_ * forwardSpeed, true);
                } else if (tick <= 15) {
                    PlayerUtil.setVelocity(player, forward.f_82479_ * 2.15D, -0.35D, forward.f_82481_ * 2.15D, true);
                } else if (tick <= 22) {
                    Vec3 retreat = forward.m_82490_(-1.0D);
                    // Tick 17 gives speed 3.6 and lift 1.8, tick 19 gives 3.05 and 1.55, and ticks
                    // 21 to 22 give 2.45 and 1.32.
                    double retreatSpeed = tick <= 18 ? 3.6D : (tick <= 20 ? 3.05D : 2.45D);
                    double retreatLift = tick <= 18 ? 1.8D : (tick <= 20 ? 1.55D : 1.32D);
                    if (tick == 16) {
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 0.9F, 0.95F);
                    }

                    PlayerUtil.setVelocity(player, retreat.f_82479_ * retreatSpeed, retreatLift, retreat.f_82481_ * retreatSpeed, true);
                } else if (!this.hasImpacted(player)) {
                    player.getPersistentData().m_128379_(this.tagImpactDone, true);
                }

                // Ending the tick here means the pounce and dive code below runs only when a
                // target is tracked.
                return;
            }

            // Example with a catch at tick 3: tick 5 is pounce tick 2 (leap), tick 8 is pounce
            // tick 5 (hang and face), tick 10 is pounce tick 7 (dive starts). Math.max keeps
            // pounceTick from going negative.
            int catchTick = this.getCatchTick(player);
            int pounceTick = Math.max(0, tick - catchTick);
            Vec3 targetPos = this.getTrackedTarget(player);
            // Pounce ticks 0 to 4 steer toward leapTarget, which is built from the target, the
            // forward direction scaled by 2.5 and a 6.5 vertical offset. The speed cap is 2.45 for
            // the first two ticks and 3.15 after that.
            if (pounceTick <= 4 && !EntityHelper.isMovementImpaired(player)) {
                Vec3 forward = this.getStoredForwardDirection(player);
                Vec3 leapTarget = targetPos.m_82546_(forward.m_82490_(2.5D)).m_82520_(0.0D, 6.5D, 0.0D);
                this.steerToward(player, leapTarget, pounceTick <= 1 ? 2.45D : 3.15D);
            } else if (pounceTick <= 6 && !EntityHelper.isMovementImpaired(player)) {
                Vec3 towardTarget = targetPos.m_82546_(anchorPos);
                this.setRotationFromDirection(player, towardTarget);
                Vec3 slowedMovement = player.m_20184_().m_82490_(0.3D);
                PlayerUtil.setVelocity(player, slowedMovement.f_82479_, slowedMovement.f_82480_, slowedMovement.f_82481_, true);
            }

            // The dive runs on pounce ticks 7 to 16 until the impact flag is set. Lead time grows
            // with distance: a target 14.5 away gives 14.5 / 7.25 = 2 ticks, which lies inside the
            // 0.75 to 4 bounds. The projected lead is then limited by limitTargetLead.
            if (pounceTick >= 7 && pounceTick <= 16 && !this.hasImpacted(player) && !EntityHelper.isMovementImpaired(player)) {
                Vec3 forward = this.getStoredForwardDirection(player);
                Vec3 targetVelocity = this.getTrackedTargetVelocity(player);
                double targetDistance = targetPos.m_82546_(anchorPos).m_82553_();
                double leadTicks = Mth.m_14008_(targetDistance / this.diveMaxSpeed, 0.75D, this.maxTargetLeadTicks);
                Vec3 predictedTarget = targetPos.m_82549_(this.limitTargetLead(targetVelocity.m_82490_(leadTicks)));
                Vec3 divePoint = predictedTarget.m_82549_(forward.m_82490_(0.35D));
                Vec3 toward = divePoint.m_82546_(anchorPos);
                double distance = toward.m_82553_();
                // pursuitTicks is at most 2.25. With distance 9 and escape speed 0.5, the raw
                // speed is 9 / 2.25 + 0.5 = 4.5, which lies inside the 3.4 to 7.25 bounds.
                // Math.min then stops the speed from exceeding the remaining distance.
                int remainingTicks = Math.max(1, 16 - pounceTick);
                double pursuitTicks = Math.min((double) remainingTicks, 2.25D);
                double escapeSpeed = Math.min(targetVelocity.m_82553_(), 1.75D);
                double speed = Math.min(distance, Mth.m_14008_(distance / pursuitTicks + escapeSpeed, this.diveMinSpeed, this.diveMaxSpeed));
                // At near-zero distance there is no motion, and rotation falls back to toward,
                // which setRotationFromDirection ignores when it too is near zero.
                Vec3 diveVelocity = distance > 1.0E-4D ? toward.m_82541_().m_82490_(speed) : Vec3.f_82478_;
                this.setRotationFromDirection(player, diveVelocity.m_82556_() > 1.0E-4D ? diveVelocity : toward);
                PlayerUtil.setVelocity(player, diveVelocity.f_82479_, diveVelocity.f_82480_, diveVelocity.f_82481_, true);
                // The box is built from the last and the current anchor so the path travelled
                // since the previous tick can count as reaching the target.
                AABB sweptImpact = (new AABB(lastAnchor, anchorPos)).m_82377_(this.diveCatchRange, 2.5D, this.diveCatchRange);
                boolean reachedTargetArea = sweptImpact.m_82390_(targetPos) || targetDistance <= this.diveCatchRange;
                // Impact needs pounce tick 9 or later plus reaching the target area, or it fires
                // anyway at pounce tick 16, the last tick of the dive window.
                boolean impactReady = pounceTick >= 9;
                if (impactReady && reachedTargetArea || pounceTick >= 16) {
                    this.performDiveImpact(player, targetPos);
                }
            }
        }
    }

    /**
     * Clips each valid entity in range at most once per activation, at 0.35 of getDamage (5.6 if
     * that returns 16). It records successful hits by id, writes the catch tick on the first catch
     * and refreshes the tracked target. Because it runs on every tick from 1 to 6, entities
     * entering range later in the window are still caught.
     */
    private void captureTargets(LivingEntity player, int tick) {
        Set<Integer> caughtIds = this.caughtTargets.computeIfAbsent(player.m_20148_(), (id) -> new HashSet<>());
        Vec3 flatLook = this.getStoredForwardDirection(player);
        // Read before the loop so the catch tick is written only by the call that makes the set
        // non-empty.
        boolean hadTargets = !caughtIds.isEmpty();

        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(
                this.getRange(player)))) {
            if (player.m_142582_(living) && this.isValidTarget(player, living) && !caughtIds.contains(living.m_19879_())) {
                Vec3 toTarget = living.m_20182_().m_82546_(player.m_20182_());
                Vec3 flatToTarget = new Vec3(toTarget.f_82479_, 0.0D, toTarget.f_82481_);
                // A horizontal offset too small to normalise counts as facing straight ahead
                // (1.0).
                double facingDot = flatToTarget.m_82556_() <= 1.0E-4D ? 1.0D : flatToTarget.m_82541_().m_82526_(flatLook);
                // Targets behind the player are only caught when they are close
                if (!(facingDot < (-0.15D) && player.m_20270_(living) > 2.5F)) {
                    // The entity is recorded only when this call returns true. Otherwise it stays
                    // eligible on the next capture tick.
                    if (living.m_6469_(LegendsDamageSource.slashing(living.m_9236_(), living, player, 40, false, false),
                            this.getDamage(player) * 0.35F)) {
                        LegendsSounds.playSoundAtEntity(living, LegendsSounds.SLASHED, 1.0F, 1.0F);
                        LegendsSounds.playSoundAtEntity(living, LegendsSounds.BLEED, 1.0F, 1.0F);
                        if (!living.m_9236_().f_46443_) {
                            if (EntityHelper.hasBlood(living)) {
                                EntityHelper.setBleeding(living, 40);
                            }

                            LegendsAbilities.addEffect(living, (MobEffect) LegendsAbilities.STAGGERED.get(), 30, 1);
                            LegendsAbilities.addEffect(living, MobEffects.f_19597_, 20, 4);
                        }

                        caughtIds.add(living.m_19879_());
                    }
                }
            }
        }

        // This keeps the first catch tick when later ticks add more targets, so pounce timing does
        // not restart.
        if (!hadTargets && !caughtIds.isEmpty()) {
            player.getPersistentData().m_128405_(this.tagCatchTick, tick);
        }

        // Runs even when nothing new was caught, so the averaged position and velocity follow the
        // targets through the window.
        this.updateTrackedTarget(player);
    }

    /**
     * The impact flag is set first, so this runs at most once per activation. Entities inside the
     * queried box are then filtered horizontally: with range 4.5 the limit is 20.25, so an offset
     * of (3, 3) gives 18 and is hit, while (4, 3) gives 25 and is skipped.
     */
    private void performDiveImpact(LivingEntity player, Vec3 impactCenter) {
        if (!this.hasImpacted(player)) {
            player.getPersistentData().m_128379_(this.tagImpactDone, true);
            double impactRange = this.getRange(player);
            AABB impactArea = (new AABB(impactCenter, impactCenter)).m_82377_(impactRange, 2.5D, impactRange);

            for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, impactArea)) {
                if (player.m_142582_(living) && this.isValidTarget(player, living)) {
                    Vec3 offset = this.getEntityAnchor(living).m_82546_(impactCenter);
                    if (offset.f_82479_ * offset.f_82479_ + offset.f_82481_ * offset.f_82481_ <= impactRange * impactRange) {
                        if (living.m_6469_(LegendsDamageSource.bludgeoning(living.m_9236_(), living, player, 40, false, true),
                                this.getDamage(player))) {
                            DamageHelper.knockback(living, player, 1.15F);
                            if (!living.m_9236_().f_46443_) {
                                LegendsAbilities.addEffect(living, (MobEffect) LegendsAbilities.STAGGERED.get(), 20, 1);
                                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 25, 5);
                            }
                        }
                    }
                }
            }

            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 0.8F, 1.0F);
            // The backward launch happens after every impact, even one that hit nothing.
            this.launchBackward(player, 5.55D, 0.7D);
        }
    }

    /**
     * Only the stored horizontal forward direction is reversed and scaled; the vertical speed is
     * set directly.
     */
    private void launchBackward(LivingEntity player, double speed, double verticalSpeed) {
        Vec3 backward = this.getStoredForwardDirection(player).m_82490_(-speed);
        PlayerUtil.setVelocity(player, backward.f_82479_, verticalSpeed, backward.f_82481_, true);
    }

    /**
     * Moves the user toward the destination at maxSpeed per tick, but never farther than the
     * remaining distance. For example, 1.5 away with a cap of 3.15 moves 1.5; within 1.0E-4 the
     * user is stopped instead.
     */
    private void steerToward(LivingEntity player, Vec3 destination, double maxSpeed) {
        Vec3 toward = destination.m_82546_(this.getEntityAnchor(player));
        double distance = toward.m_82553_();
        if (distance <= 1.0E-4D) {
            PlayerUtil.setVelocity(player, 0.0D, 0.0D, 0.0D, true);
        } else {
            Vec3 velocity = toward.m_82541_().m_82490_(Math.min(distance, maxSpeed));
            this.setRotationFromDirection(player, velocity);
            PlayerUtil.setVelocity(player, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, true);
        }
    }

    /**
     * Directions below the squared threshold are skipped, since no facing can be derived from
     * them. Otherwise yaw and pitch are derived in degrees and also copied into f_19859_ and
     * f_19860_.
     */
    private void setRotationFromDirection(LivingEntity player, Vec3 direction) {
        if (!(direction.m_82556_() <= 1.0E-4D)) {
            float yRot = (float) (Mth.m_14136_(direction.f_82481_, direction.f_82479_) * 57.29577951308232D) - 90.0F;
            float xRot = (float) (-(Mth.m_14136_(direction.f_82480_, Math.sqrt(direction.f_82479_ * direction.f_82479_ + direction.f_82481_ * direction.f_82481_)) * 57.29577951308232D));
            player.m_146922_(yRot);
            player.m_146926_(xRot);
            player.f_19859_ = yRot;
            player.f_19860_ = xRot;
        }
    }

    private boolean hasTrackedTargets(LivingEntity player) {
        return player.getPersistentData().m_128471_(this.tagHasTargets);
    }

    private boolean hasImpacted(LivingEntity player) {
        return player.getPersistentData().m_128471_(this.tagImpactDone);
    }

    /**
     * Reads back the average written by updateTrackedTarget. It is meaningful only while
     * hasTrackedTargets is true.
     */
    private Vec3 getTrackedTarget(LivingEntity player) {
        return new Vec3(
                player.getPersistentData().m_128459_(this.tagTargetX),
                player.getPersistentData().m_128459_(this.tagTargetY),
                player.getPersistentData().m_128459_(this.tagTargetZ));
    }

    private Vec3 getTrackedTargetVelocity(LivingEntity player) {
        return new Vec3(
                player.getPersistentData().m_128459_(this.tagTargetVelocityX),
                player.getPersistentData().m_128459_(this.tagTargetVelocityY),
                player.getPersistentData().m_128459_(this.tagTargetVelocityZ));
    }

    /**
     * The horizontal lead is scaled down to 6 and keeps its direction, and the vertical part is
     * bounded to −2 to 2 on its own. For example, a lead of (8, 3, 6) becomes (4.8, 2, 3.6).
     */
    private Vec3 limitTargetLead(Vec3 lead) {
        Vec3 horizontal = new Vec3(lead.f_82479_, 0.0D, lead.f_82481_);
        if (horizontal.m_82553_() > 6.0D) {
            horizontal = horizontal.m_82541_().m_82490_(6.0D);
        }

        return horizontal.m_82520_(0.0D, Mth.m_14008_(lead.f_82480_, -2.0D, 2.0D), 0.0D);
    }

    /**
     * Clears both the in-memory entries and every persistent tag. restoreFlight is left alone
     * because resetTicks and suspendFlight manage it.
     */
    private void clearTracking(LivingEntity player) {
        this.caughtTargets.remove(player.m_20148_());
        this.previousPositions.remove(player.m_20148_());
        player.getPersistentData().m_128473_(this.tagHasTargets);
        player.getPersistentData().m_128473_(this.tagTargetX);
        player.getPersistentData().m_128473_(this.tagTargetY);
        player.getPersistentData().m_128473_(this.tagTargetZ);
        player.getPersistentData().m_128473_(this.tagTargetVelocityX);
        player.getPersistentData().m_128473_(this.tagTargetVelocityY);
        player.getPersistentData().m_128473_(this.tagTargetVelocityZ);
        player.getPersistentData().m_128473_(this.tagForwardX);
        player.getPersistentData().m_128473_(this.tagForwardZ);
        player.getPersistentData().m_128473_(this.tagCatchTick);
        player.getPersistentData().m_128473_(this.tagImpactDone);
    }

    /**
     * Any stale restore flag is dropped first and set again only if flight mode was on, so
     * resetTicks restores only what this activation turned off.
     */
    private void suspendFlight(Player player) {
        this.restoreFlight.remove(player.m_20148_());
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent((ILegendsPlayer cap) -> {
            if (cap.isInFlightMode()) {
                this.restoreFlight.add(player.m_20148_());
                cap.setFlightMode(false);
            }

        });
    }

    /**
     * When the look vector has almost no horizontal part (looking straight up or down), a
     * horizontal direction is rebuilt from the yaw converted to radians.
     */
    private void storeForwardDirection(LivingEntity player) {
        Vec3 look = player.m_20154_();
        Vec3 flatLook = new Vec3(look.f_82479_, 0.0D, look.f_82481_);
        if (flatLook.m_82556_() <= 1.0E-4D) {
            flatLook = new Vec3(-Mth.m_14031_(player.m_146908_() * 0.017453292F), 0.0D, Mth.m_14089_(player.m_146908_() * 0.017453292F));
        }

        flatLook = flatLook.m_82541_();
        player.getPersistentData().m_128347_(this.tagForwardX, flatLook.f_82479_);
        player.getPersistentData().m_128347_(this.tagForwardZ, flatLook.f_82481_);
    }

    /**
     * Falls back to the live look vector, and then to the yaw, when no usable direction is stored,
     * for example before storeForwardDirection has run.
     */
    private Vec3 getStoredForwardDirection(LivingEntity player) {
        double x = player.getPersistentData().m_128459_(this.tagForwardX);
        double z = player.getPersistentData().m_128459_(this.tagForwardZ);
        Vec3 flatLook = new Vec3(x, 0.0D, z);
        if (flatLook.m_82556_() <= 1.0E-4D) {
            flatLook = player.m_20154_();
            flatLook = new Vec3(flatLook.f_82479_, 0.0D, flatLook.f_82481_);
            if (flatLook.m_82556_() <= 1.0E-4D) {
                flatLook = new Vec3(-Mth.m_14031_(player.m_146908_() * 0.017453292F), 0.0D, Mth.m_14089_(player.m_146908_() * 0.017453292F));
            }
        }

        return flatLook.m_82541_();
    }

    /**
     * Averages over caught ids whose lookup yields a LivingEntity for which m_6084_ holds. Height
     * is offset by 0.35 times m_20206_. For example, two targets at x 0 and x 4 give x 2.
     */
    private void updateTrackedTarget(LivingEntity player) {
        Set<Integer> caughtIds = this.caughtTargets.get(player.m_20148_());
        if (caughtIds != null && !caughtIds.isEmpty()) {
            double sumX = 0.0D;
            double sumY = 0.0D;
            double sumZ = 0.0D;
            double velocityX = 0.0D;
            double velocityY = 0.0D;
            double velocityZ = 0.0D;
            int count = 0;
            List<Integer> staleIds = new ArrayList<>();

            for (Integer caughtId : caughtIds) {
                int entityId = caughtId;
                if (player.m_9236_().m_6815_(entityId) instanceof LivingEntity living && living.m_6084_()) {
                    sumX += living.m_20185_();
                    sumY += living.m_20186_() + (double) living.m_20206_() * 0.35D;
                    sumZ += living.m_20189_();
                    Vec3 targetVelocity = living.m_20184_();
                    velocityX += targetVelocity.f_82479_;
                    velocityY += targetVelocity.f_82480_;
                    velocityZ += targetVelocity.f_82481_;
                    ++count;
                } else {
                    staleIds.add(entityId);
                }
            }

            if (!staleIds.isEmpty()) {
                // Stale ids are collected during the loop and removed afterward, so the set is not
                // changed while it is being iterated.
                caughtIds.removeAll(staleIds);
            }

            // When no caught entity is left, the flag goes false and the coordinate tags are left
            // as they were. update then treats the user as having no target.
            if (count <= 0) {
                player.getPersistentData().m_128379_(this.tagHasTargets, false);
            } else {
                player.getPersistentData().m_128379_(this.tagHasTargets, true);
                player.getPersistentData().m_128347_(this.tagTargetX, sumX / (double) count);
                player.getPersistentData().m_128347_(this.tagTargetY, sumY / (double) count);
                player.getPersistentData().m_128347_(this.tagTargetZ, sumZ / (double) count);
                player.getPersistentData().m_128347_(this.tagTargetVelocityX, velocityX / (double) count);
                player.getPersistentData().m_128347_(this.tagTargetVelocityY, velocityY / (double) count);
                player.getPersistentData().m_128347_(this.tagTargetVelocityZ, velocityZ / (double) count);
            }
        } else {
            player.getPersistentData().m_128379_(this.tagHasTargets, false);
        }
    }

    /**
     * Returns 0 when no catch tick was recorded, which makes pounceTick equal to the current tick.
     */
    private int getCatchTick(LivingEntity player) {
        return player.getPersistentData().m_128441_(this.tagCatchTick) ? player.getPersistentData().m_128451_(this.tagCatchTick) : 0;
    }

    /**
     * Anchor at 0.45 times m_20206_ above the position, used for distances, steering, the impact
     * filter and the swept box.
     */
    private Vec3 getEntityAnchor(LivingEntity entity) {
        return entity.m_20182_().m_82520_(0.0D, (double) entity.m_20206_() * 0.45D, 0.0D);
    }

    /**
     * Rejects the user itself, entities failing m_6084_ or matched by m_7307_, armor stands where
     * m_31677_ holds, players where m_7500_ or m_5833_ holds, and tamable animals whose m_269323_
     * is the user.
     */
    private boolean isValidTarget(LivingEntity player, LivingEntity living) {
        if (living != player && living.m_6084_() && !player.m_7307_(living)) {
            if (living instanceof ArmorStand) {
                ArmorStand armorStand = (ArmorStand) living;
                if (armorStand.m_31677_()) {
                    return false;
                }
            }

            if (living instanceof Player) {
                Player targetPlayer = (Player) living;
                if (targetPlayer.m_7500_() || targetPlayer.m_5833_()) {
                    return false;
                }
            }

            if (living instanceof TamableAnimal) {
                TamableAnimal tamable = (TamableAnimal) living;
                if (tamable.m_269323_() == player) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }
}
