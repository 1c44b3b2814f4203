// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai;

import java.util.List;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/**
 * Targets the nearest entity of the class (that the selector takes) within the follow range, 4 blocks up
 * or down, one try in the given chance (each tick at 0).
 */
public class EntityAINearestAttackableTarget extends EntityAITarget {
    private final Class targetClass;
    private final int chance;
    private final IEntitySelector selector;
    private EntityLivingBase targetEntity;

    public EntityAINearestAttackableTarget(EntityCreature creature, Class targetClass, int chance, boolean checkSight) {
        this(creature, targetClass, chance, checkSight, false);
    }

    public EntityAINearestAttackableTarget(EntityCreature creature, Class targetClass, int chance, boolean checkSight, boolean nearbyOnly) {
        this(creature, targetClass, chance, checkSight, nearbyOnly, null);
    }

    public EntityAINearestAttackableTarget(EntityCreature creature, Class targetClass, int chance, boolean checkSight, boolean nearbyOnly, IEntitySelector selector) {
        super(creature, checkSight, nearbyOnly);
        this.targetClass = targetClass;
        this.chance = chance;
        this.selector = selector;
        this.setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        if (this.chance > 0 && this.taskOwner.func_70681_au().nextInt(this.chance) != 0) {
            return false;
        }
        double range = this.getFollowRange();
        List found = this.taskOwner.field_70170_p.func_82733_a(this.targetClass, this.taskOwner.field_70121_D.func_72314_b(range, 4.0D, range), this.selector);
        this.targetEntity = null;
        for (Object each : found) {
            if (each instanceof EntityLivingBase && this.mayTarget((EntityLivingBase) each, false)
                    && (this.targetEntity == null || this.taskOwner.func_70068_e((Entity) each) < this.taskOwner.func_70068_e(this.targetEntity))) {
                this.targetEntity = (EntityLivingBase) each;
            }
        }
        return this.targetEntity != null;
    }

    @Override
    public void startExecuting() {
        this.taskOwner.func_70624_b(this.targetEntity);
        super.startExecuting();
    }
}
