// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.registries;

/** The registry as handed to its add callbacks. */
public interface IForgeRegistryInternal<V> extends IForgeRegistry<V> {
}
