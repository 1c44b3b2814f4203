// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.server.permission.nodes;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

/** A named permission, "modid.name", with the answer it gives when no handler decides. */
public final class PermissionNode<T> {
    @FunctionalInterface
    public interface PermissionResolver<T> {
        T resolve(ServerPlayer player, UUID playerUUID, PermissionDynamicContext<?>... context);
    }

    private final String nodeName;
    private final PermissionType<T> type;
    private final PermissionResolver<T> defaultResolver;

    public PermissionNode(String modId, String nodeName, PermissionType<T> type, PermissionResolver<T> defaultResolver) {
        this.nodeName = modId + "." + nodeName;
        this.type = type;
        this.defaultResolver = defaultResolver;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    public PermissionType<T> getType() {
        return this.type;
    }

    public PermissionResolver<T> getDefaultResolver() {
        return this.defaultResolver;
    }

    private net.minecraft.network.chat.Component readableName;
    private net.minecraft.network.chat.Component description;

    /** Sets the name and description shown for the node; returns the node. */
    public PermissionNode<T> setInformation(net.minecraft.network.chat.Component readableName, net.minecraft.network.chat.Component description) {
        this.readableName = readableName;
        this.description = description;
        return this;
    }

    public net.minecraft.network.chat.Component getDescription() {
        return this.description;
    }
}
