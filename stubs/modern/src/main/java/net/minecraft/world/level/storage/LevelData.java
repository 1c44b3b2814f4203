// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

/** What a level keeps of its world's saved settings. */
@FunctionalInterface
public interface LevelData {
    /** getGameRules */
    GameRules m_5470_();
}
