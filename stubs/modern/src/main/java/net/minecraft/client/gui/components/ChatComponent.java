// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

/** The chat box: the messages shown to the player, newest last. */
public class ChatComponent {
    private final List<Component> messages = new ArrayList<>();

    /** addMessage */
    public void m_93785_(Component message) {
        this.messages.add(message);
    }
}
