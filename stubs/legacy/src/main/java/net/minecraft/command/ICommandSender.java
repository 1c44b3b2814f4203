// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.command;

import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

/** Whoever runs a command: a player or the server console. */
public interface ICommandSender {
    /** Sends a chat message to this sender. */
    void func_145747_a(IChatComponent message);

    /** The world the sender is in. */
    World func_130014_f_();

    default IChatComponent func_145748_c_() {
        return new ChatComponentText(this.toString());
    }
}
