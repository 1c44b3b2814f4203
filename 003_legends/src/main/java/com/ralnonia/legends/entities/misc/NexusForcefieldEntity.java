/*
 * Holds a position link to a NexusBlockEntity and acts as a thin proxy for it. Every shield query
 * looks the block entity up again at the linked position and falls back to fixed defaults when
 * none is found. The position is stored twice, in the nexusPos field that is saved to NBT and in
 * the synced NEXUS_POS entry, and linkTo and m_7378_ write both together. Each tick it zeroes its
 * motion and recenters on the forcefield. Outside f_46443_ levels it removes itself once the nexus
 * is gone, its forcefield is inactive, or its health reaches 0.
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

/**
 * Entity representation of a {@link NexusBlockEntity} forcefield.
 * <p>
 * It stays centered on the linked Nexus and reports the Nexus's current
 * forcefield health and radius.
 */
public class NexusForcefieldEntity extends Entity {
    /**
     * Synced copy of the linked position, so a side that only receives synced data can resolve the
     * same nexus. It starts as BlockPos.f_121853_, from m_8097_.
     */
    private static final EntityDataAccessor<BlockPos> NEXUS_POS = SynchedEntityData.m_135353_(NexusForcefieldEntity.class, EntityDataSerializers.f_135038_);
    
    private BlockPos nexusPos = BlockPos.f_121853_;

    public BlockPos getNexusPos() {
        BlockPos synced = this.f_19804_.m_135370_(NEXUS_POS);
        // The synced value wins unless it still equals the default registered in m_8097_, in which
        // case the local field is used.
        return synced.equals(BlockPos.f_121853_) ? nexusPos : synced;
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
        return nexus != null ? nexus.getForcefieldHealth() : 0.0f;
    }

    public float getMaxShieldHealth() {
        NexusBlockEntity nexus = getLinkedNexus();
        return nexus != null ? nexus.getMaxForcefieldHealth() : 0.0f;
    }

    public float getShieldRadius() {
        NexusBlockEntity nexus = getLinkedNexus();
        // Without a linked nexus, the radius falls back to 4.5, which m_6921_ then widens to a
        // half-size of 5.5.
        return nexus != null ? (float) nexus.getForcefieldRadius() : 4.5f;
    }

    public boolean protects(LivingEntity entity) {
        NexusBlockEntity nexus = getLinkedNexus();
        return nexus != null && nexus.isWithinForcefield(entity);
    }

    public float absorbDamage(float amount) {
        NexusBlockEntity nexus = getLinkedNexus();
        // Returns the nexus's result unchanged, or 0 when no nexus is linked.
        return nexus != null ? nexus.absorbForcefieldDamage(amount) : 0.0f;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Reapplied every tick, not only in the constructor, so the flag stays set even if
        // something else clears it.
        this.f_19794_ = true;
        // Force velocity to zero every tick so external forces can't move it.
        this.m_20256_(Vec3.f_82478_);

        NexusBlockEntity nexus = getLinkedNexus();
        if (nexus == null) {
            // Only a level with f_46443_ false removes the entity; otherwise the tick just returns
            // without repositioning.
            if (!this.m_9236_().f_46443_) {
                this.m_146870_();
            }
            return;
        }

        // Keep the entity centered on the forcefield.
        Vec3 center = nexus.getForcefieldCenter();
        this.m_6034_(center.f_82479_, center.f_82480_, center.f_82481_);

        // The position is updated before this check, so a forcefield that has just failed is still
        // recentered on its last tick.
        if (!this.m_9236_().f_46443_ && (!nexus.hasActiveForcefield() || nexus.getForcefieldHealth() <= 0.0f)) {
            this.m_146870_();
        }
    }

    /**
     * The box extends radius + 1 on every axis around the current position and follows the live
     * radius of the linked nexus.
     */
    public AABB m_6921_() {
        // Large AABB so clients don't cull the entity.
        float radius = getShieldRadius() + 1.0f;
        return new AABB(this.m_20185_() - radius, this.m_20186_() - radius, this.m_20189_() - radius, this.m_20185_() + radius, this.m_20186_() + radius, this.m_20189_() + radius);
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(NEXUS_POS, BlockPos.f_121853_);
    }

    public void linkTo(NexusBlockEntity nexus) {
        // Sets the local field and the synced entry together, so getNexusPos agrees on both sides,
        // and moves the entity to the center at once instead of waiting for a tick.
        this.nexusPos = nexus.m_58899_();
        this.f_19804_.m_135381_(NEXUS_POS, this.nexusPos);
        Vec3 center = nexus.getForcefieldCenter();
        this.m_6034_(center.f_82479_, center.f_82480_, center.f_82481_);
    }

    public boolean isLinkedTo(BlockPos pos) {
        return getNexusPos().equals(pos);
    }

    public NexusBlockEntity getLinkedNexus() {
        // The block entity is looked up again on every call with no caching, so a replaced or
        // removed block entity shows up right away.
        return this.m_9236_().m_7702_(getNexusPos()) instanceof NexusBlockEntity nexus ? nexus : null;
    }

    @Override
    protected void m_7378_(@NotNull CompoundTag tag) {
        // A tag without NexusPos leaves both stored positions unchanged.
        if (tag.m_128441_("NexusPos")) {
            this.nexusPos = NbtUtils.m_129239_(tag.m_128469_("NexusPos"));
            this.f_19804_.m_135381_(NEXUS_POS, this.nexusPos);
        }
    }

    @Override
    protected void m_7380_(@NotNull CompoundTag tag) {
        // Only the local field is saved; m_7378_ rebuilds the synced entry from it.
        tag.m_128365_("NexusPos", NbtUtils.m_129224_(this.nexusPos));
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
    public boolean m_6051_() {
        return false;
    }

    @Override
    public boolean m_6783_(double distance) {
        return distance < 4096.0;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
