// Stand-in for the game's class: only the members this project calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * A door two blocks high. The lower half's metadata holds the facing (bits 0 and 1) and whether the
 * door is open (bit 2); the upper half has bit 3 set.
 */
public class BlockDoor extends Block {

    protected BlockDoor(Material material) {
        super(material);
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }

    /** Opens a shut door and shuts an open one; the flag lives in the lower half. */
    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX,
            float hitY, float hitZ) {
        int lowerY = (world.func_72805_g(x, y, z) & 8) != 0 ? y - 1 : y;
        world.func_72921_c(x, lowerY, z, world.func_72805_g(x, lowerY, z) ^ 4, 2);
        return true;
    }

    /** A half whose other half is gone is removed too. */
    @Override
    public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
        int otherY = (world.func_72805_g(x, y, z) & 8) != 0 ? y - 1 : y + 1;
        if (world.func_147439_a(x, otherY, z) != this) {
            world.func_147468_f(x, y, z);
        }
    }
}
