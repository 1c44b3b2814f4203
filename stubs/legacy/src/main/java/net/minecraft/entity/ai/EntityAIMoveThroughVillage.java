// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIMoveThroughVillage extends PathlessTask {
    private final EntityCreature creature;
    private final double speed;
    private final boolean nightOnly;

    public EntityAIMoveThroughVillage(EntityCreature creature, double speed, boolean nightOnly) {
        this.creature = creature;
        this.speed = speed;
        this.nightOnly = nightOnly;
    }
}
