/*
 * Runs a timed, tick-driven attack. On activation the server picks a look target and records, per
 * player UUID, the target's position, the player's midpoint and the player's flat look direction.
 * On each living tick it moves both entities along waypoints built from those records: rush,
 * launch, first pass, hold and charge, final rush, impact, then a reset at tick 68. The client
 * reads the same tick and starts or stops Photon entity effects at matching stage ticks, using its
 * own per-player maps. Server state is dropped by clearState and client state by
 * stopClientSideEffects, and resetTicks and update call both.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.passives.NovaPrimePassiveAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.joml.Vector3f;

/**
 * Each map or set below is keyed by player UUID, either directly or inside a "uuid:stage" string,
 * so one instance can run the sequence for several players at once.
 */
public class NovaPrimeAbility extends LegendsAssignableAbility {
    private static final ResourceLocation START_SHOCKWAVE = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "nova_prime_startshockwave");
    private static final ResourceLocation BLUE_AURA = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "nova_blue_aura");
    private static final ResourceLocation GRAVITY_CHARGE = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "nova_prime_gravitycharge");
    private static final ResourceLocation GRAVITY_AURA = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "nova_prime_gravityaura");
    private static final ResourceLocation GRAVITY_SHOCKWAVE = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "nova_prime_gravityshockwave");
    private static final ResourceLocation IMPACT_WAVE = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "nova_prime_impactwave");

    /**
     * Stage boundary ticks; the tick comparisons in runSequence and runClientEffects use these
     * same values.
     */
    private static final int RUSH_HIT_TICK = 8;
    private static final int PASS_END_TICK = 14;
    private static final int CHARGE_TICK = 24;
    private static final int AURA_TICK = 36;
    private static final int FINAL_RUSH_START = 47;
    private static final int IMPACT_TICK = 55;
    private static final int END_TICK = 68;

    /**
     * Distances, in blocks along the stored path direction, from the gravity hold point to the end
     * of the first pass (ahead) and of the final pass (behind).
     */
    private static final double FIRST_PASS_DISTANCE = 38;
    private static final double FINAL_PASS_DISTANCE = 44;

    /**
     * Ability length in ticks; it is also the stun length applied when the target is first
     * acquired.
     */
    private final int duration = 72;
    private final int damage = 40;
    private final int cooldown = 672;
    private final float range = 26.0f;

    /**
     * Server-side map from player to the entity id of the held target, read back through
     * getTrackedTarget.
     */
    private final Map<UUID, Integer> trackedTargets = new HashMap<>();
    /**
     * Server-side record of the target's position at acquisition; every waypoint is measured from
     * this, so the path stays fixed even while the target is moved.
     */
    private final Map<UUID, Vec3> anchors = new HashMap<>();
    private final Map<UUID, Vec3> playerStartMids = new HashMap<>();
    /**
     * Flat look stored once at acquisition. movePlayerToMid rotates the player every tick, so
     * using the live look would swing the whole path around.
     */
    private final Map<UUID, Vec3> pathDirections = new HashMap<>();
    /**
     * Client-side looping effects keyed "uuid:key"; holding a key means the effect is running, and
     * that is what stops startTracked from spawning duplicates.
     */
    private final Map<String, EntityEffect> clientSideTrackedEffects = new HashMap<>();
    /**
     * Client-side fire-once effects, keyed by the bare UUID string (no colon), kept so they can be
     * destroyed early when the ability ends.
     */
    private final Map<String, List<EntityEffect>> clientSideOneShotEffects = new HashMap<>();
    private final Map<UUID, Integer> clientSideTargets = new HashMap<>();
    /**
     * Client-side "uuid:stage" markers that make markOneShot fire only once per stage per
     * activation.
     */
    private final Set<String> clientSideOneShots = new HashSet<>();
    /**
     * Server-side guard so primeImpact runs at most once per activation, even if tick 55 is
     * processed twice.
     */
    private final Set<UUID> impactedPlayers = new HashSet<>();

    public NovaPrimeAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    /**
     * Builds the tooltip lines shown for the ability: name, category, type, cost, base damage,
     * converted duration, cooldown, range and a one-line summary.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(600)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Launch an enemy into the air, pin them with gravity, then hit them with a charged Nova Prime tackle."));
        return list;
    }

    @Override
    public double getRange(LivingEntity entity) {
        return range;
    }

    /**
     * Refuses to start while movement or mobility is impaired, and tells a ServerPlayer why.
     * Otherwise it clears leftover server state first, so a new activation cannot reuse an old
     * anchor or target. Then it registers the ability with damage and cooldown scaled by
     * NovaPrimePassiveAbility.
     */
    public void onActivate(Player player, Map<Integer, Boolean> inputs) {
        if (EntityHelper.isMovementImpaired(player) || EntityHelper.isMobilityImpaired(player)) {
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_240418_(Component.m_237113_("Must not be immobilized to perform task.").m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}), false);
            }

        } else {
            clearState(player);
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.POWER_DIVE);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.25F, 0.72F);
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), NovaPrimePassiveAbility.scaleNovaEnergyDamage(player, damage), NovaPrimePassiveAbility.scaleNovaCooldown(player, cooldown), range);
        }
    }

    /**
     * Runs on every reset path, including the end of the sequence and a failed target search. It
     * wipes server state and, for players, client effects; each helper returns early on the side
     * it does not own.
     */
    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        super.resetTicks(entity, playSounds);
        clearState(entity);
        if (entity instanceof Player player) {
            stopClientSideEffects(player);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player)) {
            return;
        } else {
            if (!this.isActive(player)) {
                stopClientSideEffects(player);
                this.clearState(player);
            } else {
                if (player.m_9236_().f_46443_) {
                    this.runClientEffects(player);
                } else {
                    this.runSequence(player);
                }

            }
        }
    }

    // Server-side stages: rush, launch, first pass, hold and charge, final rush, impact.
    private void runSequence(Player player) {
        // The tracked target is looked up again every tick. If it died or can no longer be
        // resolved, acquireTarget runs again and overwrites the anchor, start point and path
        // direction mid-sequence.
        int tick = this.getCurrentTick(player);
        LivingEntity target = this.getTrackedTarget(player);
        if (target == null) {
            target = this.acquireTarget(player);
        }

        // Ticks 0 to 3 retry the look search each tick. After that, having no target cancels the
        // ability without sounds.
        if (target == null) {
            if (tick > 3) {
                this.resetTicks(player, false);
            }

        } else {
            if (tick < 8) {
                this.rushTowardTarget(player, target);
            } else if (tick == 8) {
                this.initialLaunch(player, target);
            } else if (tick < 14) {
                this.continueInitialPass(player, target, tick);
            } else if (tick < 47) {
                this.holdAndCharge(player, target, tick);
            } else if (tick < 55) {
                this.finalRush(player, target, tick);
            } else {
                // The set guard makes the impact fire once. Stabilizing starts on the following
                // tick and the ability resets at 68, so ticks 56 to 67 only hold the player still.
                if (tick == 55 && this.impactedPlayers.add(player.m_20148_())) {
                    this.primeImpact(player, target);
                }

                if (tick > 55) {
                    this.stabilizeAfterImpact(player);
                }

                if (tick >= 68) {
                    this.resetTicks(player, true);
                }

            }
        }
    }

    /**
     * Uses a cone-like look search within range and freezes the sequence geometry from the current
     * target position and player pose. It stuns the target for the full duration right away so it
     * cannot walk off during the rush.
     */
    private LivingEntity acquireTarget(Player player) {
        LivingEntity target = SuperHeroesPlayerHelper.findLookTarget(player, range, 1.45, 0.62, false);
        if (target == null) {
            return null;
        } else {
            this.trackedTargets.put(player.m_20148_(), target.m_19879_());
            this.anchors.put(player.m_20148_(), target.m_20182_());
            this.playerStartMids.put(player.m_20148_(), this.getPlayerMid(player));
            this.pathDirections.put(player.m_20148_(), SuperHeroesPlayerHelper.flatLook(player));
            SuperHeroesPlayerHelper.stunTarget(target, duration);
            target.f_19789_ = 0.0F;
            return target;
        }
    }

    /**
     * Ticks 0 to 7 pull the player from the recorded start toward a point 0.95 blocks short of the
     * target's middle. The pull is eased quadratically and has a shrinking corkscrew added on top.
     * Example at tick 3: rawProgress 0.5 gives progress 0.25, radius 1.7, angle 1.3π, a backward
     * loop of 5.2 blocks and a 2.4-block lift. By tick 7 rawProgress is 1, so the radius and loop
     * are 0 and the player lands at the end point.
     */
    private void rushTowardTarget(Player player, LivingEntity target) {
        Vec3 direction = this.pathDirection(player);
        Vec3 side = this.sideDirection(player);
        Vec3 start = this.playerStartMid(player);
        Vec3 targetMid = this.getTargetMid(target);
        Vec3 end = targetMid.m_82546_(direction.m_82490_(0.95)).m_82520_(0.0, 0.15, 0.0);
        // Adding 1 makes the first rush tick already move the player (tick 0 gives 0.125) and the
        // last rush tick (7) reach 1.0.
        double rawProgress = Mth.m_14008_(((double)this.getCurrentTick(player) + 1.0) / 8.0, 0.0, 1.0);
        double progress = rawProgress * rawProgress;
        double radius = (1.0 - rawProgress) * 3.4;
        double angle = rawProgress * Math.PI * 2.6;
        double backwardLoop = Math.sin(rawProgress * Math.PI) * 5.2;
        Vec3 corkscrew = side.m_82490_(Math.cos(angle) * radius).m_82520_(0.0, Math.sin(angle) * radius + Math.sin(rawProgress * Math.PI) * 2.4, 0.0).m_82546_(direction.m_82490_(backwardLoop));
        Vec3 playerMid = start.m_82549_(end.m_82546_(start).m_82490_(progress)).m_82549_(corkscrew);
        this.movePlayerToMid(player, playerMid, targetMid);
        this.spawnServerRushTrail(player, 2.0 + rawProgress * 3.0);
    }

    /**
     * At tick 8 the target is moved to the hold point. It only gets the forward and upward launch
     * velocity if it got within range of that point; if blocks stopped it short, its velocity is
     * zeroed instead.
     */
    private void initialLaunch(Player player, LivingEntity target) {
        Vec3 direction = this.pathDirection(player);
        Vec3 launchMid = this.gravityHoldMid(player);
        Vec3 actualLaunchMid = this.moveTargetToMid(target, launchMid, player.m_146908_() + 180.0F);
        boolean reachedLaunch = actualLaunchMid.m_82557_(launchMid) < 0.5;
        target.m_20256_(reachedLaunch ? direction.m_82490_(1.25).m_82520_(0.0, 1.1, 0.0) : Vec3.f_82478_);
        target.f_19864_ = true;
        target.f_19789_ = 0.0F;
        // The launch hit uses a fixed 10 damage. The stun is renewed only when the hurt call
        // reports success.
        if (target.m_6469_(SuperHeroesDamageSource.novaForce(target.m_9236_(), target, player, this.damage, false, false), 10.0F)) {
            SuperHeroesPlayerHelper.stunTarget(target, this.duration);
        }

        // The player snaps to just behind the hold point and faces the end of the first pass,
        // ready for continueInitialPass.
        this.movePlayerToMid(player, this.targetContactMid(player), this.firstPassEndMid(player));
        this.spawnServerBurst(target, 20);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.HEAVY_PUNCH, 1.25F, 0.82F);
    }

    /**
     * Ticks 9 to 13 keep the target pinned at the hold point with zero velocity and a short
     * re-applied stun. The player is eased with smoothstep from the contact point toward the
     * first-pass end, 38 blocks ahead. Example: tick 11 gives (11-8)/6 = 0.5, which smooths to
     * 0.5, the halfway point. Tick 13 gives 0.833, which smooths to about 0.93.
     */
    private void continueInitialPass(Player player, LivingEntity target, int tick) {
        Vec3 targetMid = this.gravityHoldMid(player);
        this.moveTargetToMid(target, targetMid, player.m_146908_() + 180.0F);
        target.m_20256_(Vec3.f_82478_);
        target.f_19864_ = true;
        target.f_19789_ = 0.0F;
        SuperHeroesPlayerHelper.stunTarget(target, 12);
        double progress = this.smooth(Mth.m_14008_((double)(tick - 8) / (double)Math.max(1, 6), 0.0, 1.0));
        Vec3 playerMid = this.targetContactMid(player).m_82549_(this.firstPassEndMid(player).m_82546_(this.targetContactMid(player)).m_82490_(progress));
        this.movePlayerToMid(player, playerMid, this.firstPassEndMid(player).m_82549_(this.pathDirection(player).m_82490_(4.0)));
        this.spawnServerRushTrail(player, 5.0 + progress * 3.2);
    }

    /**
     * Ticks 14 to 46 keep the target pinned at the hold point. The player holds at the first-pass
     * end, facing back at the target, with its velocity zeroed each tick so it hangs in place.
     * Rush trail particles appear before tick 24, charge sparks from tick 24 on, and sounds play
     * on 24 and 36.
     */
    private void holdAndCharge(Player player, LivingEntity target, int tick) {
        this.pathDirection(player);
        Vec3 targetMid = this.gravityHoldMid(player);
        Vec3 chargeMid = this.firstPassEndMid(player);
        Vec3 playerMid = chargeMid;
        this.moveTargetToMid(target, targetMid, player.m_146908_() + 180.0F);
        target.m_20256_(Vec3.f_82478_);
        target.f_19864_ = true;
        target.f_19789_ = 0.0F;
        SuperHeroesPlayerHelper.stunTarget(target, 8);
        if (tick < 24) {
            double progress = this.smooth(Mth.m_14008_((double)(tick - 14) / (double)Math.max(1, 10), 0.0, 1.0));
            playerMid = this.firstPassEndMid(player).m_82549_(chargeMid.m_82546_(this.firstPassEndMid(player)).m_82490_(progress));
            this.spawnServerRushTrail(player, 0.9);
        }

        this.movePlayerToMid(player, playerMid, targetMid);
        player.m_20256_(Vec3.f_82478_);
        player.f_19864_ = true;
        player.f_19789_ = 0.0F;
        if (tick == 24) {
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.ELECTRIC_IMPACT, 1.0F, 1.25F);
        }

        if (tick >= 24 && player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_175830_, player.m_20185_(), player.m_20186_() + (double)player.m_20206_() * 0.68, player.m_20189_(), 5, 0.2, 0.18, 0.2, 0.06);
        }

        if (tick == 36) {
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 1.25F, 0.75F);
        }

    }

    /**
     * Ticks 47 to 54 drive the player from 38 blocks ahead of the hold point to 44 blocks behind
     * it, passing back through the pinned target. The motion is quadratically eased: tick 47 gives
     * progress 0.125 and eased about 0.016, while tick 54 gives 1.0. From tick 53 (progress 0.875
     * ≥ 0.82) the player faces past the end point instead of at the target.
     */
    private void finalRush(Player player, LivingEntity target, int tick) {
        Vec3 direction = this.pathDirection(player);
        Vec3 start = this.firstPassEndMid(player);
        Vec3 end = this.finalPassEndMid(player);
        double progress = Mth.m_14008_(((double)(tick - 47) + 1.0) / (double)Math.max(1, 8), 0.0, 1.0);
        double eased = progress * progress;
        this.moveTargetToMid(target, this.gravityHoldMid(player), player.m_146908_() + 180.0F);
        target.m_20256_(Vec3.f_82478_);
        target.f_19864_ = true;
        target.f_19789_ = 0.0F;
        SuperHeroesPlayerHelper.stunTarget(target, 8);
        Vec3 playerMid = start.m_82549_(end.m_82546_(start).m_82490_(eased));
        Vec3 facePos = progress < 0.82 ? this.gravityHoldMid(player) : end.m_82546_(direction.m_82490_(6.0));
        this.movePlayerToMid(player, playerMid, facePos);
        this.spawnServerRushTrail(player, 6.0 + progress * 4.0);
    }

    /**
     * Tick 55 places the player at the final-pass end and strikes the target at the hold point. On
     * a successful hit, the target is knocked back along the reverse path direction with 3.1 speed
     * plus 0.35 upward and stunned for 45 ticks. Splash damage, particles and sounds follow
     * whether or not that hit landed.
     */
    private void primeImpact(Player player, LivingEntity target) {
        Vec3 impactMid = this.gravityHoldMid(player);
        Vec3 direction = this.pathDirection(player);
        Vec3 impactDirection = direction.m_82490_(-1.0);
        this.movePlayerToMid(player, this.finalPassEndMid(player), this.finalPassEndMid(player).m_82549_(impactDirection.m_82490_(7.0)));
        this.moveTargetToMid(target, impactMid, player.m_146908_() + 180.0F);
        target.f_19802_ = 0;
        if (target.m_6469_(SuperHeroesDamageSource.novaForce(target.m_9236_(), target, player, this.damage, false, false), this.getDamage(player))) {
            target.m_20256_(impactDirection.m_82490_(3.1).m_82520_(0.0, 0.35, 0.0));
            target.f_19864_ = true;
            SuperHeroesPlayerHelper.stunTarget(target, 45);
        }

        this.damageImpactArea(player, target, impactMid);
        this.spawnServerImpact(player, impactMid);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.EXPLOSIVE_PUNCH, 1.55F, 0.55F);
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11913_, 0.8F, 0.75F);
    }

    /**
     * Hits every valid living entity other than the primary target in an 11×6×11 box centred on
     * the impact point, for a fixed 34 damage. Those that take the hit are pushed outward and
     * given a 35-tick effect at amplifier 4 plus STAGGERED.
     */
    private void damageImpactArea(Player player, LivingEntity primary, Vec3 center) {
        AABB area = new AABB(center.f_82479_ - 5.5, center.f_82480_ - 3.0, center.f_82481_ - 5.5, center.f_82479_ + 5.5, center.f_82480_ + 3.0, center.f_82481_ + 5.5);
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, area)) {
            if (living != primary && SuperHeroesPlayerHelper.isValidTarget(player, living)) {
                Vec3 away = living.m_20182_().m_82546_(center);
                // An entity standing exactly on the centre would give a zero-length direction that
                // cannot be normalized, so the path direction is used instead.
                if (away.m_82556_() <= 1.0E-6) {
                    away = this.pathDirection(player);
                }

                away = away.m_82541_();
                if (living.m_6469_(SuperHeroesDamageSource.novaForce(living.m_9236_(), living, player, this.damage, false, false), 34.0F)) {
                    living.m_20256_(away.m_82490_(1.45).m_82520_(0.0, 0.45, 0.0));
                    living.f_19864_ = true;
                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 35, 4);
                    LegendsAbilities.addEffect(living, (MobEffect) LegendsAbilities.STAGGERED.get(), 35, 1);
                }
            }
        }

    }

    /**
     * Called every tick after the impact to cancel any leftover motion and fall distance while the
     * ability winds down.
     */
    private void stabilizeAfterImpact(Player player) {
        player.m_20256_(Vec3.f_82478_);
        player.f_19864_ = true;
        player.f_19789_ = 0.0F;
    }

    /**
     * Client counterpart of runSequence, keyed off the same tick. Stage effects are gated with
     * markOneShot's >= check, so a client that skips the exact tick still shows each stage once.
     * Looping auras are started or stopped on every call depending on the tick window.
     */
    private void runClientEffects(Player player) {
        int tick = this.getCurrentTick(player);
        LivingEntity target = this.getClientTarget(player);
        if (tick >= 68) {
            this.stopClientSideEffects(player);
        } else {
            // The client searches for a target only during the rush. That target is used just to
            // anchor the impact wave, which falls back to the player when it is missing.
            if (tick <= 8 && target == null) {
                target = this.acquireClientTarget(player);
            }

            if (this.markOneShot(player, "start_shockwave", tick, 1)) {
                this.spawnOneShot(player, player, START_SHOCKWAVE, EntityEffect.AutoRotate.LOOK, this.startShockwaveOffset(player));
            }

            if (tick < 8) {
                this.startTracked(player, "blue_aura", BLUE_AURA, EntityEffect.AutoRotate.NONE, null);
            } else {
                this.stopTracked(player, "blue_aura");
            }

            if (this.markOneShot(player, "gravity_charge", tick, 24)) {
                this.spawnOneShot(player, player, GRAVITY_CHARGE, EntityEffect.AutoRotate.LOOK, this.handChargeOffset(player));
            }

            if (tick >= 36 && tick < 55) {
                this.startTracked(player, "gravity_aura", GRAVITY_AURA, EntityEffect.AutoRotate.NONE, null);
            } else {
                this.stopTracked(player, "gravity_aura");
            }

            if (this.markOneShot(player, "gravity_shockwave", tick, 36)) {
                this.spawnOneShot(player, player, GRAVITY_SHOCKWAVE, EntityEffect.AutoRotate.NONE, null);
            }

            if (this.markOneShot(player, "impact_wave", tick, 55)) {
                Entity anchor = target != null ? target : player;
                this.spawnOneShot(player, anchor, IMPACT_WAVE, EntityEffect.AutoRotate.NONE, null);
            }

        }
    }

    /**
     * Repeats the server's look search on the client; the two sides may pick different entities,
     * and the client one only places visuals.
     */
    private LivingEntity acquireClientTarget(Player player) {
        LivingEntity target = SuperHeroesPlayerHelper.findLookTarget(player, range, 1.45, 0.62, false);
        if (target != null) {
            this.clientSideTargets.put(player.m_20148_(), target.m_19879_());
        }

        return target;
    }

    /**
     * Resolves the stored entity id and drops the entry once the entity is gone or no longer
     * passes the check.
     */
    private LivingEntity getClientTarget(Player player) {
        Integer targetId = this.clientSideTargets.get(player.m_20148_());
        if (targetId == null) {
            return null;
        } else {
            Entity entity = player.m_9236_().m_6815_(targetId);
            if (entity instanceof LivingEntity living && living.m_6084_()) {
                return living;
            } else {
                this.clientSideTargets.remove(player.m_20148_());
                return null;
            }
        }
    }

    // True only the first time a stage is reached for this player.
    private boolean markOneShot(Player player, String stage, int tick, int stageTick) {
        return tick >= stageTick && this.clientSideOneShots.add(player.m_20148_() + ":" + stage);
    }

    /**
     * Places the start shockwave 0.45 blocks behind the player and 0.55 up.
     */
    private Vector3f startShockwaveOffset(Player player) {
        Vec3 look = SuperHeroesPlayerHelper.flatLook(player);
        Vec3 offset = look.m_82490_(-0.45).m_82520_(0.0, 0.55, 0.0);
        return this.toVector3f(offset);
    }

    /**
     * Builds a horizontal perpendicular (-z, 0, x) to the look. For a look of (0, 0, 1) that is
     * (-1, 0, 0). It is flipped when m_5737_ reports LEFT, then the effect is offset 0.58 forward,
     * 0.42 to that side and 0.95 up.
     */
    private Vector3f handChargeOffset(Player player) {
        Vec3 look = SuperHeroesPlayerHelper.flatLook(player);
        Vec3 right = new Vec3(-look.f_82481_, 0.0, look.f_82479_);
        if (player.m_5737_() == HumanoidArm.LEFT) {
            right = right.m_82490_(-1.0);
        }

        Vec3 offset = look.m_82490_(0.58).m_82549_(right.m_82490_(0.42)).m_82520_(0.0, 0.95, 0.0);
        return this.toVector3f(offset);
    }

    private Vector3f toVector3f(Vec3 vec) {
        return new Vector3f((float)vec.f_82479_, (float)vec.f_82480_, (float)vec.f_82481_);
    }

    /**
     * Does nothing if an effect is already running under this key. That is why the method can be
     * called every tick inside an aura window.
     */
    private void startTracked(Player player, String key, ResourceLocation fxLocation, EntityEffect.AutoRotate rotate, Vector3f offset) {
        String effectKey = player.m_20148_() + ":" + key;
        if (this.clientSideTrackedEffects.containsKey(effectKey)) {
            return;
        }

        FX fx = getSafeFx(fxLocation);
        if (fx == null) {
            return;
        }

        EntityEffect effect = new EntityEffect(fx, player.m_9236_(), player, rotate);
        if (offset != null) {
            effect.setOffset(offset);
        }

        effect.start();
        this.clientSideTrackedEffects.put(effectKey, effect);
    }

    private void stopTracked(Player player, String key) {
        String effectKey = player.m_20148_() + ":" + key;
        EntityEffect effect = this.clientSideTrackedEffects.remove(effectKey);
        if (effect != null) {
            this.destroyEffect(effect);
        }

    }

    /**
     * Unlike startTracked, this always spawns a new effect. Callers must gate it with markOneShot,
     * or it would spawn every tick.
     */
    private void spawnOneShot(Player owner, Entity entity, ResourceLocation fxLocation, EntityEffect.AutoRotate rotate, Vector3f offset) {
        FX fx = getSafeFx(fxLocation);
        if (fx == null) {
            return;
        }

        EntityEffect effect = new EntityEffect(fx, entity.m_9236_(), entity, rotate);
        if (offset != null) {
            effect.setOffset(offset);
        }

        effect.start();
        this.clientSideOneShotEffects.computeIfAbsent(owner.m_20148_().toString(), key -> new ArrayList<>()).add(effect);
    }

    // FX lookup can fail while the FX registry is being modified; skip the effect then.
    private FX getSafeFx(ResourceLocation particle) {
        try {
            return FXHelper.getFX(particle);
        } catch (ConcurrentModificationException ignored) {
            return null;
        }
    }

    /**
     * Returns on the server, since all the maps it touches are filled only on the client. The
     * tracked keys are gathered first and removed afterwards so the key set is never changed while
     * being iterated. Clearing the one-shot markers lets the next activation fire every stage
     * again.
     */
    private void stopClientSideEffects(Player player) {
        if (!player.m_9236_().f_46443_) {
            return;
        }

        String prefix = player.m_20148_() + ":";
        List<String> keys = new ArrayList<>();
        for (String key : this.clientSideTrackedEffects.keySet()) {
            if (key.startsWith(prefix)) {
                keys.add(key);
            }
        }

        for (String key : keys) {
            EntityEffect effect = this.clientSideTrackedEffects.remove(key);
            if (effect != null) {
                this.destroyEffect(effect);
            }
        }

        List<EntityEffect> oneShots = this.clientSideOneShotEffects.remove(player.m_20148_().toString());
        if (oneShots != null) {
            for (EntityEffect effect : oneShots) {
                this.destroyEffect(effect);
            }
        }

        this.clientSideOneShots.removeIf(oneShotKey -> oneShotKey.startsWith(prefix));
        this.clientSideTargets.remove(player.m_20148_());
    }

    // Destroys the runtime and also drops the effect from the shared entity effect cache.
    private void destroyEffect(EntityEffect effect) {
        if (effect.getRuntime() != null) {
            effect.getRuntime().destroy(true);
        }

        // Iterates over a copy of the cache entries because emptied entries are removed from the
        // cache inside the loop.
        for(Map.Entry<Entity, List<EntityEffect>> entry : new ArrayList<>(EntityEffect.CACHE.entrySet())) {
            List<EntityEffect> effects = entry.getValue();
            effects.remove(effect);
            if (effects.isEmpty()) {
                EntityEffect.CACHE.remove(entry.getKey());
            }
        }

    }

    /**
     * Same lookup-and-prune logic as getClientTarget, but for the server map. A null result makes
     * runSequence search again.
     */
    private LivingEntity getTrackedTarget(Player player) {
        Integer targetId = this.trackedTargets.get(player.m_20148_());
        if (targetId == null) {
            return null;
        } else {
            Entity entity = player.m_9236_().m_6815_(targetId);
            if (entity instanceof LivingEntity living && living.m_6084_()) {
                return living;
            } else {
                this.trackedTargets.remove(player.m_20148_());
                return null;
            }
        }
    }

    /**
     * Falls back to the player's position when no anchor is recorded.
     */
    private Vec3 anchor(Player player) {
        return this.anchors.getOrDefault(player.m_20148_(), player.m_20182_());
    }

    /**
     * Falls back to the current midpoint, which makes the rush start from wherever the player is.
     */
    private Vec3 playerStartMid(Player player) {
        return this.playerStartMids.getOrDefault(player.m_20148_(), this.getPlayerMid(player));
    }

    /**
     * Midpoint is feet position plus half the entity height. The move helpers work in midpoints
     * and convert back to feet.
     */
    private Vec3 getPlayerMid(Player player) {
        return player.m_20182_().m_82520_(0.0, (double)player.m_20206_() * 0.5, 0.0);
    }

    /**
     * Uses the stored direction and falls back to the live flat look when none is stored or it is
     * near zero length. The result is normalized on every call.
     */
    private Vec3 pathDirection(Player player) {
        Vec3 direction = this.pathDirections.get(player.m_20148_());
        if (direction == null || direction.m_82556_() <= 1.0E-6) {
            direction = SuperHeroesPlayerHelper.flatLook(player);
        }

        return direction.m_82541_();
    }

    /**
     * Rotates the path direction a quarter turn in the horizontal plane, giving the corkscrew's
     * sideways axis. If that comes out near zero, a fixed X axis is used.
     */
    private Vec3 sideDirection(Player player) {
        Vec3 direction = this.pathDirection(player);
        Vec3 side = new Vec3(-direction.f_82481_, 0.0, direction.f_82479_);
        if (side.m_82556_() <= 1.0E-6) {
            return new Vec3(1.0, 0.0, 0.0);
        } else {
            return side.m_82541_();
        }
    }

    /**
     * Gravity hold point: 6.5 blocks past the anchor along the path and 7 blocks up. All other
     * waypoints are offsets from it.
     */
    private Vec3 gravityHoldMid(Player player) {
        return this.anchor(player).m_82549_(this.pathDirection(player).m_82490_(6.5)).m_82520_(0.0, 7.0, 0.0);
    }

    /**
     * Contact point: 1.15 blocks before the hold point and slightly lower, where the player sits
     * at the moment of launch.
     */
    private Vec3 targetContactMid(Player player) {
        return this.gravityHoldMid(player).m_82546_(this.pathDirection(player).m_82490_(1.15)).m_82520_(0.0, -0.15, 0.0);
    }

    private Vec3 firstPassEndMid(Player player) {
        return this.gravityHoldMid(player).m_82549_(this.pathDirection(player).m_82490_(38)).m_82520_(0.0, 1.2, 0.0);
    }

    private Vec3 finalPassEndMid(Player player) {
        return this.gravityHoldMid(player).m_82546_(this.pathDirection(player).m_82490_(FINAL_PASS_DISTANCE)).m_82520_(0.0, -0.35, 0.0);
    }

    private Vec3 getTargetMid(LivingEntity target) {
        return target.m_20182_().m_82520_(0.0, (double)target.m_20206_() * 0.5, 0.0);
    }

    /**
     * Moves the target toward a midpoint, stopping early at the last collision-free step. It also
     * sets its facing and clears fall distance. The returned point is where it was actually
     * placed, which initialLaunch compares against the goal.
     */
    private Vec3 moveTargetToMid(LivingEntity target, Vec3 midPos, float yaw) {
        Vec3 oldMid = this.getTargetMid(target);
        midPos = this.resolveSafeTargetMid(target, oldMid, midPos);
        SuperHeroesPlayerHelper.moveTargetToMid(target, midPos, yaw);
        target.m_5616_(yaw);
        target.f_20883_ = yaw;
        target.f_19864_ = true;
        target.f_19789_ = 0.0F;
        return midPos;
    }

    /**
     * Places the player at a collision-checked midpoint and turns it toward facePos. The step just
     * taken becomes its velocity.
     */
    private void movePlayerToMid(Player player, Vec3 midPos, Vec3 facePos) {
        Vec3 oldMid = this.getPlayerMid(player);
        midPos = this.resolveSafePlayerMid(player, oldMid, midPos);
        Vec3 feetPos = midPos.m_82520_(0.0, -player.m_20206_() * 0.5, 0.0);
        Vec3 faceDelta = facePos.m_82546_(midPos);
        double horizontal = Math.sqrt(faceDelta.f_82479_ * faceDelta.f_82479_ + faceDelta.f_82481_ * faceDelta.f_82481_);
        // The -90 converts atan2's angle into Minecraft's yaw convention. Facing +Z (dx 0, dz 1)
        // gives 90 - 90 = 0, and facing +X gives -90. When facePos is straight above or below, yaw
        // and pitch are kept unchanged to avoid an undefined heading.
        float yaw = horizontal <= 1.0E-6 ? player.m_146908_() : (float)(Math.atan2(faceDelta.f_82481_, faceDelta.f_82479_) * 180.0 / Math.PI) - 90.0F;
        float pitch = horizontal <= 1.0E-6 ? player.m_146909_() : (float)(-(Math.atan2(faceDelta.f_82480_, horizontal) * 180.0 / Math.PI));
        // A ServerPlayer is positioned through its f_8906_ handler; any other Player is set
        // through m_7678_.
        if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.f_8906_.m_9774_(feetPos.f_82479_, feetPos.f_82480_, feetPos.f_82481_, yaw, pitch);
        } else {
            player.m_7678_(feetPos.f_82479_, feetPos.f_82480_, feetPos.f_82481_, yaw, pitch);
        }

        player.m_146922_(yaw);
        player.m_146926_(pitch);
        player.m_5616_(yaw);
        player.f_20883_ = yaw;
        player.f_19859_ = yaw;
        Vec3 movement = midPos.m_82546_(oldMid);
        // Very small steps store zero velocity instead of a tiny drift.
        player.m_20256_(movement.m_82556_() > 1.0E-4 ? movement : Vec3.f_82478_);
        player.f_19864_ = true;
        player.f_19789_ = 0.0F;
    }

    // Steps along the path (clipped at blocks) and keeps the last position without a collision.
    private Vec3 resolveSafePlayerMid(Player player, Vec3 startMid, Vec3 desiredMid) {
        Vec3 movement = desiredMid.m_82546_(startMid);
        double distance = movement.m_82553_();
        // With no real movement, the player is only placed at the desired point if that point is
        // collision-free.
        if (distance <= 1.0E-4) {
            return this.hasNoPlayerCollisionAtMid(player, desiredMid) ? desiredMid : startMid;
        } else {
            Vec3 clippedDestination = desiredMid;

            BlockHitResult hit = player.m_9236_().m_45547_(new ClipContext(startMid, desiredMid, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
            if (hit.m_6662_() != HitResult.Type.MISS) {
                // On a block hit, the goal is pulled back 0.85 blocks along the movement from the
                // hit point, so the body box is not pressed into the wall.
                clippedDestination = hit.m_82450_().m_82546_(movement.m_82541_().m_82490_(0.85));
            }
            // Samples the path every 0.55 blocks or less. A 5.5-block move gives 10 samples, and
            // even a tiny move gives at least one. If the first sample collides, the start point
            // is returned.
            int steps = Math.max(1, (int) Math.ceil(startMid.m_82554_(clippedDestination) / 0.55));
            Vec3 safeMid = startMid;

            for(int i = 1; i <= steps; ++i) {
                double progress = (double)i / (double)steps;
                Vec3 candidate = startMid.m_82549_(clippedDestination.m_82546_(startMid).m_82490_(progress));
                if (!this.hasNoPlayerCollisionAtMid(player, candidate)) {
                    break;
                }

                safeMid = candidate;
            }

            return safeMid;
        }
    }

    /**
     * Shifts the current bounding box so its feet sit half a height below the given midpoint, then
     * asks the level whether that box is free.
     */
    private boolean hasNoPlayerCollisionAtMid(Player player, Vec3 midPos) {
        Vec3 feetPos = midPos.m_82520_(0.0, -player.m_20206_() * 0.5, 0.0);
        AABB movedBox = player.m_20191_().m_82386_(feetPos.f_82479_ - player.m_20185_(), feetPos.f_82480_ - player.m_20186_(), feetPos.f_82481_ - player.m_20189_());
        return player.m_9236_().m_45756_(player, movedBox);
    }

    /**
     * Same clip-and-step search as resolveSafePlayerMid, but for the target, with a finer
     * 0.45-block step.
     */
    private Vec3 resolveSafeTargetMid(LivingEntity target, Vec3 startMid, Vec3 desiredMid) {
        Vec3 movement = desiredMid.m_82546_(startMid);
        double distance = movement.m_82553_();
        if (distance <= 1.0E-4) {
            return this.hasNoTargetCollisionAtMid(target, desiredMid) ? desiredMid : startMid;
        } else {
            Vec3 clippedDestination = desiredMid;

            BlockHitResult hit = target.m_9236_().m_45547_(new ClipContext(startMid, desiredMid, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, target));
            if (hit.m_6662_() != HitResult.Type.MISS) {
                clippedDestination = hit.m_82450_().m_82546_(movement.m_82541_().m_82490_(0.85));
            }
            int steps = Math.max(1, (int) Math.ceil(startMid.m_82554_(clippedDestination) / 0.45));
            Vec3 safeMid = startMid;

            for(int i = 1; i <= steps; ++i) {
                double progress = (double)i / (double)steps;
                Vec3 candidate = startMid.m_82549_(clippedDestination.m_82546_(startMid).m_82490_(progress));
                if (!this.hasNoTargetCollisionAtMid(target, candidate)) {
                    break;
                }

                safeMid = candidate;
            }

            return safeMid;
        }
    }

    /**
     * Same box-shift test as hasNoPlayerCollisionAtMid, applied to the target's own box.
     */
    private boolean hasNoTargetCollisionAtMid(LivingEntity target, Vec3 midPos) {
        Vec3 feetPos = midPos.m_82520_(0.0, -target.m_20206_() * 0.5, 0.0);
        AABB movedBox = target.m_20191_().m_82386_(feetPos.f_82479_ - target.m_20185_(), feetPos.f_82480_ - target.m_20186_(), feetPos.f_82481_ - target.m_20189_());
        return target.m_9236_().m_45756_(target, movedBox);
    }

    // Smoothstep easing.
    private double smooth(double progress) {
        // Maps 0 to 0, 0.5 to 0.5 and 1 to 1, with zero slope at both ends, so moves start and
        // stop gently.
        return progress * progress * (3.0 - 2.0 * progress);
    }

    /**
     * Particle counts grow with intensity but have floors. Intensity 2 gives 12 clouds and 8
     * sparks, while 0.9 hits the floors of 5 and 3. Spread speed also scales with intensity.
     */
    private void spawnServerRushTrail(Player player, double intensity) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            int cloudCount = Math.max(5, (int)(6.0 * intensity));
            int sparkCount = Math.max(3, (int)(4.0 * intensity));
            serverLevel.m_8767_(ParticleTypes.f_123796_, player.m_20185_(), player.m_20186_() + (double)player.m_20206_() * 0.55, player.m_20189_(), cloudCount, 0.14, 0.14, 0.14, 0.12 * intensity);
            serverLevel.m_8767_(ParticleTypes.f_175830_, player.m_20185_(), player.m_20186_() + (double)player.m_20206_() * 0.55, player.m_20189_(), sparkCount, 0.1, 0.1, 0.1, 0.06 * intensity);
        }

    }

    private void spawnServerBurst(LivingEntity target, int count) {
        if (target.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123797_, target.m_20185_(), target.m_20186_() + (double)target.m_20206_() * 0.55, target.m_20189_(), count, 0.3, 0.3, 0.3, 0.14);
        }

    }

    /**
     * One large burst particle plus 42 sparks and 28 clouds at the impact point.
     */
    private void spawnServerImpact(Player player, Vec3 center) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123747_, center.f_82479_, center.f_82480_, center.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
            serverLevel.m_8767_(ParticleTypes.f_175830_, center.f_82479_, center.f_82480_, center.f_82481_, 42, 0.65, 0.5, 0.65, 0.18);
            serverLevel.m_8767_(ParticleTypes.f_123796_, center.f_82479_, center.f_82480_, center.f_82481_, 28, 0.7, 0.5, 0.7, 0.14);
        }

    }

    /**
     * Server-only. It drops every per-player record so the next activation or re-acquisition
     * starts fresh; client maps are cleared separately in stopClientSideEffects.
     */
    private void clearState(LivingEntity entity) {
        if (entity.m_9236_().f_46443_) {
            return;
        }

        UUID id = entity.m_20148_();
        this.trackedTargets.remove(id);
        this.anchors.remove(id);
        this.playerStartMids.remove(id);
        this.pathDirections.remove(id);
        this.impactedPlayers.remove(id);
    }
}
