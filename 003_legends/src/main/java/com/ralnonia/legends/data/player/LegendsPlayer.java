/*
 * Holds the per-player state of the legends capability for one Player: animation frames, flight
 * and gliding progress, climbing, eye appearance, short timers and unlocked alternates. Game code
 * changes the state through setters, and most of them broadcast the whole serialized state through
 * syncToAll only when the value actually changes. The update methods advance the state, each call
 * counting its timers down by one. serializeNBT and deserializeNBT define the one tag layout used
 * for network packets and for copy, and fields left out of it stay local to each instance. Several
 * starting timers accept a new value only once the previous one has reached zero.
 */
package com.ralnonia.legends.data.player;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.animation.AnimationType;
import com.ralnonia.legends.client.gui.bookoflegends.BOLScreen;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketSyncLegendsPlayer;
import com.ralnonia.legends.utils.EyeOverlays;
import com.ralnonia.legends.utils.EyeSize;
import com.ralnonia.legends.utils.KeyMap;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkDirection;

/**
 * Capability implementation bound to a single Player, fixed at construction and used for position,
 * tick count, level checks and as the packet target in sync and syncToAll.
 */
public class LegendsPlayer implements ILegendsPlayer {
	protected final Player player;

	//numeric tags
	private float logInTicks, animationAmount, animationAmountO, animationInterval, savedMax, suspendedTick, enterFlightTicks, enterGlidingTicks, glidingFlipTicks;
	/**
	 * attackTime starts at 10, the same value updateAttackTime resets to, so flight and glide
	 * amounts cannot rise until that counter has run down to zero.
	 */
	private float climbingDistance = 0, attackTime = 10;
	private float transitionedHealth, flightAmount, flightAmountO, glidingAmount, glidingAmountO;
	/**
	 * Defaults to 20, and onLogIn and copy both force it back to 20 whatever value was stored or
	 * received.
	 */
	private float tickSpeed = 20;
	/**
	 * eyeOverlay holds an EyeOverlays ordinal rather than the constant, so reordering that enum
	 * changes the meaning of stored and synced values.
	 */
	private int abilityTicks, characterTicks, jumpTriggerTime, flightType, flightBoost, waterMovingTicks, offHandSwingTime, displayNameUpdater, eyeOverlay, smoothCameraTicks, offhandRenderTicks;
	private int speedVisualTicks, wallClimbingTicks, ceilingClimbingTicks,  wallCrawlHold;

	//boolean tags
	private boolean hasLoggedIn, resumeAnimation, healthChanged, flightMode, glidingMode, intangible, glowingEyes, smoothCamera, wallRunningState;

	//string tags
	private String eyeSize, animationTag, animationType, activeRadialMenuID;

	/**
	 * Stays null until onLogIn or deserializeNBT sets it; while it is null, serializeNBT writes no
	 * PrevPos keys.
	 */
	private Vec3 prevPos;
	/**
	 * UP is the resting value: any other direction makes updateMovingTicks refresh prevPos on
	 * every call instead of every twentieth tick.
	 */
	private Direction wallClimbingState;
	private ArrayList<String> unlockedAlts;

	/**
	 * These two timestamps are not written by serializeNBT. The same goes for the slide,
	 * side-leap, shift-hold and wall-crawl counters. They are never sent to other sides, and copy
	 * leaves this instance's values in place.
	 */
	private long sprintStartTime = 0;

	private long lastLeapTime = 0;

	private int shiftHoldDuration = 0;

	public LegendsPlayer(Player player) {
		// The string fields get defaults here so that serializeNBT and the equals checks in
		// setEyeSize and setActiveRadialMenu never see null on a fresh instance.
		eyeSize = EyeSize.SINGLE.toString();
		animationTag = "none";
		animationType = AnimationType.DEFAULT.toString();
		activeRadialMenuID = "main";
		wallClimbingState = Direction.UP;
		this.player = player;
		this.unlockedAlts = new ArrayList<>();
	}

	@Nullable
	public static ILegendsPlayer getCap(Entity entity) {
		return entity.getCapability(LegendsPlayerProvider.CAPABILITY).orElse(null);
	}

