/*
 * Defines a flying boss mob whose tick runs on two paths. Where f_46443_ is false, it counts down
 * cooldowns and ability timers, runs a temporary terrain effect, applies anti-stall escapes and
 * recovers from bad positions. On the other path it drives the animation dispatcher and particles.
 * Public shouldUse... predicates and start... methods let an outside caller begin an ability: each
 * start sets a tick counter, tickActiveAbilities advances it every tick, and recover ends it with
 * a short hold. Synced entity data carries the animation id and a few visual counters. Incoming
 * damage passes encounter gating, parry, block, scaling, a 20-tick cap and a stun meter; the
 * encounter, cooldowns and replaced blocks are saved to NBT.
 */
package com.ralnonia.legends.entities.living;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.animations.entities.ShadowEidolonDispatcher;
import com.ralnonia.legends.config.LegendsServerConfig;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.ai.ShadowEidolonCombatGoal;
import com.ralnonia.legends.entities.projectiles.CrescentSlashDiabloThrown;
import com.ralnonia.legends.entities.projectiles.CrescentSlashErebusThrown;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.entities.ShadowEidolonBalance;
import com.ralnonia.legends.utils.entities.ShadowEidolonEffects;
import com.ralnonia.legends.utils.entities.ShadowEidolonEncounter;
import com.ralnonia.legends.utils.interfaces.IBloodless;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

import org.joml.Vector3f;

/**
 * Each instance keeps its own cooldowns, active-ability timers and encounter; only the constants
 * are static. Cooldown fields count down to zero in tickCooldowns, and an ability is offered again
 * once its cooldown is at or below zero.
 */
public class ShadowEidolonEntity extends FlyingMob implements IBloodless {

    /**
     * Animation ids stored in DATA_ANIMATION. handleClientAnimations maps each non-idle id to one
     * dispatcher call. Any id it does not list, including ANIMATION_IDLE, falls through to the
     * move or idle branch.
     */
    public static final int ANIMATION_IDLE = 0;
    public static final int ANIMATION_BLOCK = 1;
    public static final int ANIMATION_PARRY_SWING = 2;
    public static final int ANIMATION_SWING = 3;
    public static final int ANIMATION_SWING_EREBUS = 4;
    public static final int ANIMATION_MADNESS = 5;
    public static final int ANIMATION_FAST_SLASH = 6;
    public static final int ANIMATION_FAST_SLASH_EREBUS = 7;
    public static final int ANIMATION_CRESCENT = 8;
    public static final int ANIMATION_STUN = 9;

