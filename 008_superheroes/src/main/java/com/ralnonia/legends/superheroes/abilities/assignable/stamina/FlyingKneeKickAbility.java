/*
 * Drives a short knee-kick lunge that either homes in on a previously marked target or, without
 * one, pushes the player forward and strikes the nearest valid entity in range. Activation
 * suspends flight, picks a follow-up target and a contact offset, then starts the timed ability.
 * Each living tick from tick 6 through 17 steers the player and tries to land a single hit. All
 * per-player state lives in maps and sets keyed by the player's UUID, with a separate copy chosen
 * by the side the player's level is on. clearState, also reached through resetTicks, empties that
 * state and restores flight.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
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
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class FlyingKneeKickAbility extends LegendsAssignableAbility implements IAnimatedAbility {
    /**
     * Radius in blocks used both to search for a marked target and to keep a follow-up target
     * valid; a target 37 blocks away is dropped.
     */
    private static final double followUpRange = 36.0D;
    private int duration = 20;
    private int damage = 25;
    /**
     * Total ticks including the active window; getDescription subtracts duration, so the shown
     * cooldown is 40 ticks.
     */
    private int cooldown = duration + 40;
    private float range = 3.0f;
    /**
     * Player UUID to the follow-up target's integer entity id, resolved against the level again
     * every tick so a target that fails isValidMarkedTarget is dropped.
     */
    private final Map<UUID, Integer> followUpTargets = new HashMap<>();
    /**
     * Player UUID to a unit vector from the target's centre giving the side of the target the
     * player aims for.
     */
    private final Map<UUID, Vec3> followUpApproachOffsets = new HashMap<>();
    /**
     * Players who already struck during this activation; a failing add() in hitTarget is what
     * limits each activation to one hit.
     */
    private final Set<UUID> hitPlayers = new HashSet<>();
    /**
     * Flight bookkeeping handed to SuperHeroesPlayerHelper when flight is suspended on activation
     * and restored in clearState.
     */
    private final Set<UUID> restoreFlightModes = new HashSet<>();
    private final Set<UUID> restoreVanillaFlight = new HashSet<>();
    /**
     * Players whose current follow-up target carries HESTIAS_GIFT_MARK; hitTarget uses membership
     * to decide whether the invincible mark is cleared.
     */
    private final Set<UUID> hestiaFollowUps = new HashSet<>();
    // The client side keeps its own collections so that a client tick never touches the server's state.
    private final Map<UUID, Integer> clientFollowUpTargets = new HashMap<>();
    private final Map<UUID, Vec3> clientFollowUpApproachOffsets = new HashMap<>();
    private final Set<UUID> clientHitPlayers = new HashSet<>();
    private final Set<UUID> clientRestoreFlightModes = new HashSet<>();
    private final Set<UUID> clientRestoreVanillaFlight = new HashSet<>();
    private final Set<UUID> clientHestiaFollowUps = new HashSet<>();

    public FlyingKneeKickAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType abilityType, int cost) {
        super(name, category, type, abilityType, cost);
    }

    public String getAbbreviatedName() {
        return "Knee Kick";
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Lunge forward and drive your knee into a target."));

        return list;
    }

    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.FLYING_KNEE_KICK.getName();
    }

    /**
     * Clears leftovers first so a reactivation never inherits a hit flag or stale target. A
     * Hestia-marked target is approached from the front it faces; any other marked target from the
     * side the player is currently on.
     */
    public void onActivate(Player player, Map<Integer, Boolean> settingValues) {
        clearState(player);
        SuperHeroesPlayerHelper.suspendFlightForAbility(player, this.flightModes(player), this.vanillaFlight(player));
        LivingEntity followUpTarget = resolveMarkedTarget(player);
        if (followUpTarget != null) {
            this.targets(player).put(player.m_20148_(), followUpTarget.m_19879_());
            if (followUpTarget.m_21023_(SuperHeroesAbilities.HESTIAS_GIFT_MARK.get())) {
                this.followUps(player).add(player.m_20148_());
                this.offsets(player).put(player.m_20148_(), getFrontOffset(followUpTarget));
            } else {
                this.offsets(player).put(player.m_20148_(), getApproachOffset(player, followUpTarget));
            }
        }
        // Range is registered here so getRange later supplies the size of the normal knee's search
        // box.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.FLYING_KNEE_KICK);
    }

    /**
     * A hit ends the ability through here, so the per-player state and flight are cleared together
     * with the base reset.
     */
    @Override
    public void resetTicks(LivingEntity entity, boolean playCooldownSound) {
        super.resetTicks(entity, playCooldownSound);
        clearState(entity);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        if (!(event.getEntity() instanceof Player player)) return;
        if (!this.isActive(player)) return;

        int tick = this.getCurrentTick(player);

        // Tick 5 is the wind-up: the swing sound always plays, and the 0.8 upward boost is added
        // only while player.m_20096_() is true.
        if (tick == 5) {
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 0.8F, 1.0F);
        }

        if (tick == 5 && player.m_20096_()) {
            PlayerUtil.setVelocity(player, player.m_20184_().f_82479_, player.m_20184_().f_82480_ + 0.8, player.m_20184_().f_82481_, true);
        }

        // Movement runs only on ticks 6 to 17, and stops once the player is in the hit set or
        // while EntityHelper reports movement impaired.
        if (tick > 5 && tick < 18 && !EntityHelper.isMovementImpaired(player) && !this.hits(player).contains(player.m_20148_())) {
            // A live follow-up target takes priority; otherwise the generic forward lunge runs for
            // this tick.
            LivingEntity followUpTarget = getFollowUpTarget(player);
            if (followUpTarget != null) {
                runMarkedFollowUp(player, followUpTarget);
            } else {
                runNormalKnee(player);
            }
        }
    }

    /**
     * Homes the player onto a point just outside the target: its centre, led by a fifth of its
     * current velocity, plus the stored offset scaled to the touching distance.
     */
    private void runMarkedFollowUp(Player player, LivingEntity target) {
        Vec3 start = player.m_20191_().m_82399_();
        // Falls back to an approach offset computed now if none is stored for this player.
        Vec3 offset = this.offsets(player).computeIfAbsent(player.m_20148_(), ignored -> getApproachOffset(player, target));
        // Touching distance is both half-widths plus 0.22; for two entities 0.6 wide this is 0.3 +
        // 0.3 + 0.22 = 0.82 blocks.
        double contactDistance = player.m_20205_() * 0.5D + target.m_20205_() * 0.5D + 0.22D;
        Vec3 approachCenter = target.m_20191_().m_82399_()
                .m_82549_(target.m_20184_().m_82490_(0.2D))
                .m_82549_(offset.m_82490_(contactDistance));
        Vec3 direction = approachCenter.m_82546_(start);
        // A zero-length direction cannot be normalized, so the hit lands immediately instead.
        if (direction.m_82556_() <= 1.0E-6D) {
            PlayerUtil.setVelocity(player, 0.0D, 0.0D, 0.0D, true);
            hitTarget(player, target, true);
            return;
        }

        double distance = direction.m_82553_();
        // Within half a block the approach point counts as reached.
        if (distance <= 0.5D) {
            PlayerUtil.setVelocity(player, 0.0D, 0.0D, 0.0D, true);
            hitTarget(player, target, true);
            return;
        }

        // Step is 72% of the remaining distance clamped to 2.25..4.6, but never more than the
        // distance itself so the player does not overshoot: at 2 blocks the step is 2, at 5 blocks
        // 3.6, at 10 blocks 4.6.
        double speed = Math.min(distance, Mth.m_14008_(distance * 0.72D, 2.25D, 4.6D));
        Vec3 desiredDelta = direction.m_82541_().m_82490_(speed);
        // The desired step passes through resolveCollisionRecoveryVelocity, and contact is then
        // tested against that adjusted step, not the desired one.
        Vec3 delta = SuperHeroesPlayerHelper.resolveCollisionRecoveryVelocity(player, desiredDelta, 0.55D);
        // Sweeping both boxes along this tick's motion catches a fast pass that would otherwise
        // skip over the target between ticks.
        boolean sweptContact = hasSweptContact(player, target, delta);
        PlayerUtil.setVelocity(player, delta.f_82479_, delta.f_82480_, delta.f_82481_, true);
        // Turns the player toward the target's centre by at most 75 degrees per tick on each axis.
        aimPlayer(player, target.m_20191_().m_82399_().m_82546_(start), 75.0f);
        // Either a swept overlap or a direct overlap of the inflated boxes, 0.3 for the player and
        // 0.2 for the target, lands the hit and halts the player.
        if (sweptContact || player.m_20191_().m_82400_(0.3D).m_82381_(target.m_20191_().m_82400_(0.2D))) {
            PlayerUtil.setVelocity(player, 0.0D, 0.0D, 0.0D, true);
            hitTarget(player, target, true);
        }
    }

    /**
     * Overlap test between the player's box stretched by its planned delta and the target's box
     * stretched by the target's current velocity, each inflated slightly.
     */
    private boolean hasSweptContact(Player player, LivingEntity target, Vec3 delta) {
        AABB playerPath = player.m_20191_().m_82369_(delta).m_82400_(0.3D);
        AABB targetPath = target.m_20191_().m_82369_(target.m_20184_()).m_82400_(0.2D);
        return playerPath.m_82381_(targetPath);
    }

    /**
     * Adds a flat forward push to the existing velocity each tick, keeping its vertical part, then
     * strikes the nearest valid target inside the player's box grown by the ability's range.
     */
    private void runNormalKnee(Player player) {
        Vec3 forward = player.m_20154_().m_82541_();
        // Push is 0.9 while player.m_20096_() holds and 0.8 otherwise.
        double forwardSpeed = player.m_20096_() ? 0.9D : 0.8D;
        Vec3 flightVelocity = player.m_20184_().m_82520_(forward.f_82479_ * forwardSpeed, 0.0D, forward.f_82481_ * forwardSpeed);
        PlayerUtil.setVelocity(player, flightVelocity.f_82479_, flightVelocity.f_82480_, flightVelocity.f_82481_, true);

        LivingEntity closest = null;
        double closestDistance = Double.MAX_VALUE;
        for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player)))) {
            if (!SuperHeroesPlayerHelper.isValidTarget(player, target)) continue;
            double distance = player.m_20280_(target);
            // Strict less-than keeps the earliest entity found when distances tie.
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = target;
            }
        }

        // With nothing found the lunge simply continues on the next tick.
        if (closest != null) {
            hitTarget(player, closest, false);
        }
    }

    /**
     * Applies damage and knockback once per activation, then ends the ability through resetTicks
     * even when the damage call returns false.
     */
    private void hitTarget(Player player, LivingEntity target, boolean markedFollowUp) {
        // Client-side calls return at once, so the client hit set never gains an entry; add()
        // returning false means this player already hit during the activation.
        if (player.m_9236_().f_46443_ || !this.hits(player).add(player.m_20148_())) return;
        target.f_19802_ = 0;
        if (target.m_6469_(player.m_9236_().m_269111_().m_269075_(player), this.getDamage(player))) {
            // Knockback pushes horizontally away from the player at 0.9 and lifts to at least
            // 0.22, keeping any higher upward speed the target already has.
            Vec3 direction = target.m_20191_().m_82399_().m_82546_(player.m_20191_().m_82399_());
            Vec3 horizontal = new Vec3(direction.f_82479_, 0.0D, direction.f_82481_);
            // A target straight above or below the player has no horizontal direction, so the
            // player's flat look is used instead.
            if (horizontal.m_82556_() <= 1.0E-6D) {
                horizontal = SuperHeroesPlayerHelper.flatLook(player);
            }
            horizontal = horizontal.m_82541_();
            target.m_20334_(horizontal.f_82479_ * 0.9D, Math.max(0.22D, target.m_20184_().f_82480_), horizontal.f_82481_ * 0.9D);
            target.f_19864_ = true;
            LegendsSounds.playSoundAtEntity(target, markedFollowUp ? LegendsSounds.HEAVY_PUNCH : LegendsSounds.HIT, 1.0F, markedFollowUp ? 0.82F : 1.0F);
        }

        // A follow-up always stops the player; when the target was not a Hestia follow-up, the
        // player's invincible mark is cleared.
        if (markedFollowUp) {
            PlayerUtil.setVelocity(player, 0.0D, 0.0D, 0.0D, true);
            if (!this.followUps(player).remove(player.m_20148_())) {
                player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(ISuperHeroesPlayer::clearInvincibleMark);
            }
            this.targets(player).remove(player.m_20148_());
            this.offsets(player).remove(player.m_20148_());
        }

        resetTicks(player, true);
    }

    /**
     * Unit vector from the target's centre toward the player, so the approach point sits on the
     * player's side; if the centres coincide, the reverse of the target's m_20154_ vector is used.
     */
    private Vec3 getApproachOffset(Player player, LivingEntity target) {
        Vec3 offset = player.m_20191_().m_82399_().m_82546_(target.m_20191_().m_82399_());
        if (offset.m_82556_() <= 1.0E-6D) {
            offset = target.m_20154_().m_82490_(-1.0D);
        }
        return offset.m_82541_();
    }

    /**
     * Flattened unit vector of the target's m_20154_; a vector with no horizontal part falls back
     * to +Z.
     */
    private Vec3 getFrontOffset(LivingEntity target) {
        Vec3 look = target.m_20154_();
        Vec3 horizontal = new Vec3(look.f_82479_, 0.0D, look.f_82481_);
        return horizontal.m_82556_() > 1.0E-6D ? horizontal.m_82541_() : new Vec3(0.0D, 0.0D, 1.0D);
    }

    /**
     * Search order: a Hestia's Gift target from SuperHeroesCombatHelper first, then the invincible
     * mark, but only while its ticks are above zero.
     */
    private LivingEntity resolveMarkedTarget(Player player) {
        LivingEntity hestiaFollowUp = SuperHeroesCombatHelper.getHestiasGiftTarget(player, followUpRange);
        if (hestiaFollowUp != null) return hestiaFollowUp;

        ISuperHeroesPlayer capability = player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).orElse(null);
        UUID markedId = capability == null || capability.getInvincibleMarkTicks() <= 0 ? null : capability.getInvincibleMarkTarget();
        if (markedId == null) return null;

        // A server looks the marked UUID up through the ServerLevel; if that yields no living
        // entity, the box scan below runs as well.
        if (player.m_9236_() instanceof ServerLevel level && level.m_8791_(markedId) instanceof LivingEntity target) {
            return isValidMarkedTarget(player, target) ? target : null;
        }

        // The marked UUID is matched against living entities in a box of followUpRange around the
        // player.
        for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(followUpRange))) {
            if (target.m_20148_().equals(markedId) && isValidMarkedTarget(player, target)) {
                return target;
            }
        }
        return null;
    }

    /**
     * Returns the stored target while it still resolves and passes isValidMarkedTarget. Otherwise
     * it drops the target and searches again, storing the new target and offset the same way
     * onActivate does; a null result makes the caller use the normal knee this tick.
     */
    private LivingEntity getFollowUpTarget(Player player) {
        Integer targetId = this.targets(player).get(player.m_20148_());
        if (targetId != null && player.m_9236_().m_6815_(targetId) instanceof LivingEntity target && isValidMarkedTarget(player, target)) {
            return target;
        }

        this.targets(player).remove(player.m_20148_());
        this.followUps(player).remove(player.m_20148_());
        LivingEntity reacquired = resolveMarkedTarget(player);
        if (reacquired != null) {
            this.targets(player).put(player.m_20148_(), reacquired.m_19879_());
            if (reacquired.m_21023_(SuperHeroesAbilities.HESTIAS_GIFT_MARK.get())) {
                this.followUps(player).add(player.m_20148_());
                this.offsets(player).put(player.m_20148_(), getFrontOffset(reacquired));
            } else {
                this.offsets(player).put(player.m_20148_(), getApproachOffset(player, reacquired));
            }
        }
        return reacquired;
    }

    /**
     * Rejects the player itself, targets failing the m_6084_ or m_7307_ checks, anything farther
     * than followUpRange, and armor stands for which m_31677_ is true.
     */
    private boolean isValidMarkedTarget(Player player, LivingEntity target) {
        return target != player
                && target.m_6084_()
                && !player.m_7307_(target)
                && player.m_20270_(target) <= followUpRange
                && (!(target instanceof ArmorStand targetStand) || !targetStand.m_31677_());
    }

    /**
     * Target yaw is atan2(z, x) minus 90 and pitch comes from the vertical angle. Each moves by
     * the wrapped difference clamped to plus or minus maxYawStep, and pitch is also held within
     * 85; facing yaw 0 with the target at yaw 120, one call turns the player to 75.
     */
    private void aimPlayer(Player player, Vec3 direction, float maxYawStep) {
        Vec3 normalized = direction.m_82541_();
        double horizontal = Math.sqrt(normalized.f_82479_ * normalized.f_82479_ + normalized.f_82481_ * normalized.f_82481_);
        float targetYaw = (float) (Math.atan2(normalized.f_82481_, normalized.f_82479_) * 180.0D / Math.PI) - 90.0F;
        float targetPitch = (float) -(Math.atan2(normalized.f_82480_, horizontal) * 180.0D / Math.PI);
        float newYaw = player.m_146908_() + Mth.m_14036_(Mth.m_14177_(targetYaw - player.m_146908_()), -maxYawStep, maxYawStep);
        float newPitch = player.m_146909_() + Mth.m_14036_(Mth.m_14177_(targetPitch - player.m_146909_()), -maxYawStep, maxYawStep);
        player.m_146922_(newYaw);
        player.m_146926_(Mth.m_14036_(newPitch, -85.0F, 85.0F));
        player.m_5616_(newYaw);
        player.f_20883_ = newYaw;
    }

    /**
     * Removes the entity's entries from this side's target, offset, hit and Hestia collections;
     * for players it also restores the flight recorded at activation.
     */
    private void clearState(LivingEntity entity) {
        UUID id = entity.m_20148_();
        this.targets(entity).remove(id);
        this.offsets(entity).remove(id);
        this.hits(entity).remove(id);
        this.followUps(entity).remove(id);
        if (entity instanceof Player player) {
            SuperHeroesPlayerHelper.restoreFlightAfterAbility(player, this.flightModes(player), this.vanillaFlight(player));
        }
    }

    /**
     * Each accessor picks the client or server collection by the level's f_46443_ flag, so both
     * sides run the same logic without sharing entries.
     */
    private Map<UUID, Integer> targets(LivingEntity entity) {
        return entity.m_9236_().f_46443_ ? this.clientFollowUpTargets : this.followUpTargets;
    }

    private Map<UUID, Vec3> offsets(LivingEntity entity) {
        return entity.m_9236_().f_46443_ ? this.clientFollowUpApproachOffsets : this.followUpApproachOffsets;
    }

    private Set<UUID> hits(LivingEntity entity) {
        return entity.m_9236_().f_46443_ ? this.clientHitPlayers : this.hitPlayers;
    }

    private Set<UUID> followUps(LivingEntity entity) {
        return entity.m_9236_().f_46443_ ? this.clientHestiaFollowUps : this.hestiaFollowUps;
    }

    private Set<UUID> flightModes(LivingEntity entity) {
        return entity.m_9236_().f_46443_ ? this.clientRestoreFlightModes : this.restoreFlightModes;
    }

    private Set<UUID> vanillaFlight(LivingEntity entity) {
        return entity.m_9236_().f_46443_ ? this.clientRestoreVanillaFlight : this.restoreVanillaFlight;
    }
}
