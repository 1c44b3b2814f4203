// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.fml.event.lifecycle;

/** Fired on each mod bus last, when loading is done. */
public class FMLLoadCompleteEvent extends ParallelDispatchEvent {
}
