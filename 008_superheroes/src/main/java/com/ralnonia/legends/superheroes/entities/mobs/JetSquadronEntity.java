/*
 * A flying combat summon with an owner: it lives for a fixed number of updates, chooses a target
 * on the server side and fires pairs of lantern bolts and single homing rockets at it. On each
 * update, m_8119_ ends the jet once f_19797_ reaches LIFETIME_TICKS. Otherwise acquireTarget keeps
 * or replaces the target, doAttackRun decides whether to shoot, and both cooldown counters then
 * count down. squadIndex, set from outside, picks an AttackProfile and also tunes spread, speed,
 * bolt spacing and sound pitch. isInvalidTarget is the shared filter that targeting and firing
 * both use, and the anger hooks do nothing.
 */
package com.ralnonia.legends.superheroes.entities.mobs;

import com.ralnonia.legends.superheroes.entities.ai.JetHoldingPatternGoal;
import com.ralnonia.legends.superheroes.entities.projectiles.LanternBlastThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.OasRocketEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.interfaces.IBloodless;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Shulker;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class JetSquadronEntity extends TamableAnimal implements NeutralMob, IBloodless {

    /**
     * Compared with f_19797_ in m_8119_; at 200 the jet is discarded before it can target or fire.
     */
    private static final int LIFETIME_TICKS = 200;
    /**
     * An existing target is kept only while it is closer than this. Since the fresh search box
     * reaches 40 blocks, a target found there is kept out to 60.
     */
    private static final double FIRE_RANGE = 60;

    /**
     * Firing parameters for one squadIndex. Ranges are compared with the distance from muzzle to
     * target eye, and alignments with the dot product of facing and aim. fireInterval and
     * rocketCooldown reload the counters, and the damages are handed to each projectile.
     */
    private record AttackProfile(
            double gunRange,
            double rocketRange,
            int fireInterval,
            int shotsPerVolley,
            int rocketCooldown,
            double gunAlignment,
            double rocketAlignment,
            double gunDamage,
            double rocketDamage
    ) {}

    /**
     * Each counter drops by one per update, and its weapon may fire only when it is at zero or
     * below. The starting values 8 and 16 hold back the first gun and rocket shots after spawn.
     */
    private int gunCooldown = 8;
    private int rocketCooldown = 16;
    /**
     * Values 1 and 2 pick their own profiles; 0 and any other value use the default profile.
     */
    private int squadIndex = 0;

    /**
     * Constructor for a spawn with an owner: it records ownerUUID, which matters because
     * doAttackRun does nothing when m_269323_ returns null.
     */
    public JetSquadronEntity(EntityType<? extends TamableAnimal> type, Level level, UUID ownerUUID) {
        super(type, level);
        this.m_21816_(ownerUUID);
        this.m_7105_(true);
        this.f_21342_ = new FlyingMoveControl(this, 20, true);
        this.m_20242_(true);
    }

    /**
     * A jet built without an owner may still get a target from acquireTarget, but doAttackRun
     * returns before firing.
     */
    public JetSquadronEntity(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
        this.f_21342_ = new FlyingMoveControl(this, 20, true);
        this.m_20242_(true);
    }

    public int getSquadIndex() {
        return this.squadIndex;
    }

    public void setSquadIndex(int index) {
        this.squadIndex = index;
    }

    /**
     * Builds a new profile on every call. Example: squadIndex 2 gives a short gun range of 28 with
     * interval 2, but the longest rocket range (58), a base rocket cooldown of 16 and the highest
     * damages, 4.5 and 8.0.
     */
    private AttackProfile getAttackProfile() {
        return switch (this.squadIndex) {
            case 1 -> new AttackProfile(38, 42, 1, 2, 38, 0.62D, 0.95D, 3.5D, 5.0D);
            case 2 -> new AttackProfile(28, 58, 2, 2, 16, 0.72D, 0.88D, 4.5D, 8.0D);
            default -> new AttackProfile(34, 54, 1, 2, 24, 0.66D, 0.91D, 4.0D, 6.0D);
        };
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22279_, 0.45F)
                .m_22268_(Attributes.f_22280_, 0.6F)
                .m_22268_(Attributes.f_22276_, 50.0D)
                .m_22268_(Attributes.f_22284_, 2.0D)
                .m_22268_(Attributes.f_22281_, 6.0D)
                .m_22268_(Attributes.f_22277_, 40.0D)
                .m_22268_(Attributes.f_22278_, 1);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // The lambda hands the goal this jet's squadIndex, and 0 for any entity that is not a jet.
        this.f_21345_.m_25352_(2, new JetHoldingPatternGoal(this,
                s -> s instanceof JetSquadronEntity j ? j.getSquadIndex() : 0,
                18.0D, 6.0D, 1.1D, 3.0D, 0.25D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));

        // Priority order: fight whatever the owner is fighting, then hit back when hurt, then the
        // nearest hostile types, with players last.
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Monster.class, true));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Phantom.class, true));
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, Shulker.class, true));
        this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal<>(this, EnderDragon.class, true));
        // Player targeting is wrapped so that a player for whom m_21830_ is true is never chosen.
        this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal<>(this, Player.class, true) {
            @Override
            public boolean m_8036_() {
                // f_26050_ holds the candidate picked by super.m_8036_, so a pick that passes
                // there is still turned down afterwards if m_21830_ matches it.
                return super.m_8036_() && !JetSquadronEntity.this.m_21830_(this.f_26050_);
            }

            @Override
            protected boolean m_26150_(@Nullable LivingEntity target, TargetingConditions targetingConditions) {
                return target instanceof Player && !JetSquadronEntity.this.m_21830_(target) && super.m_26150_(target, targetingConditions);
            }
        });
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        FlyingPathNavigation fpn = new FlyingPathNavigation(this, level);
        fpn.m_26440_(false);
        fpn.m_26443_(true);
        fpn.m_7008_(true);
        return fpn;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // The check runs after super, and the return skips targeting, firing and cooldowns for the
        // discarded jet.
        if (this.f_19797_ >= LIFETIME_TICKS) {
            this.m_146870_();
            return;
        }

        this.f_19789_ = 0F;

        if (this.m_21525_()) {
            this.m_21557_(false);
        }

        // Spawn effect
        if (this.f_19797_ == 1) {
            // Both sounds play only when f_19797_ equals 1, so once per jet.
            this.m_5496_(SuperHeroesSounds.LANTERN_MATERIALIZE, 3.0F, 1.0F);
            this.m_5496_(SuperHeroesSounds.LANTERN_APPEAR, 1.0F, 1.0F);
        }

        if (this.f_19797_ > 4) {
        }

        // Targeting and projectile spawning run only where f_46443_ is false.
        if (!this.m_9236_().f_46443_) {
            acquireTarget();
            doAttackRun();
        }

        // Counters drop after doAttackRun. With fireInterval 1 the counter goes 1→0 in the same
        // update, so the gun can fire on every update; with interval 2 it fires every other
        // update.
        if (this.gunCooldown > 0) this.gunCooldown--;
        if (this.rocketCooldown > 0) this.rocketCooldown--;
    }

    /**
     * Keeps the current target while it is alive, within FIRE_RANGE, visible by m_142582_ and
     * valid. Otherwise it tries owner.m_21214_, then owner.m_21188_, then the nearest valid,
     * visible entity in a 40-block box. If nothing is found, the current target is left as it is
     * rather than cleared.
     */
    private void acquireTarget() {
        LivingEntity owner = this.m_269323_();
        LivingEntity cur = this.m_5448_();
        if (cur != null && cur.m_6084_()
                && this.m_20270_(cur) < FIRE_RANGE
                && this.m_142582_(cur)
                && !this.isInvalidTarget(cur, owner)) {
            return;
        }

        LivingEntity cand = null;
        if (owner != null) {
            cand = owner.m_21214_();
            if (cand == null) cand = owner.m_21188_();
            // An owner-supplied candidate is dropped if it is dead or invalid, but unlike the area
            // search it need not be in sight or in range.
            if (cand != null && (!cand.m_6084_() || this.isInvalidTarget(cand, owner))) cand = null;
        }

        if (cand == null) {
            List<LivingEntity> nearby = this.m_9236_().m_6443_(LivingEntity.class,
                    this.m_20191_().m_82400_(40.0D),
                    e -> e != null && e.m_6084_()
                            && !this.isInvalidTarget(e, owner)
                            && this.m_6779_(e)
                            && this.m_142582_(e));
            // m_20280_ is the sort key, so the closest match wins; an empty list gives null.
            cand = nearby.stream().min(Comparator.comparingDouble(this::m_20280_)).orElse(null);
        }

        if (cand != null) {
            this.m_6710_(cand);
        }
    }

    /**
     * With a null owner, the checks that involve the owner are skipped, and entity == owner is
     * false for any real entity.
     */
    private boolean isInvalidTarget(LivingEntity entity, @Nullable LivingEntity owner) {
        if (entity == this) return true;
        if (entity == owner) return true;
        if (entity.m_5833_()) return true;
        // Entities for which m_20145_ is true are excluded unless m_146886_ is also true for them.
        if (entity.m_20145_() && !entity.m_146886_()) return true;
        if (entity instanceof ArmorStand) return true;
        if (entity instanceof JetSquadronEntity) return true;
        if (entity instanceof TamableAnimal t && owner != null && t.m_21830_(owner)) return true;
        if (owner != null && entity.m_7307_(owner)) return true;
        return false;
    }

    private void doAttackRun() {
        LivingEntity tgt = this.m_5448_();
        LivingEntity owner = this.m_269323_();
        // Projectiles are built with the owner, so there is no shot without one.
        if (tgt == null || owner == null || !tgt.m_6084_() || this.isInvalidTarget(tgt, owner)) return;
        if (!this.m_142582_(tgt)) return;

        AttackProfile profile = this.getAttackProfile();

        // The muzzle point is 2.2 blocks ahead along m_20154_ and 0.25 up. Distance and alignment
        // are measured from there, not from the jet's position.
        Vec3 muzzle = this.m_20182_().m_82549_(this.m_20154_().m_82490_(2.2)).m_82520_(0, 0.25, 0);
        Vec3 aim = getInterceptVector(muzzle, tgt);
        double distance = muzzle.m_82554_(tgt.m_146892_());
        // aim is already a unit vector, so alignment is the cosine between facing and the lead
        // direction: 1 means dead ahead, 0 means side-on.
        double alignment = this.m_20154_().m_82541_().m_82526_(aim);

        // Within 18 blocks the gun accepts an alignment above 0.45. Example: on the default
        // profile, a target 15 blocks away at alignment 0.5 fails the 0.66 check but passes this
        // window.
        boolean closeSuppressiveWindow = distance <= 18.0D && alignment > 0.45D;

        // Gun and rocket are tested independently, so both can fire in the same update.
        if (distance <= profile.gunRange() && (alignment > profile.gunAlignment() || closeSuppressiveWindow) && this.gunCooldown <= 0) {
            fireLanternVolley(owner, muzzle, tgt, aim, profile);
            this.gunCooldown = profile.fireInterval();
        }

        if (distance <= profile.rocketRange() && alignment > profile.rocketAlignment() && this.rocketCooldown <= 0) {
            fireRocket(owner, muzzle, tgt, aim, profile);
            // A random m_188503_(8) term is added to the base, so each rocket reload differs.
            this.rocketCooldown = profile.rocketCooldown() + this.f_19796_.m_188503_(8);
        }
    }

    /**
     * Leads the target by its velocity times 0.35 per block of distance, capped at 10 blocks, then
     * returns the unit vector from the muzzle. Example: 20 blocks away with velocity (0.5,0,0),
     * the factor is 3.5, so the aim point moves 1.75 blocks along x.
     */
    private Vec3 getInterceptVector(Vec3 muzzle, LivingEntity target) {
        Vec3 targetPos = target.m_146892_();
        Vec3 lead = target.m_20184_().m_82490_(Math.min(10.0D, muzzle.m_82554_(targetPos)) * 0.35);
        return targetPos.m_82549_(lead).m_82546_(muzzle).m_82541_();
    }

    private void fireLanternVolley(LivingEntity owner, Vec3 muzzle, LivingEntity target, Vec3 aim, AttackProfile profile) {
        // The cross product with up gives a horizontal vector at right angles to aim, along which
        // paired bolts are spread sideways.
        Vec3 right = aim.m_82537_(new Vec3(0, 1, 0));
        // A near-zero cross product means aim is close to vertical, so the perpendicular is built
        // against the x axis instead.
        if (right.m_82556_() < 1.0E-6D) {
            right = aim.m_82537_(new Vec3(1, 0, 0));
        }
        // After normalising, lane is the real sideways offset in blocks.
        right = right.m_82541_();

        // Squad 1 shoots faster and wider, and squad 2 spaces its pair further apart.
        float inaccuracy = this.squadIndex == 1 ? 0.18F : 0.1F;
        float speed = this.squadIndex == 1 ? 3.2F : 3.0F;
        double spacing = this.squadIndex == 2 ? 0.42D : 0.33D;

        for (int shot = 0; shot < profile.shotsPerVolley(); shot++) {
            // Two shots go to opposite sides at ±spacing; any shot after the second also uses
            // +spacing. Example: squadIndex 2 sets its bolts 0.84 blocks apart.
            double lane = profile.shotsPerVolley() == 1 ? 0.0D : (shot == 0 ? -spacing : spacing);
            LanternBlastThrown bolt = new LanternBlastThrown(this.m_9236_(), owner, profile.gunDamage());
            Vec3 shotMuzzle = muzzle.m_82549_(right.m_82490_(lane));
            bolt.m_6034_(shotMuzzle.f_82479_, shotMuzzle.f_82480_, shotMuzzle.f_82481_);
            bolt.m_6686_(aim.f_82479_, aim.f_82480_, aim.f_82481_, speed, inaccuracy);
            bolt.lockOnto(target, 0.12F);
            this.m_9236_().m_7967_(bolt);
        }

        float basePitch = switch (this.squadIndex) {
            case 1 -> 1.3F;
            case 2 -> 1.05F;
            default -> 1.18F;
        };
        // The pitch is the squad's base plus a random share of at most 0.08.
        this.m_5496_(SuperHeroesSounds.LANTERN_BLAST, 2.2F, basePitch + (this.f_19796_.m_188501_() * 0.08F));
    }

    private void fireRocket(LivingEntity owner, Vec3 muzzle, LivingEntity target, Vec3 aim, AttackProfile profile) {
        // Unlike bolts, a single rocket leaves the unshifted muzzle with an inaccuracy of only
        // 0.02 and is handed the target directly.
        OasRocketEntity rocket = new OasRocketEntity(this.m_9236_(), owner, profile.rocketDamage());
        rocket.m_6034_(muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_);
        rocket.setTarget(target);
        float speed = this.squadIndex == 2 ? 2.35F : 2.1F;
        rocket.m_6686_(aim.f_82479_, aim.f_82480_, aim.f_82481_, speed, 0.02F);
        this.m_9236_().m_7967_(rocket);

        float basePitch = switch (this.squadIndex) {
            case 1 -> 1.02F;
            case 2 -> 0.88F;
            default -> 0.95F;
        };
        this.m_5496_(SuperHeroesSounds.HOMING_MISSILES, 1.8F, basePitch + (this.f_19796_.m_188501_() * 0.08F));
    }

    @Override
    public boolean m_7307_(Entity e) {
        // Counts the owner and every jet as allied, on top of whatever the parent reports.
        return e == this.m_269323_() || e instanceof JetSquadronEntity || super.m_7307_(e);
    }

    @Override
    public boolean m_5825_() {
        return true;
    }

    @Override
    public void m_6667_(DamageSource cause) {
        // Skips the default death handling
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    /**
     * No offspring entity is ever created: this returns null for any partner.
     */
    @Nullable
    public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
        return null;
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    @Override
    protected void m_7324_(Entity entity) {}

    @Override
    public boolean m_5829_() {
        return false;
    }

    /**
     * Turns pitch pX, yaw pY and an added pitch offset pZ, all in degrees, into a direction, then
     * adds the shooter's velocity, minus its vertical part when m_20096_ is true. Example: all
     * zero gives the direction (0,0,1).
     */
    public void shootFromRotation(Entity shooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        float dirX = -Mth.m_14031_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        this.shoot(dirX, dirY, dirZ, pVelocity, pInaccuracy);
        Vec3 vec3 = shooter.m_20184_();
        this.m_20256_(this.m_20184_().m_82520_(vec3.f_82479_, shooter.m_20096_() ? 0.0D : vec3.f_82480_, vec3.f_82481_));
    }

    public void shoot(double pX, double pY, double pZ, float pVelocity, float pInaccuracy) {
        // Normalises the direction, adds random jitter of 0.0075 times the inaccuracy on each
        // axis, scales by the velocity, then sets yaw and pitch from the result.
        Vec3 vec3 = (new Vec3(pX, pY, pZ)).m_82541_().m_82520_(this.f_19796_.m_188583_() * 0.0075 * (double)pInaccuracy, this.f_19796_.m_188583_() * 0.0075 * (double)pInaccuracy, this.f_19796_.m_188583_() * 0.0075 * (double)pInaccuracy).m_82490_((double)pVelocity);
        this.m_20256_(vec3);
        double horizontalSpeed = vec3.m_165924_();
        this.m_146922_((float)(Mth.m_14136_(vec3.f_82479_, vec3.f_82481_) * (double)(180F / (float)Math.PI)));
        this.m_146926_((float)(Mth.m_14136_(vec3.f_82480_, horizontalSpeed) * (double)(180F / (float)Math.PI)));
        // f_19859_ and f_19860_ get the rotation just written, so both pairs match after the call.
        this.f_19859_ = this.m_146908_();
        this.f_19860_ = this.m_146909_();
    }

    /**
     * None of the anger hooks do anything: anger time stays 0 and the angry-at UUID stays null.
     */
    @Override
    public void m_7870_(int remainingPersistentAngerTime) {}

    @Override
    public int m_6784_() { return 0; }

    @Override
    public void m_6925_(@Nullable UUID uuid) {}

    @Nullable
    @Override
    public UUID m_6120_() { return null; }

    @Override
    public void m_6825_() {}
}
