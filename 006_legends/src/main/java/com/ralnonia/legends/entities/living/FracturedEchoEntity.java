/*
 * Defines a hostile boss-like monster with a server-side combat state machine and client-side
 * animation and particle effects. On the server, each update runs in a fixed order: cooldowns
 * count down, then the synced animation timer, then at most one active ability (shield, lunge,
 * burst, dash, slam, or the melee recovery), then a one-time wisp summon at half health, and last
 * a rescue from blocked positions. An external combat goal reads the canUse and shouldUse
 * predicates and calls the start methods. Those methods set per-ability tick counters, and the
 * server steps them until they expire. Two synced values, the animation id and its remaining
 * ticks, are the only link to the client, which turns them into dispatcher calls and particles.
 * Spawning is allowed underground, or in low light on the surface in a tagged biome or near a deep
 * dark biome.
 */
package com.ralnonia.legends.entities.living;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.animations.entities.FracturedEchoDispatcher;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.LegendsEntities;
import com.ralnonia.legends.entities.ai.FracturedEchoCombatGoal;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.interfaces.IBloodless;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

/**
 * Of its own fields, only summonedWisps is written to and read from the entity tag, so after a
 * reload every cooldown, ability timer and impact flag starts again at its default.
 */
public class FracturedEchoEntity extends Monster implements IBloodless {

    /**
     * Animation ids stored in the synced DATA_ANIMATION value. handleClientAnimations maps each id
     * other than 0 to one dispatcher call, and 0 is the resting state that the animation timer
     * falls back to.
     */
    public static final int ANIMATION_IDLE = 0;
    public static final int ANIMATION_MELEE = 1;
    public static final int ANIMATION_SLAM = 2;
    public static final int ANIMATION_DASH = 3;
    public static final int ANIMATION_LUNGE = 4;
    public static final int ANIMATION_BURST = 5;
    public static final int ANIMATION_SHIELD = 6;

    /**
     * An Echo Burst lasts 40 ticks. Once its counter reaches BURST_RELEASE_TICKS, burst damage is
     * checked on every tick down to zero. So roughly the first 30 ticks are charge-up and the last
     * 11 (counter values 10 through 0) can hit.
     */
    private static final int BURST_DURATION_TICKS = 40;
    private static final int BURST_RELEASE_TICKS = 10;
    /**
     * Every 40 server ticks a 40-tick level-1 regeneration effect is re-applied, so it is renewed
     * just as it would run out and stays on while the entity is updated.
     */
    private static final int PASSIVE_REGEN_TICKS = 40;
    private static final int PASSIVE_REGEN_LEVEL = 1;
    /**
     * Amount handed to the heal call in m_214076_ whenever the entity passed to it is a Player.
     */
    private static final float PLAYER_KILL_HEAL_AMOUNT = 100f;

    /**
     * Used for the burst hit sphere, its query box and the particle ring sizes, so changing it
     * changes both reach and visuals.
     */
    private static final double BURST_EFFECT_RADIUS = 15.0;

