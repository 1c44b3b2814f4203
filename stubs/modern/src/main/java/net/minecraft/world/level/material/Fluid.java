// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.material;

/** A kind of fluid. */
public abstract class Fluid {
}
