// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.gui.narration;

/** What a piece of narrated text describes. */
public enum NarratedElementType {
    TITLE,
    POSITION,
    HINT,
    USAGE
}
