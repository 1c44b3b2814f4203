// Stand-in for the game's class (of the older API some files still use): only the members this project calls.
package net.minecraft.network.chat;

/** A component of plain, literal text. */
public class TextComponent extends MutableComponent {
    public TextComponent(String text) {
        super(text);
    }
}
