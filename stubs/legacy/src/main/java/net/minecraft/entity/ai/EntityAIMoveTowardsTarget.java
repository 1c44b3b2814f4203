// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIMoveTowardsTarget extends PathlessTask {
    private final EntityCreature creature;
    private final double speed;
    private final float maxDistance;

    public EntityAIMoveTowardsTarget(EntityCreature creature, double speed, float maxDistance) {
        this.creature = creature;
        this.speed = speed;
        this.maxDistance = maxDistance;
    }
}
