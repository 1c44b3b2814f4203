// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity;

import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.ai.EntityLookHelper;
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

    protected int field_70728_aV;

    protected int field_70700_bx;

    private EntityLivingBase attackTarget;

    private final PathNavigate navigator = new PathNavigate(this);

    private final EntityLookHelper lookHelper = new EntityLookHelper(this);

    private final EntityMoveHelper moveHelper = new EntityMoveHelper(this);

    private Entity leashedToEntity;

    public PathNavigate func_70661_as() {
        return this.navigator;
    }

    public EntityLookHelper func_70671_ap() {
        return this.lookHelper;
    }

    public EntityMoveHelper func_70605_aq() {
        return this.moveHelper;
    }

    public int func_70646_bf() {
        return 40;
    }

    public Entity func_110166_bE() {
        return this.leashedToEntity;
    }

    public EntityLivingBase func_70638_az() {
        return this.attackTarget;
    }

    public void func_70624_b(EntityLivingBase target) {
        this.attackTarget = target;
    }

    public boolean func_70601_bi() {
        return true;
    }

    protected void func_82164_bB() {
    }

    protected boolean func_70085_c(EntityPlayer player) {
        return false;
    }
}
