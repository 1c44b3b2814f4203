/*
 * Defines a thrown shuriken projectile built on AbstractLegendsArrow whose pickup item is an
 * ItemStack of Items.f_41852_. On a direct entity hit, m_5790_ deals slashing damage from a living
 * shooter, applies the enchantment helpers, calls m_146870_, sets off a radius 1.5 explosion that
 * leaves blocks alone at the target and plays a stab sound. Once lodged, m_8119_ counts
 * inGroundTime up and, after more than 20 counts, sets off a radius 3 explosion. Then, for a
 * Player owner, it hurts the living entities that pass its filters inside the bounding box grown
 * by 6. On each m_8119_ call the dispatcher is switched between its thrown and ground states
 * before the parent logic runs.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.entities.BullseyeShurikenDispatcher;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class BullseyeShurikenThrown extends AbstractLegendsArrow {

	public int clientSideReturnTickCount;
	public final BullseyeShurikenDispatcher dispatcher;

	/**
	 * Each constructor builds a fresh dispatcher bound to this entity. The three-argument form
	 * also sets the base damage that every hit in this class passes as its damage amount.
	 */
	public BullseyeShurikenThrown(final EntityType<? extends BullseyeShurikenThrown> type, final Level level) {
		super(type, level);
		dispatcher = new BullseyeShurikenDispatcher(this);
	}

	public BullseyeShurikenThrown(final Level pLevel, final LivingEntity pShooter, double baseDmg) {
		super(SuperHeroesEntities.BULLSEYE_SHURIKEN_THROWN.get(), pShooter, pLevel);
		this.setBaseDamage(baseDmg);
		dispatcher = new BullseyeShurikenDispatcher(this);
	}

	@Override
	protected @NotNull ItemStack getPickupItem() {
		return new ItemStack(Items.f_41852_);
	}

	@Override
	public boolean m_6087_() {
		return false;
	}

	@Override
	public void m_8119_() {
		// inGroundTime is raised before the threshold check. Counting from 0, calls 1 to 20 only
		// wait, and detonation happens on the 21st call in the ground.
		if (this.isInGround()) {
			final Entity thrower = this.m_19749_();

			this.inGroundTime++;
			if (inGroundTime > 20) {
				this.m_5496_(SoundEvents.f_11892_, 2.5F, 1F);
				// The radius 3 explosion runs only while the level's f_46443_ is false. If the
				// disableAbilityGrief game rule is on it uses ExplosionInteraction.NONE, otherwise
				// BLOCK. With no thrower, the shuriken itself is the explosion's source entity.
				if (!this.m_9236_().f_46443_) {
					float radius = 3.0f;

					m_9236_().m_254849_(Objects.requireNonNullElse(thrower, this), m_20185_(), m_20186_(), m_20189_(),
							radius, LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief) ?
									Level.ExplosionInteraction.NONE :
									Level.ExplosionInteraction.BLOCK);
				}

				float range = 6.0f;
				// The sweep runs only for a Player owner. It skips the owner, its m_7307_ allies,
				// entities without a clear path and armor stands whose m_31677_ is true.
				if (this.m_19749_() != null && this.m_19749_() instanceof Player owner)
					for (final LivingEntity living : this.m_9236_()
							.m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
						if (!SuperHeroesEntityHelper.hasClearPath(this, living))
							continue;

						if (living == owner || owner.m_7307_(living) ||
								(living instanceof ArmorStand && ((ArmorStand) living).m_31677_()))
							continue;

						// A target that refuses the damage gets neither the f_19597_ effect (40,
						// amplifier 10) nor its own radius 1.5 explosion.
						if (!living.m_6469_(
								LegendsDamageSource.slashing(owner.m_9236_(), living, owner, 40, true, false),
								(float) this.getBaseDamage()))
							continue;

						if (!living.m_9236_().f_46443_)
							LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 10);

						float radius = 1.5f;
						this.m_9236_().m_254849_(Objects.requireNonNullElse(owner, this), living.m_20185_(), living.m_20186_(), living.m_20189_(),
								radius, Level.ExplosionInteraction.NONE);
					}

				// m_146870_ runs once the delay has passed, whether or not any entity was hit.
				this.m_146870_();
			}
		}

		// This check follows the increment above, so on the first call in the ground the
		// dispatcher already switches to ground.
		if (this.inGroundTime == 0) {
			dispatcher.thrown();
		} else {
			dispatcher.ground();
		}
		super.m_8119_();

	}

	@Override
	protected @Nullable EntityHitResult findHitEntity(final Vec3 pStartVec, final Vec3 pEndVec) {
		return super.findHitEntity(pStartVec, pEndVec);
	}

	@Override
	protected void m_5790_(final EntityHitResult pResult) {
		final Entity hitEntity = pResult.m_82443_();
		final Entity shooter = this.m_19749_();
		final SoundEvent stabSound = LegendsSounds.KNIFE_STAB;

		// Only a living target hit by a living shooter takes damage. Any other hit still falls
		// through to the stab sound at the end.
		if (hitEntity instanceof final LivingEntity target && shooter instanceof final LivingEntity livingEntity) {
			final DamageSource damageSource = LegendsDamageSource.slashing(shooter.m_9236_(), target, livingEntity, 40, true, false);

			if (hitEntity.m_6469_(damageSource, (float) this.getBaseDamage())) {
				// For an entity of type EntityType.f_20566_ the method returns after the damage
				// lands, skipping removal, the explosion, post-hurt effects and the stab sound.
				if (hitEntity.m_6095_() == EntityType.f_20566_)
					return;

				final LivingEntity hitLiving = (LivingEntity) hitEntity;

				EnchantmentHelper.m_44823_(hitLiving, shooter);
				EnchantmentHelper.m_44896_((LivingEntity) shooter, hitLiving);
				this.m_146870_();

				float radius = 1.5f;

				Entity owner = this.m_19749_();
				this.m_9236_().m_254849_(Objects.requireNonNullElse(owner, this), hitLiving.m_20185_(), hitLiving.m_20186_(), hitLiving.m_20189_(),
						radius, Level.ExplosionInteraction.NONE);

				this.doPostHurtEffects(hitLiving);
			}
		}

		this.m_5496_(stabSound, 1.0F, 1.0F);
	}

	@Override
	public void m_37251_(final Entity pShooter, final float pX, final float pY, final float pZ, final float pVelocity, final float pInaccuracy) {
		// Angles are in degrees and are converted with pi/180. pY turns the horizontal heading,
		// and pX plus pZ sets the vertical part. For pX=0, pY=0, pZ=0 the direction is (0, 0, 1);
		// for pY=90 it becomes (-1, 0, 0). pVelocity and pInaccuracy are handed on to m_6686_
		// unchanged.
		float dirX = -Mth.m_14031_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
		float dirY = -Mth.m_14031_((pX + pZ) * 0.017453292F);
		float dirZ = Mth.m_14089_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
		this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
	}

	protected boolean tryPickup(final Player pPlayer) {
		return false;
	}

	@Override
	protected SoundEvent getDefaultHitGroundSoundEvent() {
		return SuperHeroesSounds.BATARANG_HIT;
	}

	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
	}

	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
	}


}
