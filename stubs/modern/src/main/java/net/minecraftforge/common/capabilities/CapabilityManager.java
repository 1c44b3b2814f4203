// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

/** Hands out one Capability per type. */
public final class CapabilityManager {
    private static final Map<String, Capability<?>> CAPABILITIES = new HashMap<>();

    private CapabilityManager() {
    }

    /** Called by RegisterCapabilitiesEvent: the type's Capability is made now. */
    static synchronized void register(Class<?> type) {
        CAPABILITIES.computeIfAbsent(type.getName(), Capability::new);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> Capability<T> get(CapabilityToken<T> token) {
        return (Capability<T>) CAPABILITIES.computeIfAbsent(token.getType(), Capability::new);
    }
}
