// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai;

import java.util.Random;
import net.minecraft.entity.EntityCreature;
import net.minecraft.util.Vec3;

public class RandomPositionGenerator {
    /** A random spot within the given horizontal and vertical range of the creature. */
    public static Vec3 func_75463_a(EntityCreature creature, int xz, int y) {
        Random random = creature.func_70681_au();
        double x = creature.field_70165_t + random.nextInt(2 * xz + 1) - xz;
        double py = creature.field_70163_u + random.nextInt(2 * y + 1) - y;
        double z = creature.field_70161_v + random.nextInt(2 * xz + 1) - xz;
        return Vec3.func_72443_a(x, py, z);
    }
}
