/*
 * A thrown slash that hurts living entities near it and anything it strikes directly. Each tick,
 * while its owner is a live LivingEntity, it first removes projectiles from other owners around it
 * and then hurts nearby living entities. Both damage paths filter targets through canDamage and
 * record victims in hitVictims, so the tick sweep skips anyone already struck. When the owner is a
 * ShadowEidolonEntity, the owner's scaled drain and weakness amplifier feed
 * applyErebusSwordEffects; for any other owner, fixed fallbacks are used.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.LegendsEntities;
import com.ralnonia.legends.entities.living.ShadowEidolonEffects;
import com.ralnonia.legends.entities.living.ShadowEidolonEntity;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;

public class CrescentSlashErebusThrown extends AbstractLegendsArrow {
	/**
	 * Entity ids from m_19879_ of victims already struck. When add returns false, the tick sweep
	 * knows to skip that entity. Both sliceNearbyTargets and m_5790_ fill this set, and it lives
	 * only on this instance.
	 */
	private final Set<Integer> hitVictims = new HashSet<>();

	public CrescentSlashErebusThrown(EntityType<? extends CrescentSlashErebusThrown> type, Level worldIn) {
		super(type, worldIn);
		// Both constructors call m_20242_(true), so the flag is set whether the slash is built
		// from its type or from a shooter.
		m_20242_(true);
	}

	public CrescentSlashErebusThrown(Level level, LivingEntity shooter, double damage) {
		super(LegendsEntities.CRESCENT_SLASH_EREBUS.get(), shooter, level);
		m_20242_(true);
		// This value is the base damage for both the sweep and the direct hit, cast to float at
		// each use.
		setBaseDamage(damage);
	}

	@Override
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
		Entity owner = m_19749_();
		// If the owner is missing, is not a LivingEntity, or fails m_6084_, the slash ends at
		// once, and the return also skips super.m_8119_ for this tick.
		if (!(owner instanceof LivingEntity livingOwner) || !owner.m_6084_()) {
			m_146870_();
			return;
		}

		// Projectiles are cleared before targets are sliced, and both run before the lifetime
		// check below.
		this.discardNearbyProjectiles();
		this.sliceNearbyTargets(livingOwner);

		// After 40 ticks, while m_20069_ holds, or after any ground time, m_146870_ is called, but
		// super.m_8119_ still runs for this tick.
		if (this.f_19797_ > 40 || this.m_20069_() || this.inGroundTime > 0) {
			m_146870_();
		}
		super.m_8119_();
	}

	private void discardNearbyProjectiles() {
		AABB projBox = this.m_20191_().m_82400_(1.5);
		for (Projectile projectile : this.m_9236_().m_45976_(Projectile.class, projBox)) {
			if (projectile == this) {
				continue;
			}
			Entity shooter = projectile.m_19749_();
			// A projectile with no shooter counts as foreign and is removed. One whose shooter
			// reports m_7307_ with this owner is kept, and so is any IIndestructibleEntity.
			boolean sameOwner = shooter != null && this.m_19749_() != null && shooter.m_7307_(this.m_19749_());
			if (sameOwner) {
				continue;
			}
			if (projectile instanceof IIndestructibleEntity) {
				continue;
			}
			projectile.m_146870_();
			// The sound plays once per removed projectile, so three removals in one tick play it
			// three times.
			this.m_5496_(LegendsSounds.SWORD_SLASH, 1.0F, 0.9F);
		}
	}

	private void sliceNearbyTargets(LivingEntity owner) {
		float range = 1.75F;
		ShadowEidolonEntity eidolon = owner instanceof ShadowEidolonEntity shadowEidolon ? shadowEidolon : null;
		// An eidolon owner gives a sweep drain of getScaledResourceDrain(2), and any other owner
		// gives 1. The amplifier falls back to -1 when there is no eidolon.
		int manaDrain = eidolon != null ? eidolon.getScaledResourceDrain(2) : 1;
		int weaknessAmplifier = eidolon != null ? eidolon.getHealthThreatWeaknessAmplifier() : -1;
		// Targets are searched within this box grown by 1.75, using the owner's level.
		for (LivingEntity living : owner.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
			if (!this.canDamage(owner, living)) {
				continue;
			}
			// The id is recorded before damage is tried, so an entity that stays in range is hurt
			// only on its first tick, even if that m_6469_ returned false.
			if (!this.hitVictims.add(living.m_19879_())) {
				continue;
			}
			DamageSource damageSource = LegendsDamageSource.shadow(living.m_9236_(), living, owner, 80, true, false);
			boolean hit = living.m_6469_(damageSource, (float) this.getBaseDamage());
			if (hit) {
				LegendsSounds.playSoundAtEntity(living, LegendsSounds.SLASH, 5.0F, 0.9f);
				LegendsSounds.playSoundAtEntity(living, LegendsSounds.SLASHED, 5.0F, 0.9f);
				// Effects apply only where f_46443_ is false, while the two sounds above play on
				// either side.
				if (!living.m_9236_().f_46443_) {
					ShadowEidolonEffects.applyErebusSwordEffects(living, 80, 80, 80, manaDrain, 60, true, weaknessAmplifier);
				}
			}
		}
	}

	/**
	 * Rejects the owner itself, anything the owner reports m_7307_ with, and armour stands whose
	 * m_31677_ is true; every other living entity passes.
	 */
	private boolean canDamage(LivingEntity owner, LivingEntity living) {
		if (living == owner || owner.m_7307_(living)) {
			return false;
		}
		return !(living instanceof ArmorStand armorStand) || !armorStand.m_31677_();
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		Entity entity = result.m_82443_();
		Entity owner = this.m_19749_();
		// Nothing happens, not even the sound, unless the owner and the struck entity are both
		// LivingEntity and canDamage accepts the target.
		if (!(owner instanceof LivingEntity livingOwner) || !(entity instanceof LivingEntity target) || !this.canDamage(livingOwner, target)) {
			return;
		}
		DamageSource damageSource = LegendsDamageSource.shadow(livingOwner.m_9236_(), target, livingOwner, 80, true, false);
		boolean hit = target.m_6469_(damageSource, (float) this.getBaseDamage());
		if (hit) {
			ShadowEidolonEntity eidolon = livingOwner instanceof ShadowEidolonEntity shadowEidolon ? shadowEidolon : null;
			// The drain is scaled with 10 here, against 2 in the tick sweep.
			int manaDrain = eidolon != null ? eidolon.getScaledResourceDrain(10) : 1;
			int weaknessAmplifier = eidolon != null ? eidolon.getHealthThreatWeaknessAmplifier() : -1;
			ShadowEidolonEffects.applyErebusSwordEffects(target, 80, 80, 80, manaDrain, 60, true, weaknessAmplifier);
			// The enchantment hooks and doPostHurtEffects run only when m_6469_ returned true.
			EnchantmentHelper.m_44823_(target, owner);
			EnchantmentHelper.m_44896_(livingOwner, target);
			this.doPostHurtEffects(target);
		}
		// The sound and the hitVictims entry happen whether or not the damage landed, so a target
		// that took no damage is still skipped by later sweeps.
		this.m_5496_(LegendsSounds.SWORD_SLASH, 1.0F, 0.9F);
		this.hitVictims.add(target.m_19879_());
	}

	@Override
	protected boolean tryPickup(Player player) {
		return true;
	}

	@Override
	protected SoundEvent getDefaultHitGroundSoundEvent() {
		return LegendsSounds.ENERGY_SLASH;
	}

	@Override
	public void setSoundEvent(SoundEvent sound) {
		// The argument is ignored; the sound is always the hit-ground default, ENERGY_SLASH.
		super.setSoundEvent(this.getDefaultHitGroundSoundEvent());
	}

	public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
		// Degrees become radians through PI/180, and zRot only tilts the vertical part. For
		// example, xRot 0, yRot 90 and zRot 0 give dirX -1, dirY 0 and dirZ about 0, which m_6686_
		// then takes with velocity and inaccuracy.
		float dirX = -Mth.m_14031_(yRot * ((float) Math.PI / 180F)) * Mth.m_14089_(xRot * ((float) Math.PI / 180F));
		float dirY = -Mth.m_14031_((xRot + zRot) * ((float) Math.PI / 180F));
		float dirZ = Mth.m_14089_(yRot * ((float) Math.PI / 180F)) * Mth.m_14089_(xRot * ((float) Math.PI / 180F));
		this.m_6686_(dirX, dirY, dirZ, velocity, inaccuracy);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
	}

	@Override
	public void tickDespawn() {
		// The despawn countdown in super runs only when pickup is anything other than ALLOWED.
		if (this.pickup != Pickup.ALLOWED) {
			super.tickDespawn();
		}
	}
}
