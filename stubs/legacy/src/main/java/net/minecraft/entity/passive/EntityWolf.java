// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityWolf extends EntityTameable {
    public EntityWolf(World world) {
        super(world);
    }

    public EntityAgeable func_90011_a(EntityAgeable mate) {
        return new EntityWolf(this.field_70170_p);
    }
}
