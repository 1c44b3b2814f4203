/*
 * Holds a predicted matchup result and formats its damage range and a one-line summary for
 * display.
 */
package com.ralnonia.legends.superheroes.client.systems.companion;

import java.util.Locale;

public record MatchupForecast(
        int successPercent,
        float projectedDamageLow,
        float projectedDamageHigh,
        int confidencePercent,
        String verdict,
        String reason,
        String recommendation,
        int priorEncounters
) {
    /**
     * Rounds both bounds, clamping low to at least 0 and high to at least low; for example, 2.4
     * and 5.6 give "2-6 HP", and any high below 0.75 gives "<1 HP".
     */
    public String damageWindow() {
        if (projectedDamageHigh < 0.75f) {
            return "<1 HP";
        }
        int low = Math.max(0, Math.round(projectedDamageLow));
        int high = Math.max(low, Math.round(projectedDamageHigh));
        return low == high ? high + " HP" : low + "-" + high + " HP";
    }

    public String compactOutcome() {
        return String.format(Locale.ROOT, "%d%% %s // LOSS %s", successPercent, verdict, damageWindow());
    }
}
