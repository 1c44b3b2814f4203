/*
 * Side-effect-free rules for takedowns: opening damage against monsters, recovery length by
 * context and profile, whether a target notices the player, and which status to report. Callers
 * feed awareness into status, so a change to isAware also changes what status reports.
 */
package com.ralnonia.legends.abilities.passives.stealth;

/** Opening strength and recovery, independent of Minecraft lifecycle callbacks. */
public final class StealthTakedownRules {
    private StealthTakedownRules() {}

    /** Eligible monsters take at least twice their maximum health, capped at 80, as opening damage. */
    public static float monsterOpeningDamage(float currentOpening, float maxHealth, boolean eligible) {
        // Never lowers the existing opening: maxHealth 30 gives min(80, 60) = 60, and maxHealth 50
        // gives 100 capped to 80; if currentOpening is already 90, 90 stays.
        return eligible ? Math.max(currentOpening, Math.min(80.0F, maxHealth * 2.0F)) : currentOpening;
    }

    /**
     * Base ticks come from the context, and only STANDARD looks at the profile; a clean takedown
     * saves 20 ticks in every case. Mastery then keeps three quarters with integer division, e.g.
     * PREDATOR unclean 80 becomes 60 and SILENT clean 20 becomes 15, never below 10.
     */
    public static int recoveryTicks(StealthProfile profile, StealthTakedownContext context, boolean clean,
            boolean mastered) {
        final int base;
        switch (context) {
            case SILENT:
                base = clean ? 20 : 40;
                break;
            case DROP:
                base = clean ? 40 : 60;
                break;
            case STANDARD:
            default:
                switch (profile) {
                    case SHADOW:
                    case STALKER:
                        base = clean ? 30 : 50;
                        break;
                    case TACTICAL:
                    case CAMOUFLAGE:
                        base = clean ? 20 : 40;
                        break;
                    case PREDATOR:
                        base = clean ? 60 : 80;
                        break;
                    default:
                        throw new IncompatibleClassChangeError();
                }
        }
        return mastered ? Math.max(10, base * 3 / 4) : base;
    }

    /** Awareness check for a target that does not remember the player. */
    public static boolean isAware(StealthState state, double visibility, boolean hasLineOfSight,
            boolean looksAtPlayer, boolean targetsPlayer, boolean reducedRecognition) {
        return isAware(state, visibility, hasLineOfSight, looksAtPlayer, targetsPlayer,
                reducedRecognition, false);
    }

    /** A target that remembers the player is always aware. */
    public static boolean isAware(StealthState state, double visibility, boolean hasLineOfSight,
            boolean looksAtPlayer, boolean targetsPlayer, boolean reducedRecognition, boolean remembered) {
        // Checks run in priority order: memory overrides everything, then missing sight or reduced
        // recognition makes the target unaware.
        if (remembered) return true;
        if (!hasLineOfSight || reducedRecognition) return false;
        // At CONCEALED or HIDDEN, visibility under 0.5 hides the player even in plain sight; at
        // OBSCURED the visibility value is ignored.
        if (state.isAtLeast(StealthState.CONCEALED) && visibility < 0.5D) return false;
        return targetsPlayer || looksAtPlayer;
    }

    /**
     * The first matching case wins, so an active takedown hides recovery, and the player's own
     * recovery is reported before exposure or any target state.
     */
    public static StealthTakedownStatus status(boolean active, boolean exposed, int recoveryTicks,
            boolean targetRecovering, boolean aware) {
        if (active) return StealthTakedownStatus.IN_PROGRESS;
        if (recoveryTicks > 0) return StealthTakedownStatus.RECOVERING;
        if (exposed) return StealthTakedownStatus.EXPOSED;
        if (targetRecovering) return StealthTakedownStatus.TARGET_RECOVERING;
        return aware ? StealthTakedownStatus.AWARE : StealthTakedownStatus.READY;
    }
}
