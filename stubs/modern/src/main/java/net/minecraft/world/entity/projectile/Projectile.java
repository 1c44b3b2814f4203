// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** Something shot or thrown, with the entity that shot it. */
public abstract class Projectile extends Entity {
    private UUID ownerUUID;
    private Entity cachedOwner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /** setOwner */
    public void m_5602_(Entity owner) {
        this.cachedOwner = owner;
        this.ownerUUID = owner == null ? null : owner.m_20148_();
    }

    /** getAddEntityPacket: the game's add-entity packet, whose data is the owner's id (0 for none) */
    @Override
    public net.minecraft.network.protocol.Packet<net.minecraft.network.protocol.game.ClientGamePacketListener> m_5654_() {
        Entity owner = m_19749_();
        return new net.minecraft.network.protocol.game.ClientboundAddEntityPacket(this, owner == null ? 0 : owner.m_19879_());
    }

    /** recreateFromPacket: the client's copy is owned by the entity of the packet's data there, if there is one */
    @Override
    public void m_141965_(net.minecraft.network.protocol.game.ClientboundAddEntityPacket packet) {
        super.m_141965_(packet);
        Entity owner = m_9236_().m_6815_(packet.m_131509_());
        if (owner != null) {
            m_5602_(owner);
        }
    }

    /** ownedBy: the entity is this projectile's owner */
    protected boolean m_150171_(Entity entity) {
        return this.ownerUUID != null && this.ownerUUID.equals(entity.m_20148_());
    }

    /** getOwner: the shooter, while it is in the same level */
    public Entity m_19749_() {
        if (this.cachedOwner != null && !this.cachedOwner.m_213877_()) {
            return this.cachedOwner;
        }
        if (this.ownerUUID != null && m_9236_() != null) {
            for (Entity entity : m_9236_().m_45976_(Entity.class, new net.minecraft.world.phys.AABB(-3.0E7D, -2048.0D, -3.0E7D, 3.0E7D, 2048.0D, 3.0E7D))) {
                if (this.ownerUUID.equals(entity.m_20148_())) {
                    this.cachedOwner = entity;
                    return entity;
                }
            }
        }
        return null;
    }

    /** shoot: along the direction at the velocity, spread by the inaccuracy; the rotation follows */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 direction = new Vec3(x, y, z).m_82541_();
        Vec3 motion = direction.m_82520_(this.f_19796_.triangle(0.0D, 0.0172275D * inaccuracy),
                this.f_19796_.triangle(0.0D, 0.0172275D * inaccuracy),
                this.f_19796_.triangle(0.0D, 0.0172275D * inaccuracy)).m_82490_(velocity);
        m_20256_(motion);
        double horizontal = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);
        m_146922_((float) Math.toDegrees(Math.atan2(motion.f_82479_, motion.f_82481_)));
        m_146926_((float) Math.toDegrees(Math.atan2(motion.f_82480_, horizontal)));
    }

    /** shootFromRotation (the name some callers use) */
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) { m_37251_(shooter, xRot, yRot, zRot, velocity, inaccuracy); }

    /** shootFromRotation: in the direction of the pitch and yaw, plus the shooter's own motion */
    public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        float x = (float) (-Math.sin(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot)));
        float y = (float) -Math.sin(Math.toRadians(xRot + zRot));
        float z = (float) (Math.cos(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot)));
        m_6686_(x, y, z, velocity, inaccuracy);
        Vec3 shooterMotion = shooter.m_20184_();
        m_20256_(m_20184_().m_82520_(shooterMotion.f_82479_, shooter.m_20096_() ? 0.0D : shooterMotion.f_82480_, shooterMotion.f_82481_));
    }

    /** getOwner, under its older name */
    public Entity m_37282_() {
        return m_19749_();
    }

    /** Whether the projectile has left its owner: till then it spares the owner and what rides with it. */
    private boolean leftOwner;

    /** tick: until the projectile has left its owner, it looks whether it has; then the entity's tick */
    @Override
    public void m_8119_() {
        if (!this.leftOwner) {
            this.leftOwner = checkLeftOwner();
        }
        super.m_8119_();
    }

    /** checkLeftOwner: no pickable entity of the owner's vehicle (or the owner) is within a block of this tick's path */
    private boolean checkLeftOwner() {
        Entity owner = m_19749_();
        if (owner != null) {
            for (Entity entity : m_9236_().m_6249_(this, m_20191_().m_82369_(m_20184_()).m_82400_(1.0D), e -> !e.m_5833_() && e.m_6087_())) {
                if (entity.m_20201_() == owner.m_20201_()) {
                    return false;
                }
            }
        }
        return true;
    }

    /** canHitEntity: a living, hittable entity; the owner, and what rides with it, only once the projectile has left it */
    protected boolean m_5603_(Entity target) {
        if (target.m_5833_() || !target.m_6084_() || !target.m_6087_()) {
            return false;
        }
        Entity owner = m_19749_();
        return owner == null || this.leftOwner || !owner.m_20365_(target);
    }

    /** onHit: to the block or entity hit */
    protected void m_6532_(HitResult result) {
        if (result.m_6662_() == HitResult.Type.ENTITY) {
            m_5790_((EntityHitResult) result);
        } else if (result.m_6662_() == HitResult.Type.BLOCK) {
            m_8060_((BlockHitResult) result);
        }
    }

    /** onHitEntity */
    protected void m_5790_(EntityHitResult result) {
    }

    /** onHitBlock */
    protected void m_8060_(BlockHitResult result) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        if (this.ownerUUID != null) {
            tag.m_128362_("Owner", this.ownerUUID);
        }
        if (this.leftOwner) {
            tag.m_128379_("LeftOwner", true);
        }
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128403_("Owner")) {
            this.ownerUUID = tag.m_128342_("Owner");
            this.cachedOwner = null;
        }
        this.leftOwner = tag.m_128471_("LeftOwner");
    }
}
