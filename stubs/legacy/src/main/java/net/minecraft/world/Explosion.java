// Stand-in for the old game's class: only the members this project calls. An explosion hurts the
// entities within twice its size, more the closer they stand; it breaks no blocks and makes no
// sound or particles.
package net.minecraft.world;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;

public class Explosion {
    public double explosionX;
    public double explosionY;
    public double explosionZ;
    public Entity exploder;
    public float explosionSize;
    private final World world;

    public Explosion(World world, Entity exploder, double x, double y, double z, float size) {
        this.world = world;
        this.exploder = exploder;
        this.explosionX = x;
        this.explosionY = y;
        this.explosionZ = z;
        this.explosionSize = size;
    }

    public void explode() {
        double reach = this.explosionSize * 2.0F;
        List list = this.world.func_72839_b(this.exploder, AxisAlignedBB.func_72330_a(this.explosionX - reach,
                this.explosionY - reach, this.explosionZ - reach, this.explosionX + reach,
                this.explosionY + reach, this.explosionZ + reach));
        DamageSource source = new DamageSource("explosion");
        for (Object o : list) {
            Entity entity = (Entity) o;
            double closeness = 1.0D - Math.sqrt(entity.func_70092_e(this.explosionX, this.explosionY,
                    this.explosionZ)) / reach;
            if (closeness > 0.0D) {
                entity.func_70097_a(source, (float) ((int) ((closeness * closeness + closeness) / 2.0D * 8.0D * reach + 1.0D)));
            }
        }
    }
}
