// Stand-in for the old game and mod loader API: only the members this project calls. The throwable
// flies straight along its motion, slowed by drag and pulled down by gravity; there is no collision
// test here, so func_70184_a is only called by whoever finds a hit.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {
    private EntityLivingBase field_70192_c;

    public EntityThrowable(World world) {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityThrowable(World world, double x, double y, double z) {
        this(world);
        this.func_70107_b(x, y, z);
    }

    public EntityThrowable(World world, EntityLivingBase thrower) {
        this(world);
        this.field_70192_c = thrower;
        this.func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e(), thrower.field_70161_v,
                thrower.field_70177_z, thrower.field_70125_A);
        Vec3 look = thrower.func_70040_Z();
        this.func_70186_c(look.field_72450_a, look.field_72448_b, look.field_72449_c, this.func_70182_d(),
                this.func_70183_g());
    }

    public EntityLivingBase func_85052_h() {
        return this.field_70192_c;
    }

    protected float func_70182_d() {
        return 1.5F;
    }

    protected float func_70183_g() {
        return 0.0F;
    }

    protected float func_70185_h() {
        return 0.03F;
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        aim(this, x, y, z, velocity);
    }

    /** Sets the entity's motion to the given direction at the given speed; no direction leaves it as it is. */
    static void aim(Entity entity, double x, double y, double z, float velocity) {
        double length = Math.sqrt(x * x + y * y + z * z);
        if (length == 0.0D) {
            return;
        }
        entity.field_70159_w = x / length * velocity;
        entity.field_70181_x = y / length * velocity;
        entity.field_70179_y = z / length * velocity;
    }

    protected abstract void func_70184_a(MovingObjectPosition hit);

    public void func_70071_h_() {
        super.func_70071_h_();
        this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x,
                this.field_70161_v + this.field_70179_y);
        this.field_70159_w *= 0.99D;
        this.field_70181_x *= 0.99D;
        this.field_70179_y *= 0.99D;
        this.field_70181_x -= this.func_70185_h();
    }

    protected boolean field_70193_a;
}
