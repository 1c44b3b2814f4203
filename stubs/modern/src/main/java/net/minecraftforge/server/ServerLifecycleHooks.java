// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.server;

import net.minecraft.server.MinecraftServer;

/** Knows the server that is running, if any. */
public final class ServerLifecycleHooks {
    private static MinecraftServer currentServer;

    private ServerLifecycleHooks() {
    }

    public static MinecraftServer getCurrentServer() {
        return currentServer;
    }

    /** Called as the server starts, and with null once it has stopped. */
    public static void setCurrentServer(MinecraftServer server) {
        currentServer = server;
    }
}
