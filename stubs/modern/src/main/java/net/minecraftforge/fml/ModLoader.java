// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.fml;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.IModBusEvent;

/** Posts a mod bus event to every mod, as the loader does with its own. */
public class ModLoader {
    private static final ModLoader INSTANCE = new ModLoader();

    private final Map<String, IEventBus> buses = new LinkedHashMap<>();

    public static ModLoader get() {
        return INSTANCE;
    }

    /** Called by the loader for each mod it found, in mod order. */
    public void add(String modId, IEventBus bus) {
        this.buses.put(modId, bus);
    }

    /** Posts the event on each mod's bus in mod order, that mod being active; then the mod active before is again. */
    public <T extends Event & IModBusEvent> void postEvent(T event) {
        String active = ModLoadingContext.get().getActiveNamespace();
        this.buses.forEach((modId, bus) -> {
            ModLoadingContext.get().setActiveContainer(modId, bus);
            bus.post(event);
        });
        ModLoadingContext.get().setActiveContainer(active, this.buses.get(active));
    }
}
