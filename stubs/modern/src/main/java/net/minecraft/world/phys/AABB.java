// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.phys;

/** An axis-aligned box given by its two corners; every change gives a new box. */
public class AABB {
    /** minX, minY, minZ, maxX, maxY, maxZ */
    public final double f_82288_;
    public final double f_82289_;
    public final double f_82290_;
    public final double f_82291_;
    public final double f_82292_;
    public final double f_82293_;

    /** The corners may come in any order. */
    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.f_82288_ = Math.min(x1, x2);
        this.f_82289_ = Math.min(y1, y2);
        this.f_82290_ = Math.min(z1, z2);
        this.f_82291_ = Math.max(x1, x2);
        this.f_82292_ = Math.max(y1, y2);
        this.f_82293_ = Math.max(z1, z2);
    }

    /** The unit box of a block. */
    public AABB(net.minecraft.core.BlockPos pos) {
        this(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_() + 1, pos.m_123342_() + 1, pos.m_123343_() + 1);
    }

    /** The box between two block positions' corners. */
    public AABB(net.minecraft.core.BlockPos start, net.minecraft.core.BlockPos end) {
        this(start.m_123341_(), start.m_123342_(), start.m_123343_(), end.m_123341_(), end.m_123342_(), end.m_123343_());
    }

    public AABB(Vec3 start, Vec3 end) {
        this(start.f_82479_, start.f_82480_, start.f_82481_, end.f_82479_, end.f_82480_, end.f_82481_);
    }

    /** ofSize: a box of the given size around a centre */
    public static AABB m_165882_(Vec3 center, double xSize, double ySize, double zSize) {
        return new AABB(center.f_82479_ - xSize / 2.0D, center.f_82480_ - ySize / 2.0D, center.f_82481_ - zSize / 2.0D,
                center.f_82479_ + xSize / 2.0D, center.f_82480_ + ySize / 2.0D, center.f_82481_ + zSize / 2.0D);
    }

    /** inflate (the name some callers use) */
    public AABB inflate(double x, double y, double z) { return m_82377_(x, y, z); }

    /** inflate on each axis by its own amount */
    public AABB m_82377_(double x, double y, double z) {
        return new AABB(this.f_82288_ - x, this.f_82289_ - y, this.f_82290_ - z,
                this.f_82291_ + x, this.f_82292_ + y, this.f_82293_ + z);
    }

    /** inflate (the name some callers use) */
    public AABB inflate(double amount) { return m_82400_(amount); }

    /** inflate */
    public AABB m_82400_(double amount) {
        return m_82377_(amount, amount, amount);
    }

    /** deflate */
    public AABB m_82406_(double amount) {
        return m_82400_(-amount);
    }

    /** move (the name some callers use) */
    public AABB move(double x, double y, double z) { return m_82386_(x, y, z); }

    public AABB move(Vec3 offset) { return m_82383_(offset); }

    /** move */
    public AABB m_82386_(double x, double y, double z) {
        return new AABB(this.f_82288_ + x, this.f_82289_ + y, this.f_82290_ + z,
                this.f_82291_ + x, this.f_82292_ + y, this.f_82293_ + z);
    }

    /** move */
    public AABB m_82383_(Vec3 offset) {
        return m_82386_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
    }

    /** expandTowards (the name some callers use) */
    public AABB expandTowards(Vec3 direction) { return m_82369_(direction); }

    /** expandTowards: stretches the box on the side each component points to */
    public AABB m_82369_(Vec3 direction) {
        double x = direction.f_82479_;
        double y = direction.f_82480_;
        double z = direction.f_82481_;
        return new AABB(
                x < 0.0D ? this.f_82288_ + x : this.f_82288_, y < 0.0D ? this.f_82289_ + y : this.f_82289_,
                z < 0.0D ? this.f_82290_ + z : this.f_82290_, x > 0.0D ? this.f_82291_ + x : this.f_82291_,
                y > 0.0D ? this.f_82292_ + y : this.f_82292_, z > 0.0D ? this.f_82293_ + z : this.f_82293_);
    }

    /** getCenter */
    public Vec3 m_82399_() {
        return new Vec3((this.f_82288_ + this.f_82291_) / 2.0D, (this.f_82289_ + this.f_82292_) / 2.0D,
                (this.f_82290_ + this.f_82293_) / 2.0D);
    }

    /** intersects */
    public boolean m_82381_(AABB other) {
        return this.f_82288_ < other.f_82291_ && this.f_82291_ > other.f_82288_ && this.f_82289_ < other.f_82292_
                && this.f_82292_ > other.f_82289_ && this.f_82290_ < other.f_82293_ && this.f_82293_ > other.f_82290_;
    }

    /** contains */
    public boolean m_82390_(Vec3 point) {
        return point.f_82479_ >= this.f_82288_ && point.f_82479_ < this.f_82291_ && point.f_82480_ >= this.f_82289_
                && point.f_82480_ < this.f_82292_ && point.f_82481_ >= this.f_82290_ && point.f_82481_ < this.f_82293_;
    }

    /** clip: the first point where the segment from start to end enters the box, if it does */
    public java.util.Optional<Vec3> m_82371_(Vec3 start, Vec3 end) {
        double[] from = {start.f_82479_, start.f_82480_, start.f_82481_};
        double[] delta = {end.f_82479_ - from[0], end.f_82480_ - from[1], end.f_82481_ - from[2]};
        double[] min = {this.f_82288_, this.f_82289_, this.f_82290_};
        double[] max = {this.f_82291_, this.f_82292_, this.f_82293_};
        double enter = 0.0D;
        double leave = 1.0D;
        for (int axis = 0; axis < 3; axis++) {
            if (delta[axis] == 0.0D) {
                if (from[axis] < min[axis] || from[axis] > max[axis]) {
                    return java.util.Optional.empty();
                }
                continue;
            }
            double t1 = (min[axis] - from[axis]) / delta[axis];
            double t2 = (max[axis] - from[axis]) / delta[axis];
            enter = Math.max(enter, Math.min(t1, t2));
            leave = Math.min(leave, Math.max(t1, t2));
            if (enter > leave) {
                return java.util.Optional.empty();
            }
        }
        return java.util.Optional.of(new Vec3(from[0] + delta[0] * enter, from[1] + delta[1] * enter, from[2] + delta[2] * enter));
    }

    @Override
    public String toString() {
        return "AABB[" + this.f_82288_ + ", " + this.f_82289_ + ", " + this.f_82290_ + "] -> [" + this.f_82291_ + ", "
                + this.f_82292_ + ", " + this.f_82293_ + "]";
    }

    /** getYsize */
    public double m_82376_() {
        return this.f_82292_ - this.f_82289_;
    }

    /** minmax: the smallest box holding both */
    public AABB m_82367_(AABB other) {
        return new AABB(Math.min(this.f_82288_, other.f_82288_), Math.min(this.f_82289_, other.f_82289_), Math.min(this.f_82290_, other.f_82290_),
                Math.max(this.f_82291_, other.f_82291_), Math.max(this.f_82292_, other.f_82292_), Math.max(this.f_82293_, other.f_82293_));
    }

    /** move by a block position */
    public AABB m_82338_(net.minecraft.core.BlockPos pos) {
        return m_82386_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    /** getXsize */
    public double m_82362_() {
        return this.f_82291_ - this.f_82288_;
    }

    /** getZsize */
    public double m_82385_() {
        return this.f_82293_ - this.f_82290_;
    }

    /** getSize: the mean of the three edge lengths */
    public double m_82309_() {
        return (m_82362_() + m_82376_() + m_82385_()) / 3.0D;
    }

    /** expandTowards */
    public AABB m_82363_(double x, double y, double z) {
        return m_82369_(new Vec3(x, y, z));
    }
}
