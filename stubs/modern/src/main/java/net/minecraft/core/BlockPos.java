// Stand-in for the game's class: only the members this project calls.
package net.minecraft.core;

/** The whole-number position of a block. */
public class BlockPos extends Vec3i {
    /** ZERO */
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);
    public static final BlockPos ZERO = f_121853_;

    private int x;
    private int y;
    private int z;

    /** The older game's: a position copied from another */
    public BlockPos(Vec3i other) {
        this(other.m_123341_(), other.m_123342_(), other.m_123343_());
    }

    /** The older game's: the block a point lies in, from its coordinates rounded down. */
    public BlockPos(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** getX */
    public int m_123341_() {
        return x;
    }

    /** getY */
    public int m_123342_() {
        return y;
    }

    /** getZ */
    public int m_123343_() {
        return z;
    }

    /** above */
    public BlockPos m_7494_() {
        return new BlockPos(x, y + 1, z);
    }

    /** above, by n */
    public BlockPos m_6630_(int n) {
        return new BlockPos(x, y + n, z);
    }

    /** containing (the name some callers use) */
    public static BlockPos containing(double x, double y, double z) { return m_274561_(x, y, z); }

    /** containing: the block a point lies in */
    public static BlockPos m_274561_(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** offset (the name some callers use) */
    public BlockPos offset(int dx, int dy, int dz) { return m_7918_(dx, dy, dz); }

    /** offset */
    public BlockPos m_7918_(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    /** below (the name some callers use) */
    public BlockPos below() { return m_7495_(); }

    /** below */
    public BlockPos m_7495_() {
        return new BlockPos(x, y - 1, z);
    }

    /** asLong: x and z in 26 bits each, y in 12, read back by of(long) */
    public long m_121878_() {
        return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | (long) y & 0xFFFL;
    }

    /** asLong of the given coordinates */
    public static long m_121882_(int x, int y, int z) {
        return new BlockPos(x, y, z).m_121878_();
    }

    /** of: the position asLong packed */
    public static BlockPos m_122022_(long packed) {
        return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
    }

    /** containing: the block a point lies in */
    public static BlockPos m_274446_(net.minecraft.world.phys.Vec3 point) {
        return new BlockPos((int) Math.floor(point.f_82479_), (int) Math.floor(point.f_82480_), (int) Math.floor(point.f_82481_));
    }

    /** betweenClosed: every block of the box, corners included */
    public static Iterable<BlockPos> m_121976_(int x1, int y1, int z1, int x2, int y2, int z2) {
        java.util.List<BlockPos> all = new java.util.ArrayList<>();
        for (int x = Math.min(x1, x2); x <= Math.max(x1, x2); x++) {
            for (int y = Math.min(y1, y2); y <= Math.max(y1, y2); y++) {
                for (int z = Math.min(z1, z2); z <= Math.max(z1, z2); z++) {
                    all.add(new BlockPos(x, y, z));
                }
            }
        }
        return all;
    }

    /** closerToCenterThan */
    public boolean m_203195_(net.minecraft.world.phys.Vec3 point, double distance) {
        double dx = m_123341_() + 0.5D - point.f_82479_;
        double dy = m_123342_() + 0.5D - point.f_82480_;
        double dz = m_123343_() + 0.5D - point.f_82481_;
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockPos pos && pos.x == x && pos.y == y && pos.z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
    }

    /** immutable: positions here never change */
    public BlockPos m_7949_() {
        return this;
    }

    /** relative: one block toward the side */
    public BlockPos m_121945_(Direction direction) {
        return m_7918_(direction.m_122429_(), direction.getStepY(), direction.m_122431_());
    }

    /** betweenClosedStream: the blocks of betweenClosed, as a stream */
    public static java.util.stream.Stream<BlockPos> m_121990_(BlockPos first, BlockPos second) {
        return java.util.stream.StreamSupport.stream(m_121940_(first, second).spliterator(), false);
    }

    /** betweenClosed: every block in the box the two corners span, corners included */
    public static Iterable<BlockPos> m_121940_(BlockPos first, BlockPos second) {
        java.util.List<BlockPos> positions = new java.util.ArrayList<>();
        for (int x = Math.min(first.m_123341_(), second.m_123341_()); x <= Math.max(first.m_123341_(), second.m_123341_()); x++) {
            for (int y = Math.min(first.m_123342_(), second.m_123342_()); y <= Math.max(first.m_123342_(), second.m_123342_()); y++) {
                for (int z = Math.min(first.m_123343_(), second.m_123343_()); z <= Math.max(first.m_123343_(), second.m_123343_()); z++) {
                    positions.add(new BlockPos(x, y, z));
                }
            }
        }
        return positions;
    }

    /** getCenter */
    public net.minecraft.world.phys.Vec3 m_252807_() {
        return new net.minecraft.world.phys.Vec3(m_123341_() + 0.5D, m_123342_() + 0.5D, m_123343_() + 0.5D);
    }

    /** below by n */
    public BlockPos m_6625_(int n) {
        return m_7918_(0, -n, 0);
    }

    /** relative: that many blocks toward the side */
    public BlockPos m_5484_(Direction direction, int distance) {
        return m_7918_(direction.m_122429_() * distance, direction.getStepY() * distance, direction.m_122431_() * distance);
    }

    /** distSqr */
    public double m_123331_(Vec3i other) {
        double dx = this.x - other.m_123341_();
        double dy = this.y - other.m_123342_();
        double dz = this.z - other.m_123343_();
        return dx * dx + dy * dy + dz * dz;
    }

    /** mutable: a movable copy */
    public MutableBlockPos m_122032_() {
        return new MutableBlockPos(this.x, this.y, this.z);
    }

    /** A position that can be moved in place, to walk over many blocks without making new ones. */
    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() {
            this(0, 0, 0);
        }

        public MutableBlockPos(int x, int y, int z) {
            super(x, y, z);
        }

        /** set */
        public MutableBlockPos m_122178_(int x, int y, int z) {
            BlockPos self = this;
            self.x = x;
            self.y = y;
            self.z = z;
            return this;
        }

        /** move: by the given steps */
        public MutableBlockPos m_122184_(int dx, int dy, int dz) {
            return m_122178_(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz);
        }

        /** set */
        public MutableBlockPos m_122169_(double x, double y, double z) {
            return m_122178_((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        }

        /** immutable */
        @Override
        public BlockPos m_7949_() {
            return new BlockPos(this);
        }
    }
}
