// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.server.permission.events;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.server.permission.nodes.PermissionNode;

/** Posted when the server gathers what permissions exist. */
public class PermissionGatherEvent extends Event {
    /** Mods add their permission nodes here. */
    public static class Nodes extends PermissionGatherEvent {
        private final Set<PermissionNode<?>> nodes = new HashSet<>();

        public void addNodes(PermissionNode<?>... nodes) {
            Collections.addAll(this.nodes, nodes);
        }
    }
}
