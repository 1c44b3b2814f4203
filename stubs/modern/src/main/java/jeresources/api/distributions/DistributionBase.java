// Stand-in for the Just Enough Resources mod's class: only the members this project calls.
package jeresources.api.distributions;

/** How an ore is spread over heights: the chance per block at each y, from minY to maxY. */
public abstract class DistributionBase {
    protected DistributionBase(float[] chances, int minY) {
    }
}
