/*
 * A stationary, gravity-free entity with collision off that, on the server, pulls its owner's
 * valid targets within 10 blocks toward itself for 100 ticks, but only targets a block raycast can
 * reach. The owner is kept by UUID and saved to NBT; the server discards the gate when the owner
 * can't be found in this level, has died, or the lifetime ends. On the client the gate starts a
 * Photon wormhole effect on tick 2 and removes it again when the entity is removed. Spawning on
 * clients goes through NetworkHooks.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class NovaStargateEntity extends Entity implements IIndestructibleEntity {
    private static final ResourceLocation STARGATE_WORMHOLE = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "stargate_wormhole");
    private static final int LIFETIME = 100;
    private static final double PULL_RADIUS = 10.0;

    private UUID ownerUUID;
    /**
     * Client-side only; non-null from the time the effect starts until stopClientWormholeFx runs.
     */
    private EntityEffect clientWormholeEffect;

    public NovaStargateEntity(EntityType<? extends NovaStargateEntity> type, Level level) {
        super(type, level);
        this.f_19794_ = true;
        this.m_20242_(true);
    }

    public NovaStargateEntity(Level level, Player player, Vec3 location, Vec3 lookAngle) {
        this(SuperHeroesEntities.NOVA_STARGATE.get(), level);
        this.ownerUUID = player.m_20148_();
        this.m_6034_(location.f_82479_, location.f_82480_, location.f_82481_);
        // Copies the player's rotation so the LOOK-rotated wormhole faces the way the player
        // looked.
        this.m_146922_(player.m_146908_());
        this.m_146926_(player.m_146909_());
        this.m_20256_(Vec3.f_82478_);
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public boolean m_20068_() {
        return true;
    }

    @Override
    public void m_8119_() {
        // Collision-off, no-gravity and zero velocity are reapplied after super.tick so nothing
        // that runs there can leave the gate moving.
        super.m_8119_();
        this.f_19794_ = true;
        this.m_20242_(true);
        this.m_20256_(Vec3.f_82478_);

        if (this.m_9236_().f_46443_) {
            // The effect starts on tick 2 and not at spawn; a failed lookup is not retried.
            if (this.f_19797_ == 2) {
                this.startClientWormholeFx();
            }
            return;
        }

        Player owner = this.getOwnerPlayer();
        // A null owner also covers an unset UUID and an owner in another level.
        if (owner == null || !owner.m_6084_() || this.f_19797_ >= LIFETIME) {
            this.m_146870_();
            return;
        }

        this.pullEnemyEntities(owner);
        // Particles run every fifth tick, while the pull runs every tick.
        if (this.f_19797_ % 5 == 0) {
            this.spawnServerParticles();
        }
    }

    private void pullEnemyEntities(Player owner) {
        Vec3 center = this.m_20182_();
        for (LivingEntity target : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(PULL_RADIUS))) {
            if (!SuperHeroesPlayerHelper.isValidTarget(owner, target) || !this.hasClearPathTo(target)) {
                continue;
            }
            // Pulls toward the target's mid-height rather than its feet.
            Vec3 targetCenter = target.m_20182_().m_82520_(0, target.m_20206_() * 0.5, 0);
            Vec3 toCenter = center.m_82546_(targetCenter);
            double distance = toCenter.m_82553_();
            // The box corners reach past 10 blocks, so distance is rechecked; within 0.25 the pull
            // stops to avoid jitter at the center.
            if (distance <= 0.25 || distance > PULL_RADIUS) {
                continue;
            }
            // Pull is stronger the closer the target is to the gate
            double scaledStrength = 0.18 + (1.0 - distance / PULL_RADIUS) * 0.42;
            // Strength runs from 0.18 at the edge to 0.60 at the center; at 5 blocks it is 0.39.
            Vec3 pull = toCenter.m_82541_().m_82490_(scaledStrength);
            // Keeps 72% of the target's own velocity, so targets drift in rather than snapping.
            target.m_20256_(target.m_20184_().m_82490_(0.72).m_82549_(pull));
            target.f_19864_ = true;
            // Resets fall distance so being hauled through the air adds no fall damage.
            target.f_19789_ = 0.0F;
        }
    }

    private boolean hasClearPathTo(LivingEntity target) {
        Vec3 start = this.m_20182_().m_82520_(0, 0.5, 0);
        Vec3 end = target.m_20299_(1.0F);
        // Casts from half a block above the gate to the target's eyes against block colliders,
        // ignoring fluids; any block hit cancels the pull for that tick.
        BlockHitResult result = this.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        return result.m_6662_() == HitResult.Type.MISS;
    }

    private void spawnServerParticles() {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        serverLevel.m_8767_(ParticleTypes.f_123760_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 16, 1.4, 1.4, 1.4, 0.06);
        serverLevel.m_8767_(ParticleTypes.f_123810_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 4, 0.45, 0.45, 0.45, 0.02);
    }

    private Player getOwnerPlayer() {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel) || this.ownerUUID == null) {
            return null;
        }
        // Looks the owner up only among players in this level.
        return serverLevel.m_46003_(this.ownerUUID);
    }

    private void startClientWormholeFx() {
        if (this.clientWormholeEffect != null) {
            return;
        }
        FX fx = getSafeFx(STARGATE_WORMHOLE);
        if (fx == null) {
            return;
        }
        EntityEffect effect = new EntityEffect(fx, this.m_9236_(), this, EntityEffect.AutoRotate.LOOK);
        effect.setForcedDeath(true);
        effect.start();
        this.clientWormholeEffect = effect;
    }

    private FX getSafeFx(ResourceLocation id) {
        try {
            return FXHelper.getFX(id);
        } catch (ConcurrentModificationException ignored) {
            return null;
        }
    }

    private void stopClientWormholeFx() {
        if (this.clientWormholeEffect == null) {
            return;
        }

        // Destroys the running effect, then drops it from the shared entity cache and removes this
        // entity's entry once its list is empty.
        if (this.clientWormholeEffect.getRuntime() != null) {
            this.clientWormholeEffect.getRuntime().destroy(true);
        }
        List<EntityEffect> effects = EntityEffect.CACHE.get(this);
        if (effects != null) {
            effects.remove(this.clientWormholeEffect);
            if (effects.isEmpty()) {
                EntityEffect.CACHE.remove(this);
            }
        }
        this.clientWormholeEffect = null;
    }

    @Override
    public void m_142687_(RemovalReason reason) {
        // Only the client holds an effect to tear down.
        if (this.m_9236_().f_46443_) {
            this.stopClientWormholeFx();
        }
        super.m_142687_(reason);
    }

    @Override
    protected void m_7378_(CompoundTag compound) {
        // The owner is optional; without one the first server tick discards the gate.
        if (compound.m_128403_("Owner")) {
            this.ownerUUID = compound.m_128342_("Owner");
        }
    }

    @Override
    protected void m_7380_(CompoundTag compound) {
        if (this.ownerUUID != null) {
            compound.m_128362_("Owner", this.ownerUUID);
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
