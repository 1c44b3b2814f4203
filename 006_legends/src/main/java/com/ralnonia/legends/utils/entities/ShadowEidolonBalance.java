package com.ralnonia.legends.utils.entities;

/**
 * Damage and aggression scaling for the Shadow Eidolon encounter, by number of
 * participants.
 */
public final class ShadowEidolonBalance {

    private ShadowEidolonBalance() {}

    /**
     * Base multiplier for damage the Eidolon takes, split across participants.
     */
    private static final float INCOMING_DAMAGE = 1.1F;

    /**
     * Outgoing damage multipliers: fixed values for one and two participants,
     * then a small increase per extra participant up to a cap.
     */
    private static final float OUTGOING_BASE = 1.16F;
    private static final float OUTGOING_PER_PLAYER = 0.02F;
    private static final float OUTGOING_MAX = 1.3F;
    private static final float OUTGOING_SOLO = 0.75F;
    private static final float OUTGOING_DUO = 0.96F;

    public static float incomingDamage(int players) {
        // Zero or negative counts are treated as one participant.
        int count = Math.max(1, players);
        // Four players: flatten 1.12, multiplier 1.1 / (4 × 1.12) ≈ 0.246. Flatten caps at 1.30
        // from nine players on.
        float flatten = 1.0F + Math.min(0.30F, (count - 1) * 0.04F);
        return INCOMING_DAMAGE / (count * flatten);
    }

    public static float outgoingDamage(int players) {
        int count = Math.max(1, players);
        if (count == 1) return OUTGOING_SOLO;
        if (count == 2) return OUTGOING_DUO;
        // Three players give 1.16, a step up from the duo's 0.96. The 1.3 cap is reached at ten
        // players (1.16 + 7 × 0.02).
        return Math.min(OUTGOING_MAX, OUTGOING_BASE + (count - 3) * OUTGOING_PER_PLAYER);
    }

    /**
     * Aggression multiplier; drops by 0.03 per extra participant, down to 0.85.
     */
    public static float aggression(int players) {
        // One player or fewer gives 1.0; the 0.85 floor is reached at six players.
        return 1.0F - Math.min(0.15F, Math.max(0, players - 1) * 0.03F);
    }
}
