// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.projectile;

import net.minecraft.world.World;

public class EntityLargeFireball extends EntityFireball {
    public EntityLargeFireball(World world) {
        super(world);
    }

}
