/*
 * Moves a projectile in a straight line that speeds up, by adding a fixed "power" vector to its
 * motion every tick and then scaling by an inertia factor. The power is set from an offset or a
 * shooter in the constructors, reset from the attacker in m_6469_, saved and loaded under "power",
 * and sent to clients in m_5654_, which m_141965_ rescales on arrival. m_8119_ first checks for
 * removal, then for a hit through the m_5603_ filter, and only then updates the motion. Subclasses
 * tune the burn and drag through shouldBurn and getInertia.
 */
package com.ralnonia.legends.entities.projectiles;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

public abstract class AbstractLegendsHurtingProjectile extends Projectile {
    /**
     * Acceleration added to the motion each tick. The constructors and m_141965_ scale it to
     * length 0.1, m_6469_ scales the attacker's m_20154_() vector by 0.1, and all three components
     * stay 0.0 until something sets them.
     */
    public double xPower;
    public double yPower;
    public double zPower;

    protected AbstractLegendsHurtingProjectile(EntityType<? extends AbstractLegendsHurtingProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public AbstractLegendsHurtingProjectile(EntityType<? extends AbstractLegendsHurtingProjectile> pEntityType, double pX, double pY, double pZ, double pOffsetX, double pOffsetY, double pOffsetZ, Level pLevel) {
        this(pEntityType, pLevel);
        this.m_7678_(pX, pY, pZ, this.m_146908_(), this.m_146909_());
        this.m_20090_();
        // The offset is normalized before scaling, so only its direction matters. For example, (3,
        // 0, 4) has length 5 and gives a power of (0.06, 0, 0.08). A zero offset is skipped, which
        // avoids dividing by zero and leaves the power at zero.
        double length = Math.sqrt(pOffsetX * pOffsetX + pOffsetY * pOffsetY + pOffsetZ * pOffsetZ);
        if (length != 0.0D) {
            this.xPower = pOffsetX / length * 0.1D;
            this.yPower = pOffsetY / length * 0.1D;
            this.zPower = pOffsetZ / length * 0.1D;
        }

    }

    public AbstractLegendsHurtingProjectile(EntityType<? extends AbstractLegendsHurtingProjectile> pEntityType, LivingEntity pShooter, double pOffsetX, double pOffsetY, double pOffsetZ, Level pLevel) {
        this(pEntityType, pShooter.m_20185_(), pShooter.m_20186_(), pShooter.m_20189_(), pOffsetX, pOffsetY, pOffsetZ, pLevel);
        // The shooter is set as owner after the position constructor has run, and the shooter's
        // angles are passed to m_19915_.
        this.m_5602_(pShooter);
        this.m_19915_(pShooter.m_146908_(), pShooter.m_146909_());
    }

    protected void m_8097_() {
    }

    /**
     * Checks if the entity is in range to render.
     */
    public boolean m_6783_(double pDistance) {
        // For example, if m_82309_() returns 0.5, range becomes 2.0 * 64 = 128, so the result is
        // true below a distance of 16384. A NaN size falls back to 4.0 * 64 = 256.
        double range = this.m_142469_().m_82309_() * 4.0D;
        if (Double.isNaN(range)) {
            range = 4.0D;
        }

        range *= 64.0D;
        return pDistance < range * range;
    }

    /**
     * Called to update the entity's position/logic.
     */
    public void m_8119_() {
        Entity entity = this.m_37282_();
        // When f_46443_ is false, the projectile is removed instead of ticked if its owner exists
        // and m_146910_() is true, or if m_46805_ rejects its block position.
        if (!this.f_19853_.f_46443_ && (entity != null && entity.m_146910_() || !this.f_19853_.m_46805_(this.m_142538_()))) {
            this.m_146870_();
        } else {
            super.m_8119_();
            // Calls m_20254_(1) on every tick that passes the check above, as long as the subclass
            // keeps shouldBurn true.
            if (this.shouldBurn()) {
                this.m_20254_(1);
            }

            HitResult hitresult = ProjectileUtil.m_37294_(this, this::m_5603_);
            // Impact runs only on a non-MISS result that the Forge impact event does not cancel,
            // and always before this tick's motion update.
            if (hitresult.m_6662_() != HitResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, hitresult)) {
                this.m_6532_(hitresult);
            }

            this.m_20101_();
            // nextX-nextZ come from the motion before acceleration. This tick therefore moves by the old
            // motion, and the new power only takes effect next tick.
            Vec3 vec3 = this.m_20184_();
            double nextX = this.m_20185_() + vec3.f_82479_;
            double nextY = this.m_20186_() + vec3.f_82480_;
            double nextZ = this.m_20189_() + vec3.f_82481_;
            ProjectileUtil.m_37284_(this, 0.2F);
            float inertia = this.getInertia();
            if (this.m_20069_()) {
                inertia = 0.8F;
            }

            // New motion = (old motion + power) * inertia. For example, (1, 0, 0) with power (0.1,
            // 0, 0) becomes (1.045, 0, 0) in air at 0.95, or (0.88, 0, 0) when m_20069_() is true
            // and inertia is 0.8.
            this.m_20256_(vec3.m_82520_(this.xPower, this.yPower, this.zPower).m_82490_((double)inertia));
            this.m_6034_(nextX, nextY, nextZ);
        }
    }

