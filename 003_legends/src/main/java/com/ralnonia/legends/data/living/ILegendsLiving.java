/*
 * Declares the extra per-living-entity state: frost, super punch, bleeding, time distortion,
 * attached explosives, torpor, sleeping and walk speed. Being INBTSerializable, the whole state is
 * saved and restored as one CompoundTag. Most groups pair getters and setters with an update
 * method. copy, sync and syncToAll move the state between entities and out to clients.
 */
package com.ralnonia.legends.data.living;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.util.INBTSerializable;

public interface ILegendsLiving extends INBTSerializable<CompoundTag> {
    // Frost Effects
    int getFreezingState();
    /**
     * Only some setters take a sync flag. Others, such as setTicksTillFrozen and
     * setFrozenCooldown, have no such parameter.
     */
    void setFreezingState(int state, boolean sync);
    int getFreezingTicks();
    void setFreezingTicks(int ticks, boolean sync);
    int getTicksTillFrozen();
    void setTicksTillFrozen(int ticks);
    int getFrozenTicks();
    void setFrozenTicks(int ticks, boolean sync);
    int getMaxFrozenTicks();
    float getPercentFrozen();
    int getFrozenCooldown();
    void setFrozenCooldown(int ticks);

    void updateFrozenTicks();

    // Super Punch
    boolean wasSuperPunched();
    void setSuperPunched(boolean wasSuperPunched);

    void updateSuperPunched();

    boolean isBleeding();
    void setBleeding(int state);
    void updateBleeding();

    //Time Distortion
    int getTimeDistortionState();
    int getTimeDistortionType();
    /**
     * State and type are set together in one call, and each has its own getter.
     */
    void setTimeDistortionState(int state,int type, boolean sync);
    int getDistortingTicks();
    void setDistortingTicks(int ticks, boolean sync);
    int getTicksTillDistorted();
    void setTicksTillDistorted(int ticks);
    int getDistortedTicks();
    void setDistortedTicks(int ticks,boolean sync);
    int getMaxDistortedTicks();
    float getPercentDistorted();
    int getDistortedCooldown();
    void setDistortedCooldown(int ticks);

    void updateTimeDistortionTicks();

    void noTimeDistortion();

    //Attached Explosives

    int getAttachedExplosiveTicks();
    void setAttachedExplosiveTicks(int ticks);

    void updateAttachedExplosiveTicks();

    //TorporStuff

    int getTorporAmount();
    void setTorpor(int amount, boolean sync);

    void addTorpor(int amount);

    void updateTorpor();

    int getSleepingTicks();
    void setSleepingTicks(int ticks);

    int getSleepingCooldownTicks();
    void setSleepingCooldownTicks(int ticks);

    //Walk Speed
    int getWalkSpeed();
    void setWalkSpeed(int speed);

    void resetData();

    /**
     * LegendsLivingEntityEvent.onCloned calls this on the new player's capability and passes the
     * dead player's capability as the source.
     */
    ILegendsLiving copy(ILegendsLiving cap);

    ILegendsLiving sync();
    /**
     * LegendsLivingEntityEvent.onJoinWorld calls syncToAll when a ServerPlayer joins a level. Both
     * methods return the capability, so calls can be chained.
     */
    ILegendsLiving syncToAll();

}
