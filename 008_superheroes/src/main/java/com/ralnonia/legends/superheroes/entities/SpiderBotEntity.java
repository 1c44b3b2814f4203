/*
 * Runs a short-lived tamable combat bot. m_8099_ registers movement goals and target-selection
 * goals. Each m_8119_ call then works through the lifetime check, animation choice, the aggro
 * countdown, a periodic scan, target re-validation and a cooldown-gated shot. Targets chosen by
 * the goals are re-checked by isValidCombatTarget before shootElectricBolt spawns an
 * ElectroBlastWebEntity aimed at the target. The counters are advanced only inside m_8119_, so
 * they count calls of that method. The NeutralMob overrides store nothing: the setters ignore
 * their argument and the getters return 0 or null.
 */
package com.ralnonia.legends.superheroes.entities;

import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.entities.SpiderBotEntityDispatcher;
import com.ralnonia.legends.superheroes.entities.ai.HoverAttackGoal;
import com.ralnonia.legends.superheroes.entities.ai.SpiderBotFollowOwnerGoal;
import com.ralnonia.legends.superheroes.entities.projectiles.ElectroBlastWebEntity;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import mod.azure.azurelib.util.MoveAnalysis;

import net.minecraft.network.chat.Component;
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
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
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

/**
 * SpiderBotEntity - A tamed robot spider that attacks enemies for a limited time.
 * Features:
 * - Tracks and follows its owner
 * - Attacks monsters and enemies
 * - Shoots at enemies
 */
public class SpiderBotEntity extends TamableAnimal implements NeutralMob {
    /**
     * Counts down on each m_8119_ call where f_46443_ is false, and scanForMobs runs once it
     * reaches zero. From 100, the check sees 100, 99, … 0, so the first scan comes on the 101st
     * such call, and every 101 calls after that.
     */
    private int scanCooldown = 100;
    /**
     * m_8119_ shoots only while this is zero or below and then sets it to 40. The decrement runs
     * at the end of the same call, so from the starting 5 the earliest shot is on the 6th call,
     * and later shots are at least 40 calls apart.
     */
    private int attackCooldown = 5;
    // Aggressive state tracking
    private boolean isAggroed = false;
    
    // Lifetime of the spider bot in ticks (15 seconds)
    private static final int LIFETIME_TICKS = 300;
    
    // Track how long this bot should stay in aggro mode
    private int aggroTimeRemaining = 0;
    
    /**
     * Gets exactly one of death, attack, walk or idle per m_8119_ call on the side where f_46443_
     * is true.
     */
    public final SpiderBotEntityDispatcher dispatcher;
    /**
     * Updated at the start of each m_8119_ call, before isMovingHorizontally is read for the
     * animation choice.
     */
    public final MoveAnalysis moveAnalysis;


    /**
     * Sets the owner UUID through m_21816_ and calls m_7105_(true) before building the helpers;
     * the two-argument constructor skips both calls.
     */
    public SpiderBotEntity(EntityType<? extends TamableAnimal> entityType, Level level, UUID ownerUUID) {
        super(entityType, level);
        this.m_21816_(ownerUUID);
        this.m_7105_(true);

        // Both constructors build these final helpers, because m_8119_ uses them without a null
        // check.
        this.dispatcher = new SpiderBotEntityDispatcher(this);
        this.moveAnalysis = new MoveAnalysis(this);
    }


