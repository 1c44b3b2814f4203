// Stand-in for the game's class: only the members this project calls.
package net.minecraft.network.chat;

/** Text that can be shown: a component or a plain string. */
public interface FormattedText {
    String getString();
}
