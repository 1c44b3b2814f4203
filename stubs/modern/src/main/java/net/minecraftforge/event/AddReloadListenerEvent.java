// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraftforge.eventbus.api.Event;

/** Posted when the server's data is (re)loaded, to collect the mods' reload listeners. */
public class AddReloadListenerEvent extends Event {
    private final List<PreparableReloadListener> listeners = new ArrayList<>();

    public void addListener(PreparableReloadListener listener) {
        this.listeners.add(listener);
    }

    /** The listeners added, in order. */
    public List<PreparableReloadListener> getListeners() {
        return List.copyOf(this.listeners);
    }
}
