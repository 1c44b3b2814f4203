// Stand-in for the game's class: only the members this project calls.
package net.minecraft.core;

/** Three whole numbers: an offset or a position on the block grid. */
public class Vec3i {
    private final int x;
    private final int y;
    private final int z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** getX (the name some callers use) */
    public int getX() { return m_123341_(); }

    /** getX */
    public int m_123341_() {
        return this.x;
    }

    /** getY (the name some callers use) */
    public int getY() { return m_123342_(); }

    /** getY */
    public int m_123342_() {
        return this.y;
    }

    /** getZ (the name some callers use) */
    public int getZ() { return m_123343_(); }

    /** getZ */
    public int m_123343_() {
        return this.z;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Vec3i v && v.x == this.x && v.y == this.y && v.z == this.z;
    }

    @Override
    public int hashCode() {
        return (this.y + this.z * 31) * 31 + this.x;
    }

    @Override
    public String toString() {
        return "[" + this.x + ", " + this.y + ", " + this.z + "]";
    }

    /** toShortString */
    public String m_123344_() {
        return this.x + ", " + this.y + ", " + this.z;
    }

    /** distManhattan */
    public int m_123333_(Vec3i other) {
        return Math.abs(other.m_123341_() - m_123341_()) + Math.abs(other.m_123342_() - m_123342_()) + Math.abs(other.m_123343_() - m_123343_());
    }

    /** closerThan: within the distance */
    public boolean m_123314_(Vec3i other, double distance) {
        double dx = other.m_123341_() - m_123341_();
        double dy = other.m_123342_() - m_123342_();
        double dz = other.m_123343_() - m_123343_();
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }

    /** distToCenterSqr: from the point to this block's centre */
    public double m_203193_(net.minecraft.world.phys.Vec3 point) {
        double dx = m_123341_() + 0.5D - point.f_82479_;
        double dy = m_123342_() + 0.5D - point.f_82480_;
        double dz = m_123343_() + 0.5D - point.f_82481_;
        return dx * dx + dy * dy + dz * dz;
    }
}
