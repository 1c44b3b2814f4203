/*
 * Contract for gobweb stack data: a count read by getGobwebs, raised by addGobweb and advanced by
 * tick each living tick, plus NBT read and write.
 */
package com.ralnonia.legends.superheroes.data.capabilities;

import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.INBTSerializable;

public interface IGobwebData extends INBTSerializable<Tag> {

    int getGobwebs();

    void tick(LivingEntity entity);

    void addGobweb();

}
