// Stand-in for the player animation library's class: only the members this project calls.
package dev.kosmx.playerAnim.core.impl.event;

import java.util.ArrayList;
import java.util.List;

/** Listeners of one kind, in the order registered. */
public class Event<T> {
    private final List<T> listeners = new ArrayList<>();

    public void register(T listener) {
        this.listeners.add(listener);
    }

    public List<T> getListeners() {
        return List.copyOf(this.listeners);
    }
}
