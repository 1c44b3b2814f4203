/*
 * Tracks per-entity tick counters for several status conditions on a living entity and turns them
 * into attribute modifiers, particles, mob effects, damage, sounds and animations. The conditions
 * are freezing and frostbite slowdown, a sonic-boom marker, bleeding, time distortion, an attached
 * explosive, torpor with sleep, and a clamped walk speed. Setters start or change a counter, and
 * each update method advances its own counters by one step per call and applies their results. All
 * state is plain ints written under fixed NBT keys, and that same tag is what the sync methods
 * send, only when the wrapped entity is a ServerPlayer.
 */
package com.ralnonia.legends.data.living;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketSyncLegendsLivingEntity;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkDirection;

/**
 * Capability implementation of ILegendsLiving for one wrapped entity; most setters push the whole
 * serialized state through syncToAll after changing a field.
 */
public class LegendsLivingEntity implements ILegendsLiving {

	protected final LivingEntity livingEntity;

	public LegendsLivingEntity(LivingEntity entity) {
		livingEntity = entity;
	}

	@Nullable
	public static ILegendsLiving getCap(Entity entity) {
		// Returns null when the entity does not carry the LegendsLivingEntityProvider capability,
		// so callers must check before use.
		return entity.getCapability(LegendsLivingEntityProvider.CAPABILITY).orElse(null);
	}

	// Freezing

	private static final UUID SPEED_MODIFIER_FREEZING_UUID = UUID.fromString("34859e21-c8cb-408d-91e5-d9f8e6111ae9");
	/**
	 * Fixed UUIDs let each update find and remove exactly the modifiers it added on the previous
	 * update. This keeps the freezing, frostbite and distortion modifiers apart, and none of them
	 * stacks on itself across updates.
	 */
	private static final UUID ATTACK_SPEED_MODIFIER_FREEZING_UUID = UUID.fromString("e912781d-1b75-4130-9035-1870b21dee12");
	private static final UUID SPEED_MODIFIER_FROSTBITE_UUID = UUID.fromString("bb13ef36-8d28-4ddc-b601-11d6a3aedb21");
	private static final UUID ATTACK_SPEED_MODIFIER_FROSTBITE_UUID = UUID.fromString("509a3335-1a50-4a01-a0c1-be68f3971b42");

	/**
	 * Freezing progress needed for a full freeze; it is also the divisor in getPercentFrozen, and
	 * resetData restores it to 40.
	 */
	private int ticksTillFrozen = 40;
	@Override public int getFreezingState() {
		return freezingState;
	}

	private int freezingState;
	/**
	 * Only takes effect when no freezing window is open, so repeated calls while freezingState is
	 * above 0 do not lengthen it. Once the window counts down to 0, the next call opens a new one.
	 */
	@Override public void setFreezingState(int tick, boolean sync) {
		if (freezingState == 0) {
			freezingState = tick;
			if (sync) { syncToAll(); }
		}
	}

	private int ticksFreezing;
	@Override public int getFreezingTicks() {
		return ticksFreezing;
	}
	@Override public void setFreezingTicks(int ticks, boolean sync) {
		if (ticksFreezing != ticks) {
			ticksFreezing = ticks;
			if (sync) { syncToAll(); }
		}
	}

	@Override public int getTicksTillFrozen() {
		return ticksTillFrozen;
	}
	@Override public void setTicksTillFrozen(int ticks) {
		if (ticksTillFrozen != ticks) {
			ticksTillFrozen = ticks;
			syncToAll();
		}
	}

	private int ticksFrozen;
	@Override public int getFrozenTicks() {
		return ticksFrozen;
	}

	private int maxTicksFrozen;
	/**
	 * Sets both the current and the maximum count, so getMaxFrozenTicks keeps the starting length
	 * while ticksFrozen counts down.
	 */
	@Override public void setFrozenTicks(int ticks, boolean sync) {
		maxTicksFrozen = ticks;
		ticksFrozen = ticks;
		if (sync) { syncToAll(); }
	}

	@Override public int getMaxFrozenTicks() {
		return maxTicksFrozen;
	}
	/**
	 * Returns 1 while fully frozen, otherwise progress toward the threshold capped at 1; for
	 * example 10 freezing ticks against a threshold of 40 gives 0.25.
	 */
	@Override public float getPercentFrozen() {
		if (getFrozenTicks() > 0) {
			return 1;
		}
		int ticksTill = getTicksTillFrozen();
		return (float) Math.min(getFreezingTicks(), ticksTill) / ticksTill;
	}

