// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world;

public class ChunkPosition {
    public final int field_151329_a;
    public final int field_151327_b;
    public final int field_151328_c;

    public ChunkPosition(int x, int y, int z) {
        this.field_151329_a = x;
        this.field_151327_b = y;
        this.field_151328_c = z;
    }

    public boolean equals(Object other) {
        if (!(other instanceof ChunkPosition)) {
            return false;
        }
        ChunkPosition pos = (ChunkPosition) other;
        return pos.field_151329_a == this.field_151329_a && pos.field_151327_b == this.field_151327_b && pos.field_151328_c == this.field_151328_c;
    }

    public int hashCode() {
        return this.field_151329_a * 8976890 + this.field_151327_b * 981131 + this.field_151328_c;
    }
}
