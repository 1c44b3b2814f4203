/*
 * Tracks status counters for one LivingEntity: freezing build-up and frozen time, frostbite, time
 * distortion, bleeding, a delayed explosive, torpor-driven sleep, super-punch flashes and
 * adjustable movement speeds. These counters are turned into attribute modifiers, effects,
 * particles and damage. Each update method advances its counters by one step per call and resets
 * negative values to zero. Where the shown update methods apply modifiers, they first remove the
 * fixed-UUID modifier and then add a fresh one sized to the current progress. Most setters push
 * the whole serialized state to clients through syncToAll. serializeNBT and deserializeNBT carry
 * every mutable field, so saving, copying and network sync all go through the same tag.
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

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

/**
 * Capability object kept per LivingEntity. All state is plain int counters, which lets the whole
 * object round-trip through one CompoundTag.
 */
public class LegendsLivingEntity implements ILegendsLiving {

    /**
     * Upper bound for walkSpeed in setWalkSpeed and deserializeNBT. Sprint, max sprint and flight
     * speeds use MAX_ADJUSTABLE_MOVEMENT_SPEED instead.
     */
    private static final int MAX_WALK_SPEED = 10;
    private static final int MAX_ADJUSTABLE_MOVEMENT_SPEED = 100;
    /**
     * Fixed modifier ids, one movement and one attack-speed pair per effect. Each remove step can
     * therefore find exactly the modifier its matching add step put on during the previous call.
     * Freezing, frostbite and distortion use separate ids, so their penalties stack.
     */
    private static final java.util.UUID SPEED_MODIFIER_FREEZING_UUID = java.util.UUID.fromString("34859e21-c8cb-408d-91e5-d9f8e6111ae9");
    private static final java.util.UUID ATTACK_SPEED_MODIFIER_FREEZING_UUID = java.util.UUID.fromString("e912781d-1b75-4130-9035-1870b21dee12");
    private static final java.util.UUID SPEED_MODIFIER_FROSTBITE_UUID = java.util.UUID.fromString("bb13ef36-8d28-4ddc-b601-11d6a3aedb21");
    private static final java.util.UUID ATTACK_SPEED_MODIFIER_FROSTBITE_UUID = java.util.UUID.fromString("509a3335-1a50-4a01-a0c1-be68f3971b42");
    private static final java.util.UUID SPEED_MODIFIER_DISTORTION_UUID = java.util.UUID.fromString("75415fe5-f45f-4245-8534-2238e82ef077");
    private static final java.util.UUID ATTACK_SPEED_MODIFIER_DISTORTION_UUID = java.util.UUID.fromString("fc10c157-13ca-44f3-9590-c9ae1a3d7242");

    /**
     * Owning entity whose attributes, effects and id are used by every update and sync.
     */
    protected final LivingEntity livingEntity;
    /**
     * Number of accumulated freezing ticks needed to become frozen. resetData restores it to 40.
     */
    private int ticksTillFrozen = 40;
    private int ticksTillDistorted = 40;
    /**
     * Speed settings, held between 0 and their MAX constant by the setters and by deserializeNBT.
     */
    private int walkSpeed;
    private int sprintSpeed;
    private int maxSprintSpeed;
    private int flightSpeed;
    /**
     * Remaining calls in the current freezing window. It is set only from zero by
     * setFreezingState.
     */
    private int freezingState;
    private int ticksFreezing;
    private int ticksFrozen;
    /**
     * Records the duration last passed to setFrozenTicks. Unlike ticksFrozen, it is not counted
     * down.
     */
    private int maxTicksFrozen;
    private int frozenCooldown;
    /**
     * Countdown rather than a flag: setSuperPunched(true) stores 2, giving two calls of
     * updateSuperPunched that spawn particles.
     */
    private int wasSuperPunched;
    private int timeDistortionState;
    /**
     * Highest type requested while a distortion episode runs. It only rises until it is cleared by
     * updateTimeDistortionTicks, resetData or noTimeDistortion.
     */
    private int timeDistortionType;
    private int ticksDistorting;
    private int ticksDistorted;
    private int maxTicksDistorted;
    private int distortedCooldown;
    /**
     * Remaining bleed calls; isBleeding reports true while this is above zero.
     */
    private int bleeding;
    /**
     * Countdown to the explosive going off; the blast happens when updateAttachedExplosiveTicks
     * sees the value 1.
     */
    private int attachedExplosiveTicks;
    /**
     * The amount of torpor the entity is gaining, when reaching 80 it will fall asleep.
     */
    private int torporAmount;
    private int sleepingTicks;
    /**
     * How long after falling asleep the entity can't gain torpor or fall asleep again.
     */
    private int sleepingCooldownTicks = 0;

