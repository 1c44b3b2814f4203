/*
 * Contract for tentacle-shot stack data: a count read by getTentacleShots, raised by
 * addTentacleShot and advanced by tick each living tick, plus NBT read and write.
 */
package com.ralnonia.legends.superheroes.data.capabilities;

import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.INBTSerializable;

public interface ITentacleShotData extends INBTSerializable<Tag> {

    int getTentacleShots();

    void tick(LivingEntity entity);

    void addTentacleShot();

}
