// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.phys;

/** An immutable 3D vector of doubles. */
public class Vec3 {
    /** ZERO */
    public static final Vec3 f_82478_ = new Vec3(0.0D, 0.0D, 0.0D);
    public static final Vec3 ZERO = f_82478_;

    /** x */
    public final double f_82479_;
    /** y */
    public final double f_82480_;
    /** z */
    public final double f_82481_;

    /** x */
    public double m_7096_() {
        return this.f_82479_;
    }

    /** y */
    public double m_7098_() {
        return this.f_82480_;
    }

    /** z */
    public double m_7094_() {
        return this.f_82481_;
    }

    public Vec3(org.joml.Vector3f vector) {
        this(vector.x(), vector.y(), vector.z());
    }

    public Vec3(double x, double y, double z) {
        this.f_82479_ = x;
        this.f_82480_ = y;
        this.f_82481_ = z;
    }

    /** add (the name some callers use) */
    public Vec3 add(double x, double y, double z) { return m_82520_(x, y, z); }

    /** add */
    public Vec3 m_82520_(double x, double y, double z) {
        return new Vec3(this.f_82479_ + x, this.f_82480_ + y, this.f_82481_ + z);
    }

    /** add */
    public Vec3 m_82549_(Vec3 other) {
        return m_82520_(other.f_82479_, other.f_82480_, other.f_82481_);
    }

    public Vec3 add(Vec3 other) {
        return m_82549_(other);
    }

    /** subtract (the name some callers use) */
    public Vec3 subtract(Vec3 other) { return m_82546_(other); }

    /** subtract */
    public Vec3 m_82546_(Vec3 other) {
        return m_82520_(-other.f_82479_, -other.f_82480_, -other.f_82481_);
    }

    /** scale (the name some callers use) */
    public Vec3 scale(double factor) { return m_82490_(factor); }

    /** scale */
    public Vec3 m_82490_(double factor) {
        return new Vec3(this.f_82479_ * factor, this.f_82480_ * factor, this.f_82481_ * factor);
    }

    /** length (the name some callers use) */
    public double length() { return m_82553_(); }

    /** length */
    public double m_82553_() {
        return Math.sqrt(m_82556_());
    }

    /** lengthSqr (the name some callers use) */
    public double lengthSqr() { return m_82556_(); }

    /** lengthSqr */
    public double m_82556_() {
        return this.f_82479_ * this.f_82479_ + this.f_82480_ * this.f_82480_ + this.f_82481_ * this.f_82481_;
    }

    /** normalize (the name some callers use) */
    public Vec3 normalize() { return m_82541_(); }

    /** normalize */
    public Vec3 m_82541_() {
        double length = m_82553_();
        return length < 1.0E-4D ? f_82478_ : new Vec3(this.f_82479_ / length, this.f_82480_ / length, this.f_82481_ / length);
    }

    /** toVector3f (the name some callers use) */
    public org.joml.Vector3f toVector3f() { return m_252839_(); }

    /** toVector3f */
    public org.joml.Vector3f m_252839_() {
        return new org.joml.Vector3f((float) this.f_82479_, (float) this.f_82480_, (float) this.f_82481_);
    }

    /** distanceTo (the name some callers use) */
    public double distanceTo(Vec3 other) { return m_82554_(other); }

    /** distanceTo */
    public double m_82554_(Vec3 other) {
        return Math.sqrt(m_82557_(other));
    }

