// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public abstract class EntityFireball extends Entity {
    public EntityFireball(World world) {
        super(world);
    }

    public double field_70232_b;

    public double field_70233_c;

    public double field_70230_d;
}
