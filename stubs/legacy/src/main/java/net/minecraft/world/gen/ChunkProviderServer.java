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

    /** The world's terrain generator, from its provider. */
    public IChunkProvider generator;
    private final java.util.Set<Long> loaded = new java.util.HashSet<Long>();
    private final java.util.Set<Long> populated = new java.util.HashSet<Long>();

    /** Loads the column: a new one is generated (and goes whole to the client), and each column whose three neighbours to +x and +z stand is populated. */
    public Chunk func_73158_c(int chunkX, int chunkZ) {
        if (this.loaded.add(key(chunkX, chunkZ))) {
            if (this.generator == null) {
                this.generator = this.worldObj.field_73011_w.func_76555_c();
            }
            this.worldObj.markChunkForClient(chunkX, chunkZ);
            this.generator.func_73154_d(chunkX, chunkZ);
            for (int x = chunkX - 1; x <= chunkX; x++) {
                for (int z = chunkZ - 1; z <= chunkZ; z++) {
                    if (!this.populated.contains(key(x, z)) && this.loaded.contains(key(x, z)) && this.loaded.contains(key(x + 1, z))
                            && this.loaded.contains(key(x, z + 1)) && this.loaded.contains(key(x + 1, z + 1))) {
                        this.populated.add(key(x, z));
                        this.func_73153_a(this, x, z);
                    }
                }
            }
        }
        return this.worldObj.func_72964_e(chunkX, chunkZ);
    }

    /** Whether the column is loaded. */
    public boolean func_73149_a(int chunkX, int chunkZ) {
        return this.loaded.contains(key(chunkX, chunkZ));
    }

    private static long key(int chunkX, int chunkZ) {
        return (long) chunkX << 32 | (chunkZ & 0xFFFFFFFFL);
    }

    @Override
    public Chunk func_73154_d(int chunkX, int chunkZ) {
        return this.func_73158_c(chunkX, chunkZ);
    }

    /** The generator's own features, then the registered world generators. */
    @Override
    public void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ) {
        this.generator.func_73153_a(provider, chunkX, chunkZ);
        cpw.mods.fml.common.registry.GameRegistry.generateWorld(chunkX, chunkZ, this.worldObj, this.generator, provider);
    }
}
