// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAnimal {
    public EntityTameable(World world) {
        super(world);
    }
}
