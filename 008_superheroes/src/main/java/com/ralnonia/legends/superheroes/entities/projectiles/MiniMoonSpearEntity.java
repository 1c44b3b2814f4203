/*
 * A spear that travels from just in front of a player's m_146892_ point to a living target over
 * eight updates. It then stays fixed at the target's box centre until f_19797_ reaches 36. Owner
 * id, target id, start point and the latched flag are kept in SynchedEntityData, so every copy of
 * the entity resolves the same entities and interpolates from the same start. Each update re-reads
 * owner and target by id, positions the spear directly, and orients it along the owner-to-target
 * line that getSpearDirection also returns.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

import org.joml.Vector3f;

public class MiniMoonSpearEntity extends Entity {
    /**
     * Ids are resolved through m_6815_ on every read; -1 resolves to nothing.
     */
    private static final EntityDataAccessor<Integer> ownerId = SynchedEntityData.m_135353_(MiniMoonSpearEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> targetId = SynchedEntityData.m_135353_(MiniMoonSpearEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Vector3f> startPoint = SynchedEntityData.m_135353_(MiniMoonSpearEntity.class, EntityDataSerializers.f_268676_);
    private static final EntityDataAccessor<Boolean> latched = SynchedEntityData.m_135353_(MiniMoonSpearEntity.class, EntityDataSerializers.f_135035_);

    /**
     * The flight to the target takes this many f_19797_ counts.
     */
    private final int travelTicks = 8;
    /**
     * The spear ends here, so after the 8-count flight it stays latched for 28 counts.
     */
    private final int lifetime = 36;

    public MiniMoonSpearEntity(EntityType<? extends MiniMoonSpearEntity> type, Level level) {
        super(type, level);
        this.f_19794_ = true;
        this.f_19811_ = true;
        this.m_20242_(true);
    }

    public MiniMoonSpearEntity(Level level, Player owner, LivingEntity target) {
        this(SuperHeroesEntities.MINI_MOON_SPEAR.get(), level);
        // The start point is the owner's m_146892_ point, moved 0.35 along m_20154_ and then 0.2
        // down.
        Vec3 start = owner.m_146892_().m_82549_(owner.m_20154_().m_82490_(0.35)).m_82520_(0, -0.2, 0);
        f_19804_.m_135381_(ownerId, owner.m_19879_());
        f_19804_.m_135381_(targetId, target.m_19879_());
        f_19804_.m_135381_(startPoint, start.m_252839_());
        this.m_146884_(start);
    }

    @Override
    protected void m_8097_() {
        // With these defaults, getOwnerPlayer and getTarget return null until the second
        // constructor overwrites the ids.
        f_19804_.m_135372_(ownerId, -1);
        f_19804_.m_135372_(targetId, -1);
        f_19804_.m_135372_(startPoint, new Vector3f());
        f_19804_.m_135372_(latched, false);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // These are re-applied and motion is zeroed because position is set directly below, not
        // driven by velocity.
        this.f_19794_ = true;
        this.m_20242_(true);
        this.m_20256_(Vec3.f_82478_);

        LivingEntity target = getTarget();
        Player owner = getOwnerPlayer();
        // If the owner or target is missing or dead, the spear returns early without moving or
        // turning. It calls m_146870_ once f_19797_ exceeds 3.
        if (target == null || owner == null || !target.m_6084_() || !owner.m_6084_()) {
            if (this.f_19797_ > 3) {
                this.m_146870_();
            }
            return;
        }

        // The destination is read fresh on each update, so the spear follows a moving target both
        // in flight and while latched.
        Vec3 destination = target.m_20191_().m_82399_();
        if (this.f_19797_ <= travelTicks) {
            Vector3f syncedStart = this.f_19804_.m_135370_(startPoint);
            Vec3 start = new Vec3(syncedStart.x(), syncedStart.y(), syncedStart.z());
            // This is a cubic ease-out. At 4 of 8, progress 0.5 gives 1 - 0.5^3 = 0.875, so most
            // of the distance is covered early.
            double progress = Math.min(1.0, this.f_19797_ / (double) travelTicks);
            double easedProgress = 1.0 - Math.pow(1.0 - progress, 3.0);
            this.m_146884_(start.m_165921_(destination, easedProgress));
        } else {
            // From update 9 on, latched is set on every update and the spear sits exactly at the
            // destination.
            this.f_19804_.m_135381_(latched, true);
            this.m_146884_(destination);
        }

        // Orientation follows the owner-to-target line, not the spear's own path. The guard skips
        // normalizing a near-zero vector when the two points coincide.
        Vec3 direction = destination.m_82546_(owner.m_146892_());
        if (direction.m_82556_() > 1.0E-6) {
            direction = direction.m_82541_();
            // Yaw is atan2(-x, z) in degrees and pitch is -atan2(y, horizontal length). For
            // example, (-1, 0, 0) gives yaw 90 and pitch 0, and straight up gives pitch -90.
            this.m_146922_((float) (Math.atan2(-direction.f_82479_, direction.f_82481_) * 180.0 / Math.PI));
            this.m_146926_((float) (-Math.atan2(direction.f_82480_, Math.sqrt(direction.f_82479_ * direction.f_82479_ + direction.f_82481_ * direction.f_82481_)) * 180.0 / Math.PI));
        }

        if (this.f_19797_ >= lifetime) {
            this.m_146870_();
        }
    }

    public Player getOwnerPlayer() {
        return this.m_9236_().m_6815_(f_19804_.m_135370_(ownerId)) instanceof Player player ? player : null;
    }

    public LivingEntity getTarget() {
        return this.m_9236_().m_6815_(f_19804_.m_135370_(targetId)) instanceof LivingEntity living ? living : null;
    }

    /**
     * Returns the unnormalized owner-to-target vector, or m_20154_ when either entity cannot be
     * resolved.
     */
    public Vec3 getSpearDirection() {
        Player owner = getOwnerPlayer();
        LivingEntity target = getTarget();
        if (owner == null || target == null) {
            return m_20154_();
        }
        return target.m_20191_().m_82399_().m_82546_(owner.m_146892_());
    }

    public boolean isLatched() {
        return f_19804_.m_135370_(latched);
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public boolean m_6097_() {
        return false;
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        // The keys must match those written in m_7380_.
        // Numeric entity ids are only valid within one session, so they are not restored.
        f_19804_.m_135381_(ownerId, -1);
        f_19804_.m_135381_(targetId, -1);
        f_19804_.m_135381_(startPoint, new Vector3f(tag.m_128457_("StartX"), tag.m_128457_("StartY"), tag.m_128457_("StartZ")));
        f_19804_.m_135381_(latched, tag.m_128471_("Latched"));
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        Vector3f start = f_19804_.m_135370_(startPoint);
        tag.m_128405_("OwnerId", f_19804_.m_135370_(ownerId));
        tag.m_128405_("TargetId", f_19804_.m_135370_(targetId));
        tag.m_128350_("StartX", start.x());
        tag.m_128350_("StartY", start.y());
        tag.m_128350_("StartZ", start.z());
        tag.m_128379_("Latched", f_19804_.m_135370_(latched));
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // NetworkHooks builds the spawn packet that sends this entity to clients.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
