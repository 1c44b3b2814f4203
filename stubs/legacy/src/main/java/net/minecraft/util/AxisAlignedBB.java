// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.util;

public class AxisAlignedBB {
    public double field_72340_a;
    public double field_72338_b;
    public double field_72339_c;
    public double field_72336_d;
    public double field_72337_e;
    public double field_72334_f;

    protected AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.field_72340_a = minX;
        this.field_72338_b = minY;
        this.field_72339_c = minZ;
        this.field_72336_d = maxX;
        this.field_72337_e = maxY;
        this.field_72334_f = maxZ;
    }

    public static AxisAlignedBB func_72330_a(double minX, double minY, double minZ, double maxX, double maxY,
            double maxZ) {
        return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public AxisAlignedBB func_72314_b(double x, double y, double z) {
        return func_72330_a(this.field_72340_a - x, this.field_72338_b - y, this.field_72339_c - z,
                this.field_72336_d + x, this.field_72337_e + y, this.field_72334_f + z);
    }

    public boolean intersectsWith(AxisAlignedBB other) {
        return other.field_72336_d > this.field_72340_a && other.field_72340_a < this.field_72336_d
                && other.field_72337_e > this.field_72338_b && other.field_72338_b < this.field_72337_e
                && other.field_72334_f > this.field_72339_c && other.field_72339_c < this.field_72334_f;
    }

    public String toString() {
        return "box[" + this.field_72340_a + ", " + this.field_72338_b + ", " + this.field_72339_c + " -> "
                + this.field_72336_d + ", " + this.field_72337_e + ", " + this.field_72334_f + "]";
    }

    public double func_72320_b() {
        return ((this.field_72336_d - this.field_72340_a) + (this.field_72337_e - this.field_72338_b)
                + (this.field_72334_f - this.field_72339_c)) / 3.0D;
    }

    public boolean func_72318_a(Vec3 point) {
        return point.field_72450_a > this.field_72340_a && point.field_72450_a < this.field_72336_d
                && point.field_72448_b > this.field_72338_b && point.field_72448_b < this.field_72337_e
                && point.field_72449_c > this.field_72339_c && point.field_72449_c < this.field_72334_f;
    }

    /** Grows the box on the side each amount points to. */
    public AxisAlignedBB func_72321_a(double x, double y, double z) {
        return func_72330_a(this.field_72340_a + Math.min(x, 0), this.field_72338_b + Math.min(y, 0),
                this.field_72339_c + Math.min(z, 0), this.field_72336_d + Math.max(x, 0),
                this.field_72337_e + Math.max(y, 0), this.field_72334_f + Math.max(z, 0));
    }

    /** Where the segment from start to end first enters the box (the start itself when inside), or null. */
    public MovingObjectPosition func_72327_a(Vec3 start, Vec3 end) {
        // When the start lies inside the box this stub returns the start with side -1, unlike the
        // game, which counts only points where the segment crosses a face; from inside, the game
        // gives the exit point, or null when the end is inside too.
        double dx = end.field_72450_a - start.field_72450_a;
        double dy = end.field_72448_b - start.field_72448_b;
        double dz = end.field_72449_c - start.field_72449_c;
        double[] from = { start.field_72450_a, start.field_72448_b, start.field_72449_c };
        double[] step = { dx, dy, dz };
        double[] min = { this.field_72340_a, this.field_72338_b, this.field_72339_c };
        double[] max = { this.field_72336_d, this.field_72337_e, this.field_72334_f };
        double enter = 0.0D;
        double leave = 1.0D;
        int side = -1;
        int[][] sides = { { 4, 5 }, { 0, 1 }, { 2, 3 } };
        for (int axis = 0; axis < 3; ++axis) {
            if (step[axis] == 0.0D) {
                if (from[axis] < min[axis] || from[axis] > max[axis]) {
                    return null;
                }
                continue;
            }
            double t1 = (min[axis] - from[axis]) / step[axis];
            double t2 = (max[axis] - from[axis]) / step[axis];
            int near = sides[axis][0];
            if (t1 > t2) {
                double t = t1;
                t1 = t2;
                t2 = t;
                near = sides[axis][1];
            }
            if (t1 > enter) {
                enter = t1;
                side = near;
            }
            leave = Math.min(leave, t2);
            if (enter > leave) {
                return null;
            }
        }
        Vec3 hit = Vec3.func_72443_a(start.field_72450_a + dx * enter, start.field_72448_b + dy * enter,
                start.field_72449_c + dz * enter);
        return new MovingObjectPosition(0, 0, 0, side, hit);
    }

    public AxisAlignedBB func_72329_c() {
        return func_72330_a(this.field_72340_a, this.field_72338_b, this.field_72339_c, this.field_72336_d, this.field_72337_e, this.field_72334_f);
    }
}
