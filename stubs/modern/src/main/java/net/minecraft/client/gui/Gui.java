// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.gui;

import net.minecraft.client.gui.components.ChatComponent;

/** The in-game overlay, holding the chat box. */
public class Gui {
    private final ChatComponent chat = new ChatComponent();

    /** getChat */
    public ChatComponent m_93076_() {
        return this.chat;
    }
}
