/*
 * Defines a thrown buzz saw that its owner steers: each m_8119_ call resets its velocity to three
 * times the owner's normalized look vector, so the saw follows where the owner looks. On the same
 * call, for a Player owner, it sweeps the bounding box grown by 2.5. The first living entity that
 * passes the filters takes piercing damage, stagger, the f_19597_ effect and bleeding, and then
 * m_146870_ is called. m_146870_ is also called once f_19797_ exceeds 100. Direct hits go through
 * m_5790_, which damages, applies bleeding and enchantment helpers, plays sounds and calls
 * tickDespawn. The isItem flag, kept in the saved tag, decides whether a collecting player
 * receives getPickupItem.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.client.animation.entities.BuzzSawDispatcher;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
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

public class BuzzSawThrown extends AbstractLegendsArrow {
	public int clientSideReturnTickCount;
	private boolean isItem;
	private int prevRotateTicks = 0, rotateTicks = 0, rotOffset = 0;
	public final BuzzSawDispatcher dispatcher;

	public BuzzSawThrown(final EntityType<? extends BuzzSawThrown> type, final Level level) {
		super(type, level);
		dispatcher = new BuzzSawDispatcher(this);
	}

	/**
	 * m_20242_(true) is set only in this constructor. The EntityType-only constructor leaves
	 * isItem false until m_7378_ restores it from a tag.
	 */
	public BuzzSawThrown(final Level pLevel, final LivingEntity pShooter, double baseDmg, boolean isItem) {
		super(SuperHeroesEntities.BUZZ_SAW.get(), pShooter, pLevel);
		this.m_20242_(true);
		this.setBaseDamage(baseDmg);
		this.isItem = isItem;
		this.dispatcher = new BuzzSawDispatcher(this);
	}

	@Override
	protected @NotNull ItemStack getPickupItem() {
		return new ItemStack(Items.f_41852_);
	}

	@Override
	public boolean m_6087_() {
		return false;
	}

	@SuppressWarnings("unused")
	public int getRotateTicks() {
		return rotateTicks;
	}

	@SuppressWarnings("unused")
	public int getPrevRotateTicks() {
		return prevRotateTicks;
	}

	@SuppressWarnings("unused")
	public int getRotOffset() {
		return rotOffset;
	}

	@Override
	public void m_8119_() {
		final Entity thrower = this.m_19749_();
		// Steer the saw along the thrower's current look direction
		if (thrower != null) {
			final Vec3 lookVec = thrower.m_20154_().m_82541_();
			float velocity = 3F;
			this.m_20334_(lookVec.f_82479_ * velocity, lookVec.f_82480_ * velocity, lookVec.f_82481_ * velocity);
		}
		// The dispatcher state is chosen before super.m_8119_ runs, so it reflects inGroundTime as
		// it stood after the previous call.
		if (inGroundTime > 0) {
			dispatcher.ground();
		} else {
			dispatcher.thrown();
		}

		float range = 2.5f;
		if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
			for (final LivingEntity living : this.m_9236_()
					.m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
				// When m_20096_ returns true, the sweep stops before any entity is checked, so
				// nothing is damaged or removed on that call.
				if (m_20096_()) break;

				if (!SuperHeroesEntityHelper.hasClearPath(this, living))
					continue;

				// Entities whose own level has f_46443_ set are skipped, so damage and effects
				// apply only where it is false. The owner, its m_7307_ allies and armor stands
				// with m_31677_ true are skipped as well.
				if (living == owner || owner.m_7307_(living) ||
						(living instanceof ArmorStand && ((ArmorStand) living).m_31677_()) || living.m_9236_().f_46443_)
					continue;

				if (living.m_6469_(LegendsDamageSource.piercing(living.m_9236_(), living, owner, 40, true, false),
						(float) this.getBaseDamage())) {
					// Stagger (40, amplifier 1), f_19597_ (40, amplifier 10) and, for entities
					// with blood, 40 of bleeding are applied only when the piercing damage went
					// through.
					LegendsAbilities.addEffect(living, (MobEffect) LegendsAbilities.STAGGERED.get(), 40, 1);
					LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 10);

					if (EntityHelper.hasBlood(living)) {
						EntityHelper.setBleeding(living, 40);
					}
				}
				// Removal comes after the first entity that passes the filters, hit or not.
				this.m_146870_();
				break;
			}
		}
		// Once f_19797_ goes above 100, m_146870_ is called even if nothing was hit.
		if (this.f_19797_ > 100) {
			this.m_146870_();
		}
		super.m_8119_();
	}

	@Override
	protected void m_5790_(final EntityHitResult pResult) {
		final Entity hitEntity = pResult.m_82443_();
		final Entity shooter = this.m_19749_();
		// Without a living shooter the hit does nothing: no damage, no sound and no tickDespawn.
		// Unlike the area sweep, the damage source here gets the saw itself, not the target, as
		// its second argument.
		if (shooter instanceof final LivingEntity livingEntity) {
			final DamageSource damageSource = LegendsDamageSource.piercing(livingEntity.m_9236_(), this, livingEntity, 40, true, false);
			final SoundEvent hitSound = SoundEvents.f_12323_;
			final SoundEvent landSound = SuperHeroesSounds.CARD_LAND;
			if (hitEntity.m_6469_(damageSource, (float) this.getBaseDamage())) {
				// A damaged entity of type EntityType.f_20566_ ends the method early, skipping
				// bleeding, both sounds and tickDespawn.
				if (hitEntity.m_6095_() == EntityType.f_20566_)
					return;

				if (hitEntity instanceof final LivingEntity target) {
					final LivingEntity hitLiving = (LivingEntity) hitEntity;
					if (shooter instanceof final LivingEntity attacker) {
						if (EntityHelper.hasBlood(target)) {
							EntityHelper.setBleeding(target, 40);
						}
						EnchantmentHelper.m_44823_(hitLiving, shooter);
						EnchantmentHelper.m_44896_((LivingEntity) shooter, hitLiving);
					}

					this.doPostHurtEffects(hitLiving);
				}
			}
			// Both sounds and tickDespawn run whether or not the damage was accepted.
			this.m_5496_(hitSound, 0.8F, 1.0F);
			this.m_5496_(landSound, 1F, 1);
			tickDespawn();
		}
	}

	@Override
	protected boolean tryPickup(final Player pPlayer) {
		return true;
	}

	@Override
	protected SoundEvent getDefaultHitGroundSoundEvent() {
		return SuperHeroesSounds.CARD_LAND;
	}

	@Override
	public void setSoundEvent(SoundEvent pSound) {
		super.setSoundEvent(getDefaultHitGroundSoundEvent());
	}

	@Override
	public void m_6123_(Player pEntity) {
		// With no owner, the parent handling runs unchanged. With an owner, nothing happens unless
		// m_150171_ accepts the player. Once f_19797_ is past 20 and f_46443_ is false, m_146870_
		// is called, and a saw made with isItem true adds getPickupItem to the player's inventory;
		// the parent handling then runs.
		if (this.m_19749_() == null) {
			super.m_6123_(pEntity);
		} else {
			if (this.m_150171_(pEntity)) {
				if (f_19797_ > 20 && !this.m_9236_().f_46443_) {
					this.m_146870_();
					if (isItem) {
						pEntity.m_150109_().m_36054_(getPickupItem());
					}
				}
				super.m_6123_(pEntity);
			}
		}
	}

	@Override
	public void m_37251_(final Entity pShooter, final float pX, final float pY, final float pZ, final float pVelocity, final float pInaccuracy) {
		// Same heading math as the shuriken: degrees become radians via pi/180, and pX=0, pY=90,
		// pZ=0 gives the direction (-1, 0, 0).
		float dirX = -Mth.m_14031_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
		float dirY = -Mth.m_14031_((pX + pZ) * 0.017453292F);
		float dirZ = Mth.m_14089_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
		this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
	}

	/**
	 * Reads the same "isItem" key that m_7380_ writes; renaming one without the other makes
	 * reloaded saws lose the flag.
	 */
	public void m_7378_(CompoundTag pCompound) {
		super.m_7378_(pCompound);
		this.isItem = pCompound.m_128471_("isItem");
	}

	public void m_7380_(CompoundTag pCompound) {
		super.m_7380_(pCompound);
		pCompound.m_128379_("isItem", this.isItem);
	}

	@Override
	public void tickDespawn() {
		if (this.pickup != Pickup.ALLOWED) {
			super.tickDespawn();
		}
	}

}
