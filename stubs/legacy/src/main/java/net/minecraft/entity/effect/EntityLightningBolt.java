// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;

/**
 * A bolt lives a few ticks. On the server it sets fire where it lands (under the doFireTick rule) and, each tick it
 * lives, strikes each entity within 3 blocks that the loader's event leaves it; then it leaves the weather effects.
 */
public class EntityLightningBolt extends EntityWeatherEffect {
    private int ticksLeft;

    public EntityLightningBolt(World world, double x, double y, double z) {
        super(world);
        this.func_70012_b(x, y, z, 0.0F, 0.0F);
        this.ticksLeft = 2 + this.field_70146_Z.nextInt(3);
        int i = MathHelper.func_76128_c(x), j = MathHelper.func_76128_c(y), k = MathHelper.func_76128_c(z);
        if (!world.field_72995_K && world.func_82736_K().func_82766_b("doFireTick") && Blocks.field_150480_ab.func_149742_c(world, i, j, k)) {
            world.func_147449_b(i, j, k, Blocks.field_150480_ab);
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (!this.field_70170_p.field_72995_K) {
            AxisAlignedBB reach = AxisAlignedBB.func_72330_a(this.field_70165_t - 3.0D, this.field_70163_u - 3.0D, this.field_70161_v - 3.0D,
                    this.field_70165_t + 3.0D, this.field_70163_u + 3.0D, this.field_70161_v + 3.0D);
            for (Object struck : this.field_70170_p.func_72839_b(this, reach)) {
                if (!MinecraftForge.EVENT_BUS.post(new EntityStruckByLightningEvent((Entity) struck, this))) {
                    ((Entity) struck).onStruckByLightning(this);
                }
            }
        }
        if (--this.ticksLeft <= 0) {
            this.func_70106_y();
        }
    }
}
