// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {
    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    @Override
    public String getUnformattedText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }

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
