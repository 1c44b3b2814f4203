// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.command;

public class PlayerNotFoundException extends CommandException {
    public PlayerNotFoundException() {
        super("commands.generic.player.notFound");
    }

    public PlayerNotFoundException(String message, Object... args) {
        super(message, args);
    }
}
