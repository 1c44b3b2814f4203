// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Teleporter {
    protected final WorldServer field_85192_a;

    public Teleporter(WorldServer world) {
        this.field_85192_a = world;
    }

    public void func_77185_a(Entity entity, double x, double y, double z, float yaw) {
        entity.func_70012_b(x, y, z, yaw, entity.field_70125_A);
    }
}
