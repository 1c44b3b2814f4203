/*
 * Fires a homing projectile from a living shooter with a given base damage, steering it on every
 * m_8119_ call before the parent update runs. Once f_19797_ passes 2 and no target is stored, it
 * picks a nearby living entity, then flies straight at it while that target passes two checks, and
 * otherwise follows the owner's look direction. When the owner is a Player, it also damages
 * qualifying entities within 2 blocks on every call. m_5790_ handles direct entity hits with a
 * stronger damage source. The stored target is the state shared between the targeting and steering
 * steps.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.entities.TendrilBlastEntityDispatcher;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.capabilities.ITentacleShotData;
import com.ralnonia.legends.superheroes.data.capabilities.TentacleShotCapabilityHandler;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class TendrilBlastEntity extends AbstractLegendsArrow {
	public int clientSideReturnTickCount;
	private int prevRotateTicks = 0;
	private int rotateTicks = 0;
	private int rotOffset = 0;
	/**
	 * Built in both constructors, and m_8119_ calls idle() on it at the start of every call.
	 */
	public final TendrilBlastEntityDispatcher dispatcher;
	
	public TendrilBlastEntity(EntityType<? extends TendrilBlastEntity> entityType, Level level) {
		super(entityType, level);
		this.dispatcher = new TendrilBlastEntityDispatcher(this);
	}
	
	/**
	 * Unlike the type-only constructor, this one sets the base damage used by both damage paths
	 * and passes true to m_20242_.
	 */
	public TendrilBlastEntity(Level level, LivingEntity livingEntity, double damage) {
		super(SuperHeroesEntities.TENDRIL_BLAST.get(), livingEntity, level);
		this.m_20242_(true);
		this.setBaseDamage(damage);
		this.dispatcher = new TendrilBlastEntityDispatcher(this);
	}
	
	@Override
	protected @NotNull ItemStack getPickupItem() {
		return new ItemStack(Items.f_41852_);
	}
	
	@Override
	public boolean m_6087_() {
		return false;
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
	
	public LivingEntity getTarget() {
		return this.target;
	}
	
	public void setTarget(LivingEntity target) {
		this.target = target;
	}

	/**
	 * Auto-targeting only writes this while it is null, so the first pick sticks unless setTarget
	 * replaces it.
	 */
	private LivingEntity target;

	@Override
	public void m_8119_() {
		Entity entity = this.m_19749_();
		this.dispatcher.idle();

		// There is no return here, so the rest of the method, including damage and
		// super.m_8119_(), still runs in the call that triggers this.
		if (this.f_19797_ > 160 || this.inGroundTime > 0) {
			this.m_146870_();
		}

		// ---------- Targeting logic (wait before auto-targeting) ----------
		Entity owner = this.m_19749_();

		// Delay auto-targeting by 2 ticks
		if (owner instanceof LivingEntity lOwner && this.f_19797_ > 2 && getTarget() == null) {
			Level level = this.m_9236_();
			// The box grows by 5 on every side. The filter drops the owner, the owner's own tamed
			// animals, entities allied with the owner, and this entity itself.
			List<LivingEntity> potentialTargets = level.m_6443_(LivingEntity.class, this.m_20191_().m_82400_(5), entity1 ->
				entity1 != this.m_19749_()
					// allow targeting everything EXCEPT tamed mobs of the same owner
					&& !(entity1 instanceof TamableAnimal tamed2 && tamed2.m_21824_() && tamed2.m_269323_() == lOwner)
					&& !entity1.m_7307_(this.m_19749_())
					&& entity1.m_19879_() != this.m_19879_()
			);

			// Nothing sorts the list, so the target is whichever match the query returns first.
			if (!potentialTargets.isEmpty()) {
				LivingEntity target = potentialTargets.get(0);
				setTarget(target);
			}
		}

		// ----------------- GUIDED FLIGHT WHEN TARGET EXISTS -----------------
		if (getTarget() != null && getTarget().m_6084_() && !getTarget().m_5833_()) {
			LivingEntity target = getTarget();
			// The vector is normalised before scaling, so the speed stays 1.5 at any distance. For
			// example, a target straight along +x gives a velocity of (1.5, 0, 0).
			Vec3 direction = target.m_20182_().m_82546_(this.m_20182_()).m_82541_();
			float arrowSpeed = 1.5f;

			this.m_20334_(direction.f_82479_ * arrowSpeed, direction.f_82480_ * arrowSpeed, direction.f_82481_ * arrowSpeed);

			// Face the target
			double dx = target.m_20185_() - this.m_20185_();
			double dy = target.m_20186_() - this.m_20186_();
			double dz = target.m_20189_() - this.m_20189_();
			double horizontal = Math.sqrt(dx * dx + dz * dz);

			// The angles are converted from radians to degrees, and yaw is offset by 90 so the
			// model faces the direction of travel.
			this.m_146922_((float) (Mth.m_14136_(dz, dx) * (180F / Math.PI)) - 90);
			this.m_146926_((float) -(Mth.m_14136_(dy, horizontal) * (180F / Math.PI)));

		} else {
			// Fallback: straight movement along the owner's look direction
			if (entity != null) {
				// The look vector is read again on every call, so the projectile bends as the
				// owner turns, at 3.5 instead of 1.5.
				Vec3 look = entity.m_20154_().m_82541_();
				float speed = 3.5f;
				this.m_20334_(look.f_82479_ * speed, look.f_82480_ * speed, look.f_82481_ * speed);
			}
		}

		// The ServerLevel cast is only reached when f_46443_ is false.
		if (!this.isInGround() && !this.m_9236_().f_46443_) {
			((ServerLevel) this.m_9236_()).m_8767_(SuperHeroesParticles.SYMBIOTE_CHUNK.get(),
				this.m_20185_(), this.m_20186_() + 1, this.m_20189_(), 2,
				0.2, 0.2, 0.2, 0.1);
		}

		// Runs only for Player owners, and it is independent of the stored target.
		int radius = 2;
		if (this.m_19749_() != null) {
			if (this.m_19749_() instanceof Player playerOwner) {
				List<LivingEntity> entities = this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(radius));
				for (LivingEntity livingEntity : entities) {
					if(SuperHeroesEntityHelper.hasClearPath(this, livingEntity)) {
						// An entity qualifies only if it has a clear path from the projectile, is
						// not the owner or the owner's ally, is not an ArmorStand, and the
						// projectile has no inGroundTime.
						if (livingEntity != playerOwner && !playerOwner.m_7307_(livingEntity) && !(livingEntity instanceof ArmorStand) && !livingEntity.m_9236_().f_46443_ && this.inGroundTime == 0) {
							// Players for whom m_7500_ is true only get effect f_19597_ (40, 5)
							// and are skipped, so the projectile is not discarded for them.
							if(livingEntity instanceof Player enemyPlayer && enemyPlayer.m_7500_()){
								if(!enemyPlayer.m_9236_().f_46443_) {
									LegendsAbilities.addEffect(enemyPlayer, MobEffects.f_19597_, 40, 5);
								}
								continue;
							}
							if(!livingEntity.m_9236_().f_46443_) {
								boolean hurt = livingEntity.m_6469_(SuperHeroesDamageSource.symbiote(livingEntity.m_9236_(), livingEntity, playerOwner, 40, true, false), (float) this.getBaseDamage());
								if (hurt) {
									((ServerLevel) this.m_9236_()).m_8767_(SuperHeroesParticles.SYMBIOTE_CHUNK.get(),
											this.m_20185_(), this.m_20186_() + 1, this.m_20189_(), 10,
											0.2, 0.2, 0.2, 0.1);
									// Both the burst of 10 particles and the tentacle-shot count
									// need the hurt call to succeed.
									livingEntity.getCapability(TentacleShotCapabilityHandler.TENTACLE_SHOT_DATA).ifPresent(ITentacleShotData::addTentacleShot);
								}
								// This runs after any damage attempt, even a failed one, and the
								// loop keeps going, so other entities in the box can still be hit
								// in this same call.
								this.m_146870_();
							}
						}
					}
				}
			}
		}

		// Runs last, so the velocity set above is the one the parent update uses.
		super.m_8119_();
	}


	@Override
	protected void m_5790_(@NotNull EntityHitResult pResult) {
		var entity = pResult.m_82443_();
		var mainEntity = this.m_19749_();
		if (mainEntity instanceof LivingEntity livingEntity) {
			// Uses 100 instead of the 40 used by the sweep in m_8119_.
			DamageSource entitydamagesource = SuperHeroesDamageSource.symbiote(livingEntity.m_9236_(), this, mainEntity == null ? this : mainEntity, 100, true, false);
			Entity owner = this.m_19749_();

			SoundEvent soundevent = LegendsSounds.HIT;
			if (entity.m_6469_(entitydamagesource, (float) this.getBaseDamage())) {
				// Returning here also skips the hit sound at the end of the method.
				if (entity.m_6095_() == EntityType.f_20566_) {
					return;
				}

				// The owner is excluded here, but the enchantment and post-hurt steps below still
				// run for any living entity that was hurt.
				if (entity instanceof LivingEntity livingentity && owner != null && entity != owner) {
					if(livingentity instanceof Player enemyPlayer && enemyPlayer.m_7500_()){
						if(!enemyPlayer.m_9236_().f_46443_) {
							LegendsAbilities.addEffect(enemyPlayer, MobEffects.f_19597_, 40, 5);
						}
					} else {
						if(!livingentity.m_9236_().f_46443_) {
							livingentity.getCapability(TentacleShotCapabilityHandler.TENTACLE_SHOT_DATA).ifPresent(ITentacleShotData::addTentacleShot);
							if(!this.m_9236_().f_46443_) {
								((ServerLevel) this.m_9236_()).m_8767_(SuperHeroesParticles.SYMBIOTE_CHUNK.get(),
										this.m_20185_(), this.m_20186_() + 1, this.m_20189_(), 2,
										0.2, 0.2, 0.2, 0.1);
							}
						}
					}
				}

				if (entity instanceof LivingEntity livingentity) {
					EnchantmentHelper.m_44823_(livingentity, mainEntity);
					EnchantmentHelper.m_44896_((LivingEntity) mainEntity, livingentity);
					this.doPostHurtEffects(livingentity);
					this.m_146870_();
				}

			}
			// Plays even when the hurt call fails, and is skipped only by the early return above.
			this.m_5496_(soundevent, 0.8F, 1.0F);
		}
	}


	@Override
	public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
		// The degree inputs are converted to radians, and pZ is added to pX only in the vertical
		// component.
		float dirX = -Mth.m_14031_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
		float dirY = -Mth.m_14031_((pX + pZ) * ((float) Math.PI / 180F));
		float dirZ = Mth.m_14089_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
		this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
	}

	@Override
	protected boolean tryPickup(@NotNull Player pPlayer) {
		return false;
	}

	@Override
	protected SoundEvent getDefaultHitGroundSoundEvent() {
		return LegendsSounds.HIT;
	}

	@Override
	public void setSoundEvent(SoundEvent pSoundEvent) {
		super.setSoundEvent(this.getDefaultHitGroundSoundEvent());
	}




	@Override
	public void m_7378_(@NotNull CompoundTag pCompound) {
		super.m_7378_(pCompound);
	}

	@Override
	public void m_7380_(@NotNull CompoundTag pCompound) {
		super.m_7380_(pCompound);
	}
}