    /**
     * The capability holds no other reference, so all side effects act on this entity.
     */
    public LegendsLivingEntity(LivingEntity entity) {
        this.livingEntity = entity;
    }

    /**
     * Returns null when the entity has no capability attached, so callers must check the result.
     */
    @Nullable
    public static ILegendsLiving getCap(Entity entity) {
        return entity.getCapability(LegendsLivingEntityProvider.CAPABILITY).orElse(null);
    }

    @Override
    public int getFreezingState() {
        return this.freezingState;
    }

    @Override
    public void setFreezingState(int tick, boolean sync) {
        // A window only starts when the state is 0, so repeated calls do not extend a running one.
        // A new window can open only after updateFrozenTicks has run the old one down or dropped
        // it.
        if (this.freezingState == 0) {
            this.freezingState = tick;
            if (sync)
                this.syncToAll();
        }
    }

    @Override
    public int getFreezingTicks() {
        return this.ticksFreezing;
    }

    @Override
    public void setFreezingTicks(int ticks, boolean sync) {
        // Unchanged values return without a packet. The sync flag lets tick code update the value
        // silently.
        if (this.ticksFreezing != ticks) {
            this.ticksFreezing = ticks;
            if (sync) this.syncToAll();
        }
    }

    @Override
    public int getTicksTillFrozen() {
        return this.ticksTillFrozen;
    }

    @Override
    public void setTicksTillFrozen(int ticks) {
        // Any change always syncs; there is no flag on this setter.
        if (this.ticksTillFrozen != ticks) {
            this.ticksTillFrozen = ticks;
            this.syncToAll();
        }
    }

    @Override
    public int getFrozenTicks() {
        return this.ticksFrozen;
    }

    @Override
    public void setFrozenTicks(int ticks, boolean sync) {
        // Current and max are both overwritten even when the value is unchanged, so a running
        // freeze restarts at the new length.
        this.maxTicksFrozen = ticks;
        this.ticksFrozen = ticks;
        if (sync)
            this.syncToAll();
    }

    @Override
    public int getMaxFrozenTicks() {
        return this.maxTicksFrozen;
    }

    @Override
    public float getPercentFrozen() {
        // Example: with the default threshold 40 and 10 freezing ticks this returns 0.25. The min
        // caps the ratio at 1, and any frozen time forces 1.
        if (this.getFrozenTicks() > 0) return 1f;
        int i = this.getTicksTillFrozen();
        return (float) Math.min(this.getFreezingTicks(), i) / i;
    }

    @Override
    public int getFrozenCooldown() {
        return this.frozenCooldown;
    }

    @Override
    public void setFrozenCooldown(int ticks) {
        // Always syncs, even when the value is unchanged, unlike the threshold setters.
        this.frozenCooldown = ticks;
        this.syncToAll();
    }

    @Override
    public void updateFrozenTicks() {
        // used for adding frozen ticks to entities
        if (this.freezingState > 0) {
            // Each call inside a window uses one tick of it and adds one freezing tick, unless the
            // threshold is reached, the entity is frozen or the cooldown runs. From 0 it takes 40
            // such calls to freeze at the default threshold.
            this.freezingState--;
            if (this.ticksFreezing < this.ticksTillFrozen && this.ticksFrozen == 0 && this.frozenCooldown == 0) {
                this.ticksFreezing++;
            }
        } else if (this.ticksFreezing > 0 && this.livingEntity.f_19797_ % 5 == 0) {
            this.ticksFreezing--;
        }
        // A window that produced no build-up, for example one blocked by the cooldown, is dropped
        // right away. This lets setFreezingState open a new window.
        if (this.ticksFreezing == 0) {
            this.freezingState = 0;
        } else if (this.ticksFreezing < 0) {
            this.ticksFreezing = 0;
        }

        // Reaching the threshold freezes for 100 calls and starts a 260-call cooldown. Both count
        // down in this same method, so after thawing there are 160 more calls before freezing can
        // build again. setFrozenTicks skips its own sync because setFrozenCooldown syncs right
        // after.
        if (this.ticksFreezing >= this.ticksTillFrozen) {
            this.setFrozenTicks(100, false);
            this.setFrozenCooldown(260);
            this.ticksFreezing = 0;
            // Velocity is zeroed once at the moment of freezing, not on each frozen call. It is
            // skipped when m_20159_() is true.
            if (!this.livingEntity.m_20159_()) {
                // freeze entity in place
                this.livingEntity.m_20256_(Vec3.f_82478_);
                this.livingEntity.f_19864_ = true;
            }
        }
        // While frozen, particles spawn on every call. GROUNDED and MobEffects.f_19613_ are added
        // for 40 ticks and renewed on each call, but only when m_9236_().f_46443_ is false.
        if (this.ticksFrozen > 0) {
            RenderHelper.spawnParticleAtEntity(this.livingEntity, LegendsParticles.FROZEN.get(), 2, 0, 0.05f, 0.05f, 0.05f, 0, true);
            if (!this.livingEntity.m_9236_().f_46443_) {
                LegendsAbilities.addEffect(this.livingEntity, LegendsAbilities.GROUNDED.get(), 40, 1);
                LegendsAbilities.addEffect(this.livingEntity, MobEffects.f_19613_, 40, 10);
            }
            this.ticksFrozen--;
        }
        // Modifiers are stripped and re-added on every call so their amounts follow the current
        // percentage. Frostbite is handled after freezing with its own ids.
        this.removeFreezing();
        this.tryAddFreezing();
        this.removeFrostbite();
        this.tryAddFrostbite();
        // The cooldown counts down last, so a cooldown set earlier in this same call is already
        // one lower when the method returns.
        if (this.frozenCooldown > 0) {
            this.frozenCooldown--;
        } else if (this.frozenCooldown < 0) {
            this.frozenCooldown = 0;
        }
    }

