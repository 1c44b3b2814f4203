// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world.gen.layer;

/** One layer of the biome map: gives an id for each cell of an area, seeded per cell. */
public abstract class GenLayer {
    protected long baseSeed;
    private long chunkSeed;

    public GenLayer(long seed) {
        this.baseSeed = seed;
    }

    /** The ids of the sizeX by sizeY cells from (x, y), row by row. */
    public abstract int[] func_75904_a(int x, int y, int sizeX, int sizeY);

    /** Seeds the layer for the cell at (x, y). */
    public void func_75903_a(long x, long y) {
        this.chunkSeed = this.baseSeed * 31L + x;
        this.chunkSeed = this.chunkSeed * 31L + y;
    }
}