	private int frozenCooldown;
	@Override public int getFrozenCooldown() {
		return frozenCooldown;
	}
	@Override public void setFrozenCooldown(int ticks) {
		frozenCooldown = ticks;
		syncToAll();
	}

	/**
	 * One step of the freezing state machine. Progress is counted before the threshold check, and
	 * modifiers are rebuilt only after the frozen counter has changed, so the new amounts match
	 * this step's state.
	 */
	@Override public void updateFrozenTicks() {
		if (freezingState > 0) {
			--freezingState;
			// Progress grows by one per update only while a window is open, below the threshold,
			// not already frozen and off cooldown.
			if (ticksFreezing < ticksTillFrozen && ticksFrozen == 0 && frozenCooldown == 0) {
				++ticksFreezing;
			}
		} else if (ticksFreezing > 0 && livingEntity.f_19797_ % 5 == 0) {
			--ticksFreezing;
		}
		// If progress could not grow, for example during cooldown, a freshly opened window is
		// closed here on the same update, so setFreezingState can open a new one later.
		if (ticksFreezing == 0) {
			freezingState = 0;
		} else if (ticksFreezing < 0) {
			ticksFreezing = 0;
		}
		// Reaching the threshold (40 by default) freezes for 100 updates and starts a 260-update
		// cooldown. setFrozenCooldown syncs on its own, so clients see this change even though
		// setFrozenTicks is told not to sync.
		if (ticksFreezing >= ticksTillFrozen) {
			setFrozenTicks(100, false);
			setFrozenCooldown(260);
			ticksFreezing = 0;
		}

		if (ticksFrozen > 0) {
			RenderHelper.spawnParticleAtEntity(livingEntity, LegendsParticles.FROZEN.get(), 2, 0, 0.05F, 0.05F, 0.05F, 0, true);
			// The two effects are added only when f_46443_ on the entity's f_19853_ is false,
			// while the particle call above runs either way.
			if (!livingEntity.f_19853_.f_46443_) {
				LegendsAbilities.addEffect(livingEntity, LegendsAbilities.GROUNDED.get(), 40, 1);
				LegendsAbilities.addEffect(livingEntity, MobEffects.f_19613_, 40, 10);
			}
			--ticksFrozen;
		}
		// Each modifier is removed before it is re-added, so it is rebuilt with the current amount
		// on every update and disappears once its condition ends.
		removeFreezing();
		tryAddFreezing();
		removeFrostbite();
		tryAddFrostbite();

		// The cooldown counts down one per update, and a negative value passed to
		// setFrozenCooldown is clamped back to 0.
		if (frozenCooldown > 0) {
			--frozenCooldown;
		} else if (frozenCooldown < 0) {
			frozenCooldown = 0;
		}
	}
	/**
	 * Removes by UUID only when a modifier under that UUID is present, and skips an attribute
	 * instance that comes back null.
	 */
	protected void removeFreezing() {
		AttributeInstance speedInstance = livingEntity.m_21051_(Attributes.f_22279_);
		AttributeInstance attackSpeedInstance = livingEntity.m_21051_(Attributes.f_22283_);
		if (speedInstance != null && speedInstance.m_22111_(SPEED_MODIFIER_FREEZING_UUID) != null) {
			speedInstance.m_22120_(SPEED_MODIFIER_FREEZING_UUID);
		}
		if (attackSpeedInstance != null && attackSpeedInstance.m_22111_(ATTACK_SPEED_MODIFIER_FREEZING_UUID) != null) {
			attackSpeedInstance.m_22120_(ATTACK_SPEED_MODIFIER_FREEZING_UUID);
		}
	}
	protected void tryAddFreezing() {
		// Frostbite alone also applies this modifier. With no progress and no freeze, the percent
		// is 0, so its amount is 0.
		if (getFreezingTicks() > 0 || getFrozenTicks() > 0 || EntityHelper.hasFrostbite(livingEntity)) {
			AttributeInstance speedInstance = livingEntity.m_21051_(Attributes.f_22279_);
			AttributeInstance attackSpeedInstance = livingEntity.m_21051_(Attributes.f_22283_);
			// A frozen entity gets -1 added to f_22279_ and -2 as a MULTIPLY_TOTAL factor on
			// f_22283_. At 0.25 progress the values are -0.025 and -0.05.
			float amount = getFrozenTicks() > 0 ? -1 : -0.1F * getPercentFrozen();
			if (speedInstance != null) {
				speedInstance.m_22118_(new AttributeModifier(SPEED_MODIFIER_FREEZING_UUID, "freezing_slow", amount, AttributeModifier.Operation.ADDITION));
			}
			if (attackSpeedInstance != null) {
				attackSpeedInstance.m_22118_(new AttributeModifier(ATTACK_SPEED_MODIFIER_FREEZING_UUID, "freezing_attack_speed", amount * 2, AttributeModifier.Operation.MULTIPLY_TOTAL));
			}
		}
	}
	protected void removeFrostbite() {
		AttributeInstance speedInstance = livingEntity.m_21051_(Attributes.f_22279_);
		AttributeInstance attackSpeedInstance = livingEntity.m_21051_(Attributes.f_22283_);
		if (speedInstance != null && speedInstance.m_22111_(SPEED_MODIFIER_FROSTBITE_UUID) != null) {
			speedInstance.m_22120_(SPEED_MODIFIER_FROSTBITE_UUID);
		}
		if (attackSpeedInstance != null && attackSpeedInstance.m_22111_(ATTACK_SPEED_MODIFIER_FROSTBITE_UUID) != null) {
			attackSpeedInstance.m_22120_(ATTACK_SPEED_MODIFIER_FROSTBITE_UUID);
		}
	}
	protected void tryAddFrostbite() {
		if (EntityHelper.hasFrostbite(livingEntity)) {
			AttributeInstance speedInstance = livingEntity.m_21051_(Attributes.f_22279_);
			AttributeInstance attackSpeedInstance = livingEntity.m_21051_(Attributes.f_22283_);
			// A flat -0.01 speed and -0.02 attack-speed factor, kept under separate UUIDs so they
			// sit alongside the freezing modifier.
			float amount = -0.01F;
			if (speedInstance != null) {
				speedInstance.m_22118_(new AttributeModifier(SPEED_MODIFIER_FROSTBITE_UUID, "frostbite_slow", amount, AttributeModifier.Operation.ADDITION));
			}
			if (attackSpeedInstance != null) {
				attackSpeedInstance.m_22118_(new AttributeModifier(ATTACK_SPEED_MODIFIER_FROSTBITE_UUID, "frostbite_attack_speed", amount * 2, AttributeModifier.Operation.MULTIPLY_TOTAL));
			}
		}
	}

