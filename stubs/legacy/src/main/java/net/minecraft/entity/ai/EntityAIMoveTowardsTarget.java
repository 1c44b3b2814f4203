// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/** Walks the creature toward its attack target at the speed while the target is within the distance. */
public class EntityAIMoveTowardsTarget extends EntityAIBase {
    private final EntityCreature creature;
    private final double speed;
    private final float maxDistance;
    private EntityLivingBase targetEntity;

    public EntityAIMoveTowardsTarget(EntityCreature creature, double speed, float maxDistance) {
        this.creature = creature;
        this.speed = speed;
        this.maxDistance = maxDistance;
        this.setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        this.targetEntity = this.creature.func_70638_az();
        return this.targetEntity != null && this.targetEntity.func_70068_e(this.creature) <= this.maxDistance * this.maxDistance;
    }

    @Override
    public boolean continueExecuting() {
        return !this.creature.func_70661_as().noPath() && this.targetEntity.func_70089_S()
                && this.targetEntity.func_70068_e(this.creature) < this.maxDistance * this.maxDistance;
    }

    @Override
    public void resetTask() {
        this.targetEntity = null;
    }

    @Override
    public void startExecuting() {
        this.creature.func_70661_as().tryMoveToXYZ(this.targetEntity.field_70165_t, this.targetEntity.field_70163_u, this.targetEntity.field_70161_v, this.speed);
    }
}
