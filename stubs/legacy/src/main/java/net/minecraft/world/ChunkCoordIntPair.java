// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world;

public class ChunkCoordIntPair {
    public final int field_77276_a;
    public final int field_77275_b;

    public ChunkCoordIntPair(int x, int z) {
        this.field_77276_a = x;
        this.field_77275_b = z;
    }

    public boolean equals(Object other) {
        return other instanceof ChunkCoordIntPair && ((ChunkCoordIntPair) other).field_77276_a == this.field_77276_a
                && ((ChunkCoordIntPair) other).field_77275_b == this.field_77275_b;
    }

    public int hashCode() {
        return 31 * this.field_77276_a + this.field_77275_b;
    }
}