    protected void removeFreezing() {
        // Either attribute may be absent on some entities, hence the null checks before each use.
        AttributeInstance speedInstance = this.livingEntity.m_21051_(Attributes.f_22279_);
        AttributeInstance attackSpeedInstance = this.livingEntity.m_21051_(Attributes.f_22283_);
        // remove the freezing attribute modifiers from the entity
        if (speedInstance != null && speedInstance.m_22111_(SPEED_MODIFIER_FREEZING_UUID) != null)
            speedInstance.m_22120_(SPEED_MODIFIER_FREEZING_UUID);
        if (attackSpeedInstance != null && attackSpeedInstance.m_22111_(ATTACK_SPEED_MODIFIER_FREEZING_UUID) != null)
            attackSpeedInstance.m_22120_(ATTACK_SPEED_MODIFIER_FREEZING_UUID);
    }

    protected void tryAddFreezing() {
        // Frostbite alone also enters this branch. With no build-up and no frozen time the
        // percentage is 0, so the added modifiers have amount 0.
        if (this.getFreezingTicks() > 0 || this.getFrozenTicks() > 0 || EntityHelper.hasFrostbite(this.livingEntity)) {
            AttributeInstance speedInstance = this.livingEntity.m_21051_(Attributes.f_22279_);
            AttributeInstance attackSpeedInstance = this.livingEntity.m_21051_(Attributes.f_22283_);
            boolean fullyFrozen = this.getFrozenTicks() > 0;
            // Example: percent 0.25 gives a -0.025 ADDITION on movement and -0.05 MULTIPLY_TOTAL
            // on attack speed. Fully frozen uses -1 with MULTIPLY_TOTAL on both, which in
            // Minecraft's attribute math multiplies the final value by zero.
            double movementSlow = (fullyFrozen ? -1d : -0.1d * this.getPercentFrozen());
            double attackSpeedSlow = (fullyFrozen ? -1d : movementSlow * 2);
            AttributeModifier.Operation movementOperation = (fullyFrozen ? AttributeModifier.Operation.MULTIPLY_TOTAL : AttributeModifier.Operation.ADDITION);
            if (speedInstance != null)
                speedInstance.m_22118_(new AttributeModifier(SPEED_MODIFIER_FREEZING_UUID, "freezing_slow", movementSlow, movementOperation));
            if (attackSpeedInstance != null)
                attackSpeedInstance.m_22118_(new AttributeModifier(ATTACK_SPEED_MODIFIER_FREEZING_UUID, "freezing_attack_speed", attackSpeedSlow, AttributeModifier.Operation.MULTIPLY_TOTAL));
        }
    }

    protected void removeFrostbite() {
        AttributeInstance speedInstance = this.livingEntity.m_21051_(Attributes.f_22279_);
        AttributeInstance attackSpeedInstance = this.livingEntity.m_21051_(Attributes.f_22283_);
        // remove the movement speed attribute modifiers from the entity
        if (speedInstance != null && speedInstance.m_22111_(SPEED_MODIFIER_FROSTBITE_UUID) != null)
            speedInstance.m_22120_(SPEED_MODIFIER_FROSTBITE_UUID);
        if (attackSpeedInstance != null && attackSpeedInstance.m_22111_(ATTACK_SPEED_MODIFIER_FROSTBITE_UUID) != null)
            attackSpeedInstance.m_22120_(ATTACK_SPEED_MODIFIER_FROSTBITE_UUID);
    }

