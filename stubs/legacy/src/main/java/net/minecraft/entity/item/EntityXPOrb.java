// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityXPOrb extends Entity {
    public EntityXPOrb(World world) {
        super(world);
    }

    /** The experience the orb gives when picked up. */
    public int field_70530_e;

    public EntityXPOrb(World world, double x, double y, double z, int experience) {
        super(world);
        this.func_70107_b(x, y, z);
        this.field_70530_e = experience;
    }

    /** The biggest orb size that fits in the given experience. */
    public static int func_70527_a(int experience) {
        int[] sizes = {2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3, 1};
        for (int size : sizes) {
            if (experience >= size) {
                return size;
            }
        }
        return 1;
    }
}