    /** distanceToSqr */
    public double m_82557_(Vec3 other) {
        double dx = other.f_82479_ - this.f_82479_;
        double dy = other.f_82480_ - this.f_82480_;
        double dz = other.f_82481_ - this.f_82481_;
        return dx * dx + dy * dy + dz * dz;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Vec3 vec)) {
            return false;
        }
        return Double.compare(vec.f_82479_, f_82479_) == 0 && Double.compare(vec.f_82480_, f_82480_) == 0
                && Double.compare(vec.f_82481_, f_82481_) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(f_82479_, f_82480_, f_82481_);
    }

    @Override
    public String toString() {
        return "(" + f_82479_ + ", " + f_82480_ + ", " + f_82481_ + ")";
    }

    /** multiply, per axis */
    public Vec3 m_82542_(double x, double y, double z) {
        return new Vec3(this.f_82479_ * x, this.f_82480_ * y, this.f_82481_ * z);
    }

    /** atCenterOf: the centre of a block */
    public static Vec3 m_82512_(net.minecraft.core.BlockPos pos) {
        return new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D);
    }

    /** dot (the name some callers use) */
    public double dot(Vec3 other) { return m_82526_(other); }

    /** dot */
    public double m_82526_(Vec3 other) {
        return this.f_82479_ * other.f_82479_ + this.f_82480_ * other.f_82480_ + this.f_82481_ * other.f_82481_;
    }

    /** cross (the name some callers use) */
    public Vec3 cross(Vec3 other) { return m_82537_(other); }

    /** cross */
    public Vec3 m_82537_(Vec3 other) {
        return new Vec3(this.f_82480_ * other.f_82481_ - this.f_82481_ * other.f_82480_,
                this.f_82481_ * other.f_82479_ - this.f_82479_ * other.f_82481_,
                this.f_82479_ * other.f_82480_ - this.f_82480_ * other.f_82479_);
    }

    /** lerp: the point that fraction of the way to the other */
    public Vec3 m_165921_(Vec3 to, double fraction) {
        return new Vec3(f_82479_ + (to.f_82479_ - f_82479_) * fraction, f_82480_ + (to.f_82480_ - f_82480_) * fraction,
                f_82481_ + (to.f_82481_ - f_82481_) * fraction);
    }

    /** atLowerCornerOf */
    public static Vec3 m_82528_(net.minecraft.core.Vec3i pos) {
        return new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    /** atCenterOf */
    public static Vec3 m_82512_(net.minecraft.core.Vec3i pos) {
        return new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D);
    }

    /** atBottomCenterOf */
    public static Vec3 m_82539_(net.minecraft.core.Vec3i pos) {
        return new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D);
    }

    /** horizontalDistanceSqr */
    public double m_165925_() {
        return this.f_82479_ * this.f_82479_ + this.f_82481_ * this.f_82481_;
    }

    /** horizontalDistance */
    public double m_165924_() {
        return Math.sqrt(m_165925_());
    }

    /** subtract */
    public Vec3 m_82492_(double x, double y, double z) {
        return m_82520_(-x, -y, -z);
    }

    /** xRot: turned about the sideways axis by the angle in radians */
    public Vec3 m_82496_(float angle) {
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        return new Vec3(this.f_82479_, this.f_82480_ * cos + this.f_82481_ * sin, this.f_82481_ * cos - this.f_82480_ * sin);
    }

    /** yRot (the name some callers use) */
    public Vec3 yRot(float angle) { return m_82524_(angle); }

    /** yRot: turned about the vertical axis by the angle in radians */
    public Vec3 m_82524_(float angle) {
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        return new Vec3(this.f_82479_ * cos + this.f_82481_ * sin, this.f_82480_, this.f_82481_ * cos - this.f_82479_ * sin);
    }

    /** directionFromRotation: the unit vector of the pitch and yaw in degrees */
    public static Vec3 m_82498_(float xRot, float yRot) {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        double horizontal = Math.cos(pitch);
        return new Vec3(Math.sin(yaw) * horizontal, -Math.sin(pitch), Math.cos(yaw) * horizontal);
    }

    /** reverse */
    public Vec3 m_82548_() {
        return m_82490_(-1.0D);
    }

    /** vectorTo: from this point to the other */
    public Vec3 m_82505_(Vec3 other) {
        return new Vec3(other.f_82479_ - this.f_82479_, other.f_82480_ - this.f_82480_, other.f_82481_ - this.f_82481_);
    }

    public static Vec3 atCenterOf(net.minecraft.core.Vec3i pos) { return m_82512_(pos); }

    public static Vec3 atBottomCenterOf(net.minecraft.core.Vec3i pos) { return m_82539_(pos); }

    public double distanceToSqr(Vec3 other) { return m_82557_(other); }

    /** closerThan: within the distance of the point */
    public boolean m_82509_(Vec3 other, double distance) {
        return m_82557_(other) < distance * distance;
    }
}
