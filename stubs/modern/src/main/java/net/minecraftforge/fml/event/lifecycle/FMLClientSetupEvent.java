// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.fml.event.lifecycle;

/** Fired on each mod bus after common setup, on the client only. */
public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
