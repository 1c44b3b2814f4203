// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIControlledByPlayer extends PathlessTask {
    private final EntityLiving entity;
    private final float maxSpeed;

    public EntityAIControlledByPlayer(EntityLiving entity, float maxSpeed) {
        this.entity = entity;
        this.maxSpeed = maxSpeed;
    }
}
