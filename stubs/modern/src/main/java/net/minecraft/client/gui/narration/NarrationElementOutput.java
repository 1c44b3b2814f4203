// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.gui.narration;

import net.minecraft.network.chat.Component;

/** Collects the text the screen narrator reads for a GUI element. */
public interface NarrationElementOutput {
    /** add */
    void m_169146_(NarratedElementType type, Component contents);
}
