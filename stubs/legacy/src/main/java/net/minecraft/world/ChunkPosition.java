// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world;

public class ChunkPosition {
    public final int x;
    public final int y;
    public final int z;

    public ChunkPosition(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public boolean equals(Object other) {
        if (!(other instanceof ChunkPosition)) {
            return false;
        }
        ChunkPosition pos = (ChunkPosition) other;
        return pos.x == this.x && pos.y == this.y && pos.z == this.z;
    }

    public int hashCode() {
        return this.x * 8976890 + this.y * 981131 + this.z;
    }
}
