// Stand-in for the game's interface: only the members this project calls.
package net.minecraft.world.level.gameevent;

/** Where something is: a fixed block, or an entity that moves. */
public interface PositionSource {
}
