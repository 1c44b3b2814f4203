/*
 * Contract for per-entity superhero data that serializes to a CompoundTag, advances a particle
 * timer each tick, copies from another instance and pushes its state to clients.
 */
package com.ralnonia.legends.superheroes.data.living;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.util.INBTSerializable;

public interface ISuperHeroesLiving extends INBTSerializable<CompoundTag> {
    int getPowBamParticleTicks();

    void setPowBamParticleTicks(int ticks);

    void updateTicks();

    void resetData();

    ISuperHeroesLiving copy(ISuperHeroesLiving livingEntity);

    ISuperHeroesLiving sync();

    ISuperHeroesLiving syncToAll();

}
