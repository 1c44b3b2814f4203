// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

/** An event about one type of object; a listener declared for Event<X> only hears events whose type is X. */
public class GenericEvent<T> extends Event {
    private final Class<T> type;

    public GenericEvent(Class<T> type) {
        this.type = type;
    }

    public Type getGenericType() {
        return this.type;
    }
}
