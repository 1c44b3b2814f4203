// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world.chunk;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/** A 16 by 16 column of the world; its blocks are the world's, seen from the column's corner. */
public class Chunk {
    public final World field_76637_e;
    public final int field_76635_g;
    public final int field_76647_h;

    public Chunk(World world, int chunkX, int chunkZ) {
        this.field_76637_e = world;
        this.field_76635_g = chunkX;
        this.field_76647_h = chunkZ;
    }

    public Block func_150810_a(int x, int y, int z) {
        return this.field_76637_e.func_147439_a((this.field_76635_g << 4) + x, y, (this.field_76647_h << 4) + z);
    }

    public boolean func_150807_a(int x, int y, int z, Block block, int meta) {
        int worldX = (this.field_76635_g << 4) + x;
        int worldZ = (this.field_76647_h << 4) + z;
        if (this.field_76637_e.func_147439_a(worldX, y, worldZ) == block && this.field_76637_e.func_72805_g(worldX, y, worldZ) == meta) {
            return false;
        }
        return this.field_76637_e.func_147465_d(worldX, y, worldZ, block, meta, 0);
    }
}
