/*
 * A hostile flying mob with three synced integers (variant, animation state, animation countdown),
 * three ability cooldowns and a set of helpers that pick hover and teleport positions. The public
 * canUse*, perform* and create*Position methods are its entry points for other callers. Each
 * perform method sets its own cooldown, and all but the flash also set an animation state with a
 * tick duration. The per-tick method counts both down on one side and replays state changes
 * through the dispatcher on the other. Every teleport destination passes the ring search in
 * findSafeHoverEscapePosition, and a blocked body triggers resolveInvalidPosition.
 */
package com.ralnonia.legends.entities.living;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.animations.entities.RiftWispDispatcher;
import com.ralnonia.legends.entities.ai.RiftWispCombatGoal;
import com.ralnonia.legends.entities.ai.RiftWispHoverGoal;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.interfaces.IBloodless;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

/**
 * Rift Wisp: a floating hostile mob that teleports near players via flicker dash.
 */
public class RiftWispEntity extends FlyingMob implements IBloodless {

    /**
     * Values stored in DATA_ANIMATION; handleClientAnimations treats any value other than DASH or
     * PULSE as idle.
     */
    public static final int ANIMATION_IDLE = 0;
    public static final int ANIMATION_DASH = 1;
    public static final int ANIMATION_PULSE = 2;

