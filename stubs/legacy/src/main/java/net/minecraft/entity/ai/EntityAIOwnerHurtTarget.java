// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityTameable;

public class EntityAIOwnerHurtTarget extends PathlessTask {
    private final EntityTameable pet;

    public EntityAIOwnerHurtTarget(EntityTameable pet) {
        this.pet = pet;
    }
}
