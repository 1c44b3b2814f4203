// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world.chunk;

/** Gives a world's chunks. */
public interface IChunkProvider {
    /** The column at chunk x, z, generated when it is new. */
    Chunk func_73154_d(int chunkX, int chunkZ);

    /** Adds the features of the column at chunk x, z once its neighbours stand. */
    void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ);
}
