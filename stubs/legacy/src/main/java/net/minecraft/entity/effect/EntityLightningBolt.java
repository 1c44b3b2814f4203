// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.effect;

import net.minecraft.world.World;

public class EntityLightningBolt extends EntityWeatherEffect {
    public EntityLightningBolt(World world, double x, double y, double z) {
        super(world);
        this.func_70012_b(x, y, z, 0.0F, 0.0F);
    }

}
