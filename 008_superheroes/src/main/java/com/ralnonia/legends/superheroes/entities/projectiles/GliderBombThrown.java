/*
 * A thrown projectile that damages nearby living entities with the pumpkinBomb damage source and
 * adds two effects. It also spawns pairs of MiniGliderEntity owned by the thrower. In m_8119_, the
 * ground phase advances inGroundTime from 1 to 6, emits particles and sound, and calls
 * spawnMiniGliders on reaching 6. While inGroundTime is 1 to 9 it also hurts non-allied entities
 * within 10 for a Player owner. m_5790_ handles a direct hit with area damage, gliders and a
 * Level.ExplosionInteraction.NONE explosion, and a static list tracks instances between the add
 * and removal hooks.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.MiniGliderEntity;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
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

public class GliderBombThrown extends AbstractLegendsArrow {
	public int clientSideReturnTickCount;
	private int prevRotateTicks = 0;
	private int rotateTicks = 0;
	private int rotOffset = 0;

	public GliderBombThrown(EntityType<? extends GliderBombThrown> type, Level worldIn) {
		super(type, worldIn);
	}

	/**
	 * Every damage call in this class uses this value unchanged, with no bonus on direct hits.
	 */
	public GliderBombThrown(Level worldIn, LivingEntity throwerIn, double damage) {
		super(SuperHeroesEntities.GLIDER_BOMB_THROWN.get(), throwerIn, worldIn);
		this.setBaseDamage(damage);
	}


	@Override
	public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
		// Degrees become radians by multiplying by π/180; pZ is added to pX only in the vertical
		// component, so it tilts dirY alone.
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
		// The method keeps going after m_146870_ and still reaches super.m_8119_.
		if (this.f_19797_ > 100) {
			this.m_146870_();
		}

		// Starting from 1, five calls bring inGroundTime to 6; that call spawns two
		// MiniGliderEntity and closes this block, provided nothing else changes inGroundTime in
		// between.
		if (inGroundTime > 0 && inGroundTime < 6) {

			Entity owner = this.m_19749_();


			inGroundTime++;

			if (!this.m_9236_().f_46443_) {
				((ServerLevel) this.m_9236_()).m_8767_(
						SuperHeroesParticles.PUMPKIN_BOMB_SEEDS.get(),
						this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(),
						2, 0.2, 0.2, 0.2, 0.1);

			}
			if ((inGroundTime == 1 || inGroundTime == 5) && owner != null) {

				m_5496_(SuperHeroesSounds.PUMPKIN_BOMB_HIT, 10.0F, 1.0F);
			}
			if (inGroundTime > 5) {
				spawnMiniGliders();
			}
			// Ten particles per call through m_7106_, with no f_46443_ check; each offset is (r −
			// 0.5) × 20 for r from m_188500_, so r = 0.75 gives 5 and r = 0.25 gives −5.
			for (int i = 0; i < 10; i++) {
				double offsetX = (this.m_9236_().m_213780_().m_188500_() - 0.5) * 2 * 10;
				double offsetY = (this.m_9236_().m_213780_().m_188500_() - 0.5) * 2 * 10;
				double offsetZ = (this.m_9236_().m_213780_().m_188500_() - 0.5) * 2 * 10;

				this.m_9236_().m_7106_(SuperHeroesParticles.PUMPKIN_BOMB_SEEDS.get(),
						this.m_20185_() + offsetX, this.m_20186_() + offsetY, this.m_20189_() + offsetZ, 0, 0, 0);
			}
		}

		int range = 10;

		if (m_19749_() != null && m_19749_() instanceof Player owner) {

			for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {

				if (!SuperHeroesEntityHelper.hasClearPath(this, living)) {
					continue;
				}
				if (living == owner || owner.m_7307_(living) || living instanceof ArmorStand) {
					continue;
				}

				// Unlike GhostBombThrown, the effects are added even when m_6469_ returns false.
				if (inGroundTime < 10 && inGroundTime > 0) {
					living.m_6469_(SuperHeroesDamageSource.pumpkinBomb(this.m_9236_(), living, owner, 60, false, true), (float) getBaseDamage());
					if (!living.m_9236_().f_46443_) {
						LegendsAbilities.addEffect(living, MobEffects.f_19604_, 60, 10);
						LegendsAbilities.addEffect(living, SuperHeroesAbilities.PSYCHEDELIC_EFFECT.get(), 60, 1);
					}
				}




			}
		}

		super.m_8119_();
	}

	/**
	 * A plain ArrayList with no getter, touched only by the add and removal hooks.
	 */
	private static final List<GliderBombThrown> activeBombs = new ArrayList<>();

	/**
	 * With a null owner it prints to standard error and spawns nothing. Otherwise two gliders get
	 * the owner's m_20148_ and the bomb's position before m_7967_ adds them, and both the ground
	 * phase and a direct living hit call this.
	 */
	private void spawnMiniGliders() {
		Entity owner = this.m_19749_();

		if (owner == null) {
			System.err.println("Owner is null, cannot spawn mini gliders.");
			return;
		}

		for (int i = 0; i < 2; i++) {
			MiniGliderEntity miniGlider = new MiniGliderEntity(SuperHeroesEntities.MINI_GLIDER.get(), this.m_9236_(), owner.m_20148_());
			miniGlider.m_6034_(this.m_20185_(), this.m_20186_(), this.m_20189_());
			this.m_9236_().m_7967_(miniGlider);
		}
	}
	@Override
	public void onAddedToWorld() {
		super.onAddedToWorld();
		// List.remove on an absent entry has no effect, so the two removal hooks can both run.
		activeBombs.add(this);
	}

	@Override
	public void onRemovedFromWorld() {
		super.onRemovedFromWorld();
		activeBombs.remove(this);
	}

	@Override
	public void m_142687_(RemovalReason reason) {
		super.m_142687_(reason);
		activeBombs.remove(this);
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
		// The bomb is the direct source and the shooter, or the bomb when the shooter is null, is
		// the indirect one, so a null shooter still yields a damage source.
		DamageSource damageSource = SuperHeroesDamageSource.pumpkinBomb(this.m_9236_(), this, shooter == null ? this : shooter, 80, true, true);
		SoundEvent hitSound = SuperHeroesSounds.PUMPKIN_BOMB_HIT;
		if (entity.m_6469_(damageSource, (float) getBaseDamage())) {
			// A target of type EntityType.f_20566_ returns after taking damage, so no sound plays.
			if (entity.m_6095_() == EntityType.f_20566_) {
				return;
			}

			if (entity instanceof LivingEntity hitLiving) {

				EnchantmentHelper.m_44823_(hitLiving, shooter);
				EnchantmentHelper.m_44896_((LivingEntity) shooter, hitLiving);

				int range = 10;
				// Gliders spawn before the area pass, whatever the owner's type; nearby targets
				// get effects lasting 80 while the hit entity gets 100.
				spawnMiniGliders();
				if (m_19749_() != null && m_19749_() instanceof Player owner) {
					for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
						if (!SuperHeroesEntityHelper.hasClearPath(this, living)) {
							continue;
						}
						if (living == owner || owner.m_7307_(living) || living instanceof ArmorStand) {
							continue;
						}
						living.m_6469_(SuperHeroesDamageSource.pumpkinBomb(this.m_9236_(), living, owner, 100, false, true), (float) getBaseDamage());

						if (!living.m_9236_().f_46443_) {
							LegendsAbilities.addEffect(living, MobEffects.f_19604_, 80, 10);
							LegendsAbilities.addEffect(living, SuperHeroesAbilities.PSYCHEDELIC_EFFECT.get(), 80, 1);
						}
					}

				}
				if (!this.m_9236_().f_46443_) {
					((ServerLevel) this.m_9236_()).m_8767_(
							SuperHeroesParticles.PUMPKIN_BOMB_SEEDS.get(),
							this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(),
							1, 0.2, 0.2, 0.2, 0.1);
				}
				if (!hitLiving.m_9236_().f_46443_) {
					LegendsAbilities.addEffect(hitLiving, MobEffects.f_19604_, 100, 10);
					LegendsAbilities.addEffect(hitLiving, SuperHeroesAbilities.PSYCHEDELIC_EFFECT.get(), 100, 1);
				}

				// Centred on the hit entity and credited to the owner, or to the bomb when there
				// is none.
				float explosionPower = 1.5f;
				Entity explosionOwner = this.m_19749_();
				this.m_9236_().m_254849_(
						Objects.requireNonNullElse(explosionOwner, this),
						hitLiving.m_20185_(), hitLiving.m_20186_(), hitLiving.m_20189_(),
						explosionPower,
						Level.ExplosionInteraction.NONE
				);
				this.doPostHurtEffects(hitLiving);
				this.m_146870_();
			}
		}

		// Plays on every hit that gets past the f_20566_ check, including refused damage and
		// non-living targets.
		m_5496_(hitSound, 10.0F, 1.0F);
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
