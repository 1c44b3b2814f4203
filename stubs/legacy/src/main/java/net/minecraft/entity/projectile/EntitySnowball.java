// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntitySnowball extends EntityThrowable {
    public EntitySnowball(World world) {
        super(world);
    }

    public EntitySnowball(World world, EntityLivingBase thrower) {
        super(world, thrower);
    }

    public EntitySnowball(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    protected void func_70184_a(MovingObjectPosition hit) {
        if (!this.field_70170_p.field_72995_K) {
            this.func_70106_y();
        }
    }
}
