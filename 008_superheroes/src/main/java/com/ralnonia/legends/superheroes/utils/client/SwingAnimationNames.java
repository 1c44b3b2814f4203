package com.ralnonia.legends.superheroes.utils.client;

/**
 * Names, lengths and selection rules for the web-swing flip and trick animation clips.
 */
public final class SwingAnimationNames {

    public static final String ZIP_SPIN = "animation.player.web_zip_spin_loop";
    public static final int ZIP_SPIN_TICKS = 8;

    private SwingAnimationNames() {}

    /**
     * Declaration order fixes each clip's 1-based index, which callers store and pass back through
     * clip(int), so inserting or reordering entries changes what every stored index selects. ticks
     * is the clip length in ticks.
     */
    public enum Clip {
        UP_AND_LEFT("websling_flip_up_and_left", 26),
        DOUBLE_LEFT("websling_flip_double_left", 24),
        BACKWARDS("websling_flip_backwards", 15),
        LEFT("websling_flip_left", 12),
        RIGHT("websling_flip_right", 12),
        SLOW_BACKWARDS("websling_flip_slow_backwards", 19),
        FAST_FRONT("websling_flip_fast_front", 15),
        LEFT_FLOAT("websling_flip_left_float", 15),
        UPWARDS_TWIST("websling_flip_upwards_twist", 20),
        SPIN_LEFT_OVER("websling_trick_spin_left_over", 17),
        SPIN_LEFT("websling_trick_spin_left", 15),
        SPIN_RIGHT("websling_trick_spin_right", 15),
        SPIN_RIGHT_OVER("websling_trick_spin_right_over", 17),
        SPIN_FORWARD("websling_trick_spin_forward", 15),
        SPIN_BACKWARDS("websling_trick_spin_backwards", 15);

        public final String name;
        public final int ticks;

        Clip(String name, int ticks) {
            this.name = name;
            this.ticks = ticks;
        }

        /** 1-based index of this clip; see {@link #clip(int)}. */
        public int index() { return ordinal() + 1; }
        public String tag() { return "animation.player." + name; }
    }

    private static final Clip[] CLIPS = Clip.values();

    public static Clip clip(int index) {
        // Zero, negative or past-the-end indices fall back to FAST_FRONT instead of throwing. For
        // example, 1 gives UP_AND_LEFT and 16 gives FAST_FRONT.
        return index > 0 && index <= CLIPS.length ? CLIPS[index - 1] : Clip.FAST_FRONT;
    }

    /** Picks a release flip from movement input and velocity. */
    public static int releaseIndex(float forward, float strafe, double speed, double vertical, double velocityForward) {
        // Checks run in priority order, each with a 0.2 dead zone: left strafe, then right strafe,
        // then backward, then rising. Sideways input therefore wins over forward input.
        if (strafe < -0.2F) {
            if (vertical > 0.55) return Clip.UP_AND_LEFT.index();
            if (speed > 2.4) return Clip.DOUBLE_LEFT.index();
            // Because the comparisons are negated, a NaN vertical or speed selects LEFT, not
            // LEFT_FLOAT.
            return !(vertical < -0.2) && !(speed < 1.0) ? Clip.LEFT.index() : Clip.LEFT_FLOAT.index();
        }
        if (strafe > 0.2F) return Clip.RIGHT.index();
        // Backward means either backward input, or near-neutral forward input while velocity is
        // moving backward.
        if (forward < -0.2F || (forward <= 0.2F && velocityForward < -0.25)) {
            return (speed < 1.4 ? Clip.SLOW_BACKWARDS : Clip.BACKWARDS).index();
        }
        if (vertical > 0.55) return Clip.UPWARDS_TWIST.index();
        return Clip.FAST_FRONT.index();
    }

    /** Picks an aerial trick clip from movement input. */
    public static int airTrickIndex(int sequence, float forward, float strafe) {
        if (strafe < -0.2F) return Clip.SPIN_LEFT.index();
        if (strafe > 0.2F) return Clip.SPIN_RIGHT.index();
        if (forward > 0.2F) return Clip.SPIN_FORWARD.index();
        if (forward < -0.2F) return Clip.SPIN_BACKWARDS.index();
        return Clip.UPWARDS_TWIST.index();
    }

