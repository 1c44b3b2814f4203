// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityLargeFireball extends EntityFireball {
    public EntityLargeFireball(World world) {
        super(world);
    }

    public EntityLargeFireball(World world, EntityLivingBase shooter, double x, double y, double z) {
        super(world, shooter, x, y, z);
    }

}
