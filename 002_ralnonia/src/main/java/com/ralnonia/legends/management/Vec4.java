/*
 * Holds four double components and does value-style arithmetic on them. Most methods build a fresh
 * Vec4 through createVectorHelper and leave both operands alone; setComponents is the one member
 * that rewrites an existing instance. The four getIntermediateWith methods walk the straight
 * segment from this vector to another and find the point where one chosen component reaches a
 * target value.
 */
package com.ralnonia.legends.management;

import net.minecraft.util.MathHelper;

public class Vec4 {

    public double v1Coord;
    public double v2Coord;
    public double v3Coord;
    public double v4Coord;

    /**
     * Construction from outside the package or subclasses has to go through this factory, because
     * the constructor is protected.
     */
    public static Vec4 createVectorHelper(double v1, double v2, double v3, double v4) {
        return new Vec4(v1, v2, v3, v4);
    }

    protected Vec4(double v1, double v2, double v3, double v4) {
        // Turns negative zero into positive zero in the first three components. In Java -0.0 ==
        // 0.0 is true, so a plain 0.0 also passes the test and is rewritten to the same value.
        if (v1 == -0.0D) {
            v1 = 0.0D;
        }

        if (v2 == -0.0D) {
            v2 = 0.0D;
        }

        if (v3 == -0.0D) {
            v3 = 0.0D;
        }

        this.v1Coord = v1;
        this.v2Coord = v2;
        this.v3Coord = v3;
        this.v4Coord = v4;
    }

    /**
     * Mutates this instance and returns it for chaining, so every holder of this reference sees
     * the change. Unlike the constructor, it keeps a negative zero as given.
     */
    protected Vec4 setComponents(double v1, double v2, double v3, double v4) {
        this.v1Coord = v1;
        this.v2Coord = v2;
        this.v3Coord = v3;
        this.v4Coord = v4;
        return this;
    }

    /**
     * Operand order is reversed: a.subtract(b) yields b minus a. For example, a=(1,2,3,4) and
     * b=(5,5,5,5) give (4,3,2,1).
     */
    public Vec4 subtract(Vec4 vec) {
        return createVectorHelper(vec.v1Coord - this.v1Coord, vec.v2Coord - this.v2Coord, vec.v3Coord - this.v3Coord, vec.v4Coord - this.v4Coord);
    }

    public Vec4 normalize() {
        double length = (double)MathHelper.func_76133_a(this.v1Coord * this.v1Coord + this.v2Coord * this.v2Coord + this.v3Coord * this.v3Coord);
        // A length below 0.0001 returns the zero vector instead of dividing, so near-zero input
        // never produces huge or NaN components.
        return length < 0.0001D ? createVectorHelper(0.0D, 0.0D, 0.0D, 0.0D) : createVectorHelper(this.v1Coord / length, this.v2Coord / length, this.v3Coord / length, this.v4Coord / length);
    }

    public double dotProduct(Vec4 vec) {
        return this.v1Coord * vec.v1Coord + this.v2Coord * vec.v2Coord + this.v3Coord * vec.v3Coord + this.v4Coord * vec.v4Coord;
    }

    public Vec4 addVector(double v1, double v2, double v3, double v4) {
        return createVectorHelper(this.v1Coord + v1, this.v2Coord + v2, this.v3Coord + v3, this.v4Coord + v4);
    }

    public double distanceTo(Vec4 vec) {
        double dv1 = vec.v1Coord - this.v1Coord;
        double dv2 = vec.v2Coord - this.v2Coord;
        double dv3 = vec.v3Coord - this.v3Coord;
        double dv4 = vec.v4Coord - this.v4Coord;
        return (double)MathHelper.func_76133_a(dv1 * dv1 + dv2 * dv2 + dv3 * dv3 + dv4 * dv4);
    }

    /**
     * Gives the same sum of squared differences as distanceTo, minus the final func_76133_a call.
     * The overload below takes the other point as four loose numbers.
     */
    public double squareDistanceTo(Vec4 vec) {
        double dv1 = vec.v1Coord - this.v1Coord;
        double dv2 = vec.v2Coord - this.v2Coord;
        double dv3 = vec.v3Coord - this.v3Coord;
        double dv4 = vec.v4Coord - this.v4Coord;
        return dv1 * dv1 + dv2 * dv2 + dv3 * dv3 + dv4 * dv4;
    }

