// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

/** A tamed creature targets the one that last hurt its owner (once for each hurt). */
public class EntityAIOwnerHurtByTarget extends EntityAITarget {
    private final EntityTameable pet;
    private EntityLivingBase attacker;
    private int revengeTimer;

    public EntityAIOwnerHurtByTarget(EntityTameable pet) {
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
        this.attacker = owner.getRevengeTarget();
        return owner.getRevengeTimer() != this.revengeTimer && this.mayTarget(this.attacker, false);
    }

    @Override
    public void startExecuting() {
        this.taskOwner.func_70624_b(this.attacker);
        this.revengeTimer = this.pet.func_70902_q().getRevengeTimer();
        super.startExecuting();
    }
}