    /** Picks the opening trick clip from ascent, clearance and sideways input. */
    public static int trickEntryIndex(float strafe, double vertical, double clearance) {
        // Rising with enough clearance and sideways input selects the full "over" spin clips.
        if (vertical > 0.45 && clearance > 5.0 && Math.abs(strafe) > 0.2F) {
            return (strafe < 0.0F ? Clip.SPIN_LEFT_OVER : Clip.SPIN_RIGHT_OVER).index();
        }
        // Forward is passed as zero, so only strafe can pick a spin here. With no sideways input
        // the result is UPWARDS_TWIST.
        return airTrickIndex(0, 0.0F, strafe);
    }

    /** Looking up while rising without backward input selects the upward twist. */
    public static int releaseIndex(float forward, float strafe, double speed, double vertical,
            double velocityForward, double lookY) {
        if (lookY > 0.35 && vertical > 0.25 && forward >= 0.0F) return Clip.UPWARDS_TWIST.index();
        return releaseIndex(forward, strafe, speed, vertical, velocityForward);
    }

    /** Varies releases without sideways or backward intent by cycling through alternatives with the sequence value. */
    public static int releaseIndex(float forward, float strafe, double speed, double vertical,
            double velocityForward, double lookY, int launch) {
        int directed = releaseIndex(forward, strafe, speed, vertical, velocityForward, lookY);
        // These thresholds mirror the directed selection, so sideways or backward intent always
        // keeps its directed clip and the cycling never overrides it.
        if (Math.abs(strafe) > 0.2F || forward < -0.2F || velocityForward < -0.25) return directed;
        if (directed == Clip.UPWARDS_TWIST.index()) {
            Clip[] rising = {Clip.UPWARDS_TWIST, Clip.UP_AND_LEFT, Clip.BACKWARDS};
            // floorMod keeps negative launch values in range. For example, launch -1 gives slot 2,
            // which is BACKWARDS.
            return rising[Math.floorMod(launch, rising.length)].index();
        }
        Clip[] choices = speed < 1.1
                ? new Clip[]{Clip.LEFT_FLOAT, Clip.SLOW_BACKWARDS, Clip.LEFT, Clip.RIGHT}
                : new Clip[]{Clip.FAST_FRONT, Clip.LEFT, Clip.RIGHT, Clip.BACKWARDS,
                speed > 2.4 ? Clip.DOUBLE_LEFT : Clip.LEFT_FLOAT};
        // For example, speed 3.0 and launch 9 give 9 mod 5 = 4, which is DOUBLE_LEFT.
        return choices[Math.floorMod(launch, choices.length)].index();
    }

    public static boolean isTrick(String animation) {
        for (Clip clip : CLIPS) {
            // Only clips named with the trick prefix count. A null animation matches nothing and
            // returns false.
            if (clip.name.startsWith("websling_trick_")
                    && (clip.tag().equals(animation) || clip.name.equals(animation))) return true;
        }
        return false;
    }
    /** Sideways input requests the zip spin. */
    public static boolean wantsZipSpin(float strafe) { return Math.abs(strafe) > 0.2F; }

    public static String flip(int index) {
        return clip(index).tag();
    }

    /** Accepts either the full animation tag or the bare clip name. */
    public static boolean isFlip(String animation) {
        for (Clip clip : CLIPS) if (clip.tag().equals(animation) || clip.name.equals(animation)) return true;
        return false;
    }

    /** True for flip clips and the listed web traversal clips, by full tag or bare name. */
    public static boolean permitsAbilityDuringTraversal(String animation) {
        // The null check must come first: the string switch below throws on null.
        if (animation == null) return false;
        if (isFlip(animation)) return true;
        // Stripping the prefix lets the full tag and the bare name reach the same switch cases.
        String base = animation.startsWith("animation.player.")
                ? animation.substring("animation.player.".length()) : animation;
        return switch (base) {
            case "spider_dive",
                 "roof_dive",
                 "websling_sling_1",
                 "websling_sling_2",
                 "websling_sling_3",
                 "websling_sling_4",
                 "aim_web_sling_right_arm",
                 "aim_web_sling_left_arm",
                 "spider_slingshot",
                 "spider_slingshot_air",
                 "wallrun_edge_leap",
                 "perch_zip_launch" -> true;
            default -> false;
        };
    }
}
