/*
 * Per-entity capability data for status effects (freezing, frostbite, time distortion, bleeding,
 * super-punch, attached explosive, torpor/sleep) and adjustable movement speeds. Callers push
 * effects in through setters, and the update* methods, run once per tick, advance counters, apply
 * attribute modifiers, spawn particles and trigger outcomes. Almost every change sets the shared
 * dirty flag, and updateTicks turns that into one syncToAll broadcast of the full serialized
 * state. serializeNBT and deserializeNBT carry every field, so copy and both sync paths move the
 * whole state at once.
 */
package com.ralnonia.legends.data.living;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketSyncLegendsLivingEntity;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class LegendsLivingEntity implements ILegendsLiving {

	/**
	 * Upper bound for setWalkSpeed and for WalkSpeed read back from NBT.
	 */
	private static final int MAX_WALK_SPEED = 10;
	/**
	 * Upper bound shared by sprint, max sprint and flight speed in their setters and in
	 * deserializeNBT.
	 */
	private static final int MAX_ADJUSTABLE_MOVEMENT_SPEED = 100;

	/**
	 * Fixed UUIDs let each tick find the modifier it added on the previous tick, so one freezing
	 * modifier per attribute exists at a time.
	 */
	private static final UUID SPEED_MODIFIER_FREEZING_UUID = UUID.fromString("34859e21-c8cb-408d-91e5-d9f8e6111ae9");
	private static final UUID ATTACK_SPEED_MODIFIER_FREEZING_UUID = UUID.fromString("e912781d-1b75-4130-9035-1870b21dee12");

	private static final UUID SPEED_MODIFIER_FROSTBITE_UUID = UUID.fromString("bb13ef36-8d28-4ddc-b601-11d6a3aedb21");
	private static final UUID ATTACK_SPEED_MODIFIER_FROSTBITE_UUID = UUID.fromString("509a3335-1a50-4a01-a0c1-be68f3971b42");

	private static final UUID SPEED_MODIFIER_DISTORTION_UUID = UUID.fromString("75415fe5-f45f-4245-8534-2238e82ef077");
	private static final UUID ATTACK_SPEED_MODIFIER_DISTORTION_UUID = UUID.fromString("fc10c157-13ca-44f3-9590-c9ae1a3d7242");

	/**
	 * The entity whose attributes, effects and particles these counters drive.
	 */
	protected final LivingEntity livingEntity;

	/**
	 * Freezing ticks needed before a full freeze. resetData restores this value, and
	 * deserializeNBT overwrites it.
	 */
	private int ticksTillFrozen = 40;
	private int ticksTillDistorted = 40;

	private int walkSpeed;
	private int sprintSpeed;
	private int maxSprintSpeed;
	private int flightSpeed;

	private int freezingState;
	private int ticksFreezing;
	private int ticksFrozen;
	private int maxTicksFrozen;
	private int frozenCooldown;

	private int wasSuperPunched;

	private int timeDistortionState;
	private int timeDistortionType;
	private int ticksDistorting;
	private int ticksDistorted;
	private int maxTicksDistorted;
	private int distortedCooldown;

	private int bleeding;

	private int attachedExplosiveTicks;
	private int torporAmount;
	private int sleepingTicks;
	private int sleepingCooldownTicks = 0;

	/**
	 * Set by most setters and by the update methods. updateTicks clears it and broadcasts once, so
	 * several changes in one tick cost one packet.
	 */
	private boolean dirty = false;


	public LegendsLivingEntity(LivingEntity entity) {
		this.livingEntity = entity;
	}

	@Nullable
	public static ILegendsLiving getCap(Entity entity){
		// Yields null when the entity does not carry this capability, so callers must null-check.
		return entity.getCapability(LegendsLivingEntityProvider.CAPABILITY).orElse(null);
	}

	@Override
	public int getFreezingState() {
		return freezingState;
	}

	@Override
	public void setFreezingState(int tick, boolean sync) {
		if (freezingState == 0){
			freezingState = tick;
			if (sync) dirty = true;
		}
	}

	@Override
	public int getFreezingTicks() {
		return ticksFreezing;
	}

	@Override
	public void setFreezingTicks(int ticks, boolean sync) {
		if (ticksFreezing != ticks) {
			ticksFreezing = ticks;
			if (sync) dirty = true;
		}
	}

	@Override
	public int getTicksTillFrozen() {
		return ticksTillFrozen;
	}

	@Override
	public void setTicksTillFrozen(int ticks) {
		// Always marks dirty on change, as there is no sync flag.
		if (this.ticksTillFrozen != ticks) {
			this.ticksTillFrozen = ticks;
			dirty = true;
		}
	}

	@Override
	public int getFrozenTicks() {
		return ticksFrozen;
	}

	@Override
	public void setFrozenTicks(int ticks, boolean sync) {
		// Also records the starting length in maxTicksFrozen, which the countdown in
		// updateFrozenTicks does not change.
		this.maxTicksFrozen = ticks;
		this.ticksFrozen = ticks;
		if (sync) dirty = true;
	}

	@Override
	public int getMaxFrozenTicks() {
		return maxTicksFrozen;
	}

	/**
	 * Fraction of the way to a full freeze, from 0 to 1. Example: 10 freezing ticks of 40 gives
	 * 0.25. A full freeze always reads as 1.
	 */
	@Override
	public float getPercentFrozen() {
		if (this.getFrozenTicks() > 0)
			return 1f;
		int tillFrozen = this.getTicksTillFrozen();
		return (float) Math.min(this.getFreezingTicks(), tillFrozen) / tillFrozen;
	}

	@Override
	public int getFrozenCooldown() {
		return this.frozenCooldown;
	}

	@Override
	public void setFrozenCooldown(int ticks) {
		this.frozenCooldown = ticks;
		dirty = true;
	}

	@Override
	public void updateFrozenTicks() {
		if (freezingState > 0) {
			--freezingState;
			if (ticksFreezing < ticksTillFrozen && ticksFrozen == 0 && frozenCooldown == 0)
				++ticksFreezing;
		} else if (ticksFreezing > 0 && livingEntity.f_19797_ % 5 == 0)
			--ticksFreezing;


		// Once exposure has fully decayed, any leftover state is cleared so the next
		// setFreezingState call can start a fresh countdown.
		if (ticksFreezing == 0)
			freezingState = 0;
		else if (ticksFreezing < 0)
			ticksFreezing = 0;

		// Reaching the threshold converts exposure into a 100-tick freeze with a 260-tick
		// cooldown. The cooldown runs during and 160 ticks past the freeze, blocking new buildup.
		// setFrozenCooldown marks dirty, so the freeze is synced even though setFrozenTicks is
		// told not to.
		if (ticksFreezing >= ticksTillFrozen) {
			setFrozenTicks(100, false);
			setFrozenCooldown(260);
			ticksFreezing = 0;

			if (!livingEntity.m_20159_()) {
				livingEntity.m_20256_(Vec3.f_82478_);
				livingEntity.f_19864_ = true;
			}
		}

		// Particles are spawned on every call, but the effects are added only when
		// m_9236_().f_46443_ is false. Each 40-tick effect is renewed every frozen tick.
		if (ticksFrozen > 0) {
			RenderHelper.spawnParticleAtEntity(livingEntity, LegendsParticles.FROZEN.get(), 2, 0, 0.05F, 0.05F, 0.05F, 0, true);

			if (!livingEntity.m_9236_().f_46443_) {
				LegendsAbilities.addEffect(livingEntity, LegendsAbilities.GROUNDED.get(), 40, 1);
				LegendsAbilities.addEffect(livingEntity, MobEffects.f_19613_, 40, 10);
			}

			--ticksFrozen;
		}

		// Remove then re-add each tick, so the modifiers under these UUIDs match the current
		// percentage and are absent once the condition ends.
		removeFreezing();
		tryAddFreezing();

		removeFrostbite();
		tryAddFrostbite();

		// Runs last, so the 260 set above already reads 259 when this call returns.
		if (frozenCooldown > 0)
			--frozenCooldown;
		else if (frozenCooldown < 0)
			frozenCooldown = 0;
	}

	protected void removeFreezing() {

		AttributeInstance speedAttribute = livingEntity.m_21051_(Attributes.f_22279_);
		AttributeInstance attackSpeedAttribute = livingEntity.m_21051_(Attributes.f_22283_);

		if (speedAttribute != null && speedAttribute.m_22111_(SPEED_MODIFIER_FREEZING_UUID) != null)
			speedAttribute.m_22120_(SPEED_MODIFIER_FREEZING_UUID);

		if (attackSpeedAttribute != null && attackSpeedAttribute.m_22111_(ATTACK_SPEED_MODIFIER_FREEZING_UUID) != null)
			attackSpeedAttribute.m_22120_(ATTACK_SPEED_MODIFIER_FREEZING_UUID);

	}

	protected void tryAddFreezing() {

		// Frostbite alone also triggers this branch. With no freezing progress the percentage is
		// 0, which yields zero-sized modifiers.
		if (this.getFreezingTicks() > 0 || this.getFrozenTicks() > 0 || EntityHelper.hasFrostbite(livingEntity)) {

			AttributeInstance speedAttribute = livingEntity.m_21051_(Attributes.f_22279_);
			AttributeInstance attackSpeedAttribute = livingEntity.m_21051_(Attributes.f_22283_);

			boolean fullyFrozen = this.getFrozenTicks() > 0;
			// Partial freezing adds up to -0.1 to movement speed. Example: 25% frozen gives -0.025
			// speed and -0.05 total attack-speed multiplier. A full freeze uses -1 MULTIPLY_TOTAL
			// on both attributes instead.
			double movementSlow = fullyFrozen ? -1 : -0.1 * this.getPercentFrozen();
			double attackSpeedSlow = fullyFrozen ? -1 : movementSlow * 2;

			AttributeModifier.Operation movementOperation = fullyFrozen ? AttributeModifier.Operation.MULTIPLY_TOTAL : AttributeModifier.Operation.ADDITION;

			if (speedAttribute != null)
				speedAttribute.m_22118_(new AttributeModifier(SPEED_MODIFIER_FREEZING_UUID, "freezing_slow", movementSlow, movementOperation));

			if (attackSpeedAttribute != null)
				attackSpeedAttribute.m_22118_(new AttributeModifier(ATTACK_SPEED_MODIFIER_FREEZING_UUID, "freezing_attack_speed", attackSpeedSlow, AttributeModifier.Operation.MULTIPLY_TOTAL));
		}

	}

	protected void removeFrostbite() {

		AttributeInstance speedAttribute = livingEntity.m_21051_(Attributes.f_22279_);
		AttributeInstance attackSpeedAttribute = livingEntity.m_21051_(Attributes.f_22283_);

		if (speedAttribute != null && speedAttribute.m_22111_(SPEED_MODIFIER_FROSTBITE_UUID) != null)
			speedAttribute.m_22120_(SPEED_MODIFIER_FROSTBITE_UUID);

		if (attackSpeedAttribute != null && attackSpeedAttribute.m_22111_(ATTACK_SPEED_MODIFIER_FROSTBITE_UUID) != null)
			attackSpeedAttribute.m_22120_(ATTACK_SPEED_MODIFIER_FROSTBITE_UUID);

	}

	protected void tryAddFrostbite() {

		if (EntityHelper.hasFrostbite(livingEntity)) {

			AttributeInstance speedAttribute = livingEntity.m_21051_(Attributes.f_22279_);
			AttributeInstance attackSpeedAttribute = livingEntity.m_21051_(Attributes.f_22283_);

			// Frostbite is a flat -0.01 additive speed change and -0.02 total attack-speed
			// multiplier, regardless of freezing progress.
			float slow = -0.01f;

			if (speedAttribute != null)
				speedAttribute.m_22118_(new AttributeModifier(SPEED_MODIFIER_FROSTBITE_UUID, "frostbite_slow", slow, AttributeModifier.Operation.ADDITION));

			if (attackSpeedAttribute != null)
				attackSpeedAttribute.m_22118_(new AttributeModifier(ATTACK_SPEED_MODIFIER_FROSTBITE_UUID, "frostbite_attack_speed", slow * 2, AttributeModifier.Operation.MULTIPLY_TOTAL));
		}

	}

	@Override
	public boolean wasSuperPunched() {
		return this.wasSuperPunched > 0;
	}

	@Override
	public void setSuperPunched(boolean wasHit) {
		// Stored as a two-call countdown, not a flag, so updateSuperPunched shows particles on the
		// next two calls.
		this.wasSuperPunched = wasHit ? 2 : 0;
		dirty = true;
	}

	@Override
	public void updateSuperPunched() {
		if (this.wasSuperPunched > 0) {
			// After the decrement, wasSuperPunched() turns false once the counter reaches 0.
			RenderHelper.spawnParticleAtEntity(livingEntity, LegendsParticles.SONIC_BOOM.get(), 2, 0.1, 0.2f, 0.2f, 0.2f, 0, 1.0);

			--this.wasSuperPunched;
		}
		if (this.wasSuperPunched < 0)
			this.wasSuperPunched = 0;
	}

	@Override
	public boolean isBleeding() {
		return bleeding > 0;
	}

	@Override
	public void setBleeding(int ticks) {
		this.bleeding = ticks;
		dirty = true;
	}

	@Override
	public void updateBleeding() {
		if (bleeding > 0) {
			// Blood particles appear only on calls where f_19797_ is a multiple of 4, while the
			// counter drops on every call.
			if (livingEntity.f_19797_ % 4 == 0)
				RenderHelper.spawnParticleAtEntity(livingEntity, LegendsParticles.BLOOD.get(), 10, 0.2, 0.4f, 0.4f, 0.4f, 0, livingEntity.m_20206_() / 2 + 0.2F);

			--bleeding;
		}
		if (bleeding < 0)
			bleeding = 0;
	}

	@Override
	public int getTimeDistortionState() {
		return timeDistortionState;
	}

	@Override
	public int getTimeDistortionType() {
		return timeDistortionType;
	}

	@Override
	public void setTimeDistortionState(int tick, int type, boolean sync) {
		if (timeDistortionState == 0) {
			timeDistortionState = tick;
			if (timeDistortionType < type)
				timeDistortionType = type;
			if (sync)
				dirty = true;
		}
	}

	@Override
	public int getDistortingTicks() {
		return ticksDistorting;
	}

	@Override
	public void setDistortingTicks(int ticks, boolean sync) {
		if (ticksDistorting != ticks) {
			ticksDistorting = ticks;
			if (sync) dirty = true;
		}
	}

	@Override
	public int getTicksTillDistorted() {
		return ticksTillDistorted;
	}

	@Override
	public void setTicksTillDistorted(int ticks) {
		if (this.ticksTillDistorted != ticks) {
			this.ticksTillDistorted = ticks;
			dirty = true;
		}
	}

	@Override
	public int getDistortedTicks() {
		return ticksDistorted;
	}

	@Override
	public void setDistortedTicks(int ticks, boolean sync) {
		// maxTicksDistorted keeps the starting length, and ticksDistorted counts down from it.
		this.maxTicksDistorted = ticks;
		this.ticksDistorted = ticks;
		if (sync) dirty = true;
	}

	@Override
	public int getMaxDistortedTicks() {
		return maxTicksDistorted;
	}

	@Override
	public float getPercentDistorted() {
		if (this.getDistortedTicks() > 0)
			return 1f;
		int tillDistorted = this.getTicksTillDistorted();
		return (float) Math.min(this.getDistortingTicks(), tillDistorted) / tillDistorted;
	}

	@Override
	public int getDistortedCooldown() {
		return this.distortedCooldown;
	}

	@Override
	public void setDistortedCooldown(int ticks) {
		this.distortedCooldown = ticks;
		dirty = true;
	}

	@Override
	public void updateTicks() {
		if (dirty) {
			dirty = false;
			syncToAll();
		}
	}

	@Override
	public void updateTimeDistortionTicks() {
		if (timeDistortionState > 0) {
			--timeDistortionState;
			if (ticksDistorting <= ticksTillDistorted && ticksDistorted == 0 && distortedCooldown == 0)
				ticksDistorting += 2;
		} else if (ticksDistorting > 0)
			--ticksDistorting;

		if (ticksDistorting == 0)
			timeDistortionState = 0;
		else if (ticksDistorting < 0)
			ticksDistorting = 0;

		// A full distortion lasts 100 ticks with a 100-tick cooldown. Both start together, so new
		// buildup is blocked for the same span.
		if (ticksDistorting >= ticksTillDistorted) {
			this.setDistortedTicks(100, false);
			this.setDistortedCooldown(100);
			ticksDistorting = 0;
		}

		if (ticksDistorted > 0) {
			// On the last distorted tick, any player capability has its smooth camera switched via
			// setSmoothCamera(20, false).
			if (this.ticksDistorted == 1)
				livingEntity.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setSmoothCamera(20, false));
			--ticksDistorted;
		}

		removeTimeDistortion();
		tryAddTimeDistortion();

		if (distortedCooldown > 0)
			--distortedCooldown;
		else if (distortedCooldown < 0)
			distortedCooldown = 0;

		// When no countdown, exposure or distortion is left, the stored type is cleared and a
		// still-active smooth camera is switched off. Dirty is marked only if the type actually
		// changed.
		if (timeDistortionState == 0 && ticksDistorting == 0 && this.ticksDistorted == 0) {
			if (timeDistortionType != 0) {
				timeDistortionType = 0;
				dirty = true;
			}
			if (livingEntity instanceof Player player)
				player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
					if (cap.getSmoothCameraState())
						cap.setSmoothCamera(20, false);
				});
		}
	}

	@Override
	public void noTimeDistortion() {
		timeDistortionState = 0;
		ticksDistorting = 0;
		ticksDistorted = 0;
		timeDistortionType = 0;
		distortedCooldown = 0;
		if (livingEntity instanceof Player player)
			player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                cap.setSmoothCamera(100, false);
            });

		removeTimeDistortion();
	}

	protected void removeTimeDistortion() {

		AttributeInstance speedAttribute = livingEntity.m_21051_(Attributes.f_22279_);
		AttributeInstance attackSpeedAttribute = livingEntity.m_21051_(Attributes.f_22283_);

		if (speedAttribute != null && speedAttribute.m_22111_(SPEED_MODIFIER_DISTORTION_UUID) != null)
			speedAttribute.m_22120_(SPEED_MODIFIER_DISTORTION_UUID);

		if (attackSpeedAttribute != null && attackSpeedAttribute.m_22111_(ATTACK_SPEED_MODIFIER_DISTORTION_UUID) != null)
			attackSpeedAttribute.m_22120_(ATTACK_SPEED_MODIFIER_DISTORTION_UUID);

	}

	protected void tryAddTimeDistortion() {

		if (this.getDistortingTicks() > 0 || this.getDistortedTicks() > 0) {

			AttributeInstance speedAttribute = livingEntity.m_21051_(Attributes.f_22279_);
			AttributeInstance attackSpeedAttribute = livingEntity.m_21051_(Attributes.f_22283_);

			// Type 3 and above slows harder. Example: type 3 at 50% distortion gives -0.0425
			// additive speed and -0.085 total attack-speed multiplier, while a lower type at 50%
			// gives -0.025 and -0.05.
			float slow = this.getTimeDistortionType() >= 3 ? -0.085F : -0.05F;
			slow *= this.getPercentDistorted();

			if (speedAttribute != null)
				speedAttribute.m_22118_(new AttributeModifier(SPEED_MODIFIER_DISTORTION_UUID, "distortion_slow", slow, AttributeModifier.Operation.ADDITION));

			if (attackSpeedAttribute != null)
				attackSpeedAttribute.m_22118_(new AttributeModifier(ATTACK_SPEED_MODIFIER_DISTORTION_UUID, "distortion_attack_speed", slow * 2, AttributeModifier.Operation.MULTIPLY_TOTAL));
		}
	}

	@Override
	public int getAttachedExplosiveTicks() {
		return attachedExplosiveTicks;
	}

	@Override
	public void setAttachedExplosiveTicks(int ticks) {
		if (attachedExplosiveTicks == 0) {
			attachedExplosiveTicks = ticks;
			dirty = true;
		}
	}

	@Override
	public void updateAttachedExplosiveTicks() {
		// Fires on the call that sees 1, so a fuse set to 3 goes off on the third update after
		// being set. Damage, the GROUNDED effect, particles and sound all happen together before
		// the counter reaches 0.
		if (attachedExplosiveTicks == 1) {
			livingEntity.m_6469_(livingEntity.m_9236_().m_269111_().m_269036_(null, livingEntity), 30);
			LegendsAbilities.addEffect(livingEntity, LegendsAbilities.GROUNDED.get(), 40, 1);
			RenderHelper.spawnParticleAtEntity(livingEntity, ParticleTypes.f_123813_, 2, 0.2, 0.2f, 0.2f, 0.2f, 0, 1.0);
			livingEntity.m_5496_(SoundEvents.f_11913_, 1, 1);
		}

		if (attachedExplosiveTicks > 0)
			--attachedExplosiveTicks;
		else if (attachedExplosiveTicks < 0)
			attachedExplosiveTicks = 0;
	}

	@Override
	public int getTorporAmount() {
		return torporAmount;
	}

	@Override
	public void setTorpor(int amount, boolean sync) {
		// Skips marking dirty when nothing changes.
		if (torporAmount == amount)
			return;

		torporAmount = amount;
		if (sync) dirty = true;
	}

	@Override
	public void addTorpor(int amount) {
		// Torpor gained during the post-sleep cooldown is discarded, not banked.
		if (sleepingCooldownTicks <= 0) {
			if (amount == 0)
				return;

			torporAmount += amount;
			dirty = true;
		}
	}

	@Override
	public void updateTorpor() {
		int previousTorporAmount = this.torporAmount;
		int previousSleepingTicks = this.sleepingTicks;
		int previousSleepingCooldownTicks = this.sleepingCooldownTicks;

		if (this.torporAmount > 0) {
			// Overflow is cut to 100, and the sleep check is skipped for that call. Example: 120
			// becomes 100 now and can trigger sleep on the next call.
			if (this.torporAmount > 100) {
				this.torporAmount = 100;
			} else if (this.torporAmount >= 80 && this.sleepingTicks <= 0 && this.sleepingCooldownTicks <= 0) {
				this.sleepingTicks = 100;
				this.sleepingCooldownTicks = 200;
				this.torporAmount = 0;

				if (livingEntity instanceof Player player)
					AnimationHelper.playAnimation(player, LegendsAnimations.SLEEP);
			}

			// Torpor drains by one on calls where f_19797_ is a multiple of 5.
			if (livingEntity.f_19797_ % 5 == 0)
				--this.torporAmount;
		} else if (this.torporAmount < 0) {
			this.torporAmount = 0;
		}

		// Both timers tick down in the same call that set them, so a fresh sleep reads 99 and 199
		// afterwards.
		if (this.sleepingTicks > 0)
			--this.sleepingTicks;
		else if (this.sleepingTicks < 0)
			this.sleepingTicks = 0;

		if (this.sleepingCooldownTicks > 0)
			--this.sleepingCooldownTicks;
		else if (this.sleepingCooldownTicks < 0)
			this.sleepingCooldownTicks = 0;

		if (this.torporAmount != previousTorporAmount || this.sleepingTicks != previousSleepingTicks || this.sleepingCooldownTicks != previousSleepingCooldownTicks)
			dirty = true;
	}

	@Override
	public int getSleepingTicks() {
		return sleepingTicks;
	}

	@Override
	public void setSleepingTicks(int ticks) {
		if (this.sleepingTicks != ticks) {
			this.sleepingTicks = ticks;
			dirty = true;
		}
	}
	@Override
	public int getSleepingCooldownTicks() {
		return sleepingCooldownTicks;
	}

	@Override
	public void setSleepingCooldownTicks(int ticks) {
		if (this.sleepingCooldownTicks != ticks) {
			this.sleepingCooldownTicks = ticks;
			dirty = true;
		}
	}
	@Override
	public int getWalkSpeed() {
		return walkSpeed;
	}

	@Override
	public void setWalkSpeed(int speed) {
		// Out-of-range input is clamped, not rejected. Example: 15 becomes 10 and -3 becomes 0.
		int clampedSpeed = Mth.m_14045_(speed, 0, MAX_WALK_SPEED);
		if (walkSpeed == clampedSpeed)
			return;

		walkSpeed = clampedSpeed;
		dirty = true;
	}

	@Override
	public int getSprintSpeed() {
		return sprintSpeed;
	}

	@Override
	public void setSprintSpeed(int speed) {
		int clampedSpeed = Mth.m_14045_(speed, 0, MAX_ADJUSTABLE_MOVEMENT_SPEED);
		if (sprintSpeed == clampedSpeed)
			return;

		sprintSpeed = clampedSpeed;
		dirty = true;
	}

	@Override
	public int getMaxSprintSpeed() {
		return maxSprintSpeed;
	}

	/**
	 * Lowering the max below the current sprint speed zeroes sprint speed instead of clamping it.
	 * Example: sprint 60 with a new max of 50 leaves sprint at 0.
	 */
	@Override
	public void setMaxSprintSpeed(int speed) {
		int clampedSpeed = Mth.m_14045_(speed, 0, MAX_ADJUSTABLE_MOVEMENT_SPEED);
		if (maxSprintSpeed == clampedSpeed)
			return;

		maxSprintSpeed = clampedSpeed;
		if (sprintSpeed > maxSprintSpeed)
			sprintSpeed = 0;

		dirty = true;
	}

	@Override
	public int getFlightSpeed() {
		return flightSpeed;
	}

	@Override
	public void setFlightSpeed(int speed) {
		int clampedSpeed = Mth.m_14045_(speed, 0, MAX_ADJUSTABLE_MOVEMENT_SPEED);
		if (flightSpeed == clampedSpeed)
			return;

		flightSpeed = clampedSpeed;
		dirty = true;
	}

	@Override
	public void resetAdjustableSpeed() {
		if (sprintSpeed == 0 && maxSprintSpeed == 0 && flightSpeed == 0)
			return;

		sprintSpeed = 0;
		maxSprintSpeed = 0;
		flightSpeed = 0;
		dirty = true;
	}

	@Override
	public void resetData() {
		this.ticksTillFrozen = 40;
		this.ticksTillDistorted = 40;

		if (ticksDistorting <= 0 && this.ticksDistorted <= 0)
			this.timeDistortionType = 0;
		dirty = true;
	}

	@Override
	public ILegendsLiving copy(ILegendsLiving cap) {
		deserializeNBT(cap.serializeNBT());
		this.sync();
		return this;
	}

	@Override
	public ILegendsLiving sync() {
		if (livingEntity instanceof ServerPlayer)
			LegendsNetworkManager.INSTANCE.sendTo(new ClientPacketSyncLegendsLivingEntity(livingEntity.m_19879_(), this.serializeNBT()),
					((ServerPlayer) livingEntity).f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT);
		return this;
	}

	@Override
	public ILegendsLiving syncToAll() {
		if (!livingEntity.m_9236_().f_46443_)
			LegendsNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(
					new ClientPacketSyncLegendsLivingEntity(livingEntity.m_19879_(), this.serializeNBT()),
					livingEntity);
		return this;
	}

	@Override
	public CompoundTag serializeNBT() {
		CompoundTag nbt = new CompoundTag();

		nbt.m_128405_("FreezingState", freezingState);

		nbt.m_128405_("TicksFreezing", ticksFreezing);
		nbt.m_128405_("TicksTillFrozen", ticksTillFrozen);

		nbt.m_128405_("TicksFrozen", ticksFrozen);
		nbt.m_128405_("MaxTicksFrozen", maxTicksFrozen);
		nbt.m_128405_("FrozenCooldown", frozenCooldown);

		nbt.m_128405_("WasSuperPunched", wasSuperPunched);

		nbt.m_128405_("TimeDistortionState", timeDistortionState);

		nbt.m_128405_("TimeDistortionType", timeDistortionType);

		nbt.m_128405_("TicksDistorting", ticksDistorting);
		nbt.m_128405_("TicksTillDistorted", ticksTillDistorted);

		nbt.m_128405_("TicksDistorted", ticksDistorted);
		nbt.m_128405_("MaxTicksDistorted", maxTicksDistorted);
		nbt.m_128405_("DistortedCooldown", distortedCooldown);

		nbt.m_128405_("Bleeding", bleeding);

		nbt.m_128405_("AttachedExplosive", attachedExplosiveTicks);

		nbt.m_128405_("TorporAmount", torporAmount);
		nbt.m_128405_("SleepingTicks", sleepingTicks);
		nbt.m_128405_("SleepingCooldownTicks", sleepingCooldownTicks);

		nbt.m_128405_("WalkSpeed", walkSpeed);
		nbt.m_128405_("SprintSpeed", sprintSpeed);
		nbt.m_128405_("MaxSprintSpeed", maxSprintSpeed);
		nbt.m_128405_("FlightSpeed", flightSpeed);

		return nbt;
	}

	@Override
	public void deserializeNBT(CompoundTag nbt) {
		freezingState = nbt.m_128451_("FreezingState");

		ticksFreezing = nbt.m_128451_("TicksFreezing");
		ticksTillFrozen = nbt.m_128451_("TicksTillFrozen");

		ticksFrozen = nbt.m_128451_("TicksFrozen");
		maxTicksFrozen = nbt.m_128451_("MaxTicksFrozen");
		frozenCooldown = nbt.m_128451_("FrozenCooldown");

		wasSuperPunched = nbt.m_128451_("WasSuperPunched");

		timeDistortionState = nbt.m_128451_("TimeDistortionState");
		timeDistortionType = nbt.m_128451_("TimeDistortionType");

		ticksDistorting = nbt.m_128451_("TicksDistorting");
		ticksTillDistorted = nbt.m_128451_("TicksTillDistorted");

		ticksDistorted = nbt.m_128451_("TicksDistorted");
		maxTicksDistorted = nbt.m_128451_("MaxTicksDistorted");
		distortedCooldown = nbt.m_128451_("DistortedCooldown");

		bleeding = nbt.m_128451_("Bleeding");

		attachedExplosiveTicks = nbt.m_128451_("AttachedExplosive");

		torporAmount = nbt.m_128451_("TorporAmount");
		sleepingTicks = nbt.m_128451_("SleepingTicks");
		sleepingCooldownTicks = nbt.m_128451_("SleepingCooldownTicks");

		walkSpeed = Mth.m_14045_(nbt.m_128451_("WalkSpeed"), 0, MAX_WALK_SPEED);
		sprintSpeed = Mth.m_14045_(nbt.m_128451_("SprintSpeed"), 0, MAX_ADJUSTABLE_MOVEMENT_SPEED);
		maxSprintSpeed = Mth.m_14045_(nbt.m_128451_("MaxSprintSpeed"), 0, MAX_ADJUSTABLE_MOVEMENT_SPEED);
		flightSpeed = Mth.m_14045_(nbt.m_128451_("FlightSpeed"), 0, MAX_ADJUSTABLE_MOVEMENT_SPEED);
	}

}
