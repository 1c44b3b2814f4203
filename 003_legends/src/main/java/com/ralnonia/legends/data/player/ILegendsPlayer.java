/*
 * Declares the per-player contract without any implementation: many values come as a getter and
 * setter, many counters also have a no-argument update or increment method, and a few float
 * readings take a partial tick. INBTSerializable adds serializeNBT and deserializeNBT over a
 * CompoundTag. copy, sync and syncToAll return ILegendsPlayer, so calls on them can be chained.
 */
package com.ralnonia.legends.data.player;

import com.ralnonia.legends.client.animation.AnimationType;
import com.ralnonia.legends.guild.Guild;
import com.ralnonia.legends.utils.EyeOverlays;
import com.ralnonia.legends.utils.EyeSize;
import com.ralnonia.legends.utils.KeyMap;

import java.util.ArrayList;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * The per-player Legends state (animation, flight, gliding, climbing, eyes, camera and movement
 * timers), served by LegendsPlayerProvider and saved through INBTSerializable.
 */
public interface ILegendsPlayer extends INBTSerializable<CompoundTag> {
    /**
     * Log-in ticks are float, while counters such as getCharacterTicks and getJumpTriggerTime are
     * int.
     */
    float getLogInTicks();

    void setLogInTicks(float ticks);

    /**
     * No setter is declared for this flag.
     */
    boolean isFirstLogIn();

    float getTickSpeed();

    void setTickSpeed(float ticks);

    /**
     * Two animation readings: this one is given a partial tick, getAnimationTick is not.
     */
    float getAnimationTicks(float partialTicks);

    float getAnimationTick();

    float getMaxTick();

    float getSuspendedTick();

    boolean isResumingAnimation();

    /**
     * Sets five values in one call; no separate setter exists for any of them, and getMaxTick,
     * getSuspendedTick and isResumingAnimation are named like maxFrame, suspendedTick and
     * isResuming.
     */
    void setAnimationTicks(float minFrame, float maxFrame, float interval, float suspendedTick, boolean isResuming);

    boolean isAnimationActive();

    /**
     * Like the other no-argument update methods, it takes no input, so what it advances comes from
     * the implementation's own state.
     */
    void updateAnimationTicks();

    void setCurrentTagToAnimate(String id);

    String getCurrentAnimationTag();

    AnimationType getAnimationType();

    void setAnimationType(AnimationType type);

    /**
     * Attack time has no setter; updateAttackTime is the only way declared to change it.
     */
    float getAttackTime();

    void updateAttackTime();

    boolean hasHealthChanged();

    void setHealthChanged(boolean healthChanged);

    float getTransitionedHealth();

    void setTransitionedHealth(float amount);

    int getCharacterTicks();

    void setCharacterTicks(int ticks);

    void updateCharacterTicks();

    int getJumpTriggerTime();

    void setJumpTriggerTime(int ticks);

    void updateTriggerTicks();

    /**
     * Flight amount has no setter, only updateFlyAmount, while gliding amount has setGlidingAmount
     * as well as updateGlideAmount.
     */
    float getFlightAmount(float partialTicks);

    boolean isInFlightMode();

    void setFlightMode(boolean flightMode);

    void updateFlyAmount();

    float getStartingFlightTicks();

    void setStartingFlightTicks(float ticks);

    void updateFlightTicks();

    int getFlightAnimationType();

    void setFlightAnimationType(int type);

    void setFlyBoost(int ticks);

    int getFlightBoost();

    float getGlidingAmount(float partialTicks);

    void setGlidingAmount(float amount);

    boolean isInGlidingMode();

    void setGlidingMode(boolean glidingMode);

    void updateGlideAmount();

    float getStartingGlidingTicks();

    void setStartingGlidingTicks(float ticks);

    float getGlidingFlipTicks();

    void setGlidingFlipTicks(float ticks);

    void updateGlidingTicks();

    /**
     * Returns a Vec3 with no matching setter.
     */
    Vec3 getPrevPos();

    boolean isMoving();

    int getWaterMovingTicks();

    void setWaterMovingTicks(int ticks);

    void updateMovingTicks();

    int getOffhandRenderTicks();

    void setOffhandRenderTicks(int ticks);

    int getOffHandSwingTime();

    void swingOffHand();

    boolean isIntangible();

    void setIntangible(boolean intangible);

    int getSpeedVisualOverrideTicks();

    void setSpeedVisualOverrideTicks(int ticks);

    void refreshDisplayName(int duration);

    EyeSize getEyeSize();

    void setEyeSize(EyeSize size);

