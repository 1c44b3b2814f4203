package com.ralnonia.legends.utils;

/**
 * Nexus tiers and the highest suit tier each one can craft.
 */
public enum NexusTier {

    /** Inactive Nexus - No crafting allowed */
    NOT_POWERED(0),

    /** Basic Nexus - Can craft suits up to tier 2 */
    BASIC(2),

    /** Advanced Nexus - Can craft suits up to tier 4 */
    ADVANCED(4),

    /** Ultimate Nexus - Can craft all suits up to tier 6 */
    ULTIMATE(6);

    private final int maxSuitTier;

    NexusTier(int maxSuitTier) {
        this.maxSuitTier = maxSuitTier;
    }

    /**
     * Check if this Nexus tier can craft a specific suit tier
     * @param suitTier The tier of the suit (1-6)
     * @return true if this Nexus tier can craft this suit tier
     */
    public boolean canCraftSuitTier(int suitTier) {
        // Tiers below 1 are never craftable, so NOT_POWERED (max 0) accepts nothing; BASIC accepts
        // 1 and 2.
        return suitTier >= 1 && suitTier <= maxSuitTier;
    }

    /**
     * Calculate Nexus tier for a given suit tier
     * @param suitTier The tier of suit (1-6)
     * @return The minimum Nexus tier required to craft this suit tier
     */
    public static NexusTier forSuitTier(int suitTier) {
        // Returns the lowest tier whose maxSuitTier covers the suit, never NOT_POWERED; e.g. 3
        // gives ADVANCED, and 7 throws.
        return switch (suitTier) {
            case 1, 2 -> BASIC;
            case 3, 4 -> ADVANCED;
            case 5, 6 -> ULTIMATE;
            default -> throw new IllegalArgumentException("Suit tier must be between 1 and 6: " + suitTier);
        };
    }

}
