// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public abstract class EntityFireball extends Entity {
    public EntityFireball(World world) {
        super(world);
    }

    /** Starts at the shooter, pushed along the given direction by 0.1 a tick. */
    public EntityFireball(World world, EntityLivingBase shooter, double x, double y, double z) {
        super(world);
        this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
        double length = Math.sqrt(x * x + y * y + z * z);
        if (length != 0.0D) {
            this.field_70232_b = x / length * 0.1D;
            this.field_70233_c = y / length * 0.1D;
            this.field_70230_d = z / length * 0.1D;
        }
    }

    public double field_70232_b;

    public double field_70233_c;

    public double field_70230_d;
}
