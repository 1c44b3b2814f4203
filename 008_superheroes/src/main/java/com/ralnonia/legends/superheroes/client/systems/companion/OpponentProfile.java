/*
 * Keeps running combat statistics about one opponent: which abilities it uses and lands, at what
 * range and strength, how much damage flows each way, and how each encounter ends. It turns these
 * into summaries such as the top ability, the preferred range and two threat scores. Many counters
 * are package-private fields that other classes in the package can update directly. Only ability
 * tallies and encounter rollover go through methods. Per-encounter fields build up during a fight
 * until finishEncounter adds them to the completed totals and resets them.
 */
package com.ralnonia.legends.superheroes.client.systems.companion;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class OpponentProfile {
    final UUID id;
    String name;
    int lastSeenTick;
    int hitsOnHost;
    int hitsByHost;
    float damageToHost;
    float encounterDamageToHost;
    float encounterDamageByHost;
    float damageTakenFromHost;
    int encounterHitsOnHost;
    int encounterHitsByHost;
    int aggressorReportStage;
    int completedEncounters;
    int favorableEncounters;
    int unfavorableEncounters;
    float completedDamageToHost;
    float completedDamageByHost;
    double attackDistanceTotal;
    int offensiveUses;
    int closeRangeUses;
    int rangedUses;
    int highOutputUses;
    int ultimateUses;
    int pressureTicks;
    int currentPressureTicks;
    int analysisLevel;
    int lastAnalysisTick;
    int attentionTicks;
    /**
     * Keyed by ability id. abilityNames holds the latest display name per id and serves both
     * top-name lookups.
     */
    final Map<String, Integer> abilityUses = new HashMap<>();
    final Map<String, Integer> successfulAbilityHits = new HashMap<>();
    final Map<String, String> abilityNames = new HashMap<>();
    final Set<String> activeAbilities = new HashSet<>();

    OpponentProfile(UUID id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Every call counts a use and stores the name. Only damaging or ultimate uses also count as
     * offensive and fill the range and output buckets. For example, damage 0 with no ultimate is
     * counted only in abilityUses.
     */
    void recordAbility(String abilityId, String abilityName, float damage, double distance, boolean ultimate) {
        abilityUses.merge(abilityId, 1, Integer::sum);
        abilityNames.put(abilityId, abilityName);
        if (damage <= 0 && !ultimate) {
            return;
        }
        offensiveUses++;
        // Exactly 6.0 still counts as close range.
        if (distance <= 6.0) {
            closeRangeUses++;
        } else {
            rangedUses++;
        }
        // The comparison is strict, so damage of exactly 5.0 is not high output.
        if (damage > 5.0F) {
            highOutputUses++;
        }
        if (ultimate) {
            ultimateUses++;
        }
    }

    String topAbilityName() {
        String bestId = null;
        int best = 0;
        for (Map.Entry<String, Integer> entry : abilityUses.entrySet()) {
            // Strict comparison means ties keep whichever id the HashMap yields first, and that
            // order is unspecified. An empty map gives "".
            if (entry.getValue() > best) {
                bestId = entry.getKey();
                best = entry.getValue();
            }
        }
        return bestId == null ? "" : abilityNames.getOrDefault(bestId, "");
    }

    void recordSuccessfulAbility(String abilityId, String abilityName) {
        // Blank ids are ignored, and a blank name never overwrites a stored one.
        if (abilityId == null || abilityId.isBlank()) {
            return;
        }
        successfulAbilityHits.merge(abilityId, 1, Integer::sum);
        if (abilityName != null && !abilityName.isBlank()) {
            abilityNames.put(abilityId, abilityName);
        }
    }

    String topSuccessfulAbilityName() {
        // Ties between equal hit counts resolve in unspecified map order.
        String bestId = successfulAbilityHits.entrySet().stream()
                .max(Map.Entry.comparingByValue())
                .map(Map.Entry::getKey)
                .orElse(null);
        return bestId == null ? "" : abilityNames.getOrDefault(bestId, "");
    }

    /**
     * Returns 0 when nothing has been recorded.
     */
    int topSuccessfulAbilityHits() {
        return successfulAbilityHits.values().stream().mapToInt(Integer::intValue).max().orElse(0);
    }

    int topAbilityUses() {
        return abilityUses.values().stream().mapToInt(Integer::intValue).max().orElse(0);
    }

    String preferredRange() {
        int total = closeRangeUses + rangedUses;
        // Fewer than three offensive uses is too little data, so the result is mixed-range.
        if (total < 3) {
            return "mixed-range";
        }
        // A side needs at least 65% of uses, rounded up. With 10 uses the bar is ceil(6.5) = 7, so
        // 7 close uses gives close-range, while 6 close and 4 ranged gives mixed-range.
        if (closeRangeUses >= Math.ceil(total * 0.65)) {
            return "close-range";
        }
        if (rangedUses >= Math.ceil(total * 0.65)) {
            return "ranged";
        }
        return "mixed-range";
    }

    double averageHitDistance() {
        // Returns 0 when there are no hits, which avoids dividing by zero.
        return hitsOnHost <= 0 ? 0.0 : attackDistanceTotal / hitsOnHost;
    }

    /**
     * Weights lifetime totals. For example, 10 damage and 2 hits with everything else at zero
     * score 30 + 8 = 38.
     */
    double threatScore() {
        return damageToHost * 3.0
                + hitsOnHost * 4.0
                + pressureTicks / 20.0
                + attentionTicks / 80.0
                + currentPressureTicks / 4.0
                + highOutputUses * 1.5;
    }

    /**
     * Favours the current encounter. 4 encounter damage and 20 current pressure ticks give 20 + 10
     * before the small lifetime terms are added.
     */
    double currentThreatScore() {
        return encounterDamageToHost * 5.0
                + currentPressureTicks / 2.0
                + pressureTicks / 100.0
                + attentionTicks / 240.0
                + damageToHost * 0.35;
    }

    void finishEncounter() {
        // Only encounters where damage flowed are counted. A side must lead by more than 10% to
        // decide the outcome: 12 vs 10 is favorable, 10.5 vs 10 is neither.
        if (encounterDamageToHost > 0 || encounterDamageByHost > 0) {
            completedEncounters++;
            completedDamageToHost += encounterDamageToHost;
            completedDamageByHost += encounterDamageByHost;
            if (encounterDamageByHost > encounterDamageToHost * 1.1F) {
                favorableEncounters++;
            } else if (encounterDamageToHost > encounterDamageByHost * 1.1F) {
                unfavorableEncounters++;
            }
        }
        // Resets run even for empty encounters, so the next fight starts from zero and
        // aggressorReportStage restarts.
        encounterDamageToHost = 0;
        encounterDamageByHost = 0;
        encounterHitsOnHost = 0;
        encounterHitsByHost = 0;
        aggressorReportStage = 0;
    }
}
