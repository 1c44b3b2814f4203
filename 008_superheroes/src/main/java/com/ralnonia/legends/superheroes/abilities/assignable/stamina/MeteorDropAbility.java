/*
 * Runs a timed, targeted meteor slam. On activation it picks the living entity nearest the
 * player's crosshair. The per-tick update then moves the player through phases set by the
 * ability's current tick: a frozen target-lock window, an upward launch, a hold above the target
 * while a meteor entity is spawned, an eased descent that carries meteor and player onto the
 * target, and a final hit. Per-player state sits in maps keyed by player UUID; onActivate fills
 * them and clearState empties them through resetTicks. Surviving airborne targets go into separate
 * maps keyed by target UUID, which a Forge tick listener drains when they land.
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
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.missions.VultureBoss;
import com.ralnonia.legends.superheroes.entities.projectiles.GrabEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.MeteorDropEntity;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.ScreenShakeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public class MeteorDropAbility extends LegendsAssignableAbility implements IRestictiveAbility {

    /**
     * Phase bounds in ability ticks as returned by getCurrentTick: 0..5 lock, 6..9 launch, 10..19
     * hold above the target (meteor from 16), 20..27 descent, and 28 onward impact. The ability's
     * duration of 34 leaves room past the impact tick.
     */
    private final int targetLockEndTick = 5;
    private final int launchStartTick = 6;
    private final int launchEndTick = 9;
    private final int invisibleEndTick = 19;
    private final int meteorGrabStartTick = 16;
    private final int descentStartTick = 20;
    private final int impactTick = 28;
    private final int duration = 34;
    /**
     * Base hit damage handed to setAbility (40 with the POWERHOUSE perk); the hit itself reads
     * getDamage(player). impactDamage is the flat area damage. Staggered lasts
     * impactDebuffDuration / 2 + 5 = 35 ticks, and landing is awaited for up to
     * groundImpactTimeout ticks.
     */
    private final int damage = 30;
    private final int impactDamage = 10;
    private final int impactDebuffDuration = 60;
    private final int groundImpactTimeout = 80;
    private final int cooldown = 274;
    /**
     * range is both the half-size of the search box and the distance cutoff; impactRange is the
     * horizontal half-width of the ground-impact box.
     */
    private final float range = 50;
    private final float impactRange = 6;

    /**
     * The player is held orbitHeight (18) above the impact point, and the descent starts 2 lower.
     * launchSpeed is the upward velocity set on each launch tick. targetScanMinDot is the minimum
     * cosine between look and aim, which gives a cone of roughly 35 degrees.
     */
    private final double orbitHeight = 18;
    private final double launchSpeed = 4.25;
    private final double targetScanMinDot = 0.82;

    /**
     * Entity ids are stored rather than references and resolved again each tick, so a despawned
     * target or meteor comes back as null. An entry in origins also marks that clearState must
     * restore the player.
     */
    private final Map<UUID, Integer> targetIds = new HashMap<>();
    private final Map<UUID, Integer> meteorIds = new HashMap<>();
    private final Map<UUID, Vec3> origins = new HashMap<>();
    /**
     * Holds the descent start point fixed once the first descent tick has computed it, so only the
     * end point follows the target.
     */
    private final Map<UUID, Vec3> descentOrigins = new HashMap<>();
    /**
     * Keyed by target UUID, not player UUID, so these entries outlive the caster's ability reset
     * until the target lands, dies or times out.
     */
    private final Map<UUID, UUID> pendingImpactOwners = new HashMap<>();
    private final Map<UUID, Integer> pendingImpactTicks = new HashMap<>();
    /**
     * Record which states the player already had before activation, so that ending the ability
     * puts those states back instead of forcing them off. The two flight sets are filled and read
     * by SuperHeroesPlayerHelper.
     */
    private final Set<UUID> restoreFlightModes = new HashSet<>();
    private final Set<UUID> restoreVanillaFlight = new HashSet<>();
    private final Set<UUID> restoreInvisible = new HashSet<>();
    private final Set<UUID> restoreNoPhysics = new HashSet<>();

    public MeteorDropAbility(String name, MobEffectCategory type, AbilityCategory category, AbilityType abilityType, int defaultCost) {
        super(name, type, category, abilityType, defaultCost);
        // The listener fires for every living entity's tick, not only while this ability is
        // active.
        MinecraftForge.EVENT_BUS.addListener(this::tickPendingGroundImpact);
    }

    public List<Component> getDescription() {
        List<Component> description = new ArrayList<>();
        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + (this.damage)));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // The shown cooldown subtracts the 34-tick duration literal, so 274 is displayed as 240
        // ticks.
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - 34)));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Mark an enemy in your line of sight, disappear into orbit, seize a "
                + "meteor, and drive it onto the target's head for " + this.damage + " damage. The impact deals " + this.impactDamage
                + " more damage, drives airborne enemies downward, and applies Slowness and Weakness."));
        return description;
    }

    @Override
    public double getRange(LivingEntity target) {
        return this.range;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity player) {
        // The player counts as restricted for the whole time the ability is active.
        return this.isActive(player);
    }

    public void onActivate(Player player, Map<Integer, Boolean> keysPressed) {
        if (!EntityHelper.isMovementImpaired(player)) {
            // Wipes leftovers from an earlier use before any new state is recorded.
            clearState(player);

            LivingEntity target = findMeteorTarget(player);
            // Without a target the method returns before setAbility, so the ability never starts.
            if (target == null) {
                SuperHeroesPlayerHelper.sendAbilityError(player, "Meteor Drop needs a visible target in your sights.");
                return;
            }

            UUID playerId = player.m_20148_();
            targetIds.put(playerId, target.m_19879_());
            markTarget(player, target);
            // The saved position is the return point for abort(player, true), and its presence
            // enables restoration in clearState.
            origins.put(playerId, player.m_20182_());
            if (player.m_20145_()) {
                restoreInvisible.add(playerId);
            }
            if (player.f_19794_) {
                restoreNoPhysics.add(playerId);
            }
            SuperHeroesPlayerHelper.suspendFlightForAbility(player, restoreFlightModes, restoreVanillaFlight);

            float actualDamage = this.damage;
            int actualCooldown = this.cooldown;
            // With POWERHOUSE, damage goes 30 -> 40 and cooldown 274 -> 205.
            if(MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterSuperheroesPerks.POWERHOUSE.get())) {
                actualDamage += 10;
                actualCooldown = 205;
            }

            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), actualDamage, actualCooldown, this.impactRange);
        } else {
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_240418_(Component.m_237113_("Must not be immobilized to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
            }
        }
    }

    @Override
    public void resetTicks(LivingEntity player, boolean processCooldown) {
        super.resetTicks(player, processCooldown);
        // Every ending path (impact and both kinds of abort) runs through here, so the player's
        // saved flags and flight are always restored.
        clearState(player);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player && isActive(player)) {
            // All movement, entity spawning and damage happen on the server side only.
            if (player.m_9236_().f_46443_) {
                return;
            }

            int tick = getCurrentTick(player);
            player.f_19789_ = 0.0f;
            if (tick <= targetLockEndTick) {
                tickTargetLock(player, tick);
                return;
            }

            // After the lock window a lost target is re-acquired only before the descent starts.
            // For example, if the target dies on tick 22, getTarget returns null, no rescan
            // happens, and abort(true) teleports the player back to the origin.
            LivingEntity target = getTarget(player);
            if (target == null && tick < descentStartTick) {
                target = acquireMeteorTarget(player);
            }
            if (target == null) {
                abort(player, true);
                return;
            }

            if (tick <= launchEndTick) {
                tickLaunch(player, tick);
            } else if (tick <= invisibleEndTick) {
                tickOrbit(player, target, tick);
            } else if (tick < impactTick) {
                tickDescent(player, target, tick);
            } else if (tick >= impactTick) {
                impact(player, target);
            }
        }
    }

    /**
     * For ticks 0..5 the player is frozen in place while a target is retried each tick. If none is
     * found by tick 5, the ability aborts without teleporting, since the player has not moved yet.
     */
    private void tickTargetLock(Player player, int tick) {
        PlayerUtil.setVelocity(player, 0, 0, 0, true);
        LivingEntity target = getTarget(player);
        if (target == null) {
            target = acquireMeteorTarget(player);
        }

        if (tick == targetLockEndTick && target == null) {
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_240418_(Component.m_237113_("No target in your line of sight.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), true);
            }
            abort(player, false);
        }
    }

    /**
     * Server only: applies a 33-tick effect to the target, plus particles at its bounding-box
     * center and a sound at the caster.
     */
    private void markTarget(Player player, LivingEntity target) {
        if (!(player.m_9236_() instanceof ServerLevel level)) {
            return;
        }

        LegendsAbilities.addEffect(target, MobEffects.f_19619_, 33, 0);
        Vec3 center = target.m_20191_().m_82399_();
        level.m_8767_(ParticleTypes.f_123810_, center.f_82479_, center.f_82480_, center.f_82481_, 14, 0.35, 0.55, 0.35, 0.03);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 0.8f, 1.35f);
    }

    private LivingEntity acquireMeteorTarget(Player player) {
        LivingEntity target = findMeteorTarget(player);
        if (target != null) {
            targetIds.put(player.m_20148_(), target.m_19879_());
            markTarget(player, target);
        }
        return target;
    }

    /**
     * Scans a cube of half-size range around the player and keeps candidates that are valid, not
     * grab-involved and visible. It measures each from the eye to the candidate's box center and
     * keeps the lowest score. A zero look vector falls back to +Z.
     */
    private LivingEntity findMeteorTarget(Player player) {
        Vec3 eye = player.m_20299_(1.0f);
        Vec3 look = safeDirection(player.m_20154_(), new Vec3(0, 0, 1));
        double range = this.getRange(player);
        AABB box = player.m_20191_().m_82400_(range);
        LivingEntity bestTarget = null;
        double bestScore = Double.MAX_VALUE;

        for (LivingEntity candidate : player.m_9236_().m_45976_(LivingEntity.class, box)) {
            if (!SuperHeroesPlayerHelper.isValidTarget(player, candidate) || GrabEntity.isGrabInvolved(candidate) || !player.m_142582_(candidate)) {
                continue;
            }

            Vec3 aim = candidate.m_20191_().m_82399_().m_82546_(eye);
            double distance = aim.m_82553_();
            // A zero distance would divide by zero when normalising. The distance cutoff is needed
            // because the cube's corners lie farther than range.
            if (distance <= 0.000001 || distance > range) {
                continue;
            }

            // Cosine between look and aim. Example: a candidate 10 blocks away at dot 0.99 scores
            // 10/50 + 0.01*24 = 0.44, while one 5 blocks away at dot 0.90 scores 0.1 + 2.4 = 2.5,
            // so the farther but better-aimed one wins.
            double lookDot = look.m_82526_(aim.m_82490_(1.0 / distance));
            if (lookDot < targetScanMinDot) {
                continue;
            }

            // Closeness to the crosshair weighs far more than distance
            double score = distance / range + (1.0 - lookDot) * 24.0;
            if (score < bestScore) {
                bestScore = score;
                bestTarget = candidate;
            }
        }

        return bestTarget;
    }

    /**
     * Effects play only on tick 6. Each of the four launch ticks reapplies the invisibility and
     * no-physics flags and sets a straight-up velocity of 4.25.
     */
    private void tickLaunch(Player player, int tick) {
        if (tick == launchStartTick) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.HOMELANDER_LAUNCH);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.35f, 0.85f);
            if (player.m_9236_() instanceof ServerLevel level) {
                level.m_8767_(ParticleTypes.f_123796_, player.m_20185_(), player.m_20186_(), player.m_20189_(), 18, 0.4, 0.1, 0.4, 0.12);
            }
        }

        player.m_6842_(true);
        player.f_19794_ = true;
        PlayerUtil.setVelocity(player, 0, launchSpeed, 0, true);
    }

    /**
     * Each tick teleports the player to 18 blocks above the target's impact point, so the hold
     * position follows a moving target.
     */
    private void tickOrbit(Player player, LivingEntity target, int tick) {
        player.m_6842_(true);
        player.f_19794_ = true;

        Vec3 orbitPos = getImpactPoint(target).m_82520_(0, orbitHeight, 0);

        if(tick == 10 && player.m_9236_() instanceof ServerLevel level) {
            level.m_8767_(ParticleTypes.f_123759_, player.m_20185_(), player.m_20186_() + 1, player.m_20189_(), 24, 0.45, 0.8, 0.45, 0.08);
            level.m_8767_(ParticleTypes.f_123810_, player.m_20185_(), player.m_20186_() + 1, player.m_20189_(), 16, 0.35, 0.7, 0.35, 0.06);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1f, 1.5f);
        }

        movePlayer(player, orbitPos);
        PlayerUtil.setVelocity(player, 0, 0, 0, true);

        // From tick 16 the meteor is pinned 1.8 below the player. Gravity is off and velocity is
        // zeroed so it cannot drift between ticks.
        if (tick >= meteorGrabStartTick) {
            MeteorDropEntity meteor = getOrCreateMeteor(player);
            if (meteor != null) {
                meteor.f_19794_ = true;
                meteor.m_20242_(true);
                meteor.m_20256_(Vec3.f_82478_);
                meteor.m_6034_(orbitPos.f_82479_, orbitPos.f_82480_ - 1.8, orbitPos.f_82481_);
                if(tick == meteorGrabStartTick && player.m_9236_() instanceof ServerLevel level) {
                    level.m_8767_(ParticleTypes.f_123744_, meteor.m_20185_(), meteor.m_20186_(), meteor.m_20189_(), 18, 0.8, 0.8, 0.8, 0.04);
                    level.m_8767_(ParticleTypes.f_123755_, meteor.m_20185_(), meteor.m_20186_(), meteor.m_20189_(), 10, 0.65, 0.65, 0.65, 0.03);
                    LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11726_, 1.2f, 0.65f);
                }
            }
        }
    }

    /**
     * Visibility is set back to its pre-activation state so the caster is seen riding the meteor
     * down.
     */
    private void tickDescent(Player player, LivingEntity target, int tick) {
        player.m_6842_(restoreInvisible.contains(player.m_20148_()));
        player.f_19794_ = true;

        MeteorDropEntity meteor = getOrCreateMeteor(player);
        if (meteor == null) {
            abort(player, true);
            return;
        }

        UUID playerId = player.m_20148_();
        Vec3 targetPos = getImpactPoint(target);
        // The start is computed only on the first descent tick, from where the target was then;
        // the end point keeps tracking the target.
        Vec3 start = descentOrigins.computeIfAbsent(playerId, ignored -> targetPos.m_82520_(0, orbitHeight - 2, 0));
        // Progress runs from (20-20+1)/8 = 0.125 on tick 20 to (27-20+1)/8 = 1.0 on tick 27, so
        // the meteor reaches the target on the last descent tick. The eased value is 0.0156 at the
        // start.
        double progress = (tick - descentStartTick + 1) / (double) (impactTick - descentStartTick);
        progress = Mth.m_14008_(progress, 0.0, 1.0);
        // Quadratic easing so the meteor accelerates toward the target
        double eased = progress * progress;
        Vec3 meteorPos = start.m_165921_(targetPos, eased);
        // On tick 27 the meteor sits exactly on targetPos, so the difference is zero and the
        // direction falls back to straight down.
        Vec3 descent = safeDirection(targetPos.m_82546_(meteorPos), new Vec3(0, -1, 0));

        meteor.f_19794_ = true;
        meteor.m_20242_(true);
        meteor.m_20256_(Vec3.f_82478_);
        meteor.m_6034_(meteorPos.f_82479_, meteorPos.f_82480_, meteorPos.f_82481_);

        // The player is placed 2.4 blocks behind the meteor along its path and 0.25 up, so the
        // caster appears to push it.
        Vec3 playerPos = meteorPos.m_82546_(descent.m_82490_(2.4)).m_82520_(0, 0.25, 0);
        movePlayer(player, playerPos);
        PlayerUtil.setVelocity(player, 0, 0, 0, true);

        if (tick == descentStartTick) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.POWER_DIVE);
            LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11892_, 1.1f, 0.75f);
        }

        if (player.m_9236_() instanceof ServerLevel level) {
            level.m_8767_(ParticleTypes.f_123744_, meteorPos.f_82479_, meteorPos.f_82480_, meteorPos.f_82481_, 12, 0.65, 0.65, 0.65, 0.04);
            level.m_8767_(ParticleTypes.f_123755_, meteorPos.f_82479_, meteorPos.f_82480_, meteorPos.f_82481_, 6, 0.55, 0.55, 0.55, 0.02);
        }
    }

    /**
     * Discards the meteor, restores the player's flags, deals the hit, then either applies the
     * area impact now or queues it for when the target lands.
     */
    private void impact(Player player, LivingEntity target) {
        Vec3 impactPoint = getImpactPoint(target);
        MeteorDropEntity meteor = getMeteor(player);
        if (meteor != null) {
            meteor.m_146870_();
            meteorIds.remove(player.m_20148_());
        }

        player.m_6842_(restoreInvisible.contains(player.m_20148_()));
        player.f_19794_ = restoreNoPhysics.contains(player.m_20148_());
        // Horizontal direction from player to target. If the player is directly above, it falls
        // back to the horizontal look. If that is also zero, safeDirection gives (0,-1,0), and the
        // landing point ends up 1.6 + 0.35 = 1.95 above the target's feet.
        Vec3 attackDirection = target.m_20182_().m_82546_(player.m_20182_()).m_82542_(1, 0, 1);
        attackDirection = safeDirection(attackDirection, player.m_20154_().m_82542_(1, 0, 1));
        // Lands the player 1.6 blocks short of the target, on the player's side.
        Vec3 landingPos = target.m_20182_().m_82546_(attackDirection.m_82490_(1.6)).m_82520_(0, 0.35, 0);
        movePlayer(player, landingPos);
        PlayerUtil.setVelocity(player, 0, 0, 0, true);

        target.f_19802_ = 0;
        target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 60, false, true), this.getDamage(player));

        // A grounded survivor takes the area impact at once. An airborne one is driven down at
        // -2.4 with slight horizontal push and recorded for 80 ticks.
        if (target.m_6084_()) {
            if (target.m_20096_()) {
                applyGroundImpact(player, target);
            } else {
                // Airborne targets are slammed down and take the ground impact once they land
                applyImpactLaunch(target, new Vec3(attackDirection.f_82479_ * 0.35, -2.4, attackDirection.f_82481_ * 0.35));
                pendingImpactOwners.put(target.m_20148_(), player.m_20148_());
                pendingImpactTicks.put(target.m_20148_(), this.groundImpactTimeout);
            }
        }

        spawnImpactEffects(player, impactPoint);
        // The pending entries stay in place, because clearState clears only the player-keyed maps.
        resetTicks(player, true);
    }

    /**
     * Shakes the screen, plays sounds and spawns particles at the impact point.
     */
    private void spawnImpactEffects(Player player, Vec3 impactPoint) {
        ScreenShakeUtil.triggerShake(player, 28, 25, 10);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 1.5f, 0.7f);
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11913_, 2f, 0.65f);

        if (player.m_9236_() instanceof ServerLevel level) {
            // Reads the block under the player's height at the impact point's x and z, not under
            // the target.
            BlockPos below = BlockPos.m_274446_(new Vec3(impactPoint.f_82479_, player.m_20186_(), impactPoint.f_82481_)).m_7495_();
            BlockState blockState = level.m_8055_(below);

            level.m_8767_(ParticleTypes.f_123812_, impactPoint.f_82479_, impactPoint.f_82480_, impactPoint.f_82481_, 2, 0.2, 0.2, 0.2, 0.0);
            level.m_8767_(ParticleTypes.f_123755_, impactPoint.f_82479_, impactPoint.f_82480_, impactPoint.f_82481_, 36, 2.0, 0.8, 2.0, 0.08);
            level.m_8767_(ParticleTypes.f_123744_, impactPoint.f_82479_, impactPoint.f_82480_, impactPoint.f_82481_, 28, 1.5, 0.65, 1.5, 0.12);
            // Block-dust particles take their texture from that block state, so they are spawned
            // only when the state passes this check.
            if (!blockState.m_60795_()) {
                level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, blockState), impactPoint.f_82479_, impactPoint.f_82480_, impactPoint.f_82481_, 70, 2.4, 0.7, 2.4, 0.22);
            }
        }
    }

    /**
     * Sets the target's velocity directly. VultureBoss also gets a forced impulse, lasting 80
     * ticks when downward, which it always is here, otherwise 5.
     */
    private void applyImpactLaunch(LivingEntity target, Vec3 launchVelocity) {
        PlayerUtil.setVelocity(target, launchVelocity.f_82479_, launchVelocity.f_82480_, launchVelocity.f_82481_, true);
        target.f_19864_ = true;
        target.f_19789_ = 0;
        if (target instanceof VultureBoss vultureBoss) {
            vultureBoss.applyForcedImpulse(launchVelocity, launchVelocity.f_82480_ < 0 ? 80 : 5);
        }
    }

    /**
     * Exits at once for entities with no pending owner and on the client. Otherwise it counts down
     * and fires the ground impact when the target lands.
     */
    private void tickPendingGroundImpact(LivingEvent.LivingTickEvent event) {
        LivingEntity target = event.getEntity();
        UUID targetId = target.m_20148_();
        UUID ownerId = pendingImpactOwners.get(targetId);
        if (ownerId == null || target.m_9236_().f_46443_) {
            return;
        }

        // Stored 80 becomes 79 on the first tick. The entry is dropped when a stored 1 reaches 0,
        // and because the timeout check runs before the landing check, landing on that final tick
        // is ignored.
        int remaining = pendingImpactTicks.getOrDefault(targetId, 0) - 1;
        boolean touchedGround = target.m_20096_() || target.f_19863_ && target.m_20184_().f_82480_ <= 0;
        if (!target.m_6084_() || remaining <= 0) {
            clearPendingImpact(targetId);
            return;
        }

        if (touchedGround) {
            if (target.m_9236_() instanceof ServerLevel level) {
                // The owner is found by UUID in the server's player list. The impact applies only
                // if that player is online and in the same level; the entry is cleared either way.
                ServerPlayer owner = level.m_7654_().m_6846_().m_11259_(ownerId);
                if (owner != null && owner.m_9236_() == target.m_9236_()) {
                    applyGroundImpact(owner, target);
                }
            }
            clearPendingImpact(targetId);
        } else {
            pendingImpactTicks.put(targetId, remaining);
        }
    }

    /**
     * Hits every valid entity within 6 blocks horizontally and 1.5 vertically of the target's
     * feet, including the target itself, so a slammed target takes the extra 10 damage too.
     */
    private void applyGroundImpact(Player player, LivingEntity impactTarget) {
        Vec3 impactPos = impactTarget.m_20182_();
        AABB area = new AABB(impactPos, impactPos).m_82377_(impactRange, 1.5, impactRange);
        for (LivingEntity candidate : player.m_9236_().m_45976_(LivingEntity.class, area)) {
            if (!SuperHeroesPlayerHelper.isValidTarget(player, candidate)) {
                continue;
            }

            candidate.f_19802_ = 0;
            candidate.m_6469_(LegendsDamageSource.bludgeoning(candidate.m_9236_(), candidate, player, 60, false, true), this.impactDamage);
            // Staggered lasts 35 ticks at amplifier 5; the two other effects last 60 ticks at
            // amplifiers 2 and 1.
            LegendsAbilities.addEffect(candidate, LegendsAbilities.STAGGERED.get(), impactDebuffDuration / 2 + 5, 5);
            LegendsAbilities.addEffect(candidate, MobEffects.f_19597_, impactDebuffDuration, 2);
            LegendsAbilities.addEffect(candidate, MobEffects.f_19613_, impactDebuffDuration, 1);
            // Knocks each entity out horizontally from the center at 0.8 with a 0.2 lift. An
            // entity standing exactly at the center is pushed along the player's look instead.
            Vec3 away = safeDirection(candidate.m_20182_().m_82546_(impactPos).m_82542_(1, 0, 1), player.m_20154_());
            PlayerUtil.setVelocity(candidate, away.f_82479_ * 0.8, 0.2, away.f_82481_ * 0.8, true);
            candidate.f_19864_ = true;
        }

        ScreenShakeUtil.triggerShake(player, 18, 18, 7);
        LegendsSounds.playSoundAtEntity(impactTarget, LegendsSounds.SHOCKWAVE, 1.2f, 0.72f);
        if (player.m_9236_() instanceof ServerLevel level) {
            BlockState blockState = level.m_8055_(impactTarget.m_20183_().m_7495_());
            level.m_8767_(ParticleTypes.f_123813_, impactPos.f_82479_, impactPos.f_82480_ + 0.1, impactPos.f_82481_, 4, 0.7, 0.2, 0.7, 0.03);
            level.m_8767_(ParticleTypes.f_123755_, impactPos.f_82479_, impactPos.f_82480_ + 0.1, impactPos.f_82481_, 18, 1.0, 0.25, 1.0, 0.05);
            if (!blockState.m_60795_()) {
                level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, blockState), impactPos.f_82479_, impactPos.f_82480_ + 0.1, impactPos.f_82481_, 36, 1.25, 0.3, 1.25, 0.16);
            }
        }
    }

    private void clearPendingImpact(UUID targetId) {
        pendingImpactOwners.remove(targetId);
        pendingImpactTicks.remove(targetId);
    }

    /**
     * Spawns the meteor only on the server, 1.8 below the player, and records its id. On the
     * client it returns null when none is found.
     */
    private MeteorDropEntity getOrCreateMeteor(Player player) {
        MeteorDropEntity meteor = getMeteor(player);
        if (meteor == null && !player.m_9236_().f_46443_) {
            meteor = new MeteorDropEntity(player.m_9236_(), player);
            meteor.m_20242_(true);
            meteor.f_19794_ = true;
            meteor.m_6034_(player.m_20185_(), player.m_20186_() - 1.8, player.m_20189_());
            player.m_9236_().m_7967_(meteor);
            meteorIds.put(player.m_20148_(), meteor.m_19879_());
        }

        return meteor;
    }

    /**
     * Returns null when the id is unknown, the entity is gone, or it is no longer alive, which
     * lets getOrCreateMeteor spawn a new one.
     */
    private MeteorDropEntity getMeteor(Player player) {
        Integer entityId = meteorIds.get(player.m_20148_());
        if (entityId == null) {
            return null;
        }

        Entity entity = player.m_9236_().m_6815_(entityId);
        return entity instanceof MeteorDropEntity meteor && meteor.m_6084_() ? meteor : null;
    }

    /**
     * Rejects targets that died or became friendly, so either ends the chase on the next tick.
     */
    private LivingEntity getTarget(Player player) {
        Integer entityId = targetIds.get(player.m_20148_());
        if (entityId == null) {
            return null;
        }

        Entity entity = player.m_9236_().m_6815_(entityId);
        return entity instanceof LivingEntity target && target.m_6084_() && !SuperHeroesPlayerHelper.isFriendlyEntity(player, target) ? target : null;
    }

    /**
     * Leads the target by 0.75 of its current horizontal velocity, at 0.85 of its height. Example:
     * feet at x=100 moving 0.4 per tick with height 1.8 gives x=100.3 and y = feet + 1.53.
     */
    private Vec3 getImpactPoint(LivingEntity target) {
        Vec3 motion = target.m_20184_();
        return new Vec3(target.m_20185_() + motion.f_82479_ * 0.75, target.m_20186_() + target.m_20206_() * 0.85, target.m_20189_() + motion.f_82481_ * 0.75);
    }

    /**
     * The teleport back happens only when requested and an origin was saved; resetTicks then runs
     * clearState.
     */
    private void abort(Player player, boolean returnToOrigin) {
        Vec3 origin = origins.get(player.m_20148_());
        if (returnToOrigin && origin != null) {
            movePlayer(player, origin);
        }

        PlayerUtil.setVelocity(player, 0, 0, 0, true);
        this.resetTicks(player, true);
    }

    private void clearState(LivingEntity player) {
        UUID playerId = player.m_20148_();
        // This must be read before origins is cleared. Players with no recorded activation keep
        // their flags untouched.
        boolean restorePlayer = origins.containsKey(playerId);
        Integer meteorId = meteorIds.remove(playerId);
        if (meteorId != null) {
            Entity entity = player.m_9236_().m_6815_(meteorId);
            if (entity instanceof MeteorDropEntity meteor) {
                meteor.m_146870_();
            }
        }

        targetIds.remove(playerId);
        origins.remove(playerId);
        descentOrigins.remove(playerId);

        if (restorePlayer && player instanceof Player livingPlayer) {
            // remove() returns whether the state was recorded, which restores the pre-activation
            // value and drops the entry in one step.
            livingPlayer.m_6842_(restoreInvisible.remove(playerId));
            livingPlayer.f_19794_ = restoreNoPhysics.remove(playerId);
            SuperHeroesPlayerHelper.restoreFlightAfterAbility(livingPlayer, restoreFlightModes, restoreVanillaFlight);
        }
    }

    /**
     * Server players are moved through their connection; other players have their position set
     * directly. Rotation is kept in both cases.
     */
    private void movePlayer(Player player, Vec3 pos) {
        if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.f_8906_.m_9774_(pos.f_82479_, pos.f_82480_, pos.f_82481_, player.m_146908_(), player.m_146909_());
        } else {
            player.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, player.m_146908_(), player.m_146909_());
        }
    }

    /**
     * Normalises primary if its squared length exceeds 1e-6, otherwise normalises fallback,
     * otherwise returns straight down.
     */
    private Vec3 safeDirection(Vec3 primary, Vec3 fallback) {
        if (primary != null && primary.m_82556_() > 0.000001) {
            return primary.m_82541_();
        }
        if (fallback != null && fallback.m_82556_() > 0.000001) {
            return fallback.m_82541_();
        }
        return new Vec3(0, -1, 0);
    }
}