	@Override
	public float getLogInTicks() {
		return this.logInTicks;
	}

	@Override
	public void setLogInTicks(float ticks) {
		this.logInTicks = ticks;
		syncToAll();
	}

	@Override
	public boolean isFirstLogIn() {
		return !this.hasLoggedIn;
	}

	@Override
	public float getTickSpeed() {
		return this.tickSpeed;
	}

	@Override
	public void setTickSpeed(float ticks) {
		this.tickSpeed = ticks;
		syncToAll();
	}

	@Override
	public float getAnimationTicks(float partialTicks) {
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
		return this.suspendedTick;
	}

	@Override
	public boolean isResumingAnimation() {
		return this.resumeAnimation;
	}

	@Override
	public void setAnimationTicks(float minFrame, float maxFrame, float interval, float suspendedTick, boolean isResuming) {
		this.animationAmountO = minFrame;
		this.animationAmount = maxFrame;
		this.savedMax = maxFrame;
		this.animationInterval = interval;
		this.suspendedTick = suspendedTick;
		this.resumeAnimation = isResuming;
		syncToAll();
	}

	@Override
	public boolean isAnimationActive() {
		// updateAnimationTicks resets the tag to "none" when a non-looping animation reaches frame
		// 0, which makes this return false.
		return this.animationTag != null && !this.animationTag.equals("none");
	}

	@Override
	public void updateAnimationTicks() {
		if (this.animationAmount == 0) {
			if (this.animationType.equals(AnimationType.LOOP.toString())) {
				this.animationAmount = this.savedMax;
			} else {
				this.animationTag = "none";
			}

			this.resumeAnimation = false;
		}

		// The frame holds only on an exact match. With interval 2 from 30, suspendedTick 10 is
		// reached and held. With interval 3 the frames go 12 then 9, so 10 is skipped and the
		// animation never pauses.
		if (this.suspendedTick == -1 || this.animationAmount != this.suspendedTick) {
			this.animationAmountO = this.animationAmount;
			this.animationAmount = Math.max(0, this.animationAmount - this.animationInterval);
		}

		// speedVisualTicks rides on this update: it counts down to zero, and negative values set
		// through its setter are cleared.
		if (this.speedVisualTicks > 0) {
			this.speedVisualTicks--;
		} else if (this.speedVisualTicks < 0) {
			this.speedVisualTicks = 0;
		}
	}

	@Override
	public void setCurrentTagToAnimate(String id) {
		this.animationTag = id;
		syncToAll();
	}

	@Override
	public String getCurrentAnimationTag() {
		return this.animationTag;
	}

	@Override
	public AnimationType getAnimationType() {
		// valueOf throws IllegalArgumentException if the stored string is not the name of an
		// AnimationType constant.
		return AnimationType.valueOf(this.animationType);
	}

	@Override
	public void setAnimationType(AnimationType type) {
		// No broadcast here, so the new type reaches clients only with the next sync from another
		// setter.
		this.animationType = type.toString();
	}

	@Override
	public float getAttackTime() {
		return this.attackTime;
	}

	@Override
	public void updateAttackTime() {
		if (this.player.f_20921_ > 0 || this.player.f_20916_ > 0) {
			this.attackTime = 10;
		} else if (this.attackTime > 0) {
			this.attackTime--;
		}

		if (this.attackTime < 0) {
			this.attackTime = 0;
		}
	}

	@Override
	public boolean hasHealthChanged() {
		return this.healthChanged;
	}

	/**
	 * Broadcasts only when the value changes, so repeated calls with the same value send no
	 * packets; most setters below follow this pattern.
	 */
	@Override
	public void setHealthChanged(boolean healthChanged) {
		if (this.healthChanged != healthChanged) {
			this.healthChanged = healthChanged;
			syncToAll();
		}
	}

	@Override
	public float getTransitionedHealth() {
		return this.transitionedHealth;
	}

	@Override
	public void setTransitionedHealth(float amount) {
		if (this.transitionedHealth != amount) {
			this.transitionedHealth = amount;
			syncToAll();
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
			syncToAll();
		}
	}

