/*
 * Runs a timed uppercut ability: activation plays an animation, registers duration, cost, damage,
 * cooldown and range with LegendsAbilities, and clears this player's tracking. While it is active,
 * each living tick of the caster first drives its own movement: a dash toward a marked target or
 * slowed drift before tick 5, an upward launch at tick 5, and an effect renewed up to tick 18. On
 * the side where f_46443_ is false, the same tick then hits and launches nearby targets in ticks
 * 5–10. From tick 11 it grabs the nearest launched target, holds it in front of the player until
 * tick 16, and then drives both toward the aimed point until one slam lands. Tracking lives in
 * four collections keyed by player UUID, so one instance can follow several casters at once.
 * Moving a target goes through pullTargetTo, which searches for a nearby feet height where the
 * target's box does not collide.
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
import com.ralnonia.legends.superheroes.utils.SuperHeroesCombatHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SuperUppercutAbility extends LegendsAssignableAbility {
    private final int launchWindowStart = 5;
    private final int launchWindowEnd = 10;
    private final int grabWindowStart = 11;
    private final int slamWindowStart = 16;
    private final int selfLaunchTick = 5;
    private final double recklessnessFollowUpRange = 30.0D;

    private int duration = 24;
    private int damage = 15;
    /**
     * Works out to 184 ticks: the 24-tick duration plus 20 * 8.
     */
    private int cooldown = duration + (20 * 8);
    private float range = 4f;

    /**
     * Per caster, the entity ids that took launch damage this activation; this blocks repeat hits
     * within the window and limits which entities can be grabbed.
     */
    private final Map<UUID, Set<Integer>> launchedTargets = new HashMap<>();
    /**
     * Per caster, the entity id of the grabbed target, resolved back to an entity every tick by
     * getTrackedTarget.
     */
    private final Map<UUID, Integer> grabbedTargets = new HashMap<>();
    /**
     * Casters whose slam has already landed, so slam damage and the shockwave happen once per
     * activation.
     */
    private final Set<UUID> slammedPlayers = new HashSet<>();
    /**
     * Casters that have already had the grab animation played, so acquiring a new target after the
     * first one died does not replay it.
     */
    private final Set<UUID> grabAnimationPlayed = new HashSet<>();

    public SuperUppercutAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(name, mobEffectCategory, categoryType, type, defaultCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        // The 15 and 20 here are fixed text; they do not follow the damage field or the value
        // returned by getDamage.
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Will launch enemies around her far in the air causing 15 blunt force damage, then follow up by grabbing one of the launched enemies and driving both of you into the ground where you are aiming for 20 impact damage."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SUPER_UPPERCUT);
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1, 1);
        // Clearing here stops hits and grabs left over from an earlier activation from carrying
        // into this one.
        clearTracking(player);
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.SWING;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player) || !isActive(player)) return;

        // Movement (jump then aim)
        if (!EntityHelper.isMovementImpaired(player)) {
            // The marked target is looked up every tick, but it is only used before
            // selfLaunchTick.
            LivingEntity markedTarget = SuperHeroesCombatHelper.findRecklessnessTarget(player, recklessnessFollowUpRange);
            // Ticks 0–4 either dash toward a marked target within 30 blocks or, if there is none,
            // rescale the current motion by 0.35, 0.0 and 0.35 on its three axes.
            if (this.getCurrentTick(player) < selfLaunchTick && markedTarget != null) {
                pursueMarkedTarget(player, markedTarget);
            } else if (this.getCurrentTick(player) < selfLaunchTick) {
                Vec3 motion = player.m_20184_();
                player.m_20256_(motion.m_82542_(0.35D, 0.0D, 0.35D));
                player.f_19789_ = 0.0f;
            }
            if (this.getCurrentTick(player) == selfLaunchTick) {
                double gravity = 0.1D;
                double targetHeight = 10.0D;
                // From v² = 2gh with g = 0.1 and h = 10, this gives sqrt(2) ≈ 1.414, the starting
                // vertical speed that loses 0.1 per tick and peaks about 10 blocks up.
                double initialVelocity = Math.sqrt(2 * gravity * targetHeight);
                // Scaling the look vector by 0.22 adds only a slight horizontal drift toward where
                // the player faces.
                Vec3 look = player.m_20154_().m_82490_(0.22D);
                Vec3 motion = new Vec3(look.f_82479_, initialVelocity, look.f_82481_);
                player.m_20256_(motion);
                player.f_19864_ = true;
            }
            // The short 3-tick effect is reapplied every tick through tick 18, so it stays on for
            // the whole rise and hover.
            if (this.getCurrentTick(player) <= 18) {
                if (!player.m_9236_().f_46443_) {
                    LegendsAbilities.addEffect(player, MobEffects.f_19591_, 3, 2);
                }
                player.f_19789_ = 0.0f;
            }
        }

        // Everything below, like the addEffect call above, runs only when the level's f_46443_
        // flag is false.
        if (player.m_9236_().f_46443_) return;

        // Launch window
        if (this.getCurrentTick(player) >= launchWindowStart && this.getCurrentTick(player) <= launchWindowEnd) {
            launchNearbyTargets(player);
        }

        // Grab target and pull above player
        LivingEntity grabbedTarget = getTrackedTarget(player);
        if (grabbedTarget == null && this.getCurrentTick(player) >= grabWindowStart) {
            grabbedTarget = acquireLaunchTarget(player);
        }
        // If no launched target is available, the rest of the tick does nothing and the ability
        // simply runs out its duration.
        if (grabbedTarget == null) return;

        // Ticks 11–15 only hold the target; the return keeps the slam logic from also running in
        // these ticks.
        if (this.getCurrentTick(player) >= grabWindowStart && this.getCurrentTick(player) < slamWindowStart) {
            holdTargetAbovePlayer(player, grabbedTarget);
            return;
        }

        // Slam down
        if (this.getCurrentTick(player) >= slamWindowStart) {
            slamTarget(player, grabbedTarget);
        }
    }

    /**
     * Speed is (distance − 2.5) × 0.85 clamped to [2.0, 6.5]: 10 blocks away gives 6.375, 4 blocks
     * gives 1.275 raised to 2.0, and 20 blocks gives 14.875 capped at 6.5.
     */
    private void pursueMarkedTarget(Player player, LivingEntity target) {
        Vec3 toTarget = target.m_20191_().m_82399_().m_82546_(player.m_20191_().m_82399_());
        double distance = toTarget.m_82553_();
        double stopDistance = 2.5D;
        SuperHeroesCombatHelper.faceTarget(player, target);
        // Inside 2.5 blocks the caster's velocity is zeroed, so the dash stops short of the target
        // instead of passing through it.
        if (distance <= stopDistance || distance < 0.0001D) {
            PlayerUtil.setVelocity(player, 0.0D, 0.0D, 0.0D, true);
            return;
        }
        double speed = Math.min(6.5D, Math.max(2.0D, (distance - stopDistance) * 0.85D));
        Vec3 direction = toTarget.m_82541_().m_82490_(speed);
        PlayerUtil.setVelocity(player, direction.f_82479_, direction.f_82480_, direction.f_82481_, true);
        player.f_19789_ = 0.0f;
    }

    @Override
    public void onResetAbility(LivingEntity entity) {
        super.onResetAbility(entity);
        if (entity instanceof Player player) {
            // Resetting clears only this player's tracking entries; other casters sharing this
            // instance keep theirs.
            clearTracking(player);
        }
    }

    private void launchNearbyTargets(Player player) {
        // The hit set is created on first use and stays for the rest of the activation, across
        // every tick of the window.
        Set<Integer> hitTargets = launchedTargets.computeIfAbsent(player.m_20148_(), ignored -> new HashSet<>());
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)))) {
            if (!player.m_142582_(living) || !isValidTarget(player, living) || hitTargets.contains(living.m_19879_())) continue;
            // An entity is recorded only after m_6469_ returns true, so a hit that does not land
            // can be retried on a later tick of the window.
            if (!living.m_6469_(LegendsDamageSource.bludgeoning(living.m_9236_(), living, player, 40, false, true), getDamage(player))) continue;

            Vec3 push = living.m_20182_().m_82546_(player.m_20182_());
            Vec3 horizontal = new Vec3(push.f_82479_, 0.0D, push.f_82481_);
            // The outward push is 0.3 along the horizontal direction away from the caster; a
            // target almost straight above or below (squared length ≤ 0.001) gets no sideways push
            // and goes straight up at 1.2.
            Vec3 outward = horizontal.m_82556_() > 0.001D ? horizontal.m_82541_().m_82490_(0.3D) : Vec3.f_82478_;
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.IMPACT, 1, 1);
            hitTargets.add(living.m_19879_());
            LegendsAbilities.addEffect(living, MobEffects.f_19613_, 20, 1);
            PlayerUtil.setVelocity(living, outward.f_82479_, 1.2D, outward.f_82481_, true);
            living.f_19789_ = 0.0f;
        }
    }

    /**
     * Searches a box inflated by a fixed 8, not the ability range, and returns null when nothing
     * was launched.
     */
    private LivingEntity acquireLaunchTarget(Player player) {
        Set<Integer> hitTargets = launchedTargets.get(player.m_20148_());
        if (hitTargets == null || hitTargets.isEmpty()) return null;
        LivingEntity best = null;
        double bestDistance = Double.MAX_VALUE;
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(8.0D))) {
            // Only entities from the hit set whose m_20096_ is false are candidates; the nearest
            // by m_20280_ wins.
            if (!player.m_142582_(living) || !isValidTarget(player, living) || !hitTargets.contains(living.m_19879_()) || living.m_20096_()) continue;
            double dist = living.m_20280_(player);
            if (dist < bestDistance) {
                bestDistance = dist;
                best = living;
            }
        }
        if (best != null) {
            grabbedTargets.put(player.m_20148_(), best.m_19879_());
            // Set.add returns true only the first time for this caster, so the grab animation
            // plays once per activation.
            if (grabAnimationPlayed.add(player.m_20148_())) {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.SUPER_UPPERCUT_GRAB);
            }
        }
        return best;
    }

    /**
     * The stored id is checked every tick; if it no longer resolves to a LivingEntity passing
     * m_6084_, it is dropped so update can grab another launched target.
     */
    private LivingEntity getTrackedTarget(Player player) {
        Integer id = grabbedTargets.get(player.m_20148_());
        if (id == null) return null;
        if (player.m_9236_().m_6815_(id) instanceof LivingEntity living && living.m_6084_()) return living;
        grabbedTargets.remove(player.m_20148_());
        return null;
    }

    private void holdTargetAbovePlayer(Player player, LivingEntity target) {
        // The hold point is 2 blocks above the caster's position plus 1.4 along the look
        // direction; the target moves up to 1.8 per tick and snaps into place once within 0.75.
        Vec3 desiredMid = player.m_20182_().m_82520_(0.0D, 2.0D, 0.0D).m_82549_(player.m_20154_().m_82541_().m_82490_(1.4D));
        pullTargetTo(player, target, desiredMid, 1.8D, 0.75D);
    }

    private void slamTarget(Player player, LivingEntity target) {
        Vec3 slamPoint = getSlamPoint(player);
        Vec3 playerMid = player.m_20182_().m_82520_(0.0D, player.m_20206_() * 0.5D, 0.0D);
        Vec3 desiredPlayerMid = slamPoint.m_82520_(0.0D, player.m_20206_() * 0.5D, 0.0D);
        Vec3 toPlayer = desiredPlayerMid.m_82546_(playerMid);
        double dist = toPlayer.m_82553_();
        // The caster moves toward the slam point by at most 3.2 per tick; from 10 blocks away that
        // takes about four ticks.
        Vec3 move = dist > 0.0001D ? toPlayer.m_82541_().m_82490_(Math.min(dist, 3.2D)) : Vec3.f_82478_;
        player.m_20256_(move);
        player.f_19864_ = true;
        player.f_19789_ = 0.0f;

        Vec3 forward = player.m_20154_().m_82541_().m_82490_(1.15D);
        // The target is placed 1.15 ahead of where the caster will be after this tick's move,
        // raised by 0.55 of the target's height, and pulled at up to 3.6 per tick.
        Vec3 desiredTargetMid = player.m_20182_().m_82549_(move).m_82549_(forward).m_82520_(0.0D, target.m_20206_() * 0.55D, 0.0D);
        pullTargetTo(player, target, desiredTargetMid, 3.6D, 0.8D);
        target.f_19864_ = true;
        target.f_19789_ = 0.0f;

        // The slam fires once, when the caster or the target has m_20096_ true, or when the caster
        // was within 1.25 of the slam point before this tick's move.
        if (!slammedPlayers.contains(player.m_20148_()) && (player.m_20096_() || target.m_20096_() || dist <= 1.25D)) {
            player.m_20256_(Vec3.f_82478_);
            target.m_20256_(Vec3.f_82478_);
            // The slam deals getDamage + 5. The sound plays only if the damage lands, but the
            // shockwave spawns either way.
            if (target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 40, false, true), getDamage(player) + 5.0F)) {
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.HEAVY_PUNCH, 1, 1);
            }
            spawnSlamShockwave(player, target);
            // The caster is marked before resetTicks so later ticks cannot repeat the slam.
            slammedPlayers.add(player.m_20148_());
            resetTicks(player, true);
        }
    }

    private void spawnSlamShockwave(Player player, LivingEntity primaryTarget) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) return;

        Vec3 center = primaryTarget.m_20182_();
        double x = center.f_82479_;
        double y = primaryTarget.m_20186_() + 0.15D;
        double z = center.f_82481_;
        BlockState under = serverLevel.m_8055_(primaryTarget.m_20183_().m_7495_());
        // Block particles are only spawned when m_60795_ is false for the block under the target.
        if (!under.m_60795_()) {
            serverLevel.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, under), x, y, z, 35, 0.8D, 0.2D, 0.8D, 0.16D);
        }
        serverLevel.m_8767_(ParticleTypes.f_123813_, x, y + 0.2D, z, 4, 0.45D, 0.08D, 0.45D, 0.0D);
        serverLevel.m_8767_(ParticleTypes.f_123759_, x, y, z, 20, 0.75D, 0.12D, 0.75D, 0.04D);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.EXPLOSIVE_PUNCH, 2.0f, 0.95f);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 1.2f, 1.0f);

        // The area is 18 × 4.5 × 18 around the target: 9 blocks each way horizontally, 1.5 below
        // and 3 above.
        AABB aoe = new AABB(x - 9.0D, y - 1.5D, z - 9.0D, x + 9.0D, y + 3.0D, z + 9.0D);
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, aoe)) {
            // The primary target is skipped because it already took the larger slam damage.
            if (!player.m_142582_(living) || living == primaryTarget || !isValidTarget(player, living)) continue;
            if (!living.m_6469_(LegendsDamageSource.bludgeoning(living.m_9236_(), living, player, 40, false, true), getDamage(player))) continue;
            LegendsAbilities.addEffect(living, MobEffects.f_19597_, 30, 2);
            // Each hit bystander gets a 30-tick effect and a small 0.35 upward velocity.
            PlayerUtil.setVelocity(living, 0.0D, 0.35D, 0.0D, true);
            living.f_19789_ = 0.0f;
        }
    }

    private Vec3 getSlamPoint(Player player) {
        // Looks up to 30 blocks ahead; a block hit gives its exact hit location.
        HitResult hit = EntityHelper.getPosLookingAt(player, 30.0D);
        if (hit instanceof BlockHitResult blockHit) {
            Vec3 loc = blockHit.m_82450_();
            return new Vec3(loc.f_82479_, loc.f_82480_, loc.f_82481_);
        }
        Vec3 eye = player.m_146892_();
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 fallback = eye.m_82549_(look.m_82490_(8.0D));
        // Otherwise it uses a point 8 blocks along the look from the eye, with y capped at the
        // caster's m_20186_: with m_20186_ at 70 and that point at 71.6, y becomes min(70, 65.6) =
        // 65.6, so the fallback never lies above the caster.
        return new Vec3(fallback.f_82479_, Math.min(player.m_20186_(), fallback.f_82480_ - 6.0D), fallback.f_82481_);
    }

    private void pullTargetTo(Player player, LivingEntity target, Vec3 desiredMid, double maxStepPerTick, double lockDistance) {
        // Mob targets have m_21573_().m_26573_() called and null passed to m_6710_ on every pull
        // tick.
        if (target instanceof Mob mob) {
            mob.m_21573_().m_26573_();
            mob.m_6710_(null);
        }
        Vec3 currentMid = target.m_20182_().m_82520_(0.0D, target.m_20206_() * 0.5D, 0.0D);
        Vec3 toDesired = desiredMid.m_82546_(currentMid);
        double distance = toDesired.m_82553_();
        // Within lockDistance the target is placed exactly on the point with zero motion.
        // Otherwise it moves one capped step, for example 1.8 of a 5-block gap, and keeps that
        // step as its motion.
        if (distance <= lockDistance) {
            teleportTargetToMid(target, desiredMid);
            target.m_20256_(Vec3.f_82478_);
            target.f_19864_ = true;
            target.f_19789_ = 0.0f;
            return;
        }
        Vec3 step = toDesired.m_82541_().m_82490_(Math.min(distance, maxStepPerTick));
        teleportTargetToMid(target, currentMid.m_82549_(step));
        target.m_20256_(step);
        target.f_19864_ = true;
        target.f_19789_ = 0.0f;
    }

    private void teleportTargetToMid(LivingEntity target, Vec3 midPos) {
        // Converts the mid point to a feet height: with height 1.8 and mid y 72, the feet go to
        // 71.1.
        double desiredFeet = midPos.f_82480_ - target.m_20206_() * 0.5D;
        double x = midPos.f_82479_;
        double z = midPos.f_82481_;

        Double resolvedFeet = findNearestNonClippingFeetY(
                target.m_9236_() instanceof ServerLevel serverLevel ? serverLevel : null,
                target,
                x,
                desiredFeet,
                z
        );
        // When no free height is found, the target is left where it is for this tick.
        if (resolvedFeet == null) {
            return;
        }

        // ServerPlayer targets are moved through f_8906_.m_9774_, keeping their own rotation; all
        // other targets go through m_6021_.
        if (target instanceof ServerPlayer serverPlayer) {
            serverPlayer.f_8906_.m_9774_(x, resolvedFeet, z, serverPlayer.m_146908_(), serverPlayer.m_146909_());
        } else {
            target.m_6021_(x, resolvedFeet, z);
        }
    }

    private Double findNearestNonClippingFeetY(ServerLevel level, LivingEntity target, double x, double desiredFeetY, double z) {
        // Without a ServerLevel, the desired height is returned without any collision check.
        if (level == null) {
            return desiredFeetY;
        }

        // A supported surface within 4 blocks comes first. Failing that, lifting is tried from 0
        // to 2 in 0.25 steps (nine heights), then lowering from 0.25 to 1.5 (six heights); if none
        // is free, null is returned.
        Double supportedY = findSupportedFeetY(level, target, x, desiredFeetY, z);
        if (supportedY != null) {
            return supportedY;
        }

        // Prefer lifting up a bit first.
        for (double dy = 0.0D; dy <= 2.0D; dy += 0.25D) {
            double y = desiredFeetY + dy;
            if (isPositionNonClipping(level, target, x, y, z)) {
                return y;
            }
        }

        // Then try slightly lower.
        for (double dy = 0.25D; dy <= 1.5D; dy += 0.25D) {
            double y = desiredFeetY - dy;
            if (isPositionNonClipping(level, target, x, y, z)) {
                return y;
            }
        }

        return null;
    }

    private Double findSupportedFeetY(ServerLevel level, LivingEntity target, double x, double desiredFeetY, double z) {
        // Scans the one block column at floor(x), floor(z), from 4 below to 4 above the desired
        // feet height, clamped to m_141937_ and m_151558_ − 1.
        int minY = Math.max(level.m_141937_(), (int) Math.floor(desiredFeetY) - 4);
        int maxY = Math.min(level.m_151558_() - 1, (int) Math.floor(desiredFeetY) + 4);
        double bestDistance = Double.MAX_VALUE;
        Double bestY = null;

        int blockX = (int) Math.floor(x);
        int blockZ = (int) Math.floor(z);

        for (int y = minY; y <= maxY; y++) {
            BlockPos supportPos = new BlockPos(blockX, y, blockZ);
            BlockState supportState = level.m_8055_(supportPos);
            VoxelShape supportShape = supportState.m_60812_(level, supportPos);
            if (supportShape.m_83281_()) continue;

            // The surface is the block's y plus its shape's top. With the desired feet at 71.1, a
            // full block at 70 gives 71 (0.1 away) and beats one at 68 giving 69 (2.1 away).
            double surfaceY = y + supportShape.m_83297_(Direction.Axis.Y);
            if (surfaceY < level.m_141937_() || surfaceY > level.m_151558_()) continue;
            if (!hasStandingSupport(level, x, surfaceY, z)) continue;

            if (!isPositionNonClipping(level, target, x, surfaceY, z)) continue;

            // Of the surfaces that have support and a non-colliding box, the one nearest to the
            // desired height wins.
            double distance = Math.abs(surfaceY - desiredFeetY);
            if (distance < bestDistance) {
                bestDistance = distance;
                bestY = surfaceY;
            }
        }

        return bestY;
    }

    private boolean hasStandingSupport(ServerLevel level, double x, double feetY, double z) {
        // Probing 0.05 below the feet selects the block the feet rest on, including when they sit
        // exactly on a whole-block top.
        double checkY = feetY - 0.05D;
        BlockPos belowPos = new BlockPos((int) Math.floor(x), (int) Math.floor(checkY), (int) Math.floor(z));
        VoxelShape shape = level.m_8055_(belowPos).m_60812_(level, belowPos);
        if (shape.m_83281_()) return false;
        double topY = belowPos.m_123342_() + shape.m_83297_(Direction.Axis.Y);
        // Feet count as supported from 0.11 below to 0.26 above the block's top.
        return feetY >= topY - 0.11D && feetY <= topY + 0.26D;
    }

    private boolean isPositionNonClipping(ServerLevel level, LivingEntity target, double x, double y, double z) {
        // Shifts the target's current box by the offset from its position to (x, y, z) and tests
        // that box, so the target's own size is used.
        AABB moved = target.m_20191_().m_82386_(x - target.m_20185_(), y - target.m_20186_(), z - target.m_20189_());
        return level.m_45756_(target, moved);
    }

    private boolean isValidTarget(Player player, LivingEntity living) {
        // Targets are excluded if they are the caster, if m_7307_ matches, if they are armor
        // stands with m_31677_ true, or if they are tamables with m_21824_ true owned by the
        // caster; anything else must pass m_6084_.
        if (living == player || player.m_7307_(living)) return false;
        if (living instanceof ArmorStand armorStand && armorStand.m_31677_()) return false;
        if (living instanceof TamableAnimal tamable && tamable.m_21824_() && tamable.m_269323_() == player) return false;
        return living.m_6084_();
    }

    /**
     * Removes only this player's entries from all four collections, leaving other casters' state
     * intact.
     */
    private void clearTracking(Player player) {
        UUID id = player.m_20148_();
        launchedTargets.remove(id);
        grabbedTargets.remove(id);
        slammedPlayers.remove(id);
        grabAnimationPlayed.remove(id);
    }
}
