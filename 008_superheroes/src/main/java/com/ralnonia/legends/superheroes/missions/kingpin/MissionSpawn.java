package com.ralnonia.legends.superheroes.missions.kingpin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;

/**
 * One entity a stage spawns on entry, of the type at the position. These are not tracked for
 * clearing the stage.
 */
public record MissionSpawn(EntityType<?> type, BlockPos spawnPos) {
}
