// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

/** Hands posted events to the subscribers registered on it. */
public interface IEventBus {
    /** Registers the @SubscribeEvent methods of an object (instance methods) or a Class (static methods). */
    void register(Object target);

    /** Removes what register or addListener added for this object, class or consumer. */
    void unregister(Object target);

    <T extends Event> void addListener(Consumer<T> consumer);

    <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer);

    /** A listener for the given event type only. */
    <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer);

    /** Calls every subscriber of the event's type; returns whether the event ended canceled. */
    boolean post(Event event);
}