	// Sonic Boom
	private int wasSuperPunched;
	@Override public boolean wasSuperPunched() {
		return wasSuperPunched > 0;
	}

	@Override public void setSuperPunched(boolean wasHit) {
		// Stored as a two-step counter, so updateSuperPunched spawns sonic-boom particles on its
		// next two calls. The countdown itself is not synced.
		wasSuperPunched = wasHit ? 2 : 0;
		syncToAll();
	}
	@Override public void updateSuperPunched() {
		if (wasSuperPunched > 0) {
			RenderHelper.spawnParticleAtEntity(livingEntity, LegendsParticles.SONIC_BOOM.get(), 2, 0.1, 0.2F, 0.2F, 0.2F, 0, 1);
			--wasSuperPunched;
		}
		if (wasSuperPunched < 0) {
			wasSuperPunched = 0;
		}
	}

	// Bleeding
	private int bleeding;

	@Override public boolean isBleeding() {
		return bleeding > 0;
	}
	@Override public void setBleeding(int ticks) {
		bleeding = ticks;
		syncToAll();
	}

	@Override public void updateBleeding() {
		if (bleeding > 0) {
			// Particles appear only when f_19797_ is a multiple of 4, while the counter drops
			// every update, so 40 ticks of bleeding give about 10 bursts.
			if (livingEntity.f_19797_ % 4 == 0) {
				RenderHelper.spawnParticleAtEntity(livingEntity, LegendsParticles.BLOOD.get(), 10, 0.2, 0.4F, 0.4F, 0.4F, 0, livingEntity.m_20206_() / 2 + 0.2F);
			}
			--bleeding;
		}
		if (bleeding < 0) {
			bleeding = 0;
		}
	}

	// Time Distortion

