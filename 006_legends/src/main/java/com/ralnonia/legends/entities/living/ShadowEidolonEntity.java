/*
 * Implements a flying boss mob. On the server, its tick drives an encounter roster, a set of
 * cooldown counters, timed attack sequences, a temporary conversion of nearby terrain and
 * teleports that break stalemates; on the client it only replays synced animation state and
 * particles. Public shouldUse* predicates pair with start* and perform* actions, and each action
 * sets a tick counter that tickActiveAbilities advances every server tick. Damage dealt, damage
 * taken, cooldowns and the stun threshold are scaled by how many encounter participants are nearby
 * and by the highest max health among them, read at the moment each effect fires. Five synced
 * values carry the animation, pulse and abyss timers to clients, and the original states of
 * converted blocks are kept, and saved, so they can be put back on expiry, death or removal.
 */
package com.ralnonia.legends.entities.living;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.animations.entities.ShadowEidolonDispatcher;
import com.ralnonia.legends.config.LegendsServerConfig;
import com.ralnonia.legends.core.LegendsDamageSource;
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

import org.joml.Vector3f;

public class ShadowEidolonEntity extends FlyingMob implements IBloodless {
    /**
     * Animation ids written to DATA_ANIMATION by setAnimationState and read by
     * handleClientAnimations. Id 0 is the state tickAnimationState falls back to when the synced
     * timer runs out, and any id the client switch does not match also plays the idle or move
     * animation.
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
     * Synced values for clients: the current animation id and its remaining ticks, the pulse
     * charge and wave countdowns, and the abyss countdown. The server keeps its own int fields for
     * the last three and copies them here through syncTransientVisualState, so the synced copies
     * lag the fields by at most the rest of a tick.
     */
    private static final EntityDataAccessor<Integer> DATA_ANIMATION =
            SynchedEntityData.m_135353_(ShadowEidolonEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DATA_ANIMATION_TICKS =
            SynchedEntityData.m_135353_(ShadowEidolonEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DATA_PULSE_TICKS =
            SynchedEntityData.m_135353_(ShadowEidolonEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DATA_PULSE_WAVE_TICKS =
            SynchedEntityData.m_135353_(ShadowEidolonEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DATA_ABYSS_TICKS =
            SynchedEntityData.m_135353_(ShadowEidolonEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Biome tag that canSpawn requires at the spawn position for every non-spawner spawn.
     */
    private static final TagKey<Biome> SPAWN_BIOMES =
            TagKey.m_203882_(Registries.f_256952_, ResourceLocation.fromNamespaceAndPath("legendsmod", "has_spawn/shadow_eidolon"));
    /**
     * Durations and cooldowns below are in server ticks. STUN_COOLDOWN and COMBAT_ESCAPE_COOLDOWN
     * are assigned as they are; the per-ability cooldowns are literal numbers passed through
     * getScaledAggressionCooldown.
     */
    private static final int FAST_SLASH_DURATION = 9;
    private static final int CRESCENT_DURATION = 40;
    private static final int PASSIVE_REGEN_TICKS = 40;
    private static final int PASSIVE_REGEN_LEVEL = 2;
    private static final int PHANTOM_SHIFT_DURATION = 100;
    private static final int MADNESS_DURATION = 100;
    private static final int PULSE_DURATION = 26;
    private static final int PULSE_WAVE_DURATION = 10;
    private static final int GREAT_ABYSS_DURATION = 200;
    /**
     * Vertical search limits for the abyss: the centre is looked for up to 24 blocks down, then up
     * to 5 blocks up from the entity's block. Each column in the disk is then probed up to 7
     * blocks on either side of the centre's Y.
     */
    private static final int GREAT_ABYSS_DOWN_SEARCH = 24;
    private static final int GREAT_ABYSS_UP_SEARCH = 5;
    private static final int GREAT_ABYSS_TERRAIN_BAND = 7;
    private static final int STUN_DURATION = 100;
    /**
     * Damage counts toward a stun only while hits keep coming within 40 ticks of each other. Each
     * counted hit restarts the window, and when the window lapses, tickCooldowns clears the
     * running total.
     */
    private static final int STUN_DAMAGE_WINDOW = 40;
    private static final int STUN_COOLDOWN = 200;
    private static final int PARry_WINDOW = 20;
    private static final int PARRY_SWING_DURATION = 14;
    private static final int COMBAT_ESCAPE_COOLDOWN = 50;
    /**
     * Read by tickCombatEscapePressure: 100 ticks without a landed sword strike counts as failed
     * pressure, but only while the target has pressured the eidolon within the last 80 ticks.
     */
    private static final int DIRECT_HIT_FAILURE_TICKS = 100;
    private static final int RECENT_TARGET_PRESSURE_TICKS = 80;
    /**
     * Amount passed to m_5634_ in m_214076_ whenever the victim there is a Player.
     */
    private static final float PLAYER_KILL_HEAL_AMOUNT = 250.0F;
    private static final float EXPLOSION_RESISTANCE_SCALE = 0.1F;
    /**
     * The stun threshold starts at this value, and each extra participant and each health-threat
     * tier raises it.
     */
    private static final float BASE_STUN_DAMAGE_THRESHOLD = 80.0F;
    /**
     * Compared against the highest max health among nearby participants. Tier one needs strictly
     * more than 525, while tiers two and three need at least 550 and 585. A player at exactly 525
     * is therefore tier 0.
     */
    private static final float HEALTH_THREAT_TIER_ONE = 525.0F;
    private static final float HEALTH_THREAT_TIER_TWO = 550.0F;
    private static final float HEALTH_THREAT_TIER_THREE = 585.0F;
    private static final double GREAT_ABYSS_RADIUS = 30.0D;
    private static final double PHANTOM_PULSE_RADIUS = 75.0D;
    private static final DustParticleOptions SHADOW_DUST =
            new DustParticleOptions(new Vector3f(0.33F, 0.05F, 0.48F), 1.15F);
    private static final DustParticleOptions CRIMSON_DUST =
            new DustParticleOptions(new Vector3f(0.95F, 0.12F, 0.16F), 1.0F);
    private static final DustParticleOptions VOID_DUST =
            new DustParticleOptions(new Vector3f(0.42F, 0.10F, 0.85F), 1.0F);

    private final ShadowEidolonDispatcher dispatcher;
    /**
     * Original block states replaced by the abyss, keyed by position after m_7949_. Entries whose
     * chunk is unloaded at restore time stay in the map for a later attempt. The map is written
     * under "AbyssBlocks" so a reload can still put the blocks back.
     */
    private final Map<BlockPos, BlockState> abyssBlocks = new HashMap<>();
    /**
     * Entity ids already hit by the current pulse, so each living entity takes the pulse once even
     * if it appears twice in the query.
     */
    private final Set<Integer> pulseVictims = new HashSet<>();
    /**
     * Keys of crescent volleys already fired in the current sequence; see tryFireCrescentAtTick
     * for the key scheme.
     */
    private final Set<Integer> crescentShots = new HashSet<>();
    /**
     * Roster of participating player UUIDs, each with a death count, plus the time any participant
     * was last present. It decides who may join or take part, and when the encounter has expired.
     */
    private final ShadowEidolonEncounter encounter = new ShadowEidolonEncounter();
    /**
     * Ability cooldowns. tickCooldowns lowers each by one per server tick, never below 0, and the
     * shouldUse* predicates treat 0 as ready.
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
     * Action timers: a positive value means that action is running. isBusy reads most of them, and
     * interruptCombatActions zeroes them all.
     */
    private int meleeTicks;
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
     * State for tickCombatEscapePressure: the escape teleport's own cooldown, the tick counts of
     * the last landed strike and of the last pressure from the target, and the entity id those
     * clocks belong to.
     */
    private int combatEscapeCooldown;
    private int lastDirectCombatHitTick;
    private int lastTargetPressureTick;
    /**
     * -1 means no target is being tracked; a new id resets both pressure clocks.
     */
    private int trackedTargetId = -1;
    /**
     * Damage actually lost to health within the current stun window. It is compared against
     * getStunDamageThreshold on every counted hit.
     */
    private float stunDamageTaken;
    private boolean fastSlashErebus;
    private boolean fastSlashImpacted;
    private boolean pulseDetonated;
    /**
     * Last scale for which dimensions were refreshed; updateScaledDimensions compares the live
     * scale against it.
     */
    private float renderedScale = 1.0F;
    /**
     * Starts at -1, which is not a valid animation id, so the first client tick always calls the
     * dispatcher.
     */
    private int lastAnimationState = -1;
    private boolean clientMoving;
    private int idleMoveCooldown;
    private static final int COMBAT_PHASE_DURATION = 60; // 3 seconds of no-collision after combat contact
    /**
     * Counts down in tickCooldowns. It only takes effect through isCombatPhasing, which also needs
     * a qualifying player target.
     */
    private int combatPhaseTicks;

    /**
     * The move control is built with 32 and true, and navigation comes from the m_6037_ override.
     * m_20242_(true) is also reasserted at the start of every server and client tick in m_8119_.
     */
    public ShadowEidolonEntity(EntityType<? extends ShadowEidolonEntity> entityType, Level level) {
        super(entityType, level);
        this.f_21342_ = new FlyingMoveControl(this, 32, true);
        this.dispatcher = new ShadowEidolonDispatcher(this);
        this.f_21364_ = 125;
        this.m_20242_(true);
    }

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
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new ShadowEidolonCombatGoal(this));
        this.f_21345_.m_25352_(2, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(
                this,
                Player.class,
                10,
                true,
                false,
                this::shouldAggroPlayer
        ));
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
                .m_22268_(Attributes.f_22276_, 750.0D)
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
     * Spawner placements skip every check below. Any other spawn must pass, in order: not
     * peaceful, the generic Mob placement check, the biome tag, a location check (the End, a deep
     * dark biome, or the level passing m_46462_), open terrain, no other eidolon in a 96 × 48 × 96
     * box around the position, and finally a random roll.
     */
    public static boolean canSpawn(
            EntityType<ShadowEidolonEntity> entityType,
            ServerLevelAccessor level,
            MobSpawnType spawnType,
            BlockPos pos,
            RandomSource random
    ) {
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
        boolean endDimension = level.m_6018_().m_46472_() == Level.f_46430_;
        boolean deepDark = isDeepDarkBiome(level, pos);
        if (!endDimension
                && !deepDark
                && !level.m_6018_().m_46462_()) {
            return false;
        }
        // The End samples a wider square (radius 10, 121 columns) than elsewhere (radius 8, 81
        // columns) before it counts as open.
        if (!isOpenTerrain(level, pos, endDimension ? 10 : 8)) {
            return false;
        }
        if (hasNearbyShadowEidolon(level, pos)) {
            return false;
        }

        // A lower number gives better odds, because the roll passes only when a random int below
        // this bound is 0. Example: in the overworld outside deep dark, with a FracturedEchoEntity
        // nearby and m_46803_ at 3, the bound is 95 − 25 − 8 = 62, so 1 in 62. The End with no
        // modifiers gives 1 in 70.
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

        // Math.max keeps the bound at 12 or more, so one spawn attempt never has better than
        // 1-in-12 odds.
        return random.m_188503_(Math.max(12, spawnChance)) == 0;
    }

    @Override
    public boolean m_8028_() {
        return true;
    }

    /**
     * This override and the next three all defer to isCombatPhasing. While it holds, the boolean
     * ones report false and the void ones skip their superclass call, so the entity and block
     * interactions they guard stop for the length of the phase.
     */
    @Override
    public boolean m_6094_() {
        return !isCombatPhasing();
    }

    @Override
    protected void m_7324_(Entity entity) {
        if (!isCombatPhasing()) {
            super.m_7324_(entity);
        }
    }

    @Override
    public void m_7601_(BlockState state, Vec3 motionMultiplier) {
        if (!isCombatPhasing()) {
            super.m_7601_(state, motionMultiplier);
        }
    }

    @Override
    public boolean m_5829_() {
        return !isCombatPhasing();
    }

    @Override
    public void m_6478_(MoverType type, Vec3 movement) {
        this.m_20101_();
        if (isCombatPhasing()) {
            boolean oldNoPhysics = this.f_19794_;
            this.f_19794_ = true;
            super.m_6478_(type, movement);
            this.f_19794_ = oldNoPhysics;
        } else {
            super.m_6478_(type, movement);
        }
    }

    /**
     * Phasing needs both a running timer and a current Player target that passes m_6084_ and is
     * neither m_7500_ nor m_5833_. A timer started while targeting a mob, or after the player
     * target was lost, does nothing until a qualifying player is targeted again.
     */
    private boolean isCombatPhasing() {
        return combatPhaseTicks > 0
                && m_5448_() instanceof Player target
                && target.m_6084_()
                && !target.m_7500_()
                && !target.m_5833_();
    }

    /**
     * Resets the timer to the full 60 ticks instead of adding to it, so repeated triggers only
     * keep it topped up.
     */
    private void triggerCombatPhase() {
        combatPhaseTicks = COMBAT_PHASE_DURATION;
    }

    /**
     * Samples every second column in a square of the given radius: radius 8 gives 9 × 9 = 81
     * samples, radius 10 gives 121. A sample counts as clutter when its heightmap top differs from
     * the centre column's by more than 2. It counts toward solidCeiling when any of the four
     * blocks above pos's Y in that column has a collision shape. The terrain passes with at most
     * 10 clutter samples and at most 6 covered ones.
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
                // The break after the first covered cell means a column adds at most one to
                // solidCeiling, however many of its four cells are filled.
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

    /**
     * Any eidolon already in the box blocks the spawn, whatever its state.
     */
    private static boolean hasNearbyShadowEidolon(ServerLevelAccessor level, BlockPos pos) {
        return !level.m_6018_().m_45976_(
                ShadowEidolonEntity.class,
                AABB.m_165882_(Vec3.m_82512_(pos), 96.0D, 48.0D, 96.0D)
        ).isEmpty();
    }

    /**
     * Lowers canSpawn's bound by 25 when any FracturedEchoEntity is in the 40 × 20 × 40 box around
     * the position.
     */
    private static boolean hasNearbyFracturedEchoActivity(ServerLevelAccessor level, BlockPos pos) {
        return !level.m_6018_().m_45976_(
                FracturedEchoEntity.class,
                AABB.m_165882_(Vec3.m_82512_(pos), 40.0D, 20.0D, 40.0D)
        ).isEmpty();
    }

    /**
     * Matches only on the key path "deep_dark", whatever the namespace. A biome holder without a
     * key gives false.
     */
    private static boolean isDeepDarkBiome(LevelAccessor level, BlockPos pos) {
        return level.m_204166_(pos).m_203543_()
                .map(key -> key.m_135782_().m_135815_().equals("deep_dark"))
                .orElse(false);
    }

    /**
     * Compares squared distance with 64², so the aggro range is 64 blocks.
     */
    private boolean shouldAggroPlayer(LivingEntity target) {
        return target instanceof Player player
                && canAffectPlayer(player)
                && m_20280_(player) <= 64.0D * 64.0D;
    }

    @Override
    public void m_6710_(LivingEntity target) {
        if (target instanceof Player player && !canAffectPlayer(player)) {
            target = null;
        }
        super.m_6710_(target);
        joinEncounter(target);
    }

    /**
     * Only server-side players that pass canAffectPlayer reach the roster. The roster gets the
     * UUID, the player's current stat value for Stats.f_12935_ (the same number saved per
     * participant as "Deaths") and the level's m_46467_ time. The chat message is sent only when
     * join returns true, so targeting an already-listed player again stays silent.
     */
    public void joinEncounter(LivingEntity target) {
        if (target instanceof ServerPlayer player
                && canAffectPlayer(player)) {
            boolean joined = encounter.join(
                    player.m_20148_(),
                    player.m_8951_().m_13015_(Stats.f_12988_.m_12902_(Stats.f_12935_)),
                    m_9236_().m_46467_()
            );
            if (joined) {
                player.m_5661_(
                        Component.m_237115_("entity.legendsmod.shadow_eidolon.encounter_joined"),
                        false
                );
            }
        }
    }

    /**
     * Players that are not ServerPlayer always pass. For server players the roster decides, from
     * the UUID, the same death stat and whether the player passes m_6084_.
     */
    private boolean canParticipateInEncounter(Player player) {
        return !(player instanceof ServerPlayer serverPlayer)
                || encounter.canParticipate(
                        player.m_20148_(),
                        serverPlayer.m_8951_().m_13015_(Stats.f_12988_.m_12902_(Stats.f_12935_)),
                        player.m_6084_()
                );
    }

    /**
     * Returns false once an expired encounter has made the eidolon remove itself; on the early
     * path, it returns the negation of m_213877_(). A participant counts as present when online,
     * still allowed to take part, neither m_7500_ nor m_5833_, on the same level and within 128
     * blocks. Presence refreshes the roster's last-presence time, and a target that no longer
     * qualifies is dropped.
     */
    private boolean tickEncounter() {
        if (!(m_9236_() instanceof ServerLevel serverLevel) || !encounter.isActive() || !m_6084_()) {
            return !m_213877_();
        }

        long now = serverLevel.m_46467_();
        boolean expired = encounter.isExpired(now);
        boolean present = false;
        for (UUID id : encounter.getParticipants().keySet()) {
            ServerPlayer player = serverLevel.m_7654_().m_6846_().m_11259_(id);
            if (player != null
                    && canParticipateInEncounter(player)
                    && !player.m_7500_()
                    && !player.m_5833_()
                    && player.m_9236_() == serverLevel
                    && m_20280_(player) <= 128.0D * 128.0D) {
                present = true;
            }
        }

        // An expired encounter removes the eidolon through m_146870_, and returning false makes
        // m_8119_ and m_6469_ stop at once.
        if (expired || encounter.isExpired(now)) {
            m_146870_();
            return false;
        }
        if (present) {
            encounter.recordPresence(now);
        }
        if (m_5448_() instanceof Player player && !canAffectPlayer(player)) {
            m_6710_(null);
        }
        return true;
    }

    @Override
    public void m_8119_() {
        if (!m_9236_().f_46443_ && !tickEncounter()) {
            return;
        }
        super.m_8119_();
        if (!m_9236_().f_46443_ && m_9236_().m_46791_() == Difficulty.PEACEFUL) {
            m_146870_();
            return;
        }
        this.m_20242_(true);
        // Recomputed every tick, so the flag follows the phase timer and target on both sides and
        // turns off by itself when phasing ends.
        this.f_19794_ = isCombatPhasing();
        updateScaledDimensions();

        if (!m_9236_().f_46443_) {
            // Each effect is given a 40-tick duration and re-added every 40 ticks, so the refresh
            // interval matches the duration.
            if (f_19797_ % PASSIVE_REGEN_TICKS == 0) {
                LegendsAbilities.addEffect(this, LegendsAbilities.REGENERATION.get(), PASSIVE_REGEN_TICKS, PASSIVE_REGEN_LEVEL);
            }
            if (f_19797_ % PASSIVE_REGEN_TICKS == 0) {
                LegendsAbilities.addEffect(this, LegendsAbilities.PIERCING_RESISTANCE.get(), PASSIVE_REGEN_TICKS, 3);
                LegendsAbilities.addEffect(this, LegendsAbilities.FIRE_RESISTANCE.get(), PASSIVE_REGEN_TICKS, 2);
                LegendsAbilities.addEffect(this, LegendsAbilities.LIGHTNING_RESISTANCE.get(), PASSIVE_REGEN_TICKS, 1);
            }
            tickCooldowns();
            tickAnimationState();
            tickActiveAbilities();
            tickGreatAbyss();
            tickIdleHover();
            tickCombatEscapePressure();
            resolveInvalidPosition();
            if (m_5448_() != null && (!m_5448_().m_6084_() || m_20280_(m_5448_()) > 128.0D * 128.0D)) {
                m_6710_(null);
            }
        } else {
            handleClientAnimations();
            spawnClientParticles();
        }
    }

    /**
     * Calls m_6210_ only when the madness scale has moved by more than 0.01 since the last
     * refresh, so nothing is recomputed while the scale holds steady at 1.0 or 1.45.
     */
    private void updateScaledDimensions() {
        float scale = getCurrentScale();
        if (Math.abs(scale - renderedScale) > 0.01F) {
            renderedScale = scale;
            m_6210_();
        }
    }

    /**
     * Every counter stops at 0, so a value of 0 always means ready or inactive.
     */
    private void tickCooldowns() {
        if (meleeCooldown > 0) {
            meleeCooldown--;
        }
        if (fastSlashCooldown > 0) {
            fastSlashCooldown--;
        }
        if (fastSlashErebusCooldown > 0) {
            fastSlashErebusCooldown--;
        }
        if (crescentCooldown > 0) {
            crescentCooldown--;
        }
        if (phaseStepCooldown > 0) {
            phaseStepCooldown--;
        }
        if (blockCooldown > 0) {
            blockCooldown--;
        }
        if (phantomShiftCooldown > 0) {
            phantomShiftCooldown--;
        }
        if (madnessCooldown > 0) {
            madnessCooldown--;
        }
        if (pulseCooldown > 0) {
            pulseCooldown--;
        }
        if (abyssCooldown > 0) {
            abyssCooldown--;
        }
        if (stunCooldown > 0) {
            stunCooldown--;
        }
        if (combatEscapeCooldown > 0) {
            combatEscapeCooldown--;
        }
        if (idleMoveCooldown > 0) {
            idleMoveCooldown--;
        }
        if (combatPhaseTicks > 0) {
            combatPhaseTicks--;
        }
        // When the window runs out with no new counted hit, the stored damage is thrown away. A
        // stun therefore needs the threshold reached through hits spaced less than 40 ticks apart.
        if (stunDamageWindowTicks > 0) {
            stunDamageWindowTicks--;
            if (stunDamageWindowTicks == 0) {
                stunDamageTaken = 0.0F;
            }
        }
    }

    /**
     * Counts the synced animation timer down on the server and switches the id back to idle when
     * it reaches 0. A timer that is already 0 leaves the id as it is.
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
     * Copies the server-side pulse, wave and abyss counters into the synced values. It runs at the
     * end of tickActiveAbilities on both the stunned and the normal path.
     */
    private void syncTransientVisualState() {
        this.f_19804_.m_135381_(DATA_PULSE_TICKS, pulseTicks);
        this.f_19804_.m_135381_(DATA_PULSE_WAVE_TICKS, pulseWaveTicks);
        this.f_19804_.m_135381_(DATA_ABYSS_TICKS, abyssTicks);
    }

    /**
     * Mobility impairment cancels every action, including the abyss, at the start of the tick. A
     * stun then freezes navigation and velocity and returns early, so no other timer, abyss and
     * wave included, moves while stunned. Otherwise each running action's own tick method does its
     * decrement, except the parry, wave, abyss and melee timers, which are counted down inline
     * here.
     */
    private void tickActiveAbilities() {
        if (isAbilityLocked()) {
            cancelActiveAbilities();
        }

        if (stunTicks > 0) {
            m_21573_().m_26573_();
            m_20256_(Vec3.f_82478_);
            stunTicks--;
            if (f_19797_ % 6 == 0) {
                spawnStunParticles();
            }
            syncTransientVisualState();
            return;
        }

        // Both parry phases hold navigation still. The two counters are independent, though
        // startParryCounter clears parryTicks when the swing begins.
        if (parrySwingTicks > 0) {
            m_21573_().m_26573_();
            parrySwingTicks--;
        }
        if (parryTicks > 0) {
            m_21573_().m_26573_();
            parryTicks--;
        }

        if (fastSlashTicks > 0) {
            tickFastSlash();
        }
        if (crescentTicks > 0) {
            tickCrescentSlashes();
        }
        if (phantomShiftTicks > 0) {
            tickPhantomShift();
        }
        if (madnessTicks > 0) {
            tickPhantomsMadness();
        }
        if (pulseTicks > 0) {
            tickPhantomPulse();
        }
        if (pulseWaveTicks > 0) {
            pulseWaveTicks--;
        }
        // When the abyss timer expires, the converted blocks are put back. If entries remain with
        // no abyss running, for example ones kept because their chunk was unloaded, a restore is
        // retried every 20 ticks.
        if (abyssTicks > 0) {
            abyssTicks--;
            if (abyssTicks <= 0) {
                restoreAbyssBlocks();
            }
        } else if (!abyssBlocks.isEmpty() && f_19797_ % 20 == 0) {
            restoreAbyssBlocks();
        }
        if (meleeTicks > 0) {
            meleeTicks--;
        }

        syncTransientVisualState();
    }

    /**
     * Runs only with no target and no busy action. Every 16 to 29 ticks it picks a new idle point
     * and sends it to both navigation and the move control at speed 0.9.
     */
    private void tickIdleHover() {
        if (m_5448_() != null || isBusy()) {
            return;
        }
        if (idleMoveCooldown > 0) {
            return;
        }
        idleMoveCooldown = 16 + this.f_19796_.m_188503_(14);
        Vec3 target = createIdleHoverPosition();
        this.m_21573_().m_26519_(target.f_82479_, target.f_82480_, target.f_82481_, 0.9D);
        this.m_21566_().m_6849_(target.f_82479_, target.f_82480_, target.f_82481_, 0.9D);
    }

    /**
     * Calls the dispatcher once for each change of the synced animation id, and each attack id
     * maps to one dispatcher call. While idle, it also re-sends move or idle when the movement
     * state flips, and every 20 ticks regardless.
     */
    private void handleClientAnimations() {
        int animationState = getAnimationState();
        if (animationState != lastAnimationState) {
            switch (animationState) {
                case ANIMATION_BLOCK -> dispatcher.block();
                case ANIMATION_PARRY_SWING -> dispatcher.parrySwing();
                case ANIMATION_SWING -> dispatcher.swing();
                case ANIMATION_SWING_EREBUS -> dispatcher.swingErebus();
                case ANIMATION_MADNESS -> dispatcher.madness();
                case ANIMATION_FAST_SLASH -> dispatcher.fastSlash();
                case ANIMATION_FAST_SLASH_EREBUS -> dispatcher.fastSlashErebus();
                case ANIMATION_CRESCENT -> dispatcher.crescent();
                case ANIMATION_STUN -> dispatcher.stun();
                default -> {
                    boolean moving = isMoving();
                    if (moving) {
                        dispatcher.move();
                    } else {
                        dispatcher.idle();
                    }
                    clientMoving = moving;
                }
            }
            lastAnimationState = animationState;
        } else if (animationState == ANIMATION_IDLE) {
            boolean moving = isMoving();
            if (moving != clientMoving || f_19797_ % 20 == 0) {
                if (moving) {
                    dispatcher.move();
                } else {
                    dispatcher.idle();
                }
                clientMoving = moving;
            }
        }
    }

    /**
     * Squared speed above 0.01 means moving faster than 0.1 blocks per tick.
     */
    private boolean isMoving() {
        return this.m_20184_().m_82556_() > 0.01D;
    }

    /**
     * Ambient particles spawn every 2, 3 and 5 ticks, and attack states add crimson and void dust
     * every second tick. While the synced pulse timer runs, a ring of six void dust particles is
     * placed at a radius moving from 4 blocks toward 1. Example: 13 of 26 ticks left gives a
     * factor of 0.5 and a radius of 2.5.
     */
    private void spawnClientParticles() {
        if (f_19797_ % 2 == 0) {
            m_9236_().m_7106_(
                    ParticleTypes.f_175827_,
                    this.m_20208_(0.6D),
                    this.m_20187_(),
                    this.m_20262_(0.6D),
                    0.0D,
                    0.005D,
                    0.0D
            );
        }
        if (f_19797_ % 3 == 0) {
            m_9236_().m_7106_(
                    SHADOW_DUST,
                    this.m_20208_(0.45D),
                    this.m_20227_(0.85D),
                    this.m_20262_(0.45D),
                    0.0D,
                    0.01D,
                    0.0D
            );
        }
        if (f_19797_ % 5 == 0) {
            m_9236_().m_7106_(
                    ParticleTypes.f_123789_,
                    this.m_20208_(0.5D),
                    this.m_20227_(0.7D),
                    this.m_20262_(0.5D),
                    0.0D,
                    0.01D,
                    0.0D
            );
        }
        if (isGlowingAttackState() && f_19797_ % 2 == 0) {
            m_9236_().m_7106_(
                    CRIMSON_DUST,
                    this.m_20208_(0.7D),
                    this.m_20227_(1.2D),
                    this.m_20262_(0.7D),
                    0.0D,
                    0.02D,
                    0.0D
            );
            m_9236_().m_7106_(
                    VOID_DUST,
                    this.m_20208_(0.7D),
                    this.m_20227_(1.0D),
                    this.m_20262_(0.7D),
                    0.0D,
                    0.02D,
                    0.0D
            );
        }
        int visualPulseTicks = getPulseVisualTicks();
        if (visualPulseTicks > 0) {
            double radius = Mth.m_14139_((PULSE_DURATION - visualPulseTicks) / (double) PULSE_DURATION, 4.0D, 1.0D);
            for (int i = 0; i < 6; i++) {
                double angle = this.f_19796_.m_188500_() * 6.2831855F;
                double x = this.m_20185_() + Mth.m_14089_((float) angle) * radius;
                double z = this.m_20189_() + Mth.m_14031_((float) angle) * radius;
                m_9236_().m_7106_(VOID_DUST, x, this.m_20227_(1.0D), z, 0.0D, -0.03D, 0.0D);
            }
        }
    }

    /**
     * Phantom shift, the pulse wave and the abyss are not part of this check, so other actions can
     * start while they run.
     */
    public boolean isBusy() {
        return stunTicks > 0
                || parryTicks > 0
                || parrySwingTicks > 0
                || fastSlashTicks > 0
                || crescentTicks > 0
                || madnessTicks > 0
                || pulseTicks > 0
                || meleeTicks > 0;
    }

    public boolean isStunned() {
        return stunTicks > 0;
    }

    public boolean isGlowingAttackState() {
        int animationState = getAnimationState();
        return animationState == ANIMATION_SWING
                || animationState == ANIMATION_SWING_EREBUS
                || animationState == ANIMATION_FAST_SLASH
                || animationState == ANIMATION_FAST_SLASH_EREBUS
                || animationState == ANIMATION_CRESCENT
                || animationState == ANIMATION_PARRY_SWING;
    }

    /**
     * Delegates to EntityHelper. A true result also makes tickActiveAbilities cancel everything
     * each tick.
     */
    public boolean isAbilityLocked() {
        return EntityHelper.isMobilityImpaired(this);
    }

    public boolean canPerformMeleeAttack() {
        return meleeCooldown <= 0 && meleeTicks <= 0 && !isBusy();
    }

    /**
     * Distances are squared: 16 means beyond 4 blocks. An air-camping target qualifies at any
     * range.
     */
    public boolean shouldUseFastSlash(LivingEntity target, double distanceToTargetSqr) {
        return !isAbilityLocked()
                && fastSlashCooldown <= 0
                && !isBusy()
                && (distanceToTargetSqr > 16.0D || isAirCamping(target));
    }

    /**
     * Same as above but beyond 8 blocks (64 squared), with a separate cooldown so both variants
     * can be ready together.
     */
    public boolean shouldUseFastSlashErebus(LivingEntity target, double distanceToTargetSqr) {
        return !isAbilityLocked()
                && fastSlashErebusCooldown <= 0
                && !isBusy()
                && (distanceToTargetSqr > 64.0D || isAirCamping(target));
    }

    /**
     * Between 6 and 30 blocks inclusive (36 and 900 squared).
     */
    public boolean shouldUseCrescentSlashes(double distanceToTargetSqr) {
        return !isAbilityLocked()
                && crescentCooldown <= 0
                && !isBusy()
                && distanceToTargetSqr >= 36.0D
                && distanceToTargetSqr <= 900.0D;
    }

    /**
     * Closer than 3 blocks, no line of sight through m_142582_, or an air-camping target. Each of
     * these is a position the eidolon should leave.
     */
    public boolean shouldUsePhaseStep(LivingEntity target, double distanceToTargetSqr) {
        return !isAbilityLocked()
                && phaseStepCooldown <= 0
                && !isBusy()
                && (distanceToTargetSqr < 9.0D || !m_142582_(target) || isAirCamping(target));
    }

    /**
     * At least 7 blocks away. phantomShiftTicks is checked here because isBusy does not include
     * it.
     */
    public boolean shouldUsePhantomShift(double distanceToTargetSqr) {
        return !isAbilityLocked()
                && phantomShiftCooldown <= 0
                && phantomShiftTicks <= 0
                && !isBusy()
                && distanceToTargetSqr >= 49.0D;
    }

    /**
     * Within 14 blocks (196 squared).
     */
    public boolean shouldUsePhantomsMadness(double distanceToTargetSqr) {
        return !isAbilityLocked()
                && madnessCooldown <= 0
                && madnessTicks <= 0
                && !isBusy()
                && distanceToTargetSqr <= 196.0D;
    }

    /**
     * Within 75 blocks, which matches PHANTOM_PULSE_RADIUS.
     */
    public boolean shouldUsePhantomPulse(double distanceToTargetSqr) {
        return !isAbilityLocked()
                && pulseCooldown <= 0
                && pulseTicks <= 0
                && !isBusy()
                && distanceToTargetSqr <= 75.0D * 75.0D;
    }

    /**
     * Within 20 blocks. abyssTicks is checked here because isBusy does not include it.
     */
    public boolean shouldUseGreatAbyss(double distanceToTargetSqr) {
        return !isAbilityLocked()
                && abyssCooldown <= 0
                && abyssTicks <= 0
                && !isBusy()
                && distanceToTargetSqr <= 20.0D * 20.0D;
    }

    /**
     * Picks the Erebus or Diablo sword with equal odds. Erebus swings the off hand and deals
     * shadow damage; Diablo swings the main hand and deals fire damage. The 9-tick swing keeps
     * isBusy true, while the cooldown (8 ticks in nightmare, 10 otherwise, before scaling) starts
     * at once and so runs down during the swing.
     */
    public void performMeleeAttack(LivingEntity target) {
        triggerCombatPhase();
        boolean erebus = this.f_19796_.m_188499_();
        meleeCooldown = getScaledAggressionCooldown(isNightmare() ? 8 : 10);
        meleeTicks = 9;
        setAnimationState(erebus ? ANIMATION_SWING_EREBUS : ANIMATION_SWING, 9);
        this.m_6674_(erebus ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND);
        playSwordSound(erebus);
        performSwordStrike(target, erebus, 16.5F, 40, 20);
    }

    /**
     * Each sword variant has its own 100-tick base cooldown. fastSlashImpacted is reset so
     * tickFastSlash can land one strike per 9-tick dash.
     */
    public void startFastSlash(boolean erebus) {
        if (isAbilityLocked()) {
            return;
        }
        triggerCombatPhase();
        fastSlashErebus = erebus;
        fastSlashImpacted = false;
        fastSlashTicks = FAST_SLASH_DURATION;
        setAnimationState(erebus ? ANIMATION_FAST_SLASH_EREBUS : ANIMATION_FAST_SLASH, FAST_SLASH_DURATION);
        if (erebus) {
            fastSlashErebusCooldown = getScaledAggressionCooldown(100);
        } else {
            fastSlashCooldown = getScaledAggressionCooldown(100);
        }
        m_5496_(SoundEvents.f_11852_, 0.8F, erebus ? 0.85F : 0.7F);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.WOOSH, 0.7F, erebus ? 0.95F : 0.85F);
    }

    /**
     * Each tick the eidolon is given, and also moved by, a velocity aimed at 55% of the target's
     * height. The speed is 1.95 blocks per tick plus 0.18 for each extra nearby participant; with
     * 3 participants, 1.95 + 0.36 = 2.31. Within a squared distance of 10, about 3.16 blocks, it
     * strikes once for 20 to 22 base damage. A missing or dead target just lets the timer run out.
     */
    private void tickFastSlash() {
        fastSlashTicks--;
        LivingEntity target = m_5448_();
        if (target == null || !target.m_6084_()) {
            return;
        }

        Vec3 strikeTarget = target.m_20182_().m_82520_(0.0D, target.m_20206_() * 0.55D, 0.0D);
        Vec3 direction = strikeTarget.m_82546_(this.m_20182_());
        // Skips the dash when the eidolon is already on the aim point, since normalising a
        // near-zero vector gives no usable direction.
        if (direction.m_82556_() > 0.0001D) {
            Vec3 motion = direction.m_82541_().m_82490_(1.95D + 0.18D * (getNearbyScalingPlayerCount() - 1));
            this.m_20256_(motion);
            this.m_6478_(MoverType.SELF, motion);
            this.f_19864_ = true;
        }

        if (!fastSlashImpacted && m_20280_(target) <= 10.0D) {
            fastSlashImpacted = true;
            performSwordStrike(target, fastSlashErebus, 20.0F + this.f_19796_.m_188501_() * 2.0F, 40, 40);
            spawnSlashImpactParticles(target);
        }
    }

    /**
     * Unlike the melee attacks, this does not trigger combat phasing. crescentShots is cleared so
     * the new sequence can fire every volley again.
     */
    public void startCrescentSlashes() {
        if (isAbilityLocked()) {
            return;
        }

        crescentCooldown = getScaledAggressionCooldown(140);
        crescentTicks = CRESCENT_DURATION;
        crescentShots.clear();
        setAnimationState(ANIMATION_CRESCENT, CRESCENT_DURATION);
        m_5496_(SoundEvents.f_12376_, 0.85F, 0.6F);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.WIND, 0.7F, 0.8F);
    }

    /**
     * Navigation is stopped for all 40 ticks, and elapsed runs from 1 to 40 after the decrement.
     * Single projectiles alternate between the swords at 4, 8, 12, 16, 20, 24, 28 and 31, and at
     * 36 both fire together, for ten projectiles in all. A volley due on a tick without a live
     * target is skipped, not fired later.
     */
    private void tickCrescentSlashes() {
        m_21573_().m_26573_();
        crescentTicks--;
        int elapsed = CRESCENT_DURATION - crescentTicks;
        LivingEntity target = m_5448_();
        if (target == null || !target.m_6084_()) {
            return;
        }

        tryFireCrescentAtTick(elapsed, 4, false, target);
        tryFireCrescentAtTick(elapsed, 8, true, target);
        tryFireCrescentAtTick(elapsed, 12, false, target);
        tryFireCrescentAtTick(elapsed, 16, true, target);
        tryFireCrescentAtTick(elapsed, 20, false, target);
        tryFireCrescentAtTick(elapsed, 24, true, target);
        tryFireCrescentAtTick(elapsed, 28, false, target);
        tryFireCrescentAtTick(elapsed, 31, true, target);
        if (elapsed == 36 && crescentShots.add(360)) {
            fireCrescent(false, target);
            fireCrescent(true, target);
        }
    }

    /**
     * Diablo volleys are keyed by their tick and Erebus ones by tick + 100; the final double
     * volley uses 360. The set records each volley separately, so a volley fires at most once per
     * sequence.
     */
    private void tryFireCrescentAtTick(int elapsed, int fireTick, boolean erebus, LivingEntity target) {
        int key = erebus ? fireTick + 100 : fireTick;
        if (elapsed == fireTick && crescentShots.add(key)) {
            fireCrescent(erebus, target);
        }
    }

    /**
     * The projectile starts at the eidolon's m_20227_(1.0) height, gets 15 × getPowerScale in its
     * constructor, and is aimed at 55% of the target's height with speed 2.7 and inaccuracy 0.02.
     * On a non-server level nothing is spawned.
     */
    private void fireCrescent(boolean erebus, LivingEntity target) {
        if (!(m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        Projectile projectile = erebus
                ? new CrescentSlashErebusThrown(serverLevel, this, 15.0D * getPowerScale())
                : new CrescentSlashDiabloThrown(serverLevel, this, 15.0D * getPowerScale());
        projectile.m_6034_(this.m_20185_(), this.m_20227_(1.0D), this.m_20189_());
        Vec3 aim = target.m_20182_().m_82520_(0.0D, target.m_20206_() * 0.55D, 0.0D)
                .m_82546_(projectile.m_20182_()).m_82541_();
        projectile.m_6686_(aim.f_82479_, aim.f_82480_, aim.f_82481_, 2.7F, 0.02F);
        serverLevel.m_7967_(projectile);
        playSwordSound(erebus);
        spawnCrescentParticles(erebus);
    }

    /**
     * Aims for a point 2 to 4.5 blocks from the target horizontally and 0.8 to 2.3 blocks above
     * its feet, then lets findSafeHoverTeleportPosition search around it. If no safe point exists,
     * nothing moves and the cooldown is not spent, though combat phasing has already been
     * triggered.
     */
    public void performPhaseStep(LivingEntity target) {
        triggerCombatPhase();
        Vec3 orbitOffset = randomHorizontalOffset(2.0D, 4.5D);
        double desiredY = target.m_20186_() + 0.8D + this.f_19796_.m_188500_() * 1.5D;
        Vec3 destination = findSafeHoverTeleportPosition(
                target.m_20185_() + orbitOffset.f_82479_,
                desiredY,
                target.m_20189_() + orbitOffset.f_82481_
        );
        if (destination == null) {
            return;
        }

        phaseStepCooldown = getScaledAggressionCooldown(50);
        this.m_6021_(destination.f_82479_, destination.f_82480_, destination.f_82481_);
        spawnPhaseStepParticles(destination);
        m_5496_(SoundEvents.f_11852_, 0.55F, 1.3F);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.WOOSH, 0.45F, 1.15F);
    }

    /**
     * Applies MobEffects.f_19609_ for the shift's 100 ticks with every display flag off, and
     * interruptCombatActions removes that same effect. The shift sets no busy state, so other
     * actions can run while it teleports.
     */
    public void startPhantomShift() {
        phantomShiftCooldown = getScaledAggressionCooldown(600);
        phantomShiftTicks = PHANTOM_SHIFT_DURATION;
        this.m_7292_(new MobEffectInstance(MobEffects.f_19609_, PHANTOM_SHIFT_DURATION, 0, false, false, false));
        m_5496_(SoundEvents.f_276532_, 0.6F, 0.7F);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.WIND_CONSTANT, 0.35F, 0.8F);
    }

    /**
     * The decrement comes first, so phase steps fall on remaining counts 90, 75, 60, 45, 30, 15
     * and 0, giving at most seven steps per shift. Each successful step also resets
     * phaseStepCooldown. The exit sounds play on the final tick.
     */
    private void tickPhantomShift() {
        phantomShiftTicks--;
        LivingEntity target = m_5448_();
        if (target != null && target.m_6084_() && phantomShiftTicks % 15 == 0) {
            performPhaseStep(target);
        }
        if (phantomShiftTicks <= 0) {
            m_5496_(SoundEvents.f_11852_, 0.7F, 0.9F);
            LegendsSounds.playSoundAtEntity(this, LegendsSounds.EXIT_STEALTH, 0.5F, 0.85F);
        }
    }

    /**
     * The 100-tick animation timer set here also drives getCurrentScale, which grows the entity
     * over the first 10 ticks and shrinks it over the last 10.
     */
    public void startPhantomsMadness() {
        madnessCooldown = getScaledAggressionCooldown(300);
        madnessTicks = MADNESS_DURATION;
        setAnimationState(ANIMATION_MADNESS, MADNESS_DURATION);
        m_5496_(SoundEvents.f_215769_, 0.9F, 0.6F);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.THUNDERCLAP, 0.55F, 0.7F);
    }

    /**
     * Steers the move control toward an orbit point around the target at speed 1.35 on every tick
     * of the sequence. Slashes land on elapsed ticks 12, 18, 27, 37, 44, 53, 63, 68 and 80. Those
     * at 18, 37, 53 and 68 are Erebus (shadow), and the one at 80 is the larger Diablo finale, so
     * four of the nine slashes are shadow and five are fire.
     */
    private void tickPhantomsMadness() {
        madnessTicks--;
        LivingEntity target = m_5448_();
        if (target != null) {
            Vec3 destination = createCombatHoverPosition(target);
            this.m_21566_().m_6849_(destination.f_82479_, destination.f_82480_, destination.f_82481_, 1.35D);
        }

        int elapsed = MADNESS_DURATION - madnessTicks;
        if (isMadnessSlashTick(elapsed)) {
            boolean finale = elapsed == 80;
            boolean erebus = elapsed == 18 || elapsed == 37 || elapsed == 53 || elapsed == 68;
            LegendsSounds.playSoundAtEntity(this, LegendsSounds.ENERGY_SLASH, 5.0F, 0.7F);
            performMadnessSlash(erebus, finale);
        }
    }

    /**
     * Resets pulseVictims and pulseDetonated, so each pulse detonates once and hits each entity
     * once. The synced pulse values are written here along with the server fields.
     */
    public void startPhantomPulse() {
        if (isAbilityLocked()) {
            return;
        }

        pulseCooldown = getScaledAggressionCooldown(120);
        pulseTicks = PULSE_DURATION;
        pulseWaveTicks = 0;
        pulseVictims.clear();
        pulseDetonated = false;
        this.f_19804_.m_135381_(DATA_PULSE_TICKS, pulseTicks);
        this.f_19804_.m_135381_(DATA_PULSE_WAVE_TICKS, 0);
        m_5496_(SoundEvents.f_12376_, 0.9F, 0.65F);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.WIND_CONSTANT, 0.6F, 0.7F);
    }

