// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

/** A tamed creature targets the one its owner last hit (once for each hit). */
public class EntityAIOwnerHurtTarget extends EntityAITarget {
    private final EntityTameable pet;
    private EntityLivingBase target;
    private int lastAttackerTime;

    public EntityAIOwnerHurtTarget(EntityTameable pet) {
        super(pet, false);
        this.pet = pet;
        this.setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        EntityLivingBase owner = this.pet.func_70909_n() ? this.pet.func_70902_q() : null;
        if (owner == null) {
            return false;
        }
        this.target = owner.func_110144_aD();
        return owner.getLastAttackerTime() != this.lastAttackerTime && this.mayTarget(this.target, false);
    }

    @Override
    public void startExecuting() {
        this.taskOwner.func_70624_b(this.target);
        this.lastAttackerTime = this.pet.func_70902_q().getLastAttackerTime();
        super.startExecuting();
    }
}