    protected void tryAddFrostbite() {
        if (EntityHelper.hasFrostbite(this.livingEntity)) {
            AttributeInstance speedInstance = this.livingEntity.m_21051_(Attributes.f_22279_);
            AttributeInstance attackSpeedInstance = this.livingEntity.m_21051_(Attributes.f_22283_);
            // Fixed penalty, independent of freezing progress: -0.01 added to movement speed and
            // -0.02 as a MULTIPLY_TOTAL on attack speed.
            float frostbiteSlow = -0.01f;
            if (speedInstance != null)
                speedInstance.m_22118_(new AttributeModifier(SPEED_MODIFIER_FROSTBITE_UUID, "frostbite_slow", frostbiteSlow, AttributeModifier.Operation.ADDITION));
            if (attackSpeedInstance != null)
                attackSpeedInstance.m_22118_(new AttributeModifier(ATTACK_SPEED_MODIFIER_FROSTBITE_UUID, "frostbite_attack_speed", frostbiteSlow * 2, AttributeModifier.Operation.MULTIPLY_TOTAL));
        }
    }

    @Override
    public boolean wasSuperPunched() {
        return this.wasSuperPunched > 0;
    }

    @Override
    public void setSuperPunched(boolean wasHit) {
        // True stores a two-call countdown and false clears it; both cases always sync.
        this.wasSuperPunched = (wasHit ? 2 : 0);
        this.syncToAll();
    }

    @Override
    public void updateSuperPunched() {
        // Particles spawn on each call while the countdown lasts. A negative value from NBT is
        // reset to 0.
        if (this.wasSuperPunched > 0) {
            RenderHelper.spawnParticleAtEntity(this.livingEntity, LegendsParticles.SONIC_BOOM.get(), 2, 0.1, 0.2f, 0.2f, 0.2f, 0, 1);
            this.wasSuperPunched--;
        }
        if (this.wasSuperPunched < 0) {
            this.wasSuperPunched = 0;
        }
    }

    @Override
    public boolean isBleeding() {
        return this.bleeding > 0;
    }

    @Override
    public void setBleeding(int ticks) {
        // Any value overwrites the running timer, so a shorter call can cut a bleed short.
        this.bleeding = ticks;
        this.syncToAll();
    }

    @Override
    public void updateBleeding() {
        if (this.bleeding > 0) {
            // Blood particles appear only when f_19797_ is a multiple of 4, at half of m_20206_()
            // plus 0.2. The timer still drops by one on every call.
            if (this.livingEntity.f_19797_ % 4 == 0) {
                RenderHelper.spawnParticleAtEntity(this.livingEntity, LegendsParticles.BLOOD.get(), 10, 0.2, 0.4f, 0.4f, 0.4f, 0, this.livingEntity.m_20206_() / 2 + 0.2f);
            }
            this.bleeding--;
        }
        if (this.bleeding < 0) {
            this.bleeding = 0;
        }
    }

    @Override
    public int getTimeDistortionState() {
        return this.timeDistortionState;
    }

    @Override
    public int getTimeDistortionType() {
        return this.timeDistortionType;
    }

    @Override
    public void setTimeDistortionState(int tick, int type, boolean sync) {
        // As with freezing, nothing changes unless the state is 0. Only then is the type raised to
        // the requested one if that is higher. For example, a stored type 1 stays 1 when 0 is
        // requested and becomes 3 when 3 is requested.
        if (this.timeDistortionState == 0) {
            this.timeDistortionState = tick;
            if (this.timeDistortionType < type) {
                this.timeDistortionType = type;
            }
            if (sync)
                this.syncToAll();
        }
    }

    @Override
    public int getDistortingTicks() {
        return this.ticksDistorting;
    }

    @Override
    public void setDistortingTicks(int ticks, boolean sync) {
        // Unchanged values return without a packet; otherwise the flag decides whether to sync.
        if (this.ticksDistorting != ticks) {
            this.ticksDistorting = ticks;
            if (sync) this.syncToAll();
        }
    }

    @Override
    public int getTicksTillDistorted() {
        return this.ticksTillDistorted;
    }

    @Override
    public void setTicksTillDistorted(int ticks) {
        if (this.ticksTillDistorted != ticks) {
            this.ticksTillDistorted = ticks;
            this.syncToAll();
        }
    }

    @Override
    public int getDistortedTicks() {
        return this.ticksDistorted;
    }

    @Override
    public void setDistortedTicks(int ticks, boolean sync) {
        // Current and max are overwritten together, restarting any running distortion at the new
        // length.
        this.maxTicksDistorted = ticks;
        this.ticksDistorted = ticks;
        if (sync)
            this.syncToAll();
    }

    @Override
    public int getMaxDistortedTicks() {
        return this.maxTicksDistorted;
    }

    @Override
    public float getPercentDistorted() {
        // Same rule as getPercentFrozen on the distortion counters; for example, 20 of 40 gives
        // 0.5.
        if (this.getDistortedTicks() > 0) return 1f;
        int i = this.getTicksTillDistorted();
        return (float) Math.min(this.getDistortingTicks(), i) / i;
    }

