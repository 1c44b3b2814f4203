// Stand-in for the game's class: only the members this project calls.
package net.minecraft.network.protocol;

/** A message of the game's own protocol, handled by a listener of type T on the receiving side. */
public interface Packet<T> {
}
