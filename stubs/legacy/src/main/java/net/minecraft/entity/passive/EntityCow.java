// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityCow extends EntityAnimal {
    public EntityCow(World world) {
        super(world);
    }

    public EntityAgeable func_90011_a(EntityAgeable mate) {
        return new EntityCow(this.field_70170_p);
    }
}
