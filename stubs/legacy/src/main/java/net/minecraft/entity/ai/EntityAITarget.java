// Stand-in for the old game and mod loader API: the part the target tasks share.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;

/**
 * A task that gives its creature an attack target. The target is kept while it lives, stays within the
 * follow range and (when sight is checked) is not out of sight for more than 60 ticks; the task's end
 * clears it.
 */
public abstract class EntityAITarget extends EntityAIBase {
    protected final EntityCreature taskOwner;
    protected final boolean shouldCheckSight;
    private final boolean nearbyOnly;
    private int targetUnseenTicks;

    public EntityAITarget(EntityCreature creature, boolean checkSight) {
        this(creature, checkSight, false);
    }

    public EntityAITarget(EntityCreature creature, boolean checkSight, boolean nearbyOnly) {
        this.taskOwner = creature;
        this.shouldCheckSight = checkSight;
        this.nearbyOnly = nearbyOnly;
    }

    @Override
    public boolean continueExecuting() {
        EntityLivingBase target = this.taskOwner.func_70638_az();
        if (target == null || !target.func_70089_S()) {
            return false;
        }
        double range = this.getFollowRange();
        if (this.taskOwner.func_70068_e(target) > range * range) {
            return false;
        }
        if (this.shouldCheckSight) {
            if (this.taskOwner.func_70685_l(target)) {
                this.targetUnseenTicks = 0;
            } else if (++this.targetUnseenTicks > 60) {
                return false;
            }
        }
        return true;
    }

    /** The follow range of the creature. */
    protected double getFollowRange() {
        return this.taskOwner.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
    }

    @Override
    public void startExecuting() {
        this.targetUnseenTicks = 0;
    }

    @Override
    public void resetTask() {
        this.taskOwner.func_70624_b(null);
    }

    /**
     * Whether the creature may take the entity for its target: a living other one, neither its owner nor
     * one of the same owner's when the creature is tamed, nor (unless asked) a player that takes no damage,
     * in sight when sight is checked, and (nearby only) one its path reaches.
     */
    protected boolean mayTarget(EntityLivingBase target, boolean includeInvincibles) {
        if (target == null || target == this.taskOwner || !target.func_70089_S()) {
            return false;
        }
        if (this.taskOwner instanceof EntityTameable && ((EntityTameable) this.taskOwner).func_70909_n()) {
            EntityLivingBase owner = ((EntityTameable) this.taskOwner).func_70902_q();
            if (target == owner || target instanceof EntityTameable && owner != null && ((EntityTameable) target).func_70902_q() == owner) {
                return false;
            }
        } else if (target instanceof EntityPlayer && !includeInvincibles && ((EntityPlayer) target).field_71075_bZ.field_75102_a) {
            return false;
        }
        if (this.shouldCheckSight && !this.taskOwner.func_70685_l(target)) {
            return false;
        }
        return !this.nearbyOnly || this.taskOwner.func_70661_as().getPathToEntity(target) != null;
    }
}
