// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

/** Fired on each mod bus before the registry events, so mods can make their own registries. */
public class NewRegistryEvent extends Event implements IModBusEvent {
    public <V> Supplier<IForgeRegistry<V>> create(RegistryBuilder<V> builder) {
        IForgeRegistry<V> registry = RegistryManager.ACTIVE.createRegistry(builder);
        return () -> registry;
    }
}
