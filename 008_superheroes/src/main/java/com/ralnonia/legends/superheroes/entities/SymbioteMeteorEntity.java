/*
 * Runs a projectile that moves along a fixed diagonal: each m_8119_ call overwrites its motion
 * with (-0.5, -1, 0), whatever velocity it was launched with. Where f_46443_ is true it leaves a
 * smoke trail, and after 300 calls it removes itself. On a block hit, where f_46443_ is false, it
 * explodes if GameRules.f_46132_ allows it and spawns five Symbiote mobs. writeSpawnData and
 * readSpawnData pass the shooter's entity id so the receiving side can resolve shootingEntity.
 */
package com.ralnonia.legends.superheroes.entities;

import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.superheroes.entities.mobs.Symbiote;
import com.ralnonia.legends.utils.client.RenderHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.IEntityAdditionalSpawnData;

/**
 * Symbiote Meteor Entity - A large falling projectile
 * When it hits a block, it explodes and spawns Symbiote mobs
 */
public class SymbioteMeteorEntity extends ThrowableProjectile implements IEntityAdditionalSpawnData, IIndestructibleEntity {
    
    /**
     * Set only by the shooter constructor or by readSpawnData, so it can stay null.
     */
    private LivingEntity shootingEntity;
    private int inBlockTicks;
    private float damage = 10f;
    
    /**
     * All three constructors call m_20242_(true).
     */
    public SymbioteMeteorEntity(Level level) {
        super(SuperHeroesEntities.SYMBIOTE_METEOR.get(), level);
        this.m_20242_(true);
    }


    public SymbioteMeteorEntity(EntityType<? extends SymbioteMeteorEntity> pEntityType, Level level) {
        super(pEntityType, level);
        this.m_20242_(true);
    }
    
    public SymbioteMeteorEntity(EntityType<? extends SymbioteMeteorEntity> entityType, Level level, LivingEntity shooter) {
        super(entityType, shooter, level);
        this.shootingEntity = shooter;
        this.inBlockTicks = 0;
        this.m_20242_(true);
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);

        // Only block hits do anything here; entity hits pass through to super alone.
        if (!this.m_9236_().f_46443_) {
            if (pResult instanceof BlockHitResult) {
                // Create explosion effect
                createExplosion();

                // Spawn symbiote blobs
                spawnSymbioteBlobs();

                // Remove the meteor
                this.m_146870_();
            }
        }
    }
    
    private void createExplosion() {
        GameRules rules = this.m_9236_().m_46469_();
        // When this rule is off, the method returns without exploding, but the blobs still spawn.
        if(!rules.m_46207_(GameRules.f_46132_)){
            return;
        }
        // The meteor itself is the explosion source, and blocks are affected.
        float explosionPower = 5.0F;
        this.m_9236_().m_254849_(this,this.m_20185_(), this.m_20186_(), this.m_20189_(), explosionPower, Level.ExplosionInteraction.BLOCK);
    }

    private void spawnSymbioteBlobs() {
        if (!this.m_9236_().f_46443_) {
            // Spawn multiple Symbiote entities (smaller mobs)
            for (int i = 0; i < 5; i++) {
                Symbiote entity = new Symbiote(SuperHeroesEntities.SYMBIOTE.get(),this.m_9236_());
                entity.m_6034_(
                        this.m_20185_(),
                        this.m_20186_()+5,
                        this.m_20189_()
                );
                entity.m_146922_(this.m_146908_());
                this.m_9236_().m_7967_(entity);
            }
            this.m_146870_();
        }
    }

    @Override
    protected void m_8097_() {

    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The fixed motion is set after super, so no launch speed or outside push lasts beyond the
        // current call.
        this.m_20256_(new Vec3(-0.5,-1,0));

        if (this.m_9236_().f_46443_) {
            RenderHelper.spawnParticleTrail(this, LegendsParticles.LARGE_CAMP_SMOKE.get(),6,0.2f);
        }
        // The comparison is strict, so removal happens once f_19797_ reaches 301.
        if(this.f_19797_>300){
            this.m_146870_();
        }
    }

    @Override
    public void writeSpawnData(FriendlyByteBuf buffer) {
        // -1 marks a missing shooter. readSpawnData ignores negative ids and any entity that is
        // not a LivingEntity.
        int id = shootingEntity != null ? shootingEntity.m_19879_() : -1;
        buffer.writeInt(id);
    }

    @Override
    public void readSpawnData(FriendlyByteBuf buffer) {
        int id = buffer.readInt();
        if (id >= 0) {
            Entity entity = this.m_9236_().m_6815_(id);
            if (entity instanceof LivingEntity living) {
                shootingEntity = living;
            }
        }
    }

    @Override
    protected float m_7139_() {
        return 0.0f;
    }
}
