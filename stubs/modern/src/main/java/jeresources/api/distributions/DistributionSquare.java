// Stand-in for the Just Enough Resources mod's class: only the members this project calls.
package jeresources.api.distributions;

/**
 * An even spread: veinCount veins of veinSize blocks per 16x16 chunk column, anywhere from minY to
 * maxY, so each block there holds the ore with chance veinCount * veinSize / (256 * height).
 */
public class DistributionSquare extends DistributionBase {
    public DistributionSquare(int veinCount, int veinSize, int minY, int maxY) {
        super(even(veinCount * veinSize, minY, maxY), minY);
    }

    private static float[] even(int blocksPerChunk, int minY, int maxY) {
        float[] chances = new float[Math.max(1, maxY - minY + 1)];
        java.util.Arrays.fill(chances, blocksPerChunk / (256.0F * chances.length));
        return chances;
    }
}
