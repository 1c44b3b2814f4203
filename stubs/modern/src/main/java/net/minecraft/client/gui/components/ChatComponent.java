// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

/** The chat box: the messages shown to the player, newest last. */
public class ChatComponent {
    private final List<Component> messages = new ArrayList<>();
    /** Where the chat box shows its lines: the console the game was started from. */
    private java.util.function.Consumer<Component> output = message -> System.out.println(message.getString());

    public void setOutput(java.util.function.Consumer<Component> output) {
        this.output = output;
    }

    /** addMessage */
    public void m_93785_(Component message) {
        this.messages.add(message);
        this.output.accept(message);
    }
}
