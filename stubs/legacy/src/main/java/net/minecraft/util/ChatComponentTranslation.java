// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.util;

/** A message given as a translation key and its arguments; no language files ship, so the key stands for itself. */
public class ChatComponentTranslation extends ChatComponentStyle {
    private final String key;
    private final Object[] args;

    public ChatComponentTranslation(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    @Override
    public String getUnformattedText() {
        StringBuilder text = new StringBuilder(key);
        for (Object arg : args) {
            text.append(' ').append(arg instanceof IChatComponent ? ((IChatComponent) arg).getUnformattedText() : arg);
        }
        return text.toString();
    }

    @Override
    public String toString() {
        return getUnformattedText();
    }
}
