// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world.gen;

import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;

/** Hands out a server world's chunks. */
public class ChunkProviderServer implements IChunkProvider {
    private final WorldServer worldObj;

    public ChunkProviderServer(WorldServer world) {
        this.worldObj = world;
    }

    public Chunk func_73158_c(int chunkX, int chunkZ) {
        return this.worldObj.func_72964_e(chunkX, chunkZ);
    }
}
