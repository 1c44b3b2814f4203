// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level;

/** Anything blocks can be read from: a level, or a part of one. */
public interface BlockGetter {
}
