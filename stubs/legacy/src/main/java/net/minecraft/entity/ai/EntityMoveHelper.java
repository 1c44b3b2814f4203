// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Where a mob wants to walk and how fast. */
public class EntityMoveHelper {
    private final EntityLiving entity;
    private double posX;
    private double posY;
    private double posZ;
    private double speed;

    public EntityMoveHelper(EntityLiving entity) {
        this.entity = entity;
    }

    public void func_75642_a(double x, double y, double z, double speed) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.speed = speed;
    }
}