	private static final UUID SPEED_MODIFIER_DISTORTION_UUID = UUID.fromString("75415fe5-f45f-4245-8534-2238e82ef077");
	private static final UUID ATTACK_SPEED_MODIFIER_DISTORTION_UUID = UUID.fromString("fc10c157-13ca-44f3-9590-c9ae1a3d7242");

	/**
	 * Distortion progress needed for a full distortion; resetData restores it to 40.
	 */
	private int ticksTillDistorted = 40;
	private int timeDistortionState;
	private int timeDistortionType;

	@Override public int getTimeDistortionState() { return timeDistortionState; }
	@Override public int getTimeDistortionType() {
		return timeDistortionType;
	}
	/**
	 * Like setFreezingState, this only opens a window when none is open. The type only rises here,
	 * so a lower type cannot replace a higher one until noTimeDistortion or resetData clears it.
	 */
	@Override public void setTimeDistortionState(int tick, int type, boolean sync) {
		if (timeDistortionState == 0) {
			timeDistortionState = tick;
			if (timeDistortionType < type) { timeDistortionType = type; }
			if (sync) { syncToAll(); }
		}
	}

	private int ticksDistorting;
	@Override public int getDistortingTicks() {
		return ticksDistorting;
	}
	@Override public void setDistortingTicks(int ticks, boolean sync) {
		if (ticksDistorting != ticks) {
			ticksDistorting = ticks;
			if (sync) { syncToAll(); }
		}
	}

	@Override public int getTicksTillDistorted() {
		return ticksTillDistorted;
	}
	@Override public void setTicksTillDistorted(int ticks) {
		if (ticksTillDistorted != ticks) {
			ticksTillDistorted = ticks;
			syncToAll();
		}
	}

	private int ticksDistorted;
	@Override public int getDistortedTicks() {
		return ticksDistorted;
	}

	private int maxTicksDistorted;
	@Override public void setDistortedTicks(int ticks, boolean sync) {
		maxTicksDistorted = ticks;
		ticksDistorted = ticks;
		if (sync) { syncToAll(); }
	}

	@Override public int getMaxDistortedTicks() {
		return maxTicksDistorted;
	}
	@Override public float getPercentDistorted() {
		if (getDistortedTicks() > 0) {
			return 1;
		}
		int ticksTill = getTicksTillDistorted();
		return (float) Math.min(getDistortingTicks(), ticksTill) / ticksTill;
	}

	private int distortedCooldown;
	@Override public int getDistortedCooldown() {
		return distortedCooldown;
	}
	@Override public void setDistortedCooldown(int ticks) {
		distortedCooldown = ticks;
		syncToAll();
	}

