// Stand-in for the game's class: only the members this project calls.
package net.minecraft.util;

/** Math helpers. */
public class Mth {
    private Mth() {
    }

    /** randomBetweenInclusive */
    public static int m_216271_(net.minecraft.util.RandomSource random, int min, int max) {
        return min >= max ? min : random.m_188503_(max - min + 1) + min;
    }

    /** randomBetween */
    public static float m_216283_(net.minecraft.util.RandomSource random, float min, float max) {
        return random.m_188501_() * (max - min) + min;
    }

    /** frac: the part after the whole number */
    public static float m_14187_(float value) {
        return value - (float) Math.floor(value);
    }

    /** sin */
    public static float m_14031_(float value) {
        return (float) Math.sin(value);
    }

    /** cos */
    public static float m_14089_(float value) {
        return (float) Math.cos(value);
    }

    /** sqrt */
    public static float m_14116_(float value) {
        return (float) Math.sqrt(value);
    }

    /** clamp */
    public static int m_14045_(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    /** clamp */
    public static float m_14036_(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    /** clamp */
    public static double m_14008_(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }

    /** lerp */
    public static float m_14179_(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    /** lerp */
    public static double m_14139_(double delta, double start, double end) {
        return start + delta * (end - start);
    }

    /** floor */
    public static int m_14143_(float value) {
        return (int) Math.floor(value);
    }

    /** floor */
    public static int m_14107_(double value) {
        return (int) Math.floor(value);
    }

    /** ceil */
    public static int m_14167_(float value) {
        return (int) Math.ceil(value);
    }

    /** ceil */
    public static int m_14165_(double value) {
        return (int) Math.ceil(value);
    }

    /** wrapDegrees: the same angle within -180 (exclusive) to 180 (inclusive) */
    public static float m_14177_(float degrees) {
        float wrapped = degrees % 360.0F;
        if (wrapped >= 180.0F) {
            wrapped -= 360.0F;
        }
        if (wrapped < -180.0F) {
            wrapped += 360.0F;
        }
        return wrapped;
    }

    /** wrapDegrees */
    public static double m_14175_(double degrees) {
        double wrapped = degrees % 360.0D;
        if (wrapped >= 180.0D) {
            wrapped -= 360.0D;
        }
        if (wrapped < -180.0D) {
            wrapped += 360.0D;
        }
        return wrapped;
    }

    /** rotLerp: lerp between two angles the short way round */
    public static float m_14189_(float delta, float start, float end) {
        return start + delta * m_14177_(end - start);
    }

    /** atan2 */
    public static double m_14136_(double y, double x) {
        return Math.atan2(y, x);
    }

    /** approachDegrees: turns from current toward target the short way, by at most step degrees */
    public static float m_14148_(float current, float target, float step) {
        float delta = m_14177_(target - current);
        return current + Math.max(-step, Math.min(step, delta));
    }

    /** positiveModulo */
    public static int m_14100_(int value, int modulus) {
        return Math.floorMod(value, modulus);
    }
}
