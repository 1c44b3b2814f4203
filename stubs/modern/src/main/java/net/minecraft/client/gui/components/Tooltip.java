// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/** The text a widget shows while hovered. */
public class Tooltip {
    private final Component message;

    private Tooltip(Component message) {
        this.message = message;
    }

    /** create */
    public static Tooltip m_257550_(Component message) {
        return new Tooltip(message);
    }

    public Component getMessage() {
        return this.message;
    }
}
