// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.storage;

/** What a server level keeps of its world's saved settings. */
public interface ServerLevelData extends LevelData {
}
