/*
 * Scales damage taken, damage dealt and aggression by the count of active players; counts below
 * one are treated as one.
 */
package com.ralnonia.legends.utils.entities;

public final class ShadowEidolonBalance {

    private ShadowEidolonBalance() {
    }

    public static float incomingDamage(int activePlayers) {
        int players = Math.max(1, activePlayers);
        // With 3 players: 1.10 / (1 + 2 * 0.75) = 0.44.
        return 1.10F / (1.0F + (players - 1) * 0.75F);
    }

    public static float outgoingDamage(int activePlayers) {
        int players = Math.max(1, activePlayers);
        if (players == 1)
            return 0.75F;
        if (players == 2)
            return 0.96F;
        // From three players each extra one adds 0.02, capped at 1.30 from ten players.
        return Math.min(1.30F, 1.16F + (players - 3) * 0.02F);
    }

    public static float aggression(int activePlayers) {
        return 1.0F - Math.min(0.15F, Math.max(0, activePlayers - 1) * 0.03F);
    }
}
