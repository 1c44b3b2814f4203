// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.fml.event;

/** Marks an event posted on a mod's own event bus. */
public interface IModBusEvent {
}
