// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.command;

/** A command failed; the message (a translation key with arguments) goes back to the sender. */
public class CommandException extends RuntimeException {
    private final Object[] args;

    public CommandException(String message, Object... args) {
        super(message);
        this.args = args;
    }

    public Object[] getErrorObjects() {
        return args;
    }
}
