// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.eventbus.api;

/** Base of every event posted on an event bus; a @Cancelable event may be canceled by a subscriber. */
public class Event {
    private boolean canceled;
    private Result result = Result.DEFAULT;

    public Event() {
    }

    public boolean isCancelable() {
        return getClass().isAnnotationPresent(Cancelable.class);
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean cancel) {
        if (cancel && !isCancelable()) {
            throw new UnsupportedOperationException("Attempted to cancel an uncancelable event: " + getClass().getName());
        }
        this.canceled = cancel;
    }

    public void setResult(Result value) {
        this.result = value;
    }

    public enum Result {
        DENY,
        DEFAULT,
        ALLOW
    }
}
