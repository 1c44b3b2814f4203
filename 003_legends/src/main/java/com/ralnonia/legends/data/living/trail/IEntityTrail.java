/*
 * Declares an entity's trail: points grouped by strand index, a per-tick update, NBT persistence,
 * copying between entities and syncing to clients.
 */
package com.ralnonia.legends.data.living.trail;

import com.ralnonia.legends.utils.TrailPoint;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.INBTSerializable;

public interface IEntityTrail extends INBTSerializable<CompoundTag> {
    /** Add a point to trail. */
    void addTrailPoint(Vec3 pos, int life, int color, float alpha, int strandIndex);

    /**
     * The entity is passed in rather than read from the capability.
     */
    void tick(LivingEntity entity);

    /**
     * Points are fetched one strand at a time by index.
     */
    List<TrailPoint> getTrailPoints(int strandIndex);

    IEntityTrail copy(IEntityTrail cap);

    IEntityTrail sync();
    IEntityTrail syncToAll();
}