    /**
     * Detonation happens on the first tick with 6 or fewer ticks remaining, which is the 20th tick
     * of the 26-tick charge. It starts the 10-tick wave countdown, and navigation stays stopped
     * for the remaining ticks.
     */
    private void tickPhantomPulse() {
        m_21573_().m_26573_();
        pulseTicks--;
        if (!pulseDetonated && pulseTicks <= 6) {
            pulseDetonated = true;
            pulseWaveTicks = PULSE_WAVE_DURATION;
            detonatePhantomPulse();
        }
    }

    /**
     * The entity query uses a 150 × 112.5 × 150 box around a point 1 block above the feet, and the
     * distance test then trims it to a sphere of 75 blocks plus the victim's width. Each new
     * victim joins the encounter and takes 30 × getPowerScale. Only if that damage lands does it
     * also get MobEffects.f_19597_ for 40 ticks at amplifier 4, knockback 2.6 away from the
     * eidolon and an upward push of 0.35.
     */
    private void detonatePhantomPulse() {
        Vec3 center = this.m_20182_().m_82520_(0.0D, 1.0D, 0.0D);
        AABB area = AABB.m_165882_(center, PHANTOM_PULSE_RADIUS * 2.0D, PHANTOM_PULSE_RADIUS * 1.5D, PHANTOM_PULSE_RADIUS * 2.0D);
        if (m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(VOID_DUST, center.f_82479_, center.f_82480_, center.f_82481_, 120, 2.5D, 1.2D, 2.5D, 0.0D);
            serverLevel.m_8767_(ParticleTypes.f_123789_, center.f_82479_, center.f_82480_, center.f_82481_, 100, 3.5D, 1.4D, 3.5D, 0.02D);
            serverLevel.m_8767_(ParticleTypes.f_123747_, center.f_82479_, center.f_82480_, center.f_82481_, 1, 0.0D, 0.0D, 0.0D, 0.0D);
        }
        m_5496_(SoundEvents.f_11892_, 1.1F, 0.6F);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.SHOCKWAVE, 0.9F, 0.8F);