    /**
     * The animation id and its remaining ticks are written together by setAnimationState.
     * tickAnimationState counts the ticks down and sets the id back to ANIMATION_IDLE when they
     * reach zero.
     */
    private static final EntityDataAccessor<Integer> DATA_ANIMATION = SynchedEntityData.m_135353_(ShadowEidolonEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DATA_ANIMATION_TICKS = SynchedEntityData.m_135353_(ShadowEidolonEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Synced copies of the private pulseTicks, pulseWaveTicks and abyssTicks counters.
     * syncTransientVisualState copies them every tick so the visual getters at the bottom of the
     * class can read progress; the int fields remain the source of truth.
     */
    private static final EntityDataAccessor<Integer> DATA_PULSE_TICKS = SynchedEntityData.m_135353_(ShadowEidolonEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DATA_PULSE_WAVE_TICKS = SynchedEntityData.m_135353_(ShadowEidolonEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DATA_ABYSS_TICKS = SynchedEntityData.m_135353_(ShadowEidolonEntity.class, EntityDataSerializers.f_135028_);

    /**
     * Biome tag that canSpawn requires at the spawn position for every spawn type except SPAWNER.
     */
    private static final TagKey<Biome> SPAWN_BIOMES = TagKey.m_203882_(Registries.f_256952_, ResourceLocation.fromNamespaceAndPath("legendsmod", "has_spawn/shadow_eidolon"));

    /**
     * The melee windup: performMeleeAttack sets meleeTicks to ATTACK_WINDUP + 8 = 18. The strike
     * is checked when the counter, decremented each tick, reaches ATTACK_WINDUP - 2 = 8, which is
     * on the tenth tick. The remaining 8 ticks keep the boss busy.
     */
    private static final int ATTACK_WINDUP = 10;
    /**
     * Phantom's Madness holds position while fewer than 16 ticks have elapsed. canPursueTarget
     * allows movement again once madnessTicks is at or below 100 - 16 = 84.
     */
    private static final int MADNESS_WINDUP = 16;
    /**
     * Fast slash: after the first decrement the counter runs 18..9 during a 10-tick telegraph. It
     * dashes on the ticks with values 8..0, which is 9 ticks at 1.95 per tick, up to 17.55 blocks,
     * and then calls recover(8).
     */
    private static final int FAST_SLASH_DURATION = 19;
    /**
     * Crescent volley length. Shots fire at elapsed ticks 18, 24, 30 and 36, and a double shot
     * fires at 44. canPursueTarget allows movement once crescentTicks is at or below 46, that is
     * after 10 elapsed ticks.
     */
    private static final int CRESCENT_DURATION = 56;
    /**
     * Passive regeneration is reapplied every 40 ticks for 40 ticks, but only while the boss has
     * no target and the encounter is inactive.
     */
    private static final int PASSIVE_REGEN_TICKS = 40;
    private static final int PASSIVE_REGEN_LEVEL = 2;
    /**
     * Phantom Shift applies the f_19609_ effect for these 100 ticks. recover, showAttackCue and
     * interruptCombatActions each remove that effect early.
     */
    private static final int PHANTOM_SHIFT_DURATION = 100;
    private static final int MADNESS_DURATION = 100;
    /**
     * Pulse charge: the counter starts at 26 and detonates when it has been decremented to 6, on
     * the 20th tick. The wave counter then runs for PULSE_WAVE_DURATION.
     */
    private static final int PULSE_DURATION = 26;
    private static final int PULSE_WAVE_DURATION = 10;
    /**
     * Terrain duration in nightmare mode; otherwise tickActiveAbilities uses 160.
     * getAbyssVisualStrength measures fade-in against 200. For a 160-tick run it therefore starts
     * at full strength, since (200 - 160) / 20 clamps to 1.
     */
    private static final int GREAT_ABYSS_DURATION = 200;
    /**
     * Vertical search limits for the terrain effect. The center column is scanned up to 24 blocks
     * down and 5 up. Each surrounding column is scanned within 7 blocks of the center's Y.
     */
    private static final int GREAT_ABYSS_DOWN_SEARCH = 24;
    private static final int GREAT_ABYSS_UP_SEARCH = 5;
    private static final int GREAT_ABYSS_TERRAIN_BAND = 7;
    /**
     * A stun lasts 40 ticks and blocks further stun build-up for 240 ticks. Damage toward the stun
     * threshold is forgotten 40 ticks after the last counted hit.
     */
    private static final int STUN_DURATION = 40;
    private static final int STUN_DAMAGE_WINDOW = 40;
    private static final int STUN_COOLDOWN = 240;
    /**
     * Ticks during which physical or projectile hits are negated and answered by
     * startParryCounter.
     */
    private static final int PARry_WINDOW = 20;
    private static final int PARRY_SWING_DURATION = 14;
    /**
     * Minimum ticks between forced escapes in forceCombatEscapeTo. Combat phasing can still be
     * triggered while this cooldown runs.
     */
    private static final int COMBAT_ESCAPE_COOLDOWN = 50;
    /**
     * If the boss has landed no sword hit for 100 ticks while the target pressured it within the
     * last 80 ticks, tickCombatEscapePressure counts that as failed direct pressure.
     */
    private static final int DIRECT_HIT_FAILURE_TICKS = 100;
    private static final int RECENT_TARGET_PRESSURE_TICKS = 80;
    /**
     * Health restored by m_214076_ when the LivingEntity it receives is a Player.
     */
    private static final float PLAYER_KILL_HEAL_AMOUNT = 100.0F;
    /**
     * Multiplier used by getExplosionResistanceScale for its two matched damage types.
     */
    private static final float EXPLOSION_RESISTANCE_SCALE = 0.1F;
    /**
     * Base of getStunDamageThreshold, before the player-count and health-tier additions.
     */
    private static final float BASE_STUN_DAMAGE_THRESHOLD = 60.0F;
    /**
     * Max-health tiers of nearby participants. Tier one needs strictly more than 525; tiers two
     * and three need at least 550 and 585. For example, a highest value of 525 is tier 0 and 540
     * is tier 1.
     */
    private static final float HEALTH_THREAT_TIER_ONE = 525.0F;
    private static final float HEALTH_THREAT_TIER_TWO = 550.0F;
    private static final float HEALTH_THREAT_TIER_THREE = 585.0F;
    /**
     * Radius of the terrain disk: m_14165_ of 30.0 gives 30, so columns with x² + z² ≤ 900 are
     * considered.
     */
    private static final double GREAT_ABYSS_RADIUS = 30.0D;
    /**
     * Reach of the pulse from a point 1 block above the boss, widened per victim by that victim's
     * m_20205_. It is public, so code outside this class may read it.
     */
    public static final double PHANTOM_PULSE_RADIUS = 16.0D;

    /**
     * Dust colours as RGB floats; the second constructor argument is the particle scale.
     */
    private static final DustParticleOptions SHADOW_DUST = new DustParticleOptions(new Vector3f(0.33F, 0.05F, 0.48F), 1.15F);
    private static final DustParticleOptions CRIMSON_DUST = new DustParticleOptions(new Vector3f(0.95F, 0.12F, 0.16F), 1.0F);
    private static final DustParticleOptions VOID_DUST = new DustParticleOptions(new Vector3f(0.42F, 0.10F, 0.85F), 1.0F);

    /**
     * Built in the constructor and used only by handleClientAnimations.
     */
    private final ShadowEidolonDispatcher dispatcher;
    /**
     * Maps each converted position, passed through m_7949_, to the block state it replaced. It is
     * filled by applyGreatAbyssTerrain, emptied or trimmed to unloaded entries by
     * restoreAbyssBlocks, and persisted through NBT.
     */
    private final Map<BlockPos, BlockState> abyssBlocks = new HashMap<>();
    /**
     * Entity ids already hit by the current pulse, so each entity is damaged at most once per
     * detonation. It is cleared at pulse start and on interrupt.
     */
    private final Set<Integer> pulseVictims = new HashSet<>();
    /**
     * Keys of shots already fired in the current volley. Plain shots use their tick, erebus shots
     * use tick + 100, and the double finale uses 440.
     */
    private final Set<Integer> crescentShots = new HashSet<>();
    private final ShadowEidolonEncounter encounter = new ShadowEidolonEncounter();

    /**
     * Ability cooldowns in ticks. They are decremented only by tickCooldowns and set through
     * getScaledAggressionCooldown when an ability starts.
     */
    private int meleeCooldown;
    private int fastSlashCooldown;
    private int fastSlashErebusCooldown;
    private int crescentCooldown;
    private int phaseStepCooldown;
    private int blockCooldown;
    private int phantomShiftCooldown;
    private int madnessCooldown;
    private int pulseCooldown;
    private int abyssCooldown;
    private int stunCooldown;

    /**
     * Active melee countdown; while it is above zero, tickActiveAbilities holds position each tick
     * and isBusy is true.
     */
    private int meleeTicks;
    private int recoveryTicks;
    private int abyssWindupTicks;
    /**
     * Target captured when the melee windup begins. The strike only lands if this entity is still
     * alive when the swing tick arrives.
     */
    private LivingEntity meleeTarget;
    /**
     * Unit vector fixed when a melee or fast slash begins. A melee strike requires the current
     * direction to the target to stay within a dot product of 0.35 of it, and the fast slash dash
     * moves along it.
     */
    private Vec3 strikeDirection = Vec3.f_82478_;
    private Vec3 rushDestination = Vec3.f_82478_;
    /**
     * Game time at which the current 20-tick damage window began, and the health actually lost
     * within it; m_6469_ caps further damage against these.
     */
    private long damageWindowStart;
    private float damageInWindow;
    /**
     * Starts at -1 so the first guard feedback is not throttled; later feedback needs at least 10
     * game ticks since the previous one.
     */
    private long lastGuardFeedback = -1L;
    private boolean meleeErebus;

    /**
     * Remaining ticks of each active ability or state. A value above zero means the matching
     * branch in tickActiveAbilities runs this tick.
     */
    private int fastSlashTicks;
    private int parryTicks;
    private int parrySwingTicks;
    private int crescentTicks;
    private int phantomShiftTicks;
    private int madnessTicks;
    private int pulseTicks;
    private int pulseWaveTicks;
    private int abyssTicks;
    private int stunTicks;
    private int stunDamageWindowTicks;
    /**
     * Ticks until forceCombatEscapeTo may run again.
     */
    private int combatEscapeCooldown;
    /**
     * Values of f_19797_ at the last sword hit that landed and at the last pressure from the
     * target. tickCombatEscapePressure compares them with the current f_19797_.
     */
    private int lastDirectCombatHitTick;
    private int lastTargetPressureTick;
    /**
     * Entity id of the target whose pressure timestamps are being tracked; -1 means none, and a
     * different id resets both stamps.
     */
    private int trackedTargetId = -1;
    /**
     * Damage accumulated toward a stun; tickCooldowns clears it when stunDamageWindowTicks counts
     * down to zero.
     */
    private float stunDamageTaken;
    private boolean fastSlashErebus;
    private boolean fastSlashImpacted;
    private boolean pulseDetonated;
    /**
     * Scale last applied to the dimensions; updateScaledDimensions calls m_6210_ only when the
     * current scale drifts more than 0.01 from it.
     */
    private float renderedScale = 1.0F;
    /**
     * Starts at -1 so that the first call to handleClientAnimations sees a change and dispatches
     * once.
     */
    private int lastAnimationState = -1;
    private boolean clientMoving;
    private int idleMoveCooldown;
    /**
     * While combatPhaseTicks is above zero and isCombatPhasing holds, movement sets f_19794_ and
     * four inherited behaviours are switched off; triggerCombatPhase resets it to 60 rather than
     * adding to it.
     */
    private static final int COMBAT_PHASE_DURATION = 60;
    private int combatPhaseTicks;

    /**
     * Installs a FlyingMoveControl and the animation dispatcher and calls m_20242_(true), which
     * m_8119_ repeats every tick.
     */
    public ShadowEidolonEntity(EntityType<? extends ShadowEidolonEntity> type, Level level) {
        super(type, level);
        this.f_21342_ = new FlyingMoveControl(this, 32, true);
        this.dispatcher = new ShadowEidolonDispatcher(this);
        this.f_21364_ = 125;
        this.m_20242_(true);
    }

    /**
     * Every accessor declared above must be registered here with a default before
     * setAnimationState or syncTransientVisualState can write it.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_ANIMATION, ANIMATION_IDLE);
        this.f_19804_.m_135372_(DATA_ANIMATION_TICKS, 0);
        this.f_19804_.m_135372_(DATA_PULSE_TICKS, 0);
        this.f_19804_.m_135372_(DATA_PULSE_WAVE_TICKS, 0);
        this.f_19804_.m_135372_(DATA_ABYSS_TICKS, 0);
    }

    @Override
    protected void m_8099_() {
        // Goal priorities: FloatGoal at 0, the combat goal at 1 and looking around at 2. Targeting
        // uses shouldAggroPlayer as its predicate, and the m_6710_ override filters again on every
        // target change.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new ShadowEidolonCombatGoal(this));
        this.f_21345_.m_25352_(2, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::shouldAggroPlayer));
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        FlyingPathNavigation navigation = new FlyingPathNavigation(this, level);
        navigation.m_26440_(false);
        navigation.m_26443_(true);
        navigation.m_7008_(true);
        return navigation;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 1000.0D)
                .m_22268_(Attributes.f_22281_, 15.0D)
                .m_22268_(Attributes.f_22284_, 6.5D)
                .m_22268_(Attributes.f_22285_, 5.5D)
                .m_22268_(Attributes.f_22280_, 1.3D)
                .m_22268_(Attributes.f_22279_, 0.65D)
                .m_22268_(Attributes.f_22277_, 500.0D)
                .m_22268_(Attributes.f_22278_, 1.0D)
                .m_22268_(Attributes.f_22282_, 2.5D);
    }

    /**
     * Spawn rule for natural spawns, rejecting cheaper checks first. A spawner passes
     * unconditionally; otherwise the position must pass difficulty, the inherited mob check, the
     * biome tag, the dimension or biome condition, an open-terrain sample and a no-neighbour
     * check, then win a random roll.
     */
    public static boolean canSpawn(EntityType<ShadowEidolonEntity> entityType, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        if (spawnType == MobSpawnType.SPAWNER) {
            return true;
        }
        if (level.m_46791_() == Difficulty.PEACEFUL) {
            return false;
        }
        if (!Mob.m_217057_(entityType, level, spawnType, pos, random)) {
            return false;
        }
        if (!level.m_204166_(pos).m_203656_(SPAWN_BIOMES)) {
            return false;
        }
        // A spawn needs the End dimension, a biome whose key path is deep_dark, or a true m_46462_
        // on the level.
        boolean endDimension = level.m_6018_().m_46472_() == Level.f_46430_;
        boolean deepDark = isDeepDarkBiome(level, pos);
        if (!endDimension && !deepDark && !level.m_6018_().m_46462_()) {
            return false;
        }
        // The End samples a wider area, radius 10 with 121 samples, than elsewhere, radius 8 with
        // 81 samples.
        if (!isOpenTerrain(level, pos, endDimension ? 10 : 8)) {
            return false;
        }
        // Only one boss may exist in the box around the position, which has extents 96, 48 and 96.
        if (hasNearbyShadowEidolon(level, pos)) {
            return false;
        }
        // The roll succeeds with probability one in spawnChance. For example, an Overworld deep
        // dark position near a Fractured Echo with m_46803_ of 3 gives 95 - 20 - 25 - 8 = 42. With
        // the current deductions the lowest reachable value is 70 - 53 = 17, so the floor of 12 in
        // the roll caps how likely a spawn can get.
        int spawnChance = endDimension ? 70 : 95;
        if (deepDark) {
            spawnChance -= 20;
        }
        if (hasNearbyFracturedEchoActivity(level, pos)) {
            spawnChance -= 25;
        }
        if (level.m_46803_(pos) <= 4) {
            spawnChance -= 8;
        }
        return random.m_188503_(Math.max(12, spawnChance)) == 0;
    }

    @Override
    public boolean m_8028_() {
        return true;
    }

    /**
     * While isCombatPhasing holds, this override and the three that follow switch off their
     * inherited behaviour. It comes back as soon as combatPhaseTicks runs out or the target stops
     * qualifying.
     */
    @Override
    public boolean m_6094_() {
        return !this.isCombatPhasing();
    }

    @Override
    protected void m_7324_(Entity entity) {
        if (!this.isCombatPhasing()) {
            super.m_7324_(entity);
        }
    }

    @Override
    public void m_7601_(BlockState state, Vec3 motionMultiplier) {
        if (!this.isCombatPhasing()) {
            super.m_7601_(state, motionMultiplier);
        }
    }

    @Override
    public boolean m_5829_() {
        return !this.isCombatPhasing();
    }

    @Override
    public void m_6478_(MoverType type, Vec3 movement) {
        // m_20101_ runs before the move in both branches.
        this.m_20101_();
        if (this.isCombatPhasing()) {
            // The previous f_19794_ value is restored right after the inherited move, so phasing
            // affects only this one movement call. m_8119_ separately sets the field each tick.
            boolean oldNoPhysics = this.f_19794_;
            this.f_19794_ = true;
            super.m_6478_(type, movement);
            this.f_19794_ = oldNoPhysics;
        } else {
            super.m_6478_(type, movement);
        }
    }

    private boolean isCombatPhasing() {
        // Phasing needs an active timer and a Player target that passes m_6084_ but neither
        // m_7500_ nor m_5833_; any other target type disables phasing even with time left.
        return this.combatPhaseTicks > 0
                && this.m_5448_() instanceof Player target
                && target.m_6084_()
                && !target.m_7500_()
                && !target.m_5833_();
    }

    private void triggerCombatPhase() {
        this.combatPhaseTicks = COMBAT_PHASE_DURATION;
    }

    /**
     * Samples a square grid every 2 blocks. A sample counts as clutter when its heightmap height
     * differs from the center's by more than 2. It counts as a ceiling sample when any of the 4
     * blocks above the sample, at the original Y, has a shape that fails m_83281_. The area is
     * open if at most 10 samples are clutter and at most 6 are ceiling samples.
     */
    private static boolean isOpenTerrain(LevelAccessor level, BlockPos pos, int radius) {
        int clutter = 0;
        int solidCeiling = 0;
        int referenceY = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, pos.m_123341_(), pos.m_123343_());
        for (int x = -radius; x <= radius; x += 2) {
            for (int z = -radius; z <= radius; z += 2) {
                BlockPos sample = new BlockPos(pos.m_123341_() + x, pos.m_123342_(), pos.m_123343_() + z);
                int sampleY = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, sample.m_123341_(), sample.m_123343_());
                if (Math.abs(sampleY - referenceY) > 2) {
                    clutter++;
                }
                // The break stops after the first blocked height, so each sample adds at most 1 to
                // solidCeiling. The heights are measured from pos's Y, not from the sample's
                // surface.
                for (int y = 1; y <= 4; y++) {
                    if (!level.m_8055_(sample.m_6630_(y)).m_60812_(level, sample.m_6630_(y)).m_83281_()) {
                        solidCeiling++;
                        break;
                    }
                }
            }
        }
        return clutter <= 10 && solidCeiling <= 6;
    }

    private static boolean hasNearbyShadowEidolon(ServerLevelAccessor level, BlockPos pos) {
        return !level.m_6018_()
                .m_45976_(ShadowEidolonEntity.class, AABB.m_165882_(Vec3.m_82512_(pos), 96.0D, 48.0D, 96.0D))
                .isEmpty();
    }

    private static boolean hasNearbyFracturedEchoActivity(ServerLevelAccessor level, BlockPos pos) {
        return !level.m_6018_()
                .m_45976_(FracturedEchoEntity.class, AABB.m_165882_(Vec3.m_82512_(pos), 40.0D, 20.0D, 40.0D))
                .isEmpty();
    }

    /**
     * Compares only the key path with deep_dark, so the namespace is ignored; a biome without a
     * key yields false.
     */
    private static boolean isDeepDarkBiome(LevelAccessor level, BlockPos pos) {
        return level.m_204166_(pos)
                .m_203543_()
                .map(key -> key.m_135782_().m_135815_().equals("deep_dark"))
                .orElse(false);
    }

    /**
     * A target needs countsForPowerScaling and an m_20280_ value of at most 4096, which is 64
     * squared, the same form as the 128 * 128 bound used elsewhere.
     */
    private boolean shouldAggroPlayer(LivingEntity target) {
        return target instanceof Player player
                && canAffectPlayer(player)
                && this.m_20280_(player) <= 4096.0D;
    }

    @Override
    public void m_6710_(LivingEntity target) {
        // A player who cannot be affected is replaced by null before the inherited target change,
        // which clears the target. joinEncounter then ignores null because the instanceof check
        // fails.
        if (target instanceof Player player && !canAffectPlayer(player)) {
            target = null;
        }
        super.m_6710_(target);
        this.joinEncounter(target);
    }

    /**
     * Adds a ServerPlayer to the encounter with its UUID, a value read from its stats through
     * m_13015_, and the current game time. The joined message is sent only when encounter.join
     * returns true.
     */
    public void joinEncounter(LivingEntity target) {
        if (target instanceof ServerPlayer player && this.canAffectPlayer(player)) {
            boolean joined = this.encounter.join(
                    player.m_20148_(),
                    player.m_8951_().m_13015_(Stats.f_12988_.m_12902_(Stats.f_12935_)),
                    this.m_9236_().m_46467_()
            );
            if (joined) {
                player.m_5661_(Component.m_237115_("entity.legendsmod.shadow_eidolon.encounter_joined"), false);
            }
        }
    }

    private boolean canParticipateInEncounter(Player player) {
        // Any player that is not a ServerPlayer passes; otherwise the encounter decides, using the
        // player's UUID, the same stat value and m_6084_.
        return !(player instanceof ServerPlayer serverPlayer) || this.encounter.canParticipate(
                player.m_20148_(),
                serverPlayer.m_8951_().m_13015_(Stats.f_12988_.m_12902_(Stats.f_12935_)),
                player.m_6084_()
        );
    }

    // Returns false once the encounter has expired and the entity was discarded.
    private boolean tickEncounter() {
        // Where the level is not a ServerLevel, or the encounter is inactive or this boss fails
        // m_6084_, it only reports whether the entity is still in the world.
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) {
            return !this.m_213877_();
        }
        if (!this.encounter.isActive() || !this.m_6084_()) {
            return !this.m_213877_();
        }
        long now = serverLevel.m_46467_();
        boolean expired = this.encounter.isExpired(now);
        boolean present = false;
        // Presence needs at least one participant who is online, may still participate, passes
        // neither m_7500_ nor m_5833_, is in this level and is within 128 blocks by the squared
        // check.
        for (UUID id : this.encounter.getParticipants().keySet()) {
            ServerPlayer player = serverLevel.m_7654_().m_6846_().m_11259_(id);
            if (player != null && this.canParticipateInEncounter(player) && !player.m_7500_() && !player.m_5833_()
                    && player.m_9236_() == serverLevel && this.m_20280_(player) <= 128.0D * 128.0D) {
                present = true;
            }
        }
        // An expired encounter discards the boss and returns false, so m_8119_ and m_6469_ stop
        // before doing anything else.
        if (expired || this.encounter.isExpired(now)) {
            this.m_146870_();
            return false;
        }
        // Presence is recorded only when a qualifying participant was found; expiry is judged by
        // the encounter object from what it has recorded.
        if (present) {
            this.encounter.recordPresence(now);
        }
        // A target that no longer qualifies, for example one defeated out of the encounter, is
        // dropped here even before the target goal re-evaluates.
        if (this.m_5448_() instanceof Player player && !canAffectPlayer(player)) {
            this.m_6710_(null);
        }
        return true;
    }

    @Override
    public void m_8119_() {
        // The encounter check runs before the inherited tick, so an expired boss is discarded
        // without ticking further.
        if (!this.m_9236_().f_46443_) {
            if (!this.tickEncounter()) {
                return;
            }
        }
        super.m_8119_();
        // On PEACEFUL difficulty the boss is discarded after the inherited tick.
        if (!this.m_9236_().f_46443_ && this.m_9236_().m_46791_() == Difficulty.PEACEFUL) {
            this.m_146870_();
            return;
        }
        // m_20242_ and f_19794_ are reapplied every tick, so anything else that changes them is
        // overwritten on the next tick.
        this.m_20242_(true);
        this.f_19794_ = this.isCombatPhasing();
        this.updateScaledDimensions();
        if (!this.m_9236_().f_46443_) {
            // Passive regeneration runs only out of combat, with no target and no active
            // encounter, at level PASSIVE_REGEN_LEVEL every 40 ticks.
            if (this.m_5448_() == null && !this.encounter.isActive() && this.f_19797_ % PASSIVE_REGEN_TICKS == 0) {
                LegendsAbilities.addEffect(this, LegendsAbilities.REGENERATION.get(), PASSIVE_REGEN_TICKS, PASSIVE_REGEN_LEVEL);
            }
            // Each resistance is reapplied every 40 ticks for 40 ticks, so it stays active without
            // gaps.
            if (this.f_19797_ % 40 == 0) {
                LegendsAbilities.addEffect(this, LegendsAbilities.PIERCING_RESISTANCE.get(), 40, 3);
                LegendsAbilities.addEffect(this, LegendsAbilities.FIRE_RESISTANCE.get(), 40, 2);
                LegendsAbilities.addEffect(this, LegendsAbilities.LIGHTNING_RESISTANCE.get(), 40, 1);
            }
            // Order matters: cooldowns and the animation timer tick first, then abilities, which
            // may start the terrain or recover. Then the terrain effects run, idle hover, the
            // escape check and, last, position repair after this tick's movement.
            this.tickCooldowns();
            this.tickAnimationState();
            this.tickActiveAbilities();
            this.tickGreatAbyss();
            this.tickIdleHover();
            this.tickCombatEscapePressure();
            this.resolveInvalidPosition();
            LivingEntity target = this.m_5448_();
            // Dead targets and targets beyond 128 blocks, by the squared check, are dropped.
            if (target != null && (!target.m_6084_() || this.m_20280_(target) > 128.0D * 128.0D)) {
                this.m_6710_(null);
            }
        } else {
            // The other side only reacts to synced state: it picks animations and spawns ambient
            // particles, and runs no combat logic.
            this.handleClientAnimations();
            this.spawnClientParticles();
        }
    }

    private void updateScaledDimensions() {
        float scale = this.getCurrentScale();
        // The 0.01 tolerance avoids recalculating dimensions on every tick while the scale holds
        // steady.
        if (Math.abs(scale - this.renderedScale) > 0.01F) {
            this.renderedScale = scale;
            this.m_6210_();
        }
    }

    private void tickCooldowns() {
        // Recovery holds position on each tick it counts down; isBusy stays true until it reaches
        // zero.
        if (this.recoveryTicks > 0) {
            this.recoveryTicks--;
            this.holdPosition();
        }
        if (this.meleeCooldown > 0) {
            this.meleeCooldown--;
        }
        if (this.fastSlashCooldown > 0) {
            this.fastSlashCooldown--;
        }
        if (this.fastSlashErebusCooldown > 0) {
            this.fastSlashErebusCooldown--;
        }
        if (this.crescentCooldown > 0) {
            this.crescentCooldown--;
        }
        if (this.phaseStepCooldown > 0) {
            this.phaseStepCooldown--;
        }
        if (this.blockCooldown > 0) {
            this.blockCooldown--;
        }
        if (this.phantomShiftCooldown > 0) {
            this.phantomShiftCooldown--;
        }
        if (this.madnessCooldown > 0) {
            this.madnessCooldown--;
        }
        if (this.pulseCooldown > 0) {
            this.pulseCooldown--;
        }
        if (this.abyssCooldown > 0) {
            this.abyssCooldown--;
        }
        if (this.stunCooldown > 0) {
            this.stunCooldown--;
        }
        if (this.combatEscapeCooldown > 0) {
            this.combatEscapeCooldown--;
        }
        if (this.idleMoveCooldown > 0) {
            this.idleMoveCooldown--;
        }
        if (this.combatPhaseTicks > 0) {
            this.combatPhaseTicks--;
        }
        // Stun build-up is forgotten only when the window counts down exactly to zero; each
        // counted hit restarts the window at 40 in handleStunDamage.
        if (this.stunDamageWindowTicks > 0 && --this.stunDamageWindowTicks == 0) {
            this.stunDamageTaken = 0.0F;
        }
    }

    private void tickAnimationState() {
        // The synced tick count is decremented here. When it hits zero the id reverts to idle,
        // which ends animations that have no explicit stop.
        int animationTicks = this.f_19804_.m_135370_(DATA_ANIMATION_TICKS);
        if (animationTicks > 0) {
            animationTicks--;
            this.f_19804_.m_135381_(DATA_ANIMATION_TICKS, animationTicks);
            if (animationTicks == 0 && this.getAnimationState() != ANIMATION_IDLE) {
                this.f_19804_.m_135381_(DATA_ANIMATION, ANIMATION_IDLE);
            }
        }
    }

    private void syncTransientVisualState() {
        this.f_19804_.m_135381_(DATA_PULSE_TICKS, this.pulseTicks);
        this.f_19804_.m_135381_(DATA_PULSE_WAVE_TICKS, this.pulseWaveTicks);
        this.f_19804_.m_135381_(DATA_ABYSS_TICKS, this.abyssTicks);
    }

    private void tickActiveAbilities() {
        // While isAbilityLocked holds, every active timer is cleared every tick, including the
        // terrain, through interruptCombatActions(true).
        if (this.isAbilityLocked()) {
            this.cancelActiveAbilities();
        }
        // A stun freezes the boss and returns early. Every other timer in this method is paused
        // for the stun's duration, including the terrain countdown, but the visual data is still
        // synced.
        if (this.stunTicks > 0) {
            this.m_21573_().m_26573_();
            this.m_20256_(Vec3.f_82478_);
            this.stunTicks--;
            if (this.f_19797_ % 6 == 0) {
                this.spawnStunParticles();
            }
            this.syncTransientVisualState();
            return;
        }
        // Parry and parry-swing windows stop navigation, but they do not hold the move control the
        // way holdPosition does.
        if (this.parrySwingTicks > 0) {
            this.m_21573_().m_26573_();
            this.parrySwingTicks--;
        }
        if (this.parryTicks > 0) {
            this.m_21573_().m_26573_();
            this.parryTicks--;
        }
        if (this.fastSlashTicks > 0) {
            this.tickFastSlash();
        }
        if (this.crescentTicks > 0) {
            this.tickCrescentSlashes();
        }
        if (this.phantomShiftTicks > 0) {
            this.tickPhantomShift();
        }
        if (this.madnessTicks > 0) {
            this.tickPhantomsMadness();
        }
        if (this.pulseTicks > 0) {
            this.tickPhantomPulse();
        }
        if (this.pulseWaveTicks > 0) {
            this.pulseWaveTicks--;
        }
        // When the terrain timer reaches zero the blocks are restored. If entries remain
        // afterwards because their chunks were unloaded, the else branch retries every 20 ticks.
        if (this.abyssTicks > 0) {
            this.abyssTicks--;
            if (this.abyssTicks <= 0) {
                this.restoreAbyssBlocks();
            }
        } else if (!this.abyssBlocks.isEmpty() && this.f_19797_ % 20 == 0) {
            this.restoreAbyssBlocks();
        }
        if (this.meleeTicks > 0) {
            this.holdPosition();
            this.meleeTicks--;
            // The swing fires on the tenth windup tick. The hit needs the target within
            // getMeleeReachSqr, the direction to it within a dot of 0.35 of the direction at
            // windup, and a passing m_142582_ check. Otherwise the swing plays but deals nothing.
            if (this.meleeTicks == ATTACK_WINDUP - 2 && this.meleeTarget != null && this.meleeTarget.m_6084_()) {
                this.setAnimationState(this.meleeErebus ? ANIMATION_SWING_EREBUS : ANIMATION_SWING, ATTACK_WINDUP - 2);
                this.m_6674_(this.meleeErebus ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND);
                this.playSwordSound(this.meleeErebus);
                Vec3 toTarget = this.meleeTarget.m_20182_().m_82546_(this.m_20182_()).m_82541_();
                if (this.m_20280_(this.meleeTarget) <= this.getMeleeReachSqr(this.meleeTarget)
                        && this.strikeDirection.m_82526_(toTarget) > 0.35D
                        && this.m_142582_(this.meleeTarget)) {
                    // Base damage 16.5, which performSwordStrike multiplies by getPowerScale; 20
                    // ticks are passed both to the damage source and to the debuffs.
                    this.performSwordStrike(this.meleeTarget, this.meleeErebus, 16.5F, 20, 20);
                }
            }
        }
        // The terrain appears after a 20-tick windup: 200 ticks in nightmare mode or 160
        // otherwise, followed by an 8-tick recovery.
        if (this.abyssWindupTicks > 0) {
            this.holdPosition();
            if (--this.abyssWindupTicks == 0) {
                this.abyssTicks = this.isNightmare() ? GREAT_ABYSS_DURATION : 160;
                this.applyGreatAbyssTerrain();
                this.recover(8);
            }
        }
        this.syncTransientVisualState();
    }

    private void tickIdleHover() {
        // Idle wandering waits while the boss has a target or is busy; a new point is chosen after
        // 16 plus m_188503_(14) ticks.
        if (this.m_5448_() != null || this.isBusy() || this.idleMoveCooldown > 0) {
            return;
        }
        this.idleMoveCooldown = 16 + this.f_19796_.m_188503_(14);
        Vec3 target = this.createIdleHoverPosition();
        this.m_21573_().m_26519_(target.f_82479_, target.f_82480_, target.f_82481_, 0.9D);
        this.m_21566_().m_6849_(target.f_82479_, target.f_82480_, target.f_82481_, 0.9D);
    }

    private void handleClientAnimations() {
        int animationState = this.getAnimationState();
        // Dispatcher calls happen only when the synced id changes, so each animation starts once
        // rather than restarting every tick.
        if (animationState != this.lastAnimationState) {
            switch (animationState) {
                case ANIMATION_BLOCK -> this.dispatcher.block();
                case ANIMATION_PARRY_SWING -> this.dispatcher.parrySwing();
                case ANIMATION_SWING -> this.dispatcher.swing();
                case ANIMATION_SWING_EREBUS -> this.dispatcher.swingErebus();
                case ANIMATION_MADNESS -> this.dispatcher.madness();
                case ANIMATION_FAST_SLASH -> this.dispatcher.fastSlash();
                case ANIMATION_FAST_SLASH_EREBUS -> this.dispatcher.fastSlashErebus();
                case ANIMATION_CRESCENT -> this.dispatcher.crescent();
                case ANIMATION_STUN -> this.dispatcher.stun();
                default -> {
                    boolean moving = this.isMoving();
                    if (moving) {
                        this.dispatcher.move();
                    } else {
                        this.dispatcher.idle();
                    }
                    this.clientMoving = moving;
                }
            }
            this.lastAnimationState = animationState;
            return;
        }

        // While idle, the move or idle animation is re-sent when the moving state flips and on
        // every 20th tick.
        if (animationState == ANIMATION_IDLE) {
            boolean moving = this.isMoving();
            if (moving != this.clientMoving || this.f_19797_ % 20 == 0) {
                if (moving) {
                    this.dispatcher.move();
                } else {
                    this.dispatcher.idle();
                }
                this.clientMoving = moving;
            }
        }
    }

    private boolean isMoving() {
        // Moving means the m_82556_ of m_20184_ is above 0.01.
        return this.m_20184_().m_82556_() > 0.01D;
    }

    private void spawnClientParticles() {
        if (this.f_19797_ % 2 == 0) {
            this.m_9236_().m_7106_(ParticleTypes.f_175827_, this.m_20208_(0.6D), this.m_20187_(), this.m_20262_(0.6D), 0.0D, 0.005D, 0.0D);
        }
        if (this.f_19797_ % 3 == 0) {
            this.m_9236_().m_7106_(SHADOW_DUST, this.m_20208_(0.45D), this.m_20227_(0.85D), this.m_20262_(0.45D), 0.0D, 0.01D, 0.0D);
        }
        if (this.f_19797_ % 5 == 0) {
            this.m_9236_().m_7106_(ParticleTypes.f_123789_, this.m_20208_(0.5D), this.m_20227_(0.7D), this.m_20262_(0.5D), 0.0D, 0.01D, 0.0D);
        }
        if (this.isGlowingAttackState() && this.f_19797_ % 2 == 0) {
            this.m_9236_().m_7106_(CRIMSON_DUST, this.m_20208_(0.7D), this.m_20227_(1.2D), this.m_20262_(0.7D), 0.0D, 0.02D, 0.0D);
            this.m_9236_().m_7106_(VOID_DUST, this.m_20208_(0.7D), this.m_20227_(1.0D), this.m_20262_(0.7D), 0.0D, 0.02D, 0.0D);
        }
        int pulseVisualTicks = this.getPulseVisualTicks();
        // The pulse ring's radius comes from m_14139_ of the elapsed fraction, between 4.0 and
        // 1.0. At 26 remaining ticks the fraction is 0; at 13 it is 0.5.
        if (pulseVisualTicks > 0) {
            double radius = Mth.m_14139_((PULSE_DURATION - pulseVisualTicks) / (double) PULSE_DURATION, 4.0D, 1.0D);
            for (int i = 0; i < 6; i++) {
                double angle = this.f_19796_.m_188500_() * 6.2831854820251465D;
                double x = this.m_20185_() + Mth.m_14089_((float) angle) * radius;
                double z = this.m_20189_() + Mth.m_14031_((float) angle) * radius;
                this.m_9236_().m_7106_(VOID_DUST, x, this.m_20227_(1.0D), z, 0.0D, -0.03D, 0.0D);
            }
        }
    }

    public boolean isBusy() {
        // Phantom Shift and an active terrain timer are not listed, so neither stops other
        // abilities from starting.
        return this.recoveryTicks > 0
                || this.abyssWindupTicks > 0
                || this.stunTicks > 0
                || this.parryTicks > 0
                || this.parrySwingTicks > 0
                || this.fastSlashTicks > 0
                || this.crescentTicks > 0
                || this.madnessTicks > 0
                || this.pulseTicks > 0
                || this.meleeTicks > 0;
    }

    public boolean isStunned() {
        return this.stunTicks > 0;
    }

    public boolean canPursueTarget() {
        // Looser than !isBusy(): pursuit resumes during a crescent volley after 10 elapsed ticks
        // and during Madness after its 16-tick windup, while both still count as busy.
        return this.recoveryTicks <= 0
                && this.abyssWindupTicks <= 0
                && this.stunTicks <= 0
                && this.parryTicks <= 0
                && this.parrySwingTicks <= 0
                && this.fastSlashTicks <= 0
                && this.pulseTicks <= 0
                && this.meleeTicks <= 0
                && this.crescentTicks <= CRESCENT_DURATION - 10
                && this.madnessTicks <= MADNESS_DURATION - MADNESS_WINDUP;
    }

    public boolean isGlowingAttackState() {
        int animationState = this.getAnimationState();
        return animationState == ANIMATION_SWING
                || animationState == ANIMATION_SWING_EREBUS
                || animationState == ANIMATION_FAST_SLASH
                || animationState == ANIMATION_FAST_SLASH_EREBUS
                || animationState == ANIMATION_CRESCENT
                || animationState == ANIMATION_PARRY_SWING;
    }

    public boolean isAbilityLocked() {
        // Every shouldUse... predicate requires this to be false, and tickActiveAbilities cancels
        // all actions while it is true.
        return EntityHelper.isMobilityImpaired(this);
    }

    public boolean canPerformMeleeAttack() {
        return this.meleeCooldown <= 0 && this.meleeTicks <= 0 && !this.isBusy();
    }

    /**
     * Fast slash is chosen when the distance value exceeds 16, or at any distance against an
     * air-camping target. The erebus variant has its own cooldown and needs more than 64.
     */
    public boolean shouldUseFastSlash(LivingEntity target, double distanceToTargetSqr) {
        return !this.isAbilityLocked()
                && this.fastSlashCooldown <= 0
                && !this.isBusy()
                && (distanceToTargetSqr > 16.0D || this.isAirCamping(target));
    }

    public boolean shouldUseFastSlashErebus(LivingEntity target, double distanceToTargetSqr) {
        return !this.isAbilityLocked()
                && this.fastSlashErebusCooldown <= 0
                && !this.isBusy()
                && (distanceToTargetSqr > 64.0D || this.isAirCamping(target));
    }

    /**
     * Crescent slashes are used only within a distance band of 36 to 900.
     */
    public boolean shouldUseCrescentSlashes(double distanceToTargetSqr) {
        return !this.isAbilityLocked()
                && this.crescentCooldown <= 0
                && !this.isBusy()
                && distanceToTargetSqr >= 36.0D
                && distanceToTargetSqr <= 900.0D;
    }

    /**
     * Phase step is used when the target is closer than 9, when the m_142582_ check fails, or when
     * the target is air camping.
     */
    public boolean shouldUsePhaseStep(LivingEntity target, double distanceToTargetSqr) {
        return !this.isAbilityLocked()
                && this.phaseStepCooldown <= 0
                && !this.isBusy()
                && (distanceToTargetSqr < 9.0D || !this.m_142582_(target) || this.isAirCamping(target));
    }

    /**
     * Phantom Shift is not in isBusy, so this predicate also checks phantomShiftTicks to avoid
     * stacking shifts.
     */
    public boolean shouldUsePhantomShift(double distanceToTargetSqr) {
        return !this.isAbilityLocked()
                && this.phantomShiftCooldown <= 0
                && this.phantomShiftTicks <= 0
                && !this.isBusy()
                && distanceToTargetSqr >= 49.0D;
    }

    public boolean shouldUsePhantomsMadness(double distanceToTargetSqr) {
        return !this.isAbilityLocked()
                && this.madnessCooldown <= 0
                && this.madnessTicks <= 0
                && !this.isBusy()
                && distanceToTargetSqr <= 196.0D;
    }

    public boolean shouldUsePhantomPulse(double distanceToTargetSqr) {
        return !this.isAbilityLocked()
                && this.pulseCooldown <= 0
                && this.pulseTicks <= 0
                && !this.isBusy()
                && distanceToTargetSqr <= 256.0D;
    }

    public boolean shouldUseGreatAbyss(double distanceToTargetSqr) {
        return !this.isAbilityLocked()
                && this.abyssCooldown <= 0
                && this.abyssTicks <= 0
                && !this.isBusy()
                && distanceToTargetSqr <= 400.0D;
    }

    /**
     * Begins a melee windup rather than dealing damage at once. A coin flip from m_188499_ picks
     * the erebus blade, the cooldown is 22 before scaling, and the block animation covers the
     * first 10 ticks. This start does not check isAbilityLocked.
     */
    public void performMeleeAttack(LivingEntity target) {
        this.triggerCombatPhase();
        boolean erebus = this.f_19796_.m_188499_();
        this.meleeErebus = erebus;
        this.meleeTarget = target;
        this.strikeDirection = target.m_20182_().m_82546_(this.m_20182_()).m_82541_();
        this.meleeCooldown = this.getScaledAggressionCooldown(22);
        this.meleeTicks = ATTACK_WINDUP + 8;
        this.setAnimationState(ANIMATION_BLOCK, ATTACK_WINDUP);
        this.showAttackCue(erebus ? SHADOW_DUST : CRIMSON_DUST, 3.5D);
        this.m_5496_(SoundEvents.f_11745_, 0.8F, erebus ? 0.7F : 1.1F);
        this.holdPosition();
    }

    /**
     * The dash target is the target's mid-height at start and is not updated, so a target that
     * moves during the 10-tick telegraph can sidestep it. Each variant sets only its own cooldown,
     * 100 before scaling.
     */
    public void startFastSlash(boolean erebus) {
        if (this.isAbilityLocked()) {
            return;
        }
        this.triggerCombatPhase();
        this.fastSlashErebus = erebus;
        this.fastSlashImpacted = false;
        this.fastSlashTicks = FAST_SLASH_DURATION;
        LivingEntity target = this.m_5448_();
        this.rushDestination = target == null
                ? this.m_20182_()
                : target.m_20182_().m_82520_(0.0D, target.m_20206_() * 0.5D, 0.0D);
        this.strikeDirection = this.rushDestination.m_82546_(this.m_20182_()).m_82541_();
        this.showAttackCue(erebus ? SHADOW_DUST : CRIMSON_DUST, 3.0D);
        this.setAnimationState(ANIMATION_BLOCK, 10);
        if (erebus) {
            this.fastSlashErebusCooldown = this.getScaledAggressionCooldown(100);
        } else {
            this.fastSlashCooldown = this.getScaledAggressionCooldown(100);
        }
        this.m_5496_(SoundEvents.f_11852_, 0.8F, erebus ? 0.85F : 0.7F);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.WOOSH, 0.7F, erebus ? 0.95F : 0.85F);
    }

