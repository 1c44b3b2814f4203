// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.levelgen.placement;

/** One step of placing a feature in a chunk: how many times, where, and whether at all. */
public abstract class PlacementModifier {
}
