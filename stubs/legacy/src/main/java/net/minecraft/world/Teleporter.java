// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Teleporter {
    public Teleporter(WorldServer world) {
    }

    public void func_77185_a(Entity entity, double x, double y, double z, float yaw) {
        entity.func_70012_b(x, y, z, yaw, entity.field_70125_A);
    }
}