	@Override public void updateTimeDistortionTicks() {
		if (timeDistortionState > 0) {
			--timeDistortionState;
			// Progress climbs by 2 per update and uses <=, so from 0 it reaches the default
			// threshold of 40 after 20 updates. Decay outside a window is 1 per update with no
			// f_19797_ gate.
			if (ticksDistorting <= ticksTillDistorted && ticksDistorted == 0 && distortedCooldown == 0) {
				ticksDistorting += 2;
			}
		} else if (ticksDistorting > 0) {
			--ticksDistorting;
		}
		if (ticksDistorting == 0) {
			timeDistortionState = 0;
		} else if (ticksDistorting < 0) {
			ticksDistorting = 0;
		}
		if (ticksDistorting >= ticksTillDistorted) {
			// Full distortion lasts 100 updates with a 100-update cooldown; the cooldown setter
			// syncs this transition.
			setDistortedTicks(100, false);
			setDistortedCooldown(100);
			ticksDistorting = 0;
		}
		if (ticksDistorted > 0) {
			// On the last distorted update, an entity carrying the player capability gets
			// setSmoothCamera(20, false); ifPresent skips entities without it.
			if (ticksDistorted == 1) {
				livingEntity.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setSmoothCamera(20, false));
			}
			--ticksDistorted;
		}
		removeTimeDistortion();
		tryAddTimeDistortion();
		if (distortedCooldown > 0) {
			--distortedCooldown;
		} else if (distortedCooldown < 0) {
			distortedCooldown = 0;
		}
	}
	/**
	 * Clears every distortion counter and the type at once, and removes the modifiers immediately
	 * instead of waiting for the next update.
	 */
	@Override public void noTimeDistortion() {
		timeDistortionState = 0;
		ticksDistorting = 0;
		ticksDistorted = 0;
		timeDistortionType = 0;
		distortedCooldown = 0;
		if (livingEntity instanceof Player player) {
			player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setSmoothCamera(100, false));
		}
		removeTimeDistortion();
	}
	protected void removeTimeDistortion() {
		AttributeInstance speedInstance = livingEntity.m_21051_(Attributes.f_22279_);
		AttributeInstance attackSpeedInstance = livingEntity.m_21051_(Attributes.f_22283_);
		if (speedInstance != null && speedInstance.m_22111_(SPEED_MODIFIER_DISTORTION_UUID) != null) {
			speedInstance.m_22120_(SPEED_MODIFIER_DISTORTION_UUID);
		}
		if (attackSpeedInstance != null && attackSpeedInstance.m_22111_(ATTACK_SPEED_MODIFIER_DISTORTION_UUID) != null) {
			attackSpeedInstance.m_22120_(ATTACK_SPEED_MODIFIER_DISTORTION_UUID);
		}
	}
	protected void tryAddTimeDistortion() {
		if (getDistortingTicks() > 0 || getDistortedTicks() > 0) {
			AttributeInstance speedInstance = livingEntity.m_21051_(Attributes.f_22279_);
			AttributeInstance attackSpeedInstance = livingEntity.m_21051_(Attributes.f_22283_);
			// Type 3 and above slows by -0.085 at full distortion, lower types by -0.05, scaled by
			// the percent. The attack-speed multiplier is the double, for example -0.17 for type 3
			// at full strength.
			float amount = getTimeDistortionType() >= 3 ? -0.085F : -0.05F;
			// Scaled by progress: type 1 at 0.5 progress gives -0.025 speed and -0.05 attack-speed
			// factor.
			amount *= getPercentDistorted();
			if (speedInstance != null) {
				speedInstance.m_22118_(new AttributeModifier(SPEED_MODIFIER_DISTORTION_UUID, "distortion_slow", amount, AttributeModifier.Operation.ADDITION));
			}
			if (attackSpeedInstance != null) {
				attackSpeedInstance.m_22118_(new AttributeModifier(ATTACK_SPEED_MODIFIER_DISTORTION_UUID, "distortion_attack_speed", amount * 2, AttributeModifier.Operation.MULTIPLY_TOTAL));
			}
		}
	}

	// Attached Explosive

	private int attachedExplosiveTicks;
	@Override public int getAttachedExplosiveTicks() {
		return attachedExplosiveTicks;
	}
	@Override public void setAttachedExplosiveTicks(int ticks) {
		// Arms only when no countdown is running, so a second call during a countdown is ignored.
		if (attachedExplosiveTicks == 0) {
			attachedExplosiveTicks = ticks;
			syncToAll();
		}
	}

	@Override public void updateAttachedExplosiveTicks() {
		// Triggers when the counter reads 1, so setting 60 detonates on the 60th update. The
		// decrement that follows brings it to 0, so it fires once; the damage is 30 through
		// m_6469_.
		if (attachedExplosiveTicks == 1) {
			livingEntity.m_6469_(DamageSource.m_19373_(livingEntity), 30);
			LegendsAbilities.addEffect(livingEntity, LegendsAbilities.GROUNDED.get(), 40, 1);
			RenderHelper.spawnParticleAtEntity(livingEntity, ParticleTypes.f_123813_, 2, 0.2, 0.2F, 0.2F, 0.2F, 0, 1);
			livingEntity.m_5496_(SoundEvents.f_11913_, 1, 1);
		}
		if (attachedExplosiveTicks > 0) {
			--attachedExplosiveTicks;
		} else if (attachedExplosiveTicks < 0) {
			attachedExplosiveTicks = 0;
		}
	}

	// Torpor & Sleep

	private int torporAmount;
	private int sleepingTicks;
	private int sleepingCooldownTicks = 0;

	@Override public int getTorporAmount() {
		return torporAmount;
	}
	@Override public void setTorpor(int amount, boolean sync) {
		if (torporAmount != amount) {
			torporAmount = amount;
		}
		if (sync) { syncToAll(); }
	}
	@Override public void addTorpor(int amount) {
		// Torpor is added only while the sleep cooldown is 0 or below, and each accepted addition
		// syncs.
		if (sleepingCooldownTicks <= 0) {
			torporAmount += amount;
			syncToAll();
		}
	}

	@Override public void updateTorpor() {
		if (torporAmount > 0) {
			// Because this branch is an else-if, an update that clamps torpor to 100 does not also
			// start sleep; the sleep check waits for the next update.
			if (torporAmount > 100) {
				torporAmount = 100;
			} else if (torporAmount >= 80 && sleepingTicks <= 0 && sleepingCooldownTicks <= 0) {
				sleepingTicks = 100;
				sleepingCooldownTicks = 200;
				torporAmount = 0;
				if (livingEntity instanceof Player player) {
					AnimationHelper.playAnimation(player, LegendsAnimations.SLEEP);
				}
			}
			// This decay runs even right after the reset above, so torpor can drop to -1 here; the
			// next update clamps it back to 0.
			if (livingEntity.f_19797_ % 5 == 0) {
				--torporAmount;
			}
		} else if (torporAmount < 0) {
			torporAmount = 0;
		}

		if (sleepingTicks > 0) {
			--sleepingTicks;
		} else if (sleepingTicks < 0) {
			sleepingTicks = 0;
		}

		if (sleepingCooldownTicks > 0) {
			--sleepingCooldownTicks;
		} else if (sleepingCooldownTicks < 0) {
			sleepingCooldownTicks = 0;
		}

		// Syncs on every call, whether or not anything changed.
		syncToAll();
	}

	@Override public int getSleepingTicks() {
		return sleepingTicks;
	}
	@Override public void setSleepingTicks(int ticks) {
		if (sleepingTicks != ticks) {
			sleepingTicks = ticks;
			syncToAll();
		}
	}
	@Override public int getSleepingCooldownTicks() {
		return sleepingCooldownTicks;
	}
	@Override public void setSleepingCooldownTicks(int ticks) {
		if (sleepingCooldownTicks != ticks) {
			sleepingCooldownTicks = ticks;
			syncToAll();
		}
	}

	// Other
	private int walkSpeed;

	@Override public int getWalkSpeed() {
		return walkSpeed;
	}
	@Override public void setWalkSpeed(int speed) {
		// Clamped to the range 0 to 10, so 15 becomes 10 and -3 becomes 0.
		if (speed > 10) {
			walkSpeed = 10;
		} else {
			walkSpeed = Math.max(speed, 0);
		}
		syncToAll();
	}

	@Override
	public void resetData() {
		ticksTillFrozen = 40;
		ticksTillDistorted = 40;
		// The distortion type is kept while distortion is building or active, so resetting
		// thresholds does not weaken a running effect.
		if (ticksDistorting <= 0 && ticksDistorted <= 0) {
			timeDistortionType = 0;
		}
		syncToAll();
	}

	// Capability Methods

	@Override
	public ILegendsLiving copy(ILegendsLiving cap) {
		// Copies by a round trip through NBT, so only the fields written in serializeNBT carry
		// over. It then syncs to the owning player only.
		deserializeNBT(cap.serializeNBT());
		sync();
		return this;
	}

	@Override
	public ILegendsLiving sync() {
		// sync sends only to this player's own connection, while syncToAll also reaches every
		// tracking player. For any other entity, both just return this.
		if (livingEntity instanceof ServerPlayer) {
			LegendsNetworkManager.INSTANCE.sendTo(new ClientPacketSyncLegendsLivingEntity(livingEntity.m_142049_(), serializeNBT()),
					((ServerPlayer)livingEntity).f_8906_.m_6198_(), NetworkDirection.PLAY_TO_CLIENT);
		}
		return this;
	}

	@Override
	public ILegendsLiving syncToAll() {
		if (livingEntity instanceof ServerPlayer) { LegendsNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(new ClientPacketSyncLegendsLivingEntity(
				livingEntity.m_142049_(), serializeNBT()), livingEntity);
		}
		return this;
	}

	@Override
	public CompoundTag serializeNBT() {
		// Every field is written as an int, and each key must match the one read in
		// deserializeNBT.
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
		return nbt;
	}

	@Override
	public void deserializeNBT(CompoundTag nbt) {
		// Assigns the fields directly, without syncing or touching attribute modifiers; the next
		// update methods rebuild the modifiers from these values.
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

		walkSpeed = nbt.m_128451_("WalkSpeed");
	}
}
