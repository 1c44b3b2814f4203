// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.server.permission.handler;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.permission.nodes.PermissionDynamicContext;
import net.minecraftforge.server.permission.nodes.PermissionNode;

/** Decides permission questions for the server. */
public interface IPermissionHandler {
    <T> T getPermission(ServerPlayer player, PermissionNode<T> node, PermissionDynamicContext<?>... context);
}
