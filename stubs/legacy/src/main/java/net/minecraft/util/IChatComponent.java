// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.util;

/** A chat message. */
public interface IChatComponent {
    /** The message as plain text. */
    String getUnformattedText();
}
