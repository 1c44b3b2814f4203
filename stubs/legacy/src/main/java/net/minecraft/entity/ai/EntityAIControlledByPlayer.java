// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIControlledByPlayer extends EntityAIBase {
    private final EntityLiving entity;
    private final float maxSpeed;

    public EntityAIControlledByPlayer(EntityLiving entity, float maxSpeed) {
        this.entity = entity;
        this.maxSpeed = maxSpeed;
    }

    // The stand-in world has no path finding, so the task never starts.
    public boolean func_75250_a() {
        return false;
    }
}