    public double squareDistanceTo(double v1, double v2, double v3, double v4) {
        double dv1 = v1 - this.v1Coord;
        double dv2 = v2 - this.v2Coord;
        double dv3 = v3 - this.v3Coord;
        double dv4 = v4 - this.v4Coord;
        return dv1 * dv1 + dv2 * dv2 + dv3 * dv3 + dv4 * dv4;
    }

    public double lengthVector() {
        return (double)MathHelper.func_76133_a(this.v1Coord * this.v1Coord + this.v2Coord * this.v2Coord + this.v3Coord * this.v3Coord + this.v4Coord * this.v4Coord);
    }

    public Vec4 getIntermediateWithV1Value(Vec4 vec, double v1) {
        double dv1 = vec.v1Coord - this.v1Coord;
        double dv2 = vec.v2Coord - this.v2Coord;
        double dv3 = vec.v3Coord - this.v3Coord;
        double dv4 = vec.v4Coord - this.v4Coord;
        // Returns null when the first component barely changes along the segment (squared change
        // under about 1e-7), because the division below would then be unstable.
        if (dv1 * dv1 < 1.0000000116860974E-7D) {
            return null;
        } else {
            // fraction is how far along this-to-vec the target lies. With this.v1=0, vec.v1=10 and
            // v1=4 it is 0.4, giving this + 0.4*(vec-this). With v1=12 it is 1.2, outside [0,1],
            // so the result is null.
            double fraction = (v1 - this.v1Coord) / dv1;
            return fraction >= 0.0D && fraction <= 1.0D ? createVectorHelper(this.v1Coord + dv1 * fraction, this.v2Coord + dv2 * fraction, this.v3Coord + dv3 * fraction, this.v4Coord + dv4 * fraction) : null;
        }
    }

    /**
     * Same interpolation and null cases as the V1 version, keyed on the second component.
     */
    public Vec4 getIntermediateWithV2Value(Vec4 vec, double v2) {
        double dv1 = vec.v1Coord - this.v1Coord;
        double dv2 = vec.v2Coord - this.v2Coord;
        double dv3 = vec.v3Coord - this.v3Coord;
        double dv4 = vec.v4Coord - this.v4Coord;
        if (dv2 * dv2 < 1.0000000116860974E-7D) {
            return null;
        } else {
            double fraction = (v2 - this.v2Coord) / dv2;
            return fraction >= 0.0D && fraction <= 1.0D ? createVectorHelper(this.v1Coord + dv1 * fraction, this.v2Coord + dv2 * fraction, this.v3Coord + dv3 * fraction, this.v4Coord + dv4 * fraction) : null;
        }
    }

    /**
     * Same interpolation and null cases, keyed on the third component.
     */
    public Vec4 getIntermediateWithV3Value(Vec4 vec, double v3) {
        double dv1 = vec.v1Coord - this.v1Coord;
        double dv2 = vec.v2Coord - this.v2Coord;
        double dv3 = vec.v3Coord - this.v3Coord;
        double dv4 = vec.v4Coord - this.v4Coord;
        if (dv3 * dv3 < 1.0000000116860974E-7D) {
            return null;
        } else {
            double fraction = (v3 - this.v3Coord) / dv3;
            return fraction >= 0.0D && fraction <= 1.0D ? createVectorHelper(this.v1Coord + dv1 * fraction, this.v2Coord + dv2 * fraction, this.v3Coord + dv3 * fraction, this.v4Coord + dv4 * fraction) : null;
        }
    }

    /**
     * Same interpolation and null cases, keyed on the fourth component.
     */
    public Vec4 getIntermediateWithV4Value(Vec4 vec, double v4) {
        double dv1 = vec.v1Coord - this.v1Coord;
        double dv2 = vec.v2Coord - this.v2Coord;
        double dv3 = vec.v3Coord - this.v3Coord;
        double dv4 = vec.v4Coord- this.v4Coord;
        if (dv4 * dv4 < 1.0000000116860974E-7D) {
            return null;
        } else {
            double fraction = (v4 - this.v4Coord) / dv4;
            return fraction >= 0.0D && fraction <= 1.0D ? createVectorHelper(this.v1Coord + dv1 * fraction, this.v2Coord + dv2 * fraction, this.v3Coord + dv3 * fraction, this.v4Coord + dv4 * fraction) : null;
        }
    }

    public String toString() {
        return "(" + this.v1Coord + ", " + this.v2Coord + ", " + this.v3Coord + ", " + this.v4Coord + ")";
    }


}