    /**
     * All three synced integers start at 0 in m_8097_; DATA_ANIMATION_TICKS is a countdown, and
     * when it reaches 0 the animation state falls back to idle.
     */
    private static final EntityDataAccessor<Integer> DATA_VARIANT =
            SynchedEntityData.m_135353_(RiftWispEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DATA_ANIMATION =
            SynchedEntityData.m_135353_(RiftWispEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DATA_ANIMATION_TICKS =
            SynchedEntityData.m_135353_(RiftWispEntity.class, EntityDataSerializers.f_135028_);

    /**
     * setVariant clamps into 0..MAX_VARIANTS-1, and m_6518_ draws the initial variant with
     * m_188503_(MAX_VARIANTS).
     */
    private static final int MAX_VARIANTS = 3;
    private static final DustParticleOptions CYAN_DUST = new DustParticleOptions(new Vector3f(0.45F, 1.0F, 1.0F), 1.0F);

    private final RiftWispDispatcher dispatcher;
    /**
     * Cooldowns in ticks, lowered by one per tickCooldowns call and never below 0; an ability is
     * ready when its cooldown is <= 0.
     */
    private int dashCooldown;
    private int pulseCooldown;
    private int flashCooldown;
    /**
     * -1 matches no animation constant, so the first client tick always dispatches once.
     */
    private int lastAnimationState = -1;

    public RiftWispEntity(EntityType<? extends RiftWispEntity> type, Level level) {
        super(type, level);
        this.f_21342_ = new FlyingMoveControl(this, 20, true);
        this.dispatcher = new RiftWispDispatcher(this);
        this.f_21364_ = 4;
        // The same flag is set again on every tick at the start of the per-tick work.
        this.m_20242_(true);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_VARIANT, 0);
        this.f_19804_.m_135372_(DATA_ANIMATION, ANIMATION_IDLE);
        this.f_19804_.m_135372_(DATA_ANIMATION_TICKS, 0);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new RiftWispCombatGoal(this));
        this.f_21345_.m_25352_(3, new RiftWispHoverGoal(this));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(
                this, Player.class, 10, true, false, this::shouldAggroPlayer));
    }

    /**
     * The 256 bound is a squared value, like the 100.0D * 100.0D bound in getRescueTargetPlayer,
     * so it allows players up to 16 blocks away.
     */
    private boolean shouldAggroPlayer(LivingEntity target) {
        return target instanceof Player player
                && !player.m_7500_()
                && !player.m_5833_()
                && this.m_20280_(player) <= 256.0D;
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        // The three flags are set on the navigation before it is returned; the first is false and
        // the other two are true.
        FlyingPathNavigation navigation = new FlyingPathNavigation(this, level);
        navigation.m_26440_(false);
        navigation.m_26443_(true);
        navigation.m_7008_(true);
        return navigation;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 65.0D)
                .m_22268_(Attributes.f_22281_, 4.0D)
                .m_22268_(Attributes.f_22280_, 0.5D)
                .m_22268_(Attributes.f_22279_, 0.34D)
                .m_22268_(Attributes.f_22277_, 32.0D)
                .m_22268_(Attributes.f_22278_, 0.45D);
    }

    /**
     * A spawner spawn always passes. Any other spawn is rejected on peaceful or when m_46462_ is
     * false, then needs a spawnable block below and the base Mob check. It finally passes with
     * chance 1 in spawnChance. Near water and in light <= 7 gives 6-2-1 = 3, so 1 in 3. Neither
     * gives 1 in 6.
     */
    public static boolean canSpawn(EntityType<RiftWispEntity> entityType, ServerLevelAccessor level,
                                   MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        if (spawnType == MobSpawnType.SPAWNER) {
            return true;
        }
        if (level.m_46791_() == Difficulty.PEACEFUL || !level.m_6018_().m_46462_()) {
            return false;
        }

        BlockState below = level.m_8055_(pos.m_7495_());
        if (!below.m_60643_(level, pos.m_7495_(), entityType)) {
            return false;
        }

        if (!Mob.m_217057_(entityType, level, spawnType, pos, random)) {
            return false;
        }

        boolean nearWater = isNearWater(level, pos, 4);
        boolean lowLight = level.m_46803_(pos) <= 7;
        int spawnChance = 6 - (nearWater ? 2 : 0) - (lowLight ? 1 : 0);
        return random.m_188503_(Math.max(2, spawnChance)) == 0;
    }

    /**
     * Scans a box of (2r+1) x 4 x (2r+1) positions, with y from -2 to +1 around the origin. For r
     * = 4 that is 9*4*9 = 324 positions. It returns true on the first fluid that matches tag
     * f_13131_ and also passes m_76170_.
     */
    private static boolean isNearWater(LevelAccessor level, BlockPos origin, int radius) {
        for (int x = -radius; x <= radius; x++) {
            for (int y = -2; y <= 1; y++) {
                for (int z = -radius; z <= radius; z++) {
                    if (level.m_6425_(origin.m_7918_(x, y, z)).m_205070_(FluidTags.f_13131_)
                            && level.m_6425_(origin.m_7918_(x, y, z)).m_76170_()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * When the level's f_46443_ flag is false this runs cooldowns, the animation countdown, the
     * stuck check and target dropping; otherwise it only drives the dispatcher and ambient
     * particles.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        this.m_20242_(true);

        if (!this.m_9236_().f_46443_) {
            this.tickCooldowns();
            this.tickAnimationState();
            this.resolveInvalidPosition();
            LivingEntity target = this.m_5448_();
            // 900 is squared, so the target is dropped beyond 30 blocks or once m_6084_ reports
            // false.
            if (target != null && (!target.m_6084_() || this.m_20280_(target) > 900.0D)) {
                this.m_6710_(null);
            }
        } else {
            this.handleClientAnimations();
            this.spawnAmbientParticles();
        }
    }

    private void tickCooldowns() {
        if (this.dashCooldown > 0) {
            this.dashCooldown--;
        }
        if (this.pulseCooldown > 0) {
            this.pulseCooldown--;
        }
        if (this.flashCooldown > 0) {
            this.flashCooldown--;
        }
    }

    /**
     * A state set with duration 6 lasts six calls; on the call that brings the countdown to 0 the
     * state reverts to idle.
     */
    private void tickAnimationState() {
        int animationTicks = this.f_19804_.m_135370_(DATA_ANIMATION_TICKS);
        if (animationTicks > 0) {
            animationTicks--;
            this.f_19804_.m_135381_(DATA_ANIMATION_TICKS, animationTicks);
            if (animationTicks == 0 && this.getAnimationState() != ANIMATION_IDLE) {
                this.f_19804_.m_135381_(DATA_ANIMATION, ANIMATION_IDLE);
            }
        }
    }

    /**
     * Dispatches only when the synced state changes. While idle, it calls dispatcher.idle again
     * every 25 ticks of f_19797_.
     */
    private void handleClientAnimations() {
        int animationState = this.getAnimationState();
        if (animationState != this.lastAnimationState) {
            switch (animationState) {
                case ANIMATION_DASH -> this.dispatcher.dash();
                case ANIMATION_PULSE -> this.dispatcher.pulse();
                default -> this.dispatcher.idle();
            }
            this.lastAnimationState = animationState;
        } else if (animationState == ANIMATION_IDLE && this.f_19797_ % 25 == 0) {
            this.dispatcher.idle();
        }
    }

    public int getAnimationState() {
        return this.f_19804_.m_135370_(DATA_ANIMATION);
    }

    /**
     * The state and duration are written together so that tickAnimationState knows when to revert
     * the state.
     */
    private void setAnimationState(int animationState, int durationTicks) {
        this.f_19804_.m_135381_(DATA_ANIMATION, animationState);
        this.f_19804_.m_135381_(DATA_ANIMATION_TICKS, durationTicks);
    }

    public boolean canUseFlickerDash() {
        return this.dashCooldown <= 0;
    }

    public boolean canUsePulseBurst() {
        return this.pulseCooldown <= 0;
    }

    public boolean canUseFlashFlicker() {
        return this.flashCooldown <= 0;
    }

    /**
     * If no safe destination exists the method returns before setting the cooldown, so nothing
     * happens and the dash stays ready for the next attempt.
     */
    public void performFlickerDash(Player target) {
        Vec3 start = this.m_20182_();
        Vec3 destination = findFlickerDashDestination(target);
        if (destination == null) {
            return;
        }

        this.dashCooldown = 60;
        this.setAnimationState(ANIMATION_DASH, 6);
        this.m_5496_(SoundEvents.f_11852_, 0.65F, 1.35F + this.f_19796_.m_188501_() * 0.15F);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.WOOSH, 0.45F, 1.25F + this.f_19796_.m_188501_() * 0.1F);

        // start is captured before the teleport so the trail spans the old and the new position.
        this.m_6021_(destination.f_82479_, destination.f_82480_, destination.f_82481_);
        this.spawnTrailParticles(start, this.m_20182_());

        // The target is hit for 4 and given two effects after the teleport, wherever it ended up.
        target.m_6469_(this.m_269291_().m_269333_(this), 4.0F);
        LegendsAbilities.addEffect(target, MobEffects.f_19604_, 40, 1);
        LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 60, 1);
    }
    /**
     * Always fires once called. Every player inside the bounding box inflated by 5 who passes
     * canAffectPlayer takes 5 damage, is pushed with strength 1.2, and gets GROUNDED for 40 ticks.
     */
    public void performPulseBurst() {
        this.pulseCooldown = 80;
        this.setAnimationState(ANIMATION_PULSE, 12);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.SHOCKWAVE, 0.55F, 1.5F);
        this.m_5496_(SoundEvents.f_276532_, 0.6F, 1.6F + this.f_19796_.m_188501_() * 0.15F);
        this.spawnBurstParticles(2.8D);

        for (Player player : this.m_9236_().m_6443_(Player.class, this.m_20191_().m_82400_(5.0D), this::canAffectPlayer)) {
            player.m_6469_(this.m_269291_().m_269333_(this), 5.0F);
            // The direction arguments are the wisp's x and z minus the player's.
            player.m_147240_(1.2D, this.m_20185_() - player.m_20185_(), this.m_20189_() - player.m_20189_());
            LegendsAbilities.addEffect(player, LegendsAbilities.GROUNDED.get(), 40, 1);
        }
    }

    /**
     * Sets only the cooldown and no animation state, so the client keeps whatever state it is
     * showing.
     */
    public void performFlashFlicker(Player target) {
        this.flashCooldown = 120;
        this.m_5496_(SoundEvents.f_12053_, 0.55F, 1.35F + this.f_19796_.m_188501_() * 0.15F);
        LegendsAbilities.addEffect(target, LegendsAbilities.RIFT_FLASHED.get(), 12, 1);
        this.spawnTargetFlashParticles(target);
    }

    /**
     * Shared player filter for aggro, attacks, the pulse and rescue targets.
     */
    private boolean canAffectPlayer(Player player) {
        return player.m_6084_() && !player.m_7500_() && !player.m_5833_();
    }

    /**
     * Samples 11 evenly spaced points from start to end, both ends included (progress 0.0, 0.1 ...
     * 1.0), with four particles at each. It does nothing unless the level is a ServerLevel.
     */
    private void spawnTrailParticles(Vec3 start, Vec3 end) {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }
        Vec3 delta = end.m_82546_(start);
        for (int i = 0; i <= 10; i++) {
            double progress = i / 10.0D;
            Vec3 point = start.m_82549_(delta.m_82490_(progress));
            serverLevel.m_8767_(CYAN_DUST, point.f_82479_, point.f_82480_ + 0.2D, point.f_82481_, 1, 0.02D, 0.02D, 0.02D, 0.0D);
            serverLevel.m_8767_(ParticleTypes.f_175827_, point.f_82479_, point.f_82480_ + 0.2D, point.f_82481_, 1, 0.02D, 0.02D, 0.02D, 0.0D);
            serverLevel.m_8767_(ParticleTypes.f_123789_, point.f_82479_, point.f_82480_ + 0.15D, point.f_82481_, 1, 0.04D, 0.04D, 0.04D, 0.0D);
            serverLevel.m_8767_(ParticleTypes.f_123810_, point.f_82479_, point.f_82480_ + 0.25D, point.f_82481_, 1, 0.02D, 0.02D, 0.02D, 0.0D);
        }
    }

    /**
     * Horizontal spread scales with radius; with 2.8 the dust spreads 0.56 and the f_175827_
     * particles spread 0.7.
     */
    private void spawnBurstParticles(double radius) {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }
        serverLevel.m_8767_(CYAN_DUST, this.m_20185_(), this.m_20186_() + 0.3D, this.m_20189_(), 18, radius * 0.2D, 0.25D, radius * 0.2D, 0.0D);
        serverLevel.m_8767_(ParticleTypes.f_175827_, this.m_20185_(), this.m_20186_() + 0.3D, this.m_20189_(), 14, radius * 0.25D, 0.2D, radius * 0.25D, 0.0D);
        serverLevel.m_8767_(ParticleTypes.f_123810_, this.m_20185_(), this.m_20186_() + 0.3D, this.m_20189_(), 10, radius * 0.15D, 0.2D, radius * 0.15D, 0.02D);
        serverLevel.m_8767_(ParticleTypes.f_123745_, this.m_20185_(), this.m_20186_() + 0.15D, this.m_20189_(), 12, radius * 0.18D, 0.18D, radius * 0.18D, 0.01D);
        serverLevel.m_8767_(ParticleTypes.f_123747_, this.m_20185_(), this.m_20186_() + 0.3D, this.m_20189_(), 1, 0.0D, 0.0D, 0.0D, 0.0D);
    }

    private void spawnTargetFlashParticles(Player target) {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }
        serverLevel.m_8767_(CYAN_DUST, target.m_20185_(), target.m_20188_(), target.m_20189_(), 14, 0.4D, 0.3D, 0.4D, 0.0D);
        serverLevel.m_8767_(ParticleTypes.f_175827_, target.m_20185_(), target.m_20188_(), target.m_20189_(), 10, 0.35D, 0.2D, 0.35D, 0.0D);
        serverLevel.m_8767_(ParticleTypes.f_123747_, target.m_20185_(), target.m_20188_(), target.m_20189_(), 1, 0.0D, 0.0D, 0.0D, 0.0D);
        serverLevel.m_8767_(ParticleTypes.f_123810_, target.m_20185_(), target.m_20188_(), target.m_20189_(), 6, 0.25D, 0.2D, 0.25D, 0.02D);
    }

    /**
     * Staggered by f_19797_: one particle type every 2 ticks, cyan dust every 4 and f_123810_
     * every 8.
     */
    private void spawnAmbientParticles() {
        if (this.f_19797_ % 2 == 0) {
            this.m_9236_().m_7106_(ParticleTypes.f_175827_, this.m_20208_(0.35D), this.m_20187_(), this.m_20262_(0.35D), 0.0D, 0.005D, 0.0D);
        }
        if (this.f_19797_ % 4 == 0) {
            this.m_9236_().m_7106_(CYAN_DUST, this.m_20208_(0.25D), this.m_20227_(0.55D), this.m_20262_(0.25D), 0.0D, 0.01D, 0.0D);
        }
        if (this.f_19797_ % 8 == 0) {
            this.m_9236_().m_7106_(ParticleTypes.f_123810_, this.m_20208_(0.2D), this.m_20227_(0.45D), this.m_20262_(0.2D), 0.0D, 0.01D, 0.0D);
        }
    }

    /**
     * Picks x and z up to 5 blocks away on each axis. y is 2.1 above the support found by
     * searching down from the current y+2, plus a random 0 to 0.75.
     */
    public Vec3 createIdleHoverPosition() {
        double targetX = this.m_20185_() + (this.f_19796_.m_188500_() - 0.5D) * 10.0D;
        double targetZ = this.m_20189_() + (this.f_19796_.m_188500_() - 0.5D) * 10.0D;
        double targetY = this.getPreferredHoverY(targetX, targetZ, this.m_20186_() + 2.0D) + this.f_19796_.m_188500_() * 0.75D;
        return new Vec3(targetX, targetY, targetZ);
    }

    /**
     * Places the wisp on the far side of the target. It takes the horizontal direction from target
     * to wisp, or a random one if the two nearly coincide. It rotates that direction by m_82524_
     * with an argument in [-0.6, 0.6) and goes out radius blocks. When squared distance is below
     * 16 (closer than 4 blocks) the radius is 7.5; otherwise it is 5.
     */
    public Vec3 createEvasivePosition(Player target, double distanceToTargetSqr) {
        Vec3 away = this.m_20182_().m_82546_(target.m_20182_());
        Vec3 horizontalAway = new Vec3(away.f_82479_, 0.0D, away.f_82481_);
        if (horizontalAway.m_82556_() < 1.0E-4D) {
            horizontalAway = new Vec3(this.f_19796_.m_188500_() - 0.5D, 0.0D, this.f_19796_.m_188500_() - 0.5D);
        }
        Vec3 direction = horizontalAway.m_82541_().m_82524_((float) ((this.f_19796_.m_188500_() - 0.5D) * 1.2D));
        double radius = distanceToTargetSqr < 16.0D ? 7.5D : 5.0D;
        double targetX = target.m_20185_() + direction.f_82479_ * radius;
        double targetZ = target.m_20189_() + direction.f_82481_ * radius;
        double targetY = this.getPreferredCombatHoverY(target, targetX, targetZ);
        return new Vec3(targetX, targetY, targetZ);
    }

    /**
     * Mirrors createEvasivePosition on the wisp's own side of the target: target minus direction
     * times radius, with a rotation argument in [-0.35, 0.35). The radius is 2.5 beyond 12 blocks
     * (squared 144) and 4 otherwise.
     */
    public Vec3 createAggressivePosition(Player target, double distanceToTargetSqr) {
        Vec3 toTarget = target.m_20182_().m_82546_(this.m_20182_());
        Vec3 horizontalToTarget = new Vec3(toTarget.f_82479_, 0.0D, toTarget.f_82481_);
        if (horizontalToTarget.m_82556_() < 1.0E-4D) {
            horizontalToTarget = new Vec3(this.f_19796_.m_188500_() - 0.5D, 0.0D, this.f_19796_.m_188500_() - 0.5D);
        }
        Vec3 direction = horizontalToTarget.m_82541_().m_82524_((float) ((this.f_19796_.m_188500_() - 0.5D) * 0.7D));
        double radius = distanceToTargetSqr > 144.0D ? 2.5D : 4.0D;
        double targetX = target.m_20185_() - direction.f_82479_ * radius;
        double targetZ = target.m_20189_() - direction.f_82481_ * radius;
        double targetY = this.getPreferredCombatHoverY(target, targetX, targetZ);
        return new Vec3(targetX, targetY, targetZ);
    }

    /**
     * Example with the target at y 64 and the wisp at 70: the reference is max(70, 66.5) = 70
     * clamped into [63, 70]. With the support floor at 63 the base is 65.1. The roll 64.75±1 is
     * then clamped into [64.6, 67.6].
     */
    private double getPreferredCombatHoverY(Player target, double x, double z) {
        double referenceY = Mth.m_14008_(Math.max(this.m_20186_(), target.m_20186_() + 2.5D), target.m_20186_() - 1.0D, target.m_20186_() + 6.0D);
        double baseHoverY = this.getPreferredHoverY(x, z, referenceY);
        double targetY = target.m_20186_() + 0.75D + (this.f_19796_.m_188500_() - 0.5D) * 2.0D;
        return Mth.m_14008_(targetY, baseHoverY - 0.5D, baseHoverY + 2.5D);
    }

    /**
     * Hovers 2.1 above the block y of the support floor.
     */
    private double getPreferredHoverY(double x, double z, double referenceY) {
        BlockPos supportPos = this.findHoverSupportPos(x, z, referenceY);
        return supportPos.m_123342_() + 2.1D;
    }

    /**
     * Walks down from the clamped reference y toward the world's lower limit and returns the first
     * floor block that passes m_280555_ with two open blocks above it. If none is found it returns
     * the heightmap position at x and z.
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
            if (this.m_9236_().m_8055_(floorPos).m_280555_()
                    && this.hasOpenHoverSpace(feetPos)
                    && this.hasOpenHoverSpace(feetPos.m_7494_())) {
                return floorPos;
            }
        }

        return this.m_9236_().m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                BlockPos.m_274561_(x, referenceY, z));
    }

    /**
     * Open means an empty collision shape and an empty fluid state at that block.
     */
    private boolean hasOpenHoverSpace(BlockPos pos) {
        BlockState state = this.m_9236_().m_8055_(pos);
        return state.m_60812_(this.m_9236_(), pos).m_83281_()
                && this.m_9236_().m_6425_(pos).m_76178_();
    }

    /**
     * The rescue dash is tried first. The local escape, within 4 blocks vertically and
     * horizontally, runs only if the wisp is still blocked after it.
     */
    private void resolveInvalidPosition() {
        if (!this.isInsideInvalidSpace()) {
            return;
        }

        Player rescueTarget = this.getRescueTargetPlayer();
        if (rescueTarget != null) {
            this.performEmergencyFlickerDash(rescueTarget);
            if (!this.isInsideInvalidSpace()) {
                return;
            }
        }

        Vec3 escape = this.findSafeHoverEscapePosition(this.m_20185_(), this.m_20186_(),
                this.m_20189_(), this.m_20186_() - 4.0D, this.m_20186_() + 4.0D, 4.0D);
        if (escape != null) {
            this.m_6021_(escape.f_82479_, escape.f_82480_, escape.f_82481_);
        }
    }

    /**
     * True when the level reports no free space for the wisp's box adjusted by m_82406_(0.05D).
     */
    private boolean isInsideInvalidSpace() {
        return !this.m_9236_().m_45756_(this, this.m_20191_().m_82406_(0.05D));
    }

    /**
     * Prefers the current target if it passes canAffectPlayer and lies within 100 blocks.
     * Otherwise it asks m_5788_ for a qualifying player within 100; the result can be null.
     */
    private Player getRescueTargetPlayer() {
        if (this.m_5448_() instanceof Player target
                && this.canAffectPlayer(target)
                && this.m_20280_(target) <= 100.0D * 100.0D) {
            return target;
        }
        return this.m_9236_().m_5788_(this.m_20185_(), this.m_20186_(), this.m_20189_(), 100.0D,
                player -> player instanceof Player foundPlayer && this.canAffectPlayer(foundPlayer));
    }

    /**
     * Unlike performFlickerDash it makes no sound, only raises the cooldown to at least 15 without
     * ever shortening it, and only hurts the target if the teleport left it within 4 blocks
     * (squared 16).
     */
    private void performEmergencyFlickerDash(Player target) {
        Vec3 start = this.m_20182_();
        Vec3 destination = this.findFlickerDashDestination(target);
        if (destination == null) {
            return;
        }

        this.dashCooldown = Math.max(this.dashCooldown, 15);
        this.setAnimationState(ANIMATION_DASH, 6);
        this.m_6021_(destination.f_82479_, destination.f_82480_, destination.f_82481_);
        this.spawnTrailParticles(start, this.m_20182_());

        if (this.m_20280_(target) <= 16.0D) {
            target.m_6469_(this.m_269291_().m_269333_(this), 4.0F);
            LegendsAbilities.addEffect(target, MobEffects.f_19604_, 40, 1);
            LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 60, 1);
        }
    }

    /**
     * Aims 1.5 blocks past the target along the horizontal line from wisp to target. If the two
     * positions coincide it uses the target's m_20154_ vector. If that has no horizontal part it
     * uses +x. y is bounded to target-1..target+6 and to the world limits.
     */
    private Vec3 findFlickerDashDestination(Player target) {
        Vec3 dashVector = target.m_20182_().m_82546_(this.m_20182_());
        if (dashVector.m_82556_() < 1.0E-4D) {
            dashVector = target.m_20154_();
        }
        Vec3 dashDirection = new Vec3(dashVector.f_82479_, 0.0D, dashVector.f_82481_).m_82541_();
        if (dashDirection.m_82556_() < 1.0E-4D) {
            dashDirection = new Vec3(1.0D, 0.0D, 0.0D);
        }

        double targetX = target.m_20185_() + dashDirection.f_82479_ * 1.5D;
        double targetZ = target.m_20189_() + dashDirection.f_82481_ * 1.5D;
        double minY = Math.max(this.m_9236_().m_141937_() + 1, target.m_20186_() - 1.0D);
        double maxY = Math.min(this.m_9236_().m_151558_() - 2, target.m_20186_() + 6.0D);
        return this.findSafeHoverEscapePosition(targetX, this.getPreferredCombatHoverY(target, targetX, targetZ),
                targetZ, minY, maxY, 2.5D);
    }

    /**
     * Tries radius 0 first as one point, then rings at 0.75, 1.5, 2.25 and the given radius with 8
     * points each. Each point is tried at vertical offsets 0, +1, -1 ... ±4 clamped to [minY,
     * maxY]. That is at most 9 + 4*8*9 = 297 candidates; it returns the first safe one, or null.
     */
    private Vec3 findSafeHoverEscapePosition(double desiredX, double desiredY, double desiredZ, double minY, double maxY,
                                             double horizontalSearchRadius) {
        double[] radii = new double[]{0.0D, 0.75D, 1.5D, 2.25D, horizontalSearchRadius};
        int[] verticalOffsets = new int[]{0, 1, -1, 2, -2, 3, -3, 4, -4};

        for (double radius : radii) {
            int points = radius <= 0.0D ? 1 : 8;
            for (int point = 0; point < points; point++) {
                // 6.2831855F is 2π, so the 8 points are 45 degrees apart.
                double angle = points == 1 ? 0.0D : (6.2831855F * point / points);
                double x = desiredX + Mth.m_14089_((float) angle) * radius;
                double z = desiredZ + Mth.m_14031_((float) angle) * radius;
                for (int verticalOffset : verticalOffsets) {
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

    /**
     * Requires open feet and head blocks, then checks the whole bounding box moved by the same
     * offset as the candidate for free space.
     */
    private boolean isSafeHoverTeleportPosition(Vec3 candidate) {
        BlockPos feetPos = BlockPos.m_274446_(candidate);
        BlockPos headPos = feetPos.m_7494_();
        if (!this.hasOpenHoverSpace(feetPos) || !this.hasOpenHoverSpace(headPos)) {
            return false;
        }

        Vec3 offset = candidate.m_82546_(this.m_20182_());
        return this.m_9236_().m_45756_(this, this.m_20191_().m_82383_(offset));
    }

    /**
     * A melee hit on an eligible player becomes a flicker dash. It returns true even when the dash
     * found no destination and did nothing.
     */
    @Override
    public boolean m_7327_(Entity entity) {
        if (entity instanceof Player player && this.canAffectPlayer(player)) {
            this.performFlickerDash(player);
            return true;
        }
        return false;
    }

    /**
     * On the side where f_46443_ is false, any eligible player who causes damage becomes the
     * target before damage is applied by the superclass.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        Entity attacker = source.m_7639_();
        if (!this.m_9236_().f_46443_ && attacker instanceof Player player && this.canAffectPlayer(player)) {
            this.m_6710_(player);
        }
        return super.m_6469_(source, amount);
    }

    /**
     * Restricts the override to players that pass canAffectPlayer.
     */
    @Override
    public boolean m_6779_(LivingEntity target) {
        return target instanceof Player player && this.canAffectPlayer(player);
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    @Override
    protected void m_7324_(Entity entity) {
    }

    @Override
    public void m_6478_(MoverType moverType, Vec3 movement) {
        super.m_6478_(moverType, movement);
        // m_20101_ runs after every movement, whatever the mover type.
        this.m_20101_();
    }

    /**
     * Always returns false without calling the superclass.
     */
    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    @Override
    public ItemStack m_142340_() {
        // Returns a new stack on every call.
        return new ItemStack(LegendsItems.RIFT_WISP_SPAWN_EGG.get());
    }

    @Override
    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_215671_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_215675_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_215672_;
    }

    @Override
    public int m_8100_() {
        return 80;
    }

    @Override
    protected float m_6121_() {
        return 0.45F;
    }

    /**
     * Only the variant is written here; cooldowns and the animation countdown are not.
     */
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Variant", this.getVariant());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Reading through setVariant clamps stored values, so 7 loads as 2 and -1 as 0.
        this.setVariant(tag.m_128451_("Variant"));
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty,
                                 MobSpawnType spawnType, SpawnGroupData spawnGroupData, CompoundTag tag) {
        // The variant is rolled before the superclass call.
        this.setVariant(this.f_19796_.m_188503_(MAX_VARIANTS));
        return super.m_6518_(level, difficulty, spawnType, spawnGroupData, tag);
    }

    public int getVariant() {
        return this.f_19804_.m_135370_(DATA_VARIANT);
    }

    public void setVariant(int variant) {
        // Out-of-range values are clamped, not rejected: 5 becomes 2.
        this.f_19804_.m_135381_(DATA_VARIANT, Mth.m_14045_(variant, 0, MAX_VARIANTS - 1));
    }
}
