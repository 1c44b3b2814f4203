/*
 * Holds on the client the latest stealth values passed to update, for the stealth overlay and the
 * takedown indicator to read. All fields are static, so the whole client shares one state. Besides
 * plain getters it clamps exposure and recovery ticks, eases concealment for display, and derives
 * labels, hints and the rules for when the HUD and takedown text show.
 */
package com.ralnonia.legends.client.gui;

import com.ralnonia.legends.abilities.passives.stealth.StealthTakedownStatus;

import java.util.Locale;

public final class StealthHudState {
    private static int concealment;
    private static float displayedConcealment;
    private static boolean initialized;
    private static int state;
    private static int profile;
    /**
     * -1 means no target; shouldShowTakedown requires an id of 0 or more.
     */
    private static int takedownTargetId = -1;
    private static int takedownContext;
    private static int takedownWitnesses;
    /**
     * Starts EXPOSED, so no takedown text shows before the first update.
     */
    private static StealthTakedownStatus takedownStatus = StealthTakedownStatus.EXPOSED;
    private static int recoveryTicks;
    private static int exposure;
    private static boolean sustained;

    private StealthHudState() {
    }

    public static void update(int concealment, int state, int profile, int takedownTargetId,
            int takedownContext, int takedownWitnesses, int takedownStatus, int recoveryTicks) {
        // Short form that passes exposure 0 and not sustained.
        update(concealment, state, profile, takedownTargetId, takedownContext, takedownWitnesses,
                takedownStatus, recoveryTicks, 0, false);
    }

    public static void update(int concealment, int state, int profile, int takedownTargetId,
            int takedownContext, int takedownWitnesses, int takedownStatus, int recoveryTicks,
            int exposure, boolean sustained) {
        // Clamped to 0..100: 130 becomes 100 and -5 becomes 0.
        StealthHudState.exposure = Math.max(0, Math.min(100, exposure));
        StealthHudState.sustained = sustained;
        StealthHudState.concealment = concealment;
        // The first update snaps the shown value, so the bar does not ease up from zero.
        if (!initialized) {
            StealthHudState.displayedConcealment = concealment;
            initialized = true;
        }
        StealthHudState.state = state;
        StealthHudState.profile = profile;
        StealthHudState.takedownTargetId = takedownTargetId;
        StealthHudState.takedownContext = takedownContext;
        StealthHudState.takedownWitnesses = takedownWitnesses;
        // The status arrives as an ordinal and is mapped back through fromOrdinal.
        StealthHudState.takedownStatus = StealthTakedownStatus.fromOrdinal(takedownStatus);
        // Negative recovery ticks are stored as 0.
        StealthHudState.recoveryTicks = Math.max(0, recoveryTicks);
    }

    public static int getConcealment() {
        return concealment;
    }

    // Eases the shown value toward the actual concealment on each call.
    public static int getDisplayedConcealment() {
        // Each call closes 22% of the gap, so going from 0 to 100 gives 22, then 39.16. Reading
        // has a side effect: calling more than once per frame speeds up the easing.
        displayedConcealment += (concealment - displayedConcealment) * 0.22F;
        // Snaps once within 0.05, so the value settles exactly instead of creeping forever.
        if (Math.abs(concealment - displayedConcealment) < 0.05F) {
            displayedConcealment = concealment;
        }
        return Math.round(displayedConcealment);
    }

    public static int getState() {
        return state;
    }

    public static int getProfile() {
        return profile;
    }

    public static int getTakedownTargetId() {
        return takedownTargetId;
    }

    public static int getTakedownContext() {
        return takedownContext;
    }

    public static int getTakedownWitnesses() {
        return takedownWitnesses;
    }

    public static int getExposure() {
        return exposure;
    }

    public static boolean isSustained() {
        return sustained;
    }

    public static int getRecoveryTicks() {
        return recoveryTicks;
    }

    public static String getExposureLabel() {
        // Order matters: 100 gives "Spotted", 1..99 gives "Exposure N%", and 0 falls back to
        // "Hidden" when sustained or "Concealment" otherwise.
        if (exposure >= 100) {
            return "Spotted";
        }
        if (exposure > 0) {
            return "Exposure " + exposure + "%";
        }
        return sustained ? "Hidden" : "Concealment";
    }

    public static StealthTakedownStatus getTakedownStatus() {
        return takedownStatus;
    }

    public static boolean shouldShowHud(boolean shiftKeyDown) {
        // Shown while the passed shift flag is true, while sustained, or while a takedown is in
        // progress.
        return shiftKeyDown || sustained
                || takedownStatus == StealthTakedownStatus.IN_PROGRESS;
    }

    public static boolean shouldShowTakedown(boolean shiftKeyDown) {
        // Needs a target, a status other than EXPOSED, and either shift or a takedown in progress.
        return takedownTargetId >= 0 && takedownStatus != StealthTakedownStatus.EXPOSED
                && (shiftKeyDown || takedownStatus == StealthTakedownStatus.IN_PROGRESS);
    }

    public static String getTakedownHint() {
        return switch (takedownStatus) {
            case READY -> "Crouch + Jump";
            // Ticks divided by 20 become seconds: 30 ticks gives "Ready in 1.5s"; Locale.ROOT
            // keeps a dot as the decimal mark.
            case RECOVERING -> String.format(Locale.ROOT, "Ready in %.1fs",
                    recoveryTicks / 20.0F);
            case AWARE -> "Spotted you - break sight";
            case IN_PROGRESS -> "Taking down";
            case TARGET_RECOVERING -> "Recovering - switch target";
            // EXPOSED has no hint.
            case EXPOSED -> "";
        };
    }
}
