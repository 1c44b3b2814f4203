// Stand-in for the game's class: only the members this project calls.
package net.minecraft.commands;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

/** Starts the nodes of a command tree run by a CommandSourceStack. */
public class Commands {
    /** literal */
    public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    /**
     * sendCommands: tells the player's client which commands it may use; client and server share one
     * dispatcher in this process, so there is nothing to send
     */
    public void m_82095_(net.minecraft.server.level.ServerPlayer player) {
    }

    /** argument */
    public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }
}
