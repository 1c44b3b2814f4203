// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraftforge.common.util;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/** A block as it stood before a change, so that the change can be undone. */
public class BlockSnapshot {
    public final World world;
    public final int x;
    public final int y;
    public final int z;
    public final Block replacedBlock;
    public final int meta;
    public final int flag;

    public BlockSnapshot(World world, int x, int y, int z, Block block, int meta, int flag) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.replacedBlock = block;
        this.meta = meta;
        this.flag = flag;
    }

    public static BlockSnapshot getBlockSnapshot(World world, int x, int y, int z, int flag) {
        return new BlockSnapshot(world, x, y, z, world.func_147439_a(x, y, z), world.func_72805_g(x, y, z), flag);
    }
}
