// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * A tamed creature not sitting, its owner farther than the first distance, walks to the owner at the speed
 * until within the second, looking at it; a path found anew each 10 ticks. With no path and 12 blocks or
 * more away (not on a leash), it comes to a free spot on the ring two blocks around the owner instead.
 */
public class EntityAIFollowOwner extends EntityAIBase {
    private final EntityTameable pet;
    private final double speed;
    private final float minDist;
    private final float maxDist;
    private EntityLivingBase theOwner;
    private int timeToRecalcPath;

    public EntityAIFollowOwner(EntityTameable pet, double speed, float minDist, float maxDist) {
        this.pet = pet;
        this.speed = speed;
        this.minDist = minDist;
        this.maxDist = maxDist;
        this.setMutexBits(3);
    }

    @Override
    public boolean shouldExecute() {
        EntityLivingBase owner = this.pet.func_70902_q();
        if (owner == null || this.pet.isSittingDown() || this.pet.func_70068_e(owner) < this.minDist * this.minDist) {
            return false;
        }
        this.theOwner = owner;
        return true;
    }

    @Override
    public boolean continueExecuting() {
        return !this.pet.func_70661_as().noPath() && this.pet.func_70068_e(this.theOwner) > this.maxDist * this.maxDist && !this.pet.isSittingDown();
    }

    @Override
    public void startExecuting() {
        this.timeToRecalcPath = 0;
    }

    @Override
    public void resetTask() {
        this.theOwner = null;
        this.pet.func_70661_as().clearPath();
    }

    @Override
    public void updateTask() {
        this.pet.func_70671_ap().func_75651_a(this.theOwner, 10.0F, this.pet.func_70646_bf());
        if (this.pet.isSittingDown() || --this.timeToRecalcPath > 0) {
            return;
        }
        this.timeToRecalcPath = 10;
        PathNavigate navigator = this.pet.func_70661_as();
        if (navigator.tryMoveToEntity(this.theOwner, this.speed) || this.pet.func_110167_bD() || this.pet.func_70068_e(this.theOwner) < 144.0D) {
            return;
        }
        World world = this.pet.field_70170_p;
        int x = MathHelper.func_76128_c(this.theOwner.field_70165_t) - 2;
        int z = MathHelper.func_76128_c(this.theOwner.field_70161_v) - 2;
        int y = MathHelper.func_76128_c(this.theOwner.field_70121_D.field_72338_b);
        for (int dx = 0; dx <= 4; ++dx) {
            for (int dz = 0; dz <= 4; ++dz) {
                if ((dx < 1 || dz < 1 || dx > 3 || dz > 3) && World.func_147466_a(world, x + dx, y - 1, z + dz)
                        && !world.func_147439_a(x + dx, y, z + dz).func_149721_r() && !world.func_147439_a(x + dx, y + 1, z + dz).func_149721_r()) {
                    this.pet.func_70012_b(x + dx + 0.5F, y, z + dz + 0.5F, this.pet.field_70177_z, this.pet.field_70125_A);
                    navigator.clearPath();
                    return;
                }
            }
        }
    }
}
