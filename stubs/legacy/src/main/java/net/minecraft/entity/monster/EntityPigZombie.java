// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityPigZombie extends EntityZombie {
    private int angerLevel;

    public EntityPigZombie(World world) {
        super(world);
    }

    /** Turns on the entity, as a hit would: anger for 400 to 799 ticks (nothing here reads it, nor keeps a target). */
    private void func_70835_c(Entity entity) {
        this.angerLevel = 400 + this.field_70146_Z.nextInt(400);
    }

}
