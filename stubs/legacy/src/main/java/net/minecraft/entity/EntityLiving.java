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

    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b);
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
