// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityItemFrame extends Entity {
    public EntityItemFrame(World world) {
        super(world);
    }

}
