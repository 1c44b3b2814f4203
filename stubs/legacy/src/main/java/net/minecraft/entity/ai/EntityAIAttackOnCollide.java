// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.pathfinding.PathEntity;

/**
 * Walks the creature to its attack target at the speed and, once it is in reach ((width * 2) squared plus
 * the target's width), attacks it (func_70652_k) each 20 ticks. With a long memory it keeps after a
 * target out of sight; else it gives up when its path ends.
 */
public class EntityAIAttackOnCollide extends EntityAIBase {
    private final EntityCreature attacker;
    private final double speed;
    private final boolean longMemory;
    private PathEntity entityPathEntity;
    private int attackTick;
    private int delayCounter;

    public EntityAIAttackOnCollide(EntityCreature attacker, double speed, boolean longMemory) {
        this.attacker = attacker;
        this.speed = speed;
        this.longMemory = longMemory;
        this.setMutexBits(3);
    }

    @Override
    public boolean shouldExecute() {
        EntityLivingBase target = this.attacker.func_70638_az();
        if (target == null || !target.func_70089_S()) {
            return false;
        }
        this.entityPathEntity = this.attacker.func_70661_as().getPathToEntity(target);
        return this.entityPathEntity != null;
    }

    @Override
    public boolean continueExecuting() {
        EntityLivingBase target = this.attacker.func_70638_az();
        return target != null && target.func_70089_S() && (this.longMemory || !this.attacker.func_70661_as().noPath());
    }

    @Override
    public void startExecuting() {
        this.attacker.func_70661_as().func_75484_a(this.entityPathEntity, this.speed);
        this.delayCounter = 0;
    }

    @Override
    public void resetTask() {
        this.attacker.func_70661_as().clearPath();
    }

    /** Looks at the target; a path to it anew each 4 to 10 ticks while it is seen (or remembered); the attack in reach. */
    @Override
    public void updateTask() {
        EntityLivingBase target = this.attacker.func_70638_az();
        this.attacker.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
        if ((this.longMemory || this.attacker.func_70685_l(target)) && --this.delayCounter <= 0) {
            this.delayCounter = 4 + this.attacker.func_70681_au().nextInt(7);
            this.attacker.func_70661_as().tryMoveToEntity(target, this.speed);
        }
        this.attackTick = Math.max(this.attackTick - 1, 0);
        double reach = this.attacker.field_70130_N * 2.0F * this.attacker.field_70130_N * 2.0F + target.field_70130_N;
        if (this.attacker.func_70092_e(target.field_70165_t, target.field_70121_D.field_72338_b, target.field_70161_v) <= reach && this.attackTick <= 0) {
            this.attackTick = 20;
            if (this.attacker.func_70694_bm() != null) {
                this.attacker.func_71038_i();
            }
            this.attacker.func_70652_k(target);
        }
    }
}