	@Override
	public void updateCharacterTicks() {
		if (this.characterTicks < 100) {
			this.characterTicks++;
		}
	}

	@Override
	public int getJumpTriggerTime() {
		return this.jumpTriggerTime;
	}

	@Override
	public void setJumpTriggerTime(int ticks) {
		if (this.jumpTriggerTime == 0) {
			this.jumpTriggerTime = ticks;
			syncToAll();
		}
	}

	@Override
	public void updateTriggerTicks() {
		if (this.jumpTriggerTime > 0) {
			this.jumpTriggerTime--;
		}

		if (this.offHandSwingTime > 0) {
			this.offHandSwingTime--;
		}

		if (this.smoothCameraTicks > 0) {
			this.smoothCameraTicks--;
		}

		if (this.logInTicks > 0) {
			this.logInTicks--;
		}

		if (this.displayNameUpdater > 0) {
			this.player.refreshDisplayName();
		}

		if (this.offhandRenderTicks > 0) {
			this.offhandRenderTicks--;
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
			syncToAll();
		}
	}

	@Override
	public void updateFlyAmount() {
		this.flightAmountO = this.flightAmount;
		if (this.player.m_20142_() && this.attackTime == 0) {
			this.flightAmount = Math.min(1, this.flightAmount + 0.1f);
		} else {
			this.flightAmount = Math.max(0, this.flightAmount - 0.1f);
		}
	}

	@Override
	public float getStartingFlightTicks() {
		return this.enterFlightTicks;
	}

	@Override
	public void setStartingFlightTicks(float ticks) {
		if (this.enterFlightTicks == 0) {
			this.enterFlightTicks = ticks;
			syncToAll();
		}
	}

	@Override
	public void updateFlightTicks() {
		if (this.enterFlightTicks > 0) {
			this.enterFlightTicks--;
		}

		if (this.enterFlightTicks > 20) {
			this.enterFlightTicks = 20;
		}

		if (this.enterFlightTicks < 0) {
			this.enterFlightTicks = 0;
		}

		// The field is written directly here, so unlike setFlightMode this change is not
		// broadcast.
		if (this.player.m_20096_() && this.flightMode) {
			this.flightMode = false;
		}

		// Example with a boost of 200. The first call shows trail particles and leaves 199. The
		// second also spawns the SONIC_BOOM particle, calls m_20095_ if m_6060_ is true, and
		// leaves 198. The third shows trail particles once more, and later calls only count down.
		// Values below 198 never show particles.
		if (this.flightBoost > 0) {
			if (this.flightBoost >= 198) {
				if (this.flightBoost == 199) {
					RenderHelper.spawnParticleAtEntity(this.player, LegendsParticles.SONIC_BOOM.get(), 2, 0.2D, 0.2F, 0.2F, 0.2F, 2.0D, false);
					if (this.player.m_6060_()) {
						this.player.m_20095_();
					}
				}

				RenderHelper.spawnParticleAtEntity(this.player, ParticleTypes.f_123796_, 5, 0.5D, 0.2F, 0.2F, 0.2F, 2.0D, false);
			}

			this.flightBoost--;
		}

		if (this.flightBoost < 0) {
			this.flightBoost = 0;
		}
	}

	@Override
	public int getFlightAnimationType() {
		return this.flightType;
	}

	@Override
	public void setFlightAnimationType(int type) {
		if (this.flightType != type) {
			this.flightType = type;
			syncToAll();
		}
	}

	@Override
	public void setFlyBoost(int ticks) {
		if (this.flightBoost == 0) {
			this.flightBoost = ticks;
			syncToAll();
		}
	}

	@Override
	public int getFlightBoost() {
		return this.flightBoost;
	}

	@Override
	public float getGlidingAmount(float partialTicks) {
		return Mth.m_14179_(partialTicks, this.glidingAmountO, this.glidingAmount);
	}

	@Override
	public void setGlidingAmount(float amount) {
		if (this.glidingAmount != amount) {
			this.glidingAmount = amount;
			this.glidingAmountO = amount;
			syncToAll();
		}
	}

