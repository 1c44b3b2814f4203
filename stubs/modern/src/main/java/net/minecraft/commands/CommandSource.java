// Stand-in for the game's class: only the members this project calls.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

/** Who hears what a command says. */
public interface CommandSource {
    /** sendSystemMessage */
    void m_213846_(Component message);
}
