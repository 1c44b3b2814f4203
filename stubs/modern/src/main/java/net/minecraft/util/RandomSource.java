// Stand-in for the game's class: only the members this project calls.
package net.minecraft.util;

import java.util.Random;

/** A source of random numbers. */
public interface RandomSource {

    static RandomSource create() {
        return create(new Random().nextLong());
    }

    static RandomSource m_216327_() {
        return create();
    }

    static RandomSource create(long seed) {
        // Each source wraps a java.util.Random, which can be shared between threads, whereas the
        // game's default source throws when it detects use from more than one thread.
        Random random = new Random(seed);
        return new RandomSource() {
            @Override public int nextInt() { return random.nextInt(); }
            @Override public int nextInt(int bound) { return random.nextInt(bound); }
            @Override public long nextLong() { return random.nextLong(); }
            @Override public boolean nextBoolean() { return random.nextBoolean(); }
            @Override public float nextFloat() { return random.nextFloat(); }
            @Override public double nextDouble() { return random.nextDouble(); }
            @Override public double nextGaussian() { return random.nextGaussian(); }
            @Override public void setSeed(long seed) { random.setSeed(seed); }
        };
    }

    static RandomSource m_216335_(long seed) {
        return create(seed);
    }

    int nextInt();

    int nextInt(int bound);

    long nextLong();

    boolean nextBoolean();

    float nextFloat();

    double nextDouble();

    double nextGaussian();

    void setSeed(long seed);

    /** A whole number from min to max, both included. */
    default int nextIntBetweenInclusive(int min, int max) {
        return nextInt(max - min + 1) + min;
    }

    default int m_188502_() { return nextInt(); }
    default int m_188503_(int bound) { return nextInt(bound); }
    default long m_188505_() { return nextLong(); }
    default boolean m_188499_() { return nextBoolean(); }
    default float m_188501_() { return nextFloat(); }
    default double m_188500_() { return nextDouble(); }
    default double m_188583_() { return nextGaussian(); }
    default int m_216339_(int min, int max) { return nextIntBetweenInclusive(min, max); }

    /** triangle: around the mean, up to the spread either way, likelier near the mean */
    default double triangle(double mean, double spread) {
        return mean + spread * (nextDouble() - nextDouble());
    }
}
