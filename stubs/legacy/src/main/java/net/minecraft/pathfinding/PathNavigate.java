// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;

/** Steers a mob along a path. The stand-in world has no path finding: a path set is not followed. */
public class PathNavigate {
    private final EntityLiving theEntity;
    private double speed;
    private boolean canBreakDoors;
    private boolean avoidsWater;
    private boolean canSwim;

    public PathNavigate(EntityLiving entity) {
        this.theEntity = entity;
    }

    public boolean func_75484_a(PathEntity path, double speed) {
        this.speed = speed;
        return path != null;
    }

    public void func_75498_b(boolean canBreakDoors) {
        this.canBreakDoors = canBreakDoors;
    }

    public void func_75491_a(boolean avoidsWater) {
        this.avoidsWater = avoidsWater;
    }

    public void func_75495_e(boolean canSwim) {
        this.canSwim = canSwim;
    }
}