    /**
     * The getter returns an int while the setter takes an EyeOverlays value plus a glowing flag;
     * setEyesGlowing sets a glow flag on its own.
     */
    int getEyeOverlay();

    void setEyeOverlay(EyeOverlays type, boolean glowing);

    boolean areEyesGlowing();

    void setEyesGlowing(boolean eyesGlowing);

    int getSmoothCameraTimer();

    boolean getSmoothCameraState();

    /**
     * Sets the timer and the state together; neither has a setter of its own.
     */
    void setSmoothCamera(int ticks, boolean state);

    int getWallClimbingTicks();

    void setWallClimbingTicks(int ticks);

    int getCeilingClimbingTicks();

    void setCeilingClimbingTicks(int ticks);

    Direction getWallClimbingState();

    /**
     * Takes a Direction as the wall-climbing flag.
     */
    void setWallClimbingState(Direction flag);

    float getClimbingDistance();

    void setClimbingDistance(float amount);

    boolean isWallRunning();

    void setWallRunning(boolean wallRunning);

    int getWallCrawlHoldDuration();

    void setWallCrawlHoldDuration(int ticks);

    void incrementWallCrawlHoldDuration();

    /**
     * unlockedAlts and craftedSuits return ArrayList and have no add method here, unlike
     * masteryCharacters with addMasteryCharacter.
     */
    ArrayList<String> unlockedAlts();

    int getSlideDuration();

    void setSlideDuration(int ticks);

    void updateSlideDuration();

    int getSlideCooldown();

    void setSlideCooldown(int ticks);

    void updateSlideCooldown();

    int getShiftHoldDuration();

    void setShiftHoldDuration(int ticks);

    void incrementHoldShiftDuration();

    int getSideLeapCooldown();

    void setSideLeapCooldown(int ticks);

    void updateSideLeapCooldown();

    /**
     * Sprint start and last leap times are long, unlike the int cooldowns and durations beside
     * them.
     */
    long getSprintStartTime();

    void setSprintStartTime(long sprintStartTime);

    long getLastLeapTime();

    void setLastLeapTime(long lastLeapTime);

    void onKeyInput(KeyMap map);

    void onLogIn();

    void openItemGui(ItemStack stack, InteractionHand hand);

    String getActiveRadialMenuID();

    void setActiveRadialMenu(String abilityID);

    ILegendsPlayer copy(ILegendsPlayer cap);

    ILegendsPlayer sync();

    ILegendsPlayer syncToAll();

    Guild getGuild();

    void setGuild(Guild guild);

    void addInvite(Guild guild);

    /**
     * getInvites and masteryCharacters name java.util.List in full because only ArrayList is
     * imported.
     */
    java.util.List<Guild> getInvites();

    void removeInvite(Guild guild);

    void markDirty();

    ArrayList<String> craftedSuits();

    int getRespawnHealTicks();

    void setRespawnHealTicks(int ticks);

    boolean isAcrobaticsPassiveEnabled();

    void setAcrobaticsPassiveEnabled(boolean enabled);

    boolean isCombatantPassiveEnabled();

    void setCombatantPassiveEnabled(boolean enabled);

    boolean isWallCrawlingPassiveEnabled();

    void setWallCrawlingPassiveEnabled(boolean enabled);

    java.util.List<com.ralnonia.legends.mastery.MasteryData> masteryCharacters();

    void addMasteryCharacter(com.ralnonia.legends.mastery.MasteryData character);

    /**
     * Each cooldown from here on has an int getter and setter; only the blindside tackle also has
     * a notified flag.
     */
    int getBlindsideTackleCooldown();

    void setBlindsideTackleCooldown(int cooldown);

    boolean isBlindsideTackleNotified();

    void setBlindsideTackleNotified(boolean notified);

    int getFlyingKickCooldown();

    void setFlyingKickCooldown(int cooldown);

    int getSweepKickCooldown();

    void setSweepKickCooldown(int cooldown);

    int getUppercutCooldown();

    void setUppercutCooldown(int cooldown);

    int getDropkickCooldown();

    void setDropkickCooldown(int cooldown);

    int getParryCooldown();

    void setParryCooldown(int cooldown);

    int getDisarmCooldown();

    void setDisarmCooldown(int cooldown);

    int getObliqueKickCooldown();

    void setObliqueKickCooldown(int cooldown);

    int getDisorientCooldown();

    void setDisorientCooldown(int cooldown);

    int getStunAttackCooldown();

    void setStunAttackCooldown(int cooldown);

    int getLeapingEscapeCooldown();

    void setLeapingEscapeCooldown(int cooldown);

    /**
     * updateTicks takes no arguments, like the narrower update methods above.
     */
    void updateTicks();
}
