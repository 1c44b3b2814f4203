// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.command;

/** A command was typed with the wrong arguments; the message is its usage. */
public class WrongUsageException extends CommandException {
    public WrongUsageException(String usage, Object... args) {
        super(usage, args);
    }
}