    private void tickFastSlash() {
        this.fastSlashTicks--;
        if (this.fastSlashTicks >= FAST_SLASH_DURATION - 10) {
            this.holdPosition();
            // During the telegraph, every third tick a line of 12 dust points is drawn from the
            // boss to the fixed destination.
            if (this.fastSlashTicks % 3 == 0 && this.m_9236_() instanceof ServerLevel level) {
                Vec3 line = this.rushDestination.m_82546_(this.m_20182_());
                for (int i = 1; i <= 12; i++) {
                    Vec3 point = this.m_20182_().m_82549_(line.m_82490_(i / 12.0D));
                    level.m_8767_(CRIMSON_DUST, point.f_82479_, point.f_82480_ + 0.15D, point.f_82481_, 1, 0.0D, 0.0D, 0.0D, 0.0D);
                }
            }
            return;
        }
        // The dash animation starts on the first dash tick, at counter value 8, and lasts 9 ticks,
        // matching the dash length.
        if (this.fastSlashTicks == FAST_SLASH_DURATION - 11) {
            this.setAnimationState(this.fastSlashErebus ? ANIMATION_FAST_SLASH_EREBUS : ANIMATION_FAST_SLASH, 9);
        }
        Vec3 before = this.m_20182_();
        Vec3 motion = this.strikeDirection.m_82490_(1.95D);
        this.m_20256_(motion);
        this.m_6478_(MoverType.SELF, motion);
        this.f_19864_ = true;
        LivingEntity target = this.m_5448_();
        // At most one hit per dash. The target's box is grown by 1.1, and a hit counts if the
        // starting point is inside it or the segment from start to end crosses it, so a 1.95-block
        // step cannot skip over the target.
        if (!this.fastSlashImpacted && target != null && target.m_6084_() && this.m_142582_(target)) {
            AABB hitbox = target.m_20191_().m_82400_(1.1D);
            if (hitbox.m_82390_(before) || hitbox.m_82371_(before, this.m_20182_()).isPresent()) {
                this.fastSlashImpacted = true;
                this.performSwordStrike(target, this.fastSlashErebus, 20.0F + this.f_19796_.m_188501_() * 2.0F, 30, 30);
            }
        }
        if (this.fastSlashTicks == 0) {
            this.recover(8);
        }
    }

