// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.event;

public class ClickEvent {
    public enum Action {
        OPEN_URL,
        OPEN_FILE,
        RUN_COMMAND,
        SUGGEST_COMMAND
    }

    private final Action action;
    private final String value;

    public ClickEvent(Action action, String value) {
        this.action = action;
        this.value = value;
    }

    public Action func_150669_a() {
        return this.action;
    }

    public String func_150668_b() {
        return this.value;
    }
}
