/*
 * Holds one player's ability, movement, animation, appearance, cooldown, guild and mastery state,
 * and keeps that player's clients informed of it. Most setters change a field only when the value
 * differs and then raise the dirty flag. The update* methods and updateTicks count timers down
 * once per call, so callers drive them once per game tick. At the end of updateTicks a raised flag
 * triggers syncToAll, which sends the full serializeNBT snapshot to everyone tracking the player,
 * and the flag is then cleared. serializeNBT and deserializeNBT share one set of keys, used for
 * sync packets, for persistence and for copy.
 */
package com.ralnonia.legends.data.player;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.AnimationType;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BOLScreen;
import com.ralnonia.legends.guild.Guild;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.items.katana.KatanaCombatHelper;
import com.ralnonia.legends.mastery.IObjective;
import com.ralnonia.legends.mastery.MasteryData;
import com.ralnonia.legends.mastery.ObjectiveRegistry;
import com.ralnonia.legends.mastery.Perk;
import com.ralnonia.legends.mastery.Trait;
import com.ralnonia.legends.mastery.Upgrade;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketFlightSonicBoom;
import com.ralnonia.legends.network.client.ClientPacketSyncLegendsPlayer;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.EyeOverlays;
import com.ralnonia.legends.utils.EyeSize;
import com.ralnonia.legends.utils.KeyMap;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkDirection;

/**
 * Capability implementation bound to one Player; every tick, sync and serialization call reads or
 * writes that player's world, position and equipment.
 */
public class LegendsPlayer implements ILegendsPlayer {

    /**
     * The player reference is final, so one instance serves one entity for its whole life; copy
     * moves state between instances through NBT instead.
     */
    public LegendsPlayer(Player player) {
        this.player = player;
    }

    /**
     * Looks the capability up on any entity and returns null when the entity does not carry it, so
     * callers must null-check before use.
     */
    @Nullable
    public static ILegendsPlayer getCap(Entity entity) {
        return entity.getCapability(LegendsPlayerProvider.CAPABILITY).orElse(null);
    }

    /**
     * Used by the tick methods for world access, position sampling and packet targeting, and
     * passed to GlidingAbility and MasteryData.
     */
    protected final Player player;

    /**
     * Set to 100 by onLogIn and lowered by one per updateTriggerTicks call until it reaches zero.
     */
    private float logInTicks;
    /**
     * animationAmount counts down from savedMax in steps of animationInterval, and
     * animationAmountO keeps the previous value so rendering can blend between them; suspendedTick
     * is a hold point, with -1 meaning no hold. enterFlightTicks and enterGlidingTicks are
     * countdowns kept within 0 to 20 by their update methods.
     */
    private float animationAmount, animationAmountO, animationInterval, savedMax, suspendedTick, enterFlightTicks,
            enterGlidingTicks, glidingFlipTicks;
    private float climbingDistance = 0F;
    /**
     * Starts at 10 and is pushed back to 10 by updateAttackTime; flightAmount can only rise while
     * this is zero.
     */
    private float attackTime = 10;
    private float transitionedHealth;
    private float flightAmount, flightAmountO;
    private float glidingAmount, glidingAmountO;
    /**
     * Reset to 20 by onLogIn and copy, whatever value was stored before.
     */
    private float tickSpeed = 20;
    /**
     * Per-player countdowns and small state integers; most are lowered by one of the update
     * methods, and eyeOverlay holds an EyeOverlays ordinal.
     */
    private int abilityTicks, characterTicks, jumpTriggerTime, respawnHealTicks, flightType, flightBoost,
            waterMovingTicks, offHandSwingTime, displayNameUpdater, eyeOverlay, smoothCameraTicks, offhandRenderTicks,
            speedVisualTicks, wallClimbingTicks, ceilingClimbingTicks, wallCrawlHold;
    /**
     * Combat move cooldowns in ticks, each lowered by one per updateTicks call and floored at
     * zero.
     */
    private int blindsideTackleCooldown, parryCooldown, disarmCooldown, disorientCooldown,
            stunAttackCooldown, leapingEscapeCooldown, uppercutCooldown, dropkickCooldown, obliqueKickCooldown, flyingKickCooldown,
            sweepKickCooldown;
    private boolean hasLoggedIn, resumeAnimation, healthChanged, flightMode, glidingMode, intangible, glowingEyes, smoothCamera, wallRunningState;
    /**
     * Enum values are kept as their names so they serialize as plain strings; the getters turn
     * them back with valueOf. The animation tag uses the text none to mean no active animation.
     */
    private String eyeSize = EyeSize.SINGLE.toString(), animationTag = "none",
            animationType = AnimationType.DEFAULT.toString(), activeRadialMenuID = "main";
    private Vec3 prevPos;
    /**
     * UP is the resting state; any other direction makes updateMovingTicks sample prevPos on every
     * call instead of every 20th tick.
     */
    private Direction wallClimbingState = Direction.UP;

    /**
     * Lists of string ids; deserializeNBT merges into them without duplicates and never removes
     * entries.
     */
    private final ArrayList<String> unlockedAlts = new ArrayList<>(), craftedSuits = new ArrayList<>();

    /**
     * One MasteryData per character; serialized as the MasteryCharacters list and rebuilt by
     * deserializeNBT.
     */
    private final List<MasteryData> masteryData = new ArrayList<>();

    private long sprintStartTime = 0L; // Tracks when sprinting begins
    private long lastLeapTime = 0L;
    private int shiftHoldDuration = 0; // The duration in ticks
    private int slideCooldown = 0;
    private int sideLeapCooldown = 0;
    private int slideDuration = 0; // Active duration for the Slide effect
    /**
     * Cleared automatically whenever setBlindsideTackleCooldown is given a positive value.
     */
    private boolean blindsideTackleNotified = false;

    /**
     * All three passives start enabled, and deserializeNBT keeps them enabled when their keys are
     * absent.
     */
    private boolean acrobaticsPassiveEnabled = true, combatantPassiveEnabled = true, wallCrawlingPassiveEnabled = true;

    /**
     * Raised by setters and markDirty, consumed at the end of updateTicks, where it triggers a
     * full syncToAll and is then reset.
     */
    private boolean dirty;

    @Override
    public float getLogInTicks() {
        return logInTicks;
    }

    @Override
    public void setLogInTicks(float ticks) {
        // Float.compare is used for the change test, so NaN counts as equal to NaN and 0.0 differs
        // from -0.0; an unchanged value leaves dirty alone.
        if (Float.compare(this.logInTicks, ticks) != 0) {
            this.logInTicks = ticks;
            this.dirty = true;
        }
    }

    @Override
    public boolean isFirstLogIn() {
        return !hasLoggedIn;
    }

    @Override
    public float getTickSpeed() {
        return tickSpeed;
    }

    @Override
    public void setTickSpeed(float ticks) {
        if (Float.compare(this.tickSpeed, ticks) != 0) {
            this.tickSpeed = ticks;
            this.dirty = true;
        }
    }

    @Override
    public float getAnimationTicks(float partialTicks) {
        // Blends the previous-tick value toward the current one by partialTicks, giving render
        // frames a smooth value between two ticks.
        return Mth.m_14179_(partialTicks, this.animationAmountO, this.animationAmount);
    }

    @Override
    public float getAnimationTick() {
        return this.animationAmount;
    }

    @Override
    public float getMaxTick() {
        return this.savedMax;
    }

    @Override
    public float getSuspendedTick() {
        return suspendedTick;
    }

    @Override
    public boolean isResumingAnimation() {
        return this.resumeAnimation;
    }

    @Override
    public void setAnimationTicks(float from, float to, float interval, float suspended, boolean toggle) {
        // Returns early when every field already matches, so repeated identical calls do not force
        // a sync. savedMax is compared with to because both are assigned to.
        if (Float.compare(this.animationAmountO, from) == 0 && Float.compare(this.animationAmount, to) == 0 &&
                Float.compare(this.savedMax, to) == 0 && Float.compare(this.animationInterval, interval) == 0 &&
                Float.compare(this.suspendedTick, suspended) == 0 && this.resumeAnimation == toggle)
            return;

        // from becomes the previous value and to becomes both the current value and the loop
        // restart point, so with from 20, to 20 and interval 1 the countdown begins at 20 and a
        // LOOP animation returns there.
        this.animationAmountO = from;
        this.animationAmount = to;
        this.savedMax = to;
        this.animationInterval = interval;
        this.suspendedTick = suspended;
        this.resumeAnimation = toggle;
        this.dirty = true;
    }