	@Override
	public boolean isInGlidingMode() {
		return this.glidingMode;
	}

	@Override
	public void setGlidingMode(boolean glidingMode) {
		if (this.glidingMode != glidingMode) {
			if (glidingMode) {
				setStartingGlidingTicks(40);
			} else {
				setStartingGlidingTicks(0);
			}

			this.glidingMode = glidingMode;
			if (!glidingMode) {
				LegendsAbilities.addEffect(this.player, LegendsAbilities.FALL_DAMAGE_IMMUNITY.get(), 100, 1);
			}

			syncToAll();
		}
	}

	@Override
	public void updateGlideAmount() {
		this.glidingAmountO = this.glidingAmount;
		if (this.attackTime == 0) {
			this.glidingAmount = Math.min(1, this.glidingAmount + 0.1f);
		} else {
			this.glidingAmount = Math.max(0, this.glidingAmount - 0.1f);
		}
	}

	@Override
	public float getStartingGlidingTicks() {
		return this.enterGlidingTicks;
	}

	@Override
	public void setStartingGlidingTicks(float ticks) {
		if (this.enterGlidingTicks == 0) {
			this.enterGlidingTicks = ticks;
			syncToAll();
		}
	}

	@Override
	public float getGlidingFlipTicks() {
		return this.glidingFlipTicks;
	}

	@Override
	public void setGlidingFlipTicks(float ticks) {
		if (this.glidingFlipTicks != ticks) {
			this.glidingFlipTicks = ticks;
		}
	}

	@Override
	public void updateGlidingTicks() {
		if (this.enterGlidingTicks > 0) {
			this.enterGlidingTicks--;
		} else if (this.enterGlidingTicks < 0) {
			this.enterGlidingTicks = 0;
		}

		if (this.enterGlidingTicks > 20) {
			this.enterGlidingTicks = 20;
		}

		if (this.glidingFlipTicks > 0) {
			this.glidingFlipTicks--;
		} else if (this.glidingFlipTicks < 0) {
			this.glidingFlipTicks = 0;
		}
	}

	@Override
	public Vec3 getPrevPos() {
		return this.prevPos;
	}

	@Override
	public boolean isMoving() {
		return this.prevPos != player.m_20182_() || getWaterMovingTicks() > 0;
	}

	@Override
	public int getWaterMovingTicks() {
		return this.waterMovingTicks;
	}

	@Override
	public void setWaterMovingTicks(int ticks) {
		if (this.waterMovingTicks == 0) {
			this.waterMovingTicks = ticks;
			syncToAll();
		}
	}

