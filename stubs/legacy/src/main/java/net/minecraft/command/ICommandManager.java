// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.command;

public interface ICommandManager {
    /** Runs a typed command line (with or without its slash) for the sender; returns 1 when it ran. */
    int func_71556_a(ICommandSender sender, String line);
}
