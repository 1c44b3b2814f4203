// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.boss;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntityWither extends EntityMob implements IBossDisplayData {
    public EntityWither(World world) {
        super(world);
    }

}
