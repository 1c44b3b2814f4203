/*
 * Collects the vertical span and horizontal radius of model points, then turns them into a scale
 * and vertical centre that fit the model in a box, either whole or cropped to its upper part as a
 * portrait.
 */
package com.ralnonia.legends.client.renders;

public final class ModelPreviewBounds {
    private double minY = Double.POSITIVE_INFINITY;
    private double maxY = Double.NEGATIVE_INFINITY;
    private double radius;

    public void include(double x, double y, double z) {
        // NaN or infinite coordinates are skipped, so one bad point cannot stretch the bounds.
        if (!Double.isFinite(x) || !Double.isFinite(y) || !Double.isFinite(z)) return;
        minY = Math.min(minY, y);
        maxY = Math.max(maxY, y);
        radius = Math.max(radius, Math.hypot(x, z));
    }

    public Fit fit(float width, float height, float maximumScale) {
        if (!Double.isFinite(minY)) return new Fit(maximumScale, 1);
        // For example, radius 0.5, span 2, box 100 by 100 and cap 80 give min(80, 100, 50) = 50.
        // The 0.01 floor avoids dividing by zero for flat or single-point models.
        double scale = Math.min(maximumScale, Math.min(width / Math.max(0.01, radius * 2), height / Math.max(0.01, maxY - minY)));
        return new Fit((float) scale, (minY + maxY) / 2);
    }

    public record Fit(float scale, double centerY) {
    }

    public Fit fitPortrait(float width, float height) {
        if (!Double.isFinite(minY))
            return new Fit(height / 1.3f, 1.35);
        double bodyHeight = Math.max(0.01, maxY - minY);
        // Keeps the top 65% of the body. A span of 2 gives portraitHeight 1.3, centred 0.65 below
        // maxY.
        double portraitHeight = bodyHeight * 0.65;
        double scale = height / portraitHeight;
        return new Fit((float) scale, maxY - portraitHeight / 2);
    }
}
