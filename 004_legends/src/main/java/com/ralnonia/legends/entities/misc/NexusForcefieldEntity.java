/*
 * A forcefield entity that belongs to a nexus block: it stores that block's position, moves to the
 * nexus forcefield centre every tick, and passes health, radius, protection and damage calls on to
 * the NexusBlockEntity found there. The position is kept twice: in the nexusPos field, which is
 * what gets saved, and in the synced NEXUS_POS slot, so both sides resolve the same block entity.
 * When no nexus is found, each query returns a fallback (0 health, radius 4.5, no protection, 0
 * absorbed). On the server the entity removes itself when the nexus is missing, the field is
 * inactive or at zero health, or claimForcefieldEntity refuses it.
 */
package com.ralnonia.legends.entities.misc;

import com.ralnonia.legends.blocks.entity.NexusBlockEntity;
import com.ralnonia.legends.entities.LegendsEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;

public class NexusForcefieldEntity extends Entity {
    /**
     * Synced copy of nexusPos. The default written in m_8097_ counts as "not yet set".
     */
    private static final EntityDataAccessor<BlockPos> NEXUS_POS = SynchedEntityData.m_135353_(NexusForcefieldEntity.class, EntityDataSerializers.f_135038_);

    private BlockPos nexusPos = BlockPos.f_121853_;

    public BlockPos getNexusPos() {
        BlockPos synced = this.f_19804_.m_135370_(NEXUS_POS);
        // Prefers the synced value and falls back to the local field while the synced one still
        // equals its default. A nexus that truly sits at that default position is therefore always
        // read through nexusPos.
        return synced.equals(BlockPos.f_121853_) ? this.nexusPos : synced;
    }

    public NexusForcefieldEntity(EntityType<? extends NexusForcefieldEntity> entityType, Level level) {
        super(entityType, level);
        this.f_19794_ = true;
    }

    public NexusForcefieldEntity(Level level, NexusBlockEntity nexus) {
        this(LegendsEntities.NEXUS_FORCEFIELD.get(), level);
        linkTo(nexus);
    }

    public float getShieldHealth() {
        NexusBlockEntity nexus = getLinkedNexus();
        return nexus != null ? nexus.getForcefieldHealth() : 0.0F;
    }

    public float getMaxShieldHealth() {
        NexusBlockEntity nexus = getLinkedNexus();
        return nexus != null ? nexus.getMaxForcefieldHealth() : 0.0F;
    }

    public float getShieldRadius() {
        NexusBlockEntity nexus = getLinkedNexus();
        // 4.5 is the radius used when no nexus is found, and it also sizes the box built in
        // m_6921_.
        return nexus != null ? (float) nexus.getForcefieldRadius() : 4.5F;
    }

    public boolean protects(LivingEntity entity) {
        NexusBlockEntity nexus = getLinkedNexus();
        return nexus != null && nexus.hasActiveForcefield() && nexus.isWithinForcefield(entity);
    }

    public float absorbDamage(float amount) {
        NexusBlockEntity nexus = getLinkedNexus();
        return nexus != null ? nexus.absorbForcefieldDamage(amount) : 0.0F;
    }

    public void m_8119_() {
        super.m_8119_();
        // Reapplied each tick together with zero motion, so the entity's position only ever comes
        // from the nexus centre below.
        this.f_19794_ = true;
        m_20256_(Vec3.f_82478_);

        NexusBlockEntity nexus = getLinkedNexus();
        if (nexus == null) {
            // Only the server discards; a client that cannot find the block entity just skips the
            // tick.
            if (!this.m_9236_().f_46443_) {
                m_146870_();
            }
            return;
        }

        Vec3 center = nexus.getForcefieldCenter();
        m_6034_(center.f_82479_, center.f_82480_, center.f_82481_);

        // The checks short-circuit, so claimForcefieldEntity is only asked when the field is
        // active and has health above 0.
        if (!this.m_9236_().f_46443_ && (!nexus.hasActiveForcefield() || nexus.getForcefieldHealth() <= 0.0F || !nexus.claimForcefieldEntity(this))) {
            m_146870_();
        }
    }

    public AABB m_6921_() {
        // A cube of half-size radius + 1 around the entity. With the 4.5 fallback that is 5.5 each
        // way, 11 blocks across.
        float radius = getShieldRadius() + 1.0F;
        return new AABB(
                this.m_20185_() - radius, this.m_20186_() - radius, this.m_20189_() - radius,
                this.m_20185_() + radius, this.m_20186_() + radius, this.m_20189_() + radius
        );
    }

    protected void m_8097_() {
        this.f_19804_.m_135372_(NEXUS_POS, BlockPos.f_121853_);
    }

    /**
     * Writes both copies of the position and snaps to the nexus centre, so the entity is placed
     * correctly before its first tick.
     */
    public void linkTo(NexusBlockEntity nexus) {
        this.nexusPos = nexus.m_58899_();
        this.f_19804_.m_135381_(NEXUS_POS, this.nexusPos);
        Vec3 center = nexus.getForcefieldCenter();
        m_6034_(center.f_82479_, center.f_82480_, center.f_82481_);
    }

    public boolean isLinkedTo(BlockPos pos) {
        return getNexusPos().equals(pos);
    }

    public NexusBlockEntity getLinkedNexus() {
        // Looks the block entity up on every call. Anything other than a NexusBlockEntity,
        // including nothing, yields null and makes every query use its fallback.
        return this.m_9236_().m_7702_(getNexusPos()) instanceof NexusBlockEntity nexus ? nexus : null;
    }

    protected void m_7378_(@NotNull CompoundTag tag) {
        // A missing key leaves the current position as it was.
        if (tag.m_128441_("NexusPos")) {
            this.nexusPos = NbtUtils.m_129239_(tag.m_128469_("NexusPos"));
            this.f_19804_.m_135381_(NEXUS_POS, this.nexusPos);
        }
    }

    protected void m_7380_(@NotNull CompoundTag tag) {
        // Only the local field is written; on load the synced slot is rebuilt from it.
        tag.m_128365_("NexusPos", NbtUtils.m_129224_(this.nexusPos));
    }

    public boolean m_6087_() {
        return false;
    }

    public boolean m_6097_() {
        return false;
    }

    public boolean m_6051_() {
        return false;
    }

    public boolean m_6783_(double distance) {
        return distance < 4096.0;
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
