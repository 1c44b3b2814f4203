// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityTameable;

public class EntityAIOwnerHurtByTarget extends EntityAIBase {
    private final EntityTameable pet;

    public EntityAIOwnerHurtByTarget(EntityTameable pet) {
        this.pet = pet;
    }

    // The stand-in world has no path finding, so the task never starts.
    public boolean func_75250_a() {
        return false;
    }
}
