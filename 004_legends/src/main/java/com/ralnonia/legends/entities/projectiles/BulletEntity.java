/*
 * A gun or turret bullet built on AbstractLegendsArrow, whose behaviour depends on the synced
 * PARTICLE value. Mode 1 draws client-side particles along the flight. Mode 2 switches to the
 * GunBallistics, GunBlockPenetration and GunEffects paths: a penetration-aware block clip, its own
 * entity search, block penetration, server-side trace and impact effects. Other values use the
 * base arrow handling. The impact hooks (recordImpact and the two hit handlers) store impactPoint;
 * m_8119_ clears it before the base tick and reads it afterwards to end the trace. A bullet is
 * removed on any hit, after 40 ticks, or after more than 80 ticks in the ground.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.blocks.turret.TurretDamageHelper;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.LegendsEntities;
import com.ralnonia.legends.guns.GunBallistics;
import com.ralnonia.legends.guns.GunBlockPenetration;
import com.ralnonia.legends.guns.GunEffects;
import com.ralnonia.legends.guns.ShotGeometry;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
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
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class BulletEntity extends AbstractLegendsArrow {

    /**
     * Public counter, lowered by one every tick and set to 3 after a hit on a living entity.
     */
    public int soundCooldown = 0;

    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;

    private int ticksInAir; //how long the arrow has been in any state

    /**
     * Block of the turret that fired this bullet. Hits on that block are dropped without damage,
     * and that block is never penetrated.
     */
    private BlockPos sourceTurretPos;
    private Vec3 impactPoint;

    @Override
    protected void recordImpact(Vec3 point) {
        this.impactPoint = point;
    }

    public static final EntityDataAccessor<Integer> PARTICLE = SynchedEntityData.m_135353_(BulletEntity.class, EntityDataSerializers.f_135028_);

    /**
     * Fallback used only when the base damage is not positive. The headshot bonus is applied later
     * by ShotGeometry.damage to the body value, so the calls here always pass false: with base
     * damage 0 the body value is 10.
     */
    public float getDamage(boolean isHeadshot){   return isHeadshot ? 20 : 10; }

    /**
     * Per-bullet penetration state, saved and loaded along with the entity.
     */
    private final GunBlockPenetration penetration = new GunBlockPenetration();


    public BulletEntity(EntityType<? extends BulletEntity> type, Level world) {
        super(type, world);
        this.f_19804_.m_135372_(PARTICLE, 0);
        this.m_20242_(true);
    }

    public BulletEntity(LivingEntity owner) {
        this(LegendsEntities.BULLET.get(), owner.m_9236_());
        this.m_5602_(owner);
    }

    public BulletEntity(Level level, LivingEntity shooter, double damage) {
        super(LegendsEntities.BULLET.get(), shooter, level);
        this.f_19804_.m_135372_(PARTICLE, 0);
        this.m_20242_(true);
        this.setBaseDamage(damage);
    }

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        this.m_19749_();
    }

    public Integer useParticle() {
        return this.f_19804_.m_135370_(PARTICLE);
    }

    @Override
    public void m_8119_() {
        Vec3 from = this.m_20182_();
        // Cleared before the base tick so an impact point left over from the last tick is never
        // used as the trace end.
        this.impactPoint = null;

        super.m_8119_();

        // The trace runs from the position before the move to the impact point, or to the new
        // position when nothing was hit.
        if (this.useParticle() == 2 && this.m_9236_() instanceof ServerLevel server)
            GunEffects.trace(server, from, this.impactPoint == null ? this.m_20182_() : this.impactPoint, 0);

        ticksInAir++;
        soundCooldown--;

        this.m_20242_(true);
        this.setNoPhysics(false);

        // Lifetime cap: the 40th tick removes the bullet whether it is flying or stuck.
        if(ticksInAir >= 40) {
            this.m_142687_(Entity.RemovalReason.DISCARDED);
        }

        // Particles are client-only and only for mode 1. Two are spawned each tick at the bullet's
        // position: the first drifts against the motion at a tenth of its speed, the second has no
        // velocity.
        if (this.m_9236_().m_5776_()) {
            if (this.useParticle() == 1) {
                Vec3 motion = this.m_20184_();
                this.m_9236_().m_6493_(ParticleTypes.f_123797_, true, this.m_20185_(), this.m_20186_(), this.m_20189_(), -motion.f_82479_ * 0.1d, -motion.f_82480_ * 0.1d, -motion.f_82481_ * 0.1d);
                this.m_9236_().m_6493_(ParticleTypes.f_123762_, true, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0, 0, 0);
            }
        }

    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // pZ is added to pX only in the vertical term. Example: pX 0 and pZ 10 give dirY = -sin 10°
        // ≈ -0.174, while dirX and dirZ see cos 0 = 1.
        float dirX = -Mth.m_14031_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    public int getRotateTicks() {
        return rotateTicks;
    }

    public int getPrevRotateTicks() {
        return prevRotateTicks;
    }

    public int getRotOffset() {
        return rotOffset;
    }

    public void setSourceTurretPos(BlockPos sourceTurretPos) {
        this.sourceTurretPos = sourceTurretPos.m_7949_();
    }

    public boolean isFromTurretAt(BlockPos pos) {
        return this.sourceTurretPos != null && this.sourceTurretPos.equals(pos);
    }

    @Override
    protected void m_8060_(BlockHitResult hitResult) {
        this.impactPoint = hitResult.m_82450_();
        // A hit on the firing turret's own block discards the bullet with no effects and no
        // damage.
        if (this.isFromTurretAt(hitResult.m_82425_())) {
            this.m_146870_();
            return;
        }
        if (this.useParticle() == 2 && this.m_9236_() instanceof ServerLevel server)
            GunEffects.block(server, hitResult, this.m_20184_(), 0);
        float damage = this.getBaseDamage() > 0.0D ? (float) this.getBaseDamage() : getDamage(false);
        // Every other block hit is passed to the turret damage helper along with the owner, and
        // the bullet is discarded afterwards in all cases.
        TurretDamageHelper.damageMissionTurret(this.m_9236_(), hitResult.m_82425_(), this.m_19749_(), damage);
        this.m_146870_();
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult) {
        // Entity hits are resolved only on the server; on the client this handler neither damages
        // nor removes the bullet.
        if (!(this.m_9236_() instanceof ServerLevel server)) return;
        this.impactPoint = hitResult.m_82450_();

        Entity owner = this.m_19749_();
        Entity entityHit = hitResult.m_82443_();

        if (entityHit instanceof LivingEntity livingHit) {
            // Bulletproof targets take no damage and hear no impact sound. Mode 2 still shows the
            // impact effect, with its flag set to true.
            if (isBulletproof(livingHit)) {
                if (this.useParticle() == 2)
                    GunEffects.entity(server, this.impactPoint, this.m_20184_(), true, 0);
                this.m_146870_();
                return;
            }

            LegendsSounds.playSoundAtEntity(livingHit, LegendsSounds.BULLET_IMPACT, 1f, 1f);
            boolean isHeadshot = GunBallistics.headshot(livingHit, hitResult.m_82450_());
            // Body damage is the base damage when positive, otherwise 10.
            float bodyDamage = this.getBaseDamage() > 0.0D ? (float) this.getBaseDamage() : this.getDamage(false);
            float damage = ShotGeometry.damage(bodyDamage, isHeadshot);

            // Captured before damage is dealt, so confirm receives the target's state from before
            // this hit.
            boolean wasDead = livingHit.m_21224_();

            // A living owner gets the custom bullet source; otherwise a source from the level's
            // own damage sources is used.
            DamageSource source = owner instanceof LivingEntity living ? LegendsDamageSource.bullet(this.m_9236_(), hitResult.m_82443_(), living, 20, true, false) : this.m_9236_().m_269111_().m_269264_();
            // Mode 2 routes damage through GunBallistics.hurt; other modes hurt the target
            // directly. Either way, confirm and effects run only when this returns true.
            boolean hurt = this.useParticle() == 2 ? GunBallistics.hurt(livingHit, source, damage) : livingHit.m_6469_(source, damage);
            if (hurt) {
                GunBallistics.confirm(owner, livingHit, wasDead, isHeadshot);
                if (this.useParticle() == 2)
                    GunEffects.entity(server, this.impactPoint, this.m_20184_(), !isHeadshot && livingHit.m_21230_() > 0, 0);
            }
            this.soundCooldown = 3;
        }
        // Any entity hit ends the bullet, living or not, damaged or not.
        this.m_146870_();
    }

    @Override
    protected EntityHitResult findHitEntity(Vec3 start, Vec3 end) {
        // Mode 2 turns on GunBallistics' extra search option; the hit filter is always this
        // bullet's m_5603_.
        return GunBallistics.findHit(this, start, end, this::m_5603_, this.useParticle() == 2);
    }

    @Override
    protected ClipContext.Block getBlockClipMode() {
        return ClipContext.Block.COLLIDER;
    }

    @Override
    protected BlockHitResult clipFlightPath(Vec3 from, Vec3 to) {
        if (this.useParticle() == 2) return GunBlockPenetration.clip(this, from, to);
        return super.clipFlightPath(from, to);
    }

    @Override
    protected boolean tryPenetrateBlock(BlockHitResult hit) {
        // Penetration needs all three: mode 2, a block other than the firing turret's, and a
        // successful tryPass on this bullet's penetration state.
        return this.useParticle() == 2
                && !this.isFromTurretAt(hit.m_82425_())
                && this.penetration.tryPass(this, hit, 0);
    }

    private boolean isBulletproof(LivingEntity living) {
        // Bulletproof means having PIERCING_RESISTANCE with m_19564_() + 1 of at least 3. A value
        // of 2 gives 3 and blocks the bullet; a value of 1 gives 2 and does not.
        return EntityHelper.hasAbility(living, (MobEffect) LegendsAbilities.PIERCING_RESISTANCE.get()) && EntityHelper.getAbilityInstance(living, (MobEffect) LegendsAbilities.PIERCING_RESISTANCE.get()).m_19564_() + 1 >= 3;
    }

    @Override
    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    @Override
    public boolean m_6087_() { return false; }

    public void setParticle(Integer spin) { this.f_19804_.m_135381_(PARTICLE, spin);
    }

    public Vec3 getAimPoint(Vec3 eye, Vec3 end) {
        // Finds where a shot from eye toward end would land. It first clips against blocks
        // (penetration-aware in mode 2), then looks for an entity up to that point. It returns the
        // entity point if one is hit, else the block point, else end unchanged.
        BlockHitResult block = this.useParticle() == 2 ? GunBlockPenetration.clipForAim(this, eye, end) : this.m_9236_().m_45547_(new ClipContext(eye, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        Vec3 visibleEnd = block.m_6662_() == HitResult.Type.MISS ? end : block.m_82450_();
        EntityHitResult target = GunBallistics.findHit(this, eye, visibleEnd, this::m_5603_);
        return target == null ? visibleEnd : target.m_82450_();
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        this.penetration.save(tag);
        // The particle mode is saved so a reloaded bullet keeps the same hit, clip and effect
        // paths.
        tag.m_128405_("GunParticle", this.useParticle());
        if (this.sourceTurretPos != null) {
            tag.m_128405_("SourceTurretX", this.sourceTurretPos.m_123341_());
            tag.m_128405_("SourceTurretY", this.sourceTurretPos.m_123342_());
            tag.m_128405_("SourceTurretZ", this.sourceTurretPos.m_123343_());
        }
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.penetration.load(tag);
        if (tag.m_128441_("GunParticle")) this.setParticle(tag.m_128451_("GunParticle"));
        // All three coordinates must be present; otherwise the turret link is cleared, so a loaded
        // bullet no longer ignores any block.
        if (tag.m_128441_("SourceTurretX") && tag.m_128441_("SourceTurretY") && tag.m_128441_("SourceTurretZ")) {
            this.sourceTurretPos = new BlockPos(
                    tag.m_128451_("SourceTurretX"),
                    tag.m_128451_("SourceTurretY"),
                    tag.m_128451_("SourceTurretZ")
            );
        } else {
            this.sourceTurretPos = null;
        }
    }

    @Override
    protected void tickDespawn() {
        super.tickDespawn();
        // Adds a removal for bullets stuck for more than 80 ticks, on top of whatever the base
        // despawn does.
        if (this.inGroundTime > 80 ) {
            this.m_146870_();
        }
    }
}
