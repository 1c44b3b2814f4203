/*
 * Defines a short-lived tamable flying helper that is created for an owner UUID, fights for that
 * owner and explodes when it dies. Its registered goals pick targets from whoever hurts the owner,
 * whatever the owner attacks, whoever hurts the glider, several hostile mob kinds and any player
 * other than the owner. A hover attack goal and an owner-following goal move it. Each tick it
 * removes itself once LIFETIME_TICKS have passed, clears fall distance, runs the aggro timer and
 * counts down attackCooldown, and isAggroed is shared between the tick's attack block and
 * updateAggroMode. The NeutralMob methods keep no anger state, and shootFromRotation and shoot set
 * its motion and facing from angles or a direction.
 */
package com.ralnonia.legends.superheroes.entities;

import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.superheroes.client.animation.entities.MiniGliderEntityDispatcher;
import com.ralnonia.legends.superheroes.entities.ai.HoverGliderAttackGoal;
import com.ralnonia.legends.superheroes.entities.ai.HoverMiniGliderAttackGoal;
import com.ralnonia.legends.superheroes.entities.ai.SpiderBotFollowOwnerGoal;

import java.util.Objects;
import java.util.UUID;

import mod.azure.azurelib.util.MoveAnalysis;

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
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Shulker;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class MiniGliderEntity extends TamableAnimal implements NeutralMob {
    /**
     * Ticks left before the distance check in the tick can pass again. It starts at 5, is set to
     * 40 after a pass and drops by one per tick.
     */
    private int attackCooldown = 5;
    /**
     * Set either by updateAggroMode when a new target appears or by the attack block in the tick,
     * and cleared by updateAggroMode once aggroTimeRemaining is 0. If the attack block sets it
     * while that timer is already 0, the next updateAggroMode call clears it straight away.
     */
    private boolean isAggroed = false;
    /**
     * 3 * 50 = 150 ticks, which is seven and a half seconds at twenty ticks per second.
     */
    private static final int LIFETIME_TICKS = 3 * 50;
    private int aggroTimeRemaining = 0;
    public final MiniGliderEntityDispatcher dispatcher;
    public final MoveAnalysis moveAnalysis;

    /**
     * Applies ownerUUID and passes true to m_7105_ before the dispatcher and MoveAnalysis are
     * created. The two-argument constructor makes neither call.
     */
    public MiniGliderEntity(EntityType<? extends TamableAnimal> entityType, Level level, UUID ownerUUID) {
        super(entityType, level);
        this.m_21816_(ownerUUID);
        this.m_7105_(true);
        this.dispatcher = new MiniGliderEntityDispatcher(this);
        this.moveAnalysis = new MoveAnalysis(this);
    }

    public MiniGliderEntity(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);
        this.dispatcher = new MiniGliderEntityDispatcher(this);
        this.moveAnalysis = new MoveAnalysis(this);
    }

    @Override
    protected void m_8099_() {
        // Stay afloat in water
        this.f_21345_.m_25352_(1, new FloatGoal(this));

        // Hover and attack when aggroed
        this.f_21345_.m_25352_(2, new HoverMiniGliderAttackGoal(this, 3.0D, 2.0D, 12.0D));

        // Follow its owner
        this.f_21345_.m_25352_(3, new SpiderBotFollowOwnerGoal(this, 1.5, 10.0F, 50.0F));

        // Wander around
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1.0D));

        // Look around when not attacking
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 10.0F));

        // Target Selection
        // Targets whatever hurt its owner
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));

        // Targets whatever its owner attacks
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));

        // If the glider is attacked, it targets the attacker
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));

        // Attack hostile mobs
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Monster.class, true));

        // Attack phantoms
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Phantom.class, true));

        // Attack shulkers
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, Shulker.class, true));

        // Attack the ender dragon
        this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal<>(this, EnderDragon.class, true));

        // Attack players other than the owner
        this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal<Player>(this, Player.class, true) {
            // Adds an owner check on top of the parent's start condition, so a target the parent
            // picked is rejected when it is the owner.
            @Override
            public boolean m_8036_() {
                return super.m_8036_() && !MiniGliderEntity.this.m_21830_(this.f_26050_);
            }

            // Non-players and the owner fail here before the parent's own conditions are
            // evaluated.
            @Override
            protected boolean m_26150_(@Nullable LivingEntity target, TargetingConditions targetingConditions) {
                return target instanceof Player && !MiniGliderEntity.this.m_21830_(target) && super.m_26150_(target, targetingConditions);
            }
        });
    }

    /**
     * Starts from Mob's default attribute builder and overrides six values.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22279_, 0.55F)
                .m_22268_(Attributes.f_22276_, 75.0D)
                .m_22268_(Attributes.f_22284_, 2.0D)
                .m_22268_(Attributes.f_22281_, 15.0D)
                .m_22268_(Attributes.f_22277_, 20.0D)
                .m_22268_(Attributes.f_22278_, 1.0D);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.moveAnalysis.update();

        // Lifetime handling
        if (this.f_19797_ >= LIFETIME_TICKS) {
            this.m_146870_();
            return;
        }

        this.f_19789_ = 0.0F; // No fall distance

        // Aggro Management
        this.updateAggroMode();

        // Attack behavior
        LivingEntity target = this.m_5448_();
        // Skips everything below when there is no target or the target is the owner.
        if (target != null
                && target != this.m_269323_()
        ) {
            // if the target is a mini glider with the same owner, don't attack it
            if (target instanceof MiniGliderEntity && ((MiniGliderEntity) target).m_269323_() == this.m_269323_()) {
                // This early return also skips the countdown at the end, so attackCooldown holds
                // its value for as long as such a target is kept.
                return;
            }

            // Attack when the target is close and the cooldown has run out
            if (target != null && this.m_20270_(target) <= 15.0F && attackCooldown <= 0) {
                this.dispatcher.idle();

                boolean hasHoverAttackGoal = this.f_21345_.m_25386_()
                        .anyMatch(goal -> goal.m_26015_() instanceof HoverGliderAttackGoal);

                if (!hasHoverAttackGoal) {
                }

                // Set a 2 second cooldown
                attackCooldown = 40;
                isAggroed = true;
            }
        }

        // Reduce attack cooldown
        if (attackCooldown > 0) {
            attackCooldown--;
        }
    }

    /**
     * Starting aggro needs a present owner and a target that is neither the owner nor any mini
     * glider. Once set, aggro survives 40 more calls as the timer runs from 40 down to 0, and the
     * 41st call clears it even if the target is still there. The call after that can set it again.
     */
    private void updateAggroMode() {
        LivingEntity owner = this.m_269323_();
        LivingEntity target = this.m_5448_();

        // Trigger aggro when there is a target other than the owner or another mini glider
        if (!isAggroed
                && owner != null
                && target != null
                && target != owner
                && !(target instanceof MiniGliderEntity)
        ) {
            this.isAggroed = true;
            this.aggroTimeRemaining = 40; // 2 seconds of sustained aggro
        }
        // Count down the sustained aggro
        else if (isAggroed) {
            if (aggroTimeRemaining > 0) {
                aggroTimeRemaining--;
            } else {
                this.isAggroed = false;
            }
        }
    }

    @Override
    public boolean m_7307_(Entity entity) {
        // The owner and every mini glider, whoever owns it, count as allies here, in addition to
        // what the parent accepts.
        return entity == this.m_269323_() || entity instanceof MiniGliderEntity || super.m_7307_(entity);
    }


    /**
     * This method and the four anger methods that follow report zero time and no UUID and ignore
     * every value passed in, so no anger state is ever stored.
     */
    public int m_6784_() {
        return 0;
    }

    public void m_7870_(int i) {
    }

    @Nullable
    public UUID m_6120_() {
        return null;
    }

    public void m_6925_(@Nullable UUID uUID) {
    }

    public void m_6825_() {
    }

    public boolean m_6779_(LivingEntity livingEntity) {
        // Excludes the glider itself, its owner, any mini glider and entities for which m_20145_
        // or m_5833_ return true, before deferring to the parent's check.
        return livingEntity != this
                && livingEntity != this.m_269323_()
                && !(livingEntity instanceof MiniGliderEntity)
                && !livingEntity.m_20145_()
                && !livingEntity.m_5833_()
                && (livingEntity instanceof Player || livingEntity instanceof Monster || livingEntity instanceof LivingEntity)
                && super.m_6779_(livingEntity);
    }

    public void m_6667_(DamageSource damagesource) {
        // Runs only on the server. It makes an explosion of radius 2.8 at the glider's position,
        // credited to the owner or to the glider itself when there is no owner. With the
        // disableAbilityGrief rule on, the interaction is NONE instead of BLOCK.
        if (!this.m_9236_().f_46443_) {
            float r = 2.8F;
            this.m_9236_().m_254849_(Objects.requireNonNullElse(this.m_269323_(), this),
                    this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    r, LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief)
                            ? Level.ExplosionInteraction.NONE
                            : Level.ExplosionInteraction.BLOCK);
        }
    }

    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    public @Nullable AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob mob) {
        // Returns null for every level and mob passed in.
        return null;
    }

    public void shootFromRotation(Entity entity, float xRot, float yRot, float zRot, float speed, float inaccuracy) {
        // The angles are scaled by 0.017453292 to convert degrees to radians, so 90 becomes about
        // 1.5708. The vertical component takes xRot plus zRot.
        float dirX = -Mth.m_14031_(yRot * 0.017453292F) * Mth.m_14089_(xRot * 0.017453292F);
        float dirY = -Mth.m_14031_((xRot + zRot) * 0.017453292F);
        float dirZ = Mth.m_14089_(yRot * 0.017453292F) * Mth.m_14089_(xRot * 0.017453292F);
        this.shoot((double) dirX, (double) dirY, (double) dirZ, speed, inaccuracy);
        Vec3 vec3 = entity.m_20184_();
        // The shooter's motion is added on top of the new velocity, leaving out its vertical part
        // when m_20096_ reports true for the shooter.
        this.m_20256_(this.m_20184_().m_82520_(vec3.f_82479_, entity.m_20096_() ? 0.0D : vec3.f_82480_, vec3.f_82481_));
    }

    public void shoot(double x, double y, double z, float speed, float inaccuracy) {
        // Each axis gets a random offset scaled by 0.0075 times inaccuracy before speed is
        // applied, so with an inaccuracy of 0 all three offsets are multiplied by 0 and no jitter
        // is added.
        Vec3 vec3 = (new Vec3(x, y, z)).m_82541_().m_82520_(this.f_19796_.m_188583_() * (double) 0.0075F * (double) inaccuracy
                , this.f_19796_.m_188583_() * (double) 0.0075F * (double) inaccuracy
                , this.f_19796_.m_188583_() * (double) 0.0075F * (double) inaccuracy)
                .m_82490_((double) speed);
        this.m_20256_(vec3);
        double horizontalSpeed = vec3.m_165924_();
        // Yaw and pitch are derived back from the final velocity, with 57.295776 converting
        // radians to degrees. The two following assignments copy them into f_19859_ and f_19860_
        // so both pairs hold the same values.
        this.m_146922_((float) (Mth.m_14136_(vec3.f_82479_, vec3.f_82481_) * (double) 57.295776F));
        this.m_146926_((float) (Mth.m_14136_(vec3.f_82480_, horizontalSpeed) * (double) 57.295776F));
        this.f_19859_ = this.m_146908_();
        this.f_19860_ = this.m_146909_();
    }
}
