// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.gui.screens;

import it.unimi.dsi.fastutil.booleans.BooleanConsumer;
import net.minecraft.network.chat.Component;

/** Asks a yes / no question and hands the answer to its callback. */
public class ConfirmScreen extends Screen {
    private final Component message;

    public ConfirmScreen(BooleanConsumer callback, Component title, Component message) {
        super(title);
        this.message = message;
    }
}
