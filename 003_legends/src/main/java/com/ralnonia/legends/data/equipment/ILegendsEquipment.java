/*
 * Contract for equipment tracking that saves to and loads from a CompoundTag. Held ticks, tracked
 * items and the displayed flag are indexed by an int part, alongside refresh, tick update, copy
 * and sync methods.
 */
package com.ralnonia.legends.data.equipment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.util.INBTSerializable;

public interface ILegendsEquipment extends INBTSerializable<CompoundTag> {
    int getHeldTicks(int part);

    Item getTrackedItem(int part);

    void setTrackedItem(Item item, int part);

    boolean getDisplayedTracked(int part);

    void refreshEquipment();

    void updateEquipmentTicks();

    ILegendsEquipment copy(ILegendsEquipment other);

    ILegendsEquipment sync();

    ILegendsEquipment syncToAll();
}
