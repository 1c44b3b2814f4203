// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity;

import net.minecraft.pathfinding.PathEntity;
import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
    public EntityCreature(World world) {
        super(world);
    }

    protected Entity field_70789_a;

    public void func_70784_b(Entity target) {
        this.field_70789_a = target;
    }

    /** The path this creature is set to walk. */
    protected PathEntity field_70786_d;

    public void func_70778_a(PathEntity path) {
        this.field_70786_d = path;
    }
}
