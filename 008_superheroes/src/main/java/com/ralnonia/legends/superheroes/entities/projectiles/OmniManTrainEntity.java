/*
 * Implements a stationary, invulnerable helper entity with gravity and collisions turned off that
 * removes itself once its age passes 600 ticks. It defines no synced data, saves nothing, and uses
 * the Forge spawning packet so clients create it. Its culling box is widened by 96 blocks
 * horizontally and 16 vertically, and its distance check always passes, so it is drawn from far
 * away.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.NetworkHooks;

public class OmniManTrainEntity extends Entity {

    public OmniManTrainEntity(EntityType<? extends OmniManTrainEntity> entityType, Level level) {
        super(entityType, level);
        this.f_19794_ = true;
        this.f_19811_ = true;
        this.m_20242_(true);
    }

    public OmniManTrainEntity(Level level) {
        this(SuperHeroesEntities.OMNIMAN_TRAIN.get(), level);
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Velocity and fall distance are reset every tick, so nothing can push it or build up fall
        // damage.
        this.m_20334_(0, 0, 0);
        this.f_19789_ = 0.0f;
        if (this.f_19797_ > 600) {
            this.m_146870_();
        }
    }

    @Override
    protected void m_7378_(CompoundTag compound) {
    }

    @Override
    protected void m_7380_(CompoundTag compound) {
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    @Override
    public boolean m_6097_() {
        return false;
    }

    /**
     * Refuses all damage by returning false without changing any state.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    @Override
    public boolean m_6783_(double distance) {
        return true;
    }

    @Override
    public AABB m_6921_() {
        return this.m_20191_().m_82377_(96.0, 16.0, 96.0);
    }
}