	@Override
	public void updateMovingTicks() {
		if (this.wallClimbingState != Direction.UP || this.player.f_19797_ % 20 == 0) {
			this.prevPos = this.player.m_20182_();
		}

		if (this.player.f_19797_ % 100 == 0) {
			this.player.m_6210_();
		}

		// While active, each call spawns two particle bursts, plays the sound on even ticks only,
		// and uses up one tick.
		if (this.waterMovingTicks > 0) {
			RenderHelper.spawnParticleAtEntity(this.player, ParticleTypes.f_123769_, 5, 0.2D, 0.2F, 0.2F, 0.2F, 2.0D, 0.1D);
			RenderHelper.spawnParticleAtEntity(this.player, ParticleTypes.f_123772_, 5, 0.2D, 0.2F, 0.2F, 0.2F, 2.0D, 0.1D);
			if (this.player.f_19797_ % 2 == 0) {
				this.player.m_5496_(SoundEvents.f_12278_, 0.2F, (float) (0.9F + Math.random() * 0.3F));
			}

			this.waterMovingTicks--;
		}

		Mth.m_14045_(this.waterMovingTicks, 0, 20);

		// Both climbing countdowns run here rather than in updateTriggerTicks.
		if (this.wallClimbingTicks > 0) {
			this.wallClimbingTicks--;
		}

		if (this.ceilingClimbingTicks > 0) {
			this.ceilingClimbingTicks--;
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
		if (this.offHandSwingTime == 0) {
			this.offHandSwingTime = 20;
			syncToAll();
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
			syncToAll();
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
	public void refreshDisplayName(int duration) {
		if (this.displayNameUpdater != duration) {
			this.displayNameUpdater = duration;
			syncToAll();
		}
	}

	@Override
	public EyeSize getEyeSize() {
		return EyeSize.valueOf(this.eyeSize);
	}

	@Override
	public void setEyeSize(EyeSize size) {
		if (!this.eyeSize.equals(size.toString())) {
			this.eyeSize = size.toString();
			syncToAll();
		}
	}

	@Override
	public int getEyeOverlay() {
		return this.eyeOverlay;
	}

	@Override
	public void setEyeOverlay(EyeOverlays type, boolean glowing) {
		if (this.eyeOverlay != type.ordinal()) {
			this.eyeOverlay = type.ordinal();
			this.glowingEyes = glowing;
			syncToAll();
		}
	}

	@Override
	public boolean areEyesGlowing() {
		return this.glowingEyes;
	}

	@Override
	public void setEyesGlowing(boolean eyesGlowing) {
		if (this.glowingEyes != eyesGlowing) {
			this.glowingEyes = eyesGlowing;
			syncToAll();
		}
	}

	@Override
	public int getSmoothCameraTimer() {
		return this.smoothCameraTicks;
	}

	@Override
	public boolean getSmoothCameraState() {
		return this.smoothCamera;
	}

	@Override
	public void setSmoothCamera(int ticks, boolean state) {
		this.smoothCameraTicks = ticks;
		this.smoothCamera = state;
		syncToAll();
	}

	@Override
	public int getWallClimbingTicks() {
		return this.wallClimbingTicks;
	}

	@Override
	public void setWallClimbingTicks(int ticks) {
		if (this.wallClimbingTicks != ticks) {
			this.wallClimbingTicks = ticks;
		}
	}

	@Override
	public int getCeilingClimbingTicks() {
		return this.ceilingClimbingTicks;
	}

	@Override
	public void setCeilingClimbingTicks(int ticks) {
		if (this.ceilingClimbingTicks != ticks) {
			this.ceilingClimbingTicks = ticks;
		}
	}

	@Override
	public Direction getWallClimbingState() {
		return this.wallClimbingState;
	}

	@Override
	public void setWallClimbingState(Direction flag) {
		if (this.wallClimbingState != flag) {
			this.wallClimbingState = flag;
			syncToAll();
		}
	}

	@Override
	public float getClimbingDistance() {
		return this.climbingDistance;
	}

	@Override
	public void setClimbingDistance(float amount) {
		if (this.climbingDistance != amount) {
			this.climbingDistance = amount;
		}
	}

	@Override
	public boolean isWallRunning() {
		return this.wallRunningState;
	}

	@Override
	public void setWallRunning(boolean wallRunning) {
		if (this.wallRunningState != wallRunning) {
			this.wallRunningState = wallRunning;
			syncToAll();
		}
	}

	@Override
	public int getWallCrawlHoldDuration() {
		return this.wallCrawlHold;
	}

	@Override
	public void setWallCrawlHoldDuration(int ticks) {
		this.wallCrawlHold = ticks;
	}

	@Override
	public void incrementWallCrawlHoldDuration() {
		this.wallCrawlHold++;
	}

	@Override
	public ArrayList<String> unlockedAlts() {
		syncToAll();
		return this.unlockedAlts;
	}

	/**
	 * Slide and side-leap counters, counted down by their update methods and held only in this
	 * instance.
	 */
	private int slideCooldown = 0;
	private int sideLeapCooldown = 0;
	private int slideDuration = 0;

	@Override
	public int getSlideDuration(){
		return slideDuration;
	}

	@Override
	public void setSlideDuration(int ticks){
		this.slideDuration = ticks;
	}

	@Override
	public void updateSlideDuration(){
		if(this.slideDuration > 0){
			this.slideDuration--;
		}
	}

	@Override
	public int getSlideCooldown() {
		return this.slideCooldown;
	}

	@Override
	public void setSlideCooldown(int ticks) {
		this.slideCooldown = ticks;
	}

	@Override
	public void updateSlideCooldown(){
		if(this.slideCooldown > 0){
			this.slideCooldown--;
		}
	}

	@Override
	public int getShiftHoldDuration(){
		return this.shiftHoldDuration;
	}

	@Override
	public void setShiftHoldDuration(int ticks){
		this.shiftHoldDuration = ticks;
	}

	@Override
	public void incrementHoldShiftDuration(){
		this.shiftHoldDuration++;
	}

	@Override
	public int getSideLeapCooldown() {
		return this.sideLeapCooldown;
	}

	@Override
	public void setSideLeapCooldown(int ticks) {
		this.sideLeapCooldown = ticks;
	}

	@Override
	public void updateSideLeapCooldown(){
		if(this.sideLeapCooldown > 0){
			this.sideLeapCooldown--;
		}
	}

	@Override
	public long getSprintStartTime() {
		return sprintStartTime;
	}

	@Override
	public void setSprintStartTime(long sprintStartTime) {
		this.sprintStartTime = sprintStartTime;
	}

	@Override
	public long getLastLeapTime() {
		return lastLeapTime;
	}

	@Override
	public void setLastLeapTime(long lastLeapTime) {
		this.lastLeapTime = lastLeapTime;
	}

	@Override
	public void onKeyInput(KeyMap map) {
		for (EquipmentSlot equipmentSlot : EquipmentSlot.values()) {
			LegendsArmorItem item = LegendsSuit.getLegendsArmorItem(player, equipmentSlot);
			if (item != null) {
				item.getSuit().onKeyInput(player, equipmentSlot, map);
			}
		}
	}

	@Override
	public void onLogIn() {
		this.logInTicks = 100;
		this.tickSpeed = 20;
		this.characterTicks = 0;
		this.smoothCameraTicks = 0;
		this.smoothCamera = false;
		this.hasLoggedIn = true;

		this.prevPos = this.player.m_20182_();
		syncToAll();
	}

	@Override
	public void openItemGui(ItemStack stack, InteractionHand hand) {
		if (this.player.f_19853_.m_5776_()) {
			this.openGui(stack, hand);
		}
	}

	@Override
	public String getActiveRadialMenuID() {
		return this.activeRadialMenuID;
	}

	@Override
	public void setActiveRadialMenu(String abilityID) {
		if (!abilityID.isEmpty() && !this.activeRadialMenuID.equals(abilityID)) {
			this.activeRadialMenuID = abilityID;
			syncToAll();
		}
	}

	@OnlyIn(Dist.CLIENT)
	public void openGui(ItemStack stack, InteractionHand hand) {
		if (stack.m_150930_(LegendsItems.BOOK_OF_LEGENDS.get())) {
			Minecraft.m_91087_().m_91152_(new BOLScreen(this.player, 0));
		}
	}

	@Override
	public ILegendsPlayer copy(ILegendsPlayer cap) {
		deserializeNBT(cap.serializeNBT());

		this.tickSpeed = 20F;
		sync();
		return this;
	}

	@Override
	public ILegendsPlayer sync() {
		if (this.player instanceof ServerPlayer && ((ServerPlayer) this.player).f_8906_ != null) {
			LegendsNetworkManager.INSTANCE.sendTo(
					new ClientPacketSyncLegendsPlayer(this.player.m_142049_(), serializeNBT()),
					((ServerPlayer) this.player).f_8906_.m_6198_(),
					NetworkDirection.PLAY_TO_CLIENT
			);
		}

		return this;
	}

	@Override
	public ILegendsPlayer syncToAll() {
		if (!this.player.f_19853_.f_46443_) {
			LegendsNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(
					new ClientPacketSyncLegendsPlayer(this.player.m_142049_(), serializeNBT()),
					this.player
			);
		}
		return this;
	}


	@Override
	public CompoundTag serializeNBT() {
		CompoundTag nbt = new CompoundTag();

		//float values section
		nbt.m_128350_("LogInTicks", this.logInTicks);
		nbt.m_128350_("TickSpeed", this.tickSpeed);
		nbt.m_128350_("AnimationAmount0", this.animationAmountO);
		nbt.m_128350_("AnimationAmount", this.animationAmount);
		nbt.m_128350_("AnimationInterval", this.animationInterval);
		nbt.m_128350_("SavedAnimationMax", this.savedMax);
		nbt.m_128350_("SuspendedTick", this.suspendedTick);
		nbt.m_128350_("TransitionedHealth", this.transitionedHealth);
		nbt.m_128350_("EnterFlightTicks", this.enterFlightTicks);
		nbt.m_128350_("EnterGlidingTicks", this.enterGlidingTicks);
		nbt.m_128350_("GlidingFlipTicks", this.glidingFlipTicks);
		nbt.m_128350_("ClimbingDistance", this.climbingDistance);

		//integer values section
		nbt.m_128405_("AbilityTicks", this.abilityTicks);
		nbt.m_128405_("CharacterTicks", this.characterTicks);
		nbt.m_128405_("JumpTriggerTime", this.jumpTriggerTime);
		nbt.m_128405_("FlightType", this.flightType);
		nbt.m_128405_("FlightBoost", this.flightBoost);
		nbt.m_128405_("WaterMovingTicks", this.waterMovingTicks);
		nbt.m_128405_("OffHandRenderTicks", this.offhandRenderTicks);
		nbt.m_128405_("OffHandSwingTime", this.offHandSwingTime);
		nbt.m_128405_("SpeedVisualTicks", this.speedVisualTicks);
		nbt.m_128405_("SmoothCameraTimer", this.smoothCameraTicks);
		nbt.m_128405_("WallClimbingTicks", this.wallClimbingTicks);
		nbt.m_128405_("CeilingClimbingTicks", this.ceilingClimbingTicks);
		nbt.m_128405_("NameUpdater", this.displayNameUpdater);
		nbt.m_128405_("EyeOverlay", this.eyeOverlay);

		// The position keys are written only when prevPos has been set.
		if (this.prevPos != null) {
			nbt.m_128347_("PrevPosX", this.prevPos.f_82479_);
			nbt.m_128347_("PrevPosY", this.prevPos.f_82480_);
			nbt.m_128347_("PrevPosZ", this.prevPos.f_82481_);
		}

		//string values section
		nbt.m_128359_("EyeSize", this.eyeSize);
		nbt.m_128359_("FrameworkAbilityID", this.animationTag);
		nbt.m_128359_("AnimationType", this.animationType);
		nbt.m_128359_("ActiveRadialMenu", this.activeRadialMenuID);

		//boolean values section
		nbt.m_128379_("HasLoggedIn", this.hasLoggedIn);
		nbt.m_128379_("ResumeAnimation", this.resumeAnimation);
		nbt.m_128379_("HealthChanged", this.healthChanged);
		nbt.m_128379_("FlightMode", this.flightMode);
		nbt.m_128379_("GlidingMode", this.glidingMode);
		nbt.m_128379_("Intangible", this.intangible);
		nbt.m_128379_("GlowingEyes", this.glowingEyes);
		nbt.m_128379_("SmoothCameraState", this.smoothCamera);
		// The direction is stored as its ordinal in an int tag, despite sitting among the boolean
		// writes.
		nbt.m_128405_("WallClimbingState", this.wallClimbingState.ordinal());
		nbt.m_128379_("WallRunningState", this.wallRunningState);

		// Each name becomes its own compound with a Name key; an empty list writes no UnlockedAlts
		// tag at all.
		if (!this.unlockedAlts.isEmpty()) {
			ListTag alternateList = new ListTag();

			for (String name : this.unlockedAlts) {
				CompoundTag compoundtag = new CompoundTag();
				compoundtag.m_128359_("Name", name);
				alternateList.add(compoundtag);
			}

			nbt.m_128365_("UnlockedAlts", alternateList);
		}

		return nbt;
	}

	@Override
	public void deserializeNBT(CompoundTag nbt) {
		//float values section
		this.logInTicks = nbt.m_128457_("LogInTicks");
		this.tickSpeed = nbt.m_128457_("TickSpeed");
		this.animationAmountO = nbt.m_128457_("AnimationAmount0");
		this.animationAmount = nbt.m_128457_("AnimationAmount");
		this.animationInterval = nbt.m_128457_("AnimationInterval");
		this.savedMax = nbt.m_128457_("SavedAnimationMax");
		this.suspendedTick = nbt.m_128457_("SuspendedTick");
		this.transitionedHealth = nbt.m_128457_("TransitionedHealth");
		this.enterFlightTicks = nbt.m_128457_("EnterFlightTicks");
		this.enterGlidingTicks = nbt.m_128457_("EnterGlidingTicks");
		this.glidingFlipTicks = nbt.m_128457_("GlidingFlipTicks");
		this.climbingDistance = nbt.m_128457_("ClimbingDistance");

		//integer values section
		this.abilityTicks = nbt.m_128451_("AbilityTicks");
		this.characterTicks = nbt.m_128451_("CharacterTicks");
		this.jumpTriggerTime = nbt.m_128451_("JumpTriggerTime");
		this.flightType = nbt.m_128451_("FlightType");
		this.flightBoost = nbt.m_128451_("FlightBoost");
		this.waterMovingTicks = nbt.m_128451_("WaterMovingTicks");
		this.offhandRenderTicks = nbt.m_128451_("OffHandRenderTicks");
		this.offHandSwingTime = nbt.m_128451_("OffHandSwingTime");
		this.speedVisualTicks = nbt.m_128451_("SpeedVisualTicks");
		this.smoothCameraTicks = nbt.m_128451_("SmoothCameraTimer");
		this.wallClimbingTicks = nbt.m_128451_("WallClimbingTicks");
		this.ceilingClimbingTicks = nbt.m_128451_("CeilingClimbingTicks");
		this.displayNameUpdater = nbt.m_128451_("NameUpdater");
		this.eyeOverlay = nbt.m_128451_("EyeOverlay");

		//string values section
		this.eyeSize = nbt.m_128461_("EyeSize");
		// prevPos is rebuilt on every call, even when serializeNBT wrote no PrevPos keys.
		this.prevPos = new Vec3(nbt.m_128459_("PrevPosX"), nbt.m_128459_("PrevPosY"), nbt.m_128459_("PrevPosZ"));
		this.animationTag = nbt.m_128461_("FrameworkAbilityID");
		this.animationType = nbt.m_128461_("AnimationType");
		this.activeRadialMenuID = nbt.m_128461_("ActiveRadialMenu");

		//boolean values section
		this.hasLoggedIn = nbt.m_128471_("HasLoggedIn");
		this.resumeAnimation = nbt.m_128471_("ResumeAnimation");
		this.healthChanged = nbt.m_128471_("HealthChanged");
		this.flightMode = nbt.m_128471_("FlightMode");
		this.glidingMode = nbt.m_128471_("GlidingMode");
		this.intangible = nbt.m_128471_("Intangible");
		this.glowingEyes = nbt.m_128471_("GlowingEyes");
		this.smoothCamera = nbt.m_128471_("SmoothCameraState");
		// The stored ordinal indexes Direction.values(), so a value outside the enum's range
		// throws ArrayIndexOutOfBoundsException.
		this.wallClimbingState = Direction.values()[nbt.m_128451_("WallClimbingState")];
		this.wallRunningState = nbt.m_128471_("WallRunningState");

		ListTag alternateList = nbt.m_128437_("UnlockedAlts", 10);

		// Names are merged into the existing list rather than replacing it, so entries already
		// present stay and duplicates are skipped.
		for (int i = 0; i < alternateList.size(); i++) {
			CompoundTag compoundtag = alternateList.m_128728_(i);
			if (!this.unlockedAlts.contains(compoundtag.m_128461_("Name"))) {
				this.unlockedAlts.add(compoundtag.m_128461_("Name"));
			}
		}
	}
}
