/*
 * Runs a rope-line entity with no collision that stretches from a player to a living target, to a
 * fixed offset from the player, or back to the player for the two spin modes. Owner id, target id,
 * lifetime, mode and point offset live in synced entity data, so client and server work out the
 * same two endpoints. A configure method is expected to be called right after the entity is
 * created. Each tick the server discards the line once its owner, a required target or its
 * lifetime is gone; otherwise both sides move it to the midpoint of its endpoints and stretch its
 * box over the whole line.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class LassoTetherLine extends Entity {
    /**
     * Values stored in MODE. Direct and loop modes need a live LivingEntity target every tick,
     * while point and both spin modes use TARGET_ID -1 and never check a target.
     */
    public static final int MODE_DIRECT = 0;
    public static final int MODE_TARGET_LOOP = 1;
    public static final int MODE_OWNER_SPIN = 2;
    public static final int MODE_POINT = 3;
    public static final int MODE_OWNER_OVERHEAD_SPIN = 4;

    /**
     * Entities are synced as ids rather than references, and each side resolves them through its
     * own level; -1 marks no entity.
     */
    private static final EntityDataAccessor<Integer> OWNER_ID = SynchedEntityData.m_135353_(LassoTetherLine.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> TARGET_ID = SynchedEntityData.m_135353_(LassoTetherLine.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> LIFETIME = SynchedEntityData.m_135353_(LassoTetherLine.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> MODE = SynchedEntityData.m_135353_(LassoTetherLine.class, EntityDataSerializers.f_135028_);
    /**
     * Point offsets are relative to the owner's position, so the point moves with the owner.
     */
    private static final EntityDataAccessor<Float> POINT_OFFSET_X = SynchedEntityData.m_135353_(LassoTetherLine.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Float> POINT_OFFSET_Y = SynchedEntityData.m_135353_(LassoTetherLine.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Float> POINT_OFFSET_Z = SynchedEntityData.m_135353_(LassoTetherLine.class, EntityDataSerializers.f_135029_);

    public LassoTetherLine(EntityType<? extends LassoTetherLine> type, Level level) {
        super(type, level);
        this.f_19794_ = true;
        this.f_19811_ = true;
    }

    @Override
    protected void m_8097_() {
        // Until a configure method runs, the line has no owner or target, a 20-tick lifetime and
        // direct mode.
        this.f_19804_.m_135372_(OWNER_ID, -1);
        this.f_19804_.m_135372_(TARGET_ID, -1);
        this.f_19804_.m_135372_(LIFETIME, 20);
        this.f_19804_.m_135372_(MODE, MODE_DIRECT);
        this.f_19804_.m_135372_(POINT_OFFSET_X, 0.0F);
        this.f_19804_.m_135372_(POINT_OFFSET_Y, 0.0F);
        this.f_19804_.m_135372_(POINT_OFFSET_Z, 0.0F);
    }

    public void configure(Player owner, LivingEntity target, int lifetime, boolean loopAroundTarget) {
        this.f_19804_.m_135381_(OWNER_ID, owner.m_19879_());
        this.f_19804_.m_135381_(TARGET_ID, target.m_19879_());
        // Clamped so that 0 or a negative lifetime becomes 1 tick.
        this.f_19804_.m_135381_(LIFETIME, Math.max(1, lifetime));
        this.f_19804_.m_135381_(MODE, loopAroundTarget ? MODE_TARGET_LOOP : MODE_DIRECT);
        // Placing the line now keeps it from sitting at its spawn position until its first tick.
        this.updateLinePosition();
    }

    public void configureSpin(Player owner, int lifetime) {
        this.f_19804_.m_135381_(OWNER_ID, owner.m_19879_());
        this.f_19804_.m_135381_(TARGET_ID, -1);
        this.f_19804_.m_135381_(LIFETIME, Math.max(1, lifetime));
        this.f_19804_.m_135381_(MODE, MODE_OWNER_SPIN);
        this.updateLinePosition();
    }

    public void configurePoint(Player owner, Vec3 point, int lifetime) {
        this.f_19804_.m_135381_(OWNER_ID, owner.m_19879_());
        this.f_19804_.m_135381_(TARGET_ID, -1);
        this.f_19804_.m_135381_(LIFETIME, Math.max(1, lifetime));
        this.f_19804_.m_135381_(MODE, MODE_POINT);
        // For example, a point at (10, 65, 4) with the owner at (8, 64, 4) stores (2, 1, 0);
        // getTargetCenter adds this back to the owner's interpolated position.
        Vec3 offset = point.m_82546_(owner.m_20182_());
        this.f_19804_.m_135381_(POINT_OFFSET_X, (float) offset.f_82479_);
        this.f_19804_.m_135381_(POINT_OFFSET_Y, (float) offset.f_82480_);
        this.f_19804_.m_135381_(POINT_OFFSET_Z, (float) offset.f_82481_);
        this.updateLinePosition();
    }

    public void configureOverheadSpin(Player owner, int lifetime) {
        this.f_19804_.m_135381_(OWNER_ID, owner.m_19879_());
        this.f_19804_.m_135381_(TARGET_ID, -1);
        this.f_19804_.m_135381_(LIFETIME, Math.max(1, lifetime));
        this.f_19804_.m_135381_(MODE, MODE_OWNER_OVERHEAD_SPIN);
        this.updateLinePosition();
    }

    @Nullable
    public Entity getOwnerEntity() {
        // Returns null when the synced id does not resolve to an entity in this level.
        return this.m_9236_().m_6815_(this.f_19804_.m_135370_(OWNER_ID));
    }

    @Nullable
    public LivingEntity getTargetEntity() {
        Entity entity = this.m_9236_().m_6815_(this.f_19804_.m_135370_(TARGET_ID));
        // An entity that is not a LivingEntity counts as no target, which ends direct and loop
        // lines on the server.
        return entity instanceof LivingEntity living ? living : null;
    }

    public boolean isLooped() {
        return this.f_19804_.m_135370_(MODE) == MODE_TARGET_LOOP;
    }

    public boolean isOwnerSpin() {
        return this.f_19804_.m_135370_(MODE) == MODE_OWNER_SPIN;
    }

    public boolean isPoint() {
        return this.f_19804_.m_135370_(MODE) == MODE_POINT;
    }

    public boolean isOverheadSpin() {
        return this.f_19804_.m_135370_(MODE) == MODE_OWNER_OVERHEAD_SPIN;
    }

    /**
     * Falls back to the line's own position when the owner cannot be found.
     */
    public Vec3 getOwnerAnchor(float partialTick) {
        Entity owner = this.getOwnerEntity();
        if (owner == null) {
            return this.m_20182_();
        }
        Vec3 pos = owner.m_20318_(partialTick);
        // Used only for non-player owners: 78% of the entity's height above its feet.
        double y = pos.f_82480_ + owner.m_20206_() * 0.78;
        if (owner instanceof Player player) {
            // Anchor slightly forward and to the right of the player's body, following body yaw
            float bodyYaw = Mth.m_14189_(partialTick, player.f_20884_, player.f_20883_);
            double yawRadians = Math.toRadians(bodyYaw);
            // Forward comes from the interpolated body yaw. Yaw 0 gives (0, 0, 1), and right is
            // forward turned a quarter turn, here (-1, 0, 0).
            Vec3 forward = new Vec3(-Math.sin(yawRadians), 0.0D, Math.cos(yawRadians));
            Vec3 right = new Vec3(-forward.f_82481_, 0.0D, forward.f_82479_);
            // Player anchor: 0.08 forward, 0.48 to the right, and 0.52 below eye height.
            return pos.m_82549_(forward.m_82490_(0.08D)).m_82549_(right.m_82490_(0.48D)).m_82520_(0.0D, player.m_20192_() - 0.52D, 0.0D);
        }
        return new Vec3(pos.f_82479_, y, pos.f_82481_);
    }

    /**
     * Point mode adds the stored offset to the owner; other modes use 55% of the target's height.
     * Both fall back to the line's own position when their entity is missing.
     */
    public Vec3 getTargetCenter(float partialTick) {
        if (this.isPoint()) {
            Entity owner = this.getOwnerEntity();
            if (owner == null) {
                return this.m_20182_();
            }
            return owner.m_20318_(partialTick).m_82520_(this.f_19804_.m_135370_(POINT_OFFSET_X), this.f_19804_.m_135370_(POINT_OFFSET_Y), this.f_19804_.m_135370_(POINT_OFFSET_Z));
        }
        LivingEntity target = this.getTargetEntity();
        if (target == null) {
            return this.m_20182_();
        }
        Vec3 pos = target.m_20318_(partialTick);
        return new Vec3(pos.f_82479_, pos.f_82480_ + target.m_20206_() * 0.55, pos.f_82481_);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Entity owner = this.getOwnerEntity();
        LivingEntity target = this.getTargetEntity();
        // Only direct and loop modes can fail for want of a living target.
        boolean invalidTarget = !this.isOwnerSpin() && !this.isOverheadSpin() && !this.isPoint() && (target == null || !target.m_6084_());
        // Removal happens only on the server. With a lifetime of 20, the line is discarded on the
        // tick where the tick count reaches 21.
        if (!this.m_9236_().f_46443_ && (owner == null || !owner.m_6084_() || invalidTarget || this.f_19797_ > this.f_19804_.m_135370_(LIFETIME))) {
            this.m_146870_();
            return;
        }
        // Runs on both sides, so the client recomputes its box from synced ids without waiting for
        // position packets.
        this.updateLinePosition();
    }

    private void updateLinePosition() {
        // A partial tick of 1.0 uses current positions, not interpolated ones.
        Vec3 start = this.getOwnerAnchor(1.0F);
        Vec3 end;
        if (this.isOwnerSpin() || this.isOverheadSpin()) {
            // Both spin modes end at 55% of the owner's height. Without an owner they fall back to
            // getTargetCenter, which then returns the line's own position.
            end = this.getOwnerEntity() != null ? this.getOwnerEntity().m_20182_().m_82520_(0.0D, this.getOwnerEntity().m_20206_() * 0.55, 0.0D) : this.getTargetCenter(1.0F);
        } else {
            end = this.getTargetCenter(1.0F);
        }
        Vec3 mid = start.m_82549_(end).m_82490_(0.5D);
        this.m_6034_(mid.f_82479_, mid.f_82480_, mid.f_82481_);
        // The box spans start to end and then grows on every side: 11.5 for owner spin, 3.5 for
        // overhead spin, 1.5 otherwise.
        double inflation = this.isOwnerSpin() ? 11.5D : this.isOverheadSpin() ? 3.5D : 1.5D;
        this.m_20011_(new AABB(start, end).m_82400_(inflation));
    }

    @Override
    public AABB m_6921_() {
        // The render bounds reach 1.5 beyond the already inflated collision box.
        return this.m_20191_().m_82400_(1.5D);
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    /**
     * Both save hooks are empty, so owner, target, mode and lifetime are never written to or read
     * from saved data.
     */
    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses the Forge spawn packet so the client creates this entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
