package com.ralnonia.legends.superheroes.entities.mobs;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Hostile Viltrumite invader using the shared Viltrumite combat abilities.
 */
public class ViltrumiteMaleEntity extends ViltrumiteInvaderEntity {
    /**
     * Adds nothing of its own; all behaviour comes from ViltrumiteInvaderEntity.
     */
    public ViltrumiteMaleEntity(EntityType<? extends ViltrumiteMaleEntity> entityType, Level level) {
        super(entityType, level);
    }
}
