// Stand-in for the old game and mod loader API: only the members this project calls. The entity
// turns its head to the nearest entity of the given type within the distance, when the random
// chance lets it start looking, for 40 to 79 ticks.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest extends EntityAIBase {
    private final EntityLiving field_75332_b;
    protected Entity field_75334_a;
    private final float field_75333_c;
    private final float field_75331_e;
    private final Class<? extends Entity> field_75329_f;
    private int lookTime;

    public EntityAIWatchClosest(EntityLiving entity, Class<? extends Entity> watched, float distance) {
        this(entity, watched, distance, 0.02F);
    }

    public EntityAIWatchClosest(EntityLiving entity, Class<? extends Entity> watched, float distance, float chance) {
        this.field_75332_b = entity;
        this.field_75329_f = watched;
        this.field_75333_c = distance;
        this.field_75331_e = chance;
        this.func_75248_a(2);
    }

    public boolean func_75250_a() {
        if (this.field_75332_b.field_70170_p == null
                || this.field_75332_b.field_70170_p.field_73012_v.nextFloat() >= this.field_75331_e) {
            return false;
        }
        Entity closest = null;
        double best = this.field_75333_c * this.field_75333_c;
        for (Entity entity : this.field_75332_b.field_70170_p.field_72996_f) {
            double distance = entity.func_70068_e(this.field_75332_b);
            if (entity != this.field_75332_b && this.field_75329_f.isInstance(entity) && distance <= best) {
                best = distance;
                closest = entity;
            }
        }
        this.field_75334_a = closest;
        return closest != null;
    }

    public boolean func_75253_b() {
        return this.field_75334_a != null && this.field_75334_a.func_70089_S()
                && this.field_75332_b.func_70068_e(this.field_75334_a) <= this.field_75333_c * this.field_75333_c && this.lookTime > 0;
    }

    public void func_75249_e() {
        this.lookTime = 40 + this.field_75332_b.func_70681_au().nextInt(40);
    }

    public void func_75251_c() {
        this.field_75334_a = null;
    }

    public void func_75246_d() {
        this.field_75332_b.func_70671_ap().func_75651_a(this.field_75334_a, 10.0F, this.field_75332_b.func_70646_bf());
        --this.lookTime;
    }
}
