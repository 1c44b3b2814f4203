/*
 * Implements a temporary flying summon that belongs to an owner, picks hostile targets, and fires
 * homing LanternBlastThrown bolts whose damage depends on the owner's willpower. m_8119_ drives
 * all of this. It ends the bot's life by counter, plays summon effects on the first pass, and
 * publishes whether it is attacking through the DATA_ATTACKING synched entry. It also picks an
 * animation on the side where f_46443_ is true, updates the aggro timer, and fires when
 * attackCooldown reaches zero. Formation helpers turn a slot index into an angle for spacing
 * several bots. The NeutralMob anger methods store nothing.
 */
package com.ralnonia.legends.superheroes.entities.mobs;

import com.ralnonia.legends.superheroes.client.animation.entities.HalCorpsDispatcher;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.entities.ai.HalCorpsAttackGoal;
import com.ralnonia.legends.superheroes.entities.ai.SpiderBotFollowOwnerGoal;
import com.ralnonia.legends.superheroes.entities.projectiles.LanternBlastThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.interfaces.IBloodless;

import java.util.UUID;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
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
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Shulker;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class HalCorpsEntity extends TamableAnimal implements NeutralMob, IBloodless {
    /**
     * Counts down by one per m_8119_ call to 0, and a shot fires only at 0. The starting value of
     * 5 delays the first shot, and after each shot a random value of 20 to 50 is drawn.
     */
    private int attackCooldown = 5;
    private boolean isAggroed = false;
    private static final int LIFETIME_TICKS = 200;
    /**
     * Written only where f_46443_ is false and read only where it is true. m_8097_ registers it
     * with a default of false.
     */
    private static final EntityDataAccessor<Boolean> DATA_ATTACKING = SynchedEntityData.m_135353_(HalCorpsEntity.class, EntityDataSerializers.f_135035_);
    private int aggroTimeRemaining = 0;
    private int formationSlot;
    private int formationSize = 1;
    public final HalCorpsDispatcher dispatcher;

    /**
     * Only this constructor assigns an owner through m_21816_ and calls m_7105_(true). The
     * two-argument form leaves the owner unset, so the willpower-based early end and the shooting,
     * which both need an owner, stay off until one is assigned elsewhere.
     */
    public HalCorpsEntity(EntityType<? extends TamableAnimal> entityType, Level level, UUID ownerUUID) {
        super(entityType, level);
        this.m_21816_(ownerUUID);
        this.f_21342_ = new FlyingMoveControl(this, 20, true);
        this.m_7105_(true);
        this.m_20242_(true);
        this.dispatcher = new HalCorpsDispatcher(this);
    }


    public HalCorpsEntity(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);
        this.f_21342_ = new FlyingMoveControl(this, 20, true);
        this.m_20242_(true);
        this.dispatcher = new HalCorpsDispatcher(this);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_ATTACKING, false);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new HalCorpsAttackGoal(this, 1.0, 2.5, 35.0));
        this.f_21345_.m_25352_(3, new SpiderBotFollowOwnerGoal(this, 1.85, 10.0f, 50.0f));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomFlyingGoal(this, 1.0));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0f));

        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Monster.class, true));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Phantom.class, true));
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, Shulker.class, true));
        this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal<>(this, EnderDragon.class, true));
    }

    /**
     * Clamping keeps the slot non-negative and the size at least 1, so getFormationPhase never
     * divides by zero.
     */
    public void setFormationSlot(int formationSlot, int formationSize) {
        this.formationSlot = Math.max(0, formationSlot);
        this.formationSize = Math.max(1, formationSize);
    }

    /**
     * Spreads slots evenly around a full circle; for example, slot 2 of 4 gives 2 × (2π / 4) = π.
     */
    public double getFormationPhase() {
        return (double) this.formationSlot * (Math.PI * 2.0 / (double) this.formationSize);
    }

    protected PathNavigation m_6037_(Level level) {
        FlyingPathNavigation nav = new FlyingPathNavigation(this, level);
        nav.m_26440_(false);
        nav.m_26443_(true);
        nav.m_7008_(true);
        return nav;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.45f).m_22268_(Attributes.f_22280_, 0.6f).m_22268_(Attributes.f_22276_, (double) 50.0f).m_22268_(Attributes.f_22284_, 2.0).m_22268_(Attributes.f_22281_, 6.0).m_22268_(Attributes.f_22277_, (double) 20.0f).m_22268_(Attributes.f_22278_, 1.0);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Lifetime rule: with an owner whose willpower is below 250, the bot ends once f_19797_
        // reaches 150 (200 − 50). Otherwise it ends at 200. The return stops the rest of the
        // update for that call.
        if (this.f_19797_ >= LIFETIME_TICKS - 50 && m_269323_() != null && SuperHeroesPlayerHelper.getWillpower(m_269323_()) < 250) {
            this.deconstruct();
            this.m_146870_();
            return;
        } else if (this.f_19797_ >= LIFETIME_TICKS) {
            this.deconstruct();
            this.m_146870_();
            return;
        }
        // f_19789_ is reset on every pass that survives the lifetime check.
        this.f_19789_ = 0.0f;

        // The animation choice is a coin flip made only where f_46443_ is true, but both sounds
        // play on either side.
        if (this.f_19797_ == 1) {
            if (this.m_9236_().f_46443_) {
                if (Math.random() < 0.5) {
                    this.dispatcher.summon();
                } else {
                    this.dispatcher.summon2();
                }
            }
            m_5496_(SuperHeroesSounds.LANTERN_MATERIALIZE, 3, 1);
            m_5496_(SuperHeroesSounds.LANTERN_APPEAR, 1, 1);
        }

        LivingEntity target = m_5448_();
        if (!m_9236_().f_46443_) {
            // A target counts as "attacking" only when it exists, is not the owner, and is not
            // another bot.
            this.f_19804_.m_135381_(DATA_ATTACKING, target != null && target != m_269323_() && !(target instanceof HalCorpsEntity));
        }
        if (m_9236_().f_46443_) {
            boolean attacking = this.f_19804_.m_135370_(DATA_ATTACKING);
            // The attack animation needs both the synced flag and a local cooldown under 11. The
            // flight and float animations wait until f_19797_ passes 6; flight is chosen when
            // m_165924_ of the motion exceeds 0.02.
            if(attacking && this.attackCooldown < 11){
                this.dispatcher.attack();
            }else if(this.f_19797_ > 6 && this.m_20184_().m_165924_() > 0.02 && !attacking) {
                this.dispatcher.flight();
            }else if(this.f_19797_ > 6 && !attacking){
                this.dispatcher.floatAnim();
            }
        }
        this.updateAggroMode();

        if (target != null && target != m_269323_()) {
            // Bots that share an owner never shoot each other, and this return also skips the
            // cooldown decrement for that call.
            if (target instanceof HalCorpsEntity otherBot && otherBot.m_269323_() == this.m_269323_()) {
                return;
            }
            if (target != null && !target.m_20145_() && !target.m_5833_() && this.m_20270_(target) <= 35.0f && this.attackCooldown == 0) {
                shootLanternBlast(target);
                // Each branch makes a fresh draw, so the odds chain: 40 at 25%, 30 at 0.75 × 0.5 =
                // 37.5%, 50 at 0.375 × 0.75 ≈ 28.1%, and 20 at about 9.4%.
                if (Math.random() < 0.25) {
                    this.attackCooldown = 40;
                } else if (Math.random() < 0.5) {
                    this.attackCooldown = 30;
                } else if (Math.random() < 0.75) {
                    this.attackCooldown = 50;
                } else {
                    this.attackCooldown = 20;
                }
                // This sets isAggroed without resetting aggroTimeRemaining, so if that timer is
                // already 0, the next updateAggroMode call clears the flag.
                this.isAggroed = true;
            }
        }

        if (this.attackCooldown > 0) {
            --this.attackCooldown;
        }
    }

    private void deconstruct() {
        if (this.m_9236_() instanceof ServerLevel level) {
            level.m_8767_(SuperHeroesParticles.WILLPOWER_PARTICLE.get(), this.m_20185_(), this.m_20186_() + (double) this.m_20206_() * 0.5, this.m_20189_(), 14, (double) this.m_20205_() * 0.5, (double) this.m_20206_() * 0.45, (double) this.m_20205_() * 0.5, 0.03);
        }
        this.m_5496_(SuperHeroesSounds.LANTERN_DECONSTRUCT, 0.7f, 1.1f);
    }

    /**
     * Arms a 40-call window when an owned bot gains a target that is neither the owner nor another
     * bot. While the flag is set it counts down and then clears, and it can re-arm on a later call
     * if the target remains.
     */
    private void updateAggroMode() {
        LivingEntity owner = this.m_269323_();
        LivingEntity target = this.m_5448_();
        if (!this.isAggroed && owner != null && target != null && target != owner && !(target instanceof HalCorpsEntity)) {
            this.isAggroed = true;
            this.aggroTimeRemaining = 40;
        } else if (this.isAggroed) {
            if (this.aggroTimeRemaining > 0) {
                --this.aggroTimeRemaining;
            } else {
                this.isAggroed = false;
            }
        }
    }

    private void shootLanternBlast(LivingEntity target) {
        Level level = this.m_9236_();
        if (this.m_269323_() != null && this.m_269323_() instanceof Player player) {
            int damage = 2;
            // Damage tiers by the owner's willpower: 900 or more, or an active surge, gives 4; 750
            // to 899 gives 3; below 250 gives 1; otherwise 2. For example, 800 without a surge
            // gives 3.
            if(SuperHeroesPlayerHelper.getWillpower(player) < 900 && !SuperHeroesPlayerHelper.isWillPowerSurge(player)) {
                if(SuperHeroesPlayerHelper.getWillpower(player) >= 750) {
                    damage = 3;
                } else if(SuperHeroesPlayerHelper.getWillpower(player) < 250) {
                    damage = 1;
                }
            }else damage = 4;
            LanternBlastThrown bolt = new LanternBlastThrown(level, this, damage);
            m_5496_(SuperHeroesSounds.LANTERN_BLAST, 3, 1);
            // The bolt's m_5602_ receives the bot's owner, not the bot itself.
            bolt.m_5602_(this.m_269323_());
            // Normalising the vector from this bot to the target gives a unit aim direction. It is
            // passed with 5.0 and 0.0, and lockOnto then steers the bolt toward the target with a
            // factor of 0.12.
            Vec3 direction = target.m_20182_().m_82546_(this.m_20182_()).m_82541_().m_82490_(1.0);
            bolt.m_6686_(direction.f_82479_, direction.f_82480_, direction.f_82481_, 5.0f, 0.0f);
            bolt.lockOnto(target, 0.12f);
            level.m_7967_(bolt);
        }
    }

    @Override
    public boolean m_7307_(Entity entity) {
        // Any HalCorpsEntity counts as an ally here, whatever its owner.
        return entity == this.m_269323_() || entity instanceof HalCorpsEntity || super.m_7307_(entity);
    }

    @Override
    public int m_6784_() { return 0; }

    @Override
    public void m_7870_(int time) { }

    @Nullable
    @Override
    public UUID m_6120_() { return null; }

    @Override
    public void m_6925_(@Nullable UUID uuid) { }

    @Override
    public void m_6825_() { }

    @Override
    public boolean m_6779_(LivingEntity target) {
        // Rejects itself, its owner and every bot, then defers to the parent check.
        return target != this && target != this.m_269323_() && !(target instanceof HalCorpsEntity) && (target instanceof Player || target instanceof Monster || target instanceof LivingEntity) && super.m_6779_(target);
    }

    @Override
    public boolean m_5825_() { return true; }

    /**
     * The empty body replaces the parent behaviour entirely, because the parent method is not
     * called.
     */
    @Override
    public void m_6667_(DamageSource source) { }

    @Override
    public MobType m_6336_() { return MobType.f_21640_; }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) { return null; }

    /**
     * Converts angles from degrees to radians. yRot and xRot set the horizontal heading, and xRot
     * plus zRot sets the vertical part; all three at 0 give (0, 0, 1). The entity's motion is then
     * added, with its vertical component dropped when m_20096_ is true.
     */
    public void shootFromRotation(Entity entity, float xRot, float yRot, float zRot, float speed, float inaccuracy) {
        float dx = -Mth.m_14031_(yRot * ((float)Math.PI / 180F)) * Mth.m_14089_(xRot * ((float)Math.PI / 180F));
        float dy = -Mth.m_14031_((xRot + zRot) * ((float)Math.PI / 180F));
        float dz = Mth.m_14089_(yRot * ((float)Math.PI / 180F)) * Mth.m_14089_(xRot * ((float)Math.PI / 180F));
        this.shoot(dx, dy, dz, speed, inaccuracy);
        Vec3 entityMotion = entity.m_20184_();
        this.m_20256_(this.m_20184_().m_82520_(entityMotion.f_82479_, entity.m_20096_() ? 0.0 : entityMotion.f_82480_, entityMotion.f_82481_));
    }

    public void shoot(double x, double y, double z, float speed, float inaccuracy) {
        // Normalises the direction and adds a random offset of 0.0075 × inaccuracy on each axis,
        // so inaccuracy 0 adds nothing. The result is scaled by speed.
        Vec3 velocity = new Vec3(x, y, z).m_82541_().m_82520_(this.f_19796_.m_188583_() * 0.0075F * (double)inaccuracy, this.f_19796_.m_188583_() * 0.0075F * (double)inaccuracy, this.f_19796_.m_188583_() * 0.0075F * (double)inaccuracy).m_82490_(speed);
        this.m_20256_(velocity);
        double horizontalDist = velocity.m_165924_();
        // The factor 57.2957763671875 converts radians to degrees. The angle from x and z goes to
        // m_146922_, and the angle from y and the horizontal length goes to m_146926_. Both are
        // then copied into f_19859_ and f_19860_.
        this.m_146922_((float) (Mth.m_14136_(velocity.f_82479_, velocity.f_82481_) * 57.2957763671875));
        this.m_146926_((float) (Mth.m_14136_(velocity.f_82480_, horizontalDist) * 57.2957763671875));
        this.f_19859_ = this.m_146908_();
        this.f_19860_ = this.m_146909_();
    }
}