    /**
     * Animation id written only by server code and read on both sides. Clients dispatch animations
     * from it, and isEmissiveState keys extra particles off it.
     */
    private static final EntityDataAccessor<Integer> DATA_ANIMATION =
            SynchedEntityData.m_135353_(FracturedEchoEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Remaining ticks of the current animation. tickAnimationState lowers it on the server and
     * resets the id to idle when it reaches zero. The client reads it to time the inward burst
     * particles.
     */
    private static final EntityDataAccessor<Integer> DATA_ANIMATION_TICKS =
            SynchedEntityData.m_135353_(FracturedEchoEntity.class, EntityDataSerializers.f_135028_);

    /**
     * Biome tag legendsmod:fractured_echo_surface. Biomes in it let canSpawn accept surface
     * positions in low light.
     */
    private static final TagKey<Biome> SURFACE_SPAWN_BIOMES =
            TagKey.m_203882_(Registries.f_256952_, ResourceLocation.fromNamespaceAndPath(
                    "legendsmod", "fractured_echo_surface"));

    /**
     * Two dust styles reused by client ambient particles and server-broadcast ability particles.
     * ECHO_DUST is drawn at scale 1.2 and GLITCH_DUST at scale 1.0.
     */
    private static final DustParticleOptions ECHO_DUST =
            new DustParticleOptions(new Vector3f(0.45f, 1.0f, 1.0f), 1.2f);
    private static final DustParticleOptions GLITCH_DUST =
            new DustParticleOptions(new Vector3f(0.72f, 0.50f, 1.0f), 1.0f);

    /**
     * Client animation driver. Its methods are called from handleClientAnimations when the synced
     * id changes, and periodically while idle.
     */
    private final FracturedEchoDispatcher dispatcher;
    /**
     * Entity ids of players already damaged by the current burst. It is cleared when a burst
     * starts or is cancelled, so a player takes burst damage at most once per cast even though the
     * check repeats for 11 ticks.
     */
    private final Set<Integer> burstVictims = new HashSet<>();

    /**
     * Cooldowns tick down every server update, including while their ability runs. For example,
     * slamCooldown 50 with a 14-tick slam leaves 36 ticks of wait after the slam ends.
     */
    private int meleeCooldown;
    private int slamCooldown;
    private int dashCooldown;
    private int lungeCooldown;
    private int burstCooldown;
    private int shieldCooldown;

    /**
     * Remaining active ticks per ability. Any of these above zero makes isBusy true, which blocks
     * every start check.
     */
    private int meleeTicks;
    private int slamTicks;
    private int dashTicks;
    private int lungeTicks;
    private int burstTicks;
    private int shieldTicks;

    /**
     * Per-cast guards. dashImpacted and lungeImpacted stop a second impact in the same cast, and
     * burstReleased keeps the release sound and particles to one per burst. The start methods
     * reset them.
     */
    private boolean dashImpacted;
    private boolean lungeImpacted;
    private boolean burstReleased;
    /**
     * Set the first time health drops to half or lower and wisps are summoned. It is persisted in
     * the entity tag so a reloaded entity does not summon again, and it is reset in m_6518_ for
     * new spawns.
     */
    private boolean summonedWisps;
    /**
     * Starts at -1, which matches no animation id, so the first client update always dispatches an
     * animation.
     */
    private int lastAnimationState = -1;
    /**
     * Walking state that was last sent to the dispatcher. Comparing against it lets idle
     * re-dispatch only on a change or every 20 ticks.
     */
    private boolean clientWalking;

    public FracturedEchoEntity(EntityType<? extends FracturedEchoEntity> type, Level level) {
        super(type, level);
        this.dispatcher = new FracturedEchoDispatcher(this);
        this.f_21364_ = 35;
    }

    /**
     * Registers both synced values with defaults of idle and 0. They must be defined here before
     * getAnimationState, setAnimationState or tickAnimationState touch them.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_ANIMATION, ANIMATION_IDLE);
        this.f_19804_.m_135372_(DATA_ANIMATION_TICKS, 0);
    }

    /**
     * Goals go in f_21345_, where FloatGoal ranks first and the custom combat goal precedes
     * wandering and looking. The single targeting goal in f_21346_ picks players that pass
     * shouldAggroPlayer.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new FracturedEchoCombatGoal(this));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 16.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false,
                this::shouldAggroPlayer));
    }

    /**
     * Base attribute values for the entity type. Two of them are read back at runtime: m_7327_
     * takes the f_22281_ value (14.0) as melee damage and the f_22282_ value (2.0) as knockback
     * strength.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 450.0)
                .m_22268_(Attributes.f_22281_, 14.0)
                .m_22268_(Attributes.f_22284_, 10.0)
                .m_22268_(Attributes.f_22285_, 4.0)
                .m_22268_(Attributes.f_22279_, 0.4)
                .m_22268_(Attributes.f_22277_, 100.0)
                .m_22268_(Attributes.f_22278_, 1.0)
                .m_22268_(Attributes.f_22282_, 2.0);
    }

    /**
     * Spawner spawns bypass every check, including peaceful difficulty. Otherwise the position
     * must pass the floor check, the standard monster rules, the location rule and a final random
     * roll.
     */
    public static boolean canSpawn(EntityType<FracturedEchoEntity> entityType, ServerLevelAccessor level, MobSpawnType spawnType,
                                   BlockPos pos, RandomSource random) {
        if (spawnType == MobSpawnType.SPAWNER) {
            return true;
        }
        if (level.m_46791_() == Difficulty.PEACEFUL) {
            return false;
        }
        BlockState below = level.m_8055_(pos.m_7495_());
        if (!below.m_60643_(level, pos.m_7495_(), entityType)) {
            return false;
        }
        if (!Monster.m_219013_(entityType, level, spawnType, pos, random)) {
            return false;
        }

        // A position counts as underground if it is at least 8 blocks below the level's m_5736_
        // height or fails the m_45527_ check at that position. Low light means a light value of 7
        // or less.
        boolean lowLight = level.m_46803_(pos) <= 7;
        boolean underground = pos.m_123342_() <= level.m_5736_() - 8 || !level.m_45527_(pos);
        boolean favoredSurfaceBiome = isSurfaceSpawnBiome(level, pos);
        boolean nearDeepDarkEdge = isNearDeepDarkEdge(level, pos);

        // Surface positions need both low light and either the surface biome tag or a nearby deep
        // dark biome. Underground positions skip this requirement entirely.
        if (!underground && !(lowLight && (favoredSurfaceBiome || nearDeepDarkEdge))) {
            return false;
        }

        // Each favourable condition lowers the roll bound. For example, underground (9), low light
        // (8), near deep dark (6) and with wisps nearby (4) gives a 1-in-4 chance, while an
        // underground spot with no other bonus gives 1 in 9.
        int spawnChance = 12;
        if (underground) {
            spawnChance -= 3;
        }
        if (lowLight) {
            spawnChance -= 1;
        }
        if (favoredSurfaceBiome || nearDeepDarkEdge) {
            spawnChance -= 2;
        }
        if (hasNearbyRiftWispActivity(level, pos)) {
            spawnChance -= 2;
        }

        // The bound is clamped to at least 3 before rolling, and the roll succeeds only when the
        // random result is 0.
        return random.m_188503_(Math.max(3, spawnChance)) == 0;
    }

    private static boolean isSurfaceSpawnBiome(LevelAccessor level, BlockPos pos) {
        return level.m_204166_(pos).m_203656_(SURFACE_SPAWN_BIOMES);
    }

    /**
     * Returns false when the position itself is deep dark. Otherwise it samples the biome every 16
     * blocks across a 129-block square at the same height, which is 80 samples with the centre
     * skipped, and returns true on the first deep dark hit.
     */
    private static boolean isNearDeepDarkEdge(LevelAccessor level, BlockPos pos) {
        if (isDeepDarkBiome(level, pos)) {
            return false;
        }
        for (int xOffset = -64; xOffset <= 64; xOffset += 16) {
            for (int zOffset = -64; zOffset <= 64; zOffset += 16) {
                if (xOffset == 0 && zOffset == 0) {
                    continue;
                }
                if (isDeepDarkBiome(level, pos.m_7918_(xOffset, 0, zOffset))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Matches by the path of the biome's registry key only, so any namespace whose biome path is
     * deep_dark also counts. An unregistered biome without a key yields false.
     */
    private static boolean isDeepDarkBiome(LevelAccessor level, BlockPos pos) {
        return level.m_204166_(pos).m_203543_()
                .map(key -> key.m_135782_().m_135815_().equals("deep_dark"))
                .orElse(false);
    }

    /**
     * True if at least one RiftWispEntity is inside a 24 by 16 by 24 box centred on the block's
     * centre.
     */
    private static boolean hasNearbyRiftWispActivity(ServerLevelAccessor level, BlockPos pos) {
        return !level.m_6018_().m_45976_(RiftWispEntity.class,
                AABB.m_165882_(Vec3.m_82512_(pos), 24, 16, 24)).isEmpty();
    }

    /**
     * Filter for the player-targeting goal. It requires a player that fails both m_7500_ and
     * m_5833_ and is within a squared distance of 256, which is a 16-block radius.
     */
    private boolean shouldAggroPlayer(LivingEntity target) {
        return target instanceof Player player
                && !player.m_7500_()
                && !player.m_5833_()
                && this.m_20280_(player) <= 256.0;
    }

    /**
     * Server and client take separate paths. Abilities, cooldowns and targeting run only on the
     * server, and animation dispatch and ambient particles run only on the client, linked by the
     * two synced values.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();

        if (!this.m_9236_().f_46443_) {
            if (this.f_19797_ % PASSIVE_REGEN_TICKS == 0) {
                LegendsAbilities.addEffect(this, LegendsAbilities.REGENERATION.get(), PASSIVE_REGEN_TICKS, PASSIVE_REGEN_LEVEL);
            }
            // The order matters. Cooldowns drop before abilities run, and the animation timer is
            // advanced before tickActiveAbility, which may reset it to idle. The position rescue
            // runs after any ability movement or teleport this tick.
            tickCooldowns();
            tickAnimationState();
            tickActiveAbility();
            trySummonSupportWisps();
            resolveInvalidPosition();
            // Drops the target once it is no longer alive or is more than 50 blocks away (a
            // squared distance above 2500).
            LivingEntity target = this.m_5448_();
            if (target != null && (!target.m_6084_() || this.m_20280_(target) > 2500.0)) {
                this.m_6710_(null);
            }
        } else {
            handleClientAnimations();
            spawnClientParticles();
        }
    }

    private void tickCooldowns() {
        if (meleeCooldown > 0) meleeCooldown--;
        if (slamCooldown > 0) slamCooldown--;
        if (dashCooldown > 0) dashCooldown--;
        if (lungeCooldown > 0) lungeCooldown--;
        if (burstCooldown > 0) burstCooldown--;
        if (shieldCooldown > 0) shieldCooldown--;
    }

    /**
     * Counts the synced timer down by one and forces the idle id when it hits zero. A timer
     * already at zero is left untouched, so animations started with duration 0 stay until
     * replaced.
     */
    private void tickAnimationState() {
        int animationTicks = this.f_19804_.m_135370_(DATA_ANIMATION_TICKS);
        if (animationTicks > 0) {
            animationTicks--;
            this.f_19804_.m_135381_(DATA_ANIMATION_TICKS, animationTicks);
            if (animationTicks == 0 && getAnimationState() != ANIMATION_IDLE) {
                this.f_19804_.m_135381_(DATA_ANIMATION, ANIMATION_IDLE);
            }
        }
    }

    /**
     * At most one ability advances per tick, in priority order shield, lunge, burst, dash, slam,
     * then melee recovery. While mobility is impaired, every running ability is cancelled, but
     * meleeTicks keeps counting down so isBusy eventually clears.
     */
    private void tickActiveAbility() {
        if (isAbilityLocked()) {
            cancelActiveAbility();
            if (meleeTicks > 0) meleeTicks--;
            return;
        }

        // Shielding only stops navigation and waits out its 20 ticks. Damage blocking for the
        // shield happens in m_6469_.
        if (shieldTicks > 0) {
            this.m_21573_().m_26573_();
            shieldTicks--;
            if (shieldTicks == 0) setAnimationState(ANIMATION_IDLE, 0);
            return;
        }

        if (lungeTicks > 0) {
            tickGlitchLunge();
            return;
        }

        if (burstTicks > 0) {
            tickEchoBurst();
            return;
        }

        if (dashTicks > 0) {
            tickFractureDash();
            return;
        }

        if (slamTicks > 0) {
            tickFractureSlam();
            return;
        }

        if (meleeTicks > 0) {
            meleeTicks--;
        }
    }

    /**
     * On an id change, exactly one dispatcher call is made, and ids outside 1 to 6 fall back to
     * walk or idle. For an unchanged idle id, walk or idle is re-sent when movement state flips,
     * and also every 20 ticks so the pose resynchronises.
     */
    private void handleClientAnimations() {
        int animationState = getAnimationState();
        if (animationState != lastAnimationState) {
            switch (animationState) {
                case ANIMATION_MELEE -> dispatcher.melee();
                case ANIMATION_SLAM -> dispatcher.slam();
                case ANIMATION_DASH -> dispatcher.dash();
                case ANIMATION_LUNGE -> dispatcher.lunge();
                case ANIMATION_BURST -> dispatcher.burst();
                case ANIMATION_SHIELD -> dispatcher.shield();
                default -> {
                    boolean walking = isMovingOnGround();
                    if (walking) {
                        dispatcher.walk();
                    } else {
                        dispatcher.idle();
                    }
                    clientWalking = walking;
                }
            }
            lastAnimationState = animationState;
            return;
        }

        if (animationState == ANIMATION_IDLE) {
            boolean walking = isMovingOnGround();
            if (walking != clientWalking || this.f_19797_ % 20 == 0) {
                if (walking) {
                    dispatcher.walk();
                } else {
                    dispatcher.idle();
                }
                clientWalking = walking;
            }
        }
    }

    /**
     * Requires m_20096_ to be true and the motion vector's m_165925_ value to exceed 0.001, so
     * tiny drift does not count as walking.
     */
    private boolean isMovingOnGround() {
        return this.m_20096_() && this.m_20184_().m_165925_() > 0.001;
    }

    /**
     * Client-only ambient effects. Echo dust appears every 8 ticks and the other particle every
     * 12. During lunge or burst, two glitch particles appear every other tick, plus the inward
     * burst charge stream while the id is burst.
     */
    private void spawnClientParticles() {
        if (this.f_19797_ % 8 == 0) {
            this.m_9236_().m_7106_(
                    ECHO_DUST,
                    this.m_20208_(0.30), this.m_20227_(0.80), this.m_20262_(0.30),
                    0.0, 0.02, 0.0);
        }
        if (this.f_19797_ % 12 == 0) {
            this.m_9236_().m_7106_(
                    ParticleTypes.f_123762_,
                    this.m_20208_(0.45), this.m_20227_(0.40), this.m_20262_(0.45),
                    0.0, 0.01, 0.0);
        }
        if (isEmissiveState() && this.f_19797_ % 2 == 0) {
            this.m_9236_().m_7106_(GLITCH_DUST,
                    this.m_20208_(0.70), this.m_20187_(), this.m_20262_(0.70),
                    0.0, 0.03, 0.0);
            this.m_9236_().m_7106_(ParticleTypes.f_175827_,
                    this.m_20208_(0.60), this.m_20187_(), this.m_20262_(0.60),
                    0.0, 0.02, 0.0);
        }
        if (getAnimationState() == ANIMATION_BURST) {
            spawnBurstChargeInwardParticles();
        }
    }

    /**
     * The slam lasts 14 ticks and hits once, when the counter reaches 7 after decrementing,
     * halfway through the animation. Players in the bounding box widened by 6 take 20 to 29 damage
     * (20 plus a random 0 to 9).
     */
    private void tickFractureSlam() {
        this.m_21573_().m_26573_();
        slamTicks--;
        if (slamTicks == 7) {
            this.m_5496_(SoundEvents.f_11913_, 0.8f, 0.85f + this.f_19796_.m_188501_() * 0.1f);
            LegendsSounds.playSoundAtEntity(this, LegendsSounds.SHOCKWAVE, 0.65f, 0.85f);
            spawnSlamParticles();
            for (Player player : this.m_9236_().m_6443_(Player.class,
                    this.m_20191_().m_82400_(6.0), this::canAffectPlayer)) {
                float scaledDamage = 20.0F + f_19796_.m_188503_(10);
                player.m_6469_(LegendsDamageSource.bludgeoning(this.m_9236_(), player, this, 40, false, true), scaledDamage);
                // Slam effects are grounded for 40 ticks, a 25% chance of 40 ticks staggered, and
                // slowness amplifier 2 for 40 ticks. Knockback 1.4 is applied even if the hurt
                // call fails.
                applyControlEffects(player, 40, 40, 0, 40, 2);
                player.m_147240_(1.4, this.m_20185_() - player.m_20185_(), this.m_20189_() - player.m_20189_());
            }
        }
    }

    /**
     * For 10 ticks the entity is moved directly at 1.45 blocks per tick toward the target's
     * mid-height, bypassing navigation. The direction-length check skips movement when the entity
     * is already at that point.
     */
    private void tickFractureDash() {
        this.m_21573_().m_26573_();
        dashTicks--;
        Player target = getTargetPlayer();
        if (target != null) {
            Vec3 targetPos = target.m_20182_().m_82520_(0, target.m_20206_() * 0.5, 0);
            Vec3 direction = targetPos.m_82546_(this.m_20182_());
            if (direction.m_82556_() > 1.0E-4) {
                Vec3 motion = direction.m_82541_().m_82490_(1.45);
                this.m_20256_(motion);
                this.m_6478_(MoverType.SELF, motion);
                this.f_19864_ = true;
                spawnDashParticles();
            }

            // The impact lands once, either on coming within 3 blocks (a squared distance of 9) or
            // on the final tick. The final-tick impact lands regardless of distance, as long as a
            // valid target remains.
            if (!dashImpacted && this.m_20280_(target) <= 9.0) {
                impactDash(target);
            }
        }
        if (dashTicks <= 0 && target != null && !dashImpacted) {
            impactDash(target);
        }
    }

    /**
     * The lunge lasts 40 ticks. While the counter is above 6, every third value (39, 36 … 9) tries
     * a teleport near the target, giving up to 11 blinks. At 6 or below the impact lands once, and
     * at 0 the entity snaps to ground near the target. If there is no valid target, only the
     * counter moves.
     */
    private void tickGlitchLunge() {
        this.m_21573_().m_26573_();
        lungeTicks--;
        Player target = getTargetPlayer();
        if (target == null) {
            return;
        }

        if (lungeTicks > 6) {
            if (lungeTicks % 3 == 0) {
                Vec3 offset = randomHorizontalOffset(1.8, 3.0);
                // Against an air-camping target, the blink height is randomised between half a
                // block and half a block plus the target's m_20206_ value above the target's feet.
                // Otherwise it sits 0.15 above, and the safe-position search can still shift it
                // within its range.
                double targetY = target.m_20186_() + (isAirCamping(target)
                        ? 0.5 + this.f_19796_.m_188500_() * target.m_20206_()
                        : 0.15);
                Vec3 safePosition = findSafeLungeTeleportPosition(target,
                        target.m_20185_() + offset.f_82479_,
                        targetY,
                        target.m_20189_() + offset.f_82481_);
                if (safePosition != null) {
                    this.m_6021_(safePosition.f_82479_, safePosition.f_82480_, safePosition.f_82481_);
                    spawnGlitchParticles(target.m_20182_());
                    this.m_5496_(SoundEvents.f_276532_, 0.4f, 0.8f + this.f_19796_.m_188501_() * 0.35f);
                }
            }
        } else if (!lungeImpacted) {
            impactLunge(target);
            lungeImpacted = true;
        }

        if (lungeTicks <= 0) {
            snapToGroundNear(target.m_20185_(), target.m_20186_(), target.m_20189_());
        }
    }

    /**
     * Charge particles are sent on every second tick while the counter is above 10 and on every
     * tick after. The release effects fire once, at exactly 10. From 10 down to 0,
     * applyBurstEffects runs each tick, and burstVictims keeps damage to one hit per player.
     */
    private void tickEchoBurst() {
        this.m_21573_().m_26573_();
        burstTicks--;
        if (burstTicks % (burstTicks > BURST_RELEASE_TICKS ? 2 : 1) == 0) {
            spawnChargeParticles();
        }
        if (burstTicks == BURST_RELEASE_TICKS && !burstReleased) {
            burstReleased = true;
            this.m_5496_(SoundEvents.f_11892_, 1.0f, 0.75f + this.f_19796_.m_188501_() * 0.1f);
            LegendsSounds.playSoundAtEntity(this, LegendsSounds.SHOCKWAVE, 5.0f, 1.2f);
            spawnBurstParticles();
        }
        if (burstTicks <= BURST_RELEASE_TICKS) {
            applyBurstEffects();
        }
    }

    /**
     * dashImpacted is set before dealing damage, so a failed hurt call still ends the dash's
     * chance to hit. Effects and knockback apply only when the hurt call succeeds, while the
     * sounds play either way.
     */
    private void impactDash(Player target) {
        dashImpacted = true;
        if (target.m_6469_(LegendsDamageSource.spatial(this.m_9236_(), target, this, 60, false, false), 10.0F)) {
            applyControlEffects(target, 60, 20, 0, 20, 2);
            target.m_147240_(1.2, this.m_20185_() - target.m_20185_(), this.m_20189_() - target.m_20189_());
        }
        this.m_5496_(SoundEvents.f_11852_, 0.75f, 0.65f + this.f_19796_.m_188501_() * 0.1f);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.WOOSH, 0.55f, 0.85f);
    }

    /**
     * The entity first repositions beside the target, trying a grounded spot offset 1.5 to 2.4
     * blocks and falling back to ground near the target at targetY. If neither is found, it stays
     * where it is.
     */
    private void impactLunge(Player target) {
        double targetY = target.m_20186_() + (isAirCamping(target) ? target.m_20206_() * 0.6 : 0.10);
        Vec3 safePosition = findSafeImpactDashPosition(target);
        if (safePosition != null) {
            this.m_6021_(safePosition.f_82479_, safePosition.f_82480_, safePosition.f_82481_);
        } else {
            snapToGroundNear(target.m_20185_(), targetY, target.m_20189_());
        }
        spawnGlitchParticles(target.m_20182_());
        this.m_5496_(SoundEvents.f_12314_, 0.95f, 0.65f);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.IMPACT, 0.85f, 0.7f);

        // isAirCamping is evaluated again after the teleport, so the height comparison uses the
        // new position. An air-camping target is grounded for 200 ticks, anyone else for 120,
        // alongside 80 ticks stagger chance, 20 ticks stun and slowness 4.
        int groundedTicks = isAirCamping(target) ? 200 : 120;
        if (target.m_6469_(LegendsDamageSource.spatial(this.m_9236_(), target, this, groundedTicks, false, false), 30.0F)) {
            applyControlEffects(target, groundedTicks, 80, 20, 80, 4);
            target.m_147240_(1.6, this.m_20185_() - target.m_20185_(), this.m_20189_() - target.m_20189_());
        }
    }

    /**
     * Runs once per entity lifetime, which the persisted flag enforces. It triggers when health is
     * at or below half of m_21233_ and the level is a ServerLevel. The flag is set before
     * spawning, so a failed creation is not retried.
     */
    private void trySummonSupportWisps() {
        if (summonedWisps || this.m_21223_() > this.m_21233_() * 0.5F || !(this.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        summonedWisps = true;
        this.m_5496_(SoundEvents.f_11860_, 0.9F, 1.1F);

        // Two wisps spawn 1.5 to 3 blocks away horizontally, 2.4 above the top of the
        // motion-blocking heightmap without leaves at that column. They are finalised as
        // mob-summoned and aimed at the current target when it is a player. A null from the entity
        // type is skipped.
        for (int i = 0; i < 2; i++) {
            RiftWispEntity wisp = LegendsEntities.RIFT_WISP.get().m_20615_(serverLevel);
            if (wisp == null) {
                continue;
            }

            Vec3 offset = randomHorizontalOffset(1.5, 3.0);
            double spawnX = this.m_20185_() + offset.f_82479_;
            double spawnZ = this.m_20189_() + offset.f_82481_;
            double spawnY = serverLevel.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    BlockPos.m_274561_(spawnX, this.m_20186_(), spawnZ)).m_123342_() + 2.4;
            wisp.m_7678_(spawnX, spawnY, spawnZ, this.m_146908_(), 0.0F);
            wisp.m_6518_(serverLevel, serverLevel.m_6436_(BlockPos.m_274561_(spawnX, spawnY, spawnZ)),
                    MobSpawnType.MOB_SUMMONED, null, null);
            if (this.m_5448_() instanceof Player player) {
                wisp.m_6710_(player);
            }
            serverLevel.m_7967_(wisp);
        }
    }

    /**
     * Includes meleeTicks, so a melee swing also blocks every ability start for its 8 ticks.
     */
    public boolean isBusy() {
        return shieldTicks > 0
                || lungeTicks > 0
                || burstTicks > 0
                || dashTicks > 0
                || slamTicks > 0
                || meleeTicks > 0;
    }

    public boolean isEmissiveState() {
        int animationState = getAnimationState();
        return animationState == ANIMATION_LUNGE || animationState == ANIMATION_BURST;
    }

    /**
     * Delegates to EntityHelper. When true, abilities cannot start and tickActiveAbility cancels
     * any in progress.
     */
    public boolean isAbilityLocked() {
        return EntityHelper.isMobilityImpaired(this);
    }

    /**
     * Each ability start check combines lock state, its own cooldown and counter, and isBusy. The
     * melee check leaves out the lock test.
     */
    public boolean canUseFractureSlam() {
        return !isAbilityLocked() && slamCooldown <= 0 && slamTicks <= 0 && !isBusy();
    }

    public boolean canUseFractureDash() {
        return !isAbilityLocked() && dashCooldown <= 0 && dashTicks <= 0 && !isBusy();
    }

    public boolean canUseGlitchLunge() {
        return !isAbilityLocked() && lungeCooldown <= 0 && lungeTicks <= 0 && !isBusy();
    }

    public boolean canUseEchoBurst() {
        return !isAbilityLocked() && burstCooldown <= 0 && burstTicks <= 0 && !isBusy();
    }

    public boolean canPerformMeleeAttack() {
        return meleeCooldown <= 0 && meleeTicks <= 0 && !isBusy();
    }

    /**
     * Melee sets an 8-tick busy window and a 10-tick cooldown, so 2 cooldown ticks remain after
     * the busy window ends. The damage itself is not dealt here.
     */
    public void startMeleeAttack() {
        meleeCooldown = 10;
        meleeTicks = 8;
        this.m_6674_(InteractionHand.MAIN_HAND);
        setAnimationState(ANIMATION_MELEE, 8);
        this.m_5496_(SoundEvents.f_12316_, 0.7f, 0.65f + this.f_19796_.m_188501_() * 0.1f);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.HEAVY_PUNCH, 0.55f, 0.75f + this.f_19796_.m_188501_() * 0.1f);
    }

    /**
     * Each start method returns early while mobility is impaired. Otherwise it sets the cooldown,
     * the active ticks and a matching animation duration, so the synced animation ends on the same
     * tick as the ability.
     */
    public void startFractureSlam() {
        if (isAbilityLocked()) {
            return;
        }
        slamCooldown = 50;
        slamTicks = 14;
        setAnimationState(ANIMATION_SLAM, 14);
        this.m_5496_(SoundEvents.f_12057_, 0.8f, 0.7f);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.THUD, 0.7f, 0.75f);
    }

    public void startFractureDash() {
        if (isAbilityLocked()) {
            return;
        }
        dashCooldown = 60;
        dashTicks = 10;
        dashImpacted = false;
        setAnimationState(ANIMATION_DASH, 10);
        this.m_5496_(SoundEvents.f_11852_, 0.65f, 0.7f);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.WOOSH, 0.55f, 0.7f);
    }

    /**
     * The lunge has the longest cooldown, 200 ticks. With its 40 active ticks, that leaves 160
     * ticks after it ends.
     */
    public void startGlitchLunge() {
        if (isAbilityLocked()) {
            return;
        }
        lungeCooldown = 200;
        lungeTicks = 40;
        lungeImpacted = false;
        setAnimationState(ANIMATION_LUNGE, 40);
        this.m_5496_(SoundEvents.f_12376_, 0.8f, 0.75f);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.WIND, 0.55f, 0.8f);
    }

