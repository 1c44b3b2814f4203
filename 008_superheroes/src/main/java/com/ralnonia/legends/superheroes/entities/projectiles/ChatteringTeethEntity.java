/*
 * Defines a tamable, neutral biting mob that fights on its owner's side for a short time and then
 * blows up. The owner-taking constructor stores the owner UUID and at once aims at the owner's
 * recent combat partner. On the server, each m_8119_ call counts the "until_death" value down from
 * 100. Before that value is checked, the tick re-aims at the owner's newest attacker or victim,
 * falling back to the nearest valid entity. When the count reaches zero the entity is removed, and
 * m_142687_ spawns particles and, if the owner resolves, an explosion credited to the owner. Ally,
 * team and owner checks all defer to the owner that m_269323_ resolves from the stored UUID.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.superheroes.client.animation.entities.ChatteringTeethEntityDispatcher;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.Arrays;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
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
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Team;

public class ChatteringTeethEntity extends TamableAnimal implements NeutralMob {
    public int clientSideReturnTickCount;
    /**
     * Synced keys registered against this class; their starting values are written in m_8097_
     * below.
     */
    private static final EntityDataAccessor<Boolean> DATA_INTERESTED_ID = SynchedEntityData.m_135353_(ChatteringTeethEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> DATA_COLLAR_COLOR = SynchedEntityData.m_135353_(ChatteringTeethEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DATA_REMAINING_ANGER_TIME = SynchedEntityData.m_135353_(ChatteringTeethEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Range that m_6825_ samples with this entity's f_19796_ random to set the synced anger time.
	 */
	private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
    @Nullable
    private UUID persistentAngerTarget;
	/**
	 * Built in both constructors; m_8119_ calls its idle() on the tick when f_19797_ equals 1.
	 */
	public final ChatteringTeethEntityDispatcher dispatcher;
    /**
     * Radius passed to the level's m_45930_ query, used only when the current target is null or
     * fails canQuickTarget.
     */
    private static final double TARGET_SEARCH_RANGE = 16.0;
    /**
     * An owner's attacked or attacker entry counts as recent only when its age is between 0 and
     * 200 inclusive. Age is the owner's f_19797_ minus the stored timestamp.
     */
    private static final int OWNER_COMBAT_MEMORY_TICKS = 200;

    private int rotOffset=0;

    /**
     * Owner-less constructor. The lifetime value is seeded only where m_5776_ is false, which is
     * the same side that counts it down in m_8119_.
     */
    public ChatteringTeethEntity(EntityType<ChatteringTeethEntity> typeRenderer, Level world) {
        super(typeRenderer, world);
        this.f_21364_ = 0;
        this.m_21557_(false);
		if(!m_9236_().m_5776_())getPersistentData().m_128405_("until_death", 100);

        dispatcher = new ChatteringTeethEntityDispatcher(this);
    }

    /**
     * The owner UUID must be stored first, because the name copy and targetOwnerCombatOpponent
     * both resolve the owner through m_269323_.
     */
    public ChatteringTeethEntity(EntityType<ChatteringTeethEntity> typeRenderer, Level world, UUID playerUUID) {
        super(typeRenderer, world);
        this.m_21816_(playerUUID);
		this.m_7105_(true);
        this.m_6593_(this.m_269323_().m_5446_());
        this.m_20340_(true);
		if(!m_9236_().m_5776_())getPersistentData().m_128405_("until_death", 100);

        dispatcher = new ChatteringTeethEntityDispatcher(this);
        targetOwnerCombatOpponent();
    }

    private LivingEntity setOwner(LivingEntity shooter) {
        return shooter;
    }

    public int getRotOffset() {
        return rotOffset;
    }

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6087_() {
		return false;
	}

	/**
	 * Never bites itself or its resolved owner. For a living target, when the target's level has
	 * f_46443_ false, it first sets bleeding to 100 and adds two 40-tick effects, then applies
	 * damage.
	 */
	@Override
	public boolean m_7327_(Entity targetEntity) {
		if(targetEntity==this||targetEntity==m_269323_())return false;
        if(targetEntity instanceof LivingEntity target) {
            if (!target.m_9236_().f_46443_) {
                EntityHelper.setBleeding(target, 100);
                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 6);
                LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 40, 1);
            }
        }
        // The damage is the f_22281_ attribute value cast to int, so a value of 6.5 would deal 6.
        boolean hit=targetEntity.m_6469_(m_9236_().m_269111_().m_269333_(this), (int) m_21133_(Attributes.f_22281_));
		if (hit) {
			// Runs only when the damage call reports a hit, so a blocked bite applies no
			// follow-up.
			this.m_19970_(this, targetEntity);
		}

		return hit;
	}


    @org.jetbrains.annotations.Nullable
    @Override
    public LivingEntity m_269323_() {
        // Any IllegalArgumentException from reading or looking up the UUID becomes null, and every
        // caller here treats null as having no owner.
        try {
            UUID uuid = this.m_21805_();
            return uuid == null ? null : this.m_9236_().m_46003_(uuid);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new LeapAtTargetGoal(this, 0.6F));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 2D, true));
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
        // Player candidates go through canQuickTarget, so the owner, allies, and players for whom
        // m_7500_ or m_5833_ is true are never picked.
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, 1, true, false, this::canQuickTarget));
        Arrays.fill(this.f_21348_, 0);
        Arrays.fill(this.f_21347_, 0);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_INTERESTED_ID, false);
        this.f_19804_.m_135372_(DATA_COLLAR_COLOR, DyeColor.RED.m_41060_());
        this.f_19804_.m_135372_(DATA_REMAINING_ANGER_TIME, 0);
    }

    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, (double)0.55F);
        builder = builder.m_22268_(Attributes.f_22276_, (double)20.0F);
        builder = builder.m_22268_(Attributes.f_22284_, (double)2F);
        builder = builder.m_22268_(Attributes.f_22281_, (double)6.0F);
        builder = builder.m_22268_(Attributes.f_22278_, (double)1.0F);
        builder = builder.m_22268_(Attributes.f_22283_, (double)10F);
        return builder;
    }
    @Override
    public void m_8119_() {
        // The JOKER_TEETH sound plays twice, on tick 1 and on tick 46.
        if (this.f_19797_ == 1) {
            dispatcher.idle();
            SoundEvent sound = SuperHeroesSounds.JOKER_TEETH;
            this.m_5496_(sound, 0.7F, 1.0F);
        }
        if (this.f_19797_ == 46) {
            SoundEvent sound = SuperHeroesSounds.JOKER_TEETH;
            this.m_5496_(sound, 0.7F, 1.0F);
        }
		// Lowers the countdown by one each server tick: starting at 100, it reaches 0 on the 100th
		// tick and the check below removes the entity.
		if(!m_9236_().m_5776_())getPersistentData().m_128405_("until_death", getPersistentData().m_128451_("until_death") - 1);
        if (!this.m_9236_().m_5776_()) {
            LivingEntity combatTarget = getOwnerCombatTarget();
            // The reference comparison keeps the same opponent from being set again every tick. An
            // owner fight always wins over the nearest-target fallback.
            if (combatTarget != null && combatTarget != m_5448_()) {
                m_6710_(combatTarget);
            } else if (shouldRefreshTarget()) {
                LivingEntity nearestTarget = m_9236_().m_45930_(this, TARGET_SEARCH_RANGE);
                if (nearestTarget != null && canQuickTarget(nearestTarget)) {
                    m_6710_(nearestTarget);
                }
            }
			// Uses <= rather than ==, so a value that is already negative also ends the entity.
			if (getPersistentData().m_128451_("until_death") <= 0) {
				((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123759_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 15, 0.5, 1.8, 0.5, (double) 0.1F);
				this.m_146870_();
			}
		}
        // Runs even on the tick that removes the entity, after the removal call.
        super.m_8119_();
    }

    /**
     * A replacement is needed when there is no current target or the current one no longer passes
     * canQuickTarget.
     */
    private boolean shouldRefreshTarget() {
        LivingEntity currentTarget = m_5448_();
        return currentTarget == null || !canQuickTarget(currentTarget);
    }

    private void targetOwnerCombatOpponent() {
        // Only the side where m_5776_ is false chooses targets; the other side returns at once.
        if (m_9236_().m_5776_()) {
            return;
        }

        LivingEntity target = getOwnerCombatTarget();
        if (target != null) {
            m_6710_(target);
        }
    }

    @org.jetbrains.annotations.Nullable
    private LivingEntity getOwnerCombatTarget() {
        LivingEntity owner = m_269323_();
        if (owner == null) {
            return null;
        }

        LivingEntity attacked = owner.m_21214_();
        LivingEntity attacker = owner.m_21188_();
        int attackedAge = owner.f_19797_ - owner.m_21215_();
        int attackerAge = owner.f_19797_ - owner.m_21213_();

        boolean attackedIsRecent = attackedAge >= 0 && attackedAge <= OWNER_COMBAT_MEMORY_TICKS && canQuickTarget(attacked);
        boolean attackerIsRecent = attackerAge >= 0 && attackerAge <= OWNER_COMBAT_MEMORY_TICKS && canQuickTarget(attacker);

        if (attackedIsRecent && attackerIsRecent) {
            return attackedAge <= attackerAge ? attacked : attacker;
        }
        if (attackedIsRecent) {
            return attacked;
        }
        return attackerIsRecent ? attacker : null;
    }

    /**
     * Shared filter for every targeting path. It rejects null, entities failing m_6084_, this
     * entity, the owner, players in either excluded mode, allies, and anything m_6779_ refuses.
     */
    private boolean canQuickTarget(LivingEntity target) {
        if (target == null || !target.m_6084_()) {
            return false;
        }
        if (target == this || target == m_269323_()) {
            return false;
        }
        if (target instanceof Player player && (player.m_7500_() || player.m_5833_())) {
            return false;
        }
        return !m_7307_(target) && m_6779_(target);
    }

    @Override
    public Team m_5647_() {
        // While m_21824_ is true and the owner resolves, this entity reports the owner's team, so
        // team checks treat it as the owner's.
        if (this.m_21824_()) {
            LivingEntity owner = this.m_269323_();
            if (owner != null) {
                return owner.m_5647_();
            }
        }

        return super.m_5647_();
    }

    @Override
    public boolean m_7757_(LivingEntity target, LivingEntity owner) {
        return true;
    }

    @Override
    public boolean m_5829_() {
        return false;
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    @Override
    protected void m_7324_(Entity entityIn) {
    }

    @Override
    public boolean m_6779_(LivingEntity target) {
        // Adds the owner exclusion before deferring to the inherited check.
        return target != m_269323_() && super.m_6779_(target);
    }

    @Override
    public boolean m_7307_(@Nullable Entity entity) {
        // While m_21824_ is true, the owner and anything the owner counts as an ally are allies.
        // If the owner does not resolve, this falls through to the inherited rule.
        if (this.m_21824_()) {
            LivingEntity owner = this.m_269323_();
            if (entity == owner) {
                return true;
            }
            if (owner != null) {
                return owner.m_7307_(entity);
            }
        }

        return super.m_7307_(entity);
    }

	@Override
	public void m_142687_(RemovalReason reason) {
		// Particles are sent only when f_46443_ is false, since this path casts the level to
		// ServerLevel.
		if(!this.m_9236_().f_46443_){
			((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123759_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 15, 0.5, 1.8, 0.5, (double)0.1F);
		}
		float power = 2.5f;
		this.m_5496_(SoundEvents.f_11913_, 0.2F, 1.0F);
		Entity owner = this.m_269323_();
		if (owner != null) {
			// The power-2.5 blast is centred on this entity and credited to the owner. It happens
			// only if the owner resolves. When the disableAbilityGrief rule is enabled the blast
			// uses NONE, otherwise BLOCK.
			m_9236_().m_254849_(owner, this.m_20185_(), this.m_20186_(), this.m_20189_(), power, LegendsGameRules.isEnabled(m_9236_(), LegendsGameRules.disableAbilityGrief) ? Level.ExplosionInteraction.NONE : Level.ExplosionInteraction.BLOCK);
		}
		super.m_142687_(reason);
	}

    @Override
    public boolean m_21830_(LivingEntity entity) {
        // Only the currently resolved owner counts; a null owner matches nothing.
        return entity == m_269323_();
    }

	protected boolean tryPickup(Player player) {
		return false;
	}

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.JOKER_TEETH;
    }

	@Override
	public int m_6784_() {
		// Anger time lives in synced data, so both sides read the same value.
		return this.f_19804_.m_135370_(DATA_REMAINING_ANGER_TIME);
	}

	@Override
	public void m_7870_(int time) {
		this.f_19804_.m_135381_(DATA_REMAINING_ANGER_TIME, time);
	}

	@org.jetbrains.annotations.Nullable
	@Override
	public UUID m_6120_() {
		return this.persistentAngerTarget;
	}

	@Override
	public void m_6925_(@Nullable UUID target) {
		this.persistentAngerTarget = target;
	}

	@Override
	public void m_6825_() {
		this.m_7870_(PERSISTENT_ANGER_TIME.m_214085_(this.f_19796_));
	}

	@Override
	public void m_6043_() {
	}

	@Override
	public void m_6667_(DamageSource pDamageSource) {

	}

	@org.jetbrains.annotations.Nullable
	@Override
	public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob mob) {
		return null;
	}

	/**
	 * Turns degree angles into a unit direction. At xRot 0, yRot 0 and zRot 0 it is (0, 0, 1); at
	 * yRot 90 it is (-1, 0, 0). It then adds the shooter's motion, leaving out the vertical part
	 * while entity.m_20096_() is true.
	 */
	public void shootFromRotation(Entity entity, float xRot, float yRot, float zRot, float speed, float inaccuracy) {
		float dirX = -Mth.m_14031_(yRot * ((float)Math.PI / 180F)) * Mth.m_14089_(xRot * ((float)Math.PI / 180F));
		float dirY = -Mth.m_14031_((xRot + zRot) * ((float)Math.PI / 180F));
		float dirZ = Mth.m_14089_(yRot * ((float)Math.PI / 180F)) * Mth.m_14089_(xRot * ((float)Math.PI / 180F));
		this.shoot(dirX, dirY, dirZ, speed, inaccuracy);
		Vec3 vec3 = entity.m_20184_();
		this.m_20256_(this.m_20184_().m_82520_(vec3.f_82479_, entity.m_20096_() ? 0.0D : vec3.f_82480_, vec3.f_82481_));
	}

	public void shoot(double x, double y, double z, float speed, float inaccuracy) {
		// Normalises the direction, adds a per-axis random offset from m_188583_ scaled by 0.0075
		// × inaccuracy, and multiplies by speed. With inaccuracy 0 and speed 1.5, (0, 0, 5)
		// becomes (0, 0, 1.5).
		Vec3 vec3 = (new Vec3(x, y, z)).m_82541_().m_82520_(this.f_19796_.m_188583_() * (double)0.0075F * (double)inaccuracy, this.f_19796_.m_188583_() * (double)0.0075F * (double)inaccuracy, this.f_19796_.m_188583_() * (double)0.0075F * (double)inaccuracy).m_82490_((double)speed);
		this.m_20256_(vec3);
		double horizontalDistance = vec3.m_165924_();
		// Both angles come from the velocity through m_14136_ and are converted from radians to
		// degrees. They are then copied into f_19859_ and f_19860_.
		this.m_146922_((float)(Mth.m_14136_(vec3.f_82479_, vec3.f_82481_) * (double)(180F / (float)Math.PI)));
		this.m_146926_((float)(Mth.m_14136_(vec3.f_82480_, horizontalDistance) * (double)(180F / (float)Math.PI)));
		this.f_19859_ = this.m_146908_();
		this.f_19860_ = this.m_146909_();
	}

    public void setBaseDamage(double damage) {
    }
}
