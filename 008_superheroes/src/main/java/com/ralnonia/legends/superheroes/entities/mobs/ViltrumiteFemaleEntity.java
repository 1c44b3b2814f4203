/*
 * Declares a ViltrumiteInvaderEntity variant that adds no behaviour and only passes its type and
 * level upward.
 */
package com.ralnonia.legends.superheroes.entities.mobs;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ViltrumiteFemaleEntity extends ViltrumiteInvaderEntity {
    public ViltrumiteFemaleEntity(EntityType<? extends ViltrumiteFemaleEntity> type, Level level) {
        super(type, level);
    }
}
