// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.util;

/** A chat message that keeps the style set on it. */
public abstract class ChatComponentStyle implements IChatComponent {
    private ChatStyle style;

    public IChatComponent func_150255_a(ChatStyle style) {
        this.style = style;
        return this;
    }

    public ChatStyle func_150256_b() {
        if (this.style == null) {
            this.style = new ChatStyle();
        }
        return this.style;
    }
}