    @Override
    public boolean isAnimationActive() {
        // Null-safe; any tag other than none counts as active, and updateAnimationTicks writes
        // none when a non-looping countdown ends.
        return this.animationTag != null && !this.animationTag.equals("none");
    }

    @Override
    public void updateAnimationTicks() {
        // Reaching zero ends the cycle: a LOOP animation jumps back to savedMax, any other type
        // clears its tag to none, and the resume flag is dropped in both cases.
        if (this.animationAmount <= 0) {
            if (this.animationType.equals(AnimationType.LOOP.toString()))
                this.animationAmount = this.savedMax;
            else
                this.animationTag = "none";

            this.resumeAnimation = false;
        }

        // The countdown advances unless a hold point is set and the amount equals it exactly. With
        // savedMax 20, interval 2 and suspended 10, the amount runs 20, 18, 16, 14, 12, 10 and
        // then holds at 10.
        if (this.suspendedTick == -1 || this.animationAmount != this.suspendedTick) {
            float nextAmount = this.animationAmount - this.animationInterval;

            // Wraps a LOOP before it crosses zero: with savedMax 10 and interval 3, the amounts go
            // 10, 7, 4, 1, and the next step would give -2, so O is set to 10 and the amount to 7.
            // When savedMax is not above the interval, the amount stays at savedMax.
            if (this.animationType.equals(AnimationType.LOOP.toString()) && nextAmount <= 0 && this.savedMax > 0) {
                this.animationAmountO = this.savedMax;
                this.animationAmount = this.savedMax > this.animationInterval ?
                        this.savedMax - this.animationInterval : this.savedMax;
            } else {
                this.animationAmountO = this.animationAmount;
                // Clamped at zero so the reset branch at the top of the next call sees the end of
                // the cycle.
                this.animationAmount = Math.max(0, nextAmount);
            }
        }

        // The speed visual override counts down here as well, and a negative value snaps to zero.
        if (this.speedVisualTicks > 0)
            this.speedVisualTicks -= 1;
        else if (speedVisualTicks < 0)
            this.speedVisualTicks = 0;

    }

    @Override
    public void setCurrentTagToAnimate(String ability) {
        if (!Objects.equals(this.animationTag, ability)) {
            this.animationTag = ability;
            this.dirty = true;
        }
    }

    @Override
    public String getCurrentAnimationTag() {
        return this.animationTag;
    }

    @Override
    public AnimationType getAnimationType() {
        // valueOf throws if the stored name is not a constant of AnimationType, for example after
        // loading a tag without the key.
        return AnimationType.valueOf(this.animationType);
    }

    @Override
    public void setAnimationType(AnimationType animationType) {
        this.animationType = animationType.toString();
    }

    @Override
    public float getAttackTime() {
        return attackTime;
    }

    @Override
    public void updateAttackTime() {
        // While either of the two player counters checked here is positive, attackTime is held at
        // 10. Once both reach zero it drops by one per call, so flight posing through
        // updateFlyAmount resumes ten calls later.
        if (player.f_20921_ > 0 || player.f_20916_ > 0) {
            this.attackTime = 10;
        } else if (this.attackTime > 0)
            this.attackTime -= 1;

        // Guards against a negative value left by deserialization.
        if (this.attackTime < 0) this.attackTime = 0;
    }

    @Override
    public boolean hasHealthChanged() {
        return this.healthChanged;
    }

    @Override
    public void setHealthChanged(boolean changed) {
        if (this.healthChanged != changed) {
            this.healthChanged = changed;
            this.dirty = true;
        }
    }

    @Override
    public float getTransitionedHealth() {
        return this.transitionedHealth;
    }

    @Override
    public void setTransitionedHealth(float transitionedHealth) {
        if (this.transitionedHealth != transitionedHealth) {
            this.transitionedHealth = transitionedHealth;
            this.dirty = true;
        }
    }

    @Override
    public int getRespawnHealTicks() {
        return this.respawnHealTicks;
    }

    @Override
    public void setRespawnHealTicks(int ticks) {
        if (this.respawnHealTicks != ticks) {
            this.respawnHealTicks = ticks;
            this.dirty = true;
        }
    }

    @Override
    public int getCharacterTicks() {
        return this.characterTicks;
    }

    @Override
    public void setCharacterTicks(int ticks) {
        if (this.characterTicks != ticks) {
            this.characterTicks = ticks;
            this.dirty = true;
        }
    }

    @Override
    public void updateCharacterTicks() {
        // Counts up by one per call and stops at 100; onLogIn resets it to zero.
        if (this.characterTicks < 100)
            this.characterTicks += 1;
    }

    @Override
    public int getJumpTriggerTime() {
        return jumpTriggerTime;
    }

    @Override
    public void setJumpTriggerTime(int ticks) {
        // Takes effect only while the timer is idle at zero, so calls during a running countdown
        // are ignored rather than restarting it.
        if (this.jumpTriggerTime == 0) {
            this.jumpTriggerTime = ticks;
            this.dirty = true;
        }
    }

    @Override
    public void updateTriggerTicks() {
        // Counts several short timers down by one per call, each stopping at zero.
        if (jumpTriggerTime > 0) {
            jumpTriggerTime -= 1;
        }

        if (this.offHandSwingTime > 0) {
            this.offHandSwingTime -= 1;
        }

        if (this.smoothCameraTicks > 0) {
            this.smoothCameraTicks -= 1;
        }

        if (this.logInTicks > 0) this.logInTicks -= 1;

        // While displayNameUpdater is positive the display name is refreshed on every call. The
        // value is changed only by refreshDisplayName and deserializeNBT, so refreshing continues
        // until one of them sets it to zero or below.
        if (this.displayNameUpdater > 0) {
            player.refreshDisplayName();
        }

        if (this.offhandRenderTicks > 0) {
            this.offhandRenderTicks -= 1;
        }
    }

    @Override
    public float getFlightAmount(float partialTicks) {
        return Mth.m_14179_(partialTicks, this.flightAmountO, this.flightAmount);
    }

    @Override
    public boolean isInFlightMode() {
        return this.flightMode;
    }

    @Override
    public void setFlightMode(boolean flightMode) {
        if (this.flightMode != flightMode) {
            this.flightMode = flightMode;
            this.dirty = true;
        }
    }

    @Override
    public void updateFlyAmount() {
        this.flightAmountO = this.flightAmount;
        // Keeps the previous value for interpolation, then moves flightAmount 0.1 toward 1 while
        // the player check holds and attackTime is zero, or 0.1 toward 0 otherwise; a full swing
        // takes ten calls.
        if (player.m_20142_() && this.attackTime == 0)
            this.flightAmount = Math.min(1, this.flightAmount + 0.1f);
        else
            this.flightAmount = Math.max(0, this.flightAmount - 0.1f);
    }

    @Override
    public float getStartingFlightTicks() {
        return enterFlightTicks;
    }

    @Override
    public void setStartingFlightTicks(float ticks) {
        // Ignored while a countdown is running, as with the jump trigger.
        if (enterFlightTicks == 0) {
            enterFlightTicks = ticks;
            dirty = true;
        }
    }

    @Override
    public void updateFlightTicks() {
        // The value drops first and is then clamped into 0 to 20, so a start value of 40 becomes
        // 20 after the first call.
        if (enterFlightTicks > 0)
            enterFlightTicks--;

        if (enterFlightTicks > 20)
            enterFlightTicks = 20;

        if (enterFlightTicks < 0)
            enterFlightTicks = 0;

        // Flight mode ends by itself when the player check here holds.
        if (player.m_20096_() && flightMode)
            flightMode = false;

        if (flightBoost > 0) {
            // The top of the boost drives effects. With a boost of 200, the first call only spawns
            // particles, the call that sees 199 also sends the sonic boom packet (server side
            // only) and calls m_20095_ when m_6060_ holds, the call at 198 spawns particles once
            // more, and the rest of the countdown is quiet.
            if (flightBoost >= 198) {
                if (flightBoost == 199) {
                    if (!player.m_9236_().f_46443_) {
                        LegendsNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(
                                new ClientPacketFlightSonicBoom(player.m_19879_()), player);
                    }

                    if (player.m_6060_()) {
                        player.m_20095_();
                    }
                }
                RenderHelper.spawnParticleAtEntity(player, ParticleTypes.f_123796_, 5, 0.5,
                        0.2F, 0.2F, 0.2F, 2.0, false);
            }

            --flightBoost;
        }

        // Floors the boost at zero in case a negative value was loaded.
        if (flightBoost < 0)
            flightBoost = 0;
    }


