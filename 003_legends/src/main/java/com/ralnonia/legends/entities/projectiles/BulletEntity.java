/*
 * Fires a bullet that speeds up by 10% each tick and lasts at most 40 ticks. While its owner is a
 * Player, each tick it damages nearby living entities other than the owner and its allies, and it
 * also deals fixed damage on a direct entity hit, doubled for hits near the head. Both damage
 * paths send a ClientPacketHitMarker to a ServerPlayer owner: true when the target's m_21224_()
 * changes from false to true during the hit, false otherwise. A block hit removes the bullet, and
 * the synced PARTICLE value chooses whether a particle trail is drawn.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.LegendsEntities;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketHitMarker;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PacketDistributor;

import org.jetbrains.annotations.NotNull;

public class BulletEntity extends AbstractLegendsArrow {

    /**
     * Set to 3 after a direct living hit and decremented every tick with no lower bound, so it
     * goes negative over time.
     */
    public int soundCooldown = 0;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;
    private int ticksInAir;
    /**
     * Synced integer, defaulting to 0 in the constructors. Only the value 1 turns on the particle
     * trail in m_8119_.
     */
    public static final EntityDataAccessor<Integer> PARTICLE = SynchedEntityData.m_135353_(BulletEntity.class, EntityDataSerializers.f_135028_);

    public float getDamage(boolean isHeadshot) {
        // Fixed values that ignore the base damage; only m_5790_ uses them.
        return isHeadshot ? 20.0F : 10.0F;
    }

    public BulletEntity(EntityType<? extends BulletEntity> type, Level world) {
        super(type, world);
        this.f_19804_.m_135372_(PARTICLE, 0);
    }

    public BulletEntity(LivingEntity owner) {
        this(LegendsEntities.BULLET.get(), owner.m_183503_());
        m_5602_(owner);
    }

    public BulletEntity(Level level, LivingEntity shooter, double damage) {
        // m_20242_(true) is set here and again on every tick. The given damage becomes the base
        // damage that the proximity check in m_8119_ applies.
        super(LegendsEntities.BULLET.get(), shooter, level);
        this.f_19804_.m_135372_(PARTICLE, 0);
        this.m_20242_(true);
        setBaseDamage(damage);
    }

    public void onAddedToWorld() { super.onAddedToWorld(); this.m_37282_(); }

    public Integer useParticle() { return this.f_19804_.m_135370_(PARTICLE); }

    @Override
    public void m_8119_() {
        super.m_8119_();
        ticksInAir++;
        this.soundCooldown--;
        m_20242_(true);
        setNoPhysics(false);
        Vec3 vector3d = m_20184_();
        // Compounds on whatever motion the parent tick leaves. If nothing else changes it, speed
        // grows by 1.1^10 ≈ 2.59 times over ten ticks and about 45 times over the 40-tick
        // lifetime.
        this.m_20256_(vector3d.m_82542_(1.1, 1.1, 1.1));

        float range = 1.5F;
        if (m_37282_() != null) {
            if (m_37282_() instanceof Player owner) {
                // Searches the bounding box grown by 1.5, so targets are hit without a real
                // collision, and only when the owner is a Player.
                List<LivingEntity> targets = m_37282_().f_19853_.m_45976_(LivingEntity.class, this.m_142469_().m_82400_(range));
                for (LivingEntity living : targets) {
                    if (living != owner) {
                        if (!owner.m_7307_(living)) {
                            // Armor stands with m_31677_() true are skipped; all other armor
                            // stands are damaged like any living entity.
                            if (!(living instanceof ArmorStand) || !((ArmorStand) living).m_31677_()) {
                                boolean wasDead = living.m_21224_();
                                living.m_6469_(LegendsDamageSource.causeBulletDamage(living, owner, 20, true, false), (float) this.getBaseDamage());
                                // wasDead is taken before the damage so that true is sent only
                                // when this hit changes m_21224_(); every other case sends false.
                                if (!wasDead && living.m_21224_() && owner instanceof ServerPlayer serverPlayer) {
                                    LegendsNetworkManager.INSTANCE.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new ClientPacketHitMarker(true));
                                } else if (owner instanceof ServerPlayer serverPlayer) {
                                    LegendsNetworkManager.INSTANCE.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new ClientPacketHitMarker(false));
                                }
                                // The loop continues after this call, so every valid target in
                                // range is damaged and sent a marker on the same tick.
                                this.m_146870_();
                            }
                        }
                    }
                }
            }
        }

        // ticksInAir counts every tick, whether or not the bullet is moving, so the bullet is
        // discarded after 40 ticks.
        if (this.ticksInAir >= 40) {
            this.m_142687_(Entity.RemovalReason.DISCARDED);
        }

        if (this.f_19853_.m_5776_()) {
            if (useParticle() == 1) {
                // The random offsets lie in [0, width * 0.5) and point only in +x and +z. For
                // example, a width of 0.5 spreads the particles up to 0.25 from the position.
                this.f_19853_.m_6493_(ParticleTypes.f_123762_, true, this.m_20185_() + this.f_19796_.nextDouble() * (double) this.m_20205_() * 0.5D, this.m_20186_(), this.m_20189_() + this.f_19796_.nextDouble() * (double) this.m_20205_() * 0.5D, 0.0D, 0.0D, 0.0D);
            }
        }

    }

    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        float dirX = -Mth.m_14031_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        // Angles are in degrees, and pZ is added to the pitch only for the vertical part. With all
        // angles 0 the direction is (0, 0, 1); pY = 90 gives (-1, 0, about 0).
        float dirY = -Mth.m_14031_((pX + pZ) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    public int getRotateTicks() {
        return this.rotateTicks;
    }

    public int getPrevRotateTicks() {
        return this.prevRotateTicks;
    }

    public int getRotOffset() { return this.rotOffset; }

    @Override
    protected void m_8060_(BlockHitResult hitResult) {
        this.m_146870_();
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult) {
        Entity owner = this.m_37282_();
        Entity entityHit = hitResult.m_82443_();
        if (owner instanceof LivingEntity) {
            LivingEntity living = (LivingEntity) owner;
            boolean isHeadshot = false;
            if (entityHit instanceof LivingEntity) {
                LivingEntity livingHit = (LivingEntity) entityHit;
                Vec3 hitLocation = hitResult.m_82450_();
                // For example, a target at y = 64 with m_20192_() = 1.6 has its head center at y =
                // 65.6. A hit at y = 64.8 straight below it is 0.8 away, within the radius of 1.0,
                // so it deals 20.
                Vec3 headCenter = new Vec3(livingHit.m_20185_(), livingHit.m_20186_() + livingHit.m_20192_(), livingHit.m_20189_());
                double distanceToHeadCenter = hitLocation.m_82554_(headCenter);
                double headRadius = 1.0;
                if (distanceToHeadCenter <= headRadius) {
                    isHeadshot = true;
                }
                float damage = this.getDamage(isHeadshot);
                boolean wasDead = livingHit.m_21224_();
                // Deals 10 or 20 from getDamage rather than the base damage. Hits on non-living
                // entities, or from a non-living owner, deal nothing.
                livingHit.m_6469_(LegendsDamageSource.causeBulletDamage(hitResult.m_82443_(), living, 0, true, false), damage);
                if (!wasDead && livingHit.m_21224_() && owner instanceof ServerPlayer serverPlayer) {
                    LegendsNetworkManager.INSTANCE.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new ClientPacketHitMarker(true));
                } else if (owner instanceof ServerPlayer serverPlayer) {
                    LegendsNetworkManager.INSTANCE.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new ClientPacketHitMarker(false));
                }
                this.soundCooldown = 3;
            }
        }
    }

    @Override
    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    public void setParticle(Integer spin) {
        // Only the value 1 turns the trail on.
        this.f_19804_.m_135381_(PARTICLE, spin);
    }

    protected void tickDespawn() {
        super.tickDespawn();
        // Removes the bullet once inGroundTime exceeds 80, after the parent's own despawn handling
        // has run.
        if (this.inGroundTime > 80) {
            this.m_146870_();
        }
    }

}
