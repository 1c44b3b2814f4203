// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.server.permission;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.permission.handler.IPermissionHandler;
import net.minecraftforge.server.permission.nodes.PermissionDynamicContext;
import net.minecraftforge.server.permission.nodes.PermissionNode;

/** Asks the active permission handler; with none, each node's own default answers. */
public final class PermissionAPI {
    private static IPermissionHandler activeHandler;

    private PermissionAPI() {
    }

    public static IPermissionHandler getActivePermissionHandler() {
        return activeHandler;
    }

    public static <T> T getPermission(ServerPlayer player, PermissionNode<T> node, PermissionDynamicContext<?>... context) {
        return activeHandler != null ? activeHandler.getPermission(player, node, context)
                : node.getDefaultResolver().resolve(player, player.m_20148_(), context);
    }
}
