// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world.chunk;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/** A 16 by 16 column of the world; its blocks are the world's, seen from the column's corner. */
public class Chunk {
    public final World world;
    public final int chunkX;
    public final int chunkZ;

    public Chunk(World world, int chunkX, int chunkZ) {
        this.world = world;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
    }

    public Block func_150810_a(int x, int y, int z) {
        return this.world.func_147439_a((this.chunkX << 4) + x, y, (this.chunkZ << 4) + z);
    }

    public boolean func_150807_a(int x, int y, int z, Block block, int meta) {
        int worldX = (this.chunkX << 4) + x;
        int worldZ = (this.chunkZ << 4) + z;
        if (this.world.func_147439_a(worldX, y, worldZ) == block && this.world.func_72805_g(worldX, y, worldZ) == meta) {
            return false;
        }
        return this.world.func_147465_d(worldX, y, worldZ, block, meta, 0);
    }
}
