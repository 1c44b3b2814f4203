// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    public EntityAITasks field_70714_bg = new EntityAITasks();
    public EntityAITasks field_70715_bh = new EntityAITasks();

    public EntityLiving(World world) {
        super(world);
    }

    protected boolean func_70650_aV() {
        return false;
    }

    public void func_70636_d() {
        super.func_70636_d();
        if (func_70650_aV()) {
            this.field_70715_bh.func_75774_a();
            this.field_70714_bg.func_75774_a();
        }
    }
}
