package com.ralnonia.legends.superheroes.utils.interfaces;

/**
 * Marks a hammer entity that can be recalled to its owner's hand.
 */
public interface IMjolnirRecall {
    /** Whether the hammer passes through blocks on its way back. */
    boolean isRecallPhasing();

    void setRecallPhasing(boolean phasing);
}