    public SpiderBotEntity(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);
        this.dispatcher = new SpiderBotEntityDispatcher(this);
        this.moveAnalysis = new MoveAnalysis(this);
    }

    /**
     * Registers six goals on f_21345_ (priorities 1 to 6) and eight on f_21346_ (priorities 1 to
     * 8); the numbers order goals within each selector.
     */
    @Override
    protected void m_8099_() {
        // Stay afloat in water
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // Attack goals
        this.f_21345_.m_25352_(2, new HoverAttackGoal(this, 1.4, 2.5, 15.0));
        // Follow owner when not attacking
        this.f_21345_.m_25352_(3, new SpiderBotFollowOwnerGoal(this, 1.5, 10.0F, 50.0F));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        
        // Target goals - automatically target enemies
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this, new Class[0]));
        
        // Specifically target hostile mobs
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Monster.class, true));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Phantom.class, true));
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, Shulker.class, true));
        this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal<>(this, EnderDragon.class, true));
        // Adds two filters to the parent goal. m_8036_ also requires m_21830_ to be false for the
        // parent's f_26050_. m_26150_ rejects non-players and entities passing m_21830_ before the
        // parent's own test runs.
        this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal<Player>(this, Player.class, true) {
            @Override
            public boolean m_8036_() {
                return super.m_8036_() && !SpiderBotEntity.this.m_21830_(f_26050_);
            }
            
            @Override
            protected boolean m_26150_(@Nullable LivingEntity target, TargetingConditions targetingConditions) {
                return target instanceof Player && !SpiderBotEntity.this.m_21830_(target) && super.m_26150_(target, targetingConditions);
            }
        });
    }

    /**
     * Returns the unbuilt builder seeded by Mob.m_21552_ with six attribute values, so a caller
     * can still add to it.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22279_, 0.45F)
                .m_22268_(Attributes.f_22276_, 50.0D)
                .m_22268_(Attributes.f_22284_, 2.0D)
                .m_22268_(Attributes.f_22281_, 6.0D)
                .m_22268_(Attributes.f_22277_, 20.0D)
                .m_22268_(Attributes.f_22278_, 1.0D);
    }
    
    /**
     * The order of steps matters here: super and the movement update come first, then the lifetime
     * check. An expired bot is removed before it can animate, scan or shoot.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        moveAnalysis.update();
        // Remove spider bot after lifetime expires
        if (this.f_19797_ >= LIFETIME_TICKS) {
            // Returning right after removal keeps the rest of the method from acting on a removed
            // entity.
            this.m_146870_(); // Remove the entity
            return;
        }
        
        f_19789_ = 0.0F;
        if (m_9236_().f_46443_){
            // Death takes precedence, then horizontal movement. Attack only plays while moving: a
            // bot standing still with m_5912_ true plays idle.
            Runnable animationRunner;
            boolean isMovingOnGround = moveAnalysis.isMovingHorizontally();
            if (!m_6084_()) {
                animationRunner = dispatcher::death;
            } else if (isMovingOnGround) {
                if (m_5912_()) {
                    animationRunner = dispatcher::attack;
                } else {
                    animationRunner = dispatcher::walk;
                }
            } else {
                animationRunner = dispatcher::idle;
            }
            animationRunner.run();
        }
        // Update aggro state
        updateAggroMode();
        
        // Periodically scan for nearby mobs
        if (!this.m_9236_().f_46443_ && scanCooldown-- <= 0) {
            scanForMobs();
            scanCooldown = 100;
        }
        
        // Check if current target is still valid
        LivingEntity target = this.m_5448_();
        // Goals may pick targets this method rejects, so each call re-checks the target. Clearing
        // it also nulls the local, which skips the shooting block for this call.
        if (target != null && !isValidCombatTarget(target)) {
            this.m_6710_(null); // Clear invalid target
            target = null;
        }
        
        // Look for and shoot at valid targets
        if (target != null && target != this.m_269323_()) {
            // Don't shoot at other spider bots
            if (target instanceof SpiderBotEntity otherBot &&
                    otherBot.m_269323_() == this.m_269323_()) {
                return;
            }
            
            // Check if target is within shooting range
            if (!target.m_20145_() && !target.m_5833_() && 
                this.m_142582_(target) && this.m_20270_(target) <= 15.0F && attackCooldown <= 0) {
                // Shoot at the target
                shootElectricBolt(target);
                // Setting isAggroed here does not reset aggroTimeRemaining, so any running
                // countdown continues from its current value.
                attackCooldown = 40; // 2 seconds cooldown
                isAggroed = true;
            }
        }
        
        // Decrement attack cooldown
        if (this.attackCooldown > 0) {
            attackCooldown--;
        }
    }
    
    /**
     * Switches between two states. It enters aggro only when not already aggroed, with a non-null
     * owner and a target that is neither the owner nor a SpiderBotEntity, and sets 40. Entering on
     * call N, the next 40 calls count down to 0, and call N+41 clears the flag. If a target is
     * still held, call N+42 re-enters with 40.
     */
    private void updateAggroMode() {
        LivingEntity owner = this.m_269323_();
        LivingEntity target = this.m_5448_();
        
        // Start aggressive mode when we have a valid target
        if (!isAggroed && owner != null && target != null && target != owner && 
            !(target instanceof SpiderBotEntity)) {
            isAggroed = true;
            aggroTimeRemaining = 40; // Stay aggressive for 2 seconds at least
        }
        
        // If in aggro mode, count down the grace period
        else if (isAggroed) {
            if (aggroTimeRemaining > 0) {
                aggroTimeRemaining--;
            } else {
                isAggroed = false;
            }
        }
    }
    
    /**
     * Aims from this entity's m_146892_ point toward the target's and starts the bolt 1.1 units
     * along that unit direction. For example, start (0,1,0) and target point (3,1,4) give a
     * difference (3,0,4) of length 5, direction (0.6,0,0.8) and spawn (0.66,1,0.88). The sound
     * plays before the bolt is added to the level.
     */
    private void shootElectricBolt(LivingEntity target) {
        Level world = this.m_9236_();
        ElectroBlastWebEntity bolt = new ElectroBlastWebEntity(world, this, 6.0);

        m_5496_(LegendsSounds.ELECTROCUTED, 3.0F, 1.0F);

        // Calculate direction to target
        Vec3 start = this.m_146892_();
        Vec3 end = target.m_146892_();
        Vec3 direction = end.m_82546_(start).m_82541_();

        Vec3 spawnPos = start.m_82549_(direction.m_82490_(1.1));
        bolt.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
        bolt.m_6686_(direction.f_82479_, direction.f_82480_, direction.f_82481_, 5.0F, 0.0F);

        world.m_7967_(bolt);
    }
    
    /**
     * Checks run in order: null, m_6084_ false, self and owner are rejected first. A
     * SpiderBotEntity then returns early, valid only when its owner differs by reference. That
     * early return skips the ally test below, even though m_7307_ counts every SpiderBotEntity as
     * an ally.
     */
    private boolean isValidCombatTarget(@Nullable LivingEntity target) {
        if (target == null || !target.m_6084_() || target == this || target == this.m_269323_()) {
            return false;
        }
        
        // Don't target other spider bots from the same owner
        if (target instanceof SpiderBotEntity otherBot) {
            return otherBot.m_269323_() != this.m_269323_();
        }
        
        // Don't target the owner or allies
        if (this.m_21830_(target) || this.m_7307_(target)) {
            return false;
        }
        
        return true;
    }
    
    /**
     * Searches the bounding box grown by 15 on every side, excluding this bot, the owner and all
     * spider bots. A message goes out only when the list is non-empty and the owner is a Player.
     * Each name is followed by ", ", so two zombies give "§bSCANNED: Zombie, Zombie, " with the
     * trailing separator kept.
     */
    private void scanForMobs() {
        Entity owner = this.m_269323_();
        List<LivingEntity> nearbyMobs = this.m_9236_().m_6443_(
            LivingEntity.class,
            this.m_20191_().m_82400_(15.0),
            entity -> entity != this && entity != owner && !(entity instanceof SpiderBotEntity)
        );
        
        if (!nearbyMobs.isEmpty()) {
            if (owner instanceof Player player) {
                StringBuilder message = new StringBuilder("§bSCANNED: ");
                for (LivingEntity mob : nearbyMobs) {
                    message.append(mob.m_5446_().getString()).append(", ");
                }
                player.m_5661_(Component.m_237113_(message.toString()), true);
            }
        }
    }
    
    /**
     * Returns true for the owner and for any SpiderBotEntity whatever its owner; anything else
     * falls through to super.
     */
    @Override
    public boolean m_7307_(Entity entity) {
        return entity == this.m_269323_() || 
               entity instanceof SpiderBotEntity || 
               super.m_7307_(entity);
    }
    
    @Override
    public int m_6784_() {
        return 0;
    }
    
    @Override
    public void m_7870_(int pTime) {
        // No-op
    }
    
    @Nullable
    @Override
    public UUID m_6120_() {
        return null;
    }
    
    @Override
    public void m_6925_(@Nullable UUID pUUID) {
        // No-op
    }
    
    @Override
    public void m_6825_() {
        // No-op
    }
    
    /**
     * Rejects itself, its owner and every SpiderBotEntity before deferring to super.
     */
    @Override
    public boolean m_6779_(LivingEntity target) {
        // Can target anything except:
        // - Itself
        // - Owner
        // - Other spider bots
        return target != this && 
               target != this.m_269323_() && 
               !(target instanceof SpiderBotEntity) &&
               (target instanceof Player || target instanceof Monster || target instanceof LivingEntity) &&
               super.m_6779_(target);
    }
    
    // Death/explosion when killed
    @Override
    public void m_6667_(DamageSource source) {
        // The explosion runs only where f_46443_ is false, and before super. If m_269323_ is null
        // the bot itself becomes the source entity. When the disableAbilityGrief rule is enabled
        // the interaction is NONE instead of BLOCK.
        if (!m_9236_().f_46443_) {
            float power = 3.0F;
            m_9236_().m_254849_(
                Objects.requireNonNullElse(m_269323_(), this),
                m_20185_(),
                m_20186_(),
                m_20189_(),
                power,
                LegendsGameRules.isEnabled(m_9236_(), LegendsGameRules.disableAbilityGrief) ?
                Level.ExplosionInteraction.NONE : Level.ExplosionInteraction.BLOCK
            );
        }
        super.m_6667_(source);
    }
    
    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }
    
    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob partner) {
        // Returning null means no offspring is ever produced.
        return null; // Spider bots don't breed
    }
    
    // Sets motion from the given rotation and adds the shooter's motion
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        // Angles are in degrees and are turned into radians with π/180 before the Mth calls; 90
        // becomes about 1.5708. zRot is added to xRot only for the vertical component.
        float dirX = -Mth.m_14031_(yRot * ((float)Math.PI / 180F)) * Mth.m_14089_(xRot * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((xRot + zRot) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(yRot * ((float)Math.PI / 180F)) * Mth.m_14089_(xRot * ((float)Math.PI / 180F));
        this.shoot((double)dirX, (double)dirY, (double)dirZ, velocity, inaccuracy);
        Vec3 vec3 = shooter.m_20184_();
        // The shooter's horizontal motion is always added, but its vertical motion only when
        // m_20096_ is false.
        this.m_20256_(this.m_20184_().m_82520_(vec3.f_82479_, shooter.m_20096_() ? 0.0D : vec3.f_82480_, vec3.f_82481_));
    }
    
    // Sets motion along the given direction with random spread and updates rotation to match
    public void shoot(double pX, double pY, double pZ, float pVelocity, float pInaccuracy) {
        // Normalises the direction and adds a random offset on each axis scaled by 0.0075 ×
        // inaccuracy, then scales by velocity. With inaccuracy 0, shoot(3,0,4,2,0) gives motion
        // (1.2,0,1.6).
        Vec3 vec3 = (new Vec3(pX, pY, pZ)).m_82541_().m_82520_(this.f_19796_.m_188583_() * (double)0.0075F * (double)pInaccuracy, this.f_19796_.m_188583_() * (double)0.0075F * (double)pInaccuracy, this.f_19796_.m_188583_() * (double)0.0075F * (double)pInaccuracy).m_82490_((double)pVelocity);
        this.m_20256_(vec3);
        double horizontalSpeed = vec3.m_165924_();
        // Rotation is derived from the final motion, including the random offset, and converted
        // back to degrees.
        this.m_146922_((float)(Mth.m_14136_(vec3.f_82479_, vec3.f_82481_) * (double)(180F / (float)Math.PI)));
        this.m_146926_((float)(Mth.m_14136_(vec3.f_82480_, horizontalSpeed) * (double)(180F / (float)Math.PI)));
        // Copies the new rotation into f_19859_ and f_19860_ so these fields hold the same values
        // as the current rotation.
        this.f_19859_ = this.m_146908_();
        this.f_19860_ = this.m_146909_();
    }
    
}