    protected boolean m_5603_(Entity pTarget) {
        // Used as the filter for ProjectileUtil.m_37294_, so entities with f_19794_ set are never
        // reported as hits.
        return super.m_5603_(pTarget) && !pTarget.f_19794_;
    }

    protected boolean shouldBurn() {
        return true;
    }

    protected float getInertia() {
        // With constant power p, speed settles where v = (v + p) * 0.95, which gives v = 19p. At
        // power 0.1 that is 1.9 per tick.
        return 0.95F;
    }

    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128365_("power", this.m_20063_(new double[]{this.xPower, this.yPower, this.zPower}));
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // The powers change only if "power" is present and its list has exactly three entries;
        // otherwise they keep their current values.
        if (pCompound.m_128425_("power", 9)) {
            ListTag listtag = pCompound.m_128437_("power", 6);
            if (listtag.size() == 3) {
                this.xPower = listtag.m_128772_(0);
                this.yPower = listtag.m_128772_(1);
                this.zPower = listtag.m_128772_(2);
            }
        }

    }

    public boolean m_6087_() {
        return true;
    }

    /**
     * Returns the collision border size for this entity.
     */
    public float m_6143_() {
        return 1.0F;
    }

    /**
     * Called when the entity is attacked.
     */
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        if (this.m_6673_(pSource)) {
            return false;
        } else {
            // Any source with a non-null m_7639_ entity counts as a hit and returns true. The
            // redirect below runs only when f_46443_ is false.
            this.m_5834_();
            Entity entity = pSource.m_7639_();
            if (entity != null) {
                if (!this.f_19853_.f_46443_) {
                    Vec3 vec3 = entity.m_20154_();
                    this.m_20256_(vec3);
                    // Unlike the constructors, this does not normalize: the new power has length
                    // 0.1 times the length of the attacker's m_20154_() vector. The attacker also
                    // becomes the new owner.
                    this.xPower = vec3.f_82479_ * 0.1D;
                    this.yPower = vec3.f_82480_ * 0.1D;
                    this.zPower = vec3.f_82481_ * 0.1D;
                    this.m_5602_(entity);
                }

                return true;
            } else {
                return false;
            }
        }
    }

    public float m_6073_() {
        return 1.0F;
    }

    public Packet<?> m_5654_() {
        Entity entity = this.m_37282_();
        // 0 is sent when there is no owner.
        int i = entity == null ? 0 : entity.m_142049_();
        return new ClientboundAddEntityPacket(this.m_142049_(), this.m_142081_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146909_(), this.m_146908_(), this.m_6095_(), i, new Vec3(this.xPower, this.yPower, this.zPower));
    }

    public void m_141965_(ClientboundAddEntityPacket pPacket) {
        super.m_141965_(pPacket);
        double dirX = pPacket.m_131503_();
        double dirY = pPacket.m_131504_();
        double dirZ = pPacket.m_131505_();
        // Applies the same normalization as the constructor, so any received vector ends up with
        // length 0.1. A zero vector leaves the power unchanged.
        double length = Math.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);
        if (length != 0.0D) {
            this.xPower = dirX / length * 0.1D;
            this.yPower = dirY / length * 0.1D;
            this.zPower = dirZ / length * 0.1D;
        }

    }
}
