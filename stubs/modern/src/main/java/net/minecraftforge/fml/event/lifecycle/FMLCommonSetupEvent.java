// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.fml.event.lifecycle;

/** Fired on each mod bus after the registries are filled, on both sides. */
public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
