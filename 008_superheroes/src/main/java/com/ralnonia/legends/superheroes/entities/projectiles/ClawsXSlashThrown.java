/*
 * Drives a short-lived claw-slash projectile on top of AbstractLegendsArrow. Each tick it re-aims
 * along the owner's look. When the owner is a player and the slash is not on the ground, it
 * damages nearby living entities with a clear path, adding an effect and bleeding to them. Direct
 * hits go through m_5790_, which uses a slashing damage source and enchantment hooks. From tick 2
 * a Photon entity effect is attached when the level's f_46443_ is set. The tick discards the slash
 * after 50 ticks, when m_20069_ is true, or once it sticks; both that path and m_142687_ tear the
 * effect down.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ConcurrentModificationException;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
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

public class ClawsXSlashThrown extends AbstractLegendsArrow {
	/**
	 * Photon FX id looked up through FXHelper when the effect starts.
	 */
	private static final ResourceLocation PARTICLE = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "claw_projectile");
	public int clientSideReturnTickCount;
	private int prevRotateTicks = 0;

	private int rotateTicks = 0;
	private int rotOffset = 0;
	/**
	 * Null whenever no effect is running. This lets startClientSideEffect refuse to start a second
	 * one and lets stopClientSideEffect be called more than once.
	 */
	private EntityEffect clientSideEffect;

	public ClawsXSlashThrown(EntityType<? extends ClawsXSlashThrown> typeRenderer, Level worldIn) {
		super(typeRenderer, worldIn);
	}

	public ClawsXSlashThrown(Level worldIn, LivingEntity shooter, double damage) {
		super(SuperHeroesEntities.CLAWS_X_SLASH.get(), shooter, worldIn);
		this.m_20242_(true);
		// Stored for getBaseDamage, which supplies the amount for both the area damage in m_8119_
		// and the direct hit in m_5790_.
		this.setBaseDamage(damage);
	}

	@NotNull
	protected ItemStack getPickupItem() {
		return new ItemStack(Items.f_41852_);
	}

	@Override
	public boolean m_6087_() {
		return false;
	}

	public int getRotateTicks() {
		return this.rotateTicks;
	}
	public int getPrevRotateTicks() {
		return this.prevRotateTicks;
	}

	public int getRotOffset() {
		return rotOffset;
	}

	@Override
	public void m_8119_() {
		// The slash follows the owner's look direction every tick.
		Entity entity = this.m_19749_();
		if (entity != null) {
			Vec3 forward = entity.m_20154_().m_82541_();
			float speed = 3F;

			// Velocity is overwritten every tick: a look vector of (0, 0, 1) gives (0, 0, 3), so
			// any initial shot direction lasts only while the owner does not resolve.
			this.m_20334_(forward.f_82479_ * speed, forward.f_82480_ * speed, forward.f_82481_ * speed);
		}
		// The start is attempted on exactly one tick, f_19797_ == 2.
		if (this.f_19797_ == 2 && m_9236_().f_46443_) {
			this.startClientSideEffect();
		}
		float range = 1.5f;
		if(this.m_19749_() != null && this.m_19749_() instanceof Player player){
			if(!(this.m_20096_())){
				// Queries living entities inside this projectile's box grown by 1.5 on every side.
				for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
					if (!(SuperHeroesEntityHelper.hasClearPath(this, living)) || living == player || player.m_7307_(living)) continue;
					// An ArmorStand for which m_31677_ is true is passed over without damage.
					if (living instanceof ArmorStand armorStand && armorStand.m_31677_()){
					} else if (living.m_6469_(SuperHeroesDamageSource.adamantiumClaws(living.m_9236_(), living, player, 40, true, false), (float) this.getBaseDamage())){
						LegendsSounds.playSoundAtEntity(living, LegendsSounds.SLASHED, 5.0F, 1.0F);
						if (!living.m_9236_().f_46443_) {
							LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 6);
							if(com.ralnonia.legends.utils.EntityHelper.hasBlood(living)){
								EntityHelper.setBleeding(living,40);
							}
							int rand = player.m_9236_().f_46441_.m_188503_(100);
							// A roll of 25 or less, or an active PRIMAL_RAGE ability on the
							// player, adds the three-argument bleeding on top of the 40-tick
							// bleeding above.
							if(rand <= 25 || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.PRIMAL_RAGE.get())) {
								if (EntityHelper.hasBlood(living)) {
									EntityHelper.setBleeding(living, 40, true);
								}
							}
						}
					}
				}
			}
		}
		// The effect is torn down before the discard call. The inherited tick below still runs
		// afterwards.
		if (this.f_19797_ > 50 || this.m_20069_() || this.inGroundTime > 0) {
			this.stopClientSideEffect();
			this.m_146870_();
		}
		super.m_8119_();
	}

	private void startClientSideEffect() {
		if (this.clientSideEffect != null) return;

		FX fx = this.getSafeFx(PARTICLE);
		if (fx == null) return;

		EntityEffect entityEffect = new EntityEffect(fx, this.m_9236_(), this, EntityEffect.AutoRotate.FORWARD);
		// Forced death is switched on before start; the runtime is later destroyed by
		// stopClientSideEffect.
		entityEffect.setForcedDeath(true);
		entityEffect.start();
		this.clientSideEffect = entityEffect;
	}

	private FX getSafeFx(net.minecraft.resources.ResourceLocation particle) {
		try {
			// A ConcurrentModificationException yields null. Because the start is tried only on
			// tick 2, this projectile then shows no effect at all.
			return FXHelper.getFX(particle);
		} catch (ConcurrentModificationException ignored) {
			return null;
		}
	}

	private void stopClientSideEffect() {
		// Does nothing unless f_46443_ is set and an effect is held, so the second call from
		// m_142687_ after the tick's own call returns early.
		if (!this.m_9236_().f_46443_ || this.clientSideEffect == null) return;

		if (this.clientSideEffect.getRuntime() != null) {
			this.clientSideEffect.getRuntime().destroy(true);
		}

		// Removes this effect from the per-entity list in EntityEffect.CACHE, and removes the
		// whole entry once the list is empty.
		List<EntityEffect> entityEffects = EntityEffect.CACHE.get(this);
		if (entityEffects != null) {
			entityEffects.remove(this.clientSideEffect);
			if (entityEffects.isEmpty()) {
				EntityEffect.CACHE.remove(this);
			}
		}

		this.clientSideEffect = null;
	}

	@Override
	public void m_142687_(RemovalReason reason) {
		// Teardown runs for every removal reason, not only the expiry checks in m_8119_.
		this.stopClientSideEffect();
		super.m_142687_(reason);
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		Entity entity = result.m_82443_();
		Entity shooter = this.m_19749_();
		// Direct hits do nothing unless the owner is a LivingEntity.
		if (shooter instanceof LivingEntity LivingShooter) {
			DamageSource damageSource = LegendsDamageSource.slashing(LivingShooter.m_9236_(), this, LivingShooter, 40, true, false);
			SoundEvent hitSound = LegendsSounds.SLASHED;
			SoundEvent bleedSound = LegendsSounds.BLEED;

			if (entity.m_6469_(damageSource, (float) this.getBaseDamage())) {
				// For an entity of type f_20566_, a successful hit returns before the effects and
				// before both sounds.
				if (entity.m_6095_() == EntityType.f_20566_) return;
				if (entity instanceof LivingEntity livingentity) {
					// Here the effect level is 5, one lower than the 6 used by the area damage in
					// m_8119_.
					LegendsAbilities.addEffect(livingentity, MobEffects.f_19597_, 40, 5);
					if(com.ralnonia.legends.utils.EntityHelper.hasBlood(livingentity)){
						EntityHelper.setBleeding(livingentity,40);
					}
					EnchantmentHelper.m_44823_(livingentity, shooter);
					EnchantmentHelper.m_44896_(LivingShooter, livingentity);
					this.doPostHurtEffects(livingentity);
				}
			}
			// Both sounds play even when the damage call fails.
			this.m_5496_(hitSound, 1, 1);
			this.m_5496_(bleedSound, 1, 1);
		}
	}

	@Override
	protected boolean tryPickup(Player player) {
		return true;
	}

	protected SoundEvent getDefaultHitGroundSoundEvent() {
		return SuperHeroesSounds.SUPER_SOLDIER_SLAM;
	}

	public void setSoundEvent(SoundEvent soundIn) {
		// The argument is ignored, so the sound is always SUPER_SOLDIER_SLAM.
		super.setSoundEvent(getDefaultHitGroundSoundEvent());
	}

	@Override
	public void m_37251_(Entity shooter, float rotx, float roty, float rotz, float vel, float inaccuracy) {
		float dirX = -Mth.m_14031_(roty * ((float)Math.PI / 180F)) * Mth.m_14089_(rotx * ((float)Math.PI / 180F));
		float dirY = -Mth.m_14031_((rotx + rotz) * ((float)Math.PI / 180F));
		float dirZ = Mth.m_14089_(roty * ((float)Math.PI / 180F)) * Mth.m_14089_(rotx * ((float)Math.PI / 180F));
		this.m_6686_(dirX, dirY, dirZ, vel, inaccuracy);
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
		// The inherited despawn countdown runs only when pickup is anything other than ALLOWED.
		if (this.pickup != Pickup.ALLOWED) {
			super.tickDespawn();
		}
	}

}
