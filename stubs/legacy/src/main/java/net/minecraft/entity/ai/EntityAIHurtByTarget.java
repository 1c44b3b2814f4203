// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/**
 * Targets the one that last hurt the creature (once for each hurt); calling help, the creatures of its
 * class around it (within its follow range, 10 blocks up or down) without a target take it too.
 */
public class EntityAIHurtByTarget extends EntityAITarget {
    private final boolean callHelp;
    private int revengeTimer;

    public EntityAIHurtByTarget(EntityCreature creature, boolean callHelp) {
        super(creature, false);
        this.callHelp = callHelp;
        this.setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        return this.taskOwner.getRevengeTimer() != this.revengeTimer && this.mayTarget(this.taskOwner.getRevengeTarget(), false);
    }

    @Override
    public void startExecuting() {
        EntityLivingBase attacker = this.taskOwner.getRevengeTarget();
        this.taskOwner.func_70624_b(attacker);
        this.revengeTimer = this.taskOwner.getRevengeTimer();
        if (this.callHelp) {
            double range = this.getFollowRange();
            for (Object each : this.taskOwner.field_70170_p.func_72872_a(this.taskOwner.getClass(), this.taskOwner.field_70121_D.func_72314_b(range, 10.0D, range))) {
                EntityCreature helper = (EntityCreature) each;
                if (helper != this.taskOwner && helper.func_70638_az() == null) {
                    helper.func_70624_b(attacker);
                }
            }
        }
        super.startExecuting();
    }
}
