// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

/** A mob that is born young and can have young of its own. */
public abstract class AgeableMob extends PathfinderMob {
    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    /** getBreedOffspring: the young two parents have, or null for none */
    public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent);
}
