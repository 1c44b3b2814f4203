/*
 * Implements a dash that either pushes the player along their view or, when a valid living entity
 * is in sight within targetRange (22), locks onto it and steers the player toward a stop point in
 * front of it. Per-player state is kept in two maps and two sets keyed by the player's UUID: the
 * locked entity id, the fixed approach direction, and which kinds of flight must be turned back
 * on. onActivate builds this state and registers the ability, update reads it each tick while the
 * ability is active, and clearState removes it when the ability ends, is reset or loses its
 * target. While the dash is active, incoming damage to the player is cut unless the source
 * bypasses reduction.
 */
package com.ralnonia.legends.abilities.clazz;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class DashAbility extends LegendsAssignableAbility {
    /**
     * Extra gap, on top of the two half widths, left between player and target at the stop point.
     */
    private static final double TARGET_STOP_GAP = 0.3;
    /**
     * Slack added to the stop distance, so a player within 0.05 of the stop point counts as
     * arrived.
     */
    private static final double TARGET_ARRIVAL_TOLERANCE = 0.05;

    // Dash - Quick burst of speed
    private int duration = 15;
    private int damage = 0;
    /**
     * Set in the constructor from duration.
     */
    private int cooldown;
    private final float targetRange = 22F;

    /**
     * Per player UUID, the entity id of the locked target; no entry means an untargeted dash.
     */
    private final Map<UUID, Integer> trackedTargets = new HashMap<>();
    /**
     * Per player UUID, the unit vector from the target toward the player, taken when the dash
     * starts; it fixes which side of the target the player stops on, even if the target turns.
     */
    private final Map<UUID, Vec3> targetApproachOffsets = new HashMap<>();
    /**
     * UUIDs of players whose custom flight mode was switched off by suspendFlightMode and must be
     * switched back on.
     */
    private final Set<UUID> restoreFlightModes = new HashSet<>();
    /**
     * UUIDs of players whose f_35935_ flag was cleared for the dash and must be set again.
     */
    private final Set<UUID> restoreVanillaFlight = new HashSet<>();

    public DashAbility(String name, MobEffectCategory category,
                        AbilityCategory type, AbilityType executionType, int defaultCost) {
        super(name,category, type, executionType, defaultCost);
        // The total cooldown includes the active time: 15 + 40 = 55 ticks, of which the
        // description shows the 40 that follow the dash.
        this.cooldown=duration+40;
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown-this.duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Dash through attacks. When an enemy is in view, you dash in front of them."));
        return list;
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        // Only players with the dash active are affected; the amount keeps 75%, so 8 damage
        // becomes 6.
        if (event.getEntity() instanceof Player player && this.isActive(player)) {
            if (event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
                return;
            }
            event.setAmount(event.getAmount() * 0.75f);
        }
    }


    @Override
    public void onActivate(Player player, Map<Integer, Boolean> chargeStageMap) {
        // An impaired player gets no dash at all: no state is set, and setAbility is never called,
        // so no cost or cooldown is registered.
        if (EntityHelper.isMovementImpaired(player)) {
            return;
        }

        // Drops state left from an earlier dash, restoring any suspended flight, before a new
        // target is chosen.
        this.clearState(player);
        LivingEntity target = this.findViewTarget(player);
        if (target != null) {
            this.trackedTargets.put(player.m_20148_(), target.m_19879_());
            // The approach side is captured from the player's current position, so the stop point
            // stays on this side for the whole dash.
            this.targetApproachOffsets.put(player.m_20148_(), this.getApproachOffset(player, target));
            // Flight is switched off only for targeted dashes; losing the target or clearState
            // switches it back on.
            this.suspendFlightMode(player);
        }

        // This must run before the early stop below, because stopAtTarget calls resetTicks on the
        // ability that was just registered.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.targetRange);

        // Already at the stop point on activation: the player is halted instead of launched.
        if (target != null && this.hasReachedTarget(player, target)) {
            this.stopAtTarget(player);
            return;
        }

        Vec3 direction = this.directionToTarget(player, target);
        // An untargeted dash uses a fixed 1.25; a targeted one uses the distance to the stop point
        // capped at 2.4, so 1.5 away gives 1.5 and 10 away gives 2.4.
        double boost = target == null ? 1.25 : Math.min(2.4, direction.m_82553_());
        Vec3 velocity = target == null
                ? direction.m_82490_(boost)
                : this.clampBeforeTarget(player, target, direction.m_82541_().m_82490_(boost));
        // An untargeted dash adds to the current horizontal motion and keeps the vertical part; a
        // targeted dash replaces all three components with the clamped velocity.
        player.m_20334_(
                target == null ? player.m_20184_().f_82479_ + velocity.f_82479_ : velocity.f_82479_,
                target == null ? player.m_20184_().f_82480_ : velocity.f_82480_,
                target == null ? player.m_20184_().f_82481_ + velocity.f_82481_ : velocity.f_82481_);
        player.f_19864_ = true;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.LUNGE;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            // Once the ability is no longer active, the state is cleared on every tick; removing
            // keys that are already gone does nothing.
            if (!this.isActive(player)) {
                this.clearState(player);
                return;
            }

            // An impaired player keeps their target state but gets no push this tick.
            if (EntityHelper.isMovementImpaired(player)) {
                return;
            }

            LivingEntity target = this.getTrackedTarget(player);
            // With no target, whether none was chosen or it was lost in getTrackedTarget, the
            // player keeps getting a horizontal push along the look vector: 0.75 when m_20142_ or
            // m_20096_ holds, otherwise 0.81.
            if (target == null) {
                Vec3 lookVec = player.m_20154_();
                double boost = player.m_20142_() || player.m_20096_() ? 0.75 : 0.81;
                player.m_20334_(
                        player.m_20184_().f_82479_ + lookVec.f_82479_ * boost,
                        player.m_20184_().f_82480_,
                        player.m_20184_().f_82481_ + lookVec.f_82481_ * boost);
                player.f_19864_ = true;
                return;
            }

            if (this.hasReachedTarget(player, target)) {
                this.stopAtTarget(player);
                return;
            }

            Vec3 delta = this.directionToTarget(player, target);
            double distance = delta.m_82553_();
            // A second, looser arrival check: within 0.45 of the stop point, the dash ends even if
            // hasReachedTarget has not passed.
            if (distance <= 0.45) {
                this.stopAtTarget(player);
                return;
            }

            // Speed is 0.45 × distance, kept between 2.25 and 4.5 but never more than the distance
            // itself: 6 away gives 2.7, 20 away gives 4.5, and 1 away gives 1.
            double speed = Math.min(distance, Mth.m_14008_(distance * 0.45, 2.25, 4.5));
            player.m_20256_(this.clampBeforeTarget(player, target, delta.m_82541_().m_82490_(speed)));
            player.f_19864_ = true;
            player.f_19789_ = 0.0f;
        }
    }

    @Override
    public void onResetAbility(LivingEntity livingEntity) {
        // A reset ends the dash, so the target and flight state for the player are cleared.
        super.onResetAbility(livingEntity);
        if (livingEntity instanceof Player player) {
            this.clearState(player);
        }
    }

    /**
     * Returns the living entity that the view ray hits within targetRange if it passes
     * isValidTarget and m_142582_; block hits, misses and rejected entities give null.
     */
    private LivingEntity findViewTarget(Player player) {
        HitResult hitResult = EntityHelper.getPosLookingAt(player, this.targetRange);
        if (hitResult instanceof EntityHitResult entityHit
                && entityHit.m_82443_() instanceof LivingEntity living
                && this.isValidTarget(player, living)
                && player.m_142582_(living)) {
            return living;
        }

        return null;
    }

    /**
     * Resolves the stored id again on every tick and drops the target when the entity is gone, no
     * longer valid or more than targetRange + 8 (30) away; dropping it also restores flight, but
     * the approach offset is left in the map.
     */
    private LivingEntity getTrackedTarget(Player player) {
        Integer targetId = this.trackedTargets.get(player.m_20148_());
        if (targetId != null
                && player.m_9236_().m_6815_(targetId) instanceof LivingEntity living
                && this.isValidTarget(player, living)
                && player.m_20270_(living) <= this.targetRange + 8.0) {
            return living;
        }

        this.trackedTargets.remove(player.m_20148_());
        this.restoreFlightMode(player);
        return null;
    }

    /**
     * Returns the vector from the player to the stop point: the target's position, led by a
     * quarter of its current motion, then pushed out along the approach offset by the spacing.
     * With no target, it returns the normalised look vector.
     */
    private Vec3 directionToTarget(Player player, LivingEntity target) {
        if (target == null) {
            return player.m_20154_().m_82541_();
        }

        // computeIfAbsent supplies an offset from the current positions when none is stored for
        // this player.
        Vec3 approachOffset = this.targetApproachOffsets.computeIfAbsent(player.m_20148_(), ignored -> this.getApproachOffset(player, target));
        double spacing = this.getTargetSpacing(player, target);
        Vec3 destination = target.m_20191_().m_82399_()
                .m_82549_(target.m_20184_().m_82490_(0.25))
                .m_82549_(approachOffset.m_82490_(spacing));
        return destination.m_82546_(player.m_20191_().m_82399_());
    }

    private double getTargetSpacing(Player player, LivingEntity target) {
        // With both widths at 0.6, this gives 0.3 + 0.3 + 0.3 = 0.9.
        return player.m_20205_() * 0.5 + target.m_20205_() * 0.5 + TARGET_STOP_GAP;
    }

    private boolean hasReachedTarget(Player player, LivingEntity target) {
        Vec3 approachOffset = this.targetApproachOffsets.computeIfAbsent(player.m_20148_(), ignored -> this.getApproachOffset(player, target));
        Vec3 fromTarget = player.m_20191_().m_82399_().m_82546_(target.m_20191_().m_82399_());
        // Projection of the player's offset from the target onto the approach direction; this is
        // negative once the player has passed to the far side, which also counts as arrived.
        double distanceOnApproachSide = fromTarget.m_82526_(approachOffset);
        return distanceOnApproachSide <= this.getTargetSpacing(player, target) + TARGET_ARRIVAL_TOLERANCE;
    }

    // Scales the velocity down so the player does not overshoot the stop point in front of the target
    private Vec3 clampBeforeTarget(Player player, LivingEntity target, Vec3 velocity) {
        Vec3 approachOffset = this.targetApproachOffsets.computeIfAbsent(player.m_20148_(), ignored -> this.getApproachOffset(player, target));
        Vec3 fromTarget = player.m_20191_().m_82399_().m_82546_(target.m_20191_().m_82399_());
        // Distance the player may still close along the approach direction before reaching the
        // stop point; it can be negative.
        double remaining = fromTarget.m_82526_(approachOffset) - this.getTargetSpacing(player, target);
        // Component of the step that points toward the target; a step moving away from the target
        // is never scaled.
        double closingSpeed = -velocity.m_82526_(approachOffset);
        // If the step would close more than the remaining distance, the whole vector is scaled:
        // remaining 1.0 with closing 2.4 gives a factor of about 0.42, and a negative remaining
        // gives zero. The 0.000001 floor prevents dividing by near zero.
        if (closingSpeed > remaining && closingSpeed > 0.000001) {
            return velocity.m_82490_(Math.max(0.0, remaining) / closingSpeed);
        }
        return velocity;
    }

    private void stopAtTarget(Player player) {
        // Zeroes the motion, then calls resetTicks with true; the map entries stay until
        // clearState runs.
        player.m_20256_(Vec3.f_82478_);
        player.f_19864_ = true;
        this.resetTicks(player, true);
    }

    private Vec3 getApproachOffset(Player player, LivingEntity target) {
        // Unit vector from target to player; if the two coincide, it falls back to the opposite of
        // the target's m_20154_.
        Vec3 offset = player.m_20191_().m_82399_().m_82546_(target.m_20191_().m_82399_());
        if (offset.m_82556_() <= 0.000001) {
            offset = target.m_20154_().m_82490_(-1.0);
        }
        return offset.m_82541_();
    }

    private boolean isValidTarget(Player player, LivingEntity target) {
        // Rejects the player itself, entities failing m_6084_, allies, m_31677_ armor stands, the
        // player's own tamed animals, and players for which m_7500_ or m_5833_ holds.
        if (target == player || !target.m_6084_() || player.m_7307_(target)) {
            return false;
        }
        if (target instanceof ArmorStand stand && stand.m_31677_()) {
            return false;
        }
        if (target instanceof TamableAnimal tamable && tamable.m_21824_() && tamable.m_269323_() == player) {
            return false;
        }
        return !(target instanceof Player otherPlayer && (otherPlayer.m_7500_() || otherPlayer.m_5833_()));
    }

    /**
     * Each kind of flight is recorded and switched off separately, so restoreFlightMode turns back
     * on only what was on; a ServerPlayer also gets m_6885_ after the change.
     */
    private void suspendFlightMode(Player player) {
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
            if (capability.isInFlightMode()) {
                this.restoreFlightModes.add(player.m_20148_());
                capability.setFlightMode(false);
            }
        });

        if (player.m_150110_().f_35935_) {
            this.restoreVanillaFlight.add(player.m_20148_());
            player.m_150110_().f_35935_ = false;
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_6885_();
            }
        }
    }

    private void restoreFlightMode(Player player) {
        // Set.remove returns true only once per record, so repeated calls from clearState and
        // getTrackedTarget restore flight a single time.
        if (this.restoreFlightModes.remove(player.m_20148_())) {
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
                if (!capability.isInFlightMode()) {
                    capability.setFlightMode(true);
                }
            });
        }
        if (this.restoreVanillaFlight.remove(player.m_20148_())) {
            player.m_150110_().f_35935_ = true;
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_6885_();
            }
        }
    }

    private void clearState(Player player) {
        // Called on activation, on every tick the ability is inactive, and on reset.
        this.trackedTargets.remove(player.m_20148_());
        this.targetApproachOffsets.remove(player.m_20148_());
        this.restoreFlightMode(player);
    }


}