    /**
     * Unlike melee and fast slash, this start does not trigger combat phasing. crescentShots is
     * cleared so the same fire ticks can fire again in the new volley.
     */
    public void startCrescentSlashes() {
        if (this.isAbilityLocked()) {
            return;
        }
        this.crescentCooldown = this.getScaledAggressionCooldown(140);
        this.crescentTicks = CRESCENT_DURATION;
        this.showAttackCue(CRIMSON_DUST, 4.0D);
        this.crescentShots.clear();
        this.setAnimationState(ANIMATION_CRESCENT, CRESCENT_DURATION);
        this.m_5496_(SoundEvents.f_12376_, 0.85F, 0.6F);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.WIND, 0.7F, 0.8F);
    }

    private void tickCrescentSlashes() {
        this.crescentTicks--;
        // elapsed runs from 1 on the first tick to 56 on the last.
        int elapsed = CRESCENT_DURATION - this.crescentTicks;
        LivingEntity target = this.m_5448_();
        // Without a live target the tick returns before firing or recovering, so the volley
        // continues silently until the counter runs out.
        if (target == null || !target.m_6084_()) {
            return;
        }
        if (elapsed < 10) {
            this.holdPosition();
        }
        this.tryFireCrescentAtTick(elapsed, 18, false, target);
        this.tryFireCrescentAtTick(elapsed, 24, true, target);
        this.tryFireCrescentAtTick(elapsed, 30, false, target);
        this.tryFireCrescentAtTick(elapsed, 36, true, target);
        // Both blades fire at tick 44, guarded by the single key 440.
        if (elapsed == 44 && this.crescentShots.add(440)) {
            this.fireCrescent(false, target);
            this.fireCrescent(true, target);
        }
        if (this.crescentTicks == 0) {
            this.recover(8);
        }
    }

    // Erebus shots use a key offset by 100 so both blades can fire on the same tick.
    private void tryFireCrescentAtTick(int elapsed, int fireTick, boolean erebus, LivingEntity target) {
        // add returns false for a key already present, so a repeated elapsed value cannot fire the
        // same shot twice.
        int key = erebus ? fireTick + 100 : fireTick;
        if (elapsed == fireTick && this.crescentShots.add(key)) {
            this.fireCrescent(erebus, target);
        }
    }

    private void fireCrescent(boolean erebus, LivingEntity target) {
        // Projectiles are created only on a ServerLevel; elsewhere the call does nothing.
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }
        // Each projectile receives 15 times getPowerScale, so its damage follows the same
        // player-count, health-tier and state bonuses as melee.
        Projectile projectile = erebus
                ? new CrescentSlashErebusThrown(serverLevel, this, 15.0D * this.getPowerScale())
                : new CrescentSlashDiabloThrown(serverLevel, this, 15.0D * this.getPowerScale());
        projectile.m_6034_(this.m_20185_(), this.m_20227_(1.0D), this.m_20189_());
        // The aim is normalised toward 0.55 of the target's height from the projectile's spawn
        // point; m_6686_ receives 2.2 and 0.02.
        Vec3 aim = target.m_20182_().m_82520_(0.0D, target.m_20206_() * 0.55D, 0.0D).m_82546_(projectile.m_20182_()).m_82541_();
        projectile.m_6686_(aim.f_82479_, aim.f_82480_, aim.f_82481_, 2.2F, 0.02F);
        serverLevel.m_7967_(projectile);
        this.playSwordSound(erebus);
        this.spawnCrescentParticles(erebus);
    }

    /**
     * Teleports to a random point 2 to 4.5 blocks around the target, at 0.8 to 2.3 blocks above
     * its Y, using the default search. If no position is found it returns before setting the
     * cooldown, so it may be attempted again next tick; combat phasing is already triggered.
     */
    public void performPhaseStep(LivingEntity target) {
        this.triggerCombatPhase();
        Vec3 orbitOffset = this.randomHorizontalOffset(2.0D, 4.5D);
        double desiredY = target.m_20186_() + 0.8D + this.f_19796_.m_188500_() * 1.5D;
        Vec3 destination = this.findSafeHoverTeleportPosition(
                target.m_20185_() + orbitOffset.f_82479_,
                desiredY,
                target.m_20189_() + orbitOffset.f_82481_
        );
        if (destination == null) {
            return;
        }
        this.phaseStepCooldown = this.getScaledAggressionCooldown(50);
        this.m_6021_(destination.f_82479_, destination.f_82480_, destination.f_82481_);
        this.spawnPhaseStepParticles(destination);
        this.m_5496_(SoundEvents.f_11852_, 0.55F, 1.3F);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.WOOSH, 0.45F, 1.15F);
    }

    public void startPhantomShift() {
        this.phantomShiftCooldown = this.getScaledAggressionCooldown(600);
        this.phantomShiftTicks = PHANTOM_SHIFT_DURATION;
        // The effect lasts exactly PHANTOM_SHIFT_DURATION. Any attack cue or recovery during the
        // shift removes it.
        this.m_7292_(new MobEffectInstance(MobEffects.f_19609_, PHANTOM_SHIFT_DURATION, 0, false, false, false));
        this.m_5496_(SoundEvents.f_276532_, 0.6F, 0.7F);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.WIND_CONSTANT, 0.35F, 0.8F);
    }

    private void tickPhantomShift() {
        this.phantomShiftTicks--;
        LivingEntity target = this.m_5448_();
        // Phase steps during the shift happen on counter values 90, 75, ..., 15 and 0, and only
        // when the boss is not busy. This path ignores phaseStepCooldown, although each step
        // resets it.
        if (target != null && target.m_6084_() && !this.isBusy() && this.phantomShiftTicks % 15 == 0) {
            this.performPhaseStep(target);
        }
        if (this.phantomShiftTicks <= 0) {
            this.m_5496_(SoundEvents.f_11852_, 0.7F, 0.9F);
            LegendsSounds.playSoundAtEntity(this, LegendsSounds.EXIT_STEALTH, 0.5F, 0.85F);
        }
    }

    /**
     * No isAbilityLocked check here. The cue radius grows with m_20205_ and by 2 more while the
     * terrain is active, matching the slash reach.
     */
    public void startPhantomsMadness() {
        this.madnessCooldown = this.getScaledAggressionCooldown(300);
        this.madnessTicks = MADNESS_DURATION;
        this.showAttackCue(SHADOW_DUST, this.m_20205_() * 0.725D + 6.4D + (this.abyssTicks > 0 ? 2 : 0));
        this.setAnimationState(ANIMATION_MADNESS, MADNESS_DURATION);
        this.m_5496_(SoundEvents.f_215769_, 0.9F, 0.6F);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.THUNDERCLAP, 0.55F, 0.7F);
    }

    private void tickPhantomsMadness() {
        this.madnessTicks--;
        int elapsed = MADNESS_DURATION - this.madnessTicks;
        // The windup holds for elapsed ticks 1 to 15; after that the boss may move between
        // slashes.
        if (elapsed < MADNESS_WINDUP) {
            this.holdPosition();
        }
        // Recovery is set on elapsed tick 100, which is not a slash tick, so this ordering does
        // not cut off a slash.
        if (this.madnessTicks == 0) {
            this.recover(10);
        }

        if (!this.isMadnessSlashTick(elapsed)) {
            return;
        }

        // Six slashes at elapsed 24, 36, 48, 60, 68 and 80. Those at 36, 60 and 80 use the erebus
        // blade, and 80 is the finale with more damage and reach.
        boolean finale = elapsed == 80;
        boolean erebus = elapsed == 36 || elapsed == 60 || elapsed == 80;
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.ENERGY_SLASH, 5.0F, 0.7F);
        this.performMadnessSlash(erebus, finale);
    }

    public void startPhantomPulse() {
        if (this.isAbilityLocked()) {
            return;
        }
        this.pulseCooldown = this.getScaledAggressionCooldown(120);
        this.pulseTicks = PULSE_DURATION;
        this.showAttackCue(VOID_DUST, PHANTOM_PULSE_RADIUS);
        this.pulseWaveTicks = 0;
        this.pulseVictims.clear();
        this.pulseDetonated = false;
        // The synced data is written immediately so the charge visuals start this tick instead of
        // waiting for the end-of-tick sync.
        this.f_19804_.m_135381_(DATA_PULSE_TICKS, this.pulseTicks);
        this.f_19804_.m_135381_(DATA_PULSE_WAVE_TICKS, this.pulseWaveTicks);
        this.m_5496_(SoundEvents.f_12376_, 0.9F, 0.65F);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.WIND_CONSTANT, 0.6F, 0.7F);
    }

    private void tickPhantomPulse() {
        this.m_21573_().m_26573_();
        this.pulseTicks--;
        this.holdPosition();
        // Recovery starts when the charge ends, 6 ticks after detonation, while the wave visuals
        // are still counting down.
        if (this.pulseTicks == 0) {
            this.recover(10);
        }
        // Detonates once, on the first tick the counter is at or below 6; pulseDetonated blocks
        // repeats on the following ticks.
        if (this.pulseDetonated || this.pulseTicks > 6) {
            return;
        }

        this.pulseDetonated = true;
        this.pulseWaveTicks = PULSE_WAVE_DURATION;
        this.detonatePhantomPulse();
    }

    private void detonatePhantomPulse() {
        Vec3 center = this.m_20182_().m_82520_(0.0D, 1.0D, 0.0D);
        // The box is only a broad query; each entity is then checked against a radius measured
        // from the center.
        AABB area = AABB.m_165882_(center, 32.0D, 24.0D, 32.0D);
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(VOID_DUST, center.f_82479_, center.f_82480_, center.f_82481_, 120, 2.5D, 1.2D, 2.5D, 0.0D);
            serverLevel.m_8767_(ParticleTypes.f_123789_, center.f_82479_, center.f_82480_, center.f_82481_, 100, 3.5D, 1.4D, 3.5D, 0.02D);
            serverLevel.m_8767_(ParticleTypes.f_123747_, center.f_82479_, center.f_82480_, center.f_82481_, 1, 0.0D, 0.0D, 0.0D, 0.0D);
        }
        this.m_5496_(SoundEvents.f_11892_, 1.1F, 0.6F);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.SHOCKWAVE, 0.9F, 0.8F);
        for (LivingEntity living : this.m_9236_().m_6443_(LivingEntity.class, area, this::canRetaliateAgainst)) {
            // The radius grows with the victim's m_20205_. For a value of 0.6 the limit is 16.6² =
            // 275.56 on m_20238_.
            double maxDistance = (PHANTOM_PULSE_RADIUS + living.m_20205_()) * (PHANTOM_PULSE_RADIUS + living.m_20205_());
            // Entities already in pulseVictims, out of range, or failing m_142582_ are skipped.
            if (living.m_20238_(center) > maxDistance || !this.m_142582_(living) || !this.pulseVictims.add(living.m_19879_())) {
                continue;
            }
            this.joinEncounter(living);

            // Crouching on the ground braces against the pulse.
            boolean braced = living.m_6144_() && living.m_20096_();
            // Braced victims take 25% of 30 × getPowerScale, pass 0 instead of 20 to the damage
            // source, and get no slowness, knockback or lift.
            float damage = 30.0F * this.getPowerScale() * (braced ? 0.25F : 1.0F);
            if (living.m_6469_(LegendsDamageSource.spatial(this.m_9236_(), living, this, braced ? 0 : 20, false, true), damage) && !braced) {
                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 20, 2);
                living.m_147240_(2.6D, this.m_20185_() - living.m_20185_(), this.m_20189_() - living.m_20189_());
                living.m_5997_(0.0D, 0.35D, 0.0D);
            }
        }
    }

    private boolean isMadnessSlashTick(int elapsed) {
        return elapsed == 24 || elapsed == 36 || elapsed == 48 || elapsed == 60 || elapsed == 68 || elapsed == 80;
    }

    private void performMadnessSlash(boolean erebus, boolean finale) {
        // Finale slashes deal 25 before scaling, others 20; resource drain is scaled with a
        // maximum of 2.
        float damage = (finale ? 25.0F : 20.0F) * this.getPowerScale();
        int resourceDrain = this.getScaledResourceDrain(2);
        double radiusBonus = finale ? 0.9D : 0.0D;
        double verticalBonus = finale ? 0.4D : 0.0D;
        // Horizontal reach is half of m_20205_ plus 5.5, plus 2 during the terrain and 0.9 on the
        // finale. With an m_20205_ of 1.0, a finale during the terrain reaches 0.5 + 5.5 + 2 + 0.9
        // = 8.9.
        double hitRadius = this.m_20205_() * 0.5D + 5.5D + (this.abyssTicks > 0 ? 2 : 0) + radiusBonus;
        // The query box uses the same horizontal bonuses, and a vertical extent of 2.5, plus 0.4
        // on the finale. The m_165925_ check below then trims its corners to a circle.
        AABB area = this.m_20191_().m_82377_(5.5D + (this.abyssTicks > 0 ? 2.0D : 0.0D) + radiusBonus, 2.5D + verticalBonus, 5.5D + (this.abyssTicks > 0 ? 2.0D : 0.0D) + radiusBonus);
        this.playSwordSound(erebus);
        if (finale) {
            this.m_5496_(SoundEvents.f_12317_, 1.2F, 0.55F);
            LegendsSounds.playSoundAtEntity(this, LegendsSounds.THUNDERCLAP, 0.9F, 0.75F);
            LegendsSounds.playSoundAtEntity(this, LegendsSounds.IMPACT, 1.0F, 0.6F);
        }
        for (LivingEntity living : this.m_9236_().m_6443_(LivingEntity.class, area, this::canRetaliateAgainst)) {
            if (!this.m_142582_(living)) {
                continue;
            }
            if (living.m_20182_().m_82546_(this.m_20182_()).m_165925_() > hitRadius * hitRadius) {
                continue;
            }
            this.joinEncounter(living);
            DamageSource source = erebus
                    ? LegendsDamageSource.shadow(this.m_9236_(), living, this, 120, false, true)
                    : LegendsDamageSource.fire(this.m_9236_(), living, this, 120, false, true);
            // Effects, knockback and the finale lift apply only when the damage call returns true.
            // The weakness amplifier depends on each victim's own m_21233_.
            if (living.m_6469_(source, damage)) {
                if (erebus) {
                    ShadowEidolonEffects.applyErebusSwordEffects(living, 25, 15, 25, resourceDrain, 0, false, this.getHealthThreatWeaknessAmplifier(living));
                } else {
                    ShadowEidolonEffects.applyDiabloSwordEffects(living, 25, false, 25, 30, resourceDrain, 0, this.getHealthThreatWeaknessAmplifier(living));
                }
                living.m_147240_(finale ? 1.7D : 1.2D, this.m_20185_() - living.m_20185_(), this.m_20189_() - living.m_20189_());
                if (finale) {
                    living.m_5997_(0.0D, 0.22D, 0.0D);
                }
            }
        }
        this.spawnMadnessParticles();
        if (finale) {
            this.spawnMadnessFinaleParticles();
        }
    }

    public void startGreatAbyss() {
        if (this.isAbilityLocked()) {
            return;
        }
        // The 800-tick cooldown starts at once, but the terrain appears only after the 20-tick
        // windup in tickActiveAbilities.
        this.abyssCooldown = this.getScaledAggressionCooldown(800);
        this.abyssWindupTicks = 20;
        this.showAttackCue(VOID_DUST, GREAT_ABYSS_RADIUS);
        this.holdPosition();
        this.m_5496_(SoundEvents.f_215750_, 0.8F, 0.7F);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.WIND_CONSTANT, 0.4F, 0.55F);
    }

    // Temporarily replaces the ground around the boss; originals are kept for restoring.
    private void applyGreatAbyssTerrain() {
        // Terrain is only placed on a ServerLevel.
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }
        // Earlier conversions are restored first. Otherwise a still-converted block could be read
        // as an original, although canConvertToAbyss rejects the replacement block.
        this.restoreAbyssBlocks();
        // With the game rule or the griefing event refusing, no blocks change. abyssTicks still
        // runs, and tickGreatAbyss returns early because abyssBlocks is empty.
        if (LegendsGameRules.isEnabled(serverLevel, LegendsGameRules.disableAbilityGrief) || !ForgeEventFactory.getMobGriefingEvent(serverLevel, this)) {
            return;
        }

        int radius = Mth.m_14165_(GREAT_ABYSS_RADIUS);
        BlockPos center = findGreatAbyssCenter(serverLevel);
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                if (x * x + z * z > radius * radius) {
                    continue;
                }
                // Each column in the disk searches near the center's Y; columns with no
                // convertible block in the band are skipped.
                BlockPos topPos = findGreatAbyssSurface(serverLevel, center.m_7918_(x, 0, z), center.m_123342_());
                if (topPos == null) {
                    continue;
                }
                BlockState original = serverLevel.m_8055_(topPos);
                // The original is recorded before replacement, so restoreAbyssBlocks can write it
                // back. The third argument, 3, is the standard block-update flag value.
                this.abyssBlocks.put(topPos.m_7949_(), original);
                serverLevel.m_7731_(topPos, Blocks.f_50505_.m_49966_(), 3);
            }
        }
    }

    private BlockPos findGreatAbyssCenter(ServerLevel serverLevel) {
        BlockPos start = this.m_20183_();
        // The search range is clamped to the level's build limits.
        int minY = Math.max(serverLevel.m_141937_(), start.m_123342_() - GREAT_ABYSS_DOWN_SEARCH);
        int maxY = Math.min(serverLevel.m_151558_() - 1, start.m_123342_() + GREAT_ABYSS_UP_SEARCH);
        // Downward is tried first, from the boss's own block to 24 below, then upward to 5 above.
        // If nothing qualifies, the block directly below the boss is used as the reference.
        for (int y = start.m_123342_(); y >= minY; y--) {
            BlockPos candidate = new BlockPos(start.m_123341_(), y, start.m_123343_());
            if (this.canConvertToAbyss(serverLevel, candidate)) {
                return candidate;
            }
        }
        for (int y = start.m_123342_() + 1; y <= maxY; y++) {
            BlockPos candidate = new BlockPos(start.m_123341_(), y, start.m_123343_());
            if (this.canConvertToAbyss(serverLevel, candidate)) {
                return candidate;
            }
        }
        return start.m_7495_();
    }

    private BlockPos findGreatAbyssSurface(ServerLevel serverLevel, BlockPos column, int referenceY) {
        // Offsets are tried as 0, -1, +1, -2, +2 ... up to ±7. At equal distance the lower block
        // wins, and at most 15 positions are checked per column.
        for (int offset = 0; offset <= GREAT_ABYSS_TERRAIN_BAND; offset++) {
            if (offset == 0) {
                BlockPos candidate = new BlockPos(column.m_123341_(), referenceY, column.m_123343_());
                if (this.canConvertToAbyss(serverLevel, candidate)) {
                    return candidate;
                }
                continue;
            }
            BlockPos below = new BlockPos(column.m_123341_(), referenceY - offset, column.m_123343_());
            if (this.canConvertToAbyss(serverLevel, below)) {
                return below;
            }
            BlockPos above = new BlockPos(column.m_123341_(), referenceY + offset, column.m_123343_());
            if (this.canConvertToAbyss(serverLevel, above)) {
                return above;
            }
        }
        return null;
    }

    private boolean canConvertToAbyss(ServerLevel serverLevel, BlockPos pos) {
        // Unloaded positions are rejected, so the search never loads chunks.
        if (!serverLevel.m_46749_(pos)) {
            return false;
        }
        BlockState state = serverLevel.m_8055_(pos);
        // Rejects states that pass m_60795_ or m_155947_, the f_50752_ block, and the replacement
        // block itself, so already-converted ground is never recorded as an original.
        if (state.m_60795_() || state.m_60713_(Blocks.f_50752_) || state.m_60713_(Blocks.f_50505_) || state.m_155947_()) {
            return false;
        }
        if (!serverLevel.m_6425_(pos).m_76178_()) {
            return false;
        }
        // The block must pass m_280555_, and its shape's m_83297_ on the Y axis must reach 1.0.
        return state.m_280555_() && state.m_60812_(serverLevel, pos).m_83297_(Direction.Axis.Y) >= 1.0D;
    }

    private void tickGreatAbyss() {
        if (this.abyssTicks <= 0 || this.abyssBlocks.isEmpty()) {
            return;
        }
        AABB area = this.m_20191_().m_82377_(32.0D, 8.0D, 32.0D);
        for (LivingEntity living : this.m_9236_().m_6443_(LivingEntity.class, area, this::canRetaliateAgainst)) {
            // Entities standing on or in a converted block get slowness, stronger and longer in
            // nightmare mode, plus a second effect every 60 ticks. While they pass m_20096_, their
            // horizontal motion is damped and vertical motion is capped at -0.08.
            if (this.isInsideGreatAbyss(living)) {
                this.joinEncounter(living);
                LegendsAbilities.addEffect(living, MobEffects.f_19597_, this.isNightmare() ? 40 : 20, this.isNightmare() ? 6 : 2);
                if (this.f_19797_ % 60 == 0) {
                    LegendsAbilities.addEffect(living, MobEffects.f_216964_, this.isNightmare() ? 30 : 10, 1);
                }
                if (living.m_20096_()) {
                    Vec3 current = living.m_20184_();
                    double drag = this.isNightmare() ? 0.85D : 0.95D;
                    living.m_20334_(current.f_82479_ * drag, Math.min(current.f_82480_, -0.08D), current.f_82481_ * drag);
                }
            }
            // This check is separate from the floor check. Flying or airborne entities within 12
            // blocks above the boss and within 34 blocks get GROUNDED even when they are not over
            // converted blocks.
            if ((EntityHelper.isFlying(living) || !living.m_20096_()) && living.m_20186_() <= this.m_20186_() + 12.0D && living.m_20280_(this) <= 34.0D * 34.0D) {
                this.joinEncounter(living);
                LegendsAbilities.addEffect(living, LegendsAbilities.GROUNDED.get(), 40, 1);
            }
        }
        if (this.m_9236_() instanceof ServerLevel serverLevel && this.f_19797_ % 10 == 0) {
            serverLevel.m_8767_(VOID_DUST, this.m_20185_(), this.m_20186_() + 0.2D, this.m_20189_(), 18, GREAT_ABYSS_RADIUS * 0.75D, 0.2D, GREAT_ABYSS_RADIUS * 0.75D, 0.0D);
        }
    }

    private boolean isInsideGreatAbyss(LivingEntity living) {
        // Both the block below the entity's position and the position itself are checked, so
        // standing on a block and standing inside a converted slab-height space both count.
        BlockPos beneath = living.m_20183_().m_7495_();
        return this.abyssBlocks.containsKey(beneath) || this.abyssBlocks.containsKey(living.m_20183_());
    }

    private void restoreAbyssBlocks() {
        this.restoreAbyssBlocks(false);
    }

    // Blocks in unloaded chunks are kept for a later attempt unless loadChunks is set.
    private void restoreAbyssBlocks(boolean loadChunks) {
        // Off a ServerLevel there is nothing to write, so the map is simply emptied.
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) {
            this.abyssBlocks.clear();
            return;
        }
        Map<BlockPos, BlockState> unloaded = new HashMap<>();
        for (Map.Entry<BlockPos, BlockState> entry : this.abyssBlocks.entrySet()) {
            BlockPos pos = entry.getKey();
            // Chunk loading is forced only when the caller passes true, which it does when the
            // boss leaves in ways that would otherwise lose the map.
            if (loadChunks && !serverLevel.m_46749_(pos)) {
                serverLevel.m_46745_(pos);
            }
            if (!serverLevel.m_46749_(pos)) {
                unloaded.put(pos, entry.getValue());
                continue;
            }

            BlockState current = serverLevel.m_8055_(pos);
            // A block is written back only if it still holds the replacement block. Anything
            // changed by others since conversion is left as it is.
            if (!current.equals(entry.getValue()) && current.m_60713_(Blocks.f_50505_)) {
                serverLevel.m_7731_(pos, entry.getValue(), 3);
            }
        }
        // Only entries in unloaded chunks survive, for a later retry.
        this.abyssBlocks.clear();
        this.abyssBlocks.putAll(unloaded);
    }

    private void tickCombatEscapePressure() {
        LivingEntity target = this.m_5448_();
        if (target == null || !target.m_6084_()) {
            this.trackedTargetId = -1;
            return;
        }

        // A new target resets both timestamps, which gives a 100-tick grace period before failed
        // direct pressure can trigger.
        if (this.trackedTargetId != target.m_19879_()) {
            this.trackedTargetId = target.m_19879_();
            this.lastDirectCombatHitTick = this.f_19797_;
            this.lastTargetPressureTick = this.f_19797_;
        }

        // No escape is considered while any ability, recovery or stun is running.
        if (this.isBusy()) {
            return;
        }

        boolean trapped = this.isCrampedForCombat();
        boolean blockedFromTarget = !this.m_142582_(target);
        boolean barelyMoving = this.m_20184_().m_82556_() < 0.02D;
        // Pinned means farther than 4 × getMeleeReachSqr, with m_82556_ of motion below 0.02, and
        // the target either fails m_142582_ or the boss is cramped.
        boolean pinnedAtRange = this.m_20280_(target) > this.getMeleeReachSqr(target) * 4.0D && barelyMoving && (blockedFromTarget || trapped);
        boolean underRecentTargetPressure = this.f_19797_ - this.lastTargetPressureTick <= RECENT_TARGET_PRESSURE_TICKS;
        // For example, if the target hit the boss at tick 1000 and the last sword hit landed at
        // tick 880, then at tick 1050 both timing conditions hold: 50 ≤ 80 and 170 ≥ 100.
        // Distance, blocked sight or cramping then triggers an escape.
        boolean failedDirectPressure = underRecentTargetPressure
                && this.f_19797_ - this.lastDirectCombatHitTick >= DIRECT_HIT_FAILURE_TICKS
                && (this.m_20280_(target) > this.getMeleeReachSqr(target) * 2.5D || blockedFromTarget || trapped);

        if (!trapped && !pinnedAtRange && !failedDirectPressure) {
            return;
        }
        // Phasing starts even while the escape cooldown runs, so the boss can pass through terrain
        // on its own.
        this.triggerCombatPhase();

        if (this.combatEscapeCooldown > 0) {
            return;
        }
        this.forceCombatEscapeTo(target);
    }

    private boolean isCrampedForCombat() {
        BlockPos origin = this.m_20183_();
        int blockedSides = 0;
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            BlockPos side = origin.m_121945_(direction);
            // A side counts as blocked if the block beside the boss or the one above it blocks.
            // The ceiling check looks 2 and 3 blocks up.
            if (this.hasBlockingShape(side) || this.hasBlockingShape(side.m_7494_())) {
                blockedSides++;
            }
        }
        boolean lowCeiling = this.hasBlockingShape(origin.m_6630_(2)) || this.hasBlockingShape(origin.m_6630_(3));
        // Cramped means at least 3 of 4 horizontal sides are blocked, or at least 2 with a low
        // ceiling.
        return blockedSides >= 3 || (blockedSides >= 2 && lowCeiling);
    }

    private boolean hasBlockingShape(BlockPos pos) {
        BlockState state = this.m_9236_().m_8055_(pos);
        // A position blocks when its shape fails m_83281_ and its fluid passes m_76178_, so
        // fluid-filled positions never count.
        return !state.m_60812_(this.m_9236_(), pos).m_83281_() && this.m_9236_().m_6425_(pos).m_76178_();
    }

    private void forceCombatEscapeTo(LivingEntity target) {
        if (target == null || !target.m_6084_()) {
            return;
        }

        // Current actions are interrupted, but active terrain is kept.
        this.interruptCombatActions(false);
        this.combatEscapeCooldown = COMBAT_ESCAPE_COOLDOWN;
        this.triggerCombatPhase();
        this.lastTargetPressureTick = this.f_19797_;

        // A found position is reached by teleport. Without one, the boss lunges 1.65 blocks toward
        // the target's 0.55-height point, still phasing through blocks.
        Vec3 destination = this.findCombatEscapePosition(target);
        if (destination != null) {
            this.m_21573_().m_26573_();
            this.m_6021_(destination.f_82479_, destination.f_82480_, destination.f_82481_);
            this.spawnPhaseStepParticles(destination);
            this.f_19864_ = true;

            this.m_5496_(SoundEvents.f_11852_, 0.55F, 0.75F);
            LegendsSounds.playSoundAtEntity(this, LegendsSounds.WOOSH, 0.45F, 0.8F);
            return;
        }

        Vec3 targetCenter = target.m_20182_().m_82520_(0.0D, target.m_20206_() * 0.55D, 0.0D);
        Vec3 direction = targetCenter.m_82546_(this.m_20182_());
        if (direction.m_82556_() > 0.0001D) {
            Vec3 motion = direction.m_82541_().m_82490_(1.65D);
            this.m_20256_(motion);
            this.m_6478_(MoverType.SELF, motion);
            this.f_19864_ = true;
        }

        this.m_5496_(SoundEvents.f_11852_, 0.55F, 0.75F);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.WOOSH, 0.45F, 0.8F);
    }

    private Vec3 findCombatEscapePosition(LivingEntity target) {
        // Four searches, each wider than the last. First a random point 2.5 to 4.5 blocks around
        // the target at 0.8 to 2.0 above its Y; then above the target; then 3 above the heightmap
        // surface there; finally 6 above the target with the widest range. null means all four
        // failed.
        Vec3 offset = this.randomHorizontalOffset(2.5D, 4.5D);
        double closeY = target.m_20186_() + 0.8D + this.f_19796_.m_188500_() * 1.2D;
        Vec3 destination = this.findSafeHoverTeleportPosition(
                target.m_20185_() + offset.f_82479_,
                closeY,
                target.m_20189_() + offset.f_82481_,
                8.0D,
                5.0D,
                10.0D
        );
        if (destination != null) {
            return destination;
        }

        destination = this.findSafeHoverTeleportPosition(target.m_20185_(), target.m_20186_() + 2.0D, target.m_20189_(), 8.0D, 6.0D, 12.0D);
        if (destination != null) {
            return destination;
        }

        BlockPos surfacePos = this.m_9236_().m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, target.m_20183_());
        destination = this.findSafeHoverTeleportPosition(
                target.m_20185_(),
                surfacePos.m_123342_() + 3.0D,
                target.m_20189_(),
                10.0D,
                4.0D,
                14.0D
        );
        if (destination != null) {
            return destination;
        }

        return this.findSafeHoverTeleportPosition(target.m_20185_(), target.m_20186_() + 6.0D, target.m_20189_(), 12.0D, 8.0D, 16.0D);
    }

    @Override
    public void m_6667_(DamageSource source) {
        // This callback receives a DamageSource; terrain is restored, loading chunks as needed,
        // before the inherited handling runs.
        this.restoreAbyssBlocks(true);
        super.m_6667_(source);
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        // Chunks are loaded for the restore only when reason.m_146965_() is true; otherwise
        // unloaded entries are left in the map.
        if (!this.m_9236_().f_46443_ && !this.abyssBlocks.isEmpty()) {
            this.restoreAbyssBlocks(reason.m_146965_());
        }
        super.m_142687_(reason);
    }

    public Vec3 createCombatHoverPosition(LivingEntity target) {
        Vec3 toTarget = target.m_20182_().m_82546_(this.m_20182_());
        Vec3 horizontal = new Vec3(toTarget.f_82479_, 0.0D, toTarget.f_82481_);
        // With no horizontal separation the direction would have no length, so a random horizontal
        // direction is used instead.
        if (horizontal.m_82556_() < 0.0001D) {
            horizontal = new Vec3(this.f_19796_.m_188500_() - 0.5D, 0.0D, this.f_19796_.m_188500_() - 0.5D);
        }
        // The orbit angle cycles through (f_19797_ % 40) × 0.18 radians, from 0 to 7.02, slightly
        // more than one full turn every 40 ticks.
        float orbitAngle = (this.f_19797_ % 40) * 0.18F;
        Vec3 direction = horizontal.m_82541_().m_82524_(orbitAngle);
        // The point sits on the far side of the rotated direction from the target, 1.5 blocks away
        // against air campers and 2.5 otherwise. Its Y is bounded by m_14008_ between the target's
        // Y - 1 and Y + 8.
        double distance = this.isAirCamping(target) ? 1.5D : 2.5D;
        double hoverY = Mth.m_14008_(
                target.m_20186_() + 0.8D + (this.isAirCamping(target) ? 0.8D : this.f_19796_.m_188500_() * 1.6D),
                target.m_20186_() - 1.0D,
                target.m_20186_() + 8.0D
        );
        return new Vec3(
                target.m_20185_() - direction.f_82479_ * distance,
                hoverY,
                target.m_20189_() - direction.f_82481_ * distance
        );
    }

    public Vec3 createIdleHoverPosition() {
        // A random point up to 6 blocks away on each horizontal axis, hovering 2.2 to 3.7 blocks
        // above the first supporting floor found below the current Y + 2.5.
        double targetX = this.m_20185_() + (this.f_19796_.m_188500_() - 0.5D) * 12.0D;
        double targetZ = this.m_20189_() + (this.f_19796_.m_188500_() - 0.5D) * 12.0D;
        double targetY = this.getPreferredHoverY(targetX, targetZ, this.m_20186_() + 2.5D) + this.f_19796_.m_188500_() * 1.5D;
        return new Vec3(targetX, targetY, targetZ);
    }

    public double getChaseSpeed(LivingEntity target) {
        // For example, three scaling players and a grounded target give 1.45 + 0.24 = 1.69, or
        // 2.04 during Phantom Shift. The player bonus reaches its 0.75 cap at 8 players.
        double speed = this.isAirCamping(target) ? 2.2D : 1.45D;
        speed += Math.min(0.75D, (this.getNearbyScalingPlayerCount() - 1) * 0.12D);
        if (this.phantomShiftTicks > 0) {
            speed += 0.35D;
        }
        return speed;
    }

    public double getMeleeReachSqr(LivingEntity target) {
        // The reach is m_20205_ × 2.35, or × 2.8 during the terrain; it is squared and then the
        // target's m_20205_ is added unsquared. With 1.0 and a target of 0.6 the result is 5.5225
        // + 0.6 = 6.1225.
        double reach = this.m_20205_() * (this.abyssTicks > 0 ? 2.8F : 2.35F);
        return reach * reach + target.m_20205_();
    }

    public boolean isAirCamping(LivingEntity living) {
        // Air camping means EntityHelper.isFlying, or failing m_20096_ while more than 4 blocks
        // above the boss.
        return EntityHelper.isFlying(living)
                || (!living.m_20096_() && living.m_20186_() > this.m_20186_() + 4.0D);
    }

    private void performSwordStrike(LivingEntity target, boolean erebus, float damage, int groundedTicks, int debuffTicks) {
        // The target is checked again at impact, since it may have become ineligible during the
        // windup.
        if (!this.canRetaliateAgainst(target)) {
            return;
        }
        this.joinEncounter(target);
        DamageSource source = erebus
                ? LegendsDamageSource.shadow(this.m_9236_(), target, this, groundedTicks, false, false)
                : LegendsDamageSource.fire(this.m_9236_(), target, this, groundedTicks, false, false);
        int resourceDrain = this.getScaledResourceDrain(3);
        int weaknessAmplifier = this.getHealthThreatWeaknessAmplifier(target);
        // lastDirectCombatHitTick is updated only when the damage call returns true. The escape
        // logic therefore counts only landed hits, not swings.
        if (target.m_6469_(source, damage * this.getPowerScale())) {
            this.lastDirectCombatHitTick = this.f_19797_;
            if (erebus) {
                ShadowEidolonEffects.applyErebusSwordEffects(target, debuffTicks, debuffTicks, debuffTicks, resourceDrain, 0, false, weaknessAmplifier);
            } else {
                // The Diablo variant passes a 15% random flag from m_188501_.
                ShadowEidolonEffects.applyDiabloSwordEffects(target, debuffTicks, this.f_19796_.m_188501_() < 0.15F, groundedTicks, groundedTicks, resourceDrain, 0, weaknessAmplifier);
            }
            target.m_147240_(0.9D + (erebus ? 0.1D : 0.0D), this.m_20185_() - target.m_20185_(), this.m_20189_() - target.m_20189_());
            this.spawnSlashImpactParticles(target);
        }
    }

    private void holdPosition() {
        // Stops navigation, points the move control at the current position with speed 0 and
        // zeroes motion, so no leftover path or velocity carries the boss on.
        this.m_21573_().m_26573_();
        this.m_21566_().m_6849_(this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0D);
        this.m_20256_(Vec3.f_82478_);
    }

    private void recover(int ticks) {
        // Recovery makes isBusy true, holds position every tick until it expires and removes the
        // Phantom Shift effect.
        this.recoveryTicks = ticks;
        this.holdPosition();
        this.m_21195_(MobEffects.f_19609_);
    }

    // Draws a ring of dust around the boss to telegraph an attack and reveals it if invisible.
    private void showAttackCue(DustParticleOptions color, double radius) {
        if (!(this.m_9236_() instanceof ServerLevel level)) {
            return;
        }
        this.m_21195_(MobEffects.f_19609_);
        // The ring uses 40 points, 9 degrees apart, just above the boss's feet.
        for (int i = 0; i < 40; i++) {
            double angle = i * Math.PI * 2.0D / 40.0D;
            level.m_8767_(color, this.m_20185_() + Math.cos(angle) * radius, this.m_20186_() + 0.2D, this.m_20189_() + Math.sin(angle) * radius, 2, 0.04D, 0.12D, 0.04D, 0.0D);
        }
    }

    private void playSwordSound(boolean erebus) {
        this.m_5496_(SoundEvents.f_12317_, 0.8F, erebus ? 0.7F : 0.9F);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.SWORD_SLASH, 0.9F, erebus ? 0.8F : 1.0F);
    }

    private float getPowerScale() {
        // For example, if outgoingDamage returned 1.0 with tier 0, no terrain, no Madness and
        // nightmare off, the scale would be 1.0 × 0.55 × 0.85 = 0.4675. A 16.5 sword hit would
        // then deal about 7.71.
        float scale = this.getPlayerCountDamageScale();
        scale += this.getHealthThreatPowerBonus();
        if (this.abyssTicks > 0) {
            scale += 0.05F;
        }
        // The +0.15 bonus covers the same Madness window, counter 90 down to 10, in which m_6469_
        // halves incoming damage.
        if (this.madnessTicks > 0 && this.madnessTicks <= 90 && this.madnessTicks >= 10) {
            scale += 0.15F;
        }
        return scale * 0.55F * (this.isNightmare() ? 1.0F : 0.85F);
    }

    private boolean isNightmare() {
        return LegendsServerConfig.SHADOW_EIDOLON_NIGHTMARE.get();
    }

    private int getNearbyScalingPlayerCount() {
        Map<UUID, Integer> participants = this.encounter.getParticipants();
        // Only encounter participants within 48 blocks who pass countsForPowerScaling are counted.
        // The result is at least 1, so solo scaling applies even with no one nearby.
        return Math.max(1, this.m_9236_().m_6443_(Player.class, this.m_20191_().m_82400_(48.0D),
                player -> countsForPowerScaling(player)
                        && participants.containsKey(player.m_20148_())
                        && this.m_20280_(player) <= 48.0D * 48.0D).size());
    }

    private float getHighestNearbyPlayerMaxHealth() {
        // Starts at 20, so without qualifying players the tier is 0.
        float highestHealth = 20.0F;
        Map<UUID, Integer> participants = this.encounter.getParticipants();
        for (Player player : this.m_9236_().m_6443_(Player.class, this.m_20191_().m_82400_(48.0D),
                candidate -> countsForPowerScaling(candidate)
                        && participants.containsKey(candidate.m_20148_())
                        && this.m_20280_(candidate) <= 48.0D * 48.0D)) {
            highestHealth = Math.max(highestHealth, player.m_21233_());
        }
        return highestHealth;
    }

    private int getHealthThreatTier() {
        float highestHealth = this.getHighestNearbyPlayerMaxHealth();
        if (highestHealth >= HEALTH_THREAT_TIER_THREE) {
            return 3;
        }
        if (highestHealth >= HEALTH_THREAT_TIER_TWO) {
            return 2;
        }
        if (highestHealth > HEALTH_THREAT_TIER_ONE) {
            return 1;
        }
        return 0;
    }

    private float getHealthThreatPowerBonus() {
        // Adds 0.04 per tier to getPowerScale, up to 0.12 at tier 3.
        return this.getHealthThreatTier() * 0.04F;
    }

    public int getHealthThreatWeaknessAmplifier() {
        return this.getHealthThreatTier() > 0 ? 1 : -1;
    }

    public int getHealthThreatWeaknessAmplifier(LivingEntity target) {
        // Judged per victim, not per encounter: 1 when the target's own m_21233_ exceeds 525,
        // otherwise -1.
        return target.m_21233_() > HEALTH_THREAT_TIER_ONE ? 1 : -1;
    }

    private float getHealthThreatPhysicalResistanceScale(DamageSource source) {
        // Only physical damage whose m_7639_ is a counted player is reduced, by 5% per tier down
        // to 0.85.
        if (!LegendsDamageSource.isPhysical(source)) {
            return 1.0F;
        }
        Entity attacker = source.m_7639_();
        if (!(attacker instanceof Player player) || !this.countsForPowerScaling(player)) {
            return 1.0F;
        }
        return switch (this.getHealthThreatTier()) {
            case 1 -> 0.95F;
            case 2 -> 0.9F;
            case 3 -> 0.85F;
            default -> 1.0F;
        };
    }

    private float getExplosionResistanceScale(DamageSource source) {
        if (source.m_276093_(DamageTypes.f_268565_) || source.m_276093_(DamageTypes.f_268448_)) {
            return EXPLOSION_RESISTANCE_SCALE;
        }
        return 1.0F;
    }

    private int getScaledAggressionCooldown(int baseCooldown) {
        // Higher tiers shorten cooldowns by 5% each. Non-nightmare mode lengthens them by 20%, and
        // the encounter's aggression factor is applied. For example, base 22 at tier 0 with
        // nightmare off and a factor of 1.0 gives 26.4 before m_14167_; the result is at least 1.
        float scale = switch (this.getHealthThreatTier()) {
            case 1 -> 0.95F;
            case 2 -> 0.9F;
            case 3 -> 0.85F;
            default -> 1.0F;
        };
        return Math.max(1, Mth.m_14167_(baseCooldown * scale
                * (this.isNightmare() ? 1.0F : 1.2F)
                * ShadowEidolonBalance.aggression(this.getNearbyScalingPlayerCount())));
    }

    private float getPlayerCountDamageScale() {
        return ShadowEidolonBalance.outgoingDamage(this.getNearbyScalingPlayerCount());
    }

    private float getPlayerCountResistanceScale() {
        return ShadowEidolonBalance.incomingDamage(this.getNearbyScalingPlayerCount());
    }

    private float getStunDamageThreshold() {
        // For example, four players at tier 2 give 60 + 15 + 20 = 95. The highest possible value
        // is 60 + 40 + 30 = 130.
        int players = this.getNearbyScalingPlayerCount();
        return BASE_STUN_DAMAGE_THRESHOLD
                + Math.min(40, Math.max(0, players - 1) * 5)
                + (this.getHealthThreatTier() * 10);
    }

    public int getScaledResourceDrain(int maxDrain) {
        // Solo fights and maxima of 1 or less drain 1. Otherwise the factor is 0.45 + 0.2 per
        // extra player, capped at 1: with two players and a maximum of 3 that is 1.95 before
        // m_14167_.
        if (maxDrain <= 1) {
            return 1;
        }
        int players = this.getNearbyScalingPlayerCount();
        if (players <= 1) {
            return 1;
        }

        float factor = Math.min(1.0F, 0.45F + (players - 1) * 0.2F);
        return Math.max(1, Mth.m_14167_(maxDrain * factor));
    }

    private boolean countsForPowerScaling(Player player) {
        // A player counts when they pass m_6084_, pass neither m_7500_ nor m_5833_, and the
        // encounter still allows them.
        return player.m_6084_() && !player.m_7500_() && !player.m_5833_() && this.canParticipateInEncounter(player);
    }

    private boolean canAffectPlayer(Player player) {
        return countsForPowerScaling(player);
    }

    private boolean canRetaliateAgainst(LivingEntity target) {
        // Rejects null, dead, self and entities m_7307_ accepts. Players go through the encounter
        // gate, and pets owned by players who can no longer participate are rejected. Other bosses
        // of this type, RiftWispEntity and FracturedEchoEntity are never valid.
        if (target == null || !target.m_6084_() || target == this || this.m_7307_(target)) {
            return false;
        }
        if (target instanceof Player player) {
            return this.canAffectPlayer(player);
        }
        if (target instanceof OwnableEntity owned
                && owned.m_269323_() instanceof Player player
                && !this.canParticipateInEncounter(player)) {
            return false;
        }
        return !(target instanceof ShadowEidolonEntity)
                && !(target instanceof RiftWispEntity)
                && !(target instanceof FracturedEchoEntity);
    }

    private void setAnimationState(int animationState, int durationTicks) {
        // The id and duration are always written together; tickAnimationState relies on the
        // duration to end the animation.
        this.f_19804_.m_135381_(DATA_ANIMATION, animationState);
        this.f_19804_.m_135381_(DATA_ANIMATION_TICKS, durationTicks);
    }

    public int getAnimationState() {
        return this.f_19804_.m_135370_(DATA_ANIMATION);
    }

    public int getPulseVisualTicks() {
        return this.f_19804_.m_135370_(DATA_PULSE_TICKS);
    }

    public float getPulseChargeProgress() {
        // Rises from 0 to 1 over the charge: 13 remaining ticks give 0.5, and no pulse (0 ticks)
        // gives 1.
        return Mth.m_14036_((PULSE_DURATION - this.getPulseVisualTicks()) / (float) PULSE_DURATION, 0.0F, 1.0F);
    }

    public int getPulseWaveVisualTicks() {
        return this.f_19804_.m_135370_(DATA_PULSE_WAVE_TICKS);
    }

    public float getPulseWaveProgress() {
        // 10 ticks left gives 0 and 0 left gives 1, so the value is also 1 when no wave is
        // running.
        return 1.0F - this.getPulseWaveVisualTicks() / (float) PULSE_WAVE_DURATION;
    }

    public int getAbyssVisualTicks() {
        return this.f_19804_.m_135370_(DATA_ABYSS_TICKS);
    }

    public float getAbyssVisualStrength() {
        // The strength is the smaller of a 20-tick fade-in from GREAT_ABYSS_DURATION and a 20-tick
        // fade-out toward zero. At 190 ticks the fade-in is 0.5 and the fade-out is 1, giving 0.5.
        int ticks = this.getAbyssVisualTicks();
        if (ticks <= 0) {
            return 0.0F;
        }
        float fadeIn = Mth.m_14036_((GREAT_ABYSS_DURATION - ticks) / 20.0F, 0.0F, 1.0F);
        float fadeOut = Mth.m_14036_(ticks / 20.0F, 0.0F, 1.0F);
        return Math.min(fadeIn, fadeOut);
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        // The inherited dimensions are scaled by the current Madness scale; updateScaledDimensions
        // triggers the recalculation when that scale changes.
        return super.m_6972_(pose).m_20388_(this.getCurrentScale());
    }

    // Grows during the first 10 ticks of Phantom's Madness and shrinks back in the last 10.
    private float getCurrentScale() {
        if (this.madnessTicks <= 0 && this.getAnimationState() != ANIMATION_MADNESS) {
            return 1.0F;
        }
        // madnessTicks is only advanced where tickActiveAbilities runs. Elsewhere the synced
        // animation ticks stand in for it, because startPhantomsMadness sets them to
        // MADNESS_DURATION.
        int remaining = this.madnessTicks > 0 ? this.madnessTicks : this.f_19804_.m_135370_(DATA_ANIMATION_TICKS);
        if (remaining > MADNESS_DURATION - 10) {
            return Mth.m_14179_((MADNESS_DURATION - remaining) / 10.0F, 1.0F, 1.45F);
        }
        if (remaining < 10) {
            return Mth.m_14179_(remaining / 10.0F, 1.0F, 1.45F);
        }
        return 1.45F;
    }

    private void cancelActiveAbilities() {
        // Unlike escapes and stuns, cancelling also restores the terrain.
        this.interruptCombatActions(true);
    }

    private void interruptCombatActions(boolean clearAbyss) {
        // Clears every active timer and the shot and victim sets, and removes the Phantom Shift
        // effect. Stun ticks, cooldowns and stun build-up are left unchanged.
        this.parryTicks = 0;
        this.parrySwingTicks = 0;
        this.phantomShiftTicks = 0;
        this.fastSlashTicks = 0;
        this.crescentTicks = 0;
        this.madnessTicks = 0;
        this.pulseTicks = 0;
        this.pulseWaveTicks = 0;
        this.meleeTicks = 0;
        this.meleeTarget = null;
        this.recoveryTicks = 0;
        this.abyssWindupTicks = 0;
        this.fastSlashImpacted = false;
        this.crescentShots.clear();
        this.pulseVictims.clear();
        this.m_21195_(MobEffects.f_19609_);
        this.f_19804_.m_135381_(DATA_PULSE_TICKS, 0);
        this.f_19804_.m_135381_(DATA_PULSE_WAVE_TICKS, 0);
        if (clearAbyss) {
            this.restoreAbyssBlocks();
        }
        this.m_20256_(Vec3.f_82478_);
        this.setAnimationState(ANIMATION_IDLE, 0);
    }

    private Vec3 randomHorizontalOffset(double minDistance, double maxDistance) {
        // The angle is uniform over a full turn; the distance comes from m_14139_ of a random
        // value between the two bounds.
        float angle = this.f_19796_.m_188501_() * 6.2831855F;
        double distance = Mth.m_14139_(this.f_19796_.m_188500_(), minDistance, maxDistance);
        return new Vec3(Mth.m_14089_(angle) * distance, 0.0D, Mth.m_14031_(angle) * distance);
    }

    private double getPreferredHoverY(double x, double z, double referenceY) {
        BlockPos supportPos = findHoverSupportPos(x, z, referenceY);
        // Hovers 2.2 blocks above the floor block returned by findHoverSupportPos.
        return supportPos.m_123342_() + 2.2D;
    }

    private BlockPos findHoverSupportPos(double x, double z, double referenceY) {
        int blockX = Mth.m_14107_(x);
        int blockZ = Mth.m_14107_(z);
        int minY = this.m_9236_().m_141937_() + 1;
        int maxY = this.m_9236_().m_151558_() - 3;
        // The scan starts at referenceY, kept between 1 above the build floor and 3 below the
        // build top, and goes down to the floor.
        int startY = Mth.m_14045_(Mth.m_14107_(referenceY), minY, maxY);
        for (int y = startY; y >= minY; y--) {
            BlockPos feetPos = new BlockPos(blockX, y, blockZ);
            BlockPos floorPos = feetPos.m_7495_();
            // The first floor passing m_280555_ with two open spaces above it is returned. If none
            // exists, the heightmap surface at the point is used.
            if (!this.m_9236_().m_8055_(floorPos).m_280555_()) {
                continue;
            }
            if (this.hasOpenHoverSpace(feetPos) && this.hasOpenHoverSpace(feetPos.m_7494_())) {
                return floorPos;
            }
        }
        return this.m_9236_().m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, BlockPos.m_274561_(x, referenceY, z));
    }

    private boolean hasOpenHoverSpace(BlockPos pos) {
        BlockState state = this.m_9236_().m_8055_(pos);
        // Open means the shape passes m_83281_ and the fluid passes m_76178_; this is the reverse
        // shape test of hasBlockingShape.
        return state.m_60812_(this.m_9236_(), pos).m_83281_() && this.m_9236_().m_6425_(pos).m_76178_();
    }

    private Vec3 findSafeHoverTeleportPosition(double desiredX, double desiredY, double desiredZ) {
        // The default search covers up to 3.2 blocks around the point, 4 blocks down and 6 up.
        return this.findSafeHoverTeleportPosition(desiredX, desiredY, desiredZ, 3.2D, 4.0D, 6.0D);
    }

    // Searches rings of growing radius around the desired point, trying nearby heights first.
    private Vec3 findSafeHoverTeleportPosition(double desiredX, double desiredY, double desiredZ, double horizontalSearchRadius, double downRange, double upRange) {
        double minY = Math.max(this.m_9236_().m_141937_() + 1, desiredY - downRange);
        double maxY = Math.min(this.m_9236_().m_151558_() - 2, desiredY + upRange);
        // Seven rings. With the default radius 3.2 the last two are max(4.5, 2.112) = 4.5 and 3.2
        // again; with 8.0 they are 5.28 and 8.0.
        double[] radii = {0.0D, 0.8D, 1.6D, 2.4D, 3.2D, Math.max(4.5D, horizontalSearchRadius * 0.66D), horizontalSearchRadius};
        int[] verticalOffsets = buildVerticalOffsets((int) Math.ceil(downRange), (int) Math.ceil(upRange));
        for (double radius : radii) {
            // The center ring has one point and every other ring has 8, so the search checks at
            // most 49 points, each at down + up + 1 heights.
            int points = radius <= 0.0D ? 1 : 8;
            for (int point = 0; point < points; point++) {
                double angle = points == 1 ? 0.0D : (6.2831855F * point / points);
                double x = desiredX + Mth.m_14089_((float) angle) * radius;
                double z = desiredZ + Mth.m_14031_((float) angle) * radius;
                for (int verticalOffset : verticalOffsets) {
                    // Y is kept within the build limits. Offsets past a limit collapse onto the
                    // same Y and are checked again.
                    double y = Mth.m_14008_(desiredY + verticalOffset, minY, maxY);
                    Vec3 candidate = new Vec3(x, y, z);
                    if (this.isSafeHoverTeleportPosition(candidate)) {
                        return candidate;
                    }
                }
            }
        }
        return null;
    }

    // Offsets ordered 0, +1, -1, +2, -2, ... within the given ranges.
    private int[] buildVerticalOffsets(int downRange, int upRange) {
        // Each step up to the larger range adds one entry per side still in range, so the array is
        // filled exactly. For down 4 and up 6 it is 0, 1, -1, 2, -2, 3, -3, 4, -4, 5, 6.
        int size = downRange + upRange + 1;
        int[] offsets = new int[size];
        int index = 0;
        offsets[index++] = 0;
        for (int step = 1; step <= Math.max(downRange, upRange); step++) {
            if (step <= upRange) {
                offsets[index++] = step;
            }
            if (step <= downRange) {
                offsets[index++] = -step;
            }
        }
        return offsets;
    }

    private boolean isSafeHoverTeleportPosition(Vec3 candidate) {
        BlockPos feetPos = BlockPos.m_274446_(candidate);
        BlockPos bodyPos = feetPos.m_7494_();
        // Both the feet and body blocks must be open before the more costly m_45756_ test of the
        // boss's box moved to the candidate.
        if (!this.hasOpenHoverSpace(feetPos) || !this.hasOpenHoverSpace(bodyPos)) {
            return false;
        }

        Vec3 offset = candidate.m_82546_(this.m_20182_());
        return this.m_9236_().m_45756_(this, this.m_20191_().m_82383_(offset));
    }

    private void resolveInvalidPosition() {
        // While phasing, overlapping blocks is intended, so no rescue teleport happens.
        if (this.isCombatPhasing()) {
            return;
        }
        if (!this.isInsideInvalidSpace()) {
            return;
        }

        LivingEntity rescueTarget = this.m_5448_();
        // The first attempt is near the target, 1 block above it. The second searches 2 blocks
        // above the boss's own position; if both fail, the boss stays where it is.
        if (rescueTarget != null) {
            Vec3 destination = this.findSafeHoverTeleportPosition(
                    rescueTarget.m_20185_(),
                    rescueTarget.m_20186_() + 1.0D,
                    rescueTarget.m_20189_()
            );
            if (destination != null) {
                this.m_6021_(destination.f_82479_, destination.f_82480_, destination.f_82481_);
                return;
            }
        }

        Vec3 escape = this.findSafeHoverTeleportPosition(this.m_20185_(), this.m_20186_() + 2.0D, this.m_20189_());
        if (escape != null) {
            this.m_6021_(escape.f_82479_, escape.f_82480_, escape.f_82481_);
        }
    }

    private boolean isInsideInvalidSpace() {
        // Tests the boss's box after m_82406_(0.05) with m_45756_.
        return !this.m_9236_().m_45756_(this, this.m_20191_().m_82406_(0.05D));
    }

    private void spawnSlashImpactParticles(LivingEntity target) {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }
        serverLevel.m_8767_(CRIMSON_DUST, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5D, target.m_20189_(), 8, 0.35D, 0.45D, 0.35D, 0.0D);
        serverLevel.m_8767_(VOID_DUST, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5D, target.m_20189_(), 8, 0.35D, 0.45D, 0.35D, 0.0D);
        serverLevel.m_8767_(ParticleTypes.f_123747_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5D, target.m_20189_(), 1, 0.0D, 0.0D, 0.0D, 0.0D);
    }

    private void spawnPhaseStepParticles(Vec3 destination) {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }
        serverLevel.m_8767_(VOID_DUST, destination.f_82479_, destination.f_82480_ + 1.0D, destination.f_82481_, 12, 0.45D, 0.7D, 0.45D, 0.0D);
        serverLevel.m_8767_(ParticleTypes.f_123789_, destination.f_82479_, destination.f_82480_ + 1.0D, destination.f_82481_, 12, 0.45D, 0.7D, 0.45D, 0.01D);
        serverLevel.m_8767_(ParticleTypes.f_175827_, destination.f_82479_, destination.f_82480_ + 1.0D, destination.f_82481_, 6, 0.25D, 0.5D, 0.25D, 0.0D);
    }

    private void spawnMadnessParticles() {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }
        serverLevel.m_8767_(CRIMSON_DUST, this.m_20185_(), this.m_20186_() + 1.2D, this.m_20189_(), 20, 1.2D, 1.0D, 1.2D, 0.0D);
        serverLevel.m_8767_(VOID_DUST, this.m_20185_(), this.m_20186_() + 1.2D, this.m_20189_(), 20, 1.2D, 1.0D, 1.2D, 0.0D);
        serverLevel.m_8767_(ParticleTypes.f_123762_, this.m_20185_(), this.m_20186_() + 1.0D, this.m_20189_(), 12, 0.8D, 0.6D, 0.8D, 0.01D);
    }

    private void spawnMadnessFinaleParticles() {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }
        serverLevel.m_8767_(CRIMSON_DUST, this.m_20185_(), this.m_20186_() + 1.3D, this.m_20189_(), 40, 1.8D, 1.1D, 1.8D, 0.0D);
        serverLevel.m_8767_(VOID_DUST, this.m_20185_(), this.m_20186_() + 1.3D, this.m_20189_(), 40, 1.8D, 1.1D, 1.8D, 0.0D);
        serverLevel.m_8767_(ParticleTypes.f_123747_, this.m_20185_(), this.m_20186_() + 1.1D, this.m_20189_(), 2, 0.2D, 0.2D, 0.2D, 0.0D);
        serverLevel.m_8767_(ParticleTypes.f_123789_, this.m_20185_(), this.m_20186_() + 1.2D, this.m_20189_(), 24, 1.1D, 0.8D, 1.1D, 0.03D);
        serverLevel.m_8767_(ParticleTypes.f_123777_, this.m_20185_(), this.m_20186_() + 1.0D, this.m_20189_(), 18, 0.85D, 0.45D, 0.85D, 0.02D);
    }

    private void spawnStunParticles() {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }
        serverLevel.m_8767_(VOID_DUST, this.m_20185_(), this.m_20186_() + 1.4D, this.m_20189_(), 14, 0.55D, 0.8D, 0.55D, 0.0D);
        serverLevel.m_8767_(ParticleTypes.f_123797_, this.m_20185_(), this.m_20186_() + 1.3D, this.m_20189_(), 8, 0.45D, 0.6D, 0.45D, 0.0D);
    }

    private void spawnCrescentParticles(boolean erebus) {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }
        serverLevel.m_8767_(erebus ? VOID_DUST : CRIMSON_DUST, this.m_20185_(), this.m_20227_(1.0D), this.m_20189_(), 8, 0.35D, 0.35D, 0.35D, 0.0D);
        serverLevel.m_8767_(ParticleTypes.f_175827_, this.m_20185_(), this.m_20227_(1.0D), this.m_20189_(), 6, 0.25D, 0.25D, 0.25D, 0.0D);
    }

    public void breakVehicleExploits(LivingEntity target) {
        // Only riders within an m_20280_ of 144, 12 squared, are affected. The target is
        // dismounted; a boat or minecart is also damaged and discarded, while other vehicles
        // remain. The rider gets GROUNDED either way.
        if (target.m_20202_() == null || this.m_20280_(target) > 144.0D) {
            return;
        }
        Entity vehicle = target.m_20202_();
        target.m_8127_();
        if (vehicle instanceof Boat || vehicle instanceof AbstractMinecart) {
            vehicle.m_6469_(this.m_269291_().m_269264_(), 9999.0F);
            vehicle.m_146870_();
        }
        LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 80, 1);
    }

    @Override
    public boolean m_7327_(Entity entity) {
        // Instead of dealing damage directly, a valid LivingEntity starts the melee windup, and
        // true is returned before any hit has landed.
        if (entity instanceof LivingEntity living && this.canRetaliateAgainst(living)) {
            this.performMeleeAttack(living);
            return true;
        }
        return false;
    }

    @Override
    public boolean m_214076_(ServerLevel serverLevel, LivingEntity livingEntity) {
        boolean killed = super.m_214076_(serverLevel, livingEntity);
        // Heals 100 for any Player argument, whatever the inherited call returned.
        if (livingEntity instanceof Player) {
            this.m_5634_(PLAYER_KILL_HEAL_AMOUNT);
        }
        return killed;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // One damage type skips every rule below and goes straight to the inherited handling.
        if (source.m_276093_(DamageTypes.f_286979_)) {
            return super.m_6469_(source, amount);
        }
        Entity attacker = source.m_7639_();
        // The source's m_7639_ is preferred; if it is null, m_7640_ is used.
        Entity responsible = attacker != null ? attacker : source.m_7640_();
        // Follow projectile and pet ownership back to whoever is ultimately responsible.
        for (int depth = 0; depth < 4; ++depth) {
            Entity owner = responsible instanceof Projectile projectile
                    ? projectile.m_19749_()
                    : responsible instanceof OwnableEntity owned ? owned.m_269323_() : null;
            // The walk follows at most 4 owner steps, and stops early when an entity has no owner
            // or owns itself.
            if (owner == null || owner == responsible) {
                break;
            }
            responsible = owner;
        }
        // Expiry discards the boss here too, and the hit is refused.
        if (!this.m_9236_().f_46443_) {
            if (!this.tickEncounter()) {
                return false;
            }
            // A player who can no longer participate, directly or through a projectile or pet,
            // receives a status message and deals no damage.
            if (responsible instanceof Player player && !this.canParticipateInEncounter(player)) {
                player.m_5661_(Component.m_237115_("entity.legendsmod.shadow_eidolon.encounter_defeated"), true);
                return false;
            }
            if (responsible instanceof LivingEntity living) {
                this.joinEncounter(living);
            }
        }
        // Only a direct m_7639_ player retargets the boss here; projectile and pet owners are used
        // only for the encounter checks above.
        if (attacker instanceof Player player && this.countsForPowerScaling(player)) {
            this.m_6710_(player);
            this.triggerCombatPhase();
        }
        // These two damage types are ignored completely, though they still start combat phasing.
        if (source.m_276093_(DamageTypes.f_268612_)) {
            this.triggerCombatPhase();
            return false;
        }
        if (source.m_276093_(DamageTypes.f_268739_)) {
            this.triggerCombatPhase();
            return false;
        }
        // Damage is halved during the main part of Madness, while its counter is between 90 and
        // 10.
        if (this.madnessTicks > 0 && this.madnessTicks <= 90 && this.madnessTicks >= 10) {
            amount *= 0.5F;
        }
        if (this.stunTicks > 0) {
            amount *= 1.25F;
        }
        // During the parry window, physical and projectile hits are fully negated; a LivingEntity
        // attacker also triggers the counter swing.
        if (this.stunTicks <= 0 && this.parryTicks > 0 && (LegendsDamageSource.isPhysical(source) || LegendsDamageSource.isProjectile(source))) {
            if (attacker instanceof LivingEntity living) {
                this.startParryCounter(living);
            }
            return false;
        }
        if (!this.m_9236_().f_46443_ && attacker instanceof LivingEntity living && this.canRetaliateAgainst(living)) {
            this.m_6710_(living);
            this.lastTargetPressureTick = this.f_19797_;
            // When otherwise idle, a physical or projectile hit from a valid attacker has a 25%
            // chance, from m_188501_, to be blocked. The block negates the hit and opens the parry
            // window.
            if (this.stunTicks <= 0 && !this.isAbilityLocked() && this.blockCooldown <= 0 && !this.isBusy() && (LegendsDamageSource.isPhysical(source) || LegendsDamageSource.isProjectile(source)) && this.f_19796_.m_188501_() < 0.25F) {
                this.startBlock();
                return false;
            }
        }
        // Player count, health tier against physical hits and the explosion reduction are
        // multiplied in; for example 0.9 × 0.1 for a matched explosion at tier 2.
        float scaledAmount = amount
                * this.getPlayerCountResistanceScale()
                * this.getHealthThreatPhysicalResistanceScale(source)
                * this.getExplosionResistanceScale(source);
        // Damage taken within each 20-tick window is capped to a share of max health.
        long now = this.m_9236_().m_46467_();
        // The window restarts after 20 game ticks, or if game time has moved backwards.
        if (now - this.damageWindowStart >= 20L || now < this.damageWindowStart) {
            this.damageWindowStart = now;
            this.damageInWindow = 0.0F;
        }
        // The cap is 4% of m_21233_, or 8% while stunned or recovering: for m_21233_ of 1000 that
        // is 40 or 80 per window.
        float guard = this.m_21233_() * (this.stunTicks > 0 || this.recoveryTicks > 0 ? 0.08F : 0.04F);
        // Feedback plays when a hit exceeds what remains of the cap, at most once every 10 ticks.
        if (scaledAmount > guard - this.damageInWindow && now - this.lastGuardFeedback >= 10L && this.m_9236_() instanceof ServerLevel level) {
            this.lastGuardFeedback = now;
            level.m_8767_(SHADOW_DUST, this.m_20185_(), this.m_20227_(0.6D), this.m_20189_(), 16, 0.8D, 1.0D, 0.8D, 0.0D);
            this.m_5496_(SoundEvents.f_12346_, 0.5F, 0.65F);
        }
        // Damage is cut to what remains of the cap. For example, a cap of 40 with 30 already taken
        // lets a 25 hit deal only 10, and a full window refuses the hit.
        scaledAmount = Math.min(scaledAmount, Math.max(0.0F, guard - this.damageInWindow));
        if (scaledAmount <= 0.0F) {
            return false;
        }
        float previousHealth = this.m_21223_();
        boolean hurt = super.m_6469_(source, scaledAmount);
        if (hurt && !this.m_9236_().f_46443_ && this.m_6084_()) {
            // The window and stun meter count the actual health change, which can be less than the
            // amount passed to the inherited call.
            float dealtDamage = Math.max(0.0F, previousHealth - this.m_21223_());
            this.damageInWindow += dealtDamage;
            if (dealtDamage > 0.0F) {
                this.handleStunDamage(dealtDamage);
            }
            return true;
        }
        return hurt;
    }

    private void handleStunDamage(float dealtDamage) {
        // No build-up while stunned or during the 240-tick stun cooldown; each counted hit
        // restarts the 40-tick window.
        if (this.stunTicks > 0 || this.stunCooldown > 0) {
            return;
        }
        this.stunDamageTaken += dealtDamage;
        this.stunDamageWindowTicks = STUN_DAMAGE_WINDOW;
        if (this.stunDamageTaken >= this.getStunDamageThreshold()) {
            this.startStun();
        }
    }

    private void startStun() {
        // Interrupting leaves the terrain in place. The stun cooldown starts together with the
        // stun, so its 240 ticks include the 40 stunned ticks.
        this.interruptCombatActions(false);
        this.stunTicks = STUN_DURATION;
        this.stunCooldown = STUN_COOLDOWN;
        this.stunDamageTaken = 0.0F;
        this.stunDamageWindowTicks = 0;
        this.setAnimationState(ANIMATION_STUN, STUN_DURATION);
        this.m_5496_(SoundEvents.f_215763_, 0.95F, 0.7F);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.IMPACT, 0.85F, 0.55F);
        this.spawnStunParticles();
        this.showAttackCue(VOID_DUST, 3.0D);
    }

    private void startBlock() {
        // On success, parryTicks makes isBusy true and stops navigation each tick; the block
        // cooldown is 40 before scaling.
        if (this.isAbilityLocked()) {
            return;
        }
        this.blockCooldown = this.getScaledAggressionCooldown(40);
        this.parryTicks = PARry_WINDOW;
        this.setAnimationState(ANIMATION_BLOCK, PARry_WINDOW);
        this.m_5496_(SoundEvents.f_12346_, 2.9F, 0.65F);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.IMPACT, 0.65F, 0.6F);
    }

    private void startParryCounter(LivingEntity attacker) {
        // The parry window ends at once, so only the first parried hit triggers a counter.
        this.parryTicks = 0;
        this.parrySwingTicks = PARRY_SWING_DURATION;
        this.setAnimationState(ANIMATION_PARRY_SWING, PARRY_SWING_DURATION);
        this.playSwordSound(false);
        int resourceDrain = this.getScaledResourceDrain(2);
        // The counter strikes every valid entity in a 4.5 by 1.75 box that passes m_142582_, not
        // only the attacker.
        AABB area = this.m_20191_().m_82377_(4.5D, 1.75D, 4.5D);
        for (LivingEntity living : this.m_9236_().m_6443_(LivingEntity.class, area, this::canRetaliateAgainst)) {
            if (!this.m_142582_(living)) {
                continue;
            }
            this.joinEncounter(living);
            if (living.m_6469_(LegendsDamageSource.slashing(this.m_9236_(), living, this, 80, false, true), 25.0F * this.getPowerScale())) {
                ShadowEidolonEffects.applyDiabloSwordEffects(living, 30, false, 30, 40, resourceDrain, 0, this.getHealthThreatWeaknessAmplifier(living));
                living.m_147240_(1.3D, this.m_20185_() - living.m_20185_(), this.m_20189_() - living.m_20189_());
            }
        }
        if (attacker != null) {
            this.spawnSlashImpactParticles(attacker);
        }
    }

    @Override
    public boolean m_6779_(LivingEntity target) {
        // Uses the same eligibility rules as retaliation, so the encounter gate also applies here.
        return this.canRetaliateAgainst(target);
    }

    @Override
    protected boolean m_7341_(Entity vehicle) {
        // Boats and minecarts are refused; other entities go to the inherited check.
        if (vehicle instanceof Boat || vehicle instanceof AbstractMinecart) {
            return false;
        }
        return super.m_7341_(vehicle);
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        // Returns false without running the inherited handling for these fall values.
        return false;
    }

    @Override
    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_215671_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_215763_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_215779_;
    }

    @Override
    public int m_8100_() {
        return 80;
    }

    @Override
    protected float m_6121_() {
        return 1.0F;
    }

    @Override
    public ItemStack m_142340_() {
        return new ItemStack(LegendsItems.SHADOW_EIDOLON_SPAWN_EGG.get());
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        // Participant entries without a Player UUID are skipped. Restored encounter data uses the
        // saved last-presence time.
        super.m_7378_(compound);
        Map<UUID, Integer> participants = new HashMap<>();
        ListTag savedParticipants = compound.m_128437_("EncounterParticipants", 10);
        for (int i = 0; i < savedParticipants.size(); i++) {
            CompoundTag participant = savedParticipants.m_128728_(i);
            if (participant.m_128403_("Player")) {
                participants.put(participant.m_128342_("Player"), participant.m_128451_("Deaths"));
            }
        }
        this.encounter.restore(participants, compound.m_128454_("EncounterLastPresence"));
        this.meleeCooldown = compound.m_128451_("MeleeCooldown");
        this.fastSlashCooldown = compound.m_128451_("FastSlashCooldown");
        this.fastSlashErebusCooldown = compound.m_128451_("FastSlashErebusCooldown");
        this.crescentCooldown = compound.m_128451_("CrescentCooldown");
        this.phaseStepCooldown = compound.m_128451_("PhaseStepCooldown");
        this.blockCooldown = compound.m_128451_("BlockCooldown");
        this.phantomShiftCooldown = compound.m_128451_("PhantomShiftCooldown");
        this.madnessCooldown = compound.m_128451_("MadnessCooldown");
        this.pulseCooldown = compound.m_128451_("PulseCooldown");
        this.abyssCooldown = compound.m_128451_("AbyssCooldown");
        // Only the terrain timer, its blocks and stun state are restored among active timers. An
        // ability in progress when the entity was saved does not resume.
        this.abyssTicks = compound.m_128451_("AbyssTicks");
        this.loadAbyssBlocks(compound);
        // The synced copy is set at once so visuals match the restored timer before the next tick.
        this.f_19804_.m_135381_(DATA_ABYSS_TICKS, this.abyssTicks);
        this.stunCooldown = compound.m_128451_("StunCooldown");
        this.combatEscapeCooldown = compound.m_128451_("CombatEscapeCooldown");
        this.lastDirectCombatHitTick = compound.m_128451_("LastDirectCombatHitTick");
        this.lastTargetPressureTick = compound.m_128451_("LastTargetPressureTick");
        // The saved id is the runtime entity id; if it no longer matches the current target, the
        // pressure timestamps reset on the next tick.
        this.trackedTargetId = compound.m_128451_("TrackedTargetId");
        this.stunTicks = compound.m_128451_("StunTicks");
        this.stunDamageWindowTicks = compound.m_128451_("StunDamageWindowTicks");
        this.stunDamageTaken = compound.m_128457_("StunDamageTaken");
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        ListTag participants = new ListTag();
        // Each participant becomes a compound holding its UUID and death count;
        // readAdditionalSaveData reads the same two keys.
        this.encounter.getParticipants().forEach((id, deaths) -> {
            CompoundTag participant = new CompoundTag();
            participant.m_128362_("Player", id);
            participant.m_128405_("Deaths", deaths);
            participants.add(participant);
        });
        compound.m_128365_("EncounterParticipants", participants);
        compound.m_128356_("EncounterLastPresence", this.encounter.getLastPresence());
        compound.m_128405_("MeleeCooldown", this.meleeCooldown);
        compound.m_128405_("FastSlashCooldown", this.fastSlashCooldown);
        compound.m_128405_("FastSlashErebusCooldown", this.fastSlashErebusCooldown);
        compound.m_128405_("CrescentCooldown", this.crescentCooldown);
        compound.m_128405_("PhaseStepCooldown", this.phaseStepCooldown);
        compound.m_128405_("BlockCooldown", this.blockCooldown);
        compound.m_128405_("PhantomShiftCooldown", this.phantomShiftCooldown);
        compound.m_128405_("MadnessCooldown", this.madnessCooldown);
        compound.m_128405_("PulseCooldown", this.pulseCooldown);
        compound.m_128405_("AbyssCooldown", this.abyssCooldown);
        compound.m_128405_("AbyssTicks", this.abyssTicks);
        this.saveAbyssBlocks(compound);
        compound.m_128405_("StunCooldown", this.stunCooldown);
        compound.m_128405_("CombatEscapeCooldown", this.combatEscapeCooldown);
        compound.m_128405_("LastDirectCombatHitTick", this.lastDirectCombatHitTick);
        compound.m_128405_("LastTargetPressureTick", this.lastTargetPressureTick);
        compound.m_128405_("TrackedTargetId", this.trackedTargetId);
        compound.m_128405_("StunTicks", this.stunTicks);
        compound.m_128405_("StunDamageWindowTicks", this.stunDamageWindowTicks);
        compound.m_128350_("StunDamageTaken", this.stunDamageTaken);
    }

    private void loadAbyssBlocks(CompoundTag compound) {
        this.abyssBlocks.clear();
        // States that pass m_60795_ or m_155947_ are dropped on load, the same two rejections
        // canConvertToAbyss applies before recording an original.
        ListTag entries = compound.m_128437_("AbyssBlocks", 10);
        for (int i = 0; i < entries.size(); i++) {
            CompoundTag entry = entries.m_128728_(i);
            BlockPos pos = NbtUtils.m_129239_(entry.m_128469_("Pos"));
            BlockState state = NbtUtils.m_247651_(this.m_9236_().m_246945_(Registries.f_256747_), entry.m_128469_("State"));
            if (!state.m_60795_() && !state.m_155947_()) {
                this.abyssBlocks.put(pos.m_7949_(), state);
            }
        }
    }

    private void saveAbyssBlocks(CompoundTag compound) {
        // Nothing is written when the map is empty, and loading then reads an empty list.
        if (this.abyssBlocks.isEmpty()) {
            return;
        }
        ListTag entries = new ListTag();
        for (Map.Entry<BlockPos, BlockState> abyssBlock : this.abyssBlocks.entrySet()) {
            CompoundTag entry = new CompoundTag();
            entry.m_128365_("Pos", NbtUtils.m_129224_(abyssBlock.getKey()));
            entry.m_128365_("State", NbtUtils.m_129202_(abyssBlock.getValue()));
            entries.add(entry);
        }
        compound.m_128365_("AbyssBlocks", entries);
    }
}
