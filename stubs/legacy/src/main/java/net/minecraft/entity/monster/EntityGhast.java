// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityGhast extends EntityLiving implements IMob {
    public EntityGhast(World world) {
        super(world);
    }

}
