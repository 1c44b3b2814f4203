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

    /**
     * Takes no settings and makes the bus at once, unlike the loader's BusBuilder, where builder()
     * gives a builder that is configured before build() makes the bus.
     */
    public static IEventBus build() {
        return new Bus();
    }

    private static final class Bus implements IEventBus {
        private record Listener(Class<?> type, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {
        }

        private final List<Listener> listeners = new ArrayList<>();
        /** What each listener was registered from: the object or class given to register, or the consumer given to addListener. */
        private final java.util.Map<Listener, Object> targets = new java.util.IdentityHashMap<>();

        @Override
        public synchronized void register(Object target) {
            boolean statics = target instanceof Class<?>;
            Class<?> type = statics ? (Class<?>) target : target.getClass();
            for (Method method : type.getMethods()) {
                SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
                // A @SubscribeEvent method with the wrong number of parameters, or whose
                // staticness does not match what was registered, is skipped silently here; the
                // loader's bus throws IllegalArgumentException for these.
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
                Listener listener;
                listeners.add(listener = new Listener(method.getParameterTypes()[0], subscribe.priority(), subscribe.receiveCanceled(), event -> {
                    if (about instanceof Class<?> && event instanceof GenericEvent<?> genericEvent && genericEvent.getGenericType() != about) {
                        return;
                    }
                    try {
                        method.invoke(receiver, event);
                    } catch (ReflectiveOperationException e) {
                        // A subscriber's exception reaches the poster wrapped in
                        // IllegalStateException here, while the loader's bus, which calls
                        // subscribers directly, lets it propagate as thrown.
                        throw new IllegalStateException("Subscriber " + method + " failed", e.getCause() != null ? e.getCause() : e);
                    }
                }));
                targets.put(listener, target);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public synchronized <T extends Event> void addListener(Consumer<T> consumer) {
            listeners.add(new Listener(eventType(consumer), EventPriority.NORMAL, false, event -> consumer.accept((T) event)));
            targets.put(listeners.get(listeners.size() - 1), consumer);
        }

        /** Removes every listener registered from the object, class or consumer given. */
        @Override
        public synchronized void unregister(Object target) {
            listeners.removeIf(listener -> targets.get(listener) == target);
            targets.values().removeIf(registered -> registered == target);
        }

        /**
         * The event type a listener takes: the type argument of a Consumer class, or, for a lambda or method
         * reference, the type the lambda made last before the addListener call (in the caller's own bytecode, up to
         * the call's line) was made for.
         */
        private static Class<?> eventType(Consumer<?> consumer) {
            for (java.lang.reflect.Type type : consumer.getClass().getGenericInterfaces()) {
                if (type instanceof java.lang.reflect.ParameterizedType generic && generic.getRawType() == Consumer.class
                        && generic.getActualTypeArguments()[0] instanceof Class<?> event) {
                    return event;
                }
            }
            // The type comes from the caller's bytecode rather than from the consumer itself. A
            // consumer kept in a variable or made on another line can therefore get the wrong type
            // or throw here, where the loader's bus resolves it.
            StackWalker.StackFrame caller = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
                    .walk(frames -> frames.filter(frame -> !frame.getClassName().startsWith(BusBuilder.class.getName())).findFirst()).orElseThrow();
            org.objectweb.asm.tree.ClassNode node = new org.objectweb.asm.tree.ClassNode();
            Class<?> callerClass = caller.getDeclaringClass();
            try (java.io.InputStream in = callerClass.getClassLoader().getResourceAsStream(callerClass.getName().replace('.', '/') + ".class")) {
                new org.objectweb.asm.ClassReader(in).accept(node, org.objectweb.asm.ClassReader.SKIP_FRAMES);
            } catch (java.io.IOException | NullPointerException e) {
                throw new IllegalArgumentException("Cannot read " + callerClass.getName() + " to tell the event type of a listener", e);
            }
            for (org.objectweb.asm.tree.MethodNode method : node.methods) {
                if (!method.name.equals(caller.getMethodName()) || !method.desc.equals(caller.getDescriptor())) {
                    continue;
                }
                int line = -1;
                org.objectweb.asm.Type made = null;
                for (org.objectweb.asm.tree.AbstractInsnNode instruction : method.instructions) {
                    if (instruction instanceof org.objectweb.asm.tree.LineNumberNode number) {
                        line = number.line;
                    } else if (instruction instanceof org.objectweb.asm.tree.InvokeDynamicInsnNode lambda
                            && lambda.desc.endsWith(")Ljava/util/function/Consumer;") && lambda.bsmArgs.length > 2) {
                        made = ((org.objectweb.asm.Type) lambda.bsmArgs[2]).getArgumentTypes()[0];
                    } else if (instruction instanceof org.objectweb.asm.tree.MethodInsnNode call && call.name.equals("addListener")
                            && line == caller.getLineNumber() && made != null) {
                        try {
                            return Class.forName(made.getClassName(), false, callerClass.getClassLoader());
                        } catch (ClassNotFoundException e) {
                            throw new IllegalArgumentException("The listener's event type " + made.getClassName() + " is not there", e);
                        }
                    }
                }
            }
            throw new IllegalArgumentException("Cannot tell the event type of the listener added at " + caller);
        }

        @Override
        public synchronized <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
            addListener(consumer);
            Listener added = listeners.remove(listeners.size() - 1);
            listeners.add(new Listener(added.type(), priority, added.receiveCanceled(), added.call()));
            targets.put(listeners.get(listeners.size() - 1), targets.remove(added));
        }

        @Override
        @SuppressWarnings("unchecked")
        public synchronized <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
            listeners.add(new Listener(eventType, priority, receiveCanceled, event -> consumer.accept((T) event)));
            targets.put(listeners.get(listeners.size() - 1), consumer);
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
