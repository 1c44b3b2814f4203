// Stand-in for the old game and mod loader API: only the members this project calls. The entity
// keeps itself afloat: while in water it jumps up on most ticks.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAISwimming extends EntityAIBase {
    private final EntityLiving field_75373_a;

    public EntityAISwimming(EntityLiving entity) {
        this.field_75373_a = entity;
        this.func_75248_a(4);
    }

    public boolean func_75250_a() {
        return this.field_75373_a.func_70090_H();
    }

    public void func_75246_d() {
        if (this.field_75373_a.field_70170_p.field_73012_v.nextFloat() < 0.8F) {
            this.field_75373_a.field_70181_x += 0.04D;
        }
    }
}
