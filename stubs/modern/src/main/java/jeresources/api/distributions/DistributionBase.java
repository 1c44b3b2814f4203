// Stand-in for the Just Enough Resources mod's class: only the members this project calls.
package jeresources.api.distributions;

/** How an ore is spread over heights: the chance per block at each y, from minY to maxY. */
public abstract class DistributionBase {
    private final float[] chances;
    private final int minY;

    protected DistributionBase(float[] chances, int minY) {
        this.chances = chances;
        this.minY = minY;
    }

    /** The chance of the ore in a block at height y; 0 outside the spread. */
    public float getChance(int y) {
        int index = y - this.minY;
        return index >= 0 && index < this.chances.length ? this.chances[index] : 0.0F;
    }
}
