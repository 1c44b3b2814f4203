/*
 * Runs a multi-target grapple-and-strike over a 40-tick active window, driven by the tick count
 * from getCurrentTick. onActivate clears any leftover state and suspends flight. On the server it
 * also records a flattened facing direction and picks the first targets. update then walks a fixed
 * timeline: targets can still be added through tick 3, spears fly out, targets are pulled into a
 * row in front of the player from tick 12, the charge runs from tick 17, and at tick 27 every live
 * target is hit and launched. Per-player state sits in maps keyed by player UUID on this one
 * instance, and clearState drops it on activation and on reset.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.passives.MarkOfKhonshuAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.missions.VultureBoss;
import com.ralnonia.legends.superheroes.entities.projectiles.MiniMoonSpearEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.ScreenShakeUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class FistOfKhonshuAbility extends LegendsAssignableAbility implements IRestictiveAbility, IDontProne {
    /**
     * The phases only run in sequence because acquire end (3) < latch (11) < pull (12) < charge
     * (17) < strike (27) < duration (40).
     */
    private final int duration = 40;
    private final int damage = 25;
    /**
     * The cooldown counts the active duration, so the description shows 220 - 40 = 180 ticks.
     */
    private final int cooldown = 220;
    private final int targetAcquireEndTick = 3;
    private final int spearLatchTick = 11;
    private final int pullStartTick = 12;
    private final int chargeStartTick = 17;
    private final int strikeTick = 27;
    private final int effectDuration = 100;
    private final int maximumTargets = 8;
    private final float range = 20.0f;
    /**
     * Per-tick velocity caps: pullSpeed applies on ticks 12-16 and holdSpeed on ticks 17-26, once
     * targets are mostly in place.
     */
    private final double pullSpeed = 2.4d;
    private final double holdSpeed = 1.35d;

    /**
     * Maps each player to ordered target UUIDs; list position fixes each target's slot in the
     * formation, and getTargets prunes dead or unloaded entries from it.
     */
    private final Map<UUID, List<UUID>> targets = new HashMap<>();
    /**
     * Numeric ids of spawned spears, kept so the strike or clearState can remove them.
     */
    private final Map<UUID, List<Integer>> visualEntityIds = new HashMap<>();
    /**
     * Facing captured at activation, so the formation and launch direction do not follow later
     * head turns.
     */
    private final Map<UUID, Vec3> attackDirections = new HashMap<>();
    /**
     * Separate client and server sets, picked by flightModes and vanillaFlight, so each side
     * tracks only the flight it suspended.
     */
    private final Set<UUID> restoreFlightModes = new HashSet<>();
    private final Set<UUID> restoreVanillaFlight = new HashSet<>();
    private final Set<UUID> clientRestoreFlightModes = new HashSet<>();
    private final Set<UUID> clientRestoreVanillaFlight = new HashSet<>();

    public FistOfKhonshuAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // Shown as a range because getFinalDamage adds nothing by day, 5 at night and 10 on a full
        // moon.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "25-35"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Targets: " + ChatFormatting.BLUE + this.maximumTargets));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Launch mini Moon Spears that grapple multiple enemies and pull them into formation. Charge the Fist of Khonshu, then strike them for increased lunar damage while applying Slowness IV, Weakness II, Mark of Khonshu, 15% Vulnerability, Anti-Heal, and draining 10 Mana for five seconds."));
        return list;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        return isActive(entity);
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Clearing first keeps a re-activation from inheriting the previous cast's targets or
        // spears.
        clearState(player);
        SuperHeroesPlayerHelper.suspendFlightForAbility(player, flightModes(player), vanillaFlight(player));
        // Targets and direction live only on the server; spears for these first targets are
        // spawned at tick 1 by update.
        if (!player.m_9236_().f_46443_) {
            attackDirections.put(player.m_20148_(), flatDirection(player.m_20154_()));
            acquireTargets(player);
        }
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.RANDOM_BS_GO);
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        super.resetTicks(entity, playSounds);
        clearState(entity);
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.CRESCENT_DART_THROW;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player) || !isActive(player)) {
            return;
        }

        int tick = getCurrentTick(player);
        // Ticks 2-3 rescan for targets, and only the newly added ones get spears here, so no
        // target gets a second spear.
        if (!player.m_9236_().f_46443_ && tick > 1 && tick <= targetAcquireEndTick) {
            List<LivingEntity> newlyAcquired = acquireTargets(player);
            if (!newlyAcquired.isEmpty()) {
                spawnSpears(player, newlyAcquired);
            }
        }

        // With no live targets after the acquisition window, the server ends the cast early;
        // resetTicks then clears state and restores flight.
        if (!player.m_9236_().f_46443_ && tick > targetAcquireEndTick && getTargets(player).isEmpty()) {
            resetTicks(player, true);
            return;
        }

        // Runs on both sides every active tick, pinning the caster in place for the whole
        // timeline.
        holdPlayer(player);

        if (tick == 1 && !player.m_9236_().f_46443_) {
            spawnSpears(player, getTargets(player));
        }

        if (tick == spearLatchTick) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.LASSO_PULL);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.0f, 0.8f);
        }

        if (!player.m_9236_().f_46443_ && tick >= pullStartTick && tick < strikeTick) {
            // Arranging runs every tick of ticks 12-26, so each target's velocity is recomputed
            // toward its slot each tick.
            arrangeTargets(player, tick < chargeStartTick ? pullSpeed : holdSpeed);
        }

        if (tick == chargeStartTick) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPEED_BLITZ_CHARGEUP);
            LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11739_, 0.9f, 0.65f);
        }

        if (!player.m_9236_().f_46443_ && tick >= chargeStartTick && tick < strikeTick) {
            spawnChargeEffects(player, tick);
        }

        if (tick == strikeTick) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.INVINCIBLE_PUNCH);
            if (!player.m_9236_().f_46443_) {
                strikeTargets(player);
            }
        }
    }

    /**
     * Candidates must lie inside the box grown by range (a cube, not a sphere), be visible, not
     * sit at the eye point, and have a flat direction with dot product at least 0.1 against
     * forward, about 84 degrees either side. The nearest are appended until eight are held, so
     * with five held and six candidates only three join. Only the new ones are returned.
     */
    private List<LivingEntity> acquireTargets(Player player) {
        // Called for its pruning side effect, so dead or unloaded ids do not count against the
        // cap.
        getTargets(player);
        Vec3 forward = attackDirections.getOrDefault(player.m_20148_(), flatDirection(player.m_20154_()));
        List<LivingEntity> candidates = new ArrayList<>();

        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range))) {
            Vec3 toTarget = living.m_20191_().m_82399_().m_82546_(player.m_146892_());
            if (!SuperHeroesPlayerHelper.isValidTarget(player, living)
                    || !player.m_142582_(living)
                    || toTarget.m_82556_() < 0.000001
                    || flatDirection(toTarget).m_82526_(forward) < 0.1) {
                continue;
            }
            candidates.add(living);
        }

        // Sorted by squared distance, so the cap keeps the closest enemies.
        candidates.sort(Comparator.comparingDouble(player::m_20280_));
        List<UUID> selected = targets.computeIfAbsent(player.m_20148_(), ignored -> new ArrayList<>());
        List<LivingEntity> newlyAcquired = new ArrayList<>();

        for (LivingEntity candidate : candidates) {
            if (selected.size() >= maximumTargets) {
                break;
            }
            if (selected.contains(candidate.m_20148_())) {
                continue;
            }
            selected.add(candidate.m_20148_());
            newlyAcquired.add(candidate);
        }
        return newlyAcquired;
    }

    /**
     * One spear per target; ids are recorded for later removal, and the burst grows by four
     * particles per target.
     */
    private void spawnSpears(Player player, List<LivingEntity> spearTargets) {
        if (spearTargets.isEmpty()) {
            return;
        }
        List<Integer> visuals = visualEntityIds.computeIfAbsent(player.m_20148_(), ignored -> new ArrayList<>());
        for (LivingEntity target : spearTargets) {
            MiniMoonSpearEntity spear = new MiniMoonSpearEntity(player.m_9236_(), player, target);
            player.m_9236_().m_7967_(spear);
            visuals.add(spear.m_19879_());
        }
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CRESCENT_DART_THROW, 1.25f, 0.72f);
        if (player.m_9236_() instanceof ServerLevel level) {
            level.m_8767_(ParticleTypes.f_123810_, player.m_20185_(), player.m_20186_() + 1.1d, player.m_20189_(),
                    spearTargets.size() * 4, 0.65d, 0.65d, 0.65d, 0.12d);
        }
    }

    private void arrangeTargets(Player player, double speed) {
        List<LivingEntity> activeTargets = getTargets(player);
        for (int index = 0; index < activeTargets.size(); index++) {
            LivingEntity target = activeTargets.get(index);
            pullTargetToward(target, getFormationPosition(player, index, activeTargets.size()), speed);
            // Stagger is reapplied every pull tick with a four-tick duration, so it lasts only
            // while the pull runs.
            LegendsAbilities.addEffect(target, (MobEffect) LegendsAbilities.STAGGERED.get(), 4, 2);
        }
    }

    /**
     * Slots form a row centered on forward, with side as forward turned a quarter turn on the
     * horizontal plane. With three targets the centered indices -1, 0, 1 give side offsets -0.58,
     * 0, 0.58 and depths 2.83, 2.75, 2.83, so the ends curve back slightly, at 55% of the player's
     * height.
     */
    private Vec3 getFormationPosition(Player player, int index, int total) {
        Vec3 forward = attackDirections.getOrDefault(player.m_20148_(), flatDirection(player.m_20154_()));
        Vec3 side = new Vec3(-forward.f_82481_, 0.0d, forward.f_82479_);
        double centeredIndex = index - (total - 1) * 0.5d;
        double sideOffset = centeredIndex * 0.58d;
        double depthOffset = Math.abs(centeredIndex) * 0.08d;
        Vec3 desiredCenter = player.m_20182_()
                .m_82520_(0.0d, player.m_20206_() * 0.55d, 0.0d)
                .m_82549_(forward.m_82490_(2.75d + depthOffset))
                .m_82549_(side.m_82490_(sideOffset));
        return desiredCenter;
    }

    /**
     * Within 0.2 blocks (squared 0.04) the target is stopped. Otherwise speed is 0.72 times the
     * distance, clamped to [0.35, maximumSpeed]: 5 blocks gives 3.6, capped to 2.4 while pulling;
     * 0.3 blocks gives 0.216, raised to 0.35.
     */
    private void pullTargetToward(LivingEntity target, Vec3 desiredCenter, double maximumSpeed) {
        Vec3 delta = desiredCenter.m_82546_(target.m_20191_().m_82399_());
        if (delta.m_82556_() < 0.04d) {
            setControlledVelocity(target, Vec3.f_82478_);
            return;
        }
        double speed = Math.min(maximumSpeed, Math.max(0.35d, delta.m_82553_() * 0.72d));
        setControlledVelocity(target, delta.m_82541_().m_82490_(speed));
    }

    /**
     * Mob navigation is stopped so pathing does not fight the pull. The hurt-marked flag makes the
     * new motion sync to clients, fall distance is reset so the drag does no fall damage, and the
     * vulture boss gets an extra forced impulse.
     */
    private void setControlledVelocity(LivingEntity target, Vec3 velocity) {
        if (target instanceof Mob mob) {
            mob.m_21573_().m_26573_();
        }
        PlayerUtil.setVelocity(target, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, true);
        target.f_19864_ = true;
        target.f_19789_ = 0.0f;
        if (target instanceof VultureBoss vultureBoss) {
            vultureBoss.applyForcedImpulse(velocity, 2);
        }
    }

    private void spawnChargeEffects(Player player, int tick) {
        if (!(player.m_9236_() instanceof ServerLevel level)) {
            return;
        }
        Vec3 forward = attackDirections.getOrDefault(player.m_20148_(), flatDirection(player.m_20154_()));
        Vec3 fist = player.m_146892_().m_82549_(forward.m_82490_(0.75d)).m_82520_(0.0d, -0.45d, 0.0d);
        // Particles ramp up over the charge: 3 at tick 17, rising to 7 at tick 26.
        int count = 3 + (tick - chargeStartTick) / 2;
        level.m_8767_(ParticleTypes.f_123810_, fist.f_82479_, fist.f_82480_, fist.f_82481_, count, 0.16d, 0.16d, 0.16d, 0.04d);
        level.m_8767_(ParticleTypes.f_123809_, fist.f_82479_, fist.f_82480_, fist.f_82481_, 3, 0.25d, 0.25d, 0.25d, 0.15d);
    }

    private void strikeTargets(Player player) {
        Vec3 forward = attackDirections.getOrDefault(player.m_20148_(), flatDirection(player.m_20154_()));
        float finalDamage = getFinalDamage(player);
        for (LivingEntity target : getTargets(player)) {
            // Clearing the invulnerability timer lets the hit land even if the target was just
            // damaged.
            target.f_19802_ = 0;
            // A rejected hit skips the effects, mark, mana drain and launch for that target.
            if (!target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 50, false, true), finalDamage)) {
                continue;
            }
            // Amplifiers are zero-based, so 3 is Slowness IV and 1 is Weakness II; Vulnerable is
            // given 15 as its amplifier.
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, effectDuration, 3);
            LegendsAbilities.addEffect(target, MobEffects.f_19613_, effectDuration, 1);
            LegendsAbilities.addEffect(target, (MobEffect) SuperHeroesAbilities.MARK_OF_KHONSHU.get(), effectDuration, 1);
            LegendsAbilities.addEffect(target, (MobEffect) LegendsAbilities.VULNERABLE.get(), effectDuration, 15);
            LegendsAbilities.addEffect(target, (MobEffect) LegendsAbilities.ANTI_HEAL.get(), effectDuration, 1);
            MarkOfKhonshuAbility.setMarkedBy(target, player);
            if (target instanceof Player targetPlayer) {
                AttributeHelper.consumeManaAndSync(targetPlayer, 10);
            }

            Vec3 away = flatDirection(target.m_20182_().m_82546_(player.m_20182_()));
            // Targets lying to the side or behind the stored forward (dot below 0.25) are thrown
            // straight forward instead.
            if (away.m_82526_(forward) < 0.25d) {
                away = forward;
            }
            // Launch is 2.65 horizontally plus 0.5 upward.
            Vec3 launch = away.m_82490_(2.65d).m_82520_(0.0d, 0.5d, 0.0d);
            setControlledVelocity(target, launch);

            if (player.m_9236_() instanceof ServerLevel level) {
                Vec3 center = target.m_20191_().m_82399_();
                level.m_8767_(ParticleTypes.f_123747_, center.f_82479_, center.f_82480_, center.f_82481_, 1, 0.0d, 0.0d, 0.0d, 0.0d);
                level.m_8767_(ParticleTypes.f_123810_, center.f_82479_, center.f_82480_, center.f_82481_, 24, 0.45d, 0.45d, 0.45d, 0.14d);
            }
        }
        // Spears are removed after the loop, including those on targets whose hit was rejected.
        discardVisuals(player);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.EXPLOSIVE_PUNCH, 1.5f, 0.68f);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.IMPACT, 1.25f, 0.82f);
        ScreenShakeUtil.triggerShake(player, 20, 22.0f, 10.0f);
    }

    /**
     * Returns base damage by day; at night it adds 5, or 10 when the moon phase is 0, e.g. 25
     * becomes 35.
     */
    private float getFinalDamage(Player player) {
        if (!player.m_9236_().m_46462_()) {
            return getDamage(player);
        }
        boolean fullMoon = player.m_9236_().m_6042_().m_63936_(player.m_9236_().m_8044_()) == 0;
        return getDamage(player) + (fullMoon ? 10.0f : 5.0f);
    }

    /**
     * Returns only living, loaded targets and removes every other id from the stored list as it
     * goes; on the client, or with no stored list, it returns an empty list.
     */
    private List<LivingEntity> getTargets(Player player) {
        List<LivingEntity> activeTargets = new ArrayList<>();
        List<UUID> targetIds = targets.get(player.m_20148_());
        if (targetIds == null || !(player.m_9236_() instanceof ServerLevel level)) {
            return activeTargets;
        }

        targetIds.removeIf(id -> {
            Entity entity = level.m_8791_(id);
            if (entity instanceof LivingEntity living && living.m_6084_()) {
                activeTargets.add(living);
                return false;
            }
            return true;
        });
        return activeTargets;
    }

    /**
     * Zeroes motion by both helper and direct set and resets fall distance, so the caster neither
     * drifts nor takes fall damage.
     */
    private void holdPlayer(Player player) {
        PlayerUtil.setVelocity(player, 0.0d, 0.0d, 0.0d, true);
        player.m_20256_(Vec3.f_82478_);
        player.f_19864_ = true;
        player.f_19789_ = 0.0f;
    }

    /**
     * Returns a horizontal unit vector; a straight-up or straight-down input falls back to +Z so
     * callers never get a zero vector.
     */
    private Vec3 flatDirection(Vec3 direction) {
        Vec3 flat = new Vec3(direction.f_82479_, 0.0d, direction.f_82481_);
        return flat.m_82556_() > 0.000001d ? flat.m_82541_() : new Vec3(0.0d, 0.0d, 1.0d);
    }

    /**
     * Spears are looked up by numeric id; ids already gone from the level are skipped.
     */
    private void discardVisuals(LivingEntity entity) {
        List<Integer> ids = visualEntityIds.remove(entity.m_20148_());
        if (ids == null) {
            return;
        }
        for (Integer id : ids) {
            Entity visual = entity.m_9236_().m_6815_(id);
            if (visual != null) {
                visual.m_146870_();
            }
        }
    }

    private void clearState(LivingEntity entity) {
        // The target, spear and direction maps are only filled on the server, so only the server
        // clears them; flight is restored on both sides.
        if (!entity.m_9236_().f_46443_) {
            discardVisuals(entity);
            targets.remove(entity.m_20148_());
            attackDirections.remove(entity.m_20148_());
        }
        if (entity instanceof Player player) {
            SuperHeroesPlayerHelper.restoreFlightAfterAbility(player, flightModes(player), vanillaFlight(player));
        }
    }

    // Each side restores only the flight it suspended itself.
    private Set<UUID> flightModes(LivingEntity entity) {
        return entity.m_9236_().f_46443_ ? clientRestoreFlightModes : restoreFlightModes;
    }

    private Set<UUID> vanillaFlight(LivingEntity entity) {
        return entity.m_9236_().f_46443_ ? clientRestoreVanillaFlight : restoreVanillaFlight;
    }
}
