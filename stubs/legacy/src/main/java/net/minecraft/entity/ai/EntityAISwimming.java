// Stand-in for the old game and mod loader API: only the members this project calls. The entity
// keeps itself afloat: while in water it jumps up on most ticks.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAISwimming extends EntityAIBase {
    private final EntityLiving swimmer;

    public EntityAISwimming(EntityLiving entity) {
        this.swimmer = entity;
        this.setMutexBits(4);
    }

    @Override
    public boolean shouldExecute() {
        return this.swimmer.func_70090_H();
    }

    @Override
    public void updateTask() {
        if (this.swimmer.field_70170_p.field_73012_v.nextFloat() < 0.8F) {
            this.swimmer.field_70181_x += 0.04D;
        }
    }
}
