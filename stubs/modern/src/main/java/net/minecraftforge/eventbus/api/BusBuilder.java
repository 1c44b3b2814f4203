// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Makes event buses. */
public final class BusBuilder {
    private BusBuilder() {
    }

    public static IEventBus build() {
        return new Bus();
    }

    private static final class Bus implements IEventBus {
        private record Listener(Class<?> type, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {
        }

        private final List<Listener> listeners = new ArrayList<>();

        @Override
        public synchronized void register(Object target) {
            boolean statics = target instanceof Class<?>;
            Class<?> type = statics ? (Class<?>) target : target.getClass();
            for (Method method : type.getMethods()) {
                SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
                if (subscribe == null || Modifier.isStatic(method.getModifiers()) != statics
                        || method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                    continue;
                }
                method.setAccessible(true);
                Object receiver = statics ? null : target;
                // a listener of a GenericEvent<X> only hears the events about X
                java.lang.reflect.Type parameter = method.getGenericParameterTypes()[0];
                java.lang.reflect.Type about = parameter instanceof java.lang.reflect.ParameterizedType generic
                        && GenericEvent.class.isAssignableFrom(method.getParameterTypes()[0]) ? generic.getActualTypeArguments()[0] : null;
                listeners.add(new Listener(method.getParameterTypes()[0], subscribe.priority(), subscribe.receiveCanceled(), event -> {
                    if (about instanceof Class<?> && event instanceof GenericEvent<?> genericEvent && genericEvent.getGenericType() != about) {
                        return;
                    }
                    try {
                        method.invoke(receiver, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Subscriber " + method + " failed", e.getCause() != null ? e.getCause() : e);
                    }
                }));
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public synchronized <T extends Event> void addListener(Consumer<T> consumer) {
            listeners.add(new Listener(null, EventPriority.NORMAL, false, event -> {
                try {
                    consumer.accept((T) event);
                } catch (ClassCastException e) {
                    // the listener takes another event type: the cast fails at the listener's own entry, a lambda
                    // class whose frame the trace leaves out, so that the cast is seen here
                    StackTraceElement[] trace = e.getStackTrace();
                    if (trace.length == 0 || !trace[0].getClassName().contains("$$Lambda") && !trace[0].getClassName().equals(Bus.class.getName())) {
                        throw e;
                    }
                }
            }));
        }

        @Override
        public synchronized <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
            addListener(consumer);
            Listener added = listeners.remove(listeners.size() - 1);
            listeners.add(new Listener(added.type(), priority, added.receiveCanceled(), added.call()));
        }

        @Override
        @SuppressWarnings("unchecked")
        public synchronized <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
            listeners.add(new Listener(eventType, priority, receiveCanceled, event -> consumer.accept((T) event)));
        }

        @Override
        public boolean post(Event event) {
            List<Listener> copy;
            synchronized (this) {
                copy = new ArrayList<>(listeners);
            }
            for (EventPriority priority : EventPriority.values()) {
                for (Listener listener : copy) {
                    if (listener.priority() != priority || (listener.type() != null && !listener.type().isInstance(event))) {
                        continue;
                    }
                    if (event.isCanceled() && !listener.receiveCanceled()) {
                        continue;
                    }
                    listener.call().accept(event);
                }
            }
            return event.isCanceled();
        }
    }
}
