// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
    public EntityCreature(World world) {
        super(world);
    }

    protected Entity field_70789_a;

    public void func_70784_b(Entity target) {
        this.field_70789_a = target;
    }

    public Entity func_70777_m() {
        return this.field_70789_a;
    }
}