    /**
     * Resets the release flag and the victim set so this burst can hit players that the previous
     * one already hit.
     */
    public void startEchoBurst() {
        if (isAbilityLocked()) {
            return;
        }
        burstCooldown = 120;
        burstTicks = BURST_DURATION_TICKS;
        burstReleased = false;
        burstVictims.clear();
        setAnimationState(ANIMATION_BURST, BURST_DURATION_TICKS);
        this.m_5496_(SoundEvents.f_12376_, 0.95f, 0.55f);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.THUNDERCLAP, 0.65f, 0.7f);
    }

    /**
     * Triggered only from m_6469_. The 20-tick shield knocks the attacker back by 1.1. Player
     * attackers also get grounded for 40 ticks, a 25% chance of 20 ticks stagger, and slowness 1
     * for 40 ticks.
     */
    private void startShield(LivingEntity attacker) {
        if (isAbilityLocked()) {
            return;
        }
        shieldCooldown = 60;
        shieldTicks = 20;
        setAnimationState(ANIMATION_SHIELD, 20);
        this.m_5496_(SoundEvents.f_12346_, 0.9f, 0.7f);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.IMPACT, 0.65f, 0.7f);
        if (attacker != null) {
            attacker.m_147240_(1.1, this.m_20185_() - attacker.m_20185_(), this.m_20189_() - attacker.m_20189_());
            if (attacker instanceof Player player) {
                applyControlEffects(player, 40, 20, 0, 40, 1);
            }
        }
    }

    /**
     * Dash is chosen from 9 blocks out (a squared distance of 81) or against air campers. Lunge is
     * chosen from 6 blocks out or against air campers, so beyond 9 blocks both can apply and the
     * caller decides the order.
     */
    public boolean shouldUseFractureDash(Player target, double distanceToTargetSqr) {
        return canUseFractureDash() && (distanceToTargetSqr >= 81.0 || isAirCamping(target));
    }

    public boolean shouldUseGlitchLunge(Player target, double distanceToTargetSqr) {
        return canUseGlitchLunge() && (isAirCamping(target) || distanceToTargetSqr >= 36.0);
    }

    /**
     * Burst fires only in a band between 6 and 25 blocks from the target, and slam fires only
     * within 4.
     */
    public boolean shouldUseEchoBurst(double distanceToTargetSqr) {
        return canUseEchoBurst() && distanceToTargetSqr <= 625.0 && distanceToTargetSqr >= 36.0;
    }

    public boolean shouldUseFractureSlam(double distanceToTargetSqr) {
        return canUseFractureSlam() && distanceToTargetSqr <= 16.0;
    }

    /**
     * Squares 2.1 times this entity's m_20205_ value, then adds the target's m_20205_ value
     * without squaring it. For example, a value of 1.0 for each gives 2.1 × 2.1 + 1.0 = 5.41.
     */
    public double getMeleeReachSqr(LivingEntity target) {
        double reach = this.m_20205_() * 2.1F;
        return reach * reach + target.m_20205_();
    }

    /**
     * Grounded and slowness apply whenever their tick counts are positive, while stagger is only a
     * 25% roll. Stun is applied with the same effect as slowness but at amplifier 10, so a
     * positive stunTicks adds a second application of that effect after the slowness call.
     */
    private void applyControlEffects(LivingEntity target, int groundedTicks, int staggeredTicks, int stunTicks, int slowTicks, int slowAmplifier) {
        if (groundedTicks > 0) {
            LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), groundedTicks, 1);
        }
        if (staggeredTicks > 0 && this.f_19796_.m_188501_() < 0.25F) {
            LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), staggeredTicks, 1);
        }
        if (slowTicks > 0) {
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, slowTicks, slowAmplifier);
        }
        if (stunTicks > 0) {
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, stunTicks, 10);
        }
    }

    private boolean canAffectPlayer(Player player) {
        return player.m_6084_() && !player.m_7500_() && !player.m_5833_();
    }

    /**
     * Rejects null, dead, self and allied targets, plus players failing canAffectPlayer. It also
     * rejects other Fractured Echoes and Rift Wisps, so neither damage retaliation nor m_6779_
     * targets them.
     */
    private boolean canRetaliateAgainst(LivingEntity target) {
        if (target == null || !target.m_6084_() || target == this || m_7307_(target)) {
            return false;
        }
        if (target instanceof Player player) {
            return canAffectPlayer(player);
        }
        return !(target instanceof FracturedEchoEntity) && !(target instanceof RiftWispEntity);
    }

    /**
     * Returns null unless the current target is a Player that passes canAffectPlayer. The ability
     * ticks rely on this null to skip movement and impacts.
     */
    private Player getTargetPlayer() {
        return this.m_5448_() instanceof Player player && canAffectPlayer(player) ? player : null;
    }

    /**
     * A player counts as air-camping when EntityHelper reports flight, or when the player is off
     * the ground and more than 3 blocks above this entity's feet.
     */
    private boolean isAirCamping(Player player) {
        return EntityHelper.isFlying(player) || (!player.m_20096_() && player.m_20186_() > this.m_20186_() + 3.0);
    }

    /**
     * Writes the id and the duration together, so the client never sees a new id paired with an
     * old timer from the server.
     */
    private void setAnimationState(int animationState, int durationTicks) {
        this.f_19804_.m_135381_(DATA_ANIMATION, animationState);
        this.f_19804_.m_135381_(DATA_ANIMATION_TICKS, durationTicks);
    }

    /**
     * Does nothing when no timed ability is active. Otherwise it zeroes all ability counters and
     * flags, stops navigation and motion, and returns to idle. meleeTicks is left running.
     */
    private void cancelActiveAbility() {
        if (shieldTicks <= 0 && lungeTicks <= 0 && burstTicks <= 0 && dashTicks <= 0 && slamTicks <= 0) {
            return;
        }
        shieldTicks = 0;
        lungeTicks = 0;
        burstTicks = 0;
        dashTicks = 0;
        slamTicks = 0;
        dashImpacted = false;
        lungeImpacted = false;
        burstReleased = false;
        burstVictims.clear();
        this.m_21573_().m_26573_();
        this.m_20256_(Vec3.f_82478_);
        setAnimationState(ANIMATION_IDLE, 0);
    }

    public int getAnimationState() {
        return this.f_19804_.m_135370_(DATA_ANIMATION);
    }

    /**
     * The angle is uniform over a full turn and the distance is interpolated uniformly between the
     * bounds. The Y component is always 0.
     */
    private Vec3 randomHorizontalOffset(double minDistance, double maxDistance) {
        float angle = this.f_19796_.m_188501_() * 6.2831855F;
        double distance = Mth.m_14139_(this.f_19796_.m_188500_(), minDistance, maxDistance);
        return new Vec3(Mth.m_14089_(angle) * distance, 0.0, Mth.m_14031_(angle) * distance);
    }

    /**
     * Searches rings up to 3.5 blocks out for grounded footing. If nothing fits, the entity is not
     * moved.
     */
    private void snapToGroundNear(double x, double preferredY, double z) {
        Vec3 groundedPosition = findGroundedTeleportPositionAround(x, preferredY, z, 3.5);
        if (groundedPosition != null) {
            this.m_6021_(groundedPosition.f_82479_, groundedPosition.f_82480_, groundedPosition.f_82481_);
        }
    }

    /**
     * Scans downward from preferredY, clamped to one above the level minimum and three below the
     * level maximum. It looks for a floor block passing m_280555_ with two open cells above it.
     * The candidate keeps the exact x and z, and its whole bounding box must fit there.
     */
    private Vec3 findGroundedTeleportPosition(double x, double preferredY, double z) {
        int blockX = Mth.m_14107_(x);
        int blockZ = Mth.m_14107_(z);
        int minY = this.m_9236_().m_141937_() + 1;
        int maxY = this.m_9236_().m_151558_() - 3;
        int startY = Mth.m_14045_(Mth.m_14107_(preferredY), minY, maxY);

        for (int y = startY; y >= minY; y--) {
            BlockPos feetPos = new BlockPos(blockX, y, blockZ);
            BlockPos floorPos = feetPos.m_7495_();
            if (!this.m_9236_().m_8055_(floorPos).m_280555_()) {
                continue;
            }
            if (hasOpenTeleportSpace(feetPos) && hasOpenTeleportSpace(feetPos.m_7494_())) {
                Vec3 candidate = new Vec3(x, y, z);
                Vec3 offset = candidate.m_82546_(this.m_20182_());
                if (this.m_9236_().m_45756_(this, this.m_20191_().m_82383_(offset))) {
                    return candidate;
                }
            }
        }

        return null;
    }

    /**
     * Tries the centre first, then 8 evenly spaced points at radii 1, 2 and the given radius, up
     * to 25 column scans. It returns the first grounded hit in that order, so nearer points win.
     */
    private Vec3 findGroundedTeleportPositionAround(double x, double preferredY, double z, double horizontalSearchRadius) {
        double[] radii = new double[]{0.0, 1.0, 2.0, horizontalSearchRadius};
        for (double radius : radii) {
            int points = radius <= 0.0 ? 1 : 8;
            for (int point = 0; point < points; point++) {
                double angle = points == 1 ? 0.0 : 6.2831855F * point / points;
                double candidateX = x + Mth.m_14089_((float) angle) * radius;
                double candidateZ = z + Mth.m_14031_((float) angle) * radius;
                Vec3 groundedPosition = findGroundedTeleportPosition(candidateX, preferredY, candidateZ);
                if (groundedPosition != null) {
                    return groundedPosition;
                }
            }
        }

        return null;
    }

    /**
     * Limits blink heights to between 1 block below and 3 blocks above the target's feet, and also
     * inside the level's height limits.
     */
    private Vec3 findSafeLungeTeleportPosition(Player target, double desiredX, double desiredY, double desiredZ) {
        double minY = Math.max(this.m_9236_().m_141937_() + 1, target.m_20186_() - 1.0);
        double maxY = Math.min(this.m_9236_().m_151558_() - 2, target.m_20186_() + 3.0);
        return findSafeAirTeleportPositionAround(desiredX, desiredY, desiredZ, minY, maxY, 2.5);
    }

    /**
     * Tries a random spot 1.5 to 2.4 blocks from the target first, then searches around the target
     * itself. Both searches start one block above the target's feet and within 2.5 blocks
     * horizontally.
     */
    private Vec3 findSafeImpactDashPosition(Player target) {
        Vec3 offset = randomHorizontalOffset(1.5, 2.4);
        Vec3 groundedPosition = findGroundedTeleportPositionAround(target.m_20185_() + offset.f_82479_,
                target.m_20186_() + 1.0, target.m_20189_() + offset.f_82481_, 2.5);
        if (groundedPosition != null) {
            return groundedPosition;
        }
        return findGroundedTeleportPositionAround(target.m_20185_(), target.m_20186_() + 1.0, target.m_20189_(), 2.5);
    }

    /**
     * For each of up to 25 ring points, it tries heights in the order +0, +1, −1, +2, −2, each
     * clamped to the range. Near a limit the clamp can repeat the same height. The first position
     * that passes isSafeTeleportPosition wins, and it need not have a floor.
     */
    private Vec3 findSafeAirTeleportPositionAround(double x, double desiredY, double z, double minY, double maxY, double horizontalSearchRadius) {
        double[] radii = new double[]{0.0, 0.8, 1.6, horizontalSearchRadius};
        int[] verticalOffsets = new int[]{0, 1, -1, 2, -2};
        for (double radius : radii) {
            int points = radius <= 0.0 ? 1 : 8;
            for (int point = 0; point < points; point++) {
                double angle = points == 1 ? 0.0 : 6.2831855F * point / points;
                double candidateX = x + Mth.m_14089_((float) angle) * radius;
                double candidateZ = z + Mth.m_14031_((float) angle) * radius;

                for (int verticalOffset : verticalOffsets) {
                    double candidateY = Mth.m_14008_(desiredY + verticalOffset, minY, maxY);
                    Vec3 candidate = new Vec3(candidateX, candidateY, candidateZ);
                    if (isSafeTeleportPosition(candidate)) {
                        return candidate;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Needs the feet and body cells free of collision shapes and fluid. The full bounding box
     * moved to the candidate must also be collision-free.
     */
    private boolean isSafeTeleportPosition(Vec3 candidate) {
        BlockPos feetPos = BlockPos.m_274446_(candidate);
        BlockPos bodyPos = feetPos.m_7494_();
        if (!hasOpenTeleportSpace(feetPos) || !hasOpenTeleportSpace(bodyPos)) {
            return false;
        }
        Vec3 offset = candidate.m_82546_(this.m_20182_());
        return this.m_9236_().m_45756_(this, this.m_20191_().m_82383_(offset));
    }

    /**
     * When the bounding box overlaps blocks, the entity first tries an emergency impact dash to a
     * nearby player. If that finds no spot or still leaves it stuck, it searches for grounded
     * space within 4 blocks of itself. If both fail, it stays put until the next tick retries.
     */
    private void resolveInvalidPosition() {
        if (!isInsideInvalidSpace()) {
            return;
        }

        Player rescueTarget = getRescueTargetPlayer();
        if (rescueTarget != null) {
            emergencyImpactDashTo(rescueTarget);
            if (!isInsideInvalidSpace()) {
                return;
            }
        }

        Vec3 escape = findGroundedTeleportPositionAround(this.m_20185_(), this.m_20186_(), this.m_20189_(), 4.0);
        if (escape != null) {
            this.m_6021_(escape.f_82479_, escape.f_82480_, escape.f_82481_);
        }
    }

    /**
     * Tests the bounding box after m_82406_ by 0.05, so contact within that margin of a surface
     * does not trigger the rescue.
     */
    private boolean isInsideInvalidSpace() {
        return !this.m_9236_().m_45756_(this, this.m_20191_().m_82406_(0.05));
    }

    /**
     * Prefers the current target within 100 blocks (a squared distance of 10000). Otherwise it
     * picks the nearest player within 100 blocks that canAffectPlayer accepts, or null.
     */
    private Player getRescueTargetPlayer() {
        if (this.m_5448_() instanceof Player target && canAffectPlayer(target) && this.m_20280_(target) <= 10000.0) {
            return target;
        }
        return this.m_9236_().m_5788_(this.m_20185_(), this.m_20186_(), this.m_20189_(),
                100.0, player -> player instanceof Player found && canAffectPlayer(found));
    }

    /**
     * Teleports beside the target and deals the dash impact only if the target is within 4 blocks
     * afterwards. impactDash sets dashImpacted, which also affects a dash that is already running.
     */
    private void emergencyImpactDashTo(Player target) {
        Vec3 dashPosition = findSafeImpactDashPosition(target);
        if (dashPosition == null) {
            return;
        }
        this.m_6021_(dashPosition.f_82479_, dashPosition.f_82480_, dashPosition.f_82481_);
        spawnDashParticles();
        if (this.m_20280_(target) <= 16.0) {
            impactDash(target);
        }
    }

    /**
     * A cell is open only with an empty collision shape and an empty fluid state, so water or lava
     * blocks a teleport even without solid blocks.
     */
    private boolean hasOpenTeleportSpace(BlockPos pos) {
        BlockState state = this.m_9236_().m_8055_(pos);
        return state.m_60812_(this.m_9236_(), pos).m_83281_() && this.m_9236_().m_6425_(pos).m_76178_();
    }

    private void spawnSlamParticles() {
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ECHO_DUST,
                    this.m_20185_(), this.m_20186_() + 0.2, this.m_20189_(),
                    24, 2.0, 0.15, 2.0, 0.0);
            serverLevel.m_8767_(ParticleTypes.f_123759_,
                    this.m_20185_(), this.m_20186_() + 0.15, this.m_20189_(),
                    18, 1.75, 0.10, 1.75, 0.02);
            serverLevel.m_8767_(ParticleTypes.f_123747_,
                    this.m_20185_(), this.m_20186_() + 0.35, this.m_20189_(),
                    1, 0.0, 0.0, 0.0, 0.0);
        }
    }

    /**
     * Sends particles only on even ticks, halving the trail density during the dash and emergency
     * dashes.
     */
    private void spawnDashParticles() {
        if (this.m_9236_() instanceof ServerLevel serverLevel && this.f_19797_ % 2 == 0) {
            serverLevel.m_8767_(GLITCH_DUST,
                    this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(),
                    2, 0.25, 0.25, 0.25, 0.0);
            serverLevel.m_8767_(ParticleTypes.f_123789_,
                    this.m_20185_(), this.m_20186_() + 0.9, this.m_20189_(),
                    2, 0.2, 0.2, 0.2, 0.0);
        }
    }

    private void spawnGlitchParticles(Vec3 focus) {
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(GLITCH_DUST,
                    this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(),
                    10, 0.45, 0.60, 0.45, 0.0);
            serverLevel.m_8767_(ParticleTypes.f_175827_,
                    focus.f_82479_, focus.f_82480_ + 1.0, focus.f_82481_,
                    8, 0.50, 0.50, 0.50, 0.0);
            serverLevel.m_8767_(ParticleTypes.f_123789_,
                    focus.f_82479_, focus.f_82480_ + 0.8, focus.f_82481_,
                    6, 0.35, 0.35, 0.35, 0.0);
        }
    }

    /**
     * The ring radius grows with charge progress from 3 up to 95% of the burst radius. For
     * example, with 25 ticks left, progress is 15/30 = 0.5, giving a radius of 8.625 and 12 + 6 =
     * 18 ring points.
     */
    private void spawnChargeParticles() {
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            double progress = getBurstChargeProgress(burstTicks);
            double radius = Mth.m_14139_(progress, 3.0, BURST_EFFECT_RADIUS * 0.95);
            int ringPoints = 12 + Mth.m_14107_(progress * 12.0);
            Vec3 center = getBurstCenter();
            spawnParticleRing(serverLevel, ECHO_DUST, center.f_82480_ - 0.10, radius, ringPoints, 0.90, 1.10);
            spawnParticleRing(serverLevel, ParticleTypes.f_175827_, center.f_82480_ + 0.10, radius * 0.80, 8 + Mth.m_14107_(progress * 10.0), 0.70, 0.80);
            serverLevel.m_8767_(ParticleTypes.f_123809_,
                    center.f_82479_, center.f_82480_, center.f_82481_,
                    14 + Mth.m_14107_(progress * 10.0), radius * 0.45, 0.70, radius * 0.45, 0.05);
            serverLevel.m_8767_(ParticleTypes.f_123789_,
                    center.f_82479_, center.f_82480_, center.f_82481_,
                    6 + Mth.m_14107_(progress * 8.0), 0.55, 0.55, 0.55, 0.02);
        }
    }

    /**
     * One-time release visuals. These are dense clouds at the centre plus four rings at 45%, 72%,
     * 88% and 100% of the burst radius.
     */
    private void spawnBurstParticles() {
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            Vec3 center = getBurstCenter();
            serverLevel.m_8767_(ECHO_DUST,
                    center.f_82479_, center.f_82480_, center.f_82481_,
                    56, 2.80, 1.00, 2.80, 0.0);
            serverLevel.m_8767_(GLITCH_DUST,
                    center.f_82479_, center.f_82480_, center.f_82481_,
                    40, 2.20, 0.85, 2.20, 0.0);
            serverLevel.m_8767_(ParticleTypes.f_123759_,
                    center.f_82479_, center.f_82480_, center.f_82481_,
                    42, 4.00, 0.90, 4.00, 0.03);
            spawnParticleRing(serverLevel, ECHO_DUST, center.f_82480_ - 0.15, BURST_EFFECT_RADIUS * 0.45, 18, 0.75, 0.35);
            spawnParticleRing(serverLevel, GLITCH_DUST, center.f_82480_, BURST_EFFECT_RADIUS * 0.72, 26, 0.90, 0.55);
            spawnParticleRing(serverLevel, ParticleTypes.f_175827_, center.f_82480_ + 0.10, BURST_EFFECT_RADIUS, 36, 1.15, 0.80);
            spawnParticleRing(serverLevel, ParticleTypes.f_123789_, center.f_82480_ + 0.05, BURST_EFFECT_RADIUS * 0.88, 24, 0.90, 0.70);
            serverLevel.m_8767_(ParticleTypes.f_123747_,
                    center.f_82479_, center.f_82480_, center.f_82481_,
                    1, 0.0, 0.0, 0.0, 0.0);
        }
    }

    /**
     * Players are first picked from a cube of side 30 around the burst centre. Each is then kept
     * only if its mid-body point lies within a sphere whose radius is 15 plus half the player's
     * m_20205_ value.
     */
    private void applyBurstEffects() {
        Vec3 burstCenter = getBurstCenter();
        AABB burstArea = AABB.m_165882_(burstCenter, BURST_EFFECT_RADIUS * 2, BURST_EFFECT_RADIUS * 2, BURST_EFFECT_RADIUS * 2);
        for (Player player : this.m_9236_().m_6443_(Player.class, burstArea, this::canAffectPlayer)) {
            double maxDistance = BURST_EFFECT_RADIUS + player.m_20205_() * 0.5;
            Vec3 playerCenter = player.m_20182_().m_82520_(0.0, player.m_20206_() * 0.5, 0.0);
            // The id is added before damage is tried, so a player whose hurt call fails is still
            // treated as hit and is not rechecked this burst.
            if (playerCenter.m_82557_(burstCenter) <= maxDistance * maxDistance && burstVictims.add(player.m_19879_())) {
                if (player.m_6469_(LegendsDamageSource.spatial(this.m_9236_(), player, this, 100, false, true), 30.0F)) {
                    // A successful hit grounds for 100 ticks, may stagger for 60, stuns for 25 and
                    // slows at amplifier 3 for 90. It then adds knockback 3.0 and a 0.25 upward
                    // push.
                    applyControlEffects(player, 100, 60, 25, 90, 3);
                    player.m_147240_(3.0, this.m_20185_() - player.m_20185_(), this.m_20189_() - player.m_20189_());
                    player.m_5997_(0.0, 0.25, 0.0);
                    spawnBurstImpactParticles(player);
                }
            }
        }
    }

    /**
     * Client-only. It uses the synced timer rather than burstTicks, stops at the release tick, and
     * emits on every second tick until 24 ticks remain, then on every tick.
     */
    private void spawnBurstChargeInwardParticles() {
        int animationTicks = this.f_19804_.m_135370_(DATA_ANIMATION_TICKS);
        if (animationTicks <= BURST_RELEASE_TICKS) {
            return;
        }
        int cadence = animationTicks > 24 ? 2 : 1;
        if (this.f_19797_ % cadence != 0) {
            return;
        }

        // Particles start on a random annulus between 65% and 100% of an outer radius that grows
        // from 5.5 to 15. They move toward the centre at a speed of 0.16 plus up to 0.18 as
        // progress rises, with vertical speed damped to 55%.
        double progress = getBurstChargeProgress(animationTicks);
        double outerRadius = Mth.m_14139_(progress, 5.5, BURST_EFFECT_RADIUS);
        int particleCount = 8 + Mth.m_14107_(progress * 10.0);
        Vec3 center = getBurstCenter();
        for (int i = 0; i < particleCount; i++) {
            double angle = this.f_19796_.m_188500_() * 6.2831854820251465;
            double distance = Mth.m_14139_(this.f_19796_.m_188500_(), outerRadius * 0.65, outerRadius);
            double x = center.f_82479_ + Mth.m_14089_((float) angle) * distance;
            double y = center.f_82480_ + (this.f_19796_.m_188500_() - 0.5) * 2.2;
            double z = center.f_82481_ + Mth.m_14031_((float) angle) * distance;
            Vec3 motion = center.m_82492_(x, y, z).m_82541_().m_82490_(0.16 + progress * 0.18);
            this.m_9236_().m_7106_(ECHO_DUST, x, y, z,
                    motion.f_82479_, motion.f_82480_ * 0.55, motion.f_82481_);
            if (this.f_19796_.m_188499_()) {
                this.m_9236_().m_7106_(ParticleTypes.f_175827_, x, y, z,
                        motion.f_82479_ * 0.70, motion.f_82480_ * 0.45, motion.f_82481_ * 0.70);
            }
            if (progress > 0.45 && this.f_19796_.m_188501_() < 0.35F) {
                this.m_9236_().m_7106_(ParticleTypes.f_123789_, x, y, z,
                        motion.f_82479_ * 0.45, motion.f_82480_ * 0.30, motion.f_82481_ * 0.45);
            }
        }
    }

    private void spawnBurstImpactParticles(Player player) {
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(GLITCH_DUST,
                    player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.5, player.m_20189_(),
                    12, 0.45, 0.75, 0.45, 0.0);
            serverLevel.m_8767_(ParticleTypes.f_175827_,
                    player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.5, player.m_20189_(),
                    10, 0.35, 0.60, 0.35, 0.0);
            serverLevel.m_8767_(ParticleTypes.f_123747_,
                    player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.5, player.m_20189_(),
                    1, 0.0, 0.0, 0.0, 0.0);
        }
    }

    private Vec3 getBurstCenter() {
        return this.m_20182_().m_82520_(0.0, 1.0, 0.0);
    }

    /**
     * Maps remaining ticks to 0 to 1 over the 30 charge ticks: 40 left gives 0, 25 gives 0.5, and
     * 10 gives 1. Values at or below 10 stay clamped at 1.
     */
    private double getBurstChargeProgress(int remainingTicks) {
        return Mth.m_14008_((BURST_DURATION_TICKS - remainingTicks) / (double) (BURST_DURATION_TICKS - BURST_RELEASE_TICKS), 0.0, 1.0);
    }

    /**
     * Centres on the entity's x and z and uses the y passed in. Angles are evenly spaced plus up
     * to 0.18 radians of random jitter, while radius and height vary by up to half their jitter
     * either way.
     */
    private void spawnParticleRing(ServerLevel serverLevel, ParticleOptions particle, double y, double radius, int points,
                                   double horizontalJitter, double verticalJitter) {
        for (int i = 0; i < points; i++) {
            double angle = (6.2831855F * i / points) + this.f_19796_.m_188500_() * 0.18;
            double jitteredRadius = radius + (this.f_19796_.m_188500_() - 0.5) * horizontalJitter;
            double x = this.m_20185_() + Mth.m_14089_((float) angle) * jitteredRadius;
            double z = this.m_20189_() + Mth.m_14031_((float) angle) * jitteredRadius;
            double particleY = y + (this.f_19796_.m_188500_() - 0.5) * verticalJitter;
            serverLevel.m_8767_(particle, x, particleY, z, 1, 0.02, 0.02, 0.02, 0.0);
        }
    }

    /**
     * Living targets take the f_22281_ attribute as bludgeoning damage with duration 0, and are
     * knocked back by the f_22282_ attribute only when the hit lands. Other entities use the
     * inherited behaviour.
     */
    @Override
    public boolean m_7327_(Entity entity) {
        if (entity instanceof LivingEntity living) {
            boolean hit = living.m_6469_(
                    LegendsDamageSource.bludgeoning(this.m_9236_(), living, this, 0, false, false),
                    (float) this.m_21133_(Attributes.f_22281_));
            if (hit) {
                living.m_147240_(this.m_21133_(Attributes.f_22282_), this.m_20185_() - living.m_20185_(), this.m_20189_() - living.m_20189_());
            }
            return hit;
        }
        return super.m_7327_(entity);
    }

    /**
     * Keeps the inherited result, and when the given entity is a Player, heals by
     * PLAYER_KILL_HEAL_AMOUNT.
     */
    @Override
    public boolean m_214076_(ServerLevel serverLevel, LivingEntity livingEntity) {
        boolean killed = super.m_214076_(serverLevel, livingEntity);
        if (livingEntity instanceof Player) {
            this.m_5634_(PLAYER_KILL_HEAL_AMOUNT);
        }
        return killed;
    }

    /**
     * Checks run in order. An active shield cancels all damage and knocks the attacker back, and a
     * running lunge ignores physical and projectile damage. Then, on the server, an idle and
     * unlocked entity with no shield cooldown has a 20% chance to raise the shield instead of
     * taking the hit.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        Entity attacker = source.m_7639_();

        if (shieldTicks > 0) {
            if (attacker instanceof LivingEntity living) {
                living.m_147240_(1.1, this.m_20185_() - living.m_20185_(), this.m_20189_() - living.m_20189_());
            }
            return false;
        }

        if (lungeTicks > 0 && (LegendsDamageSource.isPhysical(source) || LegendsDamageSource.isProjectile(source))) {
            return false;
        }

        if (!this.m_9236_().f_46443_
                && !isAbilityLocked()
                && shieldCooldown <= 0
                && !isBusy()
                && attacker instanceof LivingEntity living
                && this.f_19796_.m_188501_() < 0.20F) {
            startShield(living);
            return false;
        }

        // Any attacker that passes canRetaliateAgainst becomes the new target before the damage is
        // applied.
        if (!this.m_9236_().f_46443_ && attacker instanceof LivingEntity living && canRetaliateAgainst(living)) {
            this.m_6710_(living);
        }

        return super.m_6469_(source, amount);
    }

    @Override
    public boolean m_6779_(LivingEntity target) {
        return canRetaliateAgainst(target);
    }

    /**
     * Refuses boats and minecarts and otherwise defers to the inherited rule.
     */
    @Override
    protected boolean m_7341_(Entity vehicle) {
        return !(vehicle instanceof Boat) && !(vehicle instanceof AbstractMinecart)
                && super.m_7341_(vehicle);
    }

    /**
     * After every move, including the direct moves made by the dash, m_20101_ is called.
     */
    @Override
    public void m_6478_(MoverType type, Vec3 movement) {
        super.m_6478_(type, movement);
        this.m_20101_();
    }

    /**
     * Returns false for every fall, so the inherited fall handling never runs.
     */
    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    /**
     * Empty body, so the inherited behaviour for this call never runs.
     */
    @Override
    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11899_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12008_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12059_;
    }

    @Override
    public int m_8100_() {
        return 100;
    }

    @Override
    protected float m_6121_() {
        return 0.9F;
    }

    @Override
    public ItemStack m_142340_() {
        return new ItemStack(LegendsItems.FRACTURED_ECHO_SPAWN_EGG.get());
    }

    /**
     * Clears the summon flag for a freshly finalised spawn. A later m_7378_ on a saved entity
     * restores the stored value.
     */
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType,
                                  SpawnGroupData spawnGroupData, CompoundTag tag) {
        this.summonedWisps = false;
        return super.m_6518_(level, difficulty, spawnType, spawnGroupData, tag);
    }

    /**
     * Persists only the summon flag. Cooldowns and ability timers are not saved.
     */
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("SummonedWisps", this.summonedWisps);
    }

    /**
     * A missing tag entry reads as false, so older saves without the key can still summon wisps.
     */
    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.summonedWisps = tag.m_128471_("SummonedWisps");
    }
}
