/*
 * Defines a thrown projectile on top of AbstractLegendsArrow that deals damage in three ways.
 * While it has never been grounded, each update sweeps nearby living entities. It also damages any
 * entity it hits directly. Once stuck, it repeatedly shocks anything close during its first 39
 * grounded updates. Each update does its own work against inGroundTime before calling the
 * superclass update, and the same counter ends its life after 80. A block hit also scans the 3×3×3
 * cube around the struck block for the first lever or button and either uses it for the owner or
 * flips its powered state directly.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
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
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class BatarangElectricThrown extends AbstractLegendsArrow {
	public int clientSideReturnTickCount;
	/**
	 * Face of the block struck, recorded in m_8060_ just before the scan there reads it to build
	 * the click; UP is used if it is null.
	 */
	private Direction hitDirection;

	public BatarangElectricThrown(EntityType<? extends BatarangElectricThrown> type, Level worldIn) {
		super(type, worldIn);
	}

	public BatarangElectricThrown(Level pLevel, LivingEntity pShooter, double pX, double pY, double pZ) {
		super(SuperHeroesEntities.BATARANG_ELECTRIC_THROWN.get(), pX, pY, pZ, pShooter, pLevel);
	}

	/**
	 * Only this constructor sets base damage, which both the flight sweep and m_5790_ use as the
	 * damage amount.
	 */
	public BatarangElectricThrown(Level levelIn, LivingEntity owner, double baseDamage) {
		super(SuperHeroesEntities.BATARANG_ELECTRIC_THROWN.get(), owner, levelIn);
		this.setBaseDamage(baseDamage);
	}

	@Override
	public void m_37251_(Entity pProjectile, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
		// Angles are in degrees and are scaled by π/180, so 90 becomes about 1.5708. pZ is added
		// only to the angle behind dirY, so it shifts the middle component while dirX and dirZ depend on
		// pX and pY alone. pProjectile is never read.
		float dirX = -Mth.m_14031_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
		float dirY = -Mth.m_14031_((pX + pZ) * ((float) Math.PI / 180F));
		float dirZ = Mth.m_14089_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
		this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
	}

	@SuppressWarnings("unused")
	@NotNull
	protected ItemStack getPickupItem() {
		return new ItemStack(SuperHeroesItems.BATARANG_ELECTRIC.get());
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
			Entity owner = this.m_19749_();

			// Because the counter rises before the tests, the first grounded update sees 1: shocks
			// land on counts 1 to 39 (39 updates), nothing happens from 40 to 80, and on 81
			// m_146870_ is called instead.
			this.inGroundTime++;
			if (this.inGroundTime > 80) {
				this.m_146870_();

			} else if (!m_9236_().f_46443_ && owner instanceof Player player) {

				if (this.inGroundTime < 40) {
					// The search box uses m_82400_(2.0) on the entity's box, against 1.5 in the
					// flight sweep below.
					List<LivingEntity> livingEntities = this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(2.0));

					for (LivingEntity entity : livingEntities) {
						if (SuperHeroesEntityHelper.hasClearPath(this, entity) && entity != player && !player.m_7307_(entity)) {

							// Armor stands answering true to m_31677_ are passed over even when
							// every other check holds.
							if (entity instanceof ArmorStand && ((ArmorStand) entity).m_31677_()) {
								continue;
							}

							// A flat 5 per update, not the base damage; the shock source gets
							// amount 0 and flags false, true, the reverse of the flight sweep's
							// 40, true, false.
							entity.m_6469_(LegendsDamageSource.shock(entity.m_9236_(), entity, player, 0, false, true), 5);
						}
					}
				}
			}
		}

		float radius = 1.5f;

		// Runs only while the owner is a Player and inGroundTime is still 0.
		if (this.m_19749_() != null && this.m_19749_() instanceof Player player && this.inGroundTime == 0) {
			List<LivingEntity> livingEntities = this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(radius));

			for (LivingEntity entity : livingEntities) {
				if (SuperHeroesEntityHelper.hasClearPath(this, entity) && entity != player && !player.m_7307_(entity)) {

					if (entity instanceof ArmorStand && ((ArmorStand) entity).m_31677_()) {
						continue;
					}

					// Sound at volume 0.1 and f_19597_ for 20 at level 4 follow only when m_6469_
					// returns true.
					if (entity.m_6469_(LegendsDamageSource.shock(player.m_9236_(), entity, player, 40, true, false), (float) this.getBaseDamage())) {
						LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11871_, 0.1f, 1);
						LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 20, 4);
					}
					// Called for every target that passed the checks, even when damage was
					// refused, and the loop does not stop, so every qualifying entity in range is
					// processed this update.
					this.m_146870_();
				}
			}
		}

		// The base update runs last, after this update's counting and sweeps.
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
		// When there is no owner the batarang itself is passed as the attacker.
		DamageSource damagesource = SuperHeroesDamageSource.batarang(this.m_9236_(), this, (owner == null ? this : owner), 0, true, false);
		SoundEvent soundevent = SuperHeroesSounds.BATARANG_HIT;

		// Everything inside needs m_6469_ to return true; type f_20566_ then returns before the
		// sound, while a refused hit still falls through and plays it.
		if (entity.m_6469_(damagesource, (float) this.getBaseDamage())) {
			if (entity.m_6095_() == EntityType.f_20566_) {
				return;
			}

			if (entity instanceof LivingEntity livingentity) {
				// Enchantment hooks run for target and owner before doPostHurtEffects.
				EnchantmentHelper.m_44823_(livingentity, owner);
				EnchantmentHelper.m_44896_((LivingEntity) owner, livingentity);

				this.doPostHurtEffects(livingentity);
			}
		}

		this.m_5496_(soundevent, 1.0F, 1.0F);
	}

	/**
	 * Called when the arrow hits a block
	 */
	@Override
	protected void m_8060_(BlockHitResult pResult) {
		// super runs first, so base block-hit handling precedes recording the face and the sound.
		super.m_8060_(pResult);
		hitDirection = pResult.m_82434_();
		this.m_5496_(LegendsSounds.ELECTROCUTED, 1.0F, 1.0F);

		// The lever and button changes below happen only when f_46443_ is false.
		if (!m_9236_().f_46443_) {
			BlockPos blockPos = pResult.m_82425_();

			// Trigger nearby levers and buttons
			for (int x = -1; x <= 1; x++) {
				for (int y = -1; y <= 1; y++) {
					for (int z = -1; z <= 1; z++) {
						BlockPos targetPos = blockPos.m_7918_(x, y, z);
						BlockState state = m_9236_().m_8055_(targetPos);
						Block block = state.m_60734_();

						if (block instanceof LeverBlock || block instanceof ButtonBlock) {
							boolean triggered = false;

							// Try right-clicking the block if owner is a player
							if (this.m_19749_() instanceof Player player) {
								// The click is built from Vec3.m_82512_(targetPos) and the
								// recorded face, and counts as triggered only when
								// result.m_19077_() is true.
								InteractionResult result = block.m_6227_(state, m_9236_(), targetPos, player, InteractionHand.MAIN_HAND,
										net.minecraft.world.phys.BlockHitResult.m_82426_(net.minecraft.world.phys.Vec3.m_82512_(targetPos), hitDirection != null ? hitDirection : Direction.UP, targetPos));

								if (result.m_19077_()) {
									triggered = true;
								}
							}

							// Fallback: manually toggle the state
							if (!triggered) {
								if (block instanceof LeverBlock) {
									// Toggle the lever state
									BooleanProperty powered = LeverBlock.f_54622_;
									boolean currentState = state.m_61143_(powered);
									BlockState newState = state.m_61124_(powered, !currentState);
									// A lever flips on every qualifying hit, so two hits put it
									// back where it was.
									m_9236_().m_7731_(targetPos, newState, 3);
									m_9236_().m_46672_(targetPos, block);
								} else if (block instanceof ButtonBlock) {
									// Press the button briefly
									BooleanProperty powered = ButtonBlock.f_51045_;
									// An already powered button is left as is with nothing
									// scheduled, yet the return below still ends the scan.
									if (!state.m_61143_(powered)) {
										BlockState newState = state.m_61124_(powered, true);
										m_9236_().m_7731_(targetPos, newState, 3);
										m_9236_().m_46672_(targetPos, block);
										// Schedule button to turn off after a delay
										int delay = 20; // 1 second
										m_9236_().m_186460_(targetPos, block, delay);
									}
								}
							}

							return; // Only activate one block
						}
					}
				}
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
		// Same sound the entity-hit path in m_5790_ plays.
		return SuperHeroesSounds.BATARANG_HIT;
	}

	@Override
	public void m_7378_(CompoundTag pCompound) {
		// Only delegates; hitDirection needs no saving because m_8060_ sets it before reading it.
		super.m_7378_(pCompound);
	}

	/**
	 * (abstract) Protected helper method to write subclass entity data to NBT.
	 */
	@Override
	public void m_7380_(CompoundTag pCompound) {
		super.m_7380_(pCompound);
	}

	/**
	 * Exposes the grounded update count behind the 40 and 80 thresholds in m_8119_.
	 */
	public int getInGroundTime() {
		return this.inGroundTime;
	}

}
