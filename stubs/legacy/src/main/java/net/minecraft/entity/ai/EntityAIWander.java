// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIWander extends PathlessTask {
    private final EntityCreature creature;
    private final double speed;

    public EntityAIWander(EntityCreature creature, double speed) {
        this.creature = creature;
        this.speed = speed;
    }
}
