// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world;

/** A world as the server runs it. */
public class WorldServer extends World {
}