    @Override
    public int getDistortedCooldown() {
        return this.distortedCooldown;
    }

    @Override
    public void setDistortedCooldown(int ticks) {
        this.distortedCooldown = ticks;
        this.syncToAll();
    }

    @Override
    public void updateTimeDistortionTicks() {
        // used for adding time distortion ticks to entities
        boolean sync = false;
        if (this.timeDistortionState > 0) {
            // Build-up rises by two per call inside a window but decays by one on every call
            // outside it, with no modulo gate. The <= test lets it step past the threshold, so 39
            // becomes 41. From 0 at threshold 40, 20 calls reach it.
            this.timeDistortionState--;
            if (this.ticksDistorting <= this.ticksTillDistorted && this.ticksDistorted == 0 && this.distortedCooldown == 0) {
                this.ticksDistorting += 2;
            }
        } else if (this.ticksDistorting > 0) {
            this.ticksDistorting--;
        }
        // A window that adds nothing, for example while distorted or cooling down, is dropped here
        // so a new one can be opened.
        if (this.ticksDistorting == 0) {
            this.timeDistortionState = 0;
        } else if (this.ticksDistorting < 0) {
            this.ticksDistorting = 0;
        }

        // Reaching the threshold sets 100 distorted calls and a 100-call cooldown. Both are
        // counted down in this call, so the cooldown ends together with the distorted time and
        // build-up can resume at once.
        if (this.ticksDistorting >= this.ticksTillDistorted) {
            this.setDistortedTicks(100, false);
            this.setDistortedCooldown(100);
            this.ticksDistorting = 0;
        }
        if (this.ticksDistorted > 0) {
            // On the last distorted call, an entity carrying the player capability gets
            // setSmoothCamera(20, false).
            if (this.ticksDistorted == 1) {
                this.livingEntity.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(
                        (playerCap) -> playerCap.setSmoothCamera(20, false)
                );
            }
            this.ticksDistorted--;
        }
        this.removeTimeDistortion();
        this.tryAddTimeDistortion();
        if (this.distortedCooldown > 0) {
            this.distortedCooldown--;
        } else if (this.distortedCooldown < 0) {
            this.distortedCooldown = 0;
        }
        // Once nothing is building or active, the type is cleared, with a sync only if it changed.
        // A player whose smooth-camera state is on gets setSmoothCamera(20, false) on each such
        // call.
        if (this.timeDistortionState == 0 && this.ticksDistorting == 0 && this.ticksDistorted == 0) {
            if (this.timeDistortionType != 0) {
                this.timeDistortionType = 0;
                sync = true;
            }
            if (this.livingEntity instanceof Player player) {
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(
                        (playerCap) -> {
                            if (playerCap.getSmoothCameraState())
                                playerCap.setSmoothCamera(20, false);
                        }
                );
            }
        }
        // A single sync at the end. Counter changes alone do not trigger one here; only a type
        // reset or setDistortedCooldown sends a packet.
        if (sync)
            this.syncToAll();
    }

    @Override
    public void noTimeDistortion() {
        // Clears every distortion counter and the cooldown, and strips the modifiers at once. No
        // syncToAll is called here.
        this.timeDistortionState = 0;
        this.ticksDistorting = 0;
        this.ticksDistorted = 0;
        this.timeDistortionType = 0;
        this.distortedCooldown = 0;
        if (this.livingEntity instanceof Player player) {
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(
                    (playerCap) -> playerCap.setSmoothCamera(100, false)
            );
        }
        this.removeTimeDistortion();
    }


    protected void removeTimeDistortion() {
        AttributeInstance speedInstance = this.livingEntity.m_21051_(Attributes.f_22279_);
        AttributeInstance attackSpeedInstance = this.livingEntity.m_21051_(Attributes.f_22283_);
        // remove the time distortion attribute modifiers from the entity
        if (speedInstance != null && speedInstance.m_22111_(SPEED_MODIFIER_DISTORTION_UUID) != null)
            speedInstance.m_22120_(SPEED_MODIFIER_DISTORTION_UUID);
        if (attackSpeedInstance != null && attackSpeedInstance.m_22111_(ATTACK_SPEED_MODIFIER_DISTORTION_UUID) != null)
            attackSpeedInstance.m_22120_(ATTACK_SPEED_MODIFIER_DISTORTION_UUID);
    }

