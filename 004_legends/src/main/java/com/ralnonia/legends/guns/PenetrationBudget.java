/*
 * Starts a round at energy 1.0, and each pass subtracts one layer's resistance and counts the
 * layer. pass throws unless canPass agrees, and restore loads a saved budget back into valid
 * ranges.
 */
package com.ralnonia.legends.guns;

/**
 * Tracks the energy and number of layers a round has left while penetrating materials.
 */
public final class PenetrationBudget {

    public static final int MAX_LAYERS = 4;

    private double energy = 1.0;
    private int layers;

    public double energy() {
        return this.energy;
    }

    public int layers() {
        return this.layers;
    }

    public boolean canPass(double resistance) {
        // Requires a finite positive resistance, fewer than 4 layers, and about 0.15 energy left
        // afterwards. Energy 1.0 against 0.85 passes, while 0.86 fails; the threshold sits just
        // below 0.15 to tolerate rounding.
        return Double.isFinite(resistance)
                && resistance > 0.0
                && this.layers < MAX_LAYERS
                && this.energy - resistance >= 0.149999999;
    }

    /**
     * Returns the fraction of energy kept: going from 0.8 to 0.6 returns 0.75. before always
     * exceeds resistance, so the division is never by zero.
     */
    public double pass(double resistance) {
        if (!canPass(resistance)) throw new IllegalStateException("Round cannot penetrate another layer");
        final double before = this.energy;
        this.energy -= resistance;
        this.layers++;
        return this.energy / before;
    }

    public void restore(double savedEnergy, int savedLayers) {
        // A NaN or infinite energy becomes 0, and the layer count is clamped to between 0 and 4.
        this.energy = Double.isFinite(savedEnergy) ? Math.max(0.0, Math.min(1.0, savedEnergy)) : 0.0;
        this.layers = Math.max(0, Math.min(MAX_LAYERS, savedLayers));
    }

    /**
     * Scales endTick by the unused share of a step: a hit at 2 of 8 with endTick 10 gives 7.5. A
     * step of 1e-9 or less returns 0.
     */
    public static double remainingTime(double endTick, double hitFraction, double stepLength) {
        if (stepLength <= 1.0e-9) return 0.0;
        return endTick * Math.max(0.0, Math.min(1.0, 1.0 - hitFraction / stepLength));
    }
}
