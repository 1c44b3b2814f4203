/*
 * Stands in the level for a nexus block's forcefield. It stores the block position of a
 * NexusBlockEntity and looks that block entity up again on every query, passing shield health,
 * radius, protection checks and damage absorption to it. The position is kept twice: in a plain
 * field that is saved to and loaded from NBT under "NexusPos", and in a synced data slot. On each
 * m_8119_ call the entity zeroes its motion and moves to the nexus's forcefield centre. On the
 * server side it calls m_146870_ when the nexus is missing, its forcefield is inactive or its
 * health is at or below zero.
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
     * Synced copy of the position. m_8097_ sets it to BlockPos.f_121853_, and only linkTo and
     * m_7378_ overwrite it.
     */
    private static final EntityDataAccessor<BlockPos> NEXUS_POS = SynchedEntityData.m_135353_(NexusForcefieldEntity.class, EntityDataSerializers.f_135038_);

    /**
     * Local copy, also starting at BlockPos.f_121853_. This is the copy m_7380_ writes, so a save
     * always takes this field rather than the synced slot.
     */
    private BlockPos nexusPos = BlockPos.f_121853_;

    public BlockPos getNexusPos() {
        BlockPos synced = (BlockPos) this.f_19804_.m_135370_(NEXUS_POS);
        // The default position acts as an "unset" marker: while the synced slot still equals it,
        // the local field is returned instead.
        return synced.equals(BlockPos.f_121853_) ? this.nexusPos : synced;
    }

    public NexusForcefieldEntity(EntityType<? extends NexusForcefieldEntity> entityType, Level world) {
        super((EntityType) entityType, world);
        // f_19794_ is set here and again on every m_8119_ call.
        // AbstractLegendsHurtingProjectile.m_5603_ rejects entities with this flag, so those
        // projectiles pass through the forcefield.
        this.f_19794_ = true;
    }

    public NexusForcefieldEntity(Level world, NexusBlockEntity nexus) {
        this((EntityType) LegendsEntities.NEXUS_FORCEFIELD.get(), world);
        linkTo(nexus);
    }

    public float getShieldHealth() {
        NexusBlockEntity nexus = getLinkedNexus();
        return (nexus != null) ? nexus.getForcefieldHealth() : 0.0F;
    }

    public float getMaxShieldHealth() {
        NexusBlockEntity nexus = getLinkedNexus();
        return (nexus != null) ? nexus.getMaxForcefieldHealth() : 0.0F;
    }

    public float getShieldRadius() {
        NexusBlockEntity nexus = getLinkedNexus();
        // With no nexus the radius falls back to 4.5 rather than 0, so m_6921_ still builds a box
        // with a half-width of 5.5.
        return (nexus != null) ? (float) nexus.getForcefieldRadius() : 4.5F;
    }

    public boolean protects(LivingEntity entity) {
        NexusBlockEntity nexus = getLinkedNexus();
        // All three must hold: a nexus is found, its forcefield is active, and the nexus judges
        // the entity to be inside it.
        return (nexus != null && nexus.hasActiveForcefield() && nexus.isWithinForcefield(entity));
    }

    public float absorbDamage(float damage) {
        NexusBlockEntity nexus = getLinkedNexus();
        return (nexus != null) ? nexus.absorbForcefieldDamage(damage) : 0.0F;
    }

    public void m_8119_() {
        super.m_8119_();
        this.f_19794_ = true;
        // Motion is reset every call, so the position set below is the only thing that moves the
        // entity.
        m_20256_(Vec3.f_82478_);
        NexusBlockEntity nexus = getLinkedNexus();
        if (nexus == null) {
            // A missing or different block entity at the stored position removes the forcefield,
            // but only on the server side.
            if (!(m_9236_()).f_46443_) m_146870_();
            return;
        }
        Vec3 center = nexus.getForcefieldCenter();
        m_6034_(center.f_82479_, center.f_82480_, center.f_82481_);
        if (!(m_9236_()).f_46443_ && (!nexus.hasActiveForcefield() || nexus.getForcefieldHealth() <= 0.0F))
            m_146870_();
    }

    public AABB m_6921_() {
        // Pads the shield radius by one block on every axis. For example, a radius of 4.5 gives a
        // cube from the position minus 5.5 to the position plus 5.5.
        float radius = getShieldRadius() + 1.0F;
        return new AABB(m_20185_() - radius, m_20186_() - radius, m_20189_() - radius, m_20185_() + radius,
                m_20186_() + radius, m_20189_() + radius);
    }

    protected void m_8097_() {
        this.f_19804_.m_135372_(NEXUS_POS, BlockPos.f_121853_);
    }

    public void linkTo(NexusBlockEntity nexus) {
        // Writes the field and the synced slot together so both copies agree, then places the
        // entity at the forcefield centre at once rather than waiting for the next m_8119_ call.
        this.nexusPos = nexus.m_58899_();
        this.f_19804_.m_135381_(NEXUS_POS, this.nexusPos);
        Vec3 center = nexus.getForcefieldCenter();
        m_6034_(center.f_82479_, center.f_82480_, center.f_82481_);
    }

    public boolean isLinkedTo(BlockPos pos) {
        return getNexusPos().equals(pos);
    }

    public NexusBlockEntity getLinkedNexus() {
        // Resolves the position in the current level on each call, so every shield query sees the
        // nexus's present state and gets null once the block entity is gone or of another type.
        return ((m_9236_()).m_7702_(getNexusPos())
        instanceof NexusBlockEntity n) ? n : null;
    }

    protected void m_7378_(@NotNull CompoundTag tag) {
        // A tag without "NexusPos" leaves both copies at their defaults.
        if (tag.m_128441_("NexusPos")) {
            this.nexusPos = NbtUtils.m_129239_(tag.m_128469_("NexusPos"));
            this.f_19804_.m_135381_(NEXUS_POS, this.nexusPos);
        }
    }

    protected void m_7380_(@NotNull CompoundTag tag) {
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
        return distance < 4096.0D;
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
