// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.monster;

/** Marks the game's hostile mobs. */
public interface IMob {
}