    @Override
    public int getFlightAnimationType() {
        return flightType;
    }

    @Override
    public void setFlightAnimationType(int type) {
        if (flightType != type) {
            flightType = type;
            dirty = true;
        }
    }

    @Override
    public void setFlyBoost(int boost) {
        // A boost can only start from zero, so a running boost cannot be extended or restarted.
        if (flightBoost == 0) {
            flightBoost = boost;
            dirty = true;
        }
    }

    @Override
    public int getFlightBoost() {
        return flightBoost;
    }

    @Override
    public float getGlidingAmount(float partialTicks) {
        return Mth.m_14179_(partialTicks, this.glidingAmountO, this.glidingAmount);
    }

    @Override
    public void setGlidingAmount(float glidingAmount) {
        // Writes both the current and the previous value, so the render blend jumps straight to
        // the new amount instead of easing toward it.
        if (this.glidingAmount != glidingAmount) {
            this.glidingAmount = glidingAmount;
            this.glidingAmountO = glidingAmount;
            this.dirty = true;
        }
    }

    @Override
    public boolean isInGlidingMode() {
        return this.glidingMode;
    }

    @Override
    public void setGlidingMode(boolean glidingMode) {
        if (this.glidingMode != glidingMode) {
            // Entering gliding starts a 40 tick entry countdown, which updateGlidingTicks clamps
            // to 20 on its first call; leaving resets it to zero.
            if (glidingMode)
                this.setStartingGlidingTicks(40f);
            else this.setStartingGlidingTicks(0f);

            this.glidingMode = glidingMode;
            // Leaving gliding applies FALL_DAMAGE_IMMUNITY to the player through
            // LegendsAbilities.addEffect with arguments 100 and 1.
            if (!glidingMode)
                LegendsAbilities.addEffect(player, (MobEffect) LegendsAbilities.FALL_DAMAGE_IMMUNITY.get(), 100, 1);

            this.dirty = true;
        }
    }

    @Override
    public void updateGlideAmount() {
        this.glidingAmountO = this.glidingAmount;
        // Ramps up faster than it ramps down: from 0, about nine calls reach 1 at 0.12 per step,
        // and from 1, about seven calls reach 0 at 0.16 per step.
        if (this.glidingMode)
            this.glidingAmount = Math.min(1, this.glidingAmount + 0.12f);
        else
            this.glidingAmount = Math.max(0, this.glidingAmount - 0.16f);
    }

    @Override
    public float getStartingGlidingTicks() {
        return enterGlidingTicks;
    }

    @Override
    public void setStartingGlidingTicks(float ticks) {
        // Unlike the other starting-tick setters, this one replaces a running value, which
        // setGlidingMode relies on to restart or clear the countdown.
        if (enterGlidingTicks != ticks) {
            enterGlidingTicks = ticks;
            dirty = true;
        }
    }

    @Override
    public float getGlidingFlipTicks() {
        return glidingFlipTicks;
    }

    @Override
    public void setGlidingFlipTicks(float ticks) {
        if (glidingFlipTicks != ticks) {
            glidingFlipTicks = ticks;
        }
    }

    @Override
    public void updateGlidingTicks() {
        // Both countdowns drop by one per call and snap negatives to zero; the entry countdown is
        // also capped at 20.
        if (enterGlidingTicks > 0) {
            enterGlidingTicks--;
        } else if (enterGlidingTicks < 0) {
            enterGlidingTicks = 0;
        }

        if (enterGlidingTicks > 20) {
            enterGlidingTicks = 20;
        }

        if (glidingFlipTicks > 0) {
            glidingFlipTicks--;
        } else if (glidingFlipTicks < 0) {
            glidingFlipTicks = 0;
        }
    }

    @Override
    public Vec3 getPrevPos() {
        return this.prevPos;
    }

    @Override
    public boolean isMoving() {
        // Reports movement when prevPos is not the player's current position or when
        // water-movement ticks remain; prevPos is kept current by updateMovingTicks and onLogIn.
        return this.prevPos != player.m_20182_() || this.getWaterMovingTicks() > 0;
    }

    @Override
    public int getWaterMovingTicks() {
        return waterMovingTicks;
    }

    @Override
    public void setWaterMovingTicks(int ticks) {
        if (this.waterMovingTicks == 0) {
            waterMovingTicks = ticks;
            dirty = true;
        }
    }

    @Override
    public void updateMovingTicks() {
        // prevPos is sampled on every call while climbing in a direction other than UP, and
        // otherwise only when the player's f_19797_ counter is a multiple of 20.
        if (this.wallClimbingState != Direction.UP || player.f_19797_ % 20 == 0)
            this.prevPos = player.m_20182_();

        // m_6210_ is called on the player once every 100 ticks of the same counter.
        if (player.f_19797_ % 100 == 0)
            player.m_6210_();

        // While water-movement ticks remain, two particle kinds spawn each call, a sound plays on
        // even ticks with a random pitch from 0.9 to 1.2, and the counter drops by one.
        if (waterMovingTicks > 0) {
            RenderHelper.spawnParticleAtEntity(player, ParticleTypes.f_123769_, 5, 0.2,
                    0.2F, 0.2F, 0.2F, 2.0, 0.1);
            RenderHelper.spawnParticleAtEntity(player, ParticleTypes.f_123772_, 5, 0.2,
                    0.2F, 0.2F, 0.2F, 2.0, 0.1);

            if (player.f_19797_ % 2 == 0)
                player.m_5496_(SoundEvents.f_12278_, 0.2F,
                        (float) (0.9f + Math.random() * 0.3f));

            --waterMovingTicks;
        }

        Mth.m_14045_(waterMovingTicks, 0, 20);

        // Climbing timers count down by one per call and stop at zero.
        if (this.wallClimbingTicks > 0) {
            this.wallClimbingTicks -= 1;
        }

        if (this.ceilingClimbingTicks > 0) {
            this.ceilingClimbingTicks -= 1;
        }
    }

    @Override
    public int getOffhandRenderTicks() {
        return this.offhandRenderTicks;
    }

    @Override
    public void setOffhandRenderTicks(int ticks) {
        this.offhandRenderTicks = ticks;
    }

    @Override
    public int getOffHandSwingTime() {
        return this.offHandSwingTime;
    }

    @Override
    public void swingOffHand() {
        // Starts a 20 tick off-hand swing only when no swing is running; updateTriggerTicks counts
        // it down.
        if (this.offHandSwingTime == 0) {
            this.offHandSwingTime = 20;
            this.dirty = true;
        }
    }

    @Override
    public boolean isIntangible() {
        return this.intangible;
    }

    @Override
    public void setIntangible(boolean intangible) {
        if (this.intangible != intangible) {
            this.intangible = intangible;
            this.dirty = true;
        }
    }

    @Override
    public int getSpeedVisualOverrideTicks() {
        return this.speedVisualTicks;
    }

    @Override
    public void setSpeedVisualOverrideTicks(int ticks) {
        this.speedVisualTicks = ticks;
    }

    @Override
    public void refreshDisplayName(int displayNameUpdater) {
        if (this.displayNameUpdater != displayNameUpdater) {
            this.displayNameUpdater = displayNameUpdater;
            this.dirty = true;
        }
    }

    @Override
    public EyeSize getEyeSize() {
        return EyeSize.valueOf(this.eyeSize);
    }

    @Override
    public void setEyeSize(EyeSize eyeSize) {
        if (!this.eyeSize.equals(eyeSize.toString())) {
            this.eyeSize = eyeSize.toString();
            this.dirty = true;
        }
    }

    @Override
    public int getEyeOverlay() {
        return this.eyeOverlay;
    }

