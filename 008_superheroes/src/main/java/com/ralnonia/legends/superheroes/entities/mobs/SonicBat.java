/*
 * A short-lived, owner-bound flying summon that circles its current target or its owner, picks
 * targets near the owner, and deals area slashing hits on a staggered schedule. On the side where
 * f_46443_ is false, m_8119_ removes the bat after LIFETIME_TICKS, reruns acquireTarget every
 * ACQUIRE_INTERVAL ticks and calls tryAttackTarget every ATTACK_INTERVAL ticks. m_8024_ separately
 * steers the bat toward a random waypoint around the target or the owner. Damage is budgeted per
 * target and per owner in the target's persistent data, so all bats with the same owner share one
 * cap and one cooldown on a given target.
 */
package com.ralnonia.legends.superheroes.entities.mobs;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class SonicBat extends TamableAnimal {
    /**
     * m_142039_ reports a flap when f_19797_ is a multiple of this value and the bat is not
     * resting.
     */
    public static final int TICKS_PER_FLAP = Mth.m_14167_(2.4166098F);
    /**
     * Bit 0 of this synced byte is the resting flag; setResting and isResting touch only that bit,
     * and the whole byte is saved as BatFlags.
     */
    private static final EntityDataAccessor<Byte> DATA_ID_FLAGS;
    private static final int LIFETIME_TICKS = 200;
    private static final float MAX_TOTAL_DAMAGE_PER_TARGET = 125.0F;
    /**
     * Key of the compound in each target's persistent data that holds one sub-compound per owner
     * UUID string, with Damage, LastHitTick and NextHitTick entries.
     */
    private static final String SONIC_BAT_DAMAGE_DATA = "legends_superheroes_sonic_bat_damage";
    /**
     * Minimum game-time gap between two recorded hits on the same target by bats of the same
     * owner.
     */
    private static final int DAMAGE_COOLDOWN_TICKS = 10;
    private static final int ATTACK_INTERVAL = 7;
    private static final double HIT_RADIUS = 5.0D;
    /**
     * Damage per hit before getAllowedDamage caps it to the remaining budget.
     */
    private static final float HIT_DAMAGE = 9.75F;
    private static final int EFFECT_DURATION = 40;
    /**
     * Slowness and GROUNDED are reapplied only when their remaining duration drops below this many
     * ticks, so a target hit every few ticks is not reapplied on every hit.
     */
    private static final int EFFECT_REFRESH_THRESHOLD = 15;
    private static final int ACQUIRE_INTERVAL = 12;
    private static final double ACQUIRE_RADIUS = 22.0D;
    /**
     * A current target is kept while it is within 28 blocks of the bat or within 40 blocks of the
     * owner; both checks compare squared distances.
     */
    private static final double TARGET_KEEP_RADIUS = 28.0D;
    private static final double OWNER_TARGET_SUPPORT_RADIUS = 40.0D;

    /**
     * Waypoint the bat flies toward in m_8024_; null forces a new pick. It is not saved, so a
     * reloaded bat chooses a fresh one.
     */
    @Nullable
    private BlockPos targetPosition;
    /**
     * Scales cruise speed by 1.25 and steering gain by 1.2 in m_8024_; persisted as FastMode.
     */
    private boolean fastMode = false;
    /**
     * Random offset 0 to 6 added to f_19797_ before the ATTACK_INTERVAL check, so bats spawned on
     * the same tick attack on different ticks; persisted as AttackPhase.
     */
    private int attackPhase = 0;

    public SonicBat(EntityType<? extends SonicBat> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.setResting(false);
        this.attackPhase = this.f_19796_.m_188503_(7);
    }

    public void setFastMode(boolean fastMode) {
        this.fastMode = fastMode;
    }

    public boolean m_142039_() {
        return !this.isResting() && this.f_19797_ % TICKS_PER_FLAP == 0;
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // The offspring takes this bat's owner UUID and is marked with m_7105_(true); a bat
        // without an owner yields an offspring without one.
        SonicBat bat = SuperHeroesEntities.SONIC_BAT.get().m_20615_(pLevel);
        UUID uuid = this.m_21805_();
        if (uuid != null) {
            bat.m_21816_(uuid);
            bat.m_7105_(true);
        }

        return bat;
    }

    protected void m_8097_() {
        super.m_8097_();
        // Registered as 0, so the resting bit starts cleared before the constructor's setResting
        // call.
        this.f_19804_.m_135372_(DATA_ID_FLAGS, (byte) 0);
    }

    protected float m_6121_() {
        return 0.1F;
    }

    public float m_6100_() {
        return super.m_6100_() * 0.95F;
    }

    @Nullable
    public SoundEvent m_7515_() {
        // While resting, the ambient sound plays only on a 1-in-4 roll (m_188503_(4) == 0); while
        // flying it is always returned.
        return this.isResting() && this.f_19796_.m_188503_(4) != 0 ? null : SoundEvents.f_11731_;
    }

    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_11733_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_11732_;
    }

    public boolean m_6094_() {
        return false;
    }

    /**
     * Empty body, and m_138_ below is empty as well, so this class applies no push handling on
     * collision.
     */
    protected void m_7324_(Entity pEntity) {
    }

    protected void m_6138_() {
    }

    protected void m_8099_() {
        super.m_8099_();
        // Melee and owner-following goals come first; the target goals respond to whoever hurt the
        // owner, whoever the owner hurt, then whoever hurt the bat. acquireTarget can still
        // replace the target every ACQUIRE_INTERVAL ticks.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(2, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F, true));
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this, new Class[0]));
    }

    public static AttributeSupplier setAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 100.0D)
                .m_22268_(Attributes.f_22281_, 0.1D)
                .m_22268_(Attributes.f_22279_, 0.35D).m_22265_();
    }

    public boolean isResting() {
        return ((Byte) this.f_19804_.m_135370_(DATA_ID_FLAGS) & 1) != 0;
    }

    public void setResting(boolean pIsResting) {
        byte flags = this.f_19804_.m_135370_(DATA_ID_FLAGS);
        if (pIsResting)
            this.f_19804_.m_135381_(DATA_ID_FLAGS, (byte) (flags | 1));
        else
            this.f_19804_.m_135381_(DATA_ID_FLAGS, (byte) (flags & -2));
    }

    public void m_8119_() {
        super.m_8119_();
        // Lifetime, acquisition and attacks run only where f_46443_ is false; the movement
        // handling below runs on both sides.
        if (!this.m_9236_().f_46443_) {
            // Once f_19797_ passes 200, the bat is removed with m_146870_ and the rest of the tick
            // is skipped.
            if (this.f_19797_ > LIFETIME_TICKS) {
                this.m_146870_();
                return;
            }

            if (this.f_19797_ % ACQUIRE_INTERVAL == 0) {
                this.acquireTarget();
            }

            // Example: with attackPhase 3, attacks fall on ticks 4, 11, 18 and so on, since (4 +
            // 3) % 7 == 0.
            if ((this.f_19797_ + this.attackPhase) % ATTACK_INTERVAL == 0) {
                this.tryAttackTarget();
            }
        }

        if (this.isResting()) {
            this.m_20256_(Vec3.f_82478_);
            // A resting bat has zero velocity, and its Y is snapped so that its top sits at
            // floor(y) + 1.
            this.m_20343_(this.m_20185_(), Mth.m_14107_(this.m_20186_()) + 1.0D - (double) this.m_20206_(), this.m_20189_());
        } else {
            // While flying, vertical velocity is damped to 60% each tick; horizontal motion is
            // left to m_8024_.
            this.m_20256_(this.m_20184_().m_82542_(1.0D, 0.6D, 1.0D));
        }

    }

    /**
     * Drops the current target if shouldKeepTarget fails. It then scans a box covering the bat,
     * the owner and any kept target, grown by ACQUIRE_RADIUS, and picks the valid entity closest
     * to any of them. It does nothing without an owner, and if no candidate is found, a kept
     * target stays.
     */
    private void acquireTarget() {
        LivingEntity owner = this.m_269323_();
        if (owner == null) {
            return;
        }

        LivingEntity currentTarget = this.m_5448_();
        if (currentTarget != null && !this.shouldKeepTarget(owner, currentTarget)) {
            this.m_6710_(null);
            currentTarget = null;
        }

        AABB box = new AABB(this.m_20182_(), owner.m_20182_());
        if (currentTarget != null) {
            box = box.m_82367_(currentTarget.m_20191_());
        }

        box = box.m_82400_(ACQUIRE_RADIUS);
        LivingEntity best = null;
        double bestD = Double.MAX_VALUE;

        for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, box)) {
            if (!this.isValidTarget(owner, living)) {
                continue;
            }

            // The score is the smallest squared distance to the bat, the owner or the current
            // target, so an enemy near the owner can win over one near the bat. Example: 100 from
            // the bat and 9 from the owner gives a score of 9.
            double d = Math.min(this.m_20280_(living), owner.m_20280_(living));
            if (currentTarget != null) {
                d = Math.min(d, currentTarget.m_20280_(living));
            }

            if (d < bestD) {
                bestD = d;
                best = living;
            }
        }

        // The target is switched only when the winner differs, so m_6710_ is not called again for
        // the same entity.
        if (best != null && best != currentTarget) {
            this.m_6710_(best);
        }
    }

    private boolean shouldKeepTarget(LivingEntity owner, LivingEntity target) {
        return this.isValidTarget(owner, target) && (this.m_20280_(target) <= TARGET_KEEP_RADIUS * TARGET_KEEP_RADIUS || owner.m_20280_(target) <= OWNER_TARGET_SUPPORT_RADIUS * OWNER_TARGET_SUPPORT_RADIUS);
    }

    private boolean isValidTarget(LivingEntity owner, LivingEntity living) {
        // Rejects null, the bat itself, the owner, entities failing m_6084_, armor stands whose
        // m_31677_ is true, and anything m_7307_ reports as allied to the bat or to the owner.
        if (living == null || living == this || living == owner) {
            return false;
        } else if (!living.m_6084_()) {
            return false;
        } else {
            if (living instanceof ArmorStand stand) {
                if (stand.m_31677_()) {
                    return false;
                }
            }

            return !this.m_7307_(living) && !owner.m_7307_(living);
        }
    }

    /**
     * Hits every valid entity in the bat's box grown by 5 that is also within squared distance 25
     * (5 blocks), each hit limited by getAllowedDamage. A hit counts only when the target's
     * m_6469_ returns true, and only counted hits are recorded and apply effects.
     */
    private void tryAttackTarget() {
        LivingEntity owner = this.m_269323_();
        if (owner == null) {
            return;
        }

        AABB hitBox = this.m_20191_().m_82400_(HIT_RADIUS);
        boolean hitAny = false;

        for (LivingEntity target : this.m_9236_().m_45976_(LivingEntity.class, hitBox)) {
            if (!this.isValidTarget(owner, target) || this.m_20280_(target) > 25.0D) {
                continue;
            }

            float damageToDeal = this.getAllowedDamage(owner, target);
            if (damageToDeal <= 0.0F) {
                continue;
            }

            if (!target.m_6469_(LegendsDamageSource.slashing(
                    target.m_9236_(), target, this, 10, false, false), damageToDeal)) {
                continue;
            }

            hitAny = true;
            this.recordDamage(owner, target, damageToDeal);

            MobEffectInstance slow = target.m_21124_(MobEffects.f_19597_);
            // Slowness is applied for 40 ticks with level argument 6, but only when it is missing
            // or has under 15 ticks left.
            if (slow == null || slow.m_19557_() < EFFECT_REFRESH_THRESHOLD) {
                LegendsAbilities.addEffect(target, MobEffects.f_19597_, EFFECT_DURATION, 6);
            }

            MobEffectInstance grounded = target.m_21124_(LegendsAbilities.GROUNDED.get());
            if (grounded == null || grounded.m_19557_() < EFFECT_REFRESH_THRESHOLD) {
                LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), EFFECT_DURATION, 1);
            }
        }

        // If nothing was hit and the current target is gone or invalid, the bat retargets at once
        // instead of waiting for the next ACQUIRE_INTERVAL tick.
        if (!hitAny) {
            LivingEntity target = this.m_5448_();
            if (target == null || !target.m_6084_() || !this.isValidTarget(owner, target)) {
                this.acquireTarget();
            }
        }

    }

    /**
     * Returns how much of HIT_DAMAGE this owner may still deal to the target. It is zero inside
     * the cooldown window; otherwise it is min(9.75, 125 minus the recorded damage). An entry
     * whose LastHitTick is more than 200 ticks old is deleted first, which resets the budget.
     * Example: 117 recorded gives 8, and 125 recorded gives 0.
     */
    private float getAllowedDamage(LivingEntity owner, LivingEntity target) {
        CompoundTag damageData = target.getPersistentData().m_128469_(SONIC_BAT_DAMAGE_DATA);
        String ownerKey = owner.m_20148_().toString();
        long gameTime = target.m_9236_().m_46467_();

        if (damageData.m_128425_(ownerKey, 10)) {
            CompoundTag ownerData = damageData.m_128469_(ownerKey);
            // Expiry is checked before the cooldown, so a stale entry never blocks a hit.
            if (gameTime - ownerData.m_128454_("LastHitTick") > LIFETIME_TICKS) {
                damageData.m_128473_(ownerKey);
            } else if (gameTime < ownerData.m_128454_("NextHitTick")) {
                return 0.0F;
            }
        }

        float dealt = 0.0F;
        if (damageData.m_128425_(ownerKey, 10)) {
            dealt = damageData.m_128469_(ownerKey).m_128457_("Damage");
        }

        return Math.max(0.0F, Math.min(HIT_DAMAGE, 125.0F - dealt));
    }

    /**
     * Adds the damage to the owner's running total and stamps LastHitTick and NextHitTick (now +
     * 10) from the target level's game time. It must run only after a hit lands, because
     * getAllowedDamage reads these values.
     */
    private void recordDamage(LivingEntity owner, LivingEntity target, float damage) {
        CompoundTag persistentData = target.getPersistentData();
        CompoundTag damageData = persistentData.m_128469_(SONIC_BAT_DAMAGE_DATA);
        String ownerKey = owner.m_20148_().toString();
        CompoundTag ownerData = damageData.m_128469_(ownerKey);

        ownerData.m_128350_("Damage", ownerData.m_128457_("Damage") + damage);
        ownerData.m_128356_("LastHitTick", target.m_9236_().m_46467_());
        ownerData.m_128356_("NextHitTick", target.m_9236_().m_46467_() + (long) DAMAGE_COOLDOWN_TICKS);

        // Both compounds are put back under their keys, so the entry is stored even when the key
        // did not exist before.
        damageData.m_128365_(ownerKey, ownerData);
        persistentData.m_128365_(SONIC_BAT_DAMAGE_DATA, damageData);
    }

    protected void m_8024_() {
        super.m_8024_();
        // The waypoint is discarded when its block fails m_46859_ or sits at or below m_141937_.
        if (this.targetPosition != null && (!this.m_9236_().m_46859_(this.targetPosition) || this.targetPosition.m_123342_() <= this.m_9236_().m_141937_())) {
            this.targetPosition = null;
        }

        LivingEntity tgt = this.m_5448_();
        boolean hasTarget = tgt != null && tgt.m_6084_();
        int reroll = hasTarget ? 10 : 30;
        // A new waypoint is picked when none exists, on a 1-in-10 roll with a live target (1-in-30
        // without one), or once the bat is within 2 blocks of it.
        if (this.targetPosition == null || this.f_19796_.m_188503_(reroll) == 0 || this.targetPosition.m_203195_(this.m_20182_(), 2.0D)) {
            double baseX;
            double baseY;
            double baseZ;
            // Waypoints centre on a live target, else on the owner at mid-height, else on the bat
            // itself.
            if (hasTarget) {
                baseX = tgt.m_20185_();
                baseY = tgt.m_20186_();
                baseZ = tgt.m_20189_();
            } else {
                LivingEntity owner = this.m_269323_();
                if (owner != null) {
                    baseX = owner.m_20185_();
                    baseY = owner.m_20186_() + owner.m_20206_() * 0.5D;
                    baseZ = owner.m_20189_();
                } else {
                    baseX = this.m_20185_();
                    baseY = this.m_20186_();
                    baseZ = this.m_20189_();
                }
            }

            // The X and Z offsets are the difference of two 0-6 rolls, giving -6 to 6 with 0 most
            // likely; the Y offset ranges from -2 to 3.
            double x = baseX + (double) (this.f_19796_.m_188503_(7) - this.f_19796_.m_188503_(7));
            double y = baseY + (double) (this.f_19796_.m_188503_(6) - 2);
            double z = baseZ + (double) (this.f_19796_.m_188503_(7) - this.f_19796_.m_188503_(7));
            this.targetPosition = BlockPos.m_274561_(x, y, z);
        }

        double dx = (double) this.targetPosition.m_123341_() + 0.5D - this.m_20185_();
        double dy = (double) this.targetPosition.m_123342_() + 0.1D - this.m_20186_();
        double dz = (double) this.targetPosition.m_123343_() + 0.5D - this.m_20189_();
        Vec3 velocity = this.m_20184_();
        // Cruise speed is 0.85 with a target or 0.5 without, and the gain is 0.18 or 0.10. With
        // fastMode these become 1.0625 or 0.625 and 0.216 or 0.12.
        double desired = hasTarget ? 0.85D : 0.5D;
        if (this.fastMode) desired *= 1.25D;
        double accel = hasTarget ? 0.18D : 0.10D;
        if (this.fastMode) accel *= 1.2D;
        // Each axis aims at full speed toward the waypoint by sign alone, with the vertical axis
        // at 85%, and velocity closes a fraction accel of the gap. Example: vx 0, target 0.85 and
        // accel 0.18 give vx 0.153.
        Vec3 targetVel = new Vec3(Math.signum(dx) * desired, Math.signum(dy) * (desired * 0.85D), Math.signum(dz) * desired);
        Vec3 blended = velocity.m_82520_((targetVel.f_82479_ - velocity.f_82479_) * accel, (targetVel.f_82480_ - velocity.f_82480_) * accel, (targetVel.f_82481_ - velocity.f_82481_) * accel);
        this.m_20256_(blended);
        // Facing follows the blended horizontal velocity: atan2 converted to degrees minus 90,
        // applied as a wrapped delta so the yaw does not jump across ±180.
        float yaw = (float) (Mth.m_14136_(blended.f_82481_, blended.f_82479_) * 57.2957763671875D) - 90.0F;
        float deltaYaw = Mth.m_14177_(yaw - this.m_146908_());
        this.f_20902_ = 0.5F;
        this.m_146922_(this.m_146908_() + deltaYaw);
    }

    protected Entity.MovementEmission m_142319_() {
        return MovementEmission.EVENTS;
    }

    /**
     * Returns false and ignores the fall distance, so no fall damage is taken through this path.
     */
    public boolean m_142535_(float pFallDistance, float pMultiplier, DamageSource pSource) {
        return false;
    }

    protected void m_7840_(double pY, boolean pOnGround, BlockState pState, BlockPos pPos) {
    }

    public boolean m_6090_() {
        return true;
    }

    /**
     * Always returns false without calling super, so the bat takes no damage and disappears only
     * through the lifetime removal in m_8119_.
     */
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        return false;
    }

    /**
     * Reads back the flags, fastMode and attackPhase written by m_7380_; missing keys read as 0 or
     * false, which gives phase 0.
     */
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.f_19804_.m_135381_(DATA_ID_FLAGS, pCompound.m_128445_("BatFlags"));
        this.fastMode = pCompound.m_128471_("FastMode");
        this.attackPhase = pCompound.m_128451_("AttackPhase");
    }

    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128344_("BatFlags", (Byte) this.f_19804_.m_135370_(DATA_ID_FLAGS));
        pCompound.m_128379_("FastMode", this.fastMode);
        pCompound.m_128405_("AttackPhase", this.attackPhase);
    }

    protected float m_6431_(@NotNull Pose pPose, EntityDimensions pSize) {
        return pSize.f_20378_ / 2.0F;
    }

    static {
        // Registers the flags accessor against SonicBat with a byte serializer; it must exist
        // before any instance defines its data.
        DATA_ID_FLAGS = SynchedEntityData.m_135353_(SonicBat.class, EntityDataSerializers.f_135027_);
    }
}
