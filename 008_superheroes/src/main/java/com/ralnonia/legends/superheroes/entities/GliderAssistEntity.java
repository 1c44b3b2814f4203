/*
 * A flying helper that is bound to an owner UUID and expires once f_19797_ reaches 400. By default
 * it runs its goals, slows its velocity near the owner and tracks a 40-tick attack cooldown. Three
 * scripted modes replace that behaviour on the server: a raid, a mount return and a kick finisher.
 * Each is armed by its configure method, and m_8119_ checks them in the order kick finisher, mount
 * return, raid, so only one runs per call. Every mode steers by writing motion directly through
 * moveToward and moveRaid, shares raidTick and raidDirection, and ends by updating the owner's
 * SuperHeroesPlayer capability or raid rewards before calling m_146870_.
 */
package com.ralnonia.legends.superheroes.entities;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SummonGliderAbility;
import com.ralnonia.legends.superheroes.abilities.passives.GliderChargeAbility;
import com.ralnonia.legends.superheroes.client.animation.entities.GliderAssistEntityDispatcher;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayer;
import com.ralnonia.legends.superheroes.entities.ai.HoverGliderAttackGoal;
import com.ralnonia.legends.superheroes.entities.ai.SpiderBotFollowOwnerGoal;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.GliderAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import mod.azure.azurelib.util.MoveAnalysis;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class GliderAssistEntity extends TamableAnimal implements NeutralMob {
    /**
     * Starts at 5 so the first engagement can happen a few calls after spawning; m_8119_ then
     * resets it to 40 per engagement and lowers it by one on every ordinary call.
     */
    private int attackCooldown = 5;
    private boolean isAggroed = false;
    private static final int LIFETIME_TICKS = 400;
    private int aggroTimeRemaining = 0;
    private boolean raidActive;
    private boolean raidSweep;
    private boolean deployReplacementGlider;
    private boolean grantGliderCharge;
    private int raidTick;
    private int sweepIndex;
    /**
     * Default only; configureRaid overwrites it with its damage argument, and finishRaid applies
     * it once as the final hit of a successful carry.
     */
    private float raidDamage = 30F;
    private UUID raidTargetId;
    /**
     * Holds the last normalised heading. configureRaid seeds it, and moveToward refreshes it from
     * each non-trivial move, so the carry phase and the pinned target position follow the latest
     * flight direction.
     */
    private Vec3 raidDirection = Vec3.f_82478_;
    /**
     * Stores UUIDs rather than entity references, so each tick re-resolves them through findLiving
     * and drops any that died or unloaded.
     */
    private List<UUID> sweepTargets = new ArrayList<>();
    private boolean mountReturnActive;
    private int mountReturnTick;
    private boolean kickFinisherActive;
    private boolean kickFinisherReturning;
    private int kickFinisherShankTicks;
    private int kickFinisherTick;
    /**
     * Default only; configureKickFinisher replaces it, and it is dealt once by the spiral strike
     * in tickKickFinisher.
     */
    private float kickFinisherDamage = 10F;
    private UUID kickFinisherTargetId;


    public final GliderAssistEntityDispatcher dispatcher;

    /**
     * Used when the helper is created for a known owner: it sets the owner UUID through m_21816_
     * and calls m_7105_(true) before building the dispatcher and moveAnalysis.
     */
    public GliderAssistEntity(EntityType<? extends TamableAnimal> entityType, Level level, UUID ownerUUID) {
        super(entityType, level);
        this.m_21816_(ownerUUID);
        this.m_7105_(true);
        this.dispatcher = new GliderAssistEntityDispatcher(this);
        this.moveAnalysis = new MoveAnalysis(this);
    }

    /**
     * Leaves the owner unset, but still builds dispatcher and moveAnalysis. Both are final fields,
     * so every constructor must assign them.
     */
    public GliderAssistEntity(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);
        this.dispatcher = new GliderAssistEntityDispatcher(this);
        this.moveAnalysis = new MoveAnalysis(this);
    }


    /**
     * Movement goals go on f_21345_ and targeting goals on f_21346_. The 15.0 passed to
     * HoverGliderAttackGoal matches the 15-block engage distance checked in m_8119_.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new HoverGliderAttackGoal(this, 2.0D, 2.0D, 15.0D));
        this.f_21345_.m_25352_(3, new SpiderBotFollowOwnerGoal(this, 1.5D, 4.0F, 22F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0f));
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));

    }

    /**
     * Builds on Mob.m_21552_ with six fixed attribute values; the entity type registration is
     * expected to use this builder.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22279_, 0.5D)
                .m_22268_(Attributes.f_22276_, 100.0D)
                .m_22268_(Attributes.f_22284_, 2.0D)
                .m_22268_(Attributes.f_22281_, 15.0D)
                .m_22268_(Attributes.f_22277_, 20.0D)
                .m_22268_(Attributes.f_22278_, 1.0D);
    }

    /**
     * The lifetime check runs before the mode branches, so raids, mount returns and kick finishers
     * are also cut off at 400 ticks. A scripted mode returns early, which skips updateAggroMode
     * and the cooldown countdown for that call.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        this.moveAnalysis.update();

        if (this.f_19797_ >= LIFETIME_TICKS) {
            this.m_146870_();
            return;
        }

        this.f_19789_ = 0.0F;
        if (kickFinisherActive) {
            tickKickFinisher();
            return;
        }
        if (mountReturnActive) {
            tickMountReturn();
            return;
        }
        if (raidActive) {
            tickRaid();
            return;
        }
        this.updateAggroMode();

        LivingEntity target = this.m_5448_();
        LivingEntity owner = this.m_269323_();

        // With no target and the owner within an m_20280_ value of 25, velocity is multiplied by
        // 0.72 every call. For example, a speed of 1.0 falls to about 0.37 after three calls, so
        // the helper settles next to its owner.
        if (target == null && owner != null && this.m_20280_(owner) <= 25.0D) {
            this.m_20256_(this.m_20184_().m_82490_(0.72D));
        }

        if (target != null && target != this.m_269323_()) {
            // Another helper of the same owner is ignored outright. This return also skips the
            // cooldown decrement below for that call.
            if (target instanceof GliderAssistEntity otherBot &&
                    otherBot.m_269323_() == this.m_269323_()) {
                return;
            }

            // An engagement needs the target within 15 blocks and the cooldown at zero. It then
            // plays the idle animation, sets a 40-call cooldown and marks the helper aggroed
            // without resetting aggroTimeRemaining.
            if (target != null && this.m_20270_(target) <= 15.0F && this.attackCooldown <= 0) {
                this.dispatcher.idle();

                boolean hasAttackGoal = this.f_21345_.m_25386_()
                        .anyMatch(wrappedGoal -> wrappedGoal.m_26015_() instanceof HoverGliderAttackGoal);

                if (!hasAttackGoal) {
                }

                this.attackCooldown = 40;
                this.isAggroed = true;
            }

        }

        if (this.attackCooldown > 0) {
            this.attackCooldown--;
        }
    }

    /**
     * Arms raid mode. The target may be null, in which case tickRaid searches along the direction
     * for one. A direction whose m_82556_ is below 0.001 falls back to (0, 0, 1), so the flight
     * never follows a zero heading.
     */
    public void configureRaid(Player owner, @Nullable LivingEntity target, Vec3 direction, boolean sweep,
            boolean deployReplacementGlider, boolean grantGliderCharge, float damage) {
        this.raidActive = true;
        this.raidSweep = sweep;
        this.deployReplacementGlider = deployReplacementGlider;
        this.grantGliderCharge = grantGliderCharge;
        this.raidDamage = damage;
        this.raidTargetId = target == null ? null : target.m_20148_();
        this.raidDirection = direction.m_82556_() < 1.0E-3 ? new Vec3(0.0D, 0.0D, 1.0D) : direction.m_82541_();
        this.m_21557_(true);
        this.m_20242_(true);
        this.f_19794_ = true;
        this.m_20331_(true);

        // Sweep candidates are gathered once, within 15 blocks of the owner's box. The filter
        // excludes the owner, entities failing m_6084_, the owner's allies, every
        // GliderAssistEntity, and tamables owned by this owner.
        if (sweep) {
            for (LivingEntity living : this.m_9236_().m_6443_(LivingEntity.class,
                    owner.m_20191_().m_82400_(15.0D),
                    candidate -> candidate != owner
                            && candidate.m_6084_()
                            && !owner.m_7307_(candidate)
                            && !(candidate instanceof GliderAssistEntity)
                            && !(candidate instanceof TamableAnimal tamable && tamable.m_269323_() == owner))) {
                this.sweepTargets.add(living.m_20148_());
            }
        }
    }

    /**
     * Arms mount return and rebinds the owner to the given player, so tickMountReturn flies toward
     * that player even if this helper had another owner.
     */
    public void configureMountReturn(Player owner) {
        this.mountReturnActive = true;
        this.m_21816_(owner.m_20148_());
        this.m_21557_(true);
        this.m_20242_(true);
        this.f_19794_ = true;
        this.m_20331_(true);
    }

    /**
     * Arms the kick finisher against one target. Unlike the other two configure methods, it leaves
     * f_19794_ as it was.
     */
    public void configureKickFinisher(Player owner, LivingEntity target, float damage) {
        this.kickFinisherActive = true;
        this.kickFinisherTargetId = target.m_20148_();
        this.kickFinisherDamage = damage;
        this.m_21557_(true);
        this.m_20242_(true);
        this.m_20331_(true);
    }

    /**
     * Runs only when f_46443_ is false. Phases: approach the target, strike once, hold against it
     * for 6 ticks, then fly back to the owner. raidTick mirrors kickFinisherTick so the
     * every-third-tick particle in emitRaidThrust keeps its rhythm in this mode.
     */
    private void tickKickFinisher() {
        if (this.m_9236_().f_46443_) {
            return;
        }
        this.kickFinisherTick++;
        this.raidTick = this.kickFinisherTick;
        this.m_21573_().m_26573_();
        LivingEntity owner = this.m_269323_();
        if (!(owner instanceof Player player)) {
            this.m_146870_();
            return;
        }

        if (!this.kickFinisherReturning) {
            LivingEntity target = this.findLiving(this.kickFinisherTargetId);
            if (target != null) {
                // Hold phase after the strike: the helper stays pressed against the target at 0.55
                // per tick. When the counter reaches 0 it switches to returning, which means the
                // strike cannot repeat.
                if (this.kickFinisherShankTicks > 0) {
                    this.kickFinisherShankTicks--;
                    this.moveToward(target.m_146892_().m_82520_(0.0D, -0.55D, 0.0D), 0.55D);
                    if (this.kickFinisherShankTicks == 0) {
                        this.kickFinisherReturning = true;
                    }
                    return;
                }

                this.moveToward(target.m_146892_().m_82520_(0.0D, -0.55D, 0.0D), 1.15D);
                // The strike window opens at tick 5 and fires when the helper is within 2.25
                // blocks, or at tick 12 at the latest. At tick 12 a target farther than 4.5 blocks
                // is abandoned with no hit.
                if (this.kickFinisherTick >= 5 && (this.m_20270_(target) <= 2.25F || this.kickFinisherTick >= 12)) {
                    if (this.m_20270_(target) <= 4.5F) {
                        this.dispatcher.spiralSkewer();
                        // f_19802_ is cleared to 0 right before the damage call, and bleeding is
                        // applied only if that call reports a hit and the target has blood.
                        target.f_19802_ = 0;
                        boolean hit = target.m_6469_(LegendsDamageSource.piercing(target.m_9236_(), target, player, 40, false, false), this.kickFinisherDamage);
                        if (hit && EntityHelper.hasBlood(target)) {
                            EntityHelper.setBleeding(target, 40);
                        }
                        this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), LegendsSounds.SWING, this.m_5720_(), 1.4F, 0.82F);
                        this.kickFinisherShankTicks = 6;
                    } else {
                        this.kickFinisherReturning = true;
                    }
                }
                return;
            }
            // The target is gone or no longer passes m_6084_, so the helper skips straight to the
            // return leg.
            this.kickFinisherReturning = true;
        }

        Vec3 returnPoint = player.m_20182_().m_82520_(0.0D, 0.4D, 0.0D);
        this.moveToward(returnPoint, 2.15D);
        // Ending within 2.4 blocks of the owner or at tick 30 after the start bounds the whole
        // finisher to 30 ticks. The strike and hold phases eat into that budget.
        if (this.m_20270_(player) <= 2.4F || this.kickFinisherTick >= 30) {
            finishKickFinisher(player);
        }
    }

    /**
     * The owner is remounted only when Glider Charge is inactive; in either case the helper is
     * removed. This path calls sync, while finishMountReturn calls syncToAll.
     */
    private void finishKickFinisher(Player player) {
        ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(player);
        if (cap != null && !GliderChargeAbility.isActive(player)) {
            cap.setMounted(true);
            cap.setGliderState(GliderAbilities.IDLE);
            cap.sync();
        }
        this.m_146870_();
    }

    /**
     * Raid order: visit each sweep target, then find or chase the main target, carry it, and
     * finish. The sweep phase shifts the later timings by sweepTargets.size() * 7 ticks, because
     * each sweep target takes at most 7 ticks.
     */
    private void tickRaid() {
        if (this.m_9236_().f_46443_) {
            return;
        }

        this.raidTick++;
        this.m_21573_().m_26573_();

        if (this.raidSweep && this.sweepIndex < this.sweepTargets.size()) {
            LivingEntity sweepTarget = this.findLiving(this.sweepTargets.get(this.sweepIndex));
            if (sweepTarget == null) {
                this.sweepIndex++;
                return;
            }

            this.moveToward(sweepTarget.m_146892_().m_82520_(0.0D, -0.5D, 0.0D), 2.95D);
            // A sweep target is hit for 6 when the helper comes within 2.2 blocks, or when
            // raidTick reaches a multiple of 7. The second condition guarantees the index advances
            // within 7 ticks even if the target is never reached.
            if (this.m_20270_(sweepTarget) <= 2.2F || this.raidTick % 7 == 0) {
                LivingEntity owner = this.m_269323_();
                if (owner != null) {
                    sweepTarget.m_6469_(this.m_9236_().m_269111_().m_269333_(owner), 6.0F);
                }
                this.sweepIndex++;
            }
            return;
        }

        LivingEntity target = this.findLiving(this.raidTargetId);
        // The search window is 45 ticks after the sweep offset. With 3 sweep targets, the offset
        // is 21 and searching lasts while raidTick is below 66. Each tick the helper flies 2.15
        // blocks along raidDirection and claims the first valid entity within 1.35 blocks of its
        // box.
        if (target == null && this.raidTick - (this.raidSweep ? this.sweepTargets.size() * 7 : 0) < 45) {
            this.moveRaid(this.raidDirection.m_82490_(2.15D));
            target = this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(1.35D),
                        living -> living != this.m_269323_()
                            && living.m_6084_()
                            && !this.m_7307_(living)
                            && !(living instanceof TamableAnimal tamable && tamable.m_269323_() == this.m_269323_()))
                    .stream()
                    .findFirst()
                    .orElse(null);
            if (target == null) {
                return;
            }
            this.raidTargetId = target.m_20148_();
        }

        // No target once the window has closed: the raid ends with no hit and no explosion, but
        // finishRaid still handles the replacement glider and the charge.
        if (target == null) {
            this.finishRaid(false, null);
            return;
        }

        // carryTick counts from the end of the sweep offset and is clamped at 0. The helper chases
        // the target at 3.1 per tick until it is within 2.1 blocks, and it starts carrying anyway
        // once carryTick reaches 18.
        int carryTick = Math.max(0, this.raidTick - (this.raidSweep ? this.sweepTargets.size() * 7 : 0));
        if (this.m_20270_(target) > 2.1F && carryTick < 18) {
            this.moveToward(target.m_146892_().m_82520_(0.0D, -0.6D, 0.0D), 3.1D);
            return;
        }

        // While carrying, the helper moves 1.25 per tick along its heading. The climb is small at
        // first (Y part 0.04 before normalising) and steeper after carryTick 10 (0.28).
        Vec3 travel = new Vec3(this.raidDirection.f_82479_, carryTick > 10 ? 0.28D : 0.04D, this.raidDirection.f_82481_).m_82541_().m_82490_(1.25D);
        this.moveRaid(travel);

        // The target's velocity is zeroed and it is placed 1.05 blocks ahead of the helper along
        // raidDirection, lowered by a quarter of its m_20206_. As a result it rides in front of
        // the helper rather than moving on its own.
        target.m_20256_(Vec3.f_82478_);
        Vec3 pinnedFeet = new Vec3(
                this.m_20185_() + raidDirection.f_82479_ * 1.05D,
                this.m_20186_() - target.m_20206_() * 0.25D,
                this.m_20189_() + raidDirection.f_82481_ * 1.05D);
        SuperHeroesPlayerHelper.moveTargetToFeet(target, pinnedFeet, target.m_146908_());
        target.f_19864_ = true;

        // With no sweep, the carry ends at raidTick 30 with the raid damage and the explosion
        // effects.
        if (carryTick >= 30) {
            this.finishRaid(true, target);
        }
    }

    /**
     * Ends without remounting when the owner is not a living Player or is already mounted. The
     * 80-tick cap and the 1.65-block arrival distance bound the flight.
     */
    private void tickMountReturn() {
        if (this.m_9236_().f_46443_) {
            return;
        }

        this.mountReturnTick++;
        this.raidTick++;
        this.m_21573_().m_26573_();

        LivingEntity owner = this.m_269323_();
        if (!(owner instanceof Player player) || !player.m_6084_()) {
            this.m_146870_();
            return;
        }

        ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(player);
        if (cap != null && cap.getMounted()) {
            this.m_146870_();
            return;
        }

        Vec3 destination = player.m_20182_().m_82520_(0.0D, 0.15D, 0.0D);
        double distance = destination.m_82554_(this.m_20182_());
        // Beyond 8 blocks the speed is a flat 2.75. Closer in, it is distance * 0.42 passed to
        // m_14008_ with 0.55 and 2.15. For example, 4 blocks gives 1.68, so the helper slows as it
        // arrives.
        double speed = distance > 8.0D ? 2.75D : Mth.m_14008_(distance * 0.42D, 0.55D, 2.15D);
        this.moveToward(destination, speed);

        if (distance <= 1.65D || this.mountReturnTick >= 80) {
            finishMountReturn(player);
        }
    }

    /**
     * Same remount rule as finishKickFinisher: it is skipped while Glider Charge is active, and
     * the helper is removed either way.
     */
    private void finishMountReturn(Player player) {
        ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(player);
        if (cap != null && !GliderChargeAbility.isActive(player)) {
            cap.setMounted(true);
            cap.setGliderState(GliderAbilities.IDLE);
            cap.syncToAll();
        }
        this.m_146870_();
    }

    /**
     * The step length is min(speed, distance). For example, a target 3 blocks away at speed 1.15
     * gives a 1.15 step, while 0.5 blocks away gives 0.5, so the helper lands on the point instead
     * of overshooting. Under 0.1 blocks it does not move, and raidDirection is updated only from a
     * move whose m_165925_ exceeds 0.001.
     */
    private void moveToward(Vec3 destination, double speed) {
        Vec3 delta = destination.m_82546_(this.m_20182_());
        double distance = delta.m_82553_();
        Vec3 movement = distance < 0.1D ? Vec3.f_82478_ : delta.m_82490_(Math.min(speed, distance) / distance);
        this.moveRaid(movement);
        if (movement.m_165925_() > 0.001D) {
            this.raidDirection = new Vec3(movement.f_82479_, 0.0D, movement.f_82481_).m_82541_();
        }
    }

    /**
     * Both sets velocity and moves through m_6478_ with MoverType.SELF. Facing and thrust
     * particles are updated only for a move whose m_82556_ exceeds 0.001, so a zero step keeps the
     * previous rotation.
     */
    private void moveRaid(Vec3 movement) {
        this.m_20256_(movement);
        this.m_6478_(MoverType.SELF, movement);

        if (movement.m_82556_() > 0.001D) {
            // The heading is m_14136_ of the movement converted by 180/pi. Yaw is applied to
            // m_146922_, m_5616_ and f_20883_ alike so they stay in agreement, and pitch is
            // negated for m_146926_.
            float yaw = (float) (Mth.m_14136_(-movement.f_82479_, movement.f_82481_) * 57.2957763671875D);
            float pitch = (float) -(Mth.m_14136_(movement.f_82480_, movement.m_165924_()) * 57.2957763671875D);
            this.m_146922_(yaw);
            this.m_5616_(yaw);
            this.f_20883_ = yaw;
            this.m_146926_(pitch);

            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                this.emitRaidThrust(serverLevel, movement);
            }
        }
    }

    /**
     * Particles appear 1.35 blocks behind along the movement direction, raised 0.45. Two bursts
     * are sent on every move, plus a single extra particle when raidTick is a multiple of 3.
     */
    private void emitRaidThrust(ServerLevel level, Vec3 movement) {
        Vec3 forward = movement.m_82541_();
        Vec3 rear = this.m_20182_().m_82546_(forward.m_82490_(1.35D)).m_82520_(0.0D, 0.45D, 0.0D);
        level.m_8767_(ParticleTypes.f_123744_, rear.f_82479_, rear.f_82480_, rear.f_82481_, 6, 0.16D, 0.12D, 0.16D, 0.08D);
        level.m_8767_(ParticleTypes.f_123762_, rear.f_82479_, rear.f_82480_, rear.f_82481_, 3, 0.2D, 0.15D, 0.2D, 0.04D);
        if (this.raidTick % 3 == 0) {
            level.m_8767_(ParticleTypes.f_123813_, rear.f_82479_, rear.f_82480_, rear.f_82481_, 1, 0.08D, 0.08D, 0.08D, 0.0D);
        }
    }

    /**
     * Returns null on the client, for a null UUID, for a non-living entity, or when m_6084_ fails.
     * Callers therefore treat dead and missing targets the same way.
     */
    @Nullable
    private LivingEntity findLiving(@Nullable UUID uuid) {
        if (uuid == null || !(this.m_9236_() instanceof ServerLevel serverLevel)) {
            return null;
        }
        Entity entity = serverLevel.m_8791_(uuid);
        return entity instanceof LivingEntity living && living.m_6084_() ? living : null;
    }

    /**
     * The damage and the explosion effects need explode to be true, and the damage also needs both
     * the target and the owner present. The replacement glider and Glider Charge depend only on
     * their configure flags and a living Player owner, so they also run after a failed raid.
     */
    private void finishRaid(boolean explode, @Nullable LivingEntity target) {
        LivingEntity owner = this.m_269323_();
        if (explode && target != null && owner != null) {
            target.m_6469_(this.m_9236_().m_269111_().m_269333_(owner), this.raidDamage);
        }
        if (explode && this.m_9236_() instanceof ServerLevel serverLevel) {
            emitRaidExplosion(serverLevel);
        }
        if (this.deployReplacementGlider && owner instanceof Player player && player.m_6084_()) {
            ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(player);
            if (cap != null) {
                cap.setMounted(false);
                cap.setGliderState(GliderAbilities.IDLE);
                cap.sync();
            }
            SummonGliderAbility.spawnRaidReturnGlider(player);
        }
        if (this.grantGliderCharge && owner instanceof Player chargedPlayer && chargedPlayer.m_6084_()) {
            GliderChargeAbility.apply(chargedPlayer);
        }
        this.m_146870_();
    }

    /**
     * The m_254849_ call uses power 0.0F with ExplosionInteraction.NONE; the raid's damage comes
     * from finishRaid instead. Byte 61 sent through m_7605_ is the id handled in m_7822_.
     */
    private void emitRaidExplosion(ServerLevel level) {
        double y = this.m_20186_() + 0.35D;
        level.m_7605_(this, (byte) 61);
        level.m_254849_(this, this.m_20185_(), y, this.m_20189_(), 0.0F, Level.ExplosionInteraction.NONE);
        level.m_8767_(ParticleTypes.f_123812_, this.m_20185_(), y, this.m_20189_(), 1, 0.0D, 0.0D, 0.0D, 0.0D);
        level.m_8767_(ParticleTypes.f_123813_, this.m_20185_(), y, this.m_20189_(), 10, 0.9D, 0.65D, 0.9D, 0.08D);
        level.m_8767_(ParticleTypes.f_123747_, this.m_20185_(), y, this.m_20189_(), 2, 0.25D, 0.2D, 0.25D, 0.0D);
        level.m_8767_(ParticleTypes.f_123755_, this.m_20185_(), y, this.m_20189_(), 55, 1.25D, 0.85D, 1.25D, 0.12D);
        level.m_8767_(ParticleTypes.f_123744_, this.m_20185_(), y, this.m_20189_(), 70, 1.15D, 0.8D, 1.15D, 0.18D);
        level.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11913_, this.m_5720_(), 4.0F, 0.72F);
        level.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), LegendsSounds.SHOCKWAVE, this.m_5720_(), 2.6F, 0.82F);
    }

    /**
     * For id 61 it spawns 18 particles scattered around the helper, with velocities proportional
     * to their offsets, then 55 burst particles. Every third of those (19 of 55) is f_123755_ and
     * the rest are f_123744_. Other ids fall through to super.
     */
    @Override
    public void m_7822_(byte id) {
        if (id == 61) {
            double y = this.m_20186_() + 0.35D;
            this.m_9236_().m_7106_(ParticleTypes.f_123812_, this.m_20185_(), y, this.m_20189_(), 0.0D, 0.0D, 0.0D);
            for (int i = 0; i < 18; i++) {
                double xOffset = this.f_19796_.m_188583_() * 0.85D;
                double yOffset = this.f_19796_.m_188583_() * 0.55D;
                double zOffset = this.f_19796_.m_188583_() * 0.85D;
                this.m_9236_().m_7106_(ParticleTypes.f_123813_, this.m_20185_() + xOffset, y + yOffset, this.m_20189_() + zOffset, xOffset * 0.08D, 0.05D + Math.abs(yOffset) * 0.08D, zOffset * 0.08D);
            }
            for (int i = 0; i < 55; i++) {
                double xSpeed = this.f_19796_.m_188583_() * 0.22D;
                double ySpeed = this.f_19796_.m_188500_() * 0.28D;
                double zSpeed = this.f_19796_.m_188583_() * 0.22D;
                this.m_9236_().m_7106_(i % 3 == 0 ? ParticleTypes.f_123755_ : ParticleTypes.f_123744_, this.m_20185_(), y, this.m_20189_(), xSpeed, ySpeed, zSpeed);
            }
            return;
        }
        super.m_7822_(id);
    }

    /**
     * Arming sets a 40-call countdown. Once the countdown reaches 0, the next call clears
     * isAggroed, and a still-present target re-arms it on the following call. A steady target
     * therefore cycles the flag.
     */
    private void updateAggroMode() {
        LivingEntity owner = this.m_269323_();
        LivingEntity target = this.m_5448_();

        if (!this.isAggroed && owner != null && target != null && target != owner &&
                        !(target instanceof GliderAssistEntity)) {
            this.isAggroed = true;
            this.aggroTimeRemaining = 40;
        } else if (this.isAggroed) {
            if (this.aggroTimeRemaining > 0) {
                this.aggroTimeRemaining--;
            } else {
                this.isAggroed = false;
            }
        }
    }

    /**
     * Counts the owner and every GliderAssistEntity as allied, whoever owns them. The raid
     * search's m_7307_ filter relies on this to skip the owner and other helpers.
     */
    @Override
    public boolean m_7307_(Entity entity) {
        return entity == this.m_269323_()
                || entity instanceof GliderAssistEntity
                || super.m_7307_(entity);
    }


    /**
     * m_6784_ returns 0, m_6120_ returns null, and m_7870_, m_6925_ and m_6825_ have empty bodies,
     * so this entity keeps no anger state.
     */
    @Override
    public int m_6784_() {
        return 0;
    }

    @Override
    public void m_7870_(int i) {
    }

    @Nullable
    @Override
    public UUID m_6120_() {
        return null;
    }

    @Override
    public void m_6925_(@Nullable UUID uuid) {
    }

    @Override
    public void m_6825_() {
    }

    /**
     * Rejects self, the owner, other helpers, and anything for which m_20145_ or m_5833_ is true.
     * Since target is already a LivingEntity, every other target is decided by super.
     */
    @Override
    public boolean m_6779_(LivingEntity target) {
        if (target == this || target == this.m_269323_() || target instanceof GliderAssistEntity || target.m_20145_() || target.m_5833_()) return false;

        if (target instanceof Player || target instanceof Monster || target instanceof LivingEntity) {
            return super.m_6779_(target);
        }

        return false;
    }

    /**
     * Only the owner gets the special handling. Sneaking removes the helper outright. An active
     * Glider Charge leaves the helper in place and fails. Otherwise the helper is removed even
     * when the Summon Glider ability is not equipped, and the ability is set with 20 only when it
     * is.
     */
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        if (this.m_21830_(player)) {
            if (player.m_6047_()) {
                this.m_146870_();
                return InteractionResult.SUCCESS;
            }

            if (GliderChargeAbility.isActive(player)) {
                player.m_5661_(Component.m_237113_("Glider Charge must expire before you can equip the Glider."), true);
                return InteractionResult.FAIL;
            }

            this.m_146870_();

            if (EntityHelper.hasAbility(player, SuperHeroesAbilities.SUMMON_GLIDER.get())) {
                LegendsAbilities.setAbility(player, SuperHeroesAbilities.SUMMON_GLIDER.get(), 20, 0, 0F, 0, 0F);
            } else {
                player.m_5661_(Component.m_237113_("You do not have the Summon Glider Ability Equipped"), true);
            }

            return InteractionResult.SUCCESS;
        }

        return super.m_6071_(player, hand);
    }

    /**
     * On the server it creates a radius-3 explosion credited to the owner, or to the helper itself
     * when there is no owner. It affects blocks unless the disableAbilityGrief game rule is
     * enabled.
     */
    @Override
    public void m_6667_(DamageSource source) {
        if (!this.m_9236_().f_46443_) {
            float explosionRadius = 3.0F;
            this.m_9236_().m_254849_(Objects.requireNonNullElse(this.m_269323_(), this), this.m_20185_(), this.m_20186_(), this.m_20189_(), explosionRadius,
                    LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief) ? Level.ExplosionInteraction.NONE : Level.ExplosionInteraction.BLOCK);
        }
        super.m_6667_(source);
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
        return null;
    }

    /**
     * Degrees are converted with 0.017453292 (pi/180), and zRot is added to xRot only for the
     * vertical component. The shooter's velocity is then added, with its Y part dropped while
     * entity.m_20096_() is true.
     */
    public void shootFromRotation(Entity entity, float xRot, float yRot, float zRot, float speed, float inaccuracy) {
        float dirX = -Mth.m_14031_(yRot * 0.017453292F) * Mth.m_14089_(xRot * 0.017453292F);
        float dirY = -Mth.m_14031_((xRot + zRot) * 0.017453292F);
        float dirZ = Mth.m_14089_(yRot * 0.017453292F) * Mth.m_14089_(xRot * 0.017453292F);
        this.shoot(dirX, dirY, dirZ, speed, inaccuracy);
        Vec3 vec3 = entity.m_20184_();
        this.m_20256_(this.m_20184_().m_82520_(vec3.f_82479_, entity.m_20096_() ? 0.0D : vec3.f_82480_, vec3.f_82481_));
    }

    /**
     * The direction is normalised, each axis gets an m_188583_ value times 0.0075 times
     * inaccuracy, and the result is scaled by speed. For example, inaccuracy 0 gives an exact
     * heading. Rotation and its previous-tick copies f_19859_ and f_19860_ are set together so
     * there is no jump between ticks.
     */
    public void shoot(double x, double y, double z, float speed, float inaccuracy) {
        Vec3 vec3 = (new Vec3(x, y, z)).m_82541_().m_82520_(this.f_19796_.m_188583_() * 0.007499999832361937D * (double)inaccuracy, this.f_19796_.m_188583_() * 0.007499999832361937D * (double)inaccuracy, this.f_19796_.m_188583_() * 0.007499999832361937D * (double)inaccuracy).m_82490_(speed);
        this.m_20256_(vec3);
        double horizontalSpeed = vec3.m_165924_();
        this.m_146922_((float)(Mth.m_14136_(vec3.f_82479_, vec3.f_82481_) * 57.2957763671875D));
        this.m_146926_((float)(Mth.m_14136_(vec3.f_82480_, horizontalSpeed) * 57.2957763671875D));
        this.f_19859_ = this.m_146908_();
        this.f_19860_ = this.m_146909_();
    }

    /**
     * Assigned in both constructors and updated first in m_8119_ after super, before any mode
     * logic can return.
     */
    public final MoveAnalysis moveAnalysis;

}
