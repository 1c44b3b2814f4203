/*
 * Moves a damaging projectile along a looping path in front of its Player owner. Its position is
 * recomputed every tick from the owner's position and look, not from velocity. The start phase,
 * pattern, damage and owner entity id sit in synced entity data, so client and server compute the
 * same path; the owner UUID is a server-side fallback. On each server tick, damageTargets hits
 * targets swept between the last and new position, once each. pullHitTargets then drags each hit
 * target toward a point just ahead of the owner for a few ticks. The entity ends at f_19797_ 28.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.entities.missions.VultureBoss;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class CrescentBoomerangEntity extends Entity {
    /**
     * Owner entity id, -1 until set; it is never saved, so after loading getOwnerPlayer refills it
     * from ownerUuid.
     */
    private static final EntityDataAccessor<Integer> ownerId = SynchedEntityData.m_135353_(CrescentBoomerangEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Float> orbitPhase = SynchedEntityData.m_135353_(CrescentBoomerangEntity.class, EntityDataSerializers.f_135029_);
    /**
     * 1 selects the front pattern in getOrbitPosition; any other value uses the side pattern.
     */
    private static final EntityDataAccessor<Integer> orbitPattern = SynchedEntityData.m_135353_(CrescentBoomerangEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Float> damage = SynchedEntityData.m_135353_(CrescentBoomerangEntity.class, EntityDataSerializers.f_135029_);

    private final int lifetime = 28;
    private final double orbitSpeed = 0.38;
    private final double sideRadius = 6.25;
    private final double forwardRadius = 5.0;
    private final double maximumForwardDistance = 11.0;
    private final int pullDuration = 8;
    private final Set<UUID> hitTargets = new HashSet<>();
    /**
     * Remaining pull ticks per damaged target; damageTargets seeds 8 and pullHitTargets counts
     * down and drops entries.
     */
    private final Map<UUID, Integer> pullingTargets = new HashMap<>();
    private UUID ownerUuid;

    public CrescentBoomerangEntity(EntityType<? extends CrescentBoomerangEntity> entityType, Level level) {
        super((EntityType) entityType, level);
        this.f_19794_ = true;
        this.f_19811_ = true;
        this.m_20242_(true);
    }

    public CrescentBoomerangEntity(Level level, Player owner, float phase, float damage) {
        this(level, owner, phase, damage, 0);
    }

    public CrescentBoomerangEntity(Level level, Player owner, float phase, float damage, int pattern) {
        this((EntityType) SuperHeroesEntities.CRESCENT_BOOMERANG.get(), level);
        this.ownerUuid = owner.m_20148_();
        this.f_19804_.m_135381_(ownerId, owner.m_19879_());
        this.f_19804_.m_135381_(orbitPhase, phase);
        this.f_19804_.m_135381_(orbitPattern, pattern);
        this.f_19804_.m_135381_(CrescentBoomerangEntity.damage, damage);
        // Starts 0.55 of the owner's m_20206_ above its m_20186_, the same base factor
        // getOrbitPosition adds.
        this.m_6034_(owner.m_20185_(), owner.m_20186_() + (double) owner.m_20206_() * 0.55, owner.m_20189_());
    }

    protected void m_8097_() {
        this.f_19804_.m_135372_(ownerId, -1);
        this.f_19804_.m_135372_(orbitPhase, 0.0F);
        this.f_19804_.m_135372_(orbitPattern, 0);
        this.f_19804_.m_135372_(damage, 0.0F);
    }

    public void m_8119_() {
        super.m_8119_();
        this.f_19794_ = true;
        this.m_20242_(true);
        this.m_20256_(Vec3.f_82478_);

        Player owner = this.getOwnerPlayer();
        if (owner == null || !owner.m_6084_()) {
            // With a missing or dead owner the first 5 ticks just wait, letting the id or UUID
            // lookup succeed later; after that the entity ends.
            if (this.f_19797_ > 5) {
                this.m_146870_();
            }
            return;
        }

        // oldPos is taken before the move so damageTargets can sweep the whole step.
        Vec3 oldPos = this.m_20182_();
        Vec3 pos = this.getOrbitPosition(owner);
        this.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        // Yaw uses the same phase plus 0.38-per-tick angle as getOrbitPosition, converted to
        // degrees.
        this.m_146922_((float) Math.toDegrees((Float) this.f_19804_.m_135370_(orbitPhase) + (double) this.f_19797_ * 0.38));
        this.m_146926_(0.0F);

        if (!this.m_9236_().f_46443_) {
            this.damageTargets(owner, oldPos, pos);
            this.pullHitTargets(owner);
            // Particles are sent from the server only on even f_19797_, every second tick.
            if (this.m_9236_() instanceof ServerLevel serverLevel && this.f_19797_ % 2 == 0) {
                serverLevel.m_8767_(ParticleTypes.f_123810_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 1, 0.05, 0.05, 0.05, 0.01);
            }
        }

        if (this.f_19797_ >= this.lifetime) {
            this.m_146870_();
        }
    }

    private Vec3 getOrbitPosition(Player owner) {
        // Only the horizontal look is kept; when almost nothing remains, a fixed (0,0,1) direction
        // is used rather than normalizing a near-zero vector.
        Vec3 facing = owner.m_20154_().m_82542_(1.0, 0.0, 1.0);
        if (facing.m_82556_() < 1.0E-6) {
            facing = new Vec3(0.0, 0.0, 1.0);
        } else {
            facing = facing.m_82541_();
        }

        // right is a quarter turn of facing in the horizontal plane, giving the sideways axis of
        // the loop.
        Vec3 right = new Vec3(-facing.f_82481_, 0.0, facing.f_82479_);
        double angle = (Float) this.f_19804_.m_135370_(orbitPhase) + (double) this.f_19797_ * 0.38;
        double life = Math.min(1.0, (double) this.f_19797_ / (double) this.lifetime);
        // sin(pi * tick/28) is 0 at tick 0, 1 at tick 14 and 0 again at 28, so the loop grows to
        // an 11-unit forward offset and shrinks back to the owner.
        double envelope = Math.sin(Math.PI * life);
        double forwardDistance = 11.0 * envelope;
        boolean frontPattern = (Integer) this.f_19804_.m_135370_(orbitPattern) == 1;
        // One axis follows sin(angle), the other sin(2*angle), tracing a figure-eight; pattern 1
        // swaps the axes and radii. Example: side pattern, angle pi/2, envelope 1 gives side 6.25
        // and forward 11 + sin(pi)*5 = 11.
        double side = Math.sin(angle * (frontPattern ? 2.0 : 1.0)) * (frontPattern ? 5.0 : 6.25) * envelope;
        double forward = forwardDistance + Math.sin(angle * (frontPattern ? 1.0 : 2.0)) * (frontPattern ? 6.25 : 5.0) * envelope;
        // Height bobs by up to 0.35 around 0.55 of the owner's m_20206_, flattening as envelope
        // falls.
        double height = (double) owner.m_20206_() * 0.55 + Math.cos(angle * 2.0) * 0.35 * envelope;
        return owner.m_20182_().m_82549_(right.m_82490_(side)).m_82549_(facing.m_82490_(forward)).m_82520_(0.0, height, 0.0);
    }

    private void damageTargets(Player owner, Vec3 oldPos, Vec3 newPos) {
        // The box covers the segment from last to new position, grown by 0.7, so a fast step still
        // touches targets it passed between ticks.
        AABB box = new AABB(oldPos, newPos).m_82400_(0.7);
        for (LivingEntity target : this.m_9236_().m_45976_(LivingEntity.class, box)) {
            // hitTargets.add is false for a UUID already present, so each target is damaged once
            // per boomerang; it stays added even if m_6469_ then returns false.
            if (SuperHeroesPlayerHelper.isValidTarget(owner, target) && this.hitTargets.add(target.m_20148_())) {
                target.f_19802_ = 0;
                if (target.m_6469_(SuperHeroesDamageSource.crescentDart(this.m_9236_(), target, owner, 20, true, false), this.f_19804_.m_135370_(damage))) {
                    // Only a target that m_6469_ accepted is queued for pulling.
                    this.pullingTargets.put(target.m_20148_(), 8);
                    this.m_9236_().m_5594_(null, target.m_20183_(), SuperHeroesSounds.CRESCENT_DART_LAND, SoundSource.PLAYERS, 0.65F, 1.2F);
                }
            }
        }
    }

    private void pullHitTargets(Player owner) {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        Vec3 forward = owner.m_20154_().m_82542_(1.0, 0.0, 1.0);
        if (forward.m_82556_() < 1.0E-6) {
            forward = new Vec3(0.0, 0.0, 1.0);
        } else {
            forward = forward.m_82541_();
        }

        // The pull point is 0.85 ahead of the owner along the horizontal look and 0.9 up.
        Vec3 pullTarget = owner.m_20182_().m_82549_(forward.m_82490_(0.85)).m_82520_(0.0, 0.9, 0.0);
        Iterator<Map.Entry<UUID, Integer>> iterator = this.pullingTargets.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<UUID, Integer> entry = iterator.next();
            Entity entity = serverLevel.m_8791_(entry.getKey());
            // Gone targets, or ones failing m_6084_, are dropped through the iterator, avoiding a
            // ConcurrentModificationException mid-loop.
            if (!(entity instanceof LivingEntity target) || !target.m_6084_()) {
                iterator.remove();
                continue;
            }

            if (target instanceof Mob mob) {
                mob.m_21573_().m_26573_();
            }

            Vec3 delta = pullTarget.m_82546_(target.m_20191_().m_82399_());
            Vec3 velocity;
            // Inside the 0.36 m_82556_ threshold the target is held still. Otherwise speed is 0.48
            // times m_82553_ of the offset, clamped to 0.55..1.65: 2 gives 0.96, 1 is raised to
            // 0.55 and 5 is capped at 1.65.
            if (delta.m_82556_() <= 0.36) {
                velocity = Vec3.f_82478_;
            } else {
                double speed = Math.min(1.65, Math.max(0.55, delta.m_82553_() * 0.48));
                velocity = delta.m_82541_().m_82490_(speed);
            }

            PlayerUtil.setVelocity(target, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, true);
            target.f_19864_ = true;
            target.f_19789_ = 0.0F;

            if (target instanceof VultureBoss vultureBoss) {
                vultureBoss.applyForcedImpulse(velocity, 2);
            }

            // A fresh entry of 8 is pulled on the hit tick (damageTargets runs first) and on 7
            // more ticks before removal.
            int remaining = entry.getValue() - 1;
            if (remaining <= 0) {
                iterator.remove();
            } else {
                entry.setValue(remaining);
            }
        }
    }

    private Player getOwnerPlayer() {
        // The synced id is tried first, which also works on the client; only the server falls back
        // to the UUID, then writes the found id back to synced data.
        Entity owner = this.m_9236_().m_6815_((Integer) this.f_19804_.m_135370_(ownerId));
        if (owner instanceof Player player) {
            return player;
        }

        if (this.m_9236_().f_46443_ || this.ownerUuid == null || !(this.m_9236_() instanceof ServerLevel serverLevel)) {
            return null;
        }

        Player player = serverLevel.m_46003_(this.ownerUuid);
        if (player != null) {
            this.f_19804_.m_135381_(ownerId, player.m_19879_());
        }
        return player;
    }

    public boolean m_6087_() {
        return false;
    }

    public boolean m_6097_() {
        return false;
    }

    protected void m_7378_(CompoundTag tag) {
        // The synced owner id is not restored here; getOwnerPlayer rebuilds it from this UUID on
        // the server.
        if (tag.m_128403_("Owner")) {
            this.ownerUuid = tag.m_128342_("Owner");
        }
        this.f_19804_.m_135381_(orbitPhase, tag.m_128457_("OrbitPhase"));
        this.f_19804_.m_135381_(orbitPattern, tag.m_128451_("OrbitPattern"));
        this.f_19804_.m_135381_(damage, tag.m_128457_("Damage"));
    }

    protected void m_7380_(CompoundTag tag) {
        if (this.ownerUuid != null) {
            tag.m_128362_("Owner", this.ownerUuid);
        }
        tag.m_128350_("OrbitPhase", (Float) this.f_19804_.m_135370_(orbitPhase));
        tag.m_128405_("OrbitPattern", (Integer) this.f_19804_.m_135370_(orbitPattern));
        tag.m_128350_("Damage", (Float) this.f_19804_.m_135370_(damage));
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