    @Override
    public void setEyeOverlay(EyeOverlays type, boolean glowing) {
        // The glowing flag is only applied when the overlay type changes; to change glowing alone,
        // use setEyesGlowing.
        if (this.eyeOverlay != type.ordinal()) {
            this.eyeOverlay = type.ordinal();
            this.glowingEyes = glowing;
            this.dirty = true;
        }
    }

    @Override
    public boolean areEyesGlowing() {
        return this.glowingEyes;
    }

    @Override
    public void setEyesGlowing(boolean glowing) {
        if (this.glowingEyes != glowing) {
            this.glowingEyes = glowing;
            this.dirty = true;
        }
    }

    @Override
    public int getSmoothCameraTimer() {
        return smoothCameraTicks;
    }

    @Override
    public boolean getSmoothCameraState() {
        return smoothCamera;
    }

    @Override
    public void setSmoothCamera(int smoothCameraTimer, boolean smoothCameraState) {
        // Timer and state are set together, and a change in either marks dirty; updateTriggerTicks
        // counts the timer down.
        if (smoothCameraTicks != smoothCameraTimer || smoothCamera != smoothCameraState) {
            this.smoothCameraTicks = smoothCameraTimer;
            this.smoothCamera = smoothCameraState;
            this.dirty = true;
        }
    }

    @Override
    public int getWallClimbingTicks() {
        return wallClimbingTicks;
    }

    @Override
    public void setWallClimbingTicks(int ticks) {
        if (wallClimbingTicks != ticks) {
            this.wallClimbingTicks = ticks;
            this.dirty = true;
        }
    }

    @Override
    public int getCeilingClimbingTicks() {
        return ceilingClimbingTicks;
    }

    @Override
    public void setCeilingClimbingTicks(int ticks) {
        if (ceilingClimbingTicks != ticks) {
            this.ceilingClimbingTicks = ticks;
            this.dirty = true;
        }
    }

    @Override
    public Direction getWallClimbingState() {
        return wallClimbingState;
    }

    @Override
    public void setWallClimbingState(Direction wallClimbingState) {
        if (this.wallClimbingState != wallClimbingState) {
            this.wallClimbingState = wallClimbingState;
            this.dirty = true;
        }
    }

    @Override
    public float getClimbingDistance() {
        return climbingDistance;
    }

    @Override
    public void setClimbingDistance(float value) {
        if (climbingDistance != value) {
            climbingDistance = value;
        }
    }

    @Override
    public boolean isWallRunning() {
        return wallRunningState;
    }

    @Override
    public void setWallRunning(boolean wallRunning) {
        if (wallRunningState != wallRunning) {
            wallRunningState = wallRunning;
            dirty = true;
        }
    }

    @Override
    public int getWallCrawlHoldDuration() {
        return wallCrawlHold;
    }

    @Override
    public void setWallCrawlHoldDuration(int ticks) {
        wallCrawlHold = ticks;
    }

    @Override
    public void incrementWallCrawlHoldDuration() {
        wallCrawlHold += 1;
    }

    @Override
    public boolean isAcrobaticsPassiveEnabled() {
        return this.acrobaticsPassiveEnabled;
    }

    @Override
    public void setAcrobaticsPassiveEnabled(boolean enabled) {
        if (this.acrobaticsPassiveEnabled != enabled) {
            this.acrobaticsPassiveEnabled = enabled;
            this.dirty = true;
        }
    }

    @Override
    public boolean isCombatantPassiveEnabled() {
        return this.combatantPassiveEnabled;
    }

    @Override
    public void setCombatantPassiveEnabled(boolean enabled) {
        if (this.combatantPassiveEnabled != enabled) {
            this.combatantPassiveEnabled = enabled;
            this.dirty = true;
        }
    }

    @Override
    public boolean isWallCrawlingPassiveEnabled() {
        return this.wallCrawlingPassiveEnabled;
    }

    @Override
    public void setWallCrawlingPassiveEnabled(boolean enabled) {
        if (this.wallCrawlingPassiveEnabled != enabled) {
            this.wallCrawlingPassiveEnabled = enabled;
            this.dirty = true;
        }
    }

    /**
     * Returns the backing list itself. Changes made through it reach clients only on a later sync
     * started by some dirty mark.
     */
    @Override
    public ArrayList<String> unlockedAlts() {
        return unlockedAlts;
    }

    @Override
    public ArrayList<String> craftedSuits() {
        return craftedSuits;
    }

    @Override
    public List<MasteryData> masteryCharacters() {
        return masteryData;
    }

    @Override
    public void addMasteryCharacter(MasteryData character) {
        // Appends without a duplicate check and marks dirty so the new character is synced.
        masteryData.add(character);
        this.dirty = true;
    }

    @Override
    public int getSlideDuration() {
        return slideDuration;
    }

    @Override
    public void setSlideDuration(int ticks) {
        if (this.slideDuration != ticks) {
            this.slideDuration = ticks;
            this.dirty = true;
        }
    }

    @Override
    public void updateSlideDuration() {
        // Counts down by one per call and stops at zero; the setter marks dirty, the countdown
        // does not.
        if (this.slideDuration > 0) this.slideDuration--;
    }

    @Override
    public int getSlideCooldown() {
        return slideCooldown;
    }

    @Override
    public void setSlideCooldown(int ticks) {
        if (this.slideCooldown != ticks) {
            this.slideCooldown = ticks;
            this.dirty = true;
        }
    }

    @Override
    public void updateSlideCooldown() {
        if (this.slideCooldown > 0) this.slideCooldown--;
    }

    @Override
    public int getShiftHoldDuration() {
        return shiftHoldDuration;
    }

    @Override
    public void setShiftHoldDuration(int ticks) {
        if (this.shiftHoldDuration != ticks) {
            this.shiftHoldDuration = ticks;
            this.dirty = true;
        }
    }

    @Override
    public void incrementHoldShiftDuration() {
        // Grows by one per call while the player is crouching, driven from updateTicks, and is
        // reset through setShiftHoldDuration otherwise.
        this.shiftHoldDuration += 1;
    }

    @Override
    public int getSideLeapCooldown() {
        return sideLeapCooldown;
    }

    @Override
    public void setSideLeapCooldown(int ticks) {
        if (this.sideLeapCooldown != ticks) {
            this.sideLeapCooldown = ticks;
            this.dirty = true;
        }
    }

    @Override
    public void updateSideLeapCooldown() {
        if (this.sideLeapCooldown > 0) this.sideLeapCooldown--;
    }

    @Override
    public long getSprintStartTime() {
        return sprintStartTime;
    }

    @Override
    public void setSprintStartTime(long time) {
        if (this.sprintStartTime != time) {
            this.sprintStartTime = time;
            this.dirty = true;
        }
    }

    @Override
    public long getLastLeapTime() {
        return lastLeapTime;
    }

    @Override
    public void setLastLeapTime(long time) {
        if (this.lastLeapTime != time) {
            this.lastLeapTime = time;
            this.dirty = true;
        }
    }

    @Override
    public int getBlindsideTackleCooldown() {
        return blindsideTackleCooldown;
    }

    @Override
    public void setBlindsideTackleCooldown(int cooldown) {
        // A positive cooldown clears the notified flag, so the notice for the next ready state can
        // fire again.
        this.blindsideTackleCooldown = cooldown;
        if (cooldown > 0) this.blindsideTackleNotified = false;
    }

    @Override
    public boolean isBlindsideTackleNotified() {
        return this.blindsideTackleNotified;
    }

    @Override
    public void setBlindsideTackleNotified(boolean notified) {
        if (this.blindsideTackleNotified != notified) {
            this.blindsideTackleNotified = notified;
            this.dirty = true;
        }
    }

    @Override
    public int getFlyingKickCooldown() {
        return flyingKickCooldown;
    }

    @Override
    public void setFlyingKickCooldown(int cooldown) {
        if (this.flyingKickCooldown != cooldown) {
            this.flyingKickCooldown = cooldown;
            this.dirty = true;
        }
    }

    @Override
    public int getSweepKickCooldown() {
        return sweepKickCooldown;
    }

    @Override
    public void setSweepKickCooldown(int cooldown) {
        if (this.sweepKickCooldown != cooldown) {
            this.sweepKickCooldown = cooldown;
            this.dirty = true;
        }
    }

    @Override
    public int getUppercutCooldown() {
        return uppercutCooldown;
    }

