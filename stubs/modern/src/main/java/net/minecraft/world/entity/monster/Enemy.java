// Stand-in for the game's interface: only the members this project calls.
package net.minecraft.world.entity.monster;

/** Marks a hostile entity. */
public interface Enemy {
}
