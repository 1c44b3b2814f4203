// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.util;

public class ChunkCoordinates {
    public int field_71574_a;
    public int field_71572_b;
    public int field_71573_c;

    public ChunkCoordinates(int x, int y, int z) {
        this.field_71574_a = x;
        this.field_71572_b = y;
        this.field_71573_c = z;
    }

    public boolean equals(Object other) {
        return other instanceof ChunkCoordinates && ((ChunkCoordinates) other).field_71574_a == this.field_71574_a
                && ((ChunkCoordinates) other).field_71572_b == this.field_71572_b
                && ((ChunkCoordinates) other).field_71573_c == this.field_71573_c;
    }

    public int hashCode() {
        return (this.field_71574_a * 31 + this.field_71572_b) * 31 + this.field_71573_c;
    }

    /** The squared distance from these coordinates to the given ones. */
    public float func_71569_e(int x, int y, int z) {
        float dx = this.field_71574_a - x;
        float dy = this.field_71572_b - y;
        float dz = this.field_71573_c - z;
        return dx * dx + dy * dy + dz * dz;
    }
}
