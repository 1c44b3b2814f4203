// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityXPOrb extends Entity {
    public EntityXPOrb(World world) {
        super(world);
    }

    /** The experience the orb gives when picked up. */
    public int xpValue;

    public EntityXPOrb(World world, double x, double y, double z, int experience) {
        super(world);
        this.func_70105_a(0.5F, 0.5F);
        this.func_70107_b(x, y, z);
        this.xpValue = experience;
    }

    /** A player who touches it on the server takes its experience, and it is gone. */
    @Override
    public void func_70100_b_(net.minecraft.entity.player.EntityPlayer player) {
        if (!this.field_70170_p.field_72995_K && !this.field_70128_L) {
            player.func_71023_q(this.xpValue);
            this.func_70106_y();
        }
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
