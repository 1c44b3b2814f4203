/*
 * Contract for a mastery objective: description, id, XP reward and saving to and loading from NBT.
 */
package com.ralnonia.legends.mastery;

import net.minecraft.nbt.CompoundTag;

public interface IObjective {
    String getDescription();

    CompoundTag serializeNBT();

    IObjective deserializeNBT(CompoundTag tag);

    String getId();

    default String getObjectiveKey() {
        return getId();
    }

    int getRewardXp();
}
