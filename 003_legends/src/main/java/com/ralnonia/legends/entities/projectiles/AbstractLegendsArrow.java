package com.ralnonia.legends.entities.projectiles;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * The mod's arrow-like projectiles: they fly under gravity and drag, hit the first entity or block
 * on their path, stick in blocks, and may be picked up. Subclasses change the hit handling, the
 * entity search, the block clip and whether a block is passed through.
 */
public abstract class AbstractLegendsArrow extends Projectile {

    /** Whether, and by whom, a stuck arrow may be picked up. */
    public enum Pickup {
        DISALLOWED,
        ALLOWED,
        CREATIVE_ONLY
    }

    public Pickup pickup = Pickup.DISALLOWED;
    protected boolean inGround;
    /** Ticks spent stuck in a block; zero while flying. */
    protected int inGroundTime;
    /** Ticks spent stuck, counted toward despawning. */
    private int life;
    private double baseDamage = 2.0D;
    private BlockPos stuckPos;
    private SoundEvent soundEvent = this.getDefaultHitGroundSoundEvent();
    private boolean recallPhasing;

    protected AbstractLegendsArrow(EntityType<? extends AbstractLegendsArrow> type, Level level) {
        super(type, level);
    }

    /** Starts at the shooter's eyes (a tenth of a block lower), owned by it. */
    protected AbstractLegendsArrow(EntityType<? extends AbstractLegendsArrow> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_(), shooter, level);
    }

    protected AbstractLegendsArrow(EntityType<? extends AbstractLegendsArrow> type, double x, double y, double z, LivingEntity shooter, Level level) {
        this(type, level);
        this.m_6034_(x, y, z);
        this.m_5602_(shooter);
        if (shooter instanceof Player) {
            this.pickup = Pickup.ALLOWED;
        }
    }

    public double getBaseDamage() {
        return this.baseDamage;
    }

    public void setBaseDamage(double baseDamage) {
        this.baseDamage = baseDamage;
    }

    public boolean isInGround() {
        return this.inGround;
    }

    public void setInGround(boolean inGround) {
        this.inGround = inGround;
    }

    public boolean isNoPhysics() {
        return this.f_19794_;
    }

    public void setNoPhysics(boolean noPhysics) {
        this.f_19794_ = noPhysics;
    }

    public boolean isRecallPhasing() {
        return this.recallPhasing;
    }

    public void setRecallPhasing(boolean phasing) {
        this.recallPhasing = phasing;
    }

    /** The sound played on sticking in a block. */
    public void setSoundEvent(SoundEvent soundEvent) {
        this.soundEvent = soundEvent;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_11685_;
    }

    /** The item a pickup gives; none unless a subclass names one. */
    protected ItemStack getPickupItem() {
        return ItemStack.f_41583_;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.inGround && !this.f_19794_) {
            // The block it stuck in is gone: it falls again.
            if (this.stuckPos != null && this.m_9236_().m_8055_(this.stuckPos).m_60795_()) {
                this.inGround = false;
                this.life = 0;
                this.m_20256_(this.m_20184_().m_82542_(this.f_19796_.m_188501_() * 0.2F, this.f_19796_.m_188501_() * 0.2F, this.f_19796_.m_188501_() * 0.2F));
            } else {
                this.inGroundTime++;
                if (!this.m_9236_().f_46443_) {
                    this.tickDespawn();
                }
                return;
            }
        }
        this.inGround = false;
        this.inGroundTime = 0;
        Vec3 from = this.m_20182_();
        Vec3 to = from.m_82549_(this.m_20184_());
        if (!this.f_19794_) {
            BlockHitResult blockHit = this.clipFlightPath(from, to);
            if (blockHit.m_6662_() != HitResult.Type.MISS && this.tryPenetrateBlock(blockHit)) {
                blockHit = null;
            }
            Vec3 end = blockHit != null && blockHit.m_6662_() != HitResult.Type.MISS ? blockHit.m_82450_() : to;
            EntityHitResult entityHit = this.findHitEntity(from, end);
            HitResult hit = entityHit != null ? entityHit : blockHit;
            if (hit != null && hit.m_6662_() != HitResult.Type.MISS) {
                this.recordImpact(hit.m_82450_());
                if (!ForgeEventFactory.onProjectileImpact(this, hit)) {
                    this.m_6532_(hit);
                }
            }
        }
        if (this.m_213877_() || this.inGround) {
            return;
        }
        Vec3 motion = this.m_20184_();
        this.m_6034_(this.m_20185_() + motion.f_82479_, this.m_20186_() + motion.f_82480_, this.m_20189_() + motion.f_82481_);
        ProjectileUtil.m_37284_(this, 1.0F);
        float drag = this.m_20069_() ? 0.6F : 0.99F;
        motion = motion.m_82490_(drag);
        if (!this.m_20068_() && !this.f_19794_) {
            motion = motion.m_82520_(0.0D, -0.05D, 0.0D);
        }
        this.m_20256_(motion);
    }

    /** Counts the ticks stuck in a block; after a minute the arrow is gone. */
    protected void tickDespawn() {
        this.life++;
        if (this.life >= 1200) {
            this.m_146870_();
        }
    }

    /** The nearest entity the path from start to end crosses that this may hit. */
    protected EntityHitResult findHitEntity(Vec3 start, Vec3 end) {
        return ProjectileUtil.m_37304_(this.m_9236_(), this, start, end, this.m_20191_().m_82369_(this.m_20184_()).m_82400_(1.0D), this::m_5603_);
    }

    protected ClipContext.Block getBlockClipMode() {
        return ClipContext.Block.COLLIDER;
    }

    /** The first block on the path. */
    protected BlockHitResult clipFlightPath(Vec3 from, Vec3 to) {
        return this.m_9236_().m_45547_(new ClipContext(from, to, this.getBlockClipMode(), ClipContext.Fluid.NONE, this));
    }

    /** Whether the arrow goes on through the block it hit; it does not unless a subclass lets it. */
    protected boolean tryPenetrateBlock(BlockHitResult hit) {
        return false;
    }

    /** Told where this tick's hit happened, before it is handled. */
    protected void recordImpact(Vec3 point) {
    }

    /** Damage grows with speed: the base damage times the speed, rounded up. */
    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity target = result.m_82443_();
        Entity owner = this.m_19749_();
        int damage = (int) Math.ceil(Math.min(this.m_20184_().m_82553_() * this.baseDamage, Integer.MAX_VALUE));
        DamageSource source = this.m_269291_().m_269104_(this, owner == null ? this : owner);
        if (target.m_6469_(source, damage)) {
            if (target instanceof LivingEntity living) {
                this.doPostHurtEffects(living);
            }
            this.m_146870_();
        } else {
            // Bounces off what it could not hurt.
            this.m_20256_(this.m_20184_().m_82490_(-0.1D));
            this.m_146922_(this.m_146908_() + 180.0F);
        }
    }

    /** Sticks in the block, just short of the hit point. */
    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        Vec3 offset = result.m_82450_().m_82546_(this.m_20182_());
        this.m_20256_(offset);
        Vec3 back = offset.m_82541_().m_82490_(0.05D);
        this.m_6034_(result.m_82450_().f_82479_ - back.f_82479_, result.m_82450_().f_82480_ - back.f_82480_, result.m_82450_().f_82481_ - back.f_82481_);
        if (this.soundEvent != null) {
            this.m_5496_(this.soundEvent, 1.0F, 1.2F / (this.f_19796_.m_188501_() * 0.2F + 0.9F));
        }
        this.inGround = true;
        this.stuckPos = result.m_82425_();
    }

    /** Called after the arrow hurt a living entity. */
    protected void doPostHurtEffects(LivingEntity target) {
    }

    @Override
    public void m_6123_(Player player) {
        if (!this.m_9236_().f_46443_ && (this.inGround || this.f_19794_) && this.tryPickup(player)) {
            this.m_146870_();
        }
    }

    protected boolean tryPickup(Player player) {
        switch (this.pickup) {
            case ALLOWED:
                return player.m_150109_().m_36054_(this.getPickupItem());
            case CREATIVE_ONLY:
                return player.m_7500_();
            default:
                return false;
        }
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("life", this.life);
        tag.m_128379_("inGround", this.inGround);
        tag.m_128405_("pickup", this.pickup.ordinal());
        tag.m_128347_("damage", this.baseDamage);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.life = tag.m_128451_("life");
        this.inGround = tag.m_128471_("inGround");
        this.pickup = Pickup.values()[Math.floorMod(tag.m_128451_("pickup"), Pickup.values().length)];
        if (tag.m_128441_("damage")) {
            this.baseDamage = tag.m_128459_("damage");
        }
    }
}
