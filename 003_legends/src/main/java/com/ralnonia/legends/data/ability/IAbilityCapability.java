/*
 * Ability state attached to a living entity, with NBT serialization, data registration, copying
 * and network syncing.
 */
package com.ralnonia.legends.data.ability;

import com.ralnonia.legends.data.LegendsDataManager;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.INBTSerializable;

public interface IAbilityCapability extends INBTSerializable<CompoundTag> {

    LegendsDataManager getDataManager();

    void registerData(LivingEntity entity);

    /**
     * Returns this capability after taking over the state of cap.
     */
    IAbilityCapability copy(IAbilityCapability cap);
    IAbilityCapability sync();
    IAbilityCapability syncToAll();
}
