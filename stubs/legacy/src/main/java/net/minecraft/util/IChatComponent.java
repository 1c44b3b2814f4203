// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.util;

/** A chat message. */
public interface IChatComponent {
    /** The message as plain text. */
    String getUnformattedText();

    default IChatComponent func_150255_a(ChatStyle style) {
        return this;
    }

    default ChatStyle func_150256_b() {
        return new ChatStyle();
    }

    default IChatComponent func_150259_f() {
        return new ChatComponentText(this.getUnformattedText());
    }
}
