// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityCreature {
    public EntityAgeable(World world) {
        super(world);
    }

    public abstract EntityAgeable func_90011_a(EntityAgeable mate);

    /** Negative while a child, counting up to 0 when grown. */
    private int growingAge;

    public int func_70874_b() {
        return this.growingAge;
    }
}
