// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityPigZombie extends EntityZombie {
    private int field_70837_d;

    public EntityPigZombie(World world) {
        super(world);
    }

    /** Turns on the entity: anger for 400 to 799 ticks, with it as the target. */
    private void func_70835_c(Entity entity) {
        this.field_70789_a = entity;
        this.field_70837_d = 400 + this.field_70146_Z.nextInt(400);
    }

}
