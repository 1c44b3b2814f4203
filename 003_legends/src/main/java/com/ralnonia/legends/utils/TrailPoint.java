/*
 * Holds one point of a fading trail: position, colour, thickness and lifetime, with the age
 * counter starting at zero.
 */
package com.ralnonia.legends.utils;

import net.minecraft.world.phys.Vec3;

public class TrailPoint {
    public final Vec3 position;
    public float timeToLive;
    public int age;
    public final int argbColor;
    public final float thickness;

    public TrailPoint(Vec3 position, float ttl, int argbColor, float thickness) {
        this.position = position;
        this.timeToLive = ttl;
        this.argbColor = argbColor;
        this.thickness = thickness;
        this.age = 0;
    }

    public float alpha() {
        // Falls linearly with age: ttl 20 and age 5 give 0.75; there is no clamp, so it goes
        // negative once age exceeds timeToLive.
        return 1.0F - (age / timeToLive);
    }
}
