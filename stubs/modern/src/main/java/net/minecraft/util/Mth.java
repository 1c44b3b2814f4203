// Stand-in for the game's class: only the members this project calls.
package net.minecraft.util;

/** Math helpers. */
public class Mth {
    private Mth() {
    }

    /** DEG_TO_RAD: degrees to radians */
    public static final float DEG_TO_RAD = (float) Math.PI / 180.0F;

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

    /** sin (the name some callers use) */
    public static float sin(float value) { return m_14031_(value); }

    /** sin */
    public static float m_14031_(float value) {
        return (float) Math.sin(value);
    }

    /** cos (the name some callers use) */
    public static float cos(float value) { return m_14089_(value); }

    /** cos */
    public static float m_14089_(float value) {
        return (float) Math.cos(value);
    }

    /** sqrt */
    public static float m_14116_(float value) {
        return (float) Math.sqrt(value);
    }

    /** clamp (the name some callers use) */
    public static int clamp(int value, int min, int max) { return m_14045_(value, min, max); }

    /** clamp (the name some callers use) */
    public static float clamp(float value, float min, float max) { return m_14036_(value, min, max); }

    /** clamp (the name some callers use) */
    public static double clamp(double value, double min, double max) { return m_14008_(value, min, max); }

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

    /** lerp (the name some callers use) */
    public static float lerp(float delta, float start, float end) { return m_14179_(delta, start, end); }

    /** lerp (the name some callers use) */
    public static double lerp(double delta, double start, double end) { return m_14139_(delta, start, end); }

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

    /** rotLerp (the name some callers use) */
    public static float rotLerp(float delta, float start, float end) { return m_14189_(delta, start, end); }

    /** rotLerp: lerp between two angles the short way round */
    public static float m_14189_(float delta, float start, float end) {
        return start + delta * m_14177_(end - start);
    }

    /** atan2 */
    public static double m_14136_(double y, double x) {
        return Math.atan2(y, x);
    }

    /** square */
    public static double m_144952_(double value) {
        return value * value;
    }

    /** smoothstep: eases 0..1 in and out */
    public static double m_14197_(double value) {
        return value * value * value * (value * (value * 6.0D - 15.0D) + 10.0D);
    }

    /** approach: moves from current toward target by at most step */
    public static float m_14121_(float current, float target, float step) {
        return current + Math.max(-step, Math.min(step, target - current));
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

    /** abs */
    public static float m_14154_(float value) {
        return Math.abs(value);
    }

    /** ceil, under its readable name */
    public static int ceil(float value) { return m_14167_(value); }
}
