// Stand-in for the game's class: only the members this project calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;

/** An item that places a door; doors do not stack. */
public class ItemDoor extends Item {
    public ItemDoor(Material material) {
        this.field_77777_bU = 1;
    }

    /** Places both halves of the door at x, y, z and above it, the lower half facing the given way (0 to 3). */
    public static void func_150924_a(World world, int x, int y, int z, int facing, Block door) {
        world.func_147465_d(x, y, z, door, facing & 3, 2);
        world.func_147465_d(x, y + 1, z, door, 8, 2);
    }
}