    protected void tryAddTimeDistortion() {
        if (this.getDistortingTicks() > 0 || this.getDistortedTicks() > 0) {
            AttributeInstance speedInstance = this.livingEntity.m_21051_(Attributes.f_22279_);
            AttributeInstance attackSpeedInstance = this.livingEntity.m_21051_(Attributes.f_22283_);
            // Type 3 or higher uses the stronger base. Example: type 1 at 0.5 gives -0.025
            // ADDITION on movement and -0.05 MULTIPLY_TOTAL on attack speed; type 3 while
            // distorted gives -0.085 and -0.17.
            float distortionSlow = (this.getTimeDistortionType() >= 3 ? -0.085f : -0.05f) * this.getPercentDistorted();
            if (speedInstance != null)
                speedInstance.m_22118_(new AttributeModifier(SPEED_MODIFIER_DISTORTION_UUID, "distortion_slow", distortionSlow, AttributeModifier.Operation.ADDITION));
            if (attackSpeedInstance != null)
                attackSpeedInstance.m_22118_(new AttributeModifier(ATTACK_SPEED_MODIFIER_DISTORTION_UUID, "distortion_attack_speed", distortionSlow * 2, AttributeModifier.Operation.MULTIPLY_TOTAL));
        }
    }

    @Override
    public int getAttachedExplosiveTicks() {
        return this.attachedExplosiveTicks;
    }

    @Override
    public void setAttachedExplosiveTicks(int ticks) {
        // An attached explosive cannot be re-armed or extended while its countdown runs.
        if (this.attachedExplosiveTicks == 0) {
            this.attachedExplosiveTicks = ticks;
            this.syncToAll();
        }
    }

    @Override
    public void updateAttachedExplosiveTicks() {
        // Detonation happens on the call that sees 1, before the decrement, so
        // setAttachedExplosiveTicks(20) goes off on the 20th call. It deals 30 damage with the
        // source from m_269111_().m_269036_(null, livingEntity), adds GROUNDED for 40, spawns
        // particles and plays SoundEvents.f_11913_.
        if (this.attachedExplosiveTicks == 1) {
            this.livingEntity.m_6469_(this.livingEntity.m_9236_().m_269111_().m_269036_(null, this.livingEntity), 30f);
            LegendsAbilities.addEffect(this.livingEntity, LegendsAbilities.GROUNDED.get(), 40, 1);
            RenderHelper.spawnParticleAtEntity(this.livingEntity, ParticleTypes.f_123813_, 2, 0.2, 0.2f, 0.2f, 0.2f, 0, 1);
            this.livingEntity.m_5496_(SoundEvents.f_11913_, 1f, 1f);
        }
        if (this.attachedExplosiveTicks > 0) {
            this.attachedExplosiveTicks--;
        } else if (this.attachedExplosiveTicks < 0) {
            this.attachedExplosiveTicks = 0;
        }
    }

    @Override
    public int getTorporAmount() {
        return this.torporAmount;
    }

    @Override
    public void setTorpor(int amount, boolean sync) {
        // An equal value returns early, so no packet is sent.
        if (this.torporAmount == amount) return;
        this.torporAmount = amount;
        if (sync) this.syncToAll();
    }

    @Override
    public void addTorpor(int amount) {
        // While the sleep cooldown runs, gains are dropped rather than stored. Negative amounts
        // pass through and lower torpor.
        if (this.sleepingCooldownTicks > 0) return;
        if (amount == 0) return;
        this.torporAmount += amount;
        this.syncToAll();
    }

    @Override
    public void updateTorpor() {
        // The snapshots let the method send one sync only when one of these three values actually
        // changed.
        int previousTorporAmount = this.torporAmount;
        int previousSleepingTicks = this.sleepingTicks;
        int previousSleepingCooldownTicks = this.sleepingCooldownTicks;

        if (this.torporAmount > 0) {
            // Values above 100 are cut to 100 in one call. The sleep check sits in the else
            // branch, so sleep can only start on the next call.
            if (this.torporAmount > 100) {
                this.torporAmount = 100;
            } else if (this.torporAmount >= 80 && this.sleepingTicks <= 0 && this.sleepingCooldownTicks <= 0) {
                this.sleepingTicks = 100;
                this.sleepingCooldownTicks = 200;
                this.torporAmount = 0;
                if (this.livingEntity instanceof Player player)
                    AnimationHelper.playAnimation(player, LegendsAnimations.SLEEP);
            }
            // This decay can take a torpor that was just reset to 0 down to -1. The else-if branch
            // returns it to 0 on the next call.
            if (this.livingEntity.f_19797_ % 5 == 0) {
                // torpor amount decreases by one every 5 ticks
                this.torporAmount--;
            }
        } else if (this.torporAmount < 0) {
            this.torporAmount = 0;
        }

        if (this.sleepingTicks > 0) {
            this.sleepingTicks--;
        } else if (this.sleepingTicks < 0) {
            this.sleepingTicks = 0;
        }

        if (this.sleepingCooldownTicks > 0) {
            this.sleepingCooldownTicks--;
        } else if (this.sleepingCooldownTicks < 0) {
            this.sleepingCooldownTicks = 0;
        }

        // The decay changes torpor whenever f_19797_ is a multiple of 5, so a sync goes out at
        // least that often while torpor is above 0.
        if (this.torporAmount != previousTorporAmount ||
                this.sleepingTicks != previousSleepingTicks ||
                this.sleepingCooldownTicks != previousSleepingCooldownTicks)
            this.syncToAll();
    }

