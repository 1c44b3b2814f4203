/*
 * Forms a base for projectiles pushed along by a constant per-call acceleration. xPower, yPower
 * and zPower form that vector, scaled to length 0.1 when it is built from an offset. Each m_8119_
 * call adds the vector to the motion and then multiplies the result by an inertia factor. Both the
 * acceleration and the inertia are scaled by PerceptionField rates for this entity. The vector is
 * saved in NBT under "power" and sent in the spawn data along with the owner's entity id, so the
 * receiving side can rebuild both flight and ownership. Damage from a source that has an attacker
 * turns the projectile along that attacker's look direction and makes the attacker its owner.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.utils.perception.PerceptionField;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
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
import net.minecraftforge.entity.IEntityAdditionalSpawnData;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.NetworkHooks;

public abstract class AbstractLegendsHurtingProjectile extends Projectile implements IEntityAdditionalSpawnData {

    /**
     * The acceleration stays zero when the projectile is built with a zero offset, so it coasts on
     * its current motion and inertia alone.
     */
    public double xPower;
    public double yPower;
    public double zPower;

    protected AbstractLegendsHurtingProjectile(EntityType<? extends AbstractLegendsHurtingProjectile> type, Level level) {
        super((EntityType) type, level);
    }

    public AbstractLegendsHurtingProjectile(EntityType<? extends AbstractLegendsHurtingProjectile> type, double x, double y, double z, double offsetX, double offsetY, double offsetZ, Level level) {
        this(type, level);
        m_7678_(x, y, z, this.m_146908_(), this.m_146909_());
        m_20090_();
        // Normalises the offset, then scales it to 0.1. An offset of (3, 0, 4) has length 5,
        // giving power (0.06, 0, 0.08). The zero check avoids dividing by zero.
        double distance = Math.sqrt(offsetX * offsetX + offsetY * offsetY + offsetZ * offsetZ);
        if (distance != 0.0D) {
            this.xPower = offsetX / distance * 0.1D;
            this.yPower = offsetY / distance * 0.1D;
            this.zPower = offsetZ / distance * 0.1D;
        }
    }

    public AbstractLegendsHurtingProjectile(EntityType<? extends AbstractLegendsHurtingProjectile> type, LivingEntity shooter, double offsetX, double offsetY, double offsetZ, Level level) {
        // Starts at the shooter's coordinates, makes the shooter the owner and copies the
        // shooter's two rotation angles.
        this(type, shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), offsetX, offsetY, offsetZ, level);
        m_5602_(shooter);
        m_19915_(shooter.m_146908_(), shooter.m_146909_());
    }

    protected void m_8097_() {}

    public void m_8119_() {
        Entity owner = m_19749_();
        // Server side only: the projectile is removed when an owner exists and m_213877_ reports
        // true for it, or when the level's m_46805_ check fails for the current block position.
        // The flight step is skipped in that case.
        if (!(m_9236_()).f_46443_ && ((owner != null && owner.m_213877_()) || !(m_9236_()).m_46805_(m_20183_()))) {
            m_146870_();
        } else {
            super.m_8119_();
            if (shouldBurn())
                m_20254_(1);
            HitResult hit = ProjectileUtil.m_278158_(this, this::m_5603_);
            // A collision is acted on only if it is not a miss and
            // ForgeEventFactory.onProjectileImpact returns false. A true result skips m_6532_ for
            // this call, but the flight still advances.
            if (hit.m_6662_() != HitResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, hit))
                m_6532_(hit);
            m_20101_();
            Vec3 motion = m_20184_();
            // The next position is taken from the motion before it is updated, so each call moves
            // by the previous motion and the new acceleration shows up one call later.
            double nextX = m_20185_() + motion.f_82479_;
            double nextY = m_20186_() + motion.f_82480_;
            double nextZ = m_20189_() + motion.f_82481_;
            ProjectileUtil.m_37284_(this, 0.2F);
            // Inertia is raised to the PerceptionField motion rate. With the default 0.95, a rate
            // of 2 gives 0.9025, and a rate of 1 leaves 0.95.
            float inertia = (float) Math.pow(getInertia(),
                    PerceptionField.motionRate(this));
            // When m_20069_ is true, a fixed 0.8 replaces both getInertia and the perception rate.
            if (m_20069_())
                inertia = 0.8F;
            double perceptionAcceleration = PerceptionField.accelerationRate(this);
            // New motion = (old motion + power × acceleration rate) × inertia. For example, motion
            // (0, 0, 1), power (0, 0, 0.1), rate 1 and inertia 0.95 give (0, 0, 1.045).
            m_20256_(motion.m_82520_(this.xPower * perceptionAcceleration, this.yPower * perceptionAcceleration, this.zPower * perceptionAcceleration).m_82490_(inertia));
            m_6034_(nextX, nextY, nextZ);
        }
    }

    protected boolean m_5603_(Entity entity) {
        // Adds to the parent's test that entities with f_19794_ set can never be hit.
        return (super.m_5603_(entity) && !entity.f_19794_);
    }

    protected boolean shouldBurn() {
        return true;
    }

    protected float getInertia() {
        return 0.95F;
    }

    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128365_("power", m_20063_(new double[] { this.xPower, this.yPower, this.zPower }));
    }

    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Reads only a list tag (type 9) of doubles (type 6) with exactly three entries. Any other
        // shape leaves the power fields as they were.
        if (tag.m_128425_("power", 9)) {
            ListTag list = tag.m_128437_("power", 6);
            if (list.size() == 3) {
                this.xPower = list.m_128772_(0);
                this.yPower = list.m_128772_(1);
                this.zPower = list.m_128772_(2);
            }
        }
    }

    public boolean m_6087_() {
        return true;
    }

    public float m_6143_() {
        return 1.0F;
    }

    public boolean m_6469_(DamageSource source, float damage) {
        if (m_6673_(source))
            return false;
        m_5834_();
        Entity attacker = source.m_7639_();
        // Only damage with an attacker deflects the projectile. Without one the method returns
        // false after m_5834_ has run.
        if (attacker != null) {
            if (!(m_9236_()).f_46443_) {
                Vec3 look = attacker.m_20154_();
                // Motion becomes the attacker's look vector and power becomes that vector times
                // 0.1, so the projectile heads where the attacker faces. Ownership then passes to
                // the attacker, and PerceptionField.resetLaunch is called for this projectile.
                m_20256_(look);
                this.xPower = look.f_82479_ * 0.1D;
                this.yPower = look.f_82480_ * 0.1D;
                this.zPower = look.f_82481_ * 0.1D;
                m_5602_(attacker);
                PerceptionField.resetLaunch(this);
            }
            // Returns true on both sides once there is an attacker, though only the server side
            // changes direction and owner.
            return true;
        }
        return false;
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public void writeSpawnData(FriendlyByteBuf buf) {
        buf.writeDouble(this.xPower);
        buf.writeDouble(this.yPower);
        buf.writeDouble(this.zPower);
        Entity owner = m_19749_();
        // Id 0 is written when there is no owner, and readSpawnData treats 0 as "no owner".
        buf.writeInt((owner != null) ? owner.m_19879_() : 0);
    }

    public void readSpawnData(FriendlyByteBuf buf) {
        this.xPower = buf.readDouble();
        this.yPower = buf.readDouble();
        this.zPower = buf.readDouble();
        int ownerId = buf.readInt();
        // If no entity with that id is found on this side, the owner stays unset.
        if (ownerId != 0 && m_9236_() != null) {
            Entity entity = (m_9236_()).m_6815_(ownerId);
            if (entity != null)
                m_5602_(entity);
        }
    }

    public void m_141965_(ClientboundAddEntityPacket packet) {
        super.m_141965_(packet);
    }
}
