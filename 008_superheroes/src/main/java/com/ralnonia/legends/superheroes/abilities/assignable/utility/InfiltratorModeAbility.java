/*
 * Runs a timed combat mode that, while active, picks a hostile target for the player every tick
 * and drives the player's movement, shots and melee strikes against it on the server, while the
 * client shows a looping effect. onActivate registers the timings and may pre-lock a target under
 * the crosshair. update then chains findThreat, analyzeThreat and maneuverTowardThreat, then calls
 * fireAntennaShot or strikeThreat based on distance and the tick counter. Per-player state lives
 * in concurrent maps keyed by UUID and is shared by the movement, evasion and strike code. onHurt
 * scales incoming damage and may trigger an evasion dash, and resetTicks clears every map entry
 * and the client effect.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.projectiles.KhaiBarrageBulletEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class InfiltratorModeAbility extends LegendsAssignableAbility {
    private int duration = 240;
    /**
     * Computed once when the object is built from the initial duration, so 240 + 240 = 480;
     * changing duration later does not change it.
     */
    private int cooldown = duration + 240;
    private int damage = 4;
    /**
     * Used as the radius of the box search in findThreat and, squared (625), as the distance limit
     * for keeping a lock.
     */
    private double threatRange = 25.0D;
    private double farPursuitSpeed = 1.35D;
    private double midPursuitSpeed = 0.90D;
    private double orbitSpeed = 0.70D;
    private double collisionProbeDistance = 0.90D;
    private double avoidanceSpeed = 0.75D;
    /**
     * Reset to 40 whenever the locked target has a path; each call without one subtracts 1 and
     * keeps the lock while the result is above 0, so 39 more calls keep it and the 40th drops it.
     */
    private int targetMemoryDuration = 40;
    /**
     * These intervals are tick periods for update's modulo checks, which fire at offset 5 for
     * shots and 7 for strikes within each period.
     */
    private int rangedBurstInterval = 26;
    private int midRangeShotInterval = 20;
    private int closeStrikeInterval = 22;
    private int defensiveReactionInterval = 32;

    private ResourceLocation glitchFx = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "beetle_glitch");
    private ResourceLocation rightSlashFx = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "beetle_righttoleft_slash");
    private ResourceLocation leftSlashFx = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "beetle_lefttoright_slash");
    private ResourceLocation slashImpactFx = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "beetle_slash_impact");

    /**
     * Only filled in the client branch (f_46443_ set), at most one effect per player.
     */
    private final Map<UUID, EntityEffect> clientEffects = new ConcurrentHashMap<>();
    /**
     * Holds the target's numeric id from m_19879_, resolved again each tick through m_6815_, so a
     * removed entity simply stops resolving.
     */
    private final Map<UUID, Integer> threatLocks = new ConcurrentHashMap<>();
    private final Map<UUID, Integer> targetMemory = new ConcurrentHashMap<>();
    /**
     * Remembers which target id already received the VULNERABLE effect, so it is applied once per
     * target rather than every tick.
     */
    private final Map<UUID, Integer> analyzedTargets = new ConcurrentHashMap<>();
    /**
     * Level time (m_46467_) of the last evasion, used to space evasions at least
     * defensiveReactionInterval ticks apart.
     */
    private final Map<UUID, Long> defensiveReactions = new ConcurrentHashMap<>();
    /**
     * +1 or -1; written by both steerAroundObstacle and findEvasionVector, so an obstacle detour
     * and a later evasion tend to pick the same side.
     */
    private final Map<UUID, Integer> avoidanceSides = new ConcurrentHashMap<>();
    /**
     * A missing entry reads as true, so each target sequence starts with the right-to-left slash
     * and then alternates.
     */
    private final Map<UUID, Boolean> nextSlashRight = new ConcurrentHashMap<>();

    public InfiltratorModeAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(name, category, type, executionType, 0);
    }

    public List<Component> getDescription() {
        return List.of(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Authorize Khaji Da's adaptive combat protocol for 12 seconds. The Scarab remembers targets through brief cover, predicts ranged shots, changes between pursuit, suppression and close interception, and performs defensive evasions. Hold crouch for a complete host veto."));
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Registration runs on both sides before the side check; the range is narrowed to float
        // for this call.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, (float)this.threatRange);
        if (!player.m_9236_().f_46443_) {
            // A pre-locked target gets full memory and the same id findThreat will see, so the
            // first tick keeps it without the "Priority" message, although analyzeThreat still
            // applies its effect once.
            LivingEntity aimedThreat = this.findAimedThreat(player);
            if (aimedThreat != null) {
                this.threatLocks.put(player.m_20148_(), aimedThreat.m_19879_());
                this.targetMemory.put(player.m_20148_(), this.targetMemoryDuration);
            }
            player.m_5661_(Component.m_237113_(String.valueOf(ChatFormatting.DARK_AQUA) + "[KHAJI DA] " + String.valueOf(ChatFormatting.RED) + "Infiltrator protocol. Hold crouch to veto."), true);
            SuperHeroesPlayerHelper.sendEntityEffect(player, this.glitchFx, 0);
        }
        // Played outside the side check, so it runs on both sides.
        player.m_5496_(SoundEvents.f_11736_, 0.8F, 0.7F);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The superclass update runs for every entity, before the player and active checks.
        super.update(event);
        if (!(event.getEntity() instanceof Player player) || !this.isActive(player)) {
            return;
        }
        if (player.m_9236_().f_46443_) {
            // Called every client tick; startClientEffect itself returns early once an effect
            // exists for this player.
            this.startClientEffect(player);
        } else {
            // Passives are re-added every server tick while active, with value 3.
            LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 3);
            LivingEntity threat = this.findThreat(player);
            if (threat == null) {
                return;
            }
            // A 10-tick effect renewed every tick, so it lasts for as long as the target stays
            // selected.
            LegendsAbilities.addEffect(threat, MobEffects.f_19619_, 10, 1);
            this.analyzeThreat(player, threat);
            // When m_6144_ is true the target is still tracked and debuffed, but movement and
            // attacks are skipped.
            if (player.m_6144_()) {
                return;
            }
            double distance = player.m_20270_(threat);
            // Within 4.25 the player's velocity is left alone; between 3.6 and 4.25 the player
            // stands but still fires.
            if (distance > 4.25D) {
                this.maneuverTowardThreat(player, threat);
            }
            // Example: at tick 31, 31 % 26 = 5, so a target 10 away gets the twin shot; at tick 25
            // a target 6 away gets one shot with 25 / 20 = 1, odd, giving side +0.42, and at tick
            // 45 the quotient 2 gives -0.42, alternating sides.
            int tick = this.getCurrentTick(player);
            if (distance > 8.0D && tick % this.rangedBurstInterval == 5) {
                this.fireAntennaShot(player, threat, -0.42D);
                this.fireAntennaShot(player, threat, 0.42D);
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.REPULSOR_BLAST_ALT, 0.35F, 1.65F);
            } else if (distance > 3.6D && distance <= 8.0D && tick % this.midRangeShotInterval == 5) {
                double side = (tick / this.midRangeShotInterval & 1) == 0 ? -0.42D : 0.42D;
                this.fireAntennaShot(player, threat, side);
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.REPULSOR_BLAST_ALT, 0.30F, 1.80F);
            } else if (distance <= 3.6D && tick % this.closeStrikeInterval == 7) {
                this.strikeThreat(player, threat);
            }
        }
    }

    /**
     * Returns the existing lock while it is valid, having a path or memory left. Otherwise it
     * drops the lock and takes a fresh target, either the aimed one or the best-scoring one
     * nearby.
     */
    private LivingEntity findThreat(Player player) {
        UUID id = player.m_20148_();
        Integer lockedId = this.threatLocks.get(player.m_20148_());
        LivingEntity locked = null;
        // A lock stays valid only if the id still resolves to a living threat within threatRange.
        if (lockedId != null && player.m_9236_().m_6815_(lockedId) instanceof LivingEntity candidate && this.isThreat(player, candidate) && player.m_20280_((Entity)candidate) <= this.threatRange * this.threatRange) {
            locked = candidate;
            if (this.hasCombatPath(player, locked)) {
                this.targetMemory.put(id, this.targetMemoryDuration);
                return locked;
            }
            // No path this tick: spend one unit of memory instead of dropping the target
            // immediately.
            int memory = Math.max(0, this.targetMemory.getOrDefault(id, 0) - 1);
            if (memory > 0) {
                this.targetMemory.put(id, memory);
                return locked;
            }
            this.threatLocks.remove(id);
            this.targetMemory.remove(id);
            locked = null;
        } else if (lockedId != null) {
            this.threatLocks.remove(id);
            this.targetMemory.remove(id);
        }
        LivingEntity aimed = this.findAimedThreat(player);
        // The crosshair target wins; otherwise entities in the player's box inflated by
        // threatRange are filtered by isThreat and a path check, and the one with the lowest
        // threatScore is taken.
        LivingEntity threat = aimed != null ? aimed : player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(this.threatRange), target -> this.isThreat(player, target) && this.hasCombatPath(player, target)).stream().min(Comparator.comparingDouble(target -> this.threatScore(player, target))).orElse(null);
        if (threat != null) {
            // The acquire message fires only on a real change, for example when a lock dropped and
            // the same target is found again with lockedId already cleared.
            if (lockedId == null || lockedId != threat.m_19879_()) {
                this.onThreatAcquired(player, threat);
            }
            this.threatLocks.put(id, threat.m_19879_());
            this.targetMemory.put(id, this.targetMemoryDuration);
        } else if (locked == null) {
            this.threatLocks.remove(id);
            this.targetMemory.remove(id);
        }
        return threat;
    }

    private void onThreatAcquired(Player player, LivingEntity threat) {
        // Clearing this makes analyzeThreat re-apply its effect even when the reacquired target
        // has the same id as the last analyzed one.
        this.analyzedTargets.remove(player.m_20148_());
        if (player.m_9236_().f_46443_) {
            return;
        }
        player.m_5661_(Component.m_237113_(String.valueOf(ChatFormatting.DARK_AQUA) + "[KHAJI DA] " + String.valueOf(ChatFormatting.RED) + "Priority: " + threat.m_7755_().getString()), true);
        SuperHeroesPlayerHelper.sendEntityEffect(player, this.glitchFx, 0);
    }

    /**
     * Compares the target id with the stored one and applies VULNERABLE (35 ticks, level 8) only
     * on the first tick a new id is seen.
     */
    private void analyzeThreat(Player player, LivingEntity threat) {
        UUID id = player.m_20148_();
        int lockedTarget = this.analyzedTargets.getOrDefault(id, -1);
        if (lockedTarget == threat.m_19879_()) {
            return;
        }
        this.analyzedTargets.put(id, threat.m_19879_());
        LegendsAbilities.addEffect(threat, (MobEffect)LegendsAbilities.VULNERABLE.get(), 35, 8);
    }

    private LivingEntity findAimedThreat(Player player) {
        // The crosshair result must also pass isThreat and the path check before it counts.
        LivingEntity aimed = SuperHeroesPlayerHelper.findScreenTarget(player, this.threatRange, 0.82D, false);
        return aimed != null && this.isThreat(player, aimed) && this.hasCombatPath(player, aimed) ? aimed : null;
    }

    private boolean hasCombatPath(Player player, LivingEntity target) {
        // The same check decides whether a lock keeps full memory and whether a nearby entity may
        // be picked.
        return player.m_142582_((Entity)target);
    }

    private boolean isThreat(Player player, LivingEntity target) {
        // Self, armor stands, entities failing m_6084_ and those for which m_7307_ holds are never
        // threats.
        if (target == player || target instanceof ArmorStand || !target.m_6084_() || player.m_7307_((Entity)target)) {
            return false;
        }
        // Players are decided here and never fall through to the mob checks below.
        if (target instanceof Player targetPlayer) {
            return !targetPlayer.m_7500_() && !targetPlayer.m_5833_();
        }
        return target instanceof Monster || target instanceof Raider || target instanceof Mob mob && mob.m_5448_() == player;
    }

    /**
     * Lower is better. Squared distance, minus 400 for a mob targeting the player, minus a quarter
     * of m_21233_. Example: a mob 10 away targeting the player with m_21233_ 20 scores 100 - 400 -
     * 5 = -305 and beats an idle mob 3 away at 9 - 5 = 4.
     */
    private double threatScore(Player player, LivingEntity target) {
        double score = player.m_20280_((Entity)target);
        if (target instanceof Mob mob && mob.m_5448_() == player) {
            score -= 400.0D;
        }
        return score - (double)target.m_21233_() * 0.25D;
    }

    private void maneuverTowardThreat(Player player, LivingEntity threat) {
        Vec3 targetVelocity = threat.m_20184_();
        double distance = player.m_20270_((Entity)threat);
        // Lead time grows with distance but is clamped to 2 to 7 ticks. At distance 10 it is 3.2;
        // at 30 it is 9.6, clamped to 7.
        double leadTicks = Math.min(7.0D, Math.max(2.0D, distance * 0.32D));
        Vec3 predictedTarget = threat.m_20182_().m_82520_(targetVelocity.f_82479_ * leadTicks, 0.0D, targetVelocity.f_82481_ * leadTicks);
        Vec3 horizontalDelta = predictedTarget.m_82546_(player.m_20182_()).m_82542_(1.0D, 0.0D, 1.0D);
        // If the predicted point is directly above or below, there is no horizontal direction to
        // normalise, so no steering happens.
        if (horizontalDelta.m_82556_() <= 1.0E-6D) {
            return;
        }
        Vec3 toward = horizontalDelta.m_82541_();
        // The direction toward the target rotated a quarter turn in the horizontal plane.
        Vec3 side = new Vec3(-toward.f_82481_, 0.0D, toward.f_82479_);
        // Orbit direction flips every 24 ticks, offset by the parity of the player's id. Example:
        // for an even id, ticks 0 to 23 go right and 24 to 47 go left.
        boolean orbitRight = (this.getCurrentTick(player) / 24 + (player.m_19879_() & 1)) % 2 == 0;
        if (!orbitRight) {
            side = side.m_82490_(-1.0D);
        }
        Vec3 desiredHorizontal;
        // Far bands mostly close in with a slight sideways drift; nearer bands mostly circle, with
        // a small inward pull above 2.75 and a backward pull of 0.55 below.
        if (distance > 12.0D) {
            desiredHorizontal = toward.m_82490_(this.farPursuitSpeed).m_82549_(side.m_82490_(0.18D));
        } else if (distance > 5.5D) {
            desiredHorizontal = toward.m_82490_(this.midPursuitSpeed).m_82549_(side.m_82490_(0.42D));
        } else if (distance > 2.75D) {
            desiredHorizontal = side.m_82490_(this.orbitSpeed).m_82549_(toward.m_82490_(0.20D));
        } else {
            desiredHorizontal = side.m_82490_(this.orbitSpeed).m_82546_(toward.m_82490_(0.55D));
        }
        // Probes one collisionProbeDistance ahead along the intended direction.
        Vec3 forwardProbe = desiredHorizontal.m_82541_().m_82490_(this.collisionProbeDistance);
        boolean routeBlocked = !this.isRouteClear(player, forwardProbe, 0.0D);
        boolean canHop = routeBlocked && this.canHopObstacle(player, forwardProbe);
        // Blocked and not hoppable means detour. Clear means the remembered detour side is
        // forgotten. Blocked but hoppable keeps the course and relies on the jump below.
        if (routeBlocked && !canHop) {
            desiredHorizontal = this.steerAroundObstacle(player, desiredHorizontal, toward, threat);
        } else if (!routeBlocked) {
            this.avoidanceSides.remove(player.m_20148_());
        }
        Vec3 current = player.m_20184_();
        double vertical = current.f_82480_;
        // In this state vertical speed follows the eye-height gap, times 0.18 and clamped to ±0.9.
        // A gap of 3 gives 0.54; a gap of 10 gives 1.8, clamped to 0.9.
        if (player.m_150110_().f_35935_ || player.m_21255_()) {
            double targetHeight = threat.m_20188_() - player.m_20188_();
            vertical = Math.max(-0.9D, Math.min(0.9D, targetHeight * 0.18D));
        } else if (player.m_20096_() && (canHop || player.f_19862_ || threat.m_20186_() > player.m_20186_() + 1.4D)) {
            vertical = 0.52D;
        }
        Vec3 currentHorizontal = new Vec3(current.f_82479_, 0.0D, current.f_82481_);
        // Blends 38% of the current horizontal speed with 62% of the desired one. From rest, a
        // desired 1.35 becomes about 0.84.
        Vec3 smoothed = currentHorizontal.m_82490_(0.38D).m_82549_(desiredHorizontal.m_82490_(0.62D));
        Vec3 velocity = new Vec3(smoothed.f_82479_, vertical, smoothed.f_82481_);
        // Velocity is written through PlayerUtil and on the entity, and f_19864_ is set, the same
        // pattern used for evasion.
        PlayerUtil.setVelocity(player, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, true);
        player.m_20256_(velocity);
        player.f_19864_ = true;
    }

    /**
     * Probes sideways routes, each 0.9 to one side plus 0.2 forward, and returns a sidestep of
     * 0.75 with a 0.12 pull toward the target, or zero if both sides are blocked. With zero, the
     * smoothing in the caller leaves only 38% of the current speed.
     */
    private Vec3 steerAroundObstacle(Player player, Vec3 desiredHorizontal, Vec3 toward, LivingEntity threat) {
        Vec3 forward = desiredHorizontal.m_82541_();
        Vec3 right = new Vec3(-forward.f_82481_, 0.0D, forward.f_82479_);
        Vec3 forwardOffset = forward.m_82490_(0.20D);
        Vec3 rightRoute = right.m_82490_(this.collisionProbeDistance).m_82549_(forwardOffset);
        Vec3 leftRoute = right.m_82490_(-this.collisionProbeDistance).m_82549_(forwardOffset);
        boolean rightClear = this.isRouteClear(player, rightRoute, 0.0D);
        boolean leftClear = this.isRouteClear(player, leftRoute, 0.0D);
        if (!rightClear && !leftClear) {
            return Vec3.f_82478_;
        }
        int side;
        if (rightClear && leftClear) {
            // With both sides open, a remembered side keeps the detour stable from tick to tick;
            // otherwise the side ending nearer the target, by squared distance, wins.
            Integer rememberedSide = this.avoidanceSides.get(player.m_20148_());
            if (rememberedSide != null) {
                side = rememberedSide;
            } else {
                double rightDistance = player.m_20182_().m_82549_(rightRoute).m_82557_(threat.m_20182_());
                double leftDistance = player.m_20182_().m_82549_(leftRoute).m_82557_(threat.m_20182_());
                side = rightDistance <= leftDistance ? 1 : -1;
            }
        } else {
            side = rightClear ? 1 : -1;
        }
        this.avoidanceSides.put(player.m_20148_(), side);
        Vec3 sidestep = right.m_82490_(side * this.avoidanceSpeed);
        return sidestep.m_82549_(toward.m_82490_(0.12D));
    }

    /**
     * Allowed only when m_20096_ holds, and only if the player's box raised by 1.05 fits both in
     * place and three quarters of the way along the probe.
     */
    private boolean canHopObstacle(Player player, Vec3 forwardProbe) {
        if (!player.m_20096_()) {
            return false;
        }
        return this.isRouteClear(player, Vec3.f_82478_, 1.05D) && this.isRouteClear(player, forwardProbe.m_82490_(0.75D), 1.05D);
    }

    private boolean isRouteClear(Player player, Vec3 offset, double height) {
        // Tests the player's box shifted by the offset's x and z and by height vertically; the
        // offset's y is ignored.
        return player.m_9236_().m_45756_((Entity)player, player.m_20191_().m_82386_(offset.f_82479_, height, offset.f_82481_));
    }

    private void strikeThreat(Player player, LivingEntity threat) {
        Vec3 toward = threat.m_20182_().m_82546_(player.m_20182_()).m_82542_(1.0D, 0.0D, 1.0D);
        // Lunges only when more than 2.2 away, keeping an upward speed of at least 0.08.
        if (toward.m_82556_() > 1.0E-6D && player.m_20270_((Entity)threat) > 2.2D) {
            Vec3 lunge = toward.m_82541_().m_82490_(0.42D);
            PlayerUtil.setVelocity(player, lunge.f_82479_, Math.max(player.m_20184_().f_82480_, 0.08D), lunge.f_82481_, true);
        }
        player.m_21011_(InteractionHand.MAIN_HAND, true);
        boolean right = this.nextSlashRight.getOrDefault(player.m_20148_(), true);
        this.nextSlashRight.put(player.m_20148_(), !right);
        SuperHeroesPlayerHelper.sendEntityEffect(player, right ? this.rightSlashFx : this.leftSlashFx, 2);
        // f_19802_ is cleared just before the damage call, on every strike.
        threat.f_19802_ = 0;
        // The fixed 7.0 here is separate from the damage field. Knockback, effects, bleeding and
        // sound follow only when m_6469_ returns true.
        if (threat.m_6469_(SuperHeroesDamageSource.scarabWeaponry(threat.m_9236_(), threat, player, 24, false, false), 7.0f)) {
            Vec3 away = threat.m_20182_().m_82546_(player.m_20182_()).m_82541_().m_82490_(0.65D).m_82520_(0.0D, 0.22D, 0.0D);
            threat.m_20256_(away);
            threat.f_19864_ = true;
            SuperHeroesPlayerHelper.sendEntityEffect(threat, this.slashImpactFx, 0);
            if (EntityHelper.hasBlood(threat)) {
                EntityHelper.setBleeding(threat, 35);
            }
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.HEAVY_PUNCH, 0.8F, 1.15F);
        }
    }

    private void fireAntennaShot(Player player, LivingEntity target, double side) {
        // The horizontal facing direction, falling back to +Z when looking straight up or down.
        Vec3 flat = player.m_20154_().m_82542_(1.0D, 0.0D, 1.0D);
        if (flat.m_82556_() <= 1.0E-6D) {
            flat = new Vec3(0.0D, 0.0D, 1.0D);
        }
        flat = flat.m_82541_();
        Vec3 right = new Vec3(-flat.f_82481_, 0.0D, flat.f_82479_);
        // Spawns 0.4 behind the eye position, offset sideways by side and raised by 0.35.
        Vec3 spawn = player.m_146892_().m_82546_(flat.m_82490_(0.40D)).m_82549_(right.m_82490_(side)).m_82520_(0.0D, 0.35D, 0.0D);
        double distance = spawn.m_82554_(target.m_146892_());
        // The lead divides distance by 3.5, the speed given to m_6686_ below, capped at 5 ticks. A
        // target 14 away gets a 4-tick lead.
        double leadTicks = Math.min(5.0D, distance / 3.5D);
        Vec3 targetVelocity = target.m_20184_();
        Vec3 predicted = target.m_146892_().m_82549_(targetVelocity.m_82490_(leadTicks));
        Vec3 aim = predicted.m_82546_(spawn).m_82541_();
        KhaiBarrageBulletEntity bullet = new KhaiBarrageBulletEntity(player.m_9236_(), (LivingEntity)player, this.getDamage(player));
        bullet.m_6034_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_);
        bullet.m_6686_(aim.f_82479_, aim.f_82480_, aim.f_82481_, 3.5F, 1.0F);
        player.m_9236_().m_7967_((Entity)bullet);
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        if (event.getEntity() instanceof Player player && this.isActive(player) && !event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
            // Every hit that lacks the bypass tag is cut to 80% while active.
            event.setAmount(event.getAmount() * 0.8f);
            long now = player.m_9236_().m_46467_();
            // Half of the minimum so that "now - last" cannot overflow on the first reaction
            long last = this.defensiveReactions.getOrDefault(player.m_20148_(), Long.MIN_VALUE / 2);
            Entity source = event.getSource().m_7639_();
            if (source == null) {
                source = event.getSource().m_7640_();
            }
            // The evasion needs 32 ticks since the last one, a known attacker or direct source,
            // and m_6144_ false.
            if (now - last >= this.defensiveReactionInterval && source != null && !player.m_6144_()) {
                this.defensiveReactions.put(player.m_20148_(), now);
                Vec3 evasion = this.findEvasionVector(player, source);
                if (evasion.m_82556_() > 1.0E-6D) {
                    PlayerUtil.setVelocity(player, evasion.f_82479_, evasion.f_82480_, evasion.f_82481_, true);
                    player.m_20256_(evasion);
                    player.f_19864_ = true;
                }
                // Applied even when no clear evasion route was found. Together with the first cut
                // it gives 10 → 8 → 4.4.
                event.setAmount(event.getAmount() * 0.55f);
                player.m_5661_(Component.m_237113_(String.valueOf(ChatFormatting.DARK_AQUA) + "[KHAJI DA] " + String.valueOf(ChatFormatting.AQUA) + "Predictive evasion"), true);
                if (!player.m_9236_().f_46443_) {
                    SuperHeroesPlayerHelper.sendEntityEffect(player, this.glitchFx, 0);
                }
            }
        }
        // Checked on its own for any victim: an attacker with this mode active adds a flat 2 after
        // the reductions, so between two active players a plain 10 becomes 8 + 2 = 10.
        if (event.getSource().m_7639_() instanceof Player attacker && this.isActive(attacker)) {
            event.setAmount(event.getAmount() + 2.0f);
        }
    }

    private Vec3 findEvasionVector(Player player, Entity source) {
        // Horizontal direction away from the source, falling back to the opposite of the facing
        // direction when the two positions coincide.
        Vec3 away = player.m_20182_().m_82546_(source.m_20182_()).m_82542_(1.0D, 0.0D, 1.0D);
        if (away.m_82556_() <= 1.0E-6D) {
            away = player.m_20154_().m_82542_(-1.0D, 0.0D, -1.0D);
        }
        if (away.m_82556_() <= 1.0E-6D) {
            return Vec3.f_82478_;
        }
        away = away.m_82541_();
        Vec3 side = new Vec3(-away.f_82481_, 0.0D, away.f_82479_);
        // Uses the remembered side, or a random one when none is stored.
        int preferred = this.avoidanceSides.getOrDefault(player.m_20148_(), player.m_217043_().m_188499_() ? 1 : -1);
        // Tried in order: the preferred side, the other side, then straight away. Each is probed
        // 0.9 ahead, and the first clear one wins.
        Vec3[] candidates = new Vec3[]{side.m_82490_((double)preferred * 0.95D), side.m_82490_((double)(-preferred) * 0.95D), away.m_82490_(0.85D)};
        for (Vec3 candidate : candidates) {
            Vec3 probe = candidate.m_82541_().m_82490_(0.9D);
            if (!this.isRouteClear(player, probe, 0.0D)) continue;
            // Stores the side from the dot-product sign; the straight-away candidate gives 0 and
            // is stored as +1.
            this.avoidanceSides.put(player.m_20148_(), candidate.m_82526_(side) >= 0.0D ? 1 : -1);
            // Adds a small lift, 0.18 when m_20096_ holds and 0.04 otherwise.
            return candidate.m_82520_(0.0D, player.m_20096_() ? 0.18D : 0.04D, 0.0D);
        }
        return Vec3.f_82478_;
    }

    private void startClientEffect(Player player) {
        if (this.clientEffects.containsKey(player.m_20148_())) {
            return;
        }
        FX fx;
        // If the lookup throws or returns null, nothing is stored, so the next client tick tries
        // again.
        try {
            fx = FXHelper.getFX(this.glitchFx);
        }
        catch (ConcurrentModificationException ignored) {
            return;
        }
        if (fx == null) {
            return;
        }
        EntityEffect effect = new EntityEffect(fx, player.m_9236_(), (Entity)player, EntityEffect.AutoRotate.NONE);
        // The effect is marked for forced death and started, then stored so later ticks skip
        // creation.
        effect.setForcedDeath(true);
        effect.start();
        this.clientEffects.put(player.m_20148_(), effect);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        // isActive is read before the superclass reset, so the sound and message below depend on
        // the state before the reset.
        boolean wasActive = this.isActive(entity);
        super.resetTicks(entity, playSounds);
        if (entity.m_9236_().f_46443_) {
            // Client-side only: the stored effect is removed and its runtime destroyed, if it has
            // one.
            EntityEffect effect = this.clientEffects.remove(entity.m_20148_());
            if (effect != null && effect.getRuntime() != null) {
                effect.getRuntime().destroy(true);
            }
        }
        // Every per-player map entry is cleared on both sides, so the next activation starts with
        // no lock, memory, analysis, evasion timer, detour side or slash order.
        this.threatLocks.remove(entity.m_20148_());
        this.targetMemory.remove(entity.m_20148_());
        this.analyzedTargets.remove(entity.m_20148_());
        this.defensiveReactions.remove(entity.m_20148_());
        this.avoidanceSides.remove(entity.m_20148_());
        this.nextSlashRight.remove(entity.m_20148_());
        if (wasActive && !entity.m_9236_().f_46443_) {
            entity.m_5496_(SoundEvents.f_11738_, 0.65F, 0.8F);
            if (entity instanceof Player player) {
                player.m_5661_(Component.m_237113_(String.valueOf(ChatFormatting.DARK_AQUA) + "[KHAJI DA] " + String.valueOf(ChatFormatting.GRAY) + "Host control restored."), true);
            }
        }
    }
}