    @Override
    public int getSleepingTicks() {
        return this.sleepingTicks;
    }

    @Override
    public void setSleepingTicks(int ticks) {
        // Like the other sleep setter, this syncs only on an actual change, with no flag to
        // suppress it.
        if (this.sleepingTicks != ticks) {
            this.sleepingTicks = ticks;
            this.syncToAll();
        }
    }

    @Override
    public int getSleepingCooldownTicks() {
        return this.sleepingCooldownTicks;
    }

    @Override
    public void setSleepingCooldownTicks(int ticks) {
        if (this.sleepingCooldownTicks != ticks) {
            this.sleepingCooldownTicks = ticks;
            this.syncToAll();
        }
    }

    @Override
    public int getWalkSpeed() {
        return this.walkSpeed;
    }

    @Override
    public void setWalkSpeed(int speed) {
        // Uses the result of Mth.m_14045_ with bounds 0 and MAX_WALK_SPEED. An equal stored value
        // skips the sync.
        int clampedSpeed = Mth.m_14045_(speed, 0, MAX_WALK_SPEED);
        if (this.walkSpeed == clampedSpeed) return;
        this.walkSpeed = clampedSpeed;
        this.syncToAll();
    }

    @Override
    public int getSprintSpeed() {
        return this.sprintSpeed;
    }

    @Override
    public void setSprintSpeed(int speed) {
        // Same bounds as the maximum and flight speed, so all three accept 0 to 100.
        int clampedSpeed = Mth.m_14045_(speed, 0, MAX_ADJUSTABLE_MOVEMENT_SPEED);
        if (this.sprintSpeed == clampedSpeed) return;
        this.sprintSpeed = clampedSpeed;
        this.syncToAll();
    }

    @Override
    public int getMaxSprintSpeed() {
        return this.maxSprintSpeed;
    }

    @Override
    public void setMaxSprintSpeed(int speed) {
        int clampedSpeed = Mth.m_14045_(speed, 0, MAX_ADJUSTABLE_MOVEMENT_SPEED);
        if (this.maxSprintSpeed == clampedSpeed) return;
        this.maxSprintSpeed = clampedSpeed;
        // A sprint speed above the new maximum drops to 0 rather than down to the maximum. For
        // example, sprint 50 with a new max of 30 leaves sprint at 0.
        if (this.sprintSpeed > this.maxSprintSpeed)
            this.sprintSpeed = 0;
        this.syncToAll();
    }

    @Override
    public int getFlightSpeed() {
        return this.flightSpeed;
    }

    @Override
    public void setFlightSpeed(int speed) {
        int clampedSpeed = Mth.m_14045_(speed, 0, MAX_ADJUSTABLE_MOVEMENT_SPEED);
        if (this.flightSpeed == clampedSpeed) return;
        this.flightSpeed = clampedSpeed;
        this.syncToAll();
    }

    @Override
    public void resetAdjustableSpeed() {
        // Walk speed is not part of this reset. The early return avoids a sync when nothing would
        // change.
        if (this.sprintSpeed == 0 && this.maxSprintSpeed == 0 && this.flightSpeed == 0) return;
        this.sprintSpeed = 0;
        this.maxSprintSpeed = 0;
        this.flightSpeed = 0;
        this.syncToAll();
    }

    @Override
    public void resetData() {
        // Restores both thresholds to 40. Unlike most setters, this uses sync, which reaches only
        // a ServerPlayer owner.
        this.ticksTillFrozen = 40;
        this.ticksTillDistorted = 40;
        // reset the distortion type after the effect has passed.
        if (this.ticksDistorting <= 0 && this.ticksDistorted <= 0) {
            this.timeDistortionType = 0;
        }
        this.sync();
    }

    @Override
    public ILegendsLiving copy(ILegendsLiving cap) {
        // Copies through a serialize/deserialize round trip, so every field in serializeNBT
        // transfers, with the speeds passed through deserializeNBT's bounds.
        this.deserializeNBT(cap.serializeNBT());
        this.sync();
        return this;
    }

    @Override
    public ILegendsLiving sync() {
        // Non-player entities get nothing here. The packet goes only to the owning ServerPlayer's
        // connection, carrying the entity id from m_19879_() and the full tag.
        if (this.livingEntity instanceof ServerPlayer)
            LegendsNetworkManager.INSTANCE.sendTo(new ClientPacketSyncLegendsLivingEntity(this.livingEntity.m_19879_(), serializeNBT()), ((ServerPlayer) this.livingEntity).f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT);
        return this;
    }

