// Stand-in for the old game and mod loader API: only the members this project calls.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import cpw.mods.fml.StandInLoader;

/**
 * Calls the @SubscribeEvent methods of registered objects whose one parameter takes the posted
 * event, highest priority first; a canceled event reaches only subscribers that receive canceled.
 */
public class EventBus {
    private final List<Subscriber> subscribers = new ArrayList<>();

    private static final class Subscriber {
        final Object target;
        final Method method;
        final SubscribeEvent info;

        Subscriber(Object target, Method method, SubscribeEvent info) {
            this.target = target;
            this.method = method;
            this.info = info;
        }
    }

    public synchronized void register(Object target) {
        for (Subscriber s : subscribers) {
            if (s.target == target) {
                return;
            }
        }
        for (Method m : target.getClass().getMethods()) {
            SubscribeEvent info = m.getAnnotation(SubscribeEvent.class);
            if (info != null && m.getParameterCount() == 1 && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                m.setAccessible(true);
                subscribers.add(new Subscriber(target, m, info));
            }
        }
        subscribers.sort(Comparator.comparing(s -> s.info.priority()));
    }

    /** Returns true when the event was canceled. */
    public boolean post(Event event) {
        List<Subscriber> current;
        synchronized (this) {
            current = new ArrayList<>(subscribers);
        }
        for (Subscriber s : current) {
            if (!s.method.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            if (event.isCanceled() && !s.info.receiveCanceled()) {
                continue;
            }
            StandInLoader.invoke(s.method, s.target, event);
        }
        return event.isCanceled();
    }
}
