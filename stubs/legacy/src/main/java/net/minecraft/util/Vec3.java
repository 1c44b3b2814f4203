// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.util;

public class Vec3 {
    public double field_72450_a;
    public double field_72448_b;
    public double field_72449_c;

    protected Vec3(double x, double y, double z) {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    public static Vec3 func_72443_a(double x, double y, double z) {
        return new Vec3(x, y, z);
    }

    public Vec3 func_72441_c(double x, double y, double z) {
        return func_72443_a(this.field_72450_a + x, this.field_72448_b + y, this.field_72449_c + z);
    }

    public Vec3 func_72432_b() {
        double length = Math.sqrt(this.field_72450_a * this.field_72450_a + this.field_72448_b * this.field_72448_b
                + this.field_72449_c * this.field_72449_c);
        return length < 1.0E-4D ? func_72443_a(0.0D, 0.0D, 0.0D)
                : func_72443_a(this.field_72450_a / length, this.field_72448_b / length, this.field_72449_c / length);
    }

    public double func_72438_d(Vec3 other) {
        double dx = other.field_72450_a - this.field_72450_a;
        double dy = other.field_72448_b - this.field_72448_b;
        double dz = other.field_72449_c - this.field_72449_c;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /**
     * The rotations here take Math.cos and Math.sin. The game's class reads both from MathHelper's
     * lookup table, so rotated coordinates here can differ slightly from the game's.
     */
    public void func_72440_a(float angle) {
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        double y = this.field_72448_b * cos + this.field_72449_c * sin;
        double z = this.field_72449_c * cos - this.field_72448_b * sin;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    public void func_72442_b(float angle) {
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        double x = this.field_72450_a * cos + this.field_72449_c * sin;
        double z = this.field_72449_c * cos - this.field_72450_a * sin;
        this.field_72450_a = x;
        this.field_72449_c = z;
    }

    public String toString() {
        return "(" + this.field_72450_a + ", " + this.field_72448_b + ", " + this.field_72449_c + ")";
    }

    /** The vector from this point to the other: other minus this. */
    public Vec3 func_72444_a(Vec3 other) {
        return func_72443_a(other.field_72450_a - this.field_72450_a, other.field_72448_b - this.field_72448_b,
                other.field_72449_c - this.field_72449_c);
    }

    public double func_72433_c() {
        return Math.sqrt(this.field_72450_a * this.field_72450_a + this.field_72448_b * this.field_72448_b + this.field_72449_c * this.field_72449_c);
    }
}
