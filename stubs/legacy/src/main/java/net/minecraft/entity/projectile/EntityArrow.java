// Stand-in for the old game's class: only the members this project calls. The arrow keeps the
// heading it is given; the project's arrows move, hit and stick themselves.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityArrow extends Entity {
    public EntityArrow(World world) {
        super(world);
        this.func_70105_a(0.5F, 0.5F);
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        EntityThrowable.aim(this, x, y, z, velocity);
    }

    public boolean func_70241_g() {
        return false;
    }

    private boolean critical;

    private int knockbackStrength;

    public void func_70243_d(boolean critical) {
        this.critical = critical;
    }

    public void func_70240_a(int strength) {
        this.knockbackStrength = strength;
    }

    private double damage = 2.0D;

    public void func_70239_b(double damage) {
        this.damage = damage;
    }

    public double func_70242_d() {
        return this.damage;
    }
}
