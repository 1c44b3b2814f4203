// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.IMob;
import net.minecraft.world.World;

public class EntityDragon extends EntityLiving implements IBossDisplayData, IMob {
    public EntityDragon(World world) {
        super(world);
    }

}