        for (LivingEntity living : m_9236_().m_6443_(LivingEntity.class, area, this::canRetaliateAgainst)) {
            double maxDistance = PHANTOM_PULSE_RADIUS + living.m_20205_();
            if (living.m_20238_(center) > maxDistance * maxDistance) {
                continue;
            }
            if (!pulseVictims.add(living.m_19879_())) {
                continue;
            }
            joinEncounter(living);
            if (living.m_6469_(
                    LegendsDamageSource.spatial(m_9236_(), living, this, 40, false, true),
                    30.0F * getPowerScale()
            )) {
                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 4);
                living.m_147240_(2.6D, living.m_20185_() - this.m_20185_(), living.m_20189_() - this.m_20189_());
                living.m_5997_(0.0D, 0.35D, 0.0D);
            }
        }
    }

    /**
     * Must list the finale tick 80 and the four Erebus ticks that tickPhantomsMadness checks, or
     * those special cases never run.
     */
    private boolean isMadnessSlashTick(int elapsed) {
        return elapsed == 12
                || elapsed == 18
                || elapsed == 27
                || elapsed == 37
                || elapsed == 44
                || elapsed == 53
                || elapsed == 63
                || elapsed == 68
                || elapsed == 80;
    }

    /**
     * Hits everything in the eidolon's box grown by 5.5 horizontally and 2.5 vertically, plus 2
     * horizontally while the abyss runs, plus 0.9 and 0.4 for the finale. Example: a finale during
     * the abyss reaches 5.5 + 2 + 0.9 = 8.4 blocks sideways. Base damage is 20, or 25 for the
     * finale, times getPowerScale, and a landed hit applies both swords' effect sets whichever
     * damage type was used.
     */
    private void performMadnessSlash(boolean erebus, boolean finale) {
        float damage = (finale ? 25.0F : 20.0F) * getPowerScale();
        int resourceDrain = getScaledResourceDrain(2);
        int weaknessAmplifier = getHealthThreatWeaknessAmplifier();
        double radiusBonus = finale ? 0.9D : 0.0D;
        double verticalBonus = finale ? 0.4D : 0.0D;
        AABB area = this.m_20191_().m_82377_(5.5D + (abyssTicks > 0 ? 2.0D : 0.0D) + radiusBonus, 2.5D + verticalBonus, 5.5D + (abyssTicks > 0 ? 2.0D : 0.0D) + radiusBonus);
        playSwordSound(erebus);
        if (finale) {
            m_5496_(SoundEvents.f_12317_, 1.2F, 0.55F);
            LegendsSounds.playSoundAtEntity(this, LegendsSounds.THUNDERCLAP, 0.9F, 0.75F);
            LegendsSounds.playSoundAtEntity(this, LegendsSounds.IMPACT, 1.0F, 0.6F);
        }

        for (LivingEntity living : m_9236_().m_6443_(LivingEntity.class, area, this::canRetaliateAgainst)) {
            joinEncounter(living);
            DamageSource source = erebus
                    ? LegendsDamageSource.shadow(m_9236_(), living, this, 120, false, true)
                    : LegendsDamageSource.fire(m_9236_(), living, this, 120, false, true);
            if (living.m_6469_(source, damage)) {
                ShadowEidolonEffects.applyDiabloSwordEffects(living, 40, true, 60, 120, resourceDrain, 20, weaknessAmplifier);
                ShadowEidolonEffects.applyErebusSwordEffects(living, 60, 20, 60, resourceDrain, 20, false, weaknessAmplifier);
                living.m_147240_(finale ? 1.7D : 1.2D, living.m_20185_() - this.m_20185_(), living.m_20189_() - this.m_20189_());
                if (finale) {
                    living.m_5997_(0.0D, 0.22D, 0.0D);
                }
            }
        }

        spawnMadnessParticles();
        if (finale) {
            spawnMadnessFinaleParticles();
        }
    }

    /**
     * Lasts 200 ticks in nightmare and 160 otherwise, and the synced timer is written at once. The
     * terrain is converted on this same call.
     */
    public void startGreatAbyss() {
        if (isAbilityLocked()) {
            return;
        }

        abyssCooldown = getScaledAggressionCooldown(800);
        abyssTicks = (isNightmare() ? GREAT_ABYSS_DURATION : 160);
        this.f_19804_.m_135381_(DATA_ABYSS_TICKS, abyssTicks);
        applyGreatAbyssTerrain();
        m_5496_(SoundEvents.f_215750_, 0.8F, 0.7F);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.WIND_CONSTANT, 0.4F, 0.55F);
    }

    /**
     * Puts back any earlier conversion first, so old and new entries never mix in abyssBlocks.
     * Each column with x² + z² ≤ 900 around the centre converts at most one block: the nearest
     * convertible one to the centre's Y found by findGreatAbyssSurface. Its original state is
     * stored before the block is set to Blocks.f_50505_ with flag 3.
     */
    private void applyGreatAbyssTerrain() {
        if (!(m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        restoreAbyssBlocks();
        // Gives a loop bound of 30; the circle test then trims the square of 61 × 61 columns to
        // the disk.
        int radius = Mth.m_14165_(GREAT_ABYSS_RADIUS);
        BlockPos center = findGreatAbyssCenter(serverLevel);
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                if (x * x + z * z > GREAT_ABYSS_RADIUS * GREAT_ABYSS_RADIUS) {
                    continue;
                }
                BlockPos top = findGreatAbyssSurface(serverLevel, center.m_7918_(x, 0, z), center.m_123342_());
                if (top == null) {
                    continue;
                }
                BlockState original = serverLevel.m_8055_(top);
                abyssBlocks.put(top.m_7949_(), original);
                serverLevel.m_7731_(top, Blocks.f_50505_.m_49966_(), 3);
            }
        }
    }

    /**
     * Scans straight down from the entity's block, at most 24 blocks and clamped by m_141937_,
     * then up to 5 blocks clamped below m_151558_. It returns the first convertible block found.
     * If there is none, the block just below the entity becomes the reference height even though
     * it may not convert.
     */
    private BlockPos findGreatAbyssCenter(ServerLevel serverLevel) {
        BlockPos start = this.m_20183_();
        int minY = Math.max(serverLevel.m_141937_(), start.m_123342_() - GREAT_ABYSS_DOWN_SEARCH);
        int maxY = Math.min(serverLevel.m_151558_() - 1, start.m_123342_() + GREAT_ABYSS_UP_SEARCH);
        for (int y = start.m_123342_(); y >= minY; y--) {
            BlockPos candidate = new BlockPos(start.m_123341_(), y, start.m_123343_());
            if (canConvertToAbyss(serverLevel, candidate)) {
                return candidate;
            }
        }
        for (int y = start.m_123342_() + 1; y <= maxY; y++) {
            BlockPos candidate = new BlockPos(start.m_123341_(), y, start.m_123343_());
            if (canConvertToAbyss(serverLevel, candidate)) {
                return candidate;
            }
        }
        return start.m_7495_();
    }

    /**
     * Probe order from referenceY r is r, r−1, r+1, r−2, r+2 and so on out to r±7, so on equal
     * distance the lower block wins. That is at most 15 probes per column, and null means the
     * column is left as it is.
     */
    private BlockPos findGreatAbyssSurface(ServerLevel serverLevel, BlockPos column, int referenceY) {
        for (int offset = 0; offset <= GREAT_ABYSS_TERRAIN_BAND; offset++) {
            if (offset == 0) {
                BlockPos candidate = new BlockPos(column.m_123341_(), referenceY, column.m_123343_());
                if (canConvertToAbyss(serverLevel, candidate)) {
                    return candidate;
                }
                continue;
            }

            BlockPos below = new BlockPos(column.m_123341_(), referenceY - offset, column.m_123343_());
            if (canConvertToAbyss(serverLevel, below)) {
                return below;
            }

            BlockPos above = new BlockPos(column.m_123341_(), referenceY + offset, column.m_123343_());
            if (canConvertToAbyss(serverLevel, above)) {
                return above;
            }
        }
        return null;
    }

    /**
     * The chunk must be loaded, and the state must fail m_60795_ and m_155947_. It must not be
     * Blocks.f_50752_ or the abyss block Blocks.f_50505_ itself, so a block already converted is
     * never stored as an original. It must hold no fluid, pass m_280555_, and have a collision
     * shape that reaches 1.0 on the Y axis.
     */
    private boolean canConvertToAbyss(ServerLevel serverLevel, BlockPos pos) {
        if (!serverLevel.m_46749_(pos)) {
            return false;
        }

        BlockState state = serverLevel.m_8055_(pos);
        if (state.m_60795_()
                || state.m_60713_(Blocks.f_50752_)
                || state.m_60713_(Blocks.f_50505_)
                || state.m_155947_()) {
            return false;
        }
        if (!serverLevel.m_6425_(pos).m_76178_()) {
            return false;
        }
        return state.m_280555_()
                && state.m_60812_(serverLevel, pos).m_83297_(Direction.Axis.Y) >= 1.0D;
    }

    /**
     * Scans a box grown by 32 horizontally and 8 vertically. A victim standing on or in a
     * converted block gets MobEffects.f_19597_ every tick (40 ticks at amplifier 6 in nightmare,
     * 20 at 2 otherwise) and MobEffects.f_216964_ every 40 ticks. When it passes m_20096_, its
     * horizontal speed is multiplied by 0.85 or 0.95 and its vertical speed is held at −0.08 or
     * lower.
     */
    private void tickGreatAbyss() {
        if (abyssTicks <= 0 || abyssBlocks.isEmpty()) {
            return;
        }

        AABB area = this.m_20191_().m_82377_(GREAT_ABYSS_RADIUS + 2.0D, 8.0D, GREAT_ABYSS_RADIUS + 2.0D);
        for (LivingEntity living : m_9236_().m_6443_(LivingEntity.class, area, this::canRetaliateAgainst)) {
            if (isInsideGreatAbyss(living)) {
                joinEncounter(living);
                LegendsAbilities.addEffect(living, MobEffects.f_19597_, isNightmare() ? 40 : 20, isNightmare() ? 6 : 2);
                if (f_19797_ % 40 == 0) {
                    LegendsAbilities.addEffect(living, MobEffects.f_216964_, 40, 1);
                }
                if (living.m_20096_()) {
                    Vec3 current = living.m_20184_();
                    double drag = isNightmare() ? 0.85D : 0.95D;
                    living.m_20334_(current.f_82479_ * drag, Math.min(current.f_82480_, -0.08D), current.f_82481_ * drag);
                }
            }
            // Apart from the abyss check, anything flying or failing m_20096_ that is no more than
            // 12 blocks above the eidolon and within 34 blocks gets GROUNDED, whether or not it is
            // over a converted block.
            if (EntityHelper.isFlying(living) || !living.m_20096_()) {
                if (living.m_20186_() <= this.m_20186_() + 12.0D && living.m_20280_(this) <= 34.0D * 34.0D) {
                    joinEncounter(living);
                    LegendsAbilities.addEffect(living, LegendsAbilities.GROUNDED.get(), 40, 1);
                }
            }
        }

        if (m_9236_() instanceof ServerLevel serverLevel && f_19797_ % 10 == 0) {
            serverLevel.m_8767_(VOID_DUST, this.m_20185_(), this.m_20186_() + 0.2D, this.m_20189_(), 18, GREAT_ABYSS_RADIUS * 0.75D, 0.2D, GREAT_ABYSS_RADIUS * 0.75D, 0.0D);
        }
    }

    /**
     * Checks the block under the entity and the block it occupies. Both lookups work because
     * BlockPos keys compare by coordinates.
     */
    private boolean isInsideGreatAbyss(LivingEntity living) {
        BlockPos beneath = living.m_20183_().m_7495_();
        return abyssBlocks.containsKey(beneath) || abyssBlocks.containsKey(living.m_20183_());
    }

    private void restoreAbyssBlocks() {
        restoreAbyssBlocks(false);
    }

    /**
     * A position is written back only while its block is still the abyss block and differs from
     * the stored original. Anything placed or broken there in the meantime is left alone. With
     * loadChunks, an unloaded chunk is loaded through m_46745_ first; otherwise unloaded entries
     * are carried over in the map for a later call. On a non-server level the map is simply
     * emptied.
     */
    private void restoreAbyssBlocks(boolean loadChunks) {
        if (!(m_9236_() instanceof ServerLevel serverLevel)) {
            abyssBlocks.clear();
            return;
        }

        Map<BlockPos, BlockState> unloaded = new HashMap<>();
        for (Map.Entry<BlockPos, BlockState> entry : abyssBlocks.entrySet()) {
            BlockPos pos = entry.getKey();
            if (loadChunks && !serverLevel.m_46749_(pos)) {
                serverLevel.m_46745_(pos);
            }
            if (!serverLevel.m_46749_(pos)) {
                unloaded.put(pos, entry.getValue());
                continue;
            }
            BlockState current = serverLevel.m_8055_(pos);
            if (!current.equals(entry.getValue())
                    && current.m_60713_(Blocks.f_50505_)) {
                serverLevel.m_7731_(pos, entry.getValue(), 3);
            }
        }
        abyssBlocks.clear();
        abyssBlocks.putAll(unloaded);
    }

    /**
     * Decides when the eidolon should teleport to its target. trapped comes from
     * isCrampedForCombat. pinnedAtRange means beyond four times the melee reach, nearly still, and
     * either blocked or trapped. failedDirectPressure means the target pressured it within 80
     * ticks, no strike has landed for at least 100 ticks, and it is beyond 2.5 times the reach or
     * blocked or trapped. Example: with a reach of 6.1 squared, pinnedAtRange needs more than 24.4
     * squared, about 4.9 blocks.
     */
    private void tickCombatEscapePressure() {
        LivingEntity target = m_5448_();
        if (target == null || !target.m_6084_() || isStunned()) {
            trackedTargetId = -1;
            return;
        }

        // A new target resets both clocks, so it gets a full 100 ticks before failed pressure can
        // count.
        if (trackedTargetId != target.m_19879_()) {
            trackedTargetId = target.m_19879_();
            lastDirectCombatHitTick = f_19797_;
            lastTargetPressureTick = f_19797_;
        }

        boolean trapped = isCrampedForCombat();
        boolean blockedFromTarget = !m_142582_(target);
        boolean barelyMoving = this.m_20184_().m_82556_() < 0.02D;
        boolean pinnedAtRange = m_20280_(target) > getMeleeReachSqr(target) * 4.0D
                && barelyMoving
                && (blockedFromTarget || trapped);
        boolean underRecentTargetPressure = f_19797_ - lastTargetPressureTick <= RECENT_TARGET_PRESSURE_TICKS;
        boolean failedDirectPressure = underRecentTargetPressure
                && f_19797_ - lastDirectCombatHitTick >= DIRECT_HIT_FAILURE_TICKS
                && (m_20280_(target) > getMeleeReachSqr(target) * 2.5D || blockedFromTarget || trapped);
        // When none of the three conditions holds, nothing happens. Otherwise phasing is refreshed
        // on every such tick, but the escape itself waits for the 50-tick cooldown.
        if (!trapped && !pinnedAtRange && !failedDirectPressure) {
            return;
        }

        triggerCombatPhase();
        if (combatEscapeCooldown <= 0) {
            forceCombatEscapeTo(target);
        }
    }

    /**
     * A side counts as blocked when its cell or the cell above it has a collision shape and no
     * fluid. The eidolon is cramped with three or four blocked sides, or with two blocked sides
     * and a cover two or three blocks above it.
     */
    private boolean isCrampedForCombat() {
        BlockPos origin = this.m_20183_();
        int blockedSides = 0;
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            BlockPos side = origin.m_121945_(direction);
            if (hasBlockingShape(side) || hasBlockingShape(side.m_7494_())) {
                blockedSides++;
            }
        }

        boolean lowCeiling = hasBlockingShape(origin.m_6630_(2)) || hasBlockingShape(origin.m_6630_(3));
        return blockedSides >= 3 || (blockedSides >= 2 && lowCeiling);
    }

    private boolean hasBlockingShape(BlockPos pos) {
        BlockState state = this.m_9236_().m_8055_(pos);
        return !state.m_60812_(this.m_9236_(), pos).m_83281_()
                && this.m_9236_().m_6425_(pos).m_76178_();
    }

    /**
     * Interrupts current actions without touching the abyss, starts the 50-tick escape cooldown
     * and marks pressure as fresh. If a safe point near the target is found, it teleports there.
     * If not, it dashes 1.65 blocks toward 55% of the target's height instead; the sounds play in
     * both cases.
     */
    private void forceCombatEscapeTo(LivingEntity target) {
        if (target == null || !target.m_6084_()) {
            return;
        }

        interruptCombatActions(false);
        combatEscapeCooldown = COMBAT_ESCAPE_COOLDOWN;
        triggerCombatPhase();
        lastTargetPressureTick = f_19797_;
        Vec3 destination = findCombatEscapePosition(target);
        if (destination != null) {
            this.m_21573_().m_26573_();
            this.m_6021_(destination.f_82479_, destination.f_82480_, destination.f_82481_);
            this.spawnPhaseStepParticles(destination);
            this.f_19864_ = true;
            m_5496_(SoundEvents.f_11852_, 0.55F, 0.75F);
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
        m_5496_(SoundEvents.f_11852_, 0.55F, 0.75F);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.WOOSH, 0.45F, 0.8F);
    }

    /**
     * Tries four searches in turn, each wider than the last: a ring 2.5 to 4.5 blocks from the
     * target at 0.8 to 2.0 above its feet; straight above the target at +2; 3 blocks over the
     * heightmap top of the target's column; and +6 above the target. It returns null only when all
     * four fail.
     */
    private Vec3 findCombatEscapePosition(LivingEntity target) {
        Vec3 offset = randomHorizontalOffset(2.5D, 4.5D);
        double closeY = target.m_20186_() + 0.8D + this.f_19796_.m_188500_() * 1.2D;
        Vec3 destination = findSafeHoverTeleportPosition(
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

        destination = findSafeHoverTeleportPosition(target.m_20185_(), target.m_20186_() + 2.0D, target.m_20189_(), 8.0D, 6.0D, 12.0D);
        if (destination != null) {
            return destination;
        }

        BlockPos surfacePos = this.m_9236_().m_5452_(
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                target.m_20183_()
        );
        destination = findSafeHoverTeleportPosition(target.m_20185_(), surfacePos.m_123342_() + 3.0D, target.m_20189_(), 10.0D, 4.0D, 14.0D);
        if (destination != null) {
            return destination;
        }

        return findSafeHoverTeleportPosition(target.m_20185_(), target.m_20186_() + 6.0D, target.m_20189_(), 12.0D, 8.0D, 16.0D);
    }

    @Override
    public void m_6667_(DamageSource source) {
        restoreAbyssBlocks(true);
        super.m_6667_(source);
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        if (!m_9236_().f_46443_ && !abyssBlocks.isEmpty()) {
            restoreAbyssBlocks(reason.m_146965_());
        }
        super.m_142687_(reason);
    }

    /**
     * Places the eidolon on the far side of the target, along the line to it rotated by (tick mod
     * 40) × 0.18 radians, so the point circles as ticks pass. Example: tick mod 40 = 10 gives 1.8
     * radians. The distance is 1.5 against air campers and 2.5 otherwise, and the height is
     * clamped between 1 below and 8 above the target's feet. When the two stand on the same
     * column, a random horizontal direction is used instead.
     */
    public Vec3 createCombatHoverPosition(LivingEntity target) {
        Vec3 toTarget = target.m_20182_().m_82546_(this.m_20182_());
        Vec3 horizontal = new Vec3(toTarget.f_82479_, 0.0D, toTarget.f_82481_);
        if (horizontal.m_82556_() < 0.0001D) {
            horizontal = new Vec3(this.f_19796_.m_188500_() - 0.5D, 0.0D, this.f_19796_.m_188500_() - 0.5D);
        }

        float orbitAngle = (f_19797_ % 40) * 0.18F;
        Vec3 direction = horizontal.m_82541_().m_82524_(orbitAngle);
        double distance = isAirCamping(target) ? 1.5D : 2.5D;
        double hoverY = Mth.m_14008_(
                target.m_20186_() + 0.8D + (isAirCamping(target) ? 0.8D : this.f_19796_.m_188500_() * 1.6D),
                target.m_20186_() - 1.0D,
                target.m_20186_() + 8.0D
        );
        return new Vec3(
                target.m_20185_() - direction.f_82479_ * distance,
                hoverY,
                target.m_20189_() - direction.f_82481_ * distance
        );
    }

    /**
     * Picks a point up to 6 blocks away on each horizontal axis, then hovers 2.2 to 3.7 blocks
     * over the floor found by searching down from 2.5 blocks above the current height.
     */
    public Vec3 createIdleHoverPosition() {
        double targetX = this.m_20185_() + (this.f_19796_.m_188500_() - 0.5D) * 12.0D;
        double targetZ = this.m_20189_() + (this.f_19796_.m_188500_() - 0.5D) * 12.0D;
        double targetY = getPreferredHoverY(targetX, targetZ, this.m_20186_() + 2.5D) + this.f_19796_.m_188500_() * 1.5D;
        return new Vec3(targetX, targetY, targetZ);
    }

    /**
     * Base speed is 1.45, or 2.2 against air campers, plus 0.12 per extra participant, capped at
     * +0.75, plus 0.35 during phantom shift. Example: 4 participants add 0.36; 8 would add 0.84,
     * which is capped at 0.75.
     */
    public double getChaseSpeed(LivingEntity target) {
        double speed = isAirCamping(target) ? 2.2D : 1.45D;
        speed += Math.min(0.75D, (getNearbyScalingPlayerCount() - 1) * 0.12D);
        if (phantomShiftTicks > 0) {
            speed += 0.35D;
        }
        return speed;
    }

    /**
     * Returns squared reach: (width × 2.35)², or × 2.8 during the abyss, plus the target's width
     * unsquared. Example: an eidolon width of 1.0 and a target width of 0.6 give 5.5225 + 0.6 ≈
     * 6.12.
     */
    public double getMeleeReachSqr(LivingEntity target) {
        double reach = this.m_20205_() * (abyssTicks > 0 ? 2.8F : 2.35F);
        return reach * reach + target.m_20205_();
    }

    /**
     * A target counts as air camping when EntityHelper reports it flying, or when it fails
     * m_20096_ and is more than 4 blocks above the eidolon.
     */
    public boolean isAirCamping(LivingEntity living) {
        return EntityHelper.isFlying(living) || (!living.m_20096_() && living.m_20186_() > this.m_20186_() + 4.0D);
    }

    /**
     * Does nothing unless canRetaliateAgainst passes. A landed hit stamps lastDirectCombatHitTick,
     * which tickCombatEscapePressure reads. It then applies that sword's effects and knocks back
     * by 0.9, or 1.0 for Erebus. Diablo hits turn on one effect option with a 15% chance.
     * groundedTicks is passed to the damage source and, for Diablo, also as two effect durations.
     */
    private void performSwordStrike(LivingEntity target, boolean erebus, float damage, int groundedTicks, int debuffTicks) {
        if (!canRetaliateAgainst(target)) {
            return;
        }

        joinEncounter(target);
        DamageSource source = erebus
                ? LegendsDamageSource.shadow(m_9236_(), target, this, groundedTicks, false, false)
                : LegendsDamageSource.fire(m_9236_(), target, this, groundedTicks, false, false);
        int resourceDrain = getScaledResourceDrain(3);
        int weaknessAmplifier = getHealthThreatWeaknessAmplifier();
        if (target.m_6469_(source, damage * getPowerScale())) {
            lastDirectCombatHitTick = f_19797_;
            if (erebus) {
                ShadowEidolonEffects.applyErebusSwordEffects(target, debuffTicks, debuffTicks, debuffTicks, resourceDrain, 0, false, weaknessAmplifier);
            } else {
                ShadowEidolonEffects.applyDiabloSwordEffects(target, debuffTicks, this.f_19796_.m_188501_() < 0.15F, groundedTicks, groundedTicks, resourceDrain, 0, weaknessAmplifier);
            }
            target.m_147240_(0.9D + (erebus ? 0.1D : 0.0D), target.m_20185_() - this.m_20185_(), target.m_20189_() - this.m_20189_());
            spawnSlashImpactParticles(target);
        }
    }

    private void playSwordSound(boolean erebus) {
        m_5496_(SoundEvents.f_12317_, 0.8F, erebus ? 0.7F : 0.9F);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.SWORD_SLASH, 0.9F, erebus ? 0.8F : 1.0F);
    }

    /**
     * Adds the player-count damage scale, 0.04 per health tier, 0.05 during the abyss and 0.15
     * mid-madness, then multiplies by 0.85 outside nightmare. Example: a player-count scale of
     * 1.0, tier 2 and an active abyss give 1.13, or about 0.96 outside nightmare.
     */
    private float getPowerScale() {
        float scale = getPlayerCountDamageScale();
        scale += getHealthThreatPowerBonus();
        if (abyssTicks > 0) {
            scale += 0.05F;
        }
        // madnessTicks between 10 and 90 inclusive, the stretch after the 10-tick growth and
        // before the 10-tick shrink in getCurrentScale. The same window halves incoming damage in
        // m_6469_.
        if (madnessTicks > 0 && madnessTicks <= MADNESS_DURATION - 10 && madnessTicks >= 10) {
            scale += 0.15F;
        }
        return scale * (isNightmare() ? 1.0F : 0.85F);
    }

    private boolean isNightmare() {
        return LegendsServerConfig.SHADOW_EIDOLON_NIGHTMARE.get();
    }

    /**
     * Counts players within 48 blocks who are listed in the roster and pass countsForPowerScaling.
     * The result is at least 1, so the formulas built on count − 1 never go negative.
     */
    private int getNearbyScalingPlayerCount() {
        Map<UUID, Integer> participants = encounter.getParticipants();
        return Math.max(1, m_9236_().m_6443_(
                Player.class,
                this.m_20191_().m_82400_(48.0D),
                player -> countsForPowerScaling(player)
                        && participants.containsKey(player.m_20148_())
                        && player.m_20280_(this) <= 48.0D * 48.0D
        ).size());
    }

    /**
     * Starts from 20, so an empty area, or only low-health players, gives tier 0.
     */
    private float getHighestNearbyPlayerMaxHealth() {
        float highestHealth = 20.0F;
        Map<UUID, Integer> participants = encounter.getParticipants();
        for (Player player : m_9236_().m_6443_(
                Player.class,
                this.m_20191_().m_82400_(48.0D),
                candidate -> countsForPowerScaling(candidate)
                        && participants.containsKey(candidate.m_20148_())
                        && candidate.m_20280_(this) <= 48.0D * 48.0D
        )) {
            highestHealth = Math.max(highestHealth, player.m_21233_());
        }
        return highestHealth;
    }

    private int getHealthThreatTier() {
        float highestHealth = getHighestNearbyPlayerMaxHealth();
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
        return getHealthThreatTier() * 0.04F;
    }

    /**
     * -1 at tier 0 is passed on to the sword effect helpers unchanged, as their weakness
     * amplifier.
     */
    public int getHealthThreatWeaknessAmplifier() {
        return switch (getHealthThreatTier()) {
            case 1 -> 2;
            case 2 -> 3;
            case 3 -> 4;
            default -> -1;
        };
    }

    /**
     * Cuts only physical damage whose causing entity (m_7639_) is a qualifying player: ×0.95, ×0.9
     * and ×0.85 for tiers one to three. Damage from mobs is never cut here.
     */
    private float getHealthThreatPhysicalResistanceScale(DamageSource source) {
        if (!LegendsDamageSource.isPhysical(source)) {
            return 1.0F;
        }

        Entity attacker = source.m_7639_();
        if (!(attacker instanceof Player player) || !countsForPowerScaling(player)) {
            return 1.0F;
        }

        return switch (getHealthThreatTier()) {
            case 1 -> 0.95F;
            case 2 -> 0.9F;
            case 3 -> 0.85F;
            default -> 1.0F;
        };
    }

    /**
     * The two listed damage types take only 10% of their damage. Any other type passes at full
     * value.
     */
    private float getExplosionResistanceScale(DamageSource source) {
        if (source.m_276093_(DamageTypes.f_268565_)
                || source.m_276093_(DamageTypes.f_268448_)) {
            return EXPLOSION_RESISTANCE_SCALE;
        }
        return 1.0F;
    }

    /**
     * Multiplies the base by the health-tier factor, by 1.2 outside nightmare and by
     * ShadowEidolonBalance.aggression, then rounds to an int of at least 1. Example: a 100-tick
     * base at tier 0 outside nightmare, with an aggression factor of 1.0, gives 120 ticks.
     */
    private int getScaledAggressionCooldown(int baseCooldown) {
        float scale = switch (getHealthThreatTier()) {
            case 1 -> 0.95F;
            case 2 -> 0.9F;
            case 3 -> 0.85F;
            default -> 1.0F;
        };

        return Math.max(1, Mth.m_14167_(baseCooldown * scale * (isNightmare() ? 1.0F : 1.2F) * ShadowEidolonBalance.aggression(getNearbyScalingPlayerCount())));
    }

    private float getPlayerCountDamageScale() {
        return ShadowEidolonBalance.outgoingDamage(getNearbyScalingPlayerCount());
    }
    private float getPlayerCountResistanceScale() {
        return ShadowEidolonBalance.incomingDamage(getNearbyScalingPlayerCount());
    }

    /**
     * Example: 2 participants at health tier 1 give 80 + 20 + 15 = 115 damage to stun.
     */
    private float getStunDamageThreshold() {
        int players = getNearbyScalingPlayerCount();
        return BASE_STUN_DAMAGE_THRESHOLD + Math.max(0, players - 1) * 20.0F + getHealthThreatTier() * 15.0F;
    }

    /**
     * A max of 1 or less, or a single participant, gives 1. Otherwise the factor is 0.45 plus 0.2
     * per extra player, capped at 1. Example: 2 players and a max of 3 give 3 × 0.65 = 1.95 before
     * rounding to an int of at least 1; 4 players reach the cap, giving 3.
     */
    public int getScaledResourceDrain(int maxDrain) {
        if (maxDrain <= 1) {
            return 1;
        }

        int players = getNearbyScalingPlayerCount();
        if (players <= 1) {
            return 1;
        }

        float factor = Math.min(1.0F, 0.45F + (players - 1) * 0.2F);
        return Math.max(1, Mth.m_14167_(maxDrain * factor));
    }

    /**
     * The same test decides scaling, targeting and retaliation, through canAffectPlayer.
     */
    private boolean countsForPowerScaling(Player player) {
        return player.m_6084_()
                && !player.m_7500_()
                && !player.m_5833_()
                && canParticipateInEncounter(player);
    }

    private boolean canAffectPlayer(Player player) {
        return countsForPowerScaling(player);
    }

    /**
     * Refuses null, dead, self and m_7307_ allies. Players go through canAffectPlayer. A pet whose
     * owner may not take part is refused. Other eidolons, RiftWispEntity and FracturedEchoEntity
     * are never hit.
     */
    private boolean canRetaliateAgainst(LivingEntity target) {
        if (target == null || !target.m_6084_() || target == this || this.m_7307_(target)) {
            return false;
        }
        if (target instanceof Player player) {
            return canAffectPlayer(player);
        }
        if (target instanceof OwnableEntity owned
                && owned.m_269323_() instanceof Player player
                && !canParticipateInEncounter(player)) {
            return false;
        }
        return !(target instanceof ShadowEidolonEntity)
                && !(target instanceof RiftWispEntity)
                && !(target instanceof FracturedEchoEntity);
    }

    /**
     * Writes the id and its timer together, so tickAnimationState always counts down the timer of
     * the current id.
     */
    private void setAnimationState(int animationState, int durationTicks) {
        this.f_19804_.m_135381_(DATA_ANIMATION, animationState);
        this.f_19804_.m_135381_(DATA_ANIMATION_TICKS, durationTicks);
    }

    public int getAnimationState() {
        return this.f_19804_.m_135370_(DATA_ANIMATION);
    }

    public int getPulseVisualTicks() {
        return this.f_19804_.m_135370_(DATA_PULSE_TICKS);
    }

    /**
     * Fraction of the 26-tick charge already elapsed, held between 0 and 1; 13 ticks left gives
     * 0.5.
     */
    public float getPulseChargeProgress() {
        return Mth.m_14036_((PULSE_DURATION - getPulseVisualTicks()) / (float) PULSE_DURATION, 0.0F, 1.0F);
    }

    public int getPulseWaveVisualTicks() {
        return this.f_19804_.m_135370_(DATA_PULSE_WAVE_TICKS);
    }

    /**
     * Runs from 0 when the wave starts (10 ticks left) to 1 when it ends.
     */
    public float getPulseWaveProgress() {
        return 1.0F - (getPulseWaveVisualTicks() / (float) PULSE_WAVE_DURATION);
    }

    public int getAbyssVisualTicks() {
        return this.f_19804_.m_135370_(DATA_ABYSS_TICKS);
    }

    /**
     * The strength fades in over the first 20 ticks counted from GREAT_ABYSS_DURATION and out over
     * the last 20, taking the smaller of the two. Example: 195 ticks left gives a fade-in of 0.25;
     * 10 left gives a fade-out of 0.5.
     */
    public float getAbyssVisualStrength() {
        int ticks = getAbyssVisualTicks();
        if (ticks <= 0) {
            return 0.0F;
        }
        float fadeIn = Mth.m_14036_((GREAT_ABYSS_DURATION - ticks) / 20.0F, 0.0F, 1.0F);
        float fadeOut = Mth.m_14036_(ticks / 20.0F, 0.0F, 1.0F);
        return Math.min(fadeIn, fadeOut);
    }

    /**
     * Scales the superclass dimensions by the madness scale; updateScaledDimensions triggers the
     * refresh that reads this.
     */
    @Override
    public EntityDimensions m_6972_(Pose pose) {
        return super.m_6972_(pose).m_20388_(getCurrentScale());
    }

    /**
     * When madnessTicks is 0 but the synced animation is still madness, the synced timer stands in
     * for it. The entity grows from 1.0 to 1.45 over the first 10 ticks and shrinks back over the
     * last 10. Example: 95 ticks left gives a factor of 0.5 and a scale of 1.225.
     */
    private float getCurrentScale() {
        if (madnessTicks <= 0 && getAnimationState() != ANIMATION_MADNESS) {
            return 1.0F;
        }

        int remaining = madnessTicks > 0 ? madnessTicks : this.f_19804_.m_135370_(DATA_ANIMATION_TICKS);
        if (remaining > MADNESS_DURATION - 10) {
            return Mth.m_14179_((MADNESS_DURATION - remaining) / 10.0F, 1.0F, 1.45F);
        }
        if (remaining < 10) {
            return Mth.m_14179_(remaining / 10.0F, 1.0F, 1.45F);
        }
        return 1.45F;
    }

    private void cancelActiveAbilities() {
        interruptCombatActions(true);
    }

    /**
     * Zeroes every action timer and clears the per-sequence sets. It removes the shift's
     * MobEffects.f_19609_, clears the synced pulse values, stops motion and resets the animation
     * to idle. The abyss is put back only when clearAbyss is true, so stuns and escapes leave it
     * running.
     */
    private void interruptCombatActions(boolean clearAbyss) {
        parryTicks = 0;
        parrySwingTicks = 0;
        phantomShiftTicks = 0;
        fastSlashTicks = 0;
        crescentTicks = 0;
        madnessTicks = 0;
        pulseTicks = 0;
        pulseWaveTicks = 0;
        meleeTicks = 0;
        fastSlashImpacted = false;
        crescentShots.clear();
        pulseVictims.clear();
        this.m_21195_(MobEffects.f_19609_);
        this.f_19804_.m_135381_(DATA_PULSE_TICKS, 0);
        this.f_19804_.m_135381_(DATA_PULSE_WAVE_TICKS, 0);
        if (clearAbyss) {
            restoreAbyssBlocks();
        }
        this.m_20256_(Vec3.f_82478_);
        setAnimationState(ANIMATION_IDLE, 0);
    }

    /**
     * The angle is uniform around the circle and the distance is linearly placed between the two
     * bounds, so the offset lies in a ring, not a full disk.
     */
    private Vec3 randomHorizontalOffset(double minDistance, double maxDistance) {
        float angle = this.f_19796_.m_188501_() * 6.2831855F;
        double distance = Mth.m_14139_(this.f_19796_.m_188500_(), minDistance, maxDistance);
        return new Vec3(Mth.m_14089_(angle) * distance, 0.0D, Mth.m_14031_(angle) * distance);
    }

    /**
     * Hovers 2.2 blocks above the support block's Y.
     */
    private double getPreferredHoverY(double x, double z, double referenceY) {
        BlockPos supportPos = findHoverSupportPos(x, z, referenceY);
        return supportPos.m_123342_() + 2.2D;
    }

    /**
     * Scans down from referenceY, clamped into the level's usable range, for a floor passing
     * m_280555_ that has two open cells above it. If no floor is found, it falls back to the
     * heightmap position for that column.
     */
    private BlockPos findHoverSupportPos(double x, double z, double referenceY) {
        int blockX = Mth.m_14107_(x);
        int blockZ = Mth.m_14107_(z);
        int minY = this.m_9236_().m_141937_() + 1;
        int maxY = this.m_9236_().m_151558_() - 3;
        int startY = Mth.m_14045_(Mth.m_14107_(referenceY), minY, maxY);
        for (int y = startY; y >= minY; y--) {
            BlockPos feetPos = new BlockPos(blockX, y, blockZ);
            BlockPos floorPos = feetPos.m_7495_();
            if (!this.m_9236_().m_8055_(floorPos).m_280555_()) {
                continue;
            }
            if (!hasOpenHoverSpace(feetPos) || !hasOpenHoverSpace(feetPos.m_7494_())) {
                continue;
            }
            return floorPos;
        }
        return this.m_9236_().m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, BlockPos.m_274561_(x, referenceY, z));
    }

    /**
     * A cell is open only when it has no collision shape and no fluid, so water or lava counts as
     * closed.
     */
    private boolean hasOpenHoverSpace(BlockPos pos) {
        BlockState state = this.m_9236_().m_8055_(pos);
        return state.m_60812_(this.m_9236_(), pos).m_83281_()
                && this.m_9236_().m_6425_(pos).m_76178_();
    }

    /**
     * Default search used by phase steps and stuck rescue: rings up to 4.5 blocks, 4 blocks down
     * and 6 up.
     */
    private Vec3 findSafeHoverTeleportPosition(double desiredX, double desiredY, double desiredZ) {
        return findSafeHoverTeleportPosition(desiredX, desiredY, desiredZ, 3.2D, 4.0D, 6.0D);
    }

    /**
     * Tries rings out from the desired point, with one centre point and then eight evenly spaced
     * points per ring, and tests every vertical offset at each point. The first safe candidate
     * wins, and null means none was found. With the defaults that is up to (1 + 6 × 8) × 11 = 539
     * candidates.
     */
    private Vec3 findSafeHoverTeleportPosition(
            double desiredX,
            double desiredY,
            double desiredZ,
            double horizontalSearchRadius,
            double downRange,
            double upRange
    ) {
        double minY = Math.max(this.m_9236_().m_141937_() + 1, desiredY - downRange);
        double maxY = Math.min(this.m_9236_().m_151558_() - 2, desiredY + upRange);
        // With a horizontal radius of 3.2 the ring sequence is 0, 0.8, 1.6, 2.4, 3.2, 4.5, 3.2.
        // With 8 it is 0, 0.8, 1.6, 2.4, 3.2, 5.28, 8.
        double[] radii = {
                0.0D,
                0.8D,
                1.6D,
                2.4D,
                3.2D,
                Math.max(4.5D, horizontalSearchRadius * 0.66D),
                horizontalSearchRadius
        };
        int[] verticalOffsets = buildVerticalOffsets((int) Math.ceil(downRange), (int) Math.ceil(upRange));
        for (double radius : radii) {
            int points = radius <= 0.0D ? 1 : 8;
            for (int point = 0; point < points; point++) {
                double angle = points == 1 ? 0.0D : (6.2831855F * point / points);
                double x = desiredX + Mth.m_14089_((float) angle) * radius;
                double z = desiredZ + Mth.m_14031_((float) angle) * radius;
                for (int verticalOffset : verticalOffsets) {
                    // Clamping can make several offsets land on the same Y near the build limits;
                    // those candidates are simply tested again.
                    double y = Mth.m_14008_(desiredY + verticalOffset, minY, maxY);
                    Vec3 candidate = new Vec3(x, y, z);
                    if (isSafeHoverTeleportPosition(candidate)) {
                        return candidate;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Alternates upward and downward from 0, favouring up at each step. Example: downRange 4 and
     * upRange 6 give 0, 1, −1, 2, −2, 3, −3, 4, −4, 5, 6.
     */
    private int[] buildVerticalOffsets(int downRange, int upRange) {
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

    /**
     * Both the feet and body cells must be open, and the bounding box shifted to the candidate
     * must pass m_45756_.
     */
    private boolean isSafeHoverTeleportPosition(Vec3 candidate) {
        BlockPos feetPos = BlockPos.m_274446_(candidate);
        BlockPos bodyPos = feetPos.m_7494_();
        if (!hasOpenHoverSpace(feetPos) || !hasOpenHoverSpace(bodyPos)) {
            return false;
        }
        Vec3 offset = candidate.m_82546_(this.m_20182_());
        return this.m_9236_().m_45756_(this, this.m_20191_().m_82383_(offset));
    }

    /**
     * Skipped while phasing, because moving through blocks is allowed then. A stuck eidolon first
     * tries to reappear 1 block above its target, then 2 blocks above itself. If both searches
     * fail, it stays where it is.
     */
    private void resolveInvalidPosition() {
        if (isCombatPhasing()) {
            return;
        }
        if (!isInsideInvalidSpace()) {
            return;
        }

        LivingEntity rescueTarget = m_5448_();
        if (rescueTarget != null) {
            Vec3 destination = findSafeHoverTeleportPosition(rescueTarget.m_20185_(), rescueTarget.m_20186_() + 1.0D, rescueTarget.m_20189_());
            if (destination != null) {
                this.m_6021_(destination.f_82479_, destination.f_82480_, destination.f_82481_);
                return;
            }
        }

        Vec3 escape = findSafeHoverTeleportPosition(this.m_20185_(), this.m_20186_() + 2.0D, this.m_20189_());
        if (escape != null) {
            this.m_6021_(escape.f_82479_, escape.f_82480_, escape.f_82481_);
        }
    }

    /**
     * Tests the bounding box after m_82406_(0.05), so a box that only touches a surface is not
     * reported as stuck.
     */
    private boolean isInsideInvalidSpace() {
        return !this.m_9236_().m_45756_(this, this.m_20191_().m_82406_(0.05D));
    }

    private void spawnSlashImpactParticles(LivingEntity target) {
        if (m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(CRIMSON_DUST, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5D, target.m_20189_(), 8, 0.35D, 0.45D, 0.35D, 0.0D);
            serverLevel.m_8767_(VOID_DUST, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5D, target.m_20189_(), 8, 0.35D, 0.45D, 0.35D, 0.0D);
            serverLevel.m_8767_(ParticleTypes.f_123747_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5D, target.m_20189_(), 1, 0.0D, 0.0D, 0.0D, 0.0D);
        }
    }

    private void spawnPhaseStepParticles(Vec3 destination) {
        if (m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(VOID_DUST, destination.f_82479_, destination.f_82480_ + 1.0D, destination.f_82481_, 12, 0.45D, 0.7D, 0.45D, 0.0D);
            serverLevel.m_8767_(ParticleTypes.f_123789_, destination.f_82479_, destination.f_82480_ + 1.0D, destination.f_82481_, 12, 0.45D, 0.7D, 0.45D, 0.01D);
            serverLevel.m_8767_(ParticleTypes.f_175827_, destination.f_82479_, destination.f_82480_ + 1.0D, destination.f_82481_, 6, 0.25D, 0.5D, 0.25D, 0.0D);
        }
    }

    private void spawnMadnessParticles() {
        if (m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(CRIMSON_DUST, this.m_20185_(), this.m_20186_() + 1.2D, this.m_20189_(), 20, 1.2D, 1.0D, 1.2D, 0.0D);
            serverLevel.m_8767_(VOID_DUST, this.m_20185_(), this.m_20186_() + 1.2D, this.m_20189_(), 20, 1.2D, 1.0D, 1.2D, 0.0D);
            serverLevel.m_8767_(ParticleTypes.f_123762_, this.m_20185_(), this.m_20186_() + 1.0D, this.m_20189_(), 12, 0.8D, 0.6D, 0.8D, 0.01D);
        }
    }

    private void spawnMadnessFinaleParticles() {
        if (m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(CRIMSON_DUST, this.m_20185_(), this.m_20186_() + 1.3D, this.m_20189_(), 40, 1.8D, 1.1D, 1.8D, 0.0D);
            serverLevel.m_8767_(VOID_DUST, this.m_20185_(), this.m_20186_() + 1.3D, this.m_20189_(), 40, 1.8D, 1.1D, 1.8D, 0.0D);
            serverLevel.m_8767_(ParticleTypes.f_123747_, this.m_20185_(), this.m_20186_() + 1.1D, this.m_20189_(), 2, 0.2D, 0.2D, 0.2D, 0.0D);
            serverLevel.m_8767_(ParticleTypes.f_123789_, this.m_20185_(), this.m_20186_() + 1.2D, this.m_20189_(), 24, 1.1D, 0.8D, 1.1D, 0.03D);
            serverLevel.m_8767_(ParticleTypes.f_123777_, this.m_20185_(), this.m_20186_() + 1.0D, this.m_20189_(), 18, 0.85D, 0.45D, 0.85D, 0.02D);
        }
    }

    private void spawnStunParticles() {
        if (m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(VOID_DUST, this.m_20185_(), this.m_20186_() + 1.4D, this.m_20189_(), 14, 0.55D, 0.8D, 0.55D, 0.0D);
            serverLevel.m_8767_(ParticleTypes.f_123797_, this.m_20185_(), this.m_20186_() + 1.3D, this.m_20189_(), 8, 0.45D, 0.6D, 0.45D, 0.0D);
        }
    }

    private void spawnCrescentParticles(boolean erebus) {
        if (m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(erebus ? VOID_DUST : CRIMSON_DUST, this.m_20185_(), this.m_20227_(1.0D), this.m_20189_(), 8, 0.35D, 0.35D, 0.35D, 0.0D);
            serverLevel.m_8767_(ParticleTypes.f_175827_, this.m_20185_(), this.m_20227_(1.0D), this.m_20189_(), 6, 0.25D, 0.25D, 0.25D, 0.0D);
        }
    }

    /**
     * Works only on a target that is riding something and within 12 blocks. The target is
     * dismounted first. A boat or minecart is then given 9999 damage and removed, and the target
     * gets 80 ticks of GROUNDED whatever it was riding.
     */
    public void breakVehicleExploits(LivingEntity target) {
        if (target.m_20202_() == null || m_20280_(target) > 144.0D) {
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
        if (entity instanceof LivingEntity living && canRetaliateAgainst(living)) {
            performMeleeAttack(living);
            return true;
        }
        return false;
    }

    @Override
    public boolean m_214076_(ServerLevel level, LivingEntity livingEntity) {
        boolean killed = super.m_214076_(level, livingEntity);
        if (livingEntity instanceof Player) {
            this.m_5634_(PLAYER_KILL_HEAL_AMOUNT);
        }
        return killed;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        Entity attacker = source.m_7639_();
        Entity responsible = attacker != null ? attacker : source.m_7640_();
        // Follows projectile owners and pet owners up to four links, stopping at null or at an
        // entity that owns itself. Example: a player's pet firing a projectile resolves to the
        // player in two links.
        for (int depth = 0; depth < 4; depth++) {
            Entity owner = responsible instanceof Projectile projectile
                    ? projectile.m_19749_()
                    : responsible instanceof OwnableEntity owned
                            ? owned.m_269323_()
                            : null;
            if (owner == null || owner == responsible) {
                break;
            }
            responsible = owner;
        }
        // On the server, an expired encounter rejects the damage. A player barred from the
        // encounter, directly or through a projectile or pet, gets the defeated message and deals
        // nothing.
        if (!m_9236_().f_46443_) {
            if (!tickEncounter()) {
                return false;
            }
            if (responsible instanceof Player player && !canParticipateInEncounter(player)) {
                player.m_5661_(
                        Component.m_237115_("entity.legendsmod.shadow_eidolon.encounter_defeated"),
                        true
                );
                return false;
            }
            if (responsible instanceof LivingEntity living) {
                joinEncounter(living);
            }
        }
        // Retargeting here uses the direct attacker from m_7639_, not the owner found above, and
        // also starts combat phasing.
        if (attacker instanceof Player player
                && countsForPowerScaling(player)) {
            m_6710_(player);
            triggerCombatPhase(); // combat started by player damage too
        }
        // These two damage types are ignored entirely, but they still refresh phasing.
        if (source.m_276093_(DamageTypes.f_268612_)) {
            triggerCombatPhase();
            return false;
        }

        if (source.m_276093_(DamageTypes.f_268739_)) {
            triggerCombatPhase();
            return false;
        }

        // Mid-madness halves damage and a stun multiplies it by 1.25; both apply before the parry
        // and block checks.
        if (madnessTicks > 0 && madnessTicks <= MADNESS_DURATION - 10 && madnessTicks >= 10) {
            amount *= 0.5F;
        }
        if (stunTicks > 0) {
            amount *= 1.25F;
        }

        // An open parry window turns any physical or projectile hit into a counter and cancels the
        // damage. Only a living attacker triggers the counter swing.
        if (stunTicks <= 0
                && parryTicks > 0
                && (LegendsDamageSource.isPhysical(source)
                || LegendsDamageSource.isProjectile(source))) {
            if (attacker instanceof LivingEntity living) {
                startParryCounter(living);
            }
            return false;
        }

        // A valid living attacker becomes the target and refreshes target pressure. When nothing
        // else is running, a physical or projectile hit has a 25% chance to start a block,
        // cancelling this hit and opening a 20-tick parry window.
        if (!m_9236_().f_46443_
                && attacker instanceof LivingEntity living
                && canRetaliateAgainst(living)) {
            m_6710_(living);
            lastTargetPressureTick = f_19797_;
            if (stunTicks <= 0
                    && !isAbilityLocked()
                    && blockCooldown <= 0
                    && !isBusy()
                    && (LegendsDamageSource.isPhysical(source)
                    || LegendsDamageSource.isProjectile(source))
                    && this.f_19796_.m_188501_() < 0.25F) {
                startBlock();
                return false;
            }
        }

        // Multiplies by the player-count resistance, the health-tier physical cut and the
        // explosion cut. Example: 50 physical damage from a tier-2 player multiplies to 45 times
        // the player-count factor.
        float scaledAmount = amount * getPlayerCountResistanceScale()
                * getHealthThreatPhysicalResistanceScale(source)
                * getExplosionResistanceScale(source);
        float previousHealth = this.m_21223_();
        boolean hurt = super.m_6469_(source, scaledAmount);
        // The stun counter uses the health actually lost, read before and after the superclass
        // call, so absorption or reductions applied there are not counted.
        if (hurt && !m_9236_().f_46443_ && m_6084_()) {
            float dealtDamage = Math.max(0.0F, previousHealth - this.m_21223_());
            if (dealtDamage > 0.0F) {
                handleStunDamage(dealtDamage);
            }
            return true;
        }
        return hurt;
    }

    /**
     * Ignored during a stun or its cooldown. Each counted hit adds its damage and restarts the
     * 40-tick window. Example: hits of 60 and 60 within 40 ticks against a threshold of 115 stun
     * on the second hit.
     */
    private void handleStunDamage(float dealtDamage) {
        if (stunTicks > 0 || stunCooldown > 0) {
            return;
        }

        stunDamageTaken += dealtDamage;
        stunDamageWindowTicks = STUN_DAMAGE_WINDOW;
        if (stunDamageTaken >= getStunDamageThreshold()) {
            startStun();
        }
    }

    /**
     * Interrupts actions but leaves the abyss running. It starts a 100-tick stun and a 200-tick
     * stun cooldown counted at the same time, so after the stun ends another needs at least 100
     * more ticks.
     */
    private void startStun() {
        interruptCombatActions(false);
        stunTicks = STUN_DURATION;
        stunCooldown = STUN_COOLDOWN;
        stunDamageTaken = 0.0F;
        stunDamageWindowTicks = 0;
        setAnimationState(ANIMATION_STUN, STUN_DURATION);
        m_5496_(SoundEvents.f_215763_, 0.95F, 0.7F);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.IMPACT, 0.85F, 0.55F);
        spawnStunParticles();
    }

    /**
     * Opens a 20-tick parry window whose animation lasts just as long. The block cooldown is a
     * base of 40, scaled.
     */
    private void startBlock() {
        if (isAbilityLocked()) {
            return;
        }

        blockCooldown = getScaledAggressionCooldown(40);
        parryTicks = PARry_WINDOW;
        setAnimationState(ANIMATION_BLOCK, PARry_WINDOW);
        m_5496_(SoundEvents.f_12346_, 2.9F, 0.65F);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.IMPACT, 0.65F, 0.6F);
    }

    /**
     * Ends the parry window and starts the 14-tick swing. The swing hits everything in a box grown
     * by 4.5 horizontally and 1.75 vertically, not only the attacker, for 25 × getPowerScale with
     * both swords' effects. Impact particles show on the attacker when one is given.
     */
    private void startParryCounter(LivingEntity attacker) {
        parryTicks = 0;
        parrySwingTicks = PARRY_SWING_DURATION;
        setAnimationState(ANIMATION_PARRY_SWING, PARRY_SWING_DURATION);
        playSwordSound(false);
        int resourceDrain = getScaledResourceDrain(2);
        int weaknessAmplifier = getHealthThreatWeaknessAmplifier();

        AABB area = this.m_20191_().m_82377_(4.5D, 1.75D, 4.5D);
        for (LivingEntity living : m_9236_().m_6443_(LivingEntity.class, area, this::canRetaliateAgainst)) {
            joinEncounter(living);
            if (living.m_6469_(
                    LegendsDamageSource.slashing(m_9236_(), living, this, 80, false, true),
                    25.0F * getPowerScale()
            )) {
                ShadowEidolonEffects.applyDiabloSwordEffects(living, 40, true, 80, 80, resourceDrain, 40, weaknessAmplifier);
                ShadowEidolonEffects.applyErebusSwordEffects(living, 80, 80, 80, resourceDrain, 40, false, weaknessAmplifier);
                living.m_147240_(1.3D, living.m_20185_() - this.m_20185_(), living.m_20189_() - this.m_20189_());
            }
        }
        if (attacker != null) {
            spawnSlashImpactParticles(attacker);
        }
    }

    @Override
    public boolean m_6779_(LivingEntity target) {
        return canRetaliateAgainst(target);
    }

    @Override
    protected boolean m_7341_(Entity vehicle) {
        if (vehicle instanceof Boat || vehicle instanceof AbstractMinecart) {
            return false;
        }
        return super.m_7341_(vehicle);
    }

    @Override
    public boolean m_142535_(float fallDistance, float damageMultiplier, DamageSource damageSource) {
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
        super.m_7378_(compound);
        Map<UUID, Integer> participants = new HashMap<>();
        ListTag savedParticipants = compound.m_128437_("EncounterParticipants", 10);
        for (int i = 0; i < savedParticipants.size(); i++) {
            CompoundTag participant = savedParticipants.m_128728_(i);
            if (participant.m_128403_("Player")) {
                participants.put(participant.m_128342_("Player"), participant.m_128451_("Deaths"));
            }
        }
        encounter.restore(participants, compound.m_128454_("EncounterLastPresence"));
        meleeCooldown = compound.m_128451_("MeleeCooldown");
        fastSlashCooldown = compound.m_128451_("FastSlashCooldown");
        fastSlashErebusCooldown = compound.m_128451_("FastSlashErebusCooldown");
        crescentCooldown = compound.m_128451_("CrescentCooldown");
        phaseStepCooldown = compound.m_128451_("PhaseStepCooldown");
        blockCooldown = compound.m_128451_("BlockCooldown");
        phantomShiftCooldown = compound.m_128451_("PhantomShiftCooldown");
        madnessCooldown = compound.m_128451_("MadnessCooldown");
        pulseCooldown = compound.m_128451_("PulseCooldown");
        abyssCooldown = compound.m_128451_("AbyssCooldown");
        abyssTicks = compound.m_128451_("AbyssTicks");
        loadAbyssBlocks(compound);
        this.f_19804_.m_135381_(DATA_ABYSS_TICKS, abyssTicks);
        stunCooldown = compound.m_128451_("StunCooldown");
        combatEscapeCooldown = compound.m_128451_("CombatEscapeCooldown");
        lastDirectCombatHitTick = compound.m_128451_("LastDirectCombatHitTick");
        lastTargetPressureTick = compound.m_128451_("LastTargetPressureTick");
        trackedTargetId = compound.m_128451_("TrackedTargetId");
        stunTicks = compound.m_128451_("StunTicks");
        stunDamageWindowTicks = compound.m_128451_("StunDamageWindowTicks");
        stunDamageTaken = compound.m_128457_("StunDamageTaken");
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        ListTag participants = new ListTag();
        encounter.getParticipants().forEach((id, deaths) -> {
            CompoundTag participant = new CompoundTag();
            participant.m_128362_("Player", id);
            participant.m_128405_("Deaths", deaths);
            participants.add(participant);
        });
        compound.m_128365_("EncounterParticipants", participants);
        compound.m_128356_("EncounterLastPresence", encounter.getLastPresence());
        compound.m_128405_("MeleeCooldown", meleeCooldown);
        compound.m_128405_("FastSlashCooldown", fastSlashCooldown);
        compound.m_128405_("FastSlashErebusCooldown", fastSlashErebusCooldown);
        compound.m_128405_("CrescentCooldown", crescentCooldown);
        compound.m_128405_("PhaseStepCooldown", phaseStepCooldown);
        compound.m_128405_("BlockCooldown", blockCooldown);
        compound.m_128405_("PhantomShiftCooldown", phantomShiftCooldown);
        compound.m_128405_("MadnessCooldown", madnessCooldown);
        compound.m_128405_("PulseCooldown", pulseCooldown);
        compound.m_128405_("AbyssCooldown", abyssCooldown);
        compound.m_128405_("AbyssTicks", abyssTicks);
        saveAbyssBlocks(compound);
        compound.m_128405_("StunCooldown", stunCooldown);
        compound.m_128405_("CombatEscapeCooldown", combatEscapeCooldown);
        compound.m_128405_("LastDirectCombatHitTick", lastDirectCombatHitTick);
        compound.m_128405_("LastTargetPressureTick", lastTargetPressureTick);
        compound.m_128405_("TrackedTargetId", trackedTargetId);
        compound.m_128405_("StunTicks", stunTicks);
        compound.m_128405_("StunDamageWindowTicks", stunDamageWindowTicks);
        compound.m_128350_("StunDamageTaken", stunDamageTaken);
    }

    /**
     * Reads block states through the level's block registry. States that pass m_60795_ or
     * m_155947_ are dropped, so a restore never writes those.
     */
    private void loadAbyssBlocks(CompoundTag compound) {
        abyssBlocks.clear();
        ListTag entries = compound.m_128437_("AbyssBlocks", 10);
        for (int i = 0; i < entries.size(); i++) {
            CompoundTag entry = entries.m_128728_(i);
            BlockPos pos = NbtUtils.m_129239_(entry.m_128469_("Pos"));
            BlockState state = NbtUtils.m_247651_(
                    this.m_9236_().m_246945_(Registries.f_256747_),
                    entry.m_128469_("State")
            );
            if (!state.m_60795_() && !state.m_155947_()) {
                abyssBlocks.put(pos.m_7949_(), state);
            }
        }
    }

    /**
     * Writes nothing when the map is empty; a missing "AbyssBlocks" key then loads as an empty
     * list.
     */
    private void saveAbyssBlocks(CompoundTag compound) {
        if (abyssBlocks.isEmpty()) {
            return;
        }

        ListTag entries = new ListTag();
        for (Map.Entry<BlockPos, BlockState> abyssBlock : abyssBlocks.entrySet()) {
            CompoundTag entry = new CompoundTag();
            entry.m_128365_("Pos", NbtUtils.m_129224_(abyssBlock.getKey()));
            entry.m_128365_("State", NbtUtils.m_129202_(abyssBlock.getValue()));
            entries.add(entry);
        }
        compound.m_128365_("AbyssBlocks", entries);
    }
}
