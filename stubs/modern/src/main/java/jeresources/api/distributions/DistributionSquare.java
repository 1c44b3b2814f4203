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

    /**
     * A spread whose chance rises from 0 at minY to bestChance at bestMinY, stays there up to
     * bestMaxY and falls back to 0 at maxY.
     */
    public DistributionSquare(int minY, int bestMinY, int bestMaxY, int maxY, float bestChance) {
        super(sloped(minY, bestMinY, bestMaxY, maxY, bestChance), minY);
    }

    private static float[] sloped(int minY, int bestMinY, int bestMaxY, int maxY, float bestChance) {
        float[] chances = new float[Math.max(1, maxY - minY + 1)];
        for (int y = minY; y <= maxY; y++) {
            float share = y < bestMinY ? (y - minY + 1) / (float) (bestMinY - minY + 1)
                    : y > bestMaxY ? (maxY - y + 1) / (float) (maxY - bestMaxY + 1) : 1.0F;
            chances[y - minY] = bestChance * share;
        }
        return chances;
    }

    private static float[] even(int blocksPerChunk, int minY, int maxY) {
        float[] chances = new float[Math.max(1, maxY - minY + 1)];
        java.util.Arrays.fill(chances, blocksPerChunk / (256.0F * chances.length));
        return chances;
    }
}
