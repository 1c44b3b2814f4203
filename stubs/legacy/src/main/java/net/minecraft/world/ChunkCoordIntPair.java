// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world;

public class ChunkCoordIntPair {
    public final int chunkX;
    public final int chunkZ;

    public ChunkCoordIntPair(int x, int z) {
        this.chunkX = x;
        this.chunkZ = z;
    }

    public boolean equals(Object other) {
        return other instanceof ChunkCoordIntPair && ((ChunkCoordIntPair) other).chunkX == this.chunkX
                && ((ChunkCoordIntPair) other).chunkZ == this.chunkZ;
    }

    public int hashCode() {
        return 31 * this.chunkX + this.chunkZ;
    }
}
