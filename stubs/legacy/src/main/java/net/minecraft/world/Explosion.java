// Stand-in for the old game's class: only the members this project calls. An explosion hurts the
// entities within twice its size, more the closer they stand; it breaks no blocks and makes no
// sound or particles.
package net.minecraft.world;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;

public class Explosion {
    public double field_77284_b;
    public double field_77285_c;
    public double field_77282_d;
    public Entity field_77283_e;
    public float field_77280_f;
    private final World world;

    public Explosion(World world, Entity exploder, double x, double y, double z, float size) {
        this.world = world;
        this.field_77283_e = exploder;
        this.field_77284_b = x;
        this.field_77285_c = y;
        this.field_77282_d = z;
        this.field_77280_f = size;
    }

    public void func_77278_a() {
        double reach = this.field_77280_f * 2.0F;
        List list = this.world.func_72839_b(this.field_77283_e, AxisAlignedBB.func_72330_a(this.field_77284_b - reach,
                this.field_77285_c - reach, this.field_77282_d - reach, this.field_77284_b + reach,
                this.field_77285_c + reach, this.field_77282_d + reach));
        DamageSource source = new DamageSource("explosion");
        for (Object o : list) {
            Entity entity = (Entity) o;
            double closeness = 1.0D - Math.sqrt(entity.func_70092_e(this.field_77284_b, this.field_77285_c,
                    this.field_77282_d)) / reach;
            if (closeness > 0.0D) {
                entity.func_70097_a(source, (float) ((int) ((closeness * closeness + closeness) / 2.0D * 8.0D * reach + 1.0D)));
            }
        }
    }
}
