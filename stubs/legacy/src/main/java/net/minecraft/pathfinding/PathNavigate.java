// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.MathHelper;

/**
 * Steers a mob along a path. The stand-in world finds no way around what blocks: a path is the straight
 * line to the middle of the block it leads to, found when that block is within the mob's follow range.
 */
public class PathNavigate {
    private final EntityLiving theEntity;
    private PathEntity currentPath;
    private double speed;
    private boolean canBreakDoors;
    private boolean avoidsWater;
    private boolean canSwim;
    private int totalTicks;
    private int ticksAtLastPos;
    private double lastPosX;
    private double lastPosZ;

    public PathNavigate(EntityLiving entity) {
        this.theEntity = entity;
    }

    /** The straight path to the block at X Y Z, or none when it lies beyond the follow range. */
    public PathEntity getPathToXYZ(double x, double y, double z) {
        double range = this.theEntity.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
        if (this.theEntity.func_70092_e(x, y, z) > range * range) {
            return null;
        }
        return new PathEntity(MathHelper.func_76128_c(x) + 0.5D, (int) y, MathHelper.func_76128_c(z) + 0.5D);
    }

    public boolean tryMoveToXYZ(double x, double y, double z, double speed) {
        return this.func_75484_a(this.getPathToXYZ(x, y, z), speed);
    }

    /** The path to where the entity stands. */
    public PathEntity getPathToEntity(Entity target) {
        return this.getPathToXYZ(target.field_70165_t, target.field_70121_D.field_72338_b, target.field_70161_v);
    }

    public boolean tryMoveToEntity(Entity target, double speed) {
        return this.func_75484_a(this.getPathToEntity(target), speed);
    }

    /** Follows the path at the speed; none stops the mob. */
    public boolean func_75484_a(PathEntity path, double speed) {
        this.currentPath = path;
        if (path == null) {
            return false;
        }
        this.speed = speed;
        this.ticksAtLastPos = this.totalTicks;
        this.lastPosX = this.theEntity.field_70165_t;
        this.lastPosZ = this.theEntity.field_70161_v;
        return true;
    }

    public void clearPath() {
        this.currentPath = null;
    }

    public boolean noPath() {
        return this.currentPath == null || this.currentPath.isFinished();
    }

    /**
     * Each tick: the path ends once the mob stands on its point (within its width), or when the mob has
     * gone less than 1.5 blocks in the last 100 ticks (stuck); else the move helper is sent to the point.
     */
    public void onUpdateNavigation() {
        ++this.totalTicks;
        if (this.noPath()) {
            return;
        }
        double dx = this.currentPath.x - this.theEntity.field_70165_t;
        double dz = this.currentPath.z - this.theEntity.field_70161_v;
        if (dx * dx + dz * dz < this.theEntity.field_70130_N * this.theEntity.field_70130_N) {
            this.currentPath.finished = true;
            return;
        }
        if (this.totalTicks - this.ticksAtLastPos > 100) {
            double mx = this.theEntity.field_70165_t - this.lastPosX;
            double mz = this.theEntity.field_70161_v - this.lastPosZ;
            if (mx * mx + mz * mz < 2.25D) {
                this.clearPath();
                return;
            }
            this.ticksAtLastPos = this.totalTicks;
            this.lastPosX = this.theEntity.field_70165_t;
            this.lastPosZ = this.theEntity.field_70161_v;
        }
        this.theEntity.func_70605_aq().func_75642_a(this.currentPath.x, this.currentPath.y, this.currentPath.z, this.speed);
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
