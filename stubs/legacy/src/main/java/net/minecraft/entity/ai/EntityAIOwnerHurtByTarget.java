// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityTameable;

public class EntityAIOwnerHurtByTarget extends PathlessTask {
    private final EntityTameable pet;

    public EntityAIOwnerHurtByTarget(EntityTameable pet) {
        this.pet = pet;
    }
}