    @Override
    public void setUppercutCooldown(int cooldown) {
        if (this.uppercutCooldown != cooldown) {
            this.uppercutCooldown = cooldown;
            this.dirty = true;
        }
    }

    @Override
    public int getDropkickCooldown() {
        return dropkickCooldown;
    }

    @Override
    public void setDropkickCooldown(int cooldown) {
        if (this.dropkickCooldown != cooldown) {
            this.dropkickCooldown = cooldown;
            this.dirty = true;
        }
    }

    @Override
    public int getParryCooldown() {
        return parryCooldown;
    }

    @Override
    public void setParryCooldown(int cooldown) {
        if (this.parryCooldown != cooldown) {
            this.parryCooldown = cooldown;
            this.dirty = true;
        }
    }

    @Override
    public int getDisarmCooldown() {
        return disarmCooldown;
    }

    @Override
    public void setDisarmCooldown(int cooldown) {
        if (this.disarmCooldown != cooldown) {
            this.disarmCooldown = cooldown;
            this.dirty = true;
        }
    }

    @Override
    public int getObliqueKickCooldown() {
        return obliqueKickCooldown;
    }

    @Override
    public void setObliqueKickCooldown(int cooldown) {
        if (this.obliqueKickCooldown != cooldown) {
            this.obliqueKickCooldown = cooldown;
            this.dirty = true;
        }
    }

    @Override
    public int getDisorientCooldown() {
        return disorientCooldown;
    }

    @Override
    public void setDisorientCooldown(int cooldown) {
        if (this.disorientCooldown != cooldown) {
            this.disorientCooldown = cooldown;
            this.dirty = true;
        }
    }

    @Override
    public int getStunAttackCooldown() {
        return stunAttackCooldown;
    }

    @Override
    public void setStunAttackCooldown(int cooldown) {
        if (this.stunAttackCooldown != cooldown) {
            this.stunAttackCooldown = cooldown;
            this.dirty = true;
        }
    }

    @Override
    public int getLeapingEscapeCooldown() {
        return leapingEscapeCooldown;
    }

    @Override
    public void setLeapingEscapeCooldown(int cooldown) {
        if (this.leapingEscapeCooldown != cooldown) {
            this.leapingEscapeCooldown = cooldown;
            this.dirty = true;
        }
    }

    @Override
    public void onKeyInput(KeyMap keyMap) {
        // Katana handling runs first. Then each equipment slot holding a Legends armor piece
        // forwards the input to that piece's suit, so a suit worn in four slots receives the input
        // four times, once per slot.
        KatanaCombatHelper.handleKeyInput(player, keyMap);

        for (EquipmentSlot slot : EquipmentSlot.values()) {
            LegendsArmorItem item = LegendsSuit.getLegendsArmorItem(player, slot);
            
            if (item != null)
                item.getSuit().onKeyInput(player, slot, keyMap);
        }
    }

