// Stand-in for the game's class: only the members this project calls.
package net.minecraft.network.chat;

/** What clicking a piece of text does: an action and its value. */
public class ClickEvent {
    private final Action action;
    private final String value;

    public ClickEvent(Action action, String value) {
        this.action = action;
        this.value = value;
    }

    /** getAction */
    public Action m_130622_() {
        return this.action;
    }

    /** getValue */
    public String m_130623_() {
        return this.value;
    }

    public enum Action {
        OPEN_URL,
        RUN_COMMAND,
        SUGGEST_COMMAND,
        CHANGE_PAGE,
        COPY_TO_CLIPBOARD
    }
}
