/*
 * Sizes and shapes web filaments. pixelRadiusScale turns field of view and viewport height into a
 * radius per unit of distance, and visibleRadius applies it within fixed limits. fiberScale and
 * subdivisions derive a thickness multiplier and a segment count, and offset winds strands
 * helically around the center line.
 */
package com.ralnonia.legends.superheroes.utils.client;

import org.joml.Vector3f;

/** Camera-aware filament width and helix offsets. */
public final class WebFilamentGeometry {
    /** Smallest filament radius. */
    public static final float BASE_RADIUS = 0.006F;

    private WebFilamentGeometry() {}

    public static float pixelRadiusScale(float verticalFovDegrees, int viewportHeight) {
        float fov = Math.max(30.0F, Math.min(110.0F, verticalFovDegrees));
        // tan(fov/2)/height is half a pixel per unit distance, so the radius is about 0.6 pixel;
        // 70° at 1080 pixels gives about 0.00078.
        return (float) (1.2 * Math.tan(Math.toRadians(fov) * 0.5) / Math.max(240, viewportHeight));
    }

    public static float visibleRadius(float cameraDistance, float pixelRadiusScale) {
        // E.g. 20 units at that scale gives about 0.0156, which fiberScale turns into about 2.5.
        return Math.max(BASE_RADIUS, Math.min(0.055F, Math.max(0.0F, cameraDistance) * pixelRadiusScale));
    }

    public static float fiberScale(float visibleRadius) {
        return Math.max(1.0F, Math.min(6.0F, visibleRadius / BASE_RADIUS * 0.95F));
    }

    public static int subdivisions(float length) {
        return Math.max(8, Math.min(192, (int) Math.ceil(length * 6.0F)));
    }

    /** Builds a perpendicular basis around the tangent; the helix offset fades to zero at both ends. */
    public static Vector3f offset(Vector3f tangent, float progress, float length, int strand) {
        Vector3f along = new Vector3f(tangent);
        if (along.lengthSquared() < 1.0E-6F) return new Vector3f();
        along.normalize();
        Vector3f side = new Vector3f(along).cross(0.0F, 1.0F, 0.0F);
        // A nearly vertical tangent crosses with the x axis instead, since crossing with y would
        // collapse.
        if (side.lengthSquared() < 1.0E-4F) side.set(along).cross(1.0F, 0.0F, 0.0F);
        side.normalize();
        Vector3f up = new Vector3f(side).cross(along).normalize();
        double t = Math.max(0.0F, Math.min(1.0F, progress));
        // Fades the radius over the first and last sixteenth of progress; 0.03 gives 0.48.
        double edge = Math.min(1.0, Math.min(t, 1.0 - t) * 16.0);
        double turns = Math.min(32.0, Math.max(1.0, length * 1.25));
        // Strand 0 winds one way and every other strand the opposite way, phased 2.2 radians per
        // strand index.
        double angle = t * turns * Math.PI * 2.0 * (strand == 0 ? 1.0 : -1.0) + strand * 2.2;
        double shaped = 0.5 + 0.5 * Math.sin(t * turns * Math.PI * 2.0 * 0.63 + strand);
        double radius = (0.014 + 0.010 * shaped) * edge;
        return new Vector3f(side).mul((float) (Math.cos(angle) * radius))
                .add(new Vector3f(up).mul((float) (Math.sin(angle) * radius)));
    }
}
