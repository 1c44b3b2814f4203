/*
 * A thrown projectile that hurts, slows and pulls nearby living entities in three cases. The first
 * is when it strikes an entity. The second is while inGroundTime runs from 1 upward. The third is
 * once f_19797_ passes 15 with inGroundTime still 0. The m_8119_, triggerPrematureDetonation and
 * m_5790_ paths share one area pattern: living entities in the bounding box grown by 8 are kept
 * only if they have a clear path and are not the owner, an m_7307_ ally of the owner or an armor
 * stand, and only a Player owner enables it. pullEntitiesTowardsCenter and spawnParticles are
 * shared helpers, and a static list tracks instances between the add and removal hooks.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.GliderAssistEntity;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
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

public class GhostBombThrown extends AbstractLegendsArrow {
	public int clientSideReturnTickCount;
	private int prevRotateTicks = 0;
	private int rotateTicks = 0;
	private boolean prematureDetonate = false;
	private int rotOffset = 0;

	public GhostBombThrown(EntityType<? extends GhostBombThrown> type, Level worldIn) {
		super(type, worldIn);
	}

	/**
	 * The damage stored here is read by every damage call in this class; the premature and
	 * direct-hit paths add 5 to it.
	 */
	public GhostBombThrown(Level worldIn, LivingEntity throwerIn, double damage) {
		super(SuperHeroesEntities.GHOST_BOMB_THROWN.get(), throwerIn, worldIn);
		this.setBaseDamage(damage);
	}

	/**
	 * Similar to setArrowHeading, it's point the throwable entity to a x, y, z
	 * direction.
	 */
	@Override
	public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
		// Angles are in degrees and become radians by multiplying by π/180, so pX = 90 gives π/2;
		// pZ is added to pX only for the vertical component, so it changes dirY without touching
		// dirX or dirZ.
		float dirX = -Mth.m_14031_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
		float dirY = -Mth.m_14031_((pX + pZ) * ((float) Math.PI / 180F));
		float dirZ = Mth.m_14089_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
		this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
	}

	@NotNull
	protected ItemStack getPickupItem() {
		return new ItemStack(Items.f_41852_);
	}

	@Override
	public boolean m_6087_() {
		return false;
	}


	@Override
	public void m_8119_() {

		// When set, this path skips the rest of the call, including super.m_8119_.
		if (prematureDetonate) {
			triggerPrematureDetonation();
			return;
		}
		// triggerPrematureDetonation ends with m_146870_, but this branch does not return, so the
		// remaining steps and super.m_8119_ still run in the same call.
		if (f_19797_ > 15 && inGroundTime == 0) {
			if (!this.m_9236_().f_46443_) {
				triggerPrematureDetonation();
			}
		}
		if (this.f_19797_ > 100) {
			this.m_146870_();
		}

		// inGroundTime is advanced here only while it is 1 to 5, so starting from 1 it reaches 6
		// after five calls and this block stops; particles are sent on each of those calls when
		// f_46443_ is false.
		if (inGroundTime > 0 && inGroundTime < 6) {


			Entity owner = this.m_19749_();
			inGroundTime++;

			if (!this.m_9236_().f_46443_) {
				spawnParticles();
			}

			// Tested after the increment, so the sound plays on the call that moves inGroundTime
			// from 1 to 2, and only if an owner exists.
			if (inGroundTime == 2 && owner != null) {
				m_5496_(SoundEvents.f_12472_, 10.0F, 1.0F);
			}
		}

		int range = 8;

		if (m_19749_() != null && m_19749_() instanceof Player owner) {

			for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
				if (!SuperHeroesEntityHelper.hasClearPath(this, living)) {
					continue;
				}
				if (living == owner || owner.m_7307_(living) || living instanceof ArmorStand) {
					continue;
				}
				// Pulling stops once inGroundTime reaches 20, while damage continues up to 39;
				// effects are added only when m_6469_ returns true, so a target that refuses the
				// damage gets neither effect.
				if (inGroundTime < 40 && inGroundTime > 0) {
					if (inGroundTime < 20)
						pullEntitiesTowardsCenter();
					if (living.m_6469_(LegendsDamageSource.suffocation(living.m_9236_(), living, owner, 100, false, true), (float) getBaseDamage())) {
						if (!living.m_9236_().f_46443_) {
							LegendsAbilities.addEffect(living, MobEffects.f_19604_, 100, 10);
							LegendsAbilities.addEffect(living, MobEffects.f_19597_, 100, 2);
						}
					}
				}
			}
		}

		super.m_8119_();
	}

	/**
	 * Points lie on a sphere of radius 8 in spherical coordinates: i and j step by 10 from 0 to
	 * 350, giving 36 × 36 = 1296 points with two particle sends each; i = 90, j = 0 gives an
	 * offset of about (8, 0, 0).
	 */
	private void spawnParticles() {
		if (!m_9236_().f_46443_) {
			for (int i = 0; i < 360; i += 10) {
				for (int j = 0; j < 360; j += 10) {
					double xOffset = 8 * Math.sin(Math.toRadians(i)) * Math.cos(Math.toRadians(j));
					double yOffset = 8 * Math.sin(Math.toRadians(i)) * Math.sin(Math.toRadians(j));
					double zOffset = 8 * Math.cos(Math.toRadians(i));
					((ServerLevel) m_9236_()).m_8767_(ParticleTypes.f_123762_, m_20185_() + xOffset, m_20186_() + yOffset, m_20189_() + zOffset, 1, 0, 0, 0, 0.1);
					((ServerLevel) m_9236_()).m_8767_(ParticleTypes.f_123759_, m_20185_() + xOffset, m_20186_() + yOffset, m_20189_() + zOffset, 1, 0, 0, 0, 0.1);

				}
			}
		}
	}

	/**
	 * Burst when f_46443_ is false: one pull, then damage of base plus 5 (base 4 gives 9) with the
	 * same two effects, a sound and m_146870_; when f_46443_ is true it does nothing.
	 */
	public void triggerPrematureDetonation() {
		if (!this.m_9236_().f_46443_) {
			spawnParticles();
			pullEntitiesTowardsCenter();

			int range = 8;

			if (m_19749_() != null && m_19749_() instanceof Player owner) {
				for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
					if (!SuperHeroesEntityHelper.hasClearPath(this, living)) {
						continue;
					}
					if (living == owner || owner.m_7307_(living) || living instanceof ArmorStand) {
						continue;
					}
					if (living.m_6469_(LegendsDamageSource.suffocation(living.m_9236_(), living, owner, 100, false, true), (float) getBaseDamage() + 5)) {
						if (!living.m_9236_().f_46443_) {
							LegendsAbilities.addEffect(living, MobEffects.f_19604_, 100, 10);
							LegendsAbilities.addEffect(living, MobEffects.f_19597_, 100, 2);
						}
					}
				}

			}

			m_5496_(SoundEvents.f_12472_, 10.0F, 1.0F);
			this.m_146870_();
		}
	}

	/**
	 * Runs for any owner type and does not check m_7307_, so the owner's allies are moved too; it
	 * skips the owner, armor stands and tamable animals whose m_21830_ returns true for the owner.
	 * Each entity's m_20184_ is combined with the vector from bombPos and its m_20182_, after
	 * m_82541_ and m_82490_(0.1), and written back through m_20256_.
	 */
	private void pullEntitiesTowardsCenter() {

		int range = 8;
		Vec3 bombPos = this.m_20182_();

		for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
			if (!SuperHeroesEntityHelper.hasClearPath(this, living)) {
				continue;
			}
			if (living == this.m_19749_() || living instanceof ArmorStand) {
				continue;
			}

			if (living instanceof TamableAnimal && ((TamableAnimal) living).m_21830_((LivingEntity) this.m_19749_())) continue;

			Vec3 direction = bombPos.m_82546_(living.m_20182_()).m_82541_();
			living.m_20256_(living.m_20184_().m_82549_(direction.m_82490_(0.1)));
		}
	}

	/**
	 * Static list shared by every instance in every level. Entries are added in onAddedToWorld and
	 * dropped in m_142687_ and onRemovedFromWorld.
	 */
	private static final List<GhostBombThrown> activeBombs = Collections.synchronizedList(new ArrayList<>());

	@Override
	public void onAddedToWorld() {
		super.onAddedToWorld();
		// The entry stays until m_142687_ or onRemovedFromWorld runs; List.remove on an absent
		// element has no effect, so both hooks firing still leaves a single removal.
		activeBombs.add(this);
	}

	@Override
	public void m_142687_(RemovalReason reason) {
		super.m_142687_(reason);
		activeBombs.remove(this);
	}

	@Override
	public void onRemovedFromWorld() {
		super.onRemovedFromWorld();
		activeBombs.remove(this);
	}

	/**
	 * Returns the shared synchronized list itself rather than a copy; iterating it requires
	 * holding the list's own lock, as with any Collections.synchronizedList.
	 */
	public static List<GhostBombThrown> getActiveBombs() {
		return activeBombs;
	}

	@Override
	@Nullable
	protected EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec) {
		return super.findHitEntity(pStartVec, pEndVec);
	}

	@Override
	protected void m_5790_(EntityHitResult pResult) {
		Entity entity = pResult.m_82443_();
		Entity shooter = this.m_19749_();
		SoundEvent hitSound = SoundEvents.f_12472_;
		// A hit on the owner or on a GliderAssistEntity returns before any damage or sound.
		if (this.m_19749_() instanceof LivingEntity owner)
			if (entity == owner || entity instanceof GliderAssistEntity) return;
		if (shooter instanceof LivingEntity livingEntity) {
			DamageSource damageSource = LegendsDamageSource.suffocation(this.m_9236_(), entity, livingEntity, 100, true, false);

			// A direct hit deals base plus 5; if m_6469_ returns false, the area logic is skipped
			// but the closing sound still plays, as long as the shooter is a LivingEntity.
			if (entity.m_6469_(damageSource, (float) getBaseDamage() + 5)) {
				// A target of type EntityType.f_20566_ returns right after taking damage, so no
				// sound plays and m_146870_ is not called.
				if (entity.m_6095_() == EntityType.f_20566_) {
					return;
				}

				if (entity instanceof LivingEntity hitLiving) {

					EnchantmentHelper.m_44823_(hitLiving, shooter);
					EnchantmentHelper.m_44896_((LivingEntity) shooter, hitLiving);

					// Unlike the ground phase, here the effects are added whether or not each
					// m_6469_ call returns true.
					int range = 8;

					if (m_19749_() != null && m_19749_() instanceof Player owner) {
						for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
							if (!SuperHeroesEntityHelper.hasClearPath(this, living)) {
								continue;
							}
							if (living == owner || owner.m_7307_(living) || living instanceof ArmorStand) {
								continue;
							}
							living.m_6469_(LegendsDamageSource.suffocation(living.m_9236_(), living, owner, 100, false, true), (float) getBaseDamage() + 5);
							pullEntitiesTowardsCenter();
							if (!living.m_9236_().f_46443_) {
								LegendsAbilities.addEffect(living, MobEffects.f_19597_, 100, 2);
								LegendsAbilities.addEffect(living, MobEffects.f_19604_, 100, 10);
							}
						}

					}
					if (!this.m_9236_().f_46443_) {
						spawnParticles();
					}
					if (!hitLiving.m_9236_().f_46443_) {
						LegendsAbilities.addEffect(hitLiving, MobEffects.f_19597_, 100, 2);
						LegendsAbilities.addEffect(hitLiving, MobEffects.f_19604_, 100, 10);
					}
					// m_146870_ runs only after a living target was damaged; a non-living target
					// leaves the bomb in place.
					this.doPostHurtEffects(hitLiving);
					this.m_146870_();
				}
			}
			m_5496_(hitSound, 10.0F, 1.0F);
		}

	}

	@Override
	protected boolean tryPickup(Player pPlayer) {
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


	protected SoundEvent getDefaultHitGroundSoundEvent() {
		return LegendsSounds.SWING;
	}

	@Override
	public void m_7378_(CompoundTag pCompound) {
		super.m_7378_(pCompound);

	}

	@Override
	public void m_7380_(CompoundTag pCompound) {
		super.m_7380_(pCompound);

	}

}
