// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.command;

import java.util.List;

public interface ICommand extends Comparable<ICommand> {
    /** The command's name, typed after the slash. */
    String func_71517_b();

    /** The usage text (a translation key). */
    String func_71518_a(ICommandSender sender);

    /** Other names the command answers to. */
    List func_71514_a();

    /** Runs the command. */
    void func_71515_b(ICommandSender sender, String[] args);

    /** Whether the sender may run the command. */
    boolean func_71519_b(ICommandSender sender);

    /** Tab completion of the last argument. */
    List func_71516_a(ICommandSender sender, String[] args);

    /** Whether the argument at this index is a player name. */
    boolean func_82358_a(String[] args, int index);
}