    @Override
    public void updateTicks() {
        // Gliding logic ticks before anything else in this method.
        GlidingAbility.tickPlayer(player);

        // While the blindside tackle animation plays, the player is pushed along its facing,
        // adding 0.65 times the facing's horizontal parts to the velocity and cutting vertical
        // speed to a fifth, unless movement is impaired.
        if (AnimationHelper.getActiveAnimation(player).equals("animation.player.blindside_tackle")) {
            Vec3 facing = player.m_20154_();
            double dashForce = 0.65F;

            if (!EntityHelper.isMovementImpaired(player)) {
                player.m_20334_(player.m_20184_().f_82479_ + (facing.f_82479_ * dashForce),
                        player.m_20184_().f_82480_ / 5,
                        player.m_20184_().f_82481_ + (facing.f_82481_ * dashForce));
            }

            // Every living entity within the player's box grown by 2 is a candidate, except the
            // player itself, entities for which m_7307_ holds, and armor stands for which m_31677_
            // holds.
            for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(2.0))) {
                if (entity != player && !player.m_7307_(entity) && (!(entity instanceof ArmorStand) || !((ArmorStand) entity).m_31677_())) {
                    // A hit deals 10 damage from a source built for this player. Only when that
                    // call returns true are the three 40 tick effects applied (server side only)
                    // and, for player targets, the PRONE animation played.
                    if (entity.m_6469_(player.m_9236_().m_269111_().m_269075_(player), 10.0F)) {
                        if (!entity.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(entity, MobEffects.f_19610_, 40, 10);
                            LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 10);
                            LegendsAbilities.addEffect(entity, (MobEffect) LegendsAbilities.PRONE.get(), 40, 1);
                        }
                        if (entity instanceof Player targetPlayer) {
                            AnimationHelper.playAnimation(targetPlayer, LegendsAnimations.PRONE);
                        }
                    }
                    // Every candidate, hit or not, is moved to the point one block ahead of the
                    // player along its facing, so targets are carried along with the dash.
                    Vec3 sweep = player.m_20182_().m_82549_(facing.m_82490_(1.0));
                    entity.m_6027_(sweep.f_82479_, sweep.f_82480_, sweep.f_82481_);
                }
            }
        }

        // Each combat cooldown drops by one per call and stops at zero. These countdowns do not
        // mark dirty, so clients receive the lower values only with a sync started by some other
        // change.
        if (this.parryCooldown > 0) this.parryCooldown--;
        if (this.disarmCooldown > 0) this.disarmCooldown--;
        if (this.disorientCooldown > 0) this.disorientCooldown--;
        if (this.stunAttackCooldown > 0) this.stunAttackCooldown--;
        if (this.uppercutCooldown > 0) this.uppercutCooldown--;
        if (this.dropkickCooldown > 0) this.dropkickCooldown--;
        if (this.obliqueKickCooldown > 0) this.obliqueKickCooldown--;
        if (this.flyingKickCooldown > 0) this.flyingKickCooldown--;
        // Tick Blindside Tackle Cooldown
        if (this.blindsideTackleCooldown > 0) this.blindsideTackleCooldown--;
        if (this.leapingEscapeCooldown > 0) this.leapingEscapeCooldown--;

        if (this.sweepKickCooldown > 0) this.sweepKickCooldown--;

        // Crouching grows the hold duration by one per call; any other tick resets it to zero
        // through the setter, which marks dirty only when it was non-zero.
        if (player.m_6144_()) this.incrementHoldShiftDuration();
        else this.setShiftHoldDuration(0);

        // The sync comes last, so every change made this tick, including by update methods called
        // earlier, goes out in one snapshot. The flag is cleared even on the client side, where
        // syncToAll sends nothing.
        if (this.dirty) {
            this.syncToAll();
            this.dirty = false;
        }

    }

    @Override
    public void onLogIn() {
        // Login restarts the 100 tick login countdown, resets tick speed, character ticks and
        // smooth camera, records the login, and samples the position so isMoving has a starting
        // point.
        this.logInTicks = 100f;
        this.tickSpeed = 20f;
        this.characterTicks = 0;
        this.smoothCameraTicks = 0;
        this.smoothCamera = false;
        this.hasLoggedIn = true;
        this.prevPos = player.m_20182_();
        // Sends the snapshot to the player's own client right away instead of waiting for the
        // dirty flag.
        this.sync();
    }

    @Override
    public void openItemGui(ItemStack stack, InteractionHand hand) {
        // The m_5776_ check on the level gates the call, so the client-only openGui is reached
        // only when it holds.
        if (player.m_9236_().m_5776_())
            this.openGui(stack, hand);
    }

    @Override
    public String getActiveRadialMenuID() {
        return activeRadialMenuID;
    }

    @Override
    public void setActiveRadialMenu(String id) {
        // Empty ids are ignored, so the active menu can never be cleared to an empty string this
        // way.
        if (!id.isEmpty() && !this.activeRadialMenuID.equals(id)) {
            this.activeRadialMenuID = id;
            this.dirty = true;
        }
    }

    /**
     * Serialized under the Guild key. On load, a fresh Guild object is built from that tag.
     */
    private Guild guild;

    /**
     * Pending invites are kept in memory only: they are not part of serializeNBT, so copy and
     * reload leave them out.
     */
    private final java.util.List<Guild> invites = new java.util.ArrayList<>();

    @Override
    public Guild getGuild() {
        return guild;
    }

    @Override
    public void setGuild(Guild guild) {
        // Marks dirty on every call, even when the same guild is set again.
        this.guild = guild;
        this.markDirty();
    }

    /**
     * Lets outside code force a full sync at the end of the next updateTicks call.
     */
    @Override
    public void markDirty() {
        this.dirty = true;
    }

    @OnlyIn(Dist.CLIENT)
    public void openGui(ItemStack stack, InteractionHand hand) {
        // Only the Book of Legends opens a screen; other stacks are ignored.
        if (stack.m_150930_(LegendsItems.BOOK_OF_LEGENDS.get())) {
            Minecraft.m_91087_().m_91152_(new BOLScreen(player, hand));
        }
    }

    @Override
    public ILegendsPlayer copy(ILegendsPlayer cap) {
        // Copies through a full NBT round trip, so only serialized state moves across. Tick speed
        // is then reset to 20 and the copy is marked dirty for the next sync. Unlocked alts and
        // crafted suits are merged into whatever this instance already holds.
        this.deserializeNBT(cap.serializeNBT());
        this.tickSpeed = 20f;
        this.dirty = true;
        return this;
    }

    @Override
    public ILegendsPlayer sync() {
        // Needs a server player with a non-null connection; the packet goes only to that player's
        // own client.
        if (player instanceof ServerPlayer && ((ServerPlayer) player).f_8906_ != null) {
            LegendsNetworkManager.INSTANCE.sendTo(new ClientPacketSyncLegendsPlayer(player.m_19879_(), this.serializeNBT()),
                    ((ServerPlayer) player).f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT);
        }

        return this;
    }

    @Override
    public ILegendsPlayer syncToAll() {
        // Runs only when the level's f_46443_ flag is false, and sends the snapshot to every
        // player tracking this entity as well as to the player itself.
        if (!player.m_9236_().f_46443_)
            LegendsNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(new ClientPacketSyncLegendsPlayer(player.m_19879_(),
                    this.serializeNBT()), player);

        return this;
    }

    @Override
    public void addInvite(Guild guild) {
        // Duplicate invites are kept. The chat message carrying the guild name is sent only when
        // the level's f_46443_ flag is false.
        this.invites.add(guild);
        if (!player.m_9236_().f_46443_) {
            player.m_213846_(Component.m_237110_("legends.player.got_guild_invite", new Object[]{guild.getName()}));
        }
    }

    @Override
    public java.util.List<Guild> getInvites() {
        return this.invites;
    }

    @Override
    public void removeInvite(Guild guild) {
        // Removes the first invite equal to the given guild, if there is one.
        this.invites.remove(guild);
    }

    @Override
    public CompoundTag serializeNBT() {
        // The keys written here must match those read in deserializeNBT. The animation key
        // AnimationAmount0 ends in the digit zero, and both methods spell it that way.
        CompoundTag tag = new CompoundTag();

        tag.m_128350_("LogInTicks", this.logInTicks);
        tag.m_128350_("TickSpeed", this.tickSpeed);

        tag.m_128350_("AnimationAmount0", this.animationAmountO);
        tag.m_128350_("AnimationAmount", this.animationAmount);
        tag.m_128350_("AnimationInterval", this.animationInterval);
        tag.m_128350_("SavedAnimationMax", this.savedMax);
        tag.m_128350_("SuspendedTick", this.suspendedTick);

        tag.m_128350_("TransitionedHealth", this.transitionedHealth);

        tag.m_128405_("RespawnHealTicks", this.respawnHealTicks);

        tag.m_128350_("EnterFlightTicks", this.enterFlightTicks);

        tag.m_128350_("EnterGlidingTicks", this.enterGlidingTicks);

        tag.m_128350_("GlidingFlipTicks", this.glidingFlipTicks);

        tag.m_128350_("ClimbingDistance", this.climbingDistance);

        tag.m_128405_("AbilityTicks", this.abilityTicks);
        tag.m_128405_("CharacterTicks", this.characterTicks);
        tag.m_128405_("JumpTriggerTime", this.jumpTriggerTime);
        tag.m_128405_("FlightType", this.flightType);
        tag.m_128405_("FlightBoost", this.flightBoost);
        tag.m_128405_("WaterMovingTicks", this.waterMovingTicks);
        tag.m_128405_("OffHandRenderTicks", this.offhandRenderTicks);
        tag.m_128405_("OffHandSwingTime", this.offHandSwingTime);
        tag.m_128405_("SpeedVisualTicks", this.speedVisualTicks);
        tag.m_128405_("SmoothCameraTimer", this.smoothCameraTicks);
        tag.m_128405_("WallClimbingTicks", this.wallClimbingTicks);
        tag.m_128405_("CeilingClimbingTicks", this.ceilingClimbingTicks);
        tag.m_128405_("NameUpdater", this.displayNameUpdater);
        tag.m_128405_("EyeOverlay", this.eyeOverlay);
        tag.m_128405_("BlindsideTackle", this.blindsideTackleCooldown);
        tag.m_128405_("ShiftHoldDuration", this.shiftHoldDuration);
        tag.m_128379_("BlindsideTackleNotified", this.blindsideTackleNotified);

        // Position keys are written only when prevPos exists; deserializeNBT builds a Vec3 from
        // these keys even when they were never written.
        if (prevPos != null) {
            tag.m_128347_("PrevPosX", this.prevPos.f_82479_);
            tag.m_128347_("PrevPosY", this.prevPos.f_82480_);
            tag.m_128347_("PrevPosZ", this.prevPos.f_82481_);
        }

        tag.m_128359_("EyeSize", this.eyeSize);
        tag.m_128359_("FrameworkAbilityID", this.animationTag);
        tag.m_128359_("AnimationType", this.animationType);

        tag.m_128359_("ActiveRadialMenu", this.activeRadialMenuID);

        tag.m_128379_("HasLoggedIn", this.hasLoggedIn);
        tag.m_128379_("ResumeAnimation", this.resumeAnimation);
        tag.m_128379_("HealthChanged", this.healthChanged);
        tag.m_128379_("FlightMode", this.flightMode);
        tag.m_128379_("GlidingMode", this.glidingMode);
        // Glide input and action come from GlidingAbility rather than fields of this class, and on
        // load they are passed back through its visual setters.
        tag.m_128405_("GlideInput", GlidingAbility.input(player));
        tag.m_128405_("GlideAction", GlidingAbility.action(player));
        tag.m_128379_("Intangible", this.intangible);
        tag.m_128379_("GlowingEyes", this.glowingEyes);
        tag.m_128379_("SmoothCameraState", this.smoothCamera);

        // Stored as the Direction ordinal, which deserializeNBT uses to index Direction.values().
        tag.m_128405_("WallClimbingState", this.wallClimbingState.ordinal());

        tag.m_128379_("WallRunningState", this.wallRunningState);

        tag.m_128379_("AcrobaticsPassiveEnabled", this.acrobaticsPassiveEnabled);
        tag.m_128379_("CombatantPassiveEnabled", this.combatantPassiveEnabled);
        tag.m_128379_("WallCrawlingPassiveEnabled", this.wallCrawlingPassiveEnabled);

        tag.m_128405_("Parry", this.parryCooldown);
        tag.m_128405_("Disarm", this.disarmCooldown);
        tag.m_128405_("Disorient", this.disorientCooldown);
        tag.m_128405_("StunAttack", this.stunAttackCooldown);
        tag.m_128405_("Uppercut", this.uppercutCooldown);
        tag.m_128405_("DropKick", this.dropkickCooldown);
        tag.m_128405_("ObliqueKick", this.obliqueKickCooldown);
        tag.m_128405_("FlyingKick", this.flyingKickCooldown);
        tag.m_128405_("SweepKick", this.sweepKickCooldown);
        tag.m_128405_("LeapingEscape", this.leapingEscapeCooldown);

        if (this.guild != null) {
            tag.m_128365_("Guild", this.guild.serializeNBT());
        }

        // The list is written only when at least one character exists, so deserializeNBT's clear
        // step never runs for a player with no mastery data.
        if (!this.masteryData.isEmpty()) {
            ListTag characterTags = new ListTag();

            for (MasteryData characterData : masteryData) {
                CompoundTag characterTag = new CompoundTag();

                // Characters without a suit are written without an Id, and deserializeNBT skips
                // any entry that has no Id.
                if (characterData.getSuit() != null)
                    characterTag.m_128359_("Id", characterData.getSuit().getRegistryName().toString());

                ListTag objectives = new ListTag();
                // Each objective's own tag gets its Id added, and deserializeNBT uses that Id to
                // find the objective in ObjectiveRegistry.
                for (IObjective objective : characterData.getCurrentObjectives()) {
                    CompoundTag objectiveTag = objective.serializeNBT();
                    objectiveTag.m_128359_("Id", objective.getId());
                    objectives.add(objectiveTag);
                }

                characterTag.m_128365_("Objectives", objectives);

                characterTag.m_128405_("Prestige", characterData.getPrestige());
                characterTag.m_128405_("Level", characterData.getLevel());
                characterTag.m_128405_("Xp", characterData.getXp());
                characterTag.m_128405_("PendingStatChoices", characterData.getPendingStatChoices());
                characterTag.m_128405_("HeroTokens", characterData.getHeroTokens());
                characterTag.m_128405_("LegendsTokens", characterData.getLegendsTokens());
                characterTag.m_128405_("BonusMana", characterData.getBonusMana());
                characterTag.m_128405_("BonusStamina", characterData.getBonusStamina());
                characterTag.m_128350_("ObjectiveRewardMultiplierPercent", characterData.getObjectiveRewardMultiplierPercent());
                characterTag.m_128405_("ObjectiveRerolls", characterData.getObjectiveRerolls());
                characterTag.m_128350_("ShinyChanceBonusPercent", characterData.getShinyChanceBonusPercent());
                characterTag.m_128405_("PurchasedShinyUpgrades", characterData.getPurchasedShinyUpgrades());
                characterTag.m_128379_("CharacterEnhancementUnlocked", characterData.hasCharacterEnhancementUnlocked());
                characterTag.m_128379_("MasteryEmoteUnlocked", characterData.hasMasteryEmoteUnlocked());
                characterTag.m_128379_("PendingMasterTraitClaim", characterData.hasPendingMasterTraitClaim());
                characterTag.m_128379_("MaxPrestigeRespecMode", characterData.isMaxPrestigeRespecMode());
                characterTag.m_128350_("XpBoostPercent", characterData.getXpBoostPercent());
                // The expiry is stored as a long, the only long value in the mastery entry.
                characterTag.m_128356_("XpBoostExpiresAt", characterData.getXpBoostExpiresAt());

                ListTag unlockedExpressions = new ListTag();
                for (ResourceLocation expressionId : characterData.getUnlockedExpressionIds()) {
                    CompoundTag expressionTag = new CompoundTag();
                    expressionTag.m_128359_("Id", expressionId.toString());
                    unlockedExpressions.add(expressionTag);
                }
                characterTag.m_128365_("UnlockedExpressions", unlockedExpressions);

                ListTag activeExpressions = new ListTag();
                for (ResourceLocation expressionId : characterData.getActiveExpressionIds()) {
                    CompoundTag expressionTag = new CompoundTag();
                    expressionTag.m_128359_("Id", expressionId.toString());
                    activeExpressions.add(expressionTag);
                }
                characterTag.m_128365_("ActiveExpressions", activeExpressions);

                // The synergy key is written only when a synergy is selected; on load, its absence
                // gives null.
                characterData.getSelectedTeamSynergyId().ifPresent(synergyId ->
                        characterTag.m_128359_("TeamSynergyId", synergyId.toString()));

                if (characterData.getTrait().isPresent())
                    characterTag.m_128359_("TraitId", characterData.getTrait().get().toString());

                if (characterData.getUpgrade().isPresent())
                    characterTag.m_128359_("UpgradeId", characterData.getUpgrade().get().toString());

                // Perks are written as Perk0, Perk1 and onward, in list order; deserializeNBT
                // reads them back in order and stops at the first missing index.
                for (int i = 0; i < characterData.getPerks().size(); i++) {
                    if (characterData.getPerks().isEmpty() || characterData.getPerks().size() <= i) break;

                    characterTag.m_128359_("Perk" + i, characterData.getPerks().get(i).toString());
                }

                characterTags.add(characterTag);
            }

            tag.m_128365_("MasteryCharacters", characterTags);
        }

        // Alts and crafted suits are written as compound lists with one string key each, Name for
        // alts and Id for suits, and the lists are written only when non-empty.
        if (!this.unlockedAlts.isEmpty()) {
            ListTag altList = new ListTag();

            for (String unlockedAlt : unlockedAlts) {
                CompoundTag altTag = new CompoundTag();
                altTag.m_128359_("Name", unlockedAlt);
                altList.add(altTag);
            }

            tag.m_128365_("UnlockedAlts", altList);
        }

        if (!this.craftedSuits.isEmpty()) {
            ListTag suitsList = new ListTag();

            for (String craftedSuit : craftedSuits) {
                CompoundTag suitTag = new CompoundTag();
                suitTag.m_128359_("Id", craftedSuit);
                suitsList.add(suitTag);
            }

            tag.m_128365_("CraftedSuits", suitsList);
        }

        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        // Scalars are assigned straight from the tag, so a key missing from the tag replaces the
        // current value with the tag's default instead of keeping it.
        this.logInTicks = tag.m_128457_("LogInTicks");

        this.tickSpeed = tag.m_128457_("TickSpeed");

        this.animationAmountO = tag.m_128457_("AnimationAmount0");
        this.animationAmount = tag.m_128457_("AnimationAmount");
        this.animationInterval = tag.m_128457_("AnimationInterval");
        this.savedMax = tag.m_128457_("SavedAnimationMax");
        this.suspendedTick = tag.m_128457_("SuspendedTick");

        this.transitionedHealth = tag.m_128457_("TransitionedHealth");

        this.respawnHealTicks = tag.m_128451_("RespawnHealTicks");

        this.enterFlightTicks = tag.m_128457_("EnterFlightTicks");

        this.enterGlidingTicks = tag.m_128457_("EnterGlidingTicks");

        this.glidingFlipTicks = tag.m_128457_("GlidingFlipTicks");

        this.climbingDistance = tag.m_128457_("ClimbingDistance");

        this.abilityTicks = tag.m_128451_("AbilityTicks");
        this.characterTicks = tag.m_128451_("CharacterTicks");
        this.jumpTriggerTime = tag.m_128451_("JumpTriggerTime");
        this.flightType = tag.m_128451_("FlightType");
        this.flightBoost = tag.m_128451_("FlightBoost");
        this.waterMovingTicks = tag.m_128451_("WaterMovingTicks");
        this.offhandRenderTicks = tag.m_128451_("OffHandRenderTicks");
        this.offHandSwingTime = tag.m_128451_("OffHandSwingTime");
        this.speedVisualTicks = tag.m_128451_("SpeedVisualTicks");
        this.smoothCameraTicks = tag.m_128451_("SmoothCameraTimer");
        this.wallClimbingTicks = tag.m_128451_("WallClimbingTicks");
        this.ceilingClimbingTicks = tag.m_128451_("CeilingClimbingTicks");
        this.displayNameUpdater = tag.m_128451_("NameUpdater");
        this.eyeOverlay = tag.m_128451_("EyeOverlay");

        this.eyeSize = tag.m_128461_("EyeSize");

        this.prevPos = new Vec3(
                tag.m_128459_("PrevPosX"),
                tag.m_128459_("PrevPosY"),
                tag.m_128459_("PrevPosZ")
        );

        this.animationTag = tag.m_128461_("FrameworkAbilityID");
        this.animationType = tag.m_128461_("AnimationType");

        this.activeRadialMenuID = tag.m_128461_("ActiveRadialMenu");

        this.hasLoggedIn = tag.m_128471_("HasLoggedIn");
        this.resumeAnimation = tag.m_128471_("ResumeAnimation");
        this.healthChanged = tag.m_128471_("HealthChanged");
        this.flightMode = tag.m_128471_("FlightMode");
        this.glidingMode = tag.m_128471_("GlidingMode");
        GlidingAbility.visualInput(player, tag.m_128451_("GlideInput"));
        GlidingAbility.visualAction(player, tag.m_128451_("GlideAction"));
        this.intangible = tag.m_128471_("Intangible");
        this.glowingEyes = tag.m_128471_("GlowingEyes");
        this.smoothCamera = tag.m_128471_("SmoothCameraState");

        // Indexes Direction.values() with the stored ordinal, so the value must be a valid
        // Direction ordinal or this throws.
        this.wallClimbingState = Direction.values()[tag.m_128451_("WallClimbingState")];

        this.wallRunningState = tag.m_128471_("WallRunningState");

        // A missing key, checked with m_128441_, counts as enabled; only a key that is present and
        // false turns a passive off.
        this.acrobaticsPassiveEnabled = !tag.m_128441_("AcrobaticsPassiveEnabled") || tag.m_128471_("AcrobaticsPassiveEnabled");
        this.combatantPassiveEnabled = !tag.m_128441_("CombatantPassiveEnabled") || tag.m_128471_("CombatantPassiveEnabled");
        this.wallCrawlingPassiveEnabled = !tag.m_128441_("WallCrawlingPassiveEnabled") || tag.m_128471_("WallCrawlingPassiveEnabled");

        this.blindsideTackleCooldown = tag.m_128451_("BlindsideTackle");
        this.shiftHoldDuration = tag.m_128451_("ShiftHoldDuration");
        this.blindsideTackleNotified = tag.m_128471_("BlindsideTackleNotified");

        this.parryCooldown = tag.m_128451_("Parry");
        this.disarmCooldown = tag.m_128451_("Disarm");
        this.disorientCooldown = tag.m_128451_("Disorient");
        this.stunAttackCooldown = tag.m_128451_("StunAttack");
        this.uppercutCooldown = tag.m_128451_("Uppercut");
        this.dropkickCooldown = tag.m_128451_("DropKick");
        this.obliqueKickCooldown = tag.m_128451_("ObliqueKick");
        this.flyingKickCooldown = tag.m_128451_("FlyingKick");
        this.sweepKickCooldown = tag.m_128451_("SweepKick");
        this.leapingEscapeCooldown = tag.m_128451_("LeapingEscape");

        // A missing Guild key leaves the current guild in place rather than clearing it.
        if (tag.m_128441_("Guild")) {
            Guild guild = new Guild();
            guild.deserializeNBT(tag.m_128469_("Guild"));
            this.guild = guild;
        }

        // Reads the list as compound tags, type 10. Existing characters are cleared only when the
        // first entry is reached, so an absent or empty list keeps the data already loaded.
        ListTag characters = tag.m_128437_("MasteryCharacters", 10);
        for (int i = 0; i < characters.size(); i++) {
            CompoundTag characterTag = characters.m_128728_(i);
            if (i == 0) this.masteryData.clear();

            ListTag objectiveTags = characterTag.m_128437_("Objectives", 10);

            List<IObjective> objectives = new ArrayList<>();
            for (int j = 0; j < objectiveTags.size(); j++) {
                CompoundTag objectiveTag = objectiveTags.m_128728_(j);
                // Objectives whose Id is not found in the registry are dropped; the others are
                // rebuilt from their own tags.
                IObjective objective = ObjectiveRegistry.getObjectiveFromId(ResourceLocation.parse(objectiveTag.m_128461_("Id")));

                if (objective != null)
                    objectives.add(objective.deserializeNBT(objectiveTag));
            }

            Trait trait = null;
            if (characterTag.m_128441_("TraitId"))
                trait = Trait.getTraitFromID(ResourceLocation.parse(characterTag.m_128461_("TraitId")));

            Upgrade upgrade = null;
            if (characterTag.m_128441_("UpgradeId"))
                upgrade = Upgrade.getUpgradeFromId(ResourceLocation.parse(characterTag.m_128461_("UpgradeId")));

            List<Perk> perks = new ArrayList<>();
            // Perks are scanned from Perk0 upward until a key is missing; ids that resolve to no
            // perk are skipped, but the scan goes on.
            for (int j = 0; characterTag.m_128441_("Perk" + j); j++) {
                Perk perk = Perk.getPerkFromId(ResourceLocation.parse(characterTag.m_128461_("Perk" + j)));

                if (perk != null)
                    perks.add(perk);
            }

            // Entries without an Id are parsed but never added, matching how serializeNBT writes
            // characters that have no suit.
            if (characterTag.m_128441_("Id")) {
                int heroTokens;
                // When HeroTokens is absent, the token count is the sum of PendingPerkClaims,
                // PendingUpgradeClaims and PendingFlexibleClaims; counts of 2, 1 and 0 give 3
                // tokens.
                if (characterTag.m_128441_("HeroTokens")) {
                    heroTokens = characterTag.m_128451_("HeroTokens");
                } else {
                    heroTokens = characterTag.m_128451_("PendingPerkClaims")
                            + characterTag.m_128451_("PendingUpgradeClaims")
                            + characterTag.m_128451_("PendingFlexibleClaims");
                }

                MasteryData characterData = new MasteryData(player, LegendsSuit.getSuitFromID(
                        ResourceLocation.parse(characterTag.m_128461_("Id"))), perks, upgrade, trait,
                        characterTag.m_128451_("Prestige"), characterTag.m_128451_("Level"), characterTag.m_128451_("Xp"),
                        objectives, characterTag.m_128451_("PendingStatChoices"),
                        heroTokens, characterTag.m_128451_("BonusMana"), characterTag.m_128451_("BonusStamina"),
                        characterTag.m_128457_("ObjectiveRewardMultiplierPercent"),
                        characterTag.m_128451_("ObjectiveRerolls"),
                        characterTag.m_128457_("ShinyChanceBonusPercent"),
                        characterTag.m_128451_("PurchasedShinyUpgrades"),
                        characterTag.m_128471_("CharacterEnhancementUnlocked"),
                        characterTag.m_128471_("MasteryEmoteUnlocked"),
                        characterTag.m_128471_("PendingMasterTraitClaim"),
                        characterTag.m_128471_("MaxPrestigeRespecMode"),
                        characterTag.m_128457_("XpBoostPercent"),
                        characterTag.m_128454_("XpBoostExpiresAt"));

                List<ResourceLocation> unlockedExpressionIds = new ArrayList<>();
                ListTag unlockedExpressions = characterTag.m_128437_("UnlockedExpressions", 10);
                for (int j = 0; j < unlockedExpressions.size(); j++) {
                    CompoundTag expressionTag = unlockedExpressions.m_128728_(j);
                    unlockedExpressionIds.add(ResourceLocation.parse(expressionTag.m_128461_("Id")));
                }

                List<ResourceLocation> activeExpressionIds = new ArrayList<>();
                ListTag activeExpressions = characterTag.m_128437_("ActiveExpressions", 10);
                for (int j = 0; j < activeExpressions.size(); j++) {
                    CompoundTag expressionTag = activeExpressions.m_128728_(j);
                    activeExpressionIds.add(ResourceLocation.parse(expressionTag.m_128461_("Id")));
                }

                ResourceLocation selectedTeamSynergyId = characterTag.m_128441_("TeamSynergyId")
                        ? ResourceLocation.parse(characterTag.m_128461_("TeamSynergyId"))
                        : null;
                // Customization data is applied after construction: tokens, the unlocked and
                // active expression lists, and the synergy id, which may be null.
                characterData.loadCustomizationData(
                        characterTag.m_128451_("LegendsTokens"),
                        unlockedExpressionIds,
                        activeExpressionIds,
                        selectedTeamSynergyId);

                this.masteryData.add(characterData);
            }
        }

        // Runs after every character is loaded, so normalization sees the complete list.
        MasteryUtil.normalizeMasteryFamilies(player);

        ListTag alts = tag.m_128437_("UnlockedAlts", 10);
        for (int i = 0; i < alts.size(); i++) {
            CompoundTag altTag = alts.m_128728_(i);

            // Merges alts without duplicates and never removes any, so loading into a filled
            // instance keeps its earlier entries.
            if (!this.unlockedAlts.contains(altTag.m_128461_("Name")))
                this.unlockedAlts.add(altTag.m_128461_("Name"));
        }

        ListTag suits = tag.m_128437_("CraftedSuits", 10);
        for (int i = 0; i < suits.size(); i++) {
            CompoundTag suitTag = suits.m_128728_(i);
            String suitId = suitTag.m_128461_("Id");

            // Crafted suits are merged the same way, deduplicated by id string.
            if (!this.craftedSuits.contains(suitId))
                this.craftedSuits.add(suitId);
        }
    }

}
