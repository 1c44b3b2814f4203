// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.event;

public class ClickEvent {
    public enum Action {
        OPEN_URL,
        OPEN_FILE,
        RUN_COMMAND,
        SUGGEST_COMMAND
    }

    public ClickEvent(Action action, String value) {
    }
}
