/*
 * Defines a thrown projectile on AbstractLegendsArrow that ends in explosions. While never
 * grounded, each update damages nearby living entities and sets off a small blast at each one hit.
 * A direct hit on a living non-owner does the same at the target. Once stuck, it counts grounded
 * updates, plays a sound on the first, and on the 81st sets off a larger blast that can break
 * blocks unless the disableAbilityGrief rule is on. It can't be picked up.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class BatarangExplosiveThrown extends AbstractLegendsArrow {
	public int clientSideReturnTickCount;

	public BatarangExplosiveThrown(EntityType<? extends BatarangExplosiveThrown> type, Level worldIn) {
		super(type, worldIn);
	}

	public BatarangExplosiveThrown(Level pLevel, LivingEntity pShooter, double pX, double pY, double pZ) {
		super(SuperHeroesEntities.BATARANG_EXPLOSIVE_THROWN.get(), pX, pY, pZ, pShooter, pLevel);
	}

	public BatarangExplosiveThrown(Level levelIn, LivingEntity owner, double baseDamage) {
		super(SuperHeroesEntities.BATARANG_EXPLOSIVE_THROWN.get(), owner, levelIn);
		// Only this constructor sets base damage, used by both the flight sweep and m_5790_.
		this.setBaseDamage(baseDamage);
	}

	@Override
	public void m_37251_(Entity pProjectile, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
		float dirX = -Mth.m_14031_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
		float dirY = -Mth.m_14031_((pX + pZ) * ((float) Math.PI / 180F));
		float dirZ = Mth.m_14089_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
		this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
	}

	@NotNull
	protected ItemStack getPickupItem() {
		return new ItemStack(SuperHeroesItems.BATARANG_EXPLOSIVE.get());
	}

	@Override
	public boolean m_6087_() {
		return false;
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void m_8119_() {
		if (this.isInGround()) {
			Entity owner = this.m_19749_();
			// The counter rises before any test, so the explode sound plays once, at count 1, and
			// only when an owner exists; the timed blast comes at count 81.
			this.inGroundTime++;
			if (this.inGroundTime == 1 && owner != null) {
				this.m_5496_(SuperHeroesSounds.BATARANG_EXPLODE, 0.2f, 1f);
			}

			if (this.inGroundTime > 80) {
				if (!this.m_9236_().f_46443_) {
					float explosionRadius = 3.0f; // Explosion radius when it times out
					// With disableAbilityGrief on, the 3.0 blast uses NONE, otherwise BLOCK; no
					// other blast in this class can use BLOCK.
					Level.ExplosionInteraction blockInteraction = LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief) ? Level.ExplosionInteraction.NONE : Level.ExplosionInteraction.BLOCK;
					this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), explosionRadius, blockInteraction);
				}
				// Called on both sides once the count passes 80, while the blast itself only
				// happens when f_46443_ is false.
				this.m_146870_();
			}
		}

		float radius = 1.5f;

		// Runs only while the owner is a Player and inGroundTime is still 0; a grounded update has
		// already raised it to at least 1.
		if (this.m_19749_() != null && this.m_19749_() instanceof Player player && this.inGroundTime == 0) {
			List<LivingEntity> livingEntities = this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(radius));

			for (LivingEntity entity : livingEntities) {
				if (SuperHeroesEntityHelper.hasClearPath(this, entity) && entity != player && !player.m_7307_(entity)) {

					if (entity instanceof ArmorStand && ((ArmorStand) entity).m_31677_()) {
						continue;
					}

					// Each target that accepts the hit gets its own 1.5 NONE blast at its position
					// with the player as source, so two such targets mean two blasts in one
					// update.
					if (entity.m_6469_(SuperHeroesDamageSource.batarang(player.m_9236_(), entity, player, 40, true, false), (float) this.getBaseDamage())) {
						LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11871_, 0.1f, 1);
						float explosionRadius = 1.5f; // Explosion radius when hitting an enemy (same as the AoE damage radius)
						this.m_9236_().m_254849_(player, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), explosionRadius, Level.ExplosionInteraction.NONE);
					}
					// Called for every target that passed the checks, hit or not, and the loop
					// goes on over the rest.
					this.m_146870_();
				}
			}
		}

		// The base update runs after this class's own counting and sweep.
		super.m_8119_();
	}

	/**
	 * Projects a trace from a point in one tick in the previous position of the entity to the current position of the entity
	 */
	@Override
	@Nullable
	protected EntityHitResult findHitEntity(Vec3 startVec, Vec3 endVec) {
		return super.findHitEntity(startVec, endVec);
	}

	/**
	 * Called when the arrow hits an entity
	 */
	@Override
	protected void m_5790_(EntityHitResult pResult) {
		Entity entity = pResult.m_82443_();
		Entity owner = this.m_19749_();
		// Without an owner the batarang itself is passed as the attacker.
		DamageSource damagesource = SuperHeroesDamageSource.batarang(this.m_9236_(), this, (owner == null ? this : owner), 0, true, false);
		SoundEvent soundevent = SuperHeroesSounds.BATARANG_HIT;

		// Type f_20566_ returns before the sound; a refused hit still reaches the sound below.
		if (entity.m_6469_(damagesource, (float) this.getBaseDamage())) {
			if (entity.m_6095_() == EntityType.f_20566_) {
				return;
			}

			// The owner is excluded here, so a batarang striking its own owner does only the
			// damage and sound.
			if (entity instanceof LivingEntity aim && entity != owner) {
				EnchantmentHelper.m_44823_(aim, owner);
				EnchantmentHelper.m_44896_((LivingEntity) owner, aim);

				// Trigger explosion on hit without block damage
				this.m_146870_();
				float explosionRadius = 1.5f; // Same as the AoE damage radius
				// This blast uses the batarang as its source, while the flight sweep passes the
				// player.
				this.m_9236_().m_254849_(this, aim.m_20185_(), aim.m_20186_(), aim.m_20189_(), explosionRadius, Level.ExplosionInteraction.NONE);

				this.doPostHurtEffects(aim);
			}
		}

		this.m_5496_(soundevent, 1.0F, 1.0F);
	}

	/**
	 * Return whether this arrow can be picked up.
	 */
	@Override
	protected boolean tryPickup(Player pPlayer) {
		// Pickup is refused whatever getPickupItem returns.
		return false;
	}

	/**
	 * The sound made when this projectile hits the ground
	 */
	@SuppressWarnings("SameReturnValue")
	protected SoundEvent getDefaultHitGroundSoundEvent() {
		// Same sound m_5790_ plays on an entity hit.
		return SuperHeroesSounds.BATARANG_HIT;
	}

	@Override
	public void m_7378_(CompoundTag pCompound) {
		// Only delegates; nothing beyond the superclass data is stored.
		super.m_7378_(pCompound);
	}

	/**
	 * (abstract) Protected helper method to write subclass entity data to NBT.
	 */
	@Override
	public void m_7380_(CompoundTag pCompound) {
		super.m_7380_(pCompound);
	}

}
