// Stand-in for the old game and mod loader API: only the members this project calls. The throwable
// flies straight along its motion, slowed by drag and pulled down by gravity; each tick it calls
// func_70184_a with the first block its move crosses or, on the server, the nearest entity it meets.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {
    private EntityLivingBase throwingEntity;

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
        this.throwingEntity = thrower;
        this.func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e(), thrower.field_70161_v,
                thrower.field_70177_z, thrower.field_70125_A);
        Vec3 look = thrower.func_70040_Z();
        this.func_70186_c(look.field_72450_a, look.field_72448_b, look.field_72449_c, this.func_70182_d(),
                this.getInaccuracy());
    }

    public EntityLivingBase func_85052_h() {
        return this.throwingEntity;
    }

    protected float func_70182_d() {
        return 1.5F;
    }

    protected float getInaccuracy() {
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

    /** Ticks in the air: the thrower is not hit in the first 5. */
    private int airTicks;

    /**
     * The throwable's tick: the first block on the line of this tick's move or, on the server, the nearest
     * entity that can be collided with whose box (grown by 0.3) the line meets before it (the thrower only
     * after 5 ticks in the air), is hit; then it moves, slowed by drag and pulled down by gravity.
     */
    public void func_70071_h_() {
        super.func_70071_h_();
        ++this.airTicks;
        Vec3 start = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        Vec3 end = start.func_72441_c(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        MovingObjectPosition hit = this.field_70170_p.func_72933_a(start, end);
        if (hit != null) {
            end = hit.field_72307_f;
        }
        if (!this.field_70170_p.field_72995_K) {
            double nearest = Double.MAX_VALUE;
            for (Object each : this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72321_a(this.field_70159_w,
                    this.field_70181_x, this.field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D))) {
                Entity entity = (Entity) each;
                MovingObjectPosition met = entity.func_70067_L() && (entity != this.throwingEntity || this.airTicks >= 5)
                        ? entity.field_70121_D.func_72314_b(0.3D, 0.3D, 0.3D).func_72327_a(start, end) : null;
                if (met != null && start.func_72438_d(met.field_72307_f) < nearest) {
                    nearest = start.func_72438_d(met.field_72307_f);
                    hit = new MovingObjectPosition(entity);
                }
            }
        }
        if (hit != null) {
            this.func_70184_a(hit);
        }
        this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x,
                this.field_70161_v + this.field_70179_y);
        this.field_70159_w *= 0.99D;
        this.field_70181_x *= 0.99D;
        this.field_70179_y *= 0.99D;
        this.field_70181_x -= this.func_70185_h();
    }

    protected boolean field_70193_a;
}
