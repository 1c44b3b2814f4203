/*
 * Builds a short-lived bullet on AbstractLegendsArrow. Each m_8119_ call reapplies m_20242_(true)
 * and setNoPhysics(false), and the bullet is discarded once it has been in flight for 40 calls. It
 * shows trail particles on the client while the synced PARTICLE value is 1. A hit on a living
 * entity deals the set base damage, or a fallback of 10 (20 for a hit within 1.25 blocks of the
 * head centre), unless the target counts as bulletproof. A server-player shooter then gets a
 * ClientPacketHitMarker saying whether that hit killed. A block hit passes damage to
 * TurretDamageHelper unless the block is the turret that fired the bullet; that turret's position
 * is kept and saved in NBT.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.blocks.turret.TurretDamageHelper;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.LegendsEntities;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketHitMarker;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PacketDistributor;

import org.jetbrains.annotations.NotNull;

public class BulletEntity extends AbstractLegendsArrow {
    /**
     * Set to 3 on a living hit and decremented on every m_8119_ call with no lower bound.
     */
    public int soundCooldown = 0;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;
    private int ticksInAir;
    /**
     * Block position of the turret that fired this bullet, or null. Block hits on exactly this
     * position do no damage, so the firing turret is never hurt by its own bullet.
     */
    private BlockPos sourceTurretPos;
    /**
     * Synced integer that starts at 0 and is changed by setParticle. Only the value 1 turns on the
     * client-side trail in m_8119_.
     */
    public static final EntityDataAccessor<Integer> PARTICLE = SynchedEntityData.m_135353_(BulletEntity.class, EntityDataSerializers.f_135028_);

    // Fallback damage used when no explicit base damage was set.
    public float getDamage(boolean isHeadshot) {
        // Used only when getBaseDamage() is not positive: a headshot then deals 20 and any other
        // hit 10. Block hits always pass false.
        return isHeadshot ? 20.0F : 10.0F;
    }


    public BulletEntity(EntityType<? extends BulletEntity> type, Level world) {
        super(type, world);
        this.f_19804_.m_135372_(PARTICLE, 0);
    }

    public BulletEntity(LivingEntity owner) {
        this((EntityType<? extends BulletEntity>) LegendsEntities.BULLET.get(), owner.m_9236_());
        m_5602_(owner);
    }

    public BulletEntity(Level level, LivingEntity shooter, double damage) {
        super((EntityType<? extends AbstractLegendsArrow>) LegendsEntities.BULLET.get(), shooter, level);
        // This constructor does not chain to the two-argument one, so PARTICLE has to be defined
        // here as well for useParticle to read it.
        this.f_19804_.m_135372_(PARTICLE, 0);
        m_20242_(true);
        // A positive value here replaces the getDamage fallbacks in both hit handlers, and
        // headshots then deal no extra damage.
        setBaseDamage(damage);
    }

    public void onAddedToWorld() {
        super.onAddedToWorld();
        m_19749_();
    }

    public Integer useParticle() {
        return (Integer) this.f_19804_.m_135370_(PARTICLE);
    }

    public void m_8119_() {
        super.m_8119_();
        this.ticksInAir++;
        this.soundCooldown--;
        // Both flags are reapplied after the parent step on every call, overriding whatever the
        // parent set.
        m_20242_(true);
        setNoPhysics(false);
        // The particle block below still runs in the same call that discards the bullet.
        if (this.ticksInAir >= 40)
            m_142687_(Entity.RemovalReason.DISCARDED);
        // Client side only (m_5776_) and only when PARTICLE is 1. It spawns one particle drifting
        // against a tenth of the motion and one still particle at the bullet.
        if ((m_9236_()).m_5776_() &&
                useParticle().intValue() == 1) {
            Vec3 motion = m_20184_();
            (m_9236_()).m_6493_(ParticleTypes.f_123797_, true, m_20185_(), m_20186_(), m_20189_(), -motion.f_82479_ * 0.1D, -motion.f_82480_ * 0.1D, -motion.f_82481_ * 0.1D);
            (m_9236_()).m_6493_(ParticleTypes.f_123762_, true, m_20185_(), m_20186_(), m_20189_(), 0.0D, 0.0D, 0.0D);
        }
    }

    public void m_37251_(Entity shooter, float x, float y, float z, float velocity, float inaccuracy) {
        // Turns degrees into radians (0.017453292 is π/180) and builds a direction, adding the
        // third angle z to x for the vertical part. With x, y and z all 0 this gives (0, 0, 1)
        // before m_6686_ applies velocity and inaccuracy.
        float dirX = -Mth.m_14031_(y * 0.017453292F) * Mth.m_14089_(x * 0.017453292F);
        float dirY = -Mth.m_14031_((x + z) * 0.017453292F);
        float dirZ = Mth.m_14089_(y * 0.017453292F) * Mth.m_14089_(x * 0.017453292F);
        m_6686_(dirX, dirY, dirZ, velocity, inaccuracy);
    }


    public int getRotateTicks() {
        return this.rotateTicks;
    }

    public int getPrevRotateTicks() {
        return this.prevRotateTicks;
    }

    public int getRotOffset() {
        return this.rotOffset;
    }

    public void setSourceTurretPos(BlockPos sourceTurretPos) {
        this.sourceTurretPos = sourceTurretPos.m_7949_();
    }

    public boolean isFromTurretAt(BlockPos pos) {
        return (this.sourceTurretPos != null && this.sourceTurretPos.equals(pos));
    }

    protected void m_8060_(BlockHitResult hitResult) {
        // A hit on the firing turret's own block discards the bullet with no damage.
        if (isFromTurretAt(hitResult.m_82425_())) {
            m_146870_();
            return;
        }
        float baseDamage = (getBaseDamage() > 0.0D) ? (float) getBaseDamage() : getDamage(false);
        TurretDamageHelper.damageMissionTurret(
                m_9236_(), hitResult.m_82425_(), m_19749_(), baseDamage);
        m_146870_();
    }

    protected void m_5790_(EntityHitResult hitResult) {
        Entity owner = m_19749_();
        Entity entityHit = hitResult.m_82443_();
        boolean isHeadshot = false;

        if (entityHit instanceof LivingEntity livingHit) {
            // A bulletproof target stops the bullet outright, with no sound, damage or hit marker.
            if (isBulletproof(livingHit)) {
                m_146870_();
                return;
            }

            LegendsSounds.playSoundAtEntity(livingHit, LegendsSounds.BULLET_IMPACT, 1.0F, 1.0F);
            Vec3 hitLocation = hitResult.m_82450_();
            Vec3 headCenter = new Vec3(livingHit.m_20185_(), livingHit.m_20186_() + livingHit.m_20192_(), livingHit.m_20189_());
            double headRadius = 1.25D;
            // The head centre is the target's position raised by m_20192_, and any hit point
            // within 1.25 of it counts as a headshot. For example, a head centre at y 65.6 and a
            // hit at y 64.5 with the same x and z are 1.1 apart, which counts.
            if (hitLocation.m_82554_(headCenter) <= headRadius)
                isHeadshot = true;
            float baseDamage = (getBaseDamage() > 0.0D) ? (float) getBaseDamage() : getDamage(isHeadshot);

            // Death state is read before the damage so that the kill marker below fires only when
            // this hit did the killing.
            boolean alreadyDead = livingHit.m_21224_();
            boolean hurt;
            // A living owner gets a LegendsDamageSource bullet source. Any other owner, including
            // none, uses the level's m_269264_ source instead.
            if (owner instanceof LivingEntity livingOwner) {
                hurt = livingHit.m_6469_(
                        LegendsDamageSource.bullet(m_9236_(), hitResult.m_82443_(), livingOwner, 20, true, false), baseDamage);
            } else {
                hurt = livingHit.m_6469_(m_9236_().m_269111_().m_269264_(), baseDamage);
            }
            // A server-player owner gets one marker per damaging hit: true when the target went
            // from alive to dead, false otherwise. A hit that deals no damage sends nothing.
            if (hurt && !alreadyDead && livingHit.m_21224_() &&
                    owner instanceof ServerPlayer sp) {
                LegendsNetworkManager.INSTANCE.send(
                        PacketDistributor.PLAYER.with(() -> sp),
                        new ClientPacketHitMarker(true));
            } else if (hurt && owner instanceof ServerPlayer sp) {
                LegendsNetworkManager.INSTANCE.send(
                        PacketDistributor.PLAYER.with(() -> sp),
                        new ClientPacketHitMarker(false));
            }
            this.soundCooldown = 3;
            // The bullet is discarded after any living hit, whether or not the damage went
            // through. A non-living entity hit leaves it in flight.
            m_146870_();
        }
    }

    protected ClipContext.Block getBlockClipMode() {
        return ClipContext.Block.OUTLINE;
    }

    private boolean isBulletproof(LivingEntity living) {
        // Bulletproof means PIERCING_RESISTANCE is present with m_19564_() + 1 of at least 3, that
        // is m_19564_() of 2 or more.
        return (EntityHelper.hasAbility(living, (MobEffect) LegendsAbilities.PIERCING_RESISTANCE.get()) &&
                EntityHelper.getAbilityInstance(living, (MobEffect) LegendsAbilities.PIERCING_RESISTANCE.get())
                        .m_19564_() + 1 >= 3);
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    public boolean m_6087_() {
        return false;
    }

    public void setParticle(Integer spin) {
        this.f_19804_.m_135381_(PARTICLE, spin);
    }

    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Written as three separate int tags only when a turret position is set. m_7378_ restores
        // it only when all three are present, and clears it otherwise.
        if (this.sourceTurretPos != null) {
            tag.m_128405_("SourceTurretX", this.sourceTurretPos.m_123341_());
            tag.m_128405_("SourceTurretY", this.sourceTurretPos.m_123342_());
            tag.m_128405_("SourceTurretZ", this.sourceTurretPos.m_123343_());
        }
    }

    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_("SourceTurretX") && tag.m_128441_("SourceTurretY") && tag.m_128441_("SourceTurretZ")) {
            this.sourceTurretPos = new BlockPos(tag.m_128451_("SourceTurretX"), tag.m_128451_("SourceTurretY"),
                    tag.m_128451_("SourceTurretZ"));
        } else {
            this.sourceTurretPos = null;
        }
    }

    protected void tickDespawn() {
        super.tickDespawn();
        // Discards the bullet once inGroundTime exceeds 80, on top of whatever the parent's
        // tickDespawn does.
        if (this.inGroundTime > 80)
            m_146870_();
    }
}
