/*
 * Declares the per-entity state for living entities, grouped into freezing, super punch, bleeding,
 * time distortion, attached explosive, torpor, sleeping and adjustable speed, plus whole-object
 * operations for ticking, resetting, copying and syncing. Extending INBTSerializable<CompoundTag>
 * makes every implementation write and read all of that state as one CompoundTag.
 */
package com.ralnonia.legends.data.living;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.util.INBTSerializable;

public interface ILegendsLiving extends INBTSerializable<CompoundTag> {


    /*
     * Freezing
     */
    public int getFreezingState();
    /**
     * Several setters take a boolean sync flag alongside the value; setTicksTillFrozen and
     * setFrozenCooldown take only the value.
     */
    public void setFreezingState(int freezingState, boolean sync);
    public int getFreezingTicks();
    public void setFreezingTicks(int freezingTicks, boolean sync);
    public int getTicksTillFrozen();
    public void setTicksTillFrozen(int ticksTillFrozen);
    public int getFrozenTicks();
    public void setFrozenTicks(int freezeTicks, boolean sync);
    public int getMaxFrozenTicks();
    public float getPercentFrozen();
    public int getFrozenCooldown();
    public void setFrozenCooldown(int freezeCooldown);
    public void updateFrozenTicks();

    /*
     * Super Punch
     */
    public boolean wasSuperPunched();
    public void setSuperPunched(boolean superPunched);
    public void updateSuperPunched();


    /*
     * Bleeding
     */
    public boolean isBleeding();
    /**
     * Takes an int while isBleeding reports only a boolean.
     */
    public void setBleeding(int bleeding);
    public void updateBleeding();


    /*
     * Time Distortion
     */
    public int getTimeDistortionState();
    public int getTimeDistortionType();
    /**
     * State and type are set in a single call, and getTimeDistortionType reads the type back
     * separately from getTimeDistortionState.
     */
    public void setTimeDistortionState(int timeDistortionState, int type, boolean sync);
    public int getDistortingTicks();
    public void setDistortingTicks(int distortingTicks, boolean sync);
    public int getTicksTillDistorted();
    public void setTicksTillDistorted(int ticksTillDistorted);
    public int getDistortedTicks();
    public void setDistortedTicks(int distortedTicks, boolean sync);
    public int getMaxDistortedTicks();
    public float getPercentDistorted();
    public int getDistortedCooldown();
    public void setDistortedCooldown(int distortedCooldown);
    public void updateTimeDistortionTicks();
    public void noTimeDistortion();


    /*
     * Attached Explosive
     */
    public int getAttachedExplosiveTicks();
    public void setAttachedExplosiveTicks(int attachedExplosiveTicks);
    public void updateAttachedExplosiveTicks();


    /*
     * Torpor
     */
    public int getTorporAmount();
    public void setTorpor(int torporAmount, boolean sync);
    /**
     * A second way to change the torpor amount besides setTorpor, and unlike setTorpor it takes no
     * sync flag.
     */
    public void addTorpor(int torporAmount);
    public void updateTorpor();


    /*
     * Sleeping
     */
    public int getSleepingTicks();
    public void setSleepingTicks(int sleepingTicks);
    public int getSleepingCooldownTicks();
    public void setSleepingCooldownTicks(int sleepingCooldownTicks);


    /*
     * Adjustable Speed
     */
    public int getWalkSpeed();
    public void setWalkSpeed(int walkSpeed);
    public int getSprintSpeed();
    public void setSprintSpeed(int sprintSpeed);
    public int getMaxSprintSpeed();
    public void setMaxSprintSpeed(int maxSprintSpeed);
    public int getFlightSpeed();
    public void setFlightSpeed(int flightSpeed);
    /**
     * Groups the four speed values above under one reset call.
     */
    public void resetAdjustableSpeed();


    /*
     * Predefined functions
     */
    public void updateTicks();
    public void resetData();
    /**
     * copy takes another instance and, like sync and syncToAll, returns an ILegendsLiving, so
     * calls can be chained.
     */
    public ILegendsLiving copy(ILegendsLiving data);
    public ILegendsLiving sync();
    public ILegendsLiving syncToAll();
}
