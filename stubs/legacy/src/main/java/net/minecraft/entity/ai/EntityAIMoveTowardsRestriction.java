// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIMoveTowardsRestriction extends EntityAIBase {
    private final EntityCreature creature;
    private final double speed;

    public EntityAIMoveTowardsRestriction(EntityCreature creature, double speed) {
        this.creature = creature;
        this.speed = speed;
    }

    // The stand-in world has no path finding, so the task never starts.
    public boolean func_75250_a() {
        return false;
    }
}
