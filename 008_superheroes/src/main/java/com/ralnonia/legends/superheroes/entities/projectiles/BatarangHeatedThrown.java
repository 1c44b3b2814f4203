/*
 * Defines a thrown projectile on AbstractLegendsArrow that sets things alight. While never
 * grounded, each update damages nearby living entities and ignites those it hurts. A direct hit on
 * a living entity damages and ignites it too. Hitting a flammable block places fire next to it
 * unless disableAbilityGrief is on. Once stuck, it counts grounded updates and ends after 80; it
 * can't be picked up.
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

import net.minecraft.core.BlockPos;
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
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class BatarangHeatedThrown extends AbstractLegendsArrow {
	public int clientSideReturnTickCount;

	public BatarangHeatedThrown(EntityType<? extends BatarangHeatedThrown> type, Level worldIn) {
		super(type, worldIn);
	}

	public BatarangHeatedThrown(Level pLevel, LivingEntity pShooter, double pX, double pY, double pZ) {
		super(SuperHeroesEntities.BATARANG_HEATED_THROWN.get(), pX, pY, pZ, pShooter, pLevel);
	}

	public BatarangHeatedThrown(Level levelIn, LivingEntity owner, double baseDamage) {
		super(SuperHeroesEntities.BATARANG_HEATED_THROWN.get(), owner, levelIn);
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

	@SuppressWarnings("unused")
	@NotNull
	protected ItemStack getPickupItem() {
		return new ItemStack(SuperHeroesItems.BATARANG_HEATED.get());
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
		if (isInGround()) {
			// The counter rises before the test, so m_146870_ is first called at count 81;
			// m_7311_(10) still runs on every grounded update, that one included.
			this.inGroundTime++;
			if (this.inGroundTime > 80) {
				this.m_146870_();
			}
			this.m_7311_(10);
		}

		float radius = 1.5f;

		// Runs only while the owner is a Player and inGroundTime is still 0, so it stops once the
		// grounded branch has counted.
		if (this.m_19749_() != null && this.m_19749_() instanceof Player player && this.inGroundTime == 0) {
			List<LivingEntity> livingEntities = this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(radius));

			for (LivingEntity entity : livingEntities) {
				if (SuperHeroesEntityHelper.hasClearPath(this, entity) && entity != player && !player.m_7307_(entity)) {

					if (entity instanceof ArmorStand && ((ArmorStand) entity).m_31677_()) {
						continue;
					}

					// Only a hit that m_6469_ accepts plays the sound and gets m_20254_(5), the
					// same call and value m_5790_ uses.
					if (entity.m_6469_(SuperHeroesDamageSource.batarang(player.m_9236_(), entity, player, 40, true, false), (float) this.getBaseDamage())) {
						LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11871_, 0.1f, 1);
						entity.m_20254_(5);
					}
					// Called for every target that passed the checks, hit or not; the loop keeps
					// processing the rest.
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

		// Type f_20566_ returns before the sound and before ignition; a refused hit skips ignition
		// but still plays the sound.
		if (entity.m_6469_(damagesource, (float) this.getBaseDamage())) {
			if (entity.m_6095_() == EntityType.f_20566_) {
				return;
			}

			if (entity instanceof LivingEntity livingentity) {
				EnchantmentHelper.m_44823_(livingentity, owner);
				EnchantmentHelper.m_44896_((LivingEntity) owner, livingentity);

				// Ignite the living entity for 5 seconds
				livingentity.m_20254_(5);

				this.doPostHurtEffects(livingentity);
			}
		}

		this.m_5496_(soundevent, 1.0F, 1.0F);
	}

	/**
	 * Called when the arrow hits a block.
	 * Sets flammable blocks on fire unless ability griefing is disabled.
	 */
	@Override
	protected void m_8060_(BlockHitResult result) {
		// super runs first, so base block-hit handling happens even when no fire follows.
		super.m_8060_(result);

		// Fire is placed only when f_46443_ is false.
		if (this.m_9236_().f_46443_) {
			return;
		}

		BlockPos hitPos = result.m_82425_();
		// The state is read from the level at hitPos and tested for flammability on the face that
		// was hit.
		BlockState blockState = this.m_9236_().m_8055_(hitPos);

		// Check if the block is flammable
		if (blockState.isFlammable(this.m_9236_(), hitPos, result.m_82434_())) {
			// Only place fire if ability griefing is NOT disabled
			if (!LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
				// The fire position is derived from hitPos and the hit face, and its state comes
				// from BaseFireBlock.m_49245_ for that spot rather than a fixed block.
				BlockPos firePos = hitPos.m_121945_(result.m_82434_());
				this.m_9236_().m_46597_(firePos, BaseFireBlock.m_49245_(this.m_9236_(), firePos));
			}
		}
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
		// Only delegates; no extra data is stored beyond the superclass's.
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