    @Override
    public ILegendsLiving syncToAll() {
        // Sends only when m_9236_().f_46443_ is false. Each call ships the whole serialized state,
        // not just the field that changed.
        if (!this.livingEntity.m_9236_().f_46443_) {
            LegendsNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(new ClientPacketSyncLegendsLivingEntity(this.livingEntity.m_19879_(), this.serializeNBT()), this.livingEntity);
        }
        return this;
    }

    @Override
    public CompoundTag serializeNBT() {
        // Twenty-three int entries. The key names must match the ones read back in deserializeNBT.
        CompoundTag nbt = new CompoundTag();
        nbt.m_128405_("FreezingState", this.freezingState);
        nbt.m_128405_("TicksFreezing", this.ticksFreezing);
        nbt.m_128405_("TicksTillFrozen", this.ticksTillFrozen);
        nbt.m_128405_("TicksFrozen", this.ticksFrozen);
        nbt.m_128405_("MaxTicksFrozen", this.maxTicksFrozen);
        nbt.m_128405_("FrozenCooldown", this.frozenCooldown);
        nbt.m_128405_("WasSuperPunched", this.wasSuperPunched);
        nbt.m_128405_("TimeDistortionState", this.timeDistortionState);
        nbt.m_128405_("TimeDistortionType", this.timeDistortionType);
        nbt.m_128405_("TicksDistorting", this.ticksDistorting);
        nbt.m_128405_("TicksTillDistorted", this.ticksTillDistorted);
        nbt.m_128405_("TicksDistorted", this.ticksDistorted);
        nbt.m_128405_("MaxTicksDistorted", this.maxTicksDistorted);
        nbt.m_128405_("DistortedCooldown", this.distortedCooldown);
        nbt.m_128405_("Bleeding", this.bleeding);
        nbt.m_128405_("AttachedExplosive", this.attachedExplosiveTicks);
        nbt.m_128405_("TorporAmount", this.torporAmount);
        nbt.m_128405_("SleepingTicks", this.sleepingTicks);
        nbt.m_128405_("SleepingCooldownTicks", this.sleepingCooldownTicks);
        nbt.m_128405_("WalkSpeed", this.walkSpeed);
        nbt.m_128405_("SprintSpeed", this.sprintSpeed);
        nbt.m_128405_("MaxSprintSpeed", this.maxSprintSpeed);
        nbt.m_128405_("FlightSpeed", this.flightSpeed);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        // Timers and counters are read back as stored. Only the four speed values are passed
        // through the same Mth.m_14045_ bounds their setters use.
        this.freezingState = nbt.m_128451_("FreezingState");
        this.ticksFreezing = nbt.m_128451_("TicksFreezing");
        this.ticksTillFrozen = nbt.m_128451_("TicksTillFrozen");
        this.ticksFrozen = nbt.m_128451_("TicksFrozen");
        this.maxTicksFrozen = nbt.m_128451_("MaxTicksFrozen");
        this.frozenCooldown = nbt.m_128451_("FrozenCooldown");
        this.wasSuperPunched = nbt.m_128451_("WasSuperPunched");
        this.timeDistortionState = nbt.m_128451_("TimeDistortionState");
        this.timeDistortionType = nbt.m_128451_("TimeDistortionType");
        this.ticksDistorting = nbt.m_128451_("TicksDistorting");
        this.ticksTillDistorted = nbt.m_128451_("TicksTillDistorted");
        this.ticksDistorted = nbt.m_128451_("TicksDistorted");
        this.maxTicksDistorted = nbt.m_128451_("MaxTicksDistorted");
        this.distortedCooldown = nbt.m_128451_("DistortedCooldown");
        this.bleeding = nbt.m_128451_("Bleeding");
        this.attachedExplosiveTicks = nbt.m_128451_("AttachedExplosive");
        this.torporAmount = nbt.m_128451_("TorporAmount");
        this.sleepingTicks = nbt.m_128451_("SleepingTicks");
        this.sleepingCooldownTicks = nbt.m_128451_("SleepingCooldownTicks");
        this.walkSpeed = Mth.m_14045_(nbt.m_128451_("WalkSpeed"), 0, MAX_WALK_SPEED);
        this.sprintSpeed = Mth.m_14045_(nbt.m_128451_("SprintSpeed"), 0, MAX_ADJUSTABLE_MOVEMENT_SPEED);
        this.maxSprintSpeed = Mth.m_14045_(nbt.m_128451_("MaxSprintSpeed"), 0, MAX_ADJUSTABLE_MOVEMENT_SPEED);
        this.flightSpeed = Mth.m_14045_(nbt.m_128451_("FlightSpeed"), 0, MAX_ADJUSTABLE_MOVEMENT_SPEED);
    }
}
