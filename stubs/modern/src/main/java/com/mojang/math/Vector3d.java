// Stand-in for the game's class (its older form): only the members this project calls.
package com.mojang.math;

/** A point in three doubles. */
public class Vector3d {
    /** x */
    public double f_86214_;
    /** y */
    public double f_86215_;
    /** z */
    public double f_86216_;

    public Vector3d(double x, double y, double z) {
        this.f_86214_ = x;
        this.f_86215_ = y;
        this.f_86216_ = z;
    }
}
