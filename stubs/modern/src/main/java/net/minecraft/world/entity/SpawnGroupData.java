// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity;

/** Data a mob passes on to the next of its group spawned with it. */
public interface SpawnGroupData {
}
